/*
 * Binds an InspectManageVo's name into the object row. The constructor maps four views: the root
 * and the name view by tag, and the count text and arrow by id. It then clears the tags and marks
 * everything dirty. setItem stores the item, raises bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the bits under the lock and sets the name text. contentSum and
 * the arrow are exposed but not written here.
 */
package com.velteria.patrol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public class InspectObjectBindingImpl extends InspectObjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_sum, 2);
        // These ids place contentSum at slot 2 and the arrow at slot 3. Slots 0 and 1 come from
        // layout tags.
        sViewsWithIds.put(R.id.right_arrow_imgview, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextViewPfScR nameTv;
    // 0x1: item changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public InspectObjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, name 1, content_sum 2 and right_arrow_imgview 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InspectObjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextViewPfScR) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (TextViewPfScR) bindings[1];
        // Only the two tag-mapped views have their tags cleared. The id-mapped views do not use a
        // tag marker.
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are replaced by 0x2, which the 0x3 mask in executeBindings accepts
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Any type other than InspectManageVo throws ClassCastException at this cast.
            setItem((InspectManageVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InspectManageVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules the pass instead of running it, so several setItem calls before the frame
        // collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps a concurrent setItem
            // from being lost.
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.InspectManageVo item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves itemName as null, which clears the name text.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
    }
}
