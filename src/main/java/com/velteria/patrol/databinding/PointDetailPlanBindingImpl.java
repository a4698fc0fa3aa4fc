/*
 * Binds one plan item to its row: it resolves the layout's views into an array, hands them to the
 * base class, and copies the item's name and check state into nameTv and checkboxSwitch. setItem
 * or setVariable sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the flags under the lock, then reads the item and
 * refreshes both views if either bit was set. Fields inside PointPlanVo are not observed, so
 * changing the same object shows only after setItem or invalidateAll.
 */
package com.velteria.patrol.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.patrol.BR;
import com.velteria.patrol.R;
import com.velteria.patrol.vo.PointPlanVo;

public class PointDetailPlanBindingImpl extends PointDetailPlanBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_layout, 3);
        sViewsWithIds.put(R.id.description_tv, 4);
        sViewsWithIds.put(R.id.cycle_tv, 5);
        sViewsWithIds.put(R.id.patrol_member_layout, 6);
        sViewsWithIds.put(R.id.member_imgview1, 7);
        sViewsWithIds.put(R.id.job_tv, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
        sViewsWithIds.put(R.id.right_arrow_imgview, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PointDetailPlanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the highest index 10 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PointDetailPlanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow sViewsWithIds and the tag order, e.g. cycleTv comes from slot 5 and
        // nameTv from slot 1; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (android.view.View) bindings[9]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[7]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            );
        // Once mapping is done the binding tags are cleared from the tagged views so they keep no
        // layout bookkeeping.
        this.checkboxSwitch.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the initial item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which still falls inside
                // the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a rebind has been requested but executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value that is not a
        // PointPlanVo throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((PointPlanVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PointPlanVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that item changed, before the views themselves
        // are rebound.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever reports a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem arriving during this pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemCheck = false;
        com.velteria.patrol.vo.PointPlanVo item = mItem;

        // Example: setItem(null) sets 0x1, so this branch runs with item null, itemName stays null
        // and itemCheck false, and the row shows empty text and an unchecked box.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.check
                    itemCheck = item.isCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSwitch, itemCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
