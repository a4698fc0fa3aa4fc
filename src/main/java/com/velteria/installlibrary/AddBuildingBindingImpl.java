package com.velteria.installlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.installlibrary.vo.BuildingVO;

/**
 * Puts seven BuildingVO text fields into the FormTipEditViews. Seek bars, grid, banner and floor
 * layouts are only held for code to use.
 */
public class AddBuildingBindingImpl extends AddBuildingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no include tags.
        sIncludes = null;
        // Views that have ids but no binding expression, mapped to their index in the bindings
        // array. Index 0 is the root, and indexes 1 to 7 are the bound form fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_floor_set_layout, 8);
        sViewsWithIds.put(R.id.floor_set_layout, 9);
        sViewsWithIds.put(R.id.under_ground_floor_seekbar, 10);
        sViewsWithIds.put(R.id.above_ground_floor_seekbar, 11);
        sViewsWithIds.put(R.id.filter_floor_layout, 12);
        sViewsWithIds.put(R.id.filter_preview, 13);
        sViewsWithIds.put(R.id.building_picture_layout, 14);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public AddBuildingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indexes 0 to 14. This must be one more than the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddBuildingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable field is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.velteria.widget.IndicatorSeekBar) bindings[11]
                , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
                , (com.velteria.viewfactory.views.banner.BannerView) bindings[14]
                , (com.velteria.viewfactory.views.EditViewPfScM) bindings[12]
                , (android.widget.GridView) bindings[13]
                , (com.velteria.viewfactory.views.FormTipEditView) bindings[9]
                , (com.velteria.viewfactory.views.FormTipEditView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
                , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
                , (com.velteria.viewfactory.views.FormTipEditView) bindings[7]
                , (com.velteria.viewfactory.views.FormTipEditView) bindings[6]
                , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
                , (com.velteria.widget.IndicatorSeekBar) bindings[10]
        );
        // Clears the binding tags that were used to find these views, leaving the views untagged
        // for other use.
        this.addrDetailLayout.setTag(null);
        this.gpsLayout.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerUnitLayout.setTag(null);
        this.regionLayout.setTag(null);
        this.remarkLayout.setTag(null);
        this.structureModelLayout.setTag(null);
        this.taskNameLayout.setTag(null);
        setRootTag(root);
        // Sets the full dirty bit, so the first bind writes every field even when no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 0x1 means the item changed and 0x2 means rebind everything. Both run the
            // same update under mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is known. Any other id returns false and nothing is set.
        if (BR.item == variableId) {
            setItem((BuildingVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BuildingVO Item) {
        // The field is set before the dirty bit, so the scheduled bind reads the new item.
        this.mItem = Item;
        synchronized(this) {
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
        // Reads and clears the flags under the lock, so a change made during binding sets a new
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        java.lang.String itemRemarkJavaLangString = null;
        java.lang.String itemPropSpaceName = null;
        com.velteria.installlibrary.vo.BuildingVO item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemRegionName = null;
        java.lang.String itemGpsShow = null;
        java.lang.String itemTypeName = null;

        // With a null item, all seven strings stay null and are passed as null to every form
        // field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.regionName
                    itemRegionName = item.getRegionName();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                    // read item.remark
                    itemRemarkJavaLangString = item.getRemark();
                    // read item.gpsShow
                    itemGpsShow = item.getGpsShow();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.propSpaceName
                    itemPropSpaceName = item.getPropSpaceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.addrDetailLayout, itemAddress);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gpsLayout, itemGpsShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.ownerUnitLayout, itemPropSpaceName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.regionLayout, itemRegionName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.remarkLayout, itemRemarkJavaLangString);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.structureModelLayout, itemTypeName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.taskNameLayout, itemName);
        }
    }
}
