/*
 * Drives the top statistics row by copying a TeamStatisticsTopVo's number and title into two text
 * views. setItem stores the item, sets dirty bit 0x1, notifies observers of BR.item and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock. If either the item bit
 * or the full-refresh bit 0x2 is set, it reads both strings and writes them. mapBindings finds the
 * three views by tag: slot 0 is the root LinearLayout, slots 1 and 2 are the number and title
 * texts.
 */
package com.velteria.attendance;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.attendance.vo.TeamStatisticsTopVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public class TeamStatisticsTopBindingImpl extends TeamStatisticsTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id; all three are found by their binding tags, so the id
        // table stays null.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewPfScR mboundView1;
    @NonNull
    private final TextViewPfScR mboundView2;

    public TeamStatisticsTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeamStatisticsTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Lookup tags are cleared once each view is captured, and the root then carries this
        // binding through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewPfScR) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewPfScR) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; because executeBindings tests the mask 0x3, this alone
                // rewrites both texts even before setItem is ever called, in which case both
                // receive null.
                mDirtyFlags = 2;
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
            setItem((TeamStatisticsTopVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeamStatisticsTopVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set before notifying and requesting the rebind, so the pending pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so both strings come from the same item even if setItem
        // runs again during the pass.
        TeamStatisticsTopVo item = mItem;
        String itemTitle = null;
        String itemNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is what reaches the setText
                // calls.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.number
                    itemNumber = item.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Number goes to the view at slot 1 and title to the view at slot 2.
            TextViewBindingAdapter.setText(this.mboundView1, itemNumber);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sub-fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
