/*
 * Keeps a plan row in step with a PlanVo. The constructor maps the inflated view tree into a
 * nine-slot array, passes those views to the parent and marks everything dirty. setItem or
 * setVariable stores the item, raises a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock and copies the item's name, check state and
 * inspection names into the two text views and the checkbox. mDirtyFlags is the state shared
 * between the setters and the binding pass.
 */
package com.velteria.patrol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.patrol.vo.PlanVo;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public class ConfigPlanBindingImpl extends ConfigPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids go to slots 4 to 8 of the bindings array. Slots 1 to 3 are
        // filled from the tags the layout puts on the bound views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.left_layout, 4);
        sViewsWithIds.put(R.id.cycle_tv, 5);
        sViewsWithIds.put(R.id.patrol_member_layout, 6);
        sViewsWithIds.put(R.id.member_imgview1, 7);
        sViewsWithIds.put(R.id.job_tv, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // 0x1: item changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ConfigPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the length of the bindings array: slot 0 plus slots 1 to 8 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConfigPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (TextViewPfScR) bindings[5]
                , (TextViewPfScR) bindings[2]
                , (TextViewPfScR) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (RoundImageView) bindings[7]
                , (TextViewPfScM) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
        );
        // Only slots 0 to 3 have their tags cleared, because these are the views the mapper
        // located by tag. The id-mapped views keep theirs.
        this.checkboxSwitch.setTag(null);
        this.descriptionTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the current item, or empty values when none is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setItem((PlanVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PlanVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that item changed, and then schedules executeBindings.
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
            // Copying and zeroing under the lock means a setItem that arrives during this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.velteria.patrol.vo.PlanVo item = mItem;
        java.lang.String itemInspectionNames = null;
        boolean itemIsCheck = false;

        // The 0x3 mask accepts either bit. After setItem the flags hold 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they hold 0x2, and 0x2 & 0x3 = 2. Both cases refresh all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the locals keep their defaults, so both texts are set to null
                // and the checkbox is unchecked.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.isCheck()
                    itemIsCheck = item.isCheck();
                    // read item.getInspectionNames()
                    itemInspectionNames = item.getInspectionNames();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSwitch, itemIsCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, itemInspectionNames);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
    }
}
