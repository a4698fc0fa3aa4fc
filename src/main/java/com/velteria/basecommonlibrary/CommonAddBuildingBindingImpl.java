/*
 * Binds a BuildingVO to the activity_common_add_building views by copying seven of its string
 * values into form fields. The constructor scans the root into a 15-slot array, hands the typed
 * views to the superclass and calls invalidateAll, which sets a dirty flag and requests a rebind.
 * setItem stores the item, sets its own flag and requests a rebind too. executeBindings later
 * takes and clears the flags under the lock and pushes the item's values through
 * DataBindingV3Adapter.formEditText. The flags field is the only state shared between callers and
 * the binding pass, and every access to it goes through synchronized(this).
 */
package com.velteria.basecommonlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.basecommonlibrary.vo.BuildingVO;

public class CommonAddBuildingBindingImpl extends CommonAddBuildingBinding {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 8 to 14 are found by id, slot
        // 0 is the root, and slots 1 to 7 are the form fields located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_floor_set_layout, 8);
        sViewsWithIds.put(R.id.floor_set_layout, 9);
        sViewsWithIds.put(R.id.under_ground_floor_seekbar, 10);
        sViewsWithIds.put(R.id.above_ground_floor_seekbar, 11);
        sViewsWithIds.put(R.id.filter_floor_layout, 12);
        sViewsWithIds.put(R.id.filter_preview, 13);
        sViewsWithIds.put(R.id.building_picture_layout, 14);
    }

    public CommonAddBuildingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root's tree into an array of 15 entries, slots 0 to 14, which must stay one
        // larger than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CommonAddBuildingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each slot is
        // cast into the position the superclass expects, for example slot 11 becomes
        // aboveGroundFloorSeekbar and slot 10 underGroundFloorSeekbar.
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
        // The seven views found by tag, plus the root, have their tags reset to null once their
        // references are held.
        this.addrDetailLayout.setTag(null);
        this.gpsLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerUnitLayout.setTag(null);
        this.regionLayout.setTag(null);
        this.remarkLayout.setTag(null);
        this.structureModelLayout.setTag(null);
        this.taskNameLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the invalidate flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item flag is replaced. Because
                // executeBindings tests 0x3, this bit alone still refreshes every bound field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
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
        this.mItem = Item;
        synchronized(this) {
            // Sets flag 0, then notifies observers of the item property and schedules a rebind;
            // mItem is written before the lock, so the next pass reads the most recently set item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setItem that arrives during this
        // pass sets a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRegionName = null;
        java.lang.String itemAddress = null;
        java.lang.String itemName = null;
        java.lang.String itemRemark = null;
        java.lang.String itemGpsShow = null;
        java.lang.String itemTypeName = null;
        java.lang.String itemPropSpaceName = null;
        com.velteria.basecommonlibrary.vo.BuildingVO item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all seven strings stay null, so every form field is passed
                // null.
                if (item != null) {
                    // read item.regionName
                    itemRegionName = item.getRegionName();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.getGpsShow()
                    itemGpsShow = item.getGpsShow();
                    // read item.getTypeName()
                    itemTypeName = item.getTypeName();
                    // read item.getPropSpaceName()
                    itemPropSpaceName = item.getPropSpaceName();
                }
        }
        // Example: after setItem the flags are 0x1 and 0x1 & 0x3 is nonzero, so all seven form
        // fields receive the item's values. The seekbars, grid, banner and floor views are never
        // written here.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.addrDetailLayout, itemAddress);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gpsLayout, itemGpsShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.ownerUnitLayout, itemPropSpaceName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.regionLayout, itemRegionName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.remarkLayout, itemRemark);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.structureModelLayout, itemTypeName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.taskNameLayout, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
