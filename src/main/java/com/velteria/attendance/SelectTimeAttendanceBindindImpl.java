/*
 * Fills the select-time item binding: the one bound view is the text view in bindings slot 0, and
 * the item set through setItem or setVariable drives its background, text and text color. A long
 * dirty mask, guarded by synchronized(this), records what changed: bit 0x1 for the item and 0x2
 * for a full invalidation. setItem and invalidateAll set bits and request a rebind.
 * executeBindings copies and clears the mask under the lock, then reads the item and writes to the
 * view when bit 0x1 or 0x2 is set.
 */
package com.velteria.attendance;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SelectTimeAttendanceBindindImpl extends SelectTimeAttendanceBindind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so work is pending until the constructor's invalidateAll narrows
     * the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectTimeAttendanceBindindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a one-slot array; with no includes and no id table, slot 0
        // holds the tagged text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SelectTimeAttendanceBindindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[0]
        );
        // Clears the binding tag from the text view once it has been mapped.
        this.itemSelectTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the item, which is still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it; 0x2 alone is enough because
            // executeBindings tests 0x1 and 0x2 together through the 0x3 mask.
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
        // Only the item variable is accepted; any other id returns false and changes nothing, and
        // a value for BR.item that is not a SelectTimeVo fails the cast.
        if (BR.item == variableId) {
            setItem((com.velteria.attendance.vo.SelectTimeVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.attendance.vo.SelectTimeVo Item) {
        // The field is written before the flag is set; executeBindings clears the flags first and
        // reads mItem after that.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Takes and clears the mask in one locked step, so a change made during the pass sets
            // fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.attendance.vo.SelectTimeVo item = mItem;
        boolean itemCheck = false;
        java.lang.String itemSelectTime_selec = null;
        int itemSelectTimeTextViewPfSccolorT = 0;
        android.graphics.drawable.Drawable itemSelectTimeTextViewPfSccheckDraw = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves itemCheck false and the text null, so the view gets the unchecked
            // background, the color_text_3 color and null text.
            if (item != null) {
                // read item.check
                itemCheck = item.isCheck();
                // read item.selectTime
                itemSelectTime_selec = item.getSelectTime();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A checked item selects the select_time_radius_yellow background and color_white
                // text; an unchecked one selects select_time_radius and color_text_3.
                if (itemCheck) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.check ? R.drawable.select_time_radius_yellow : R.drawable.select_time_radius
            itemSelectTimeTextViewPfSccheckDraw = itemCheck ? getDrawableFromResource(itemSelectTime, R.drawable.select_time_radius_yellow) : getDrawableFromResource(itemSelectTime, R.drawable.select_time_radius);
            // read item.check ? R.color.color_white : R.color.color_text_3
            itemSelectTimeTextViewPfSccolorT = itemCheck ? getColorFromResource(itemSelectTime, R.color.color_white) : getColorFromResource(itemSelectTime, R.color.color_text_3);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and color are written together whenever bit 0x1 or 0x2 was set,
            // even if only one of them changed.
            ViewBindingAdapter.setBackground(this.itemSelectTime, itemSelectTimeTextViewPfSccheckDraw);
            TextViewBindingAdapter.setText(this.itemSelectTime, itemSelectTime_selec);
            this.itemSelectTime.setTextColor(itemSelectTimeTextViewPfSccolorT);
        }
    }
}
