package com.velteria.basecommonlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.velteria.basecommonlibrary.vo.HumanDividerVO;
import com.velteria.viewfactory.views.TextViewPfScM;

/**
 * Dirty bits: 0x1 means the item changed and 0x2 means invalidate all. 0x4 and 0x8 record which
 * branch of the editState visibility was taken.
 */
public class HumanInputDividerCellBindingImpl extends HumanInputDividerCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HumanInputDividerCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, mobileTv at 1 and checkboxSwitch at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HumanInputDividerCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextViewPfScM) bindings[1]
            );
        // Marker tags are cleared once the views are mapped.
        this.checkboxSwitch.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself is enough, because each update in executeBindings tests the mask
                // 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HumanDividerVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HumanDividerVO item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps other pending bits, such as a full invalidate that has not been processed
            // yet.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first. The views refresh later, when the scheduled rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        HumanDividerVO item = mItem;
        boolean itemCheck = false;
        int mboundView0VISIBLEInvisibleINVISIBLE = 0;
        String itemName = null;
        boolean itemIsEditState = false;

        // 0x3 is 0x1 (item) plus 0x2 (invalidate all). Either one refreshes all three view
        // properties.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: false, null and false.
                if (item != null) {
                    // read item.check
                    itemCheck = item.isCheck();
                    // read item.name
                    itemName = item.getName();
                    // read item.editState
                    itemIsEditState = item.isEditState();
                }
            // These branch bits are set only on the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsEditState) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
                // read item.editState ? View.VISIBLE : View.INVISIBLE
                mboundView0VISIBLEInvisibleINVISIBLE = ((itemIsEditState) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkboxSwitch.setVisibility(mboundView0VISIBLEInvisibleINVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.checkboxSwitch, itemCheck);
            TextViewBindingAdapter.setText(this.mobileTv, itemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.editState ? View.VISIBLE : View.INVISIBLE (false)
        flag 3 (0x8L): item.editState ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
