/*
 * Binds a SelectPeriodTimeVo to a single text view that is also the layout root: the view shows
 * the item's selectTime, and its text colour and rounded background switch between two resources
 * depending on the check flag. setItem stores the item and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings clears both bits under the instance lock and reapplies the background,
 * text and colour together.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SelectPeriodItemBindindImpl extends SelectPeriodItemBindind  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the only slot is the root at index 0, which is why the bindings
        // array below has size 1.
        sViewsWithIds = null;
    }

    public SelectPeriodItemBindindImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SelectPeriodItemBindindImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the TextViewPfScR, so slot 0 is the superclass's itemSelectTime.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[0]
            );
        // Clears the lookup tag on the root view once it has been captured.
        this.itemSelectTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings accepts.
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
        if (com.velteria.patrol.BR.item == variableId) {
            setItem((com.velteria.patrol.vo.SelectPeriodTimeVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velteria.patrol.vo.SelectPeriodTimeVo Item) {
        // Null is allowed. The flag is raised before requestRebind, so the pass that gets
        // scheduled sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velteria.patrol.BR.item);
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
            // Clearing under the lock keeps a setItem that arrives during this pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.SelectPeriodTimeVo item = mItem;
        int intColorWhiteColorText3 = 0;
        android.graphics.drawable.Drawable androidViewAlphaImageDrawableCheckboxYellowBgDrawableSelectTimeRadiusDrawableSelectTimeRadius = null;
        boolean itemCheck = false;
        java.lang.String itemSelectTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves check false and the text null, so the unselected colour and
                // background are applied.
                if (item != null) {
                    // read item.check
                    itemCheck = item.isCheck();
                    // read item.selectTime
                    itemSelectTimeText = item.getSelectTime();
                }
            // For example, when check is true the view gets color_white text and the
            // select_time_radius_yellow background; when it is false it gets color_text_3 and
            // select_time_radius. Both resources are resolved through the view's own context.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCheck) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                }
            }


                // read itemCheck ? @color/color_white : @color/color_text_3
                intColorWhiteColorText3 = ((itemCheck) ? (getColorFromResource(this.itemSelectTime, R.color.color_white)) : (getColorFromResource(this.itemSelectTime, R.color.color_text_3)));
                // read itemCheck ? @drawable/select_time_radius_yellow : @drawable/select_time_radius
                androidViewAlphaImageDrawableCheckboxYellowBgDrawableSelectTimeRadiusDrawableSelectTimeRadius = ((itemCheck) ? (getDrawableFromResource(this.itemSelectTime,R.drawable.select_time_radius_yellow)) : (getDrawableFromResource(this.itemSelectTime,R.drawable.select_time_radius)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and text colour are all reapplied on every pass that has the 0x1 or
            // 0x2 bit.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemSelectTime, androidViewAlphaImageDrawableCheckboxYellowBgDrawableSelectTimeRadiusDrawableSelectTimeRadius);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelectTime, itemSelectTimeText);
            this.itemSelectTime.setTextColor(intColorWhiteColorText3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
