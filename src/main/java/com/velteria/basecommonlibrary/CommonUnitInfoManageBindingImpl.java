/*
 * Binds an EnterpriseVO to the enterprise form layout. The constructor gathers seven views into a
 * slot array, passes six to the base class, clears view tags and schedules a first bind. setItem
 * stores the item and raises a dirty flag. executeBindings then clears the flags under a lock,
 * reads the item's name and writes it into two form views through
 * DataBindingV3Adapter.formEditText. The other four form views receive no value from this class.
 */
package com.velteria.basecommonlibrary;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CommonUnitInfoManageBindingImpl extends CommonUnitInfoManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by view id. Slots 0, 1 and 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.unit_logo_layout, 3);
        sViewsWithIds.put(R.id.unit_manager_layout, 4);
        sViewsWithIds.put(R.id.unit_address_layout, 5);
        sViewsWithIds.put(R.id.unit_description_layout, 6);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public CommonUnitInfoManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has 7 entries, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonUnitInfoManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 2 goes to
        // unitAddressDetailLayout, slot 5 to unitAddressLayout, slot 6 to unitDescriptionLayout,
        // slot 3 to unitLogoLayout, slot 4 to unitManagerLayout and slot 1 to unitNameLayout.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[5]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[6]
            , (com.velteria.viewfactory.views.FormTipImg) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.unitAddressDetailLayout.setTag(null);
        this.unitNameLayout.setTag(null);
        // Registers this binding on the root so it can be found from the root view later.
        setRootTag(root);
        // Queues the first pass; if no item has been set, the two form views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with flag 1. The bind test below masks 0x3, so this
                // alone forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass, because the flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and other ids return false. A value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.velteria.basecommonlibrary.vo.EnterpriseVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.basecommonlibrary.vo.EnterpriseVO Item) {
        // Stored before the flag is raised so the queued pass reads this item.
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending invalidate flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a flag raised after this point
            // triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.basecommonlibrary.vo.EnterpriseVO Item = mItem;
        java.lang.String ItemName = null;

        // Both flags share one mask, so setItem (0x1) and invalidateAll (0x2) lead to the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {



                // The name is read through the getter. A null item leaves ItemName null, and that
                // null is passed on to the views.
                if (Item != null) {
                    // read Item.name
                    ItemName = Item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same name value is written to both unitAddressDetailLayout and unitNameLayout on
            // every pass.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.unitAddressDetailLayout, ItemName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.unitNameLayout, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
