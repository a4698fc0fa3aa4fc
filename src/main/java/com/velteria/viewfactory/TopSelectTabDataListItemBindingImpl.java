/*
 * Concrete binding that shows one TabDataListVo in a row: its name and text colour on the
 * TextView, and its icon and visibility on the check ImageView. With no includes and no id table,
 * mapBindings fills a three-slot array from view tags alone. setItem stores the item, sets bit 0x1
 * and asks for a rebind; invalidateAll sets bit 0x2. executeBindings reads the item once and
 * writes all four view properties whenever either bit is set.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TopSelectTabDataListItemBindingImpl extends TopSelectTabDataListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, the root and its two child views must carry binding tags to be
        // found in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TopSelectTabDataListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopSelectTabDataListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapping is done, so the views keep no binding tags afterward.
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.solrelio.ecsp.uibase.entity.TabDataListVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solrelio.ecsp.uibase.entity.TabDataListVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property on this binding before scheduling the pass that
        // updates the views.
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
        java.lang.String itemShowName = null;
        com.solrelio.ecsp.uibase.entity.TabDataListVo item = mItem;
        boolean itemIsShowIcon = false;
        int itemIconId = 0;
        int ivCheckVisibleAndItemTextColorIdItemShowNameJavaLangString = 0;
        int itemTextColorId = 0;

        // Mask 0x3 covers both the item bit and the full-invalidate bit, so either one refreshes
        // every view below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: no name, colour id 0, icon id 0, and the
                // check view GONE.
                if (item != null) {
                    // read item.showName
                    itemShowName = item.getShowName();
                    // read item.textColorId
                    itemTextColorId = item.getTextColorId();
                    // read item.isShowIcon()
                    itemIsShowIcon = item.isShowIcon();
                    // read item.iconId
                    itemIconId = item.getIconId();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsShowIcon) {
                            // Records the chosen branch in the local copy only: 0x8 when the icon
                            // is shown, 0x4 when it is not.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read item.isShowIcon() ? View.VISIBLE : View.GONE
            ivCheckVisibleAndItemTextColorIdItemShowNameJavaLangString = ((itemIsShowIcon) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCheck.setVisibility(ivCheckVisibleAndItemTextColorIdItemShowNameJavaLangString);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.srcId(this.ivCheck, itemIconId);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.textColor(this.tvName, itemTextColorId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
