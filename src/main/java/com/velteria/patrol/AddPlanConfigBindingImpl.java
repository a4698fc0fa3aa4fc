/*
 * Binds the views of a plan configuration screen and holds one CreatPlanVo item. The public
 * constructor has mapBindings fill a 13-slot array from the root, using the id-to-slot table built
 * in the static block. The private constructor then casts each slot to its view type and passes
 * them to the superclass. A long of dirty flags, guarded by this object's lock, records whether a
 * rebind is pending.
 */
package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AddPlanConfigBindingImpl extends AddPlanConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is the root NestedScrollView, so slots 1 to
        // 12 fit the 13 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_name_layout, 1);
        sViewsWithIds.put(R.id.inspect_point_layout, 2);
        sViewsWithIds.put(R.id.object_layout, 3);
        sViewsWithIds.put(R.id.person_layout, 4);
        sViewsWithIds.put(R.id.tip_layout_ll, 5);
        sViewsWithIds.put(R.id.tip_layout, 6);
        sViewsWithIds.put(R.id.star_tv, 7);
        sViewsWithIds.put(R.id.tip_tv, 8);
        sViewsWithIds.put(R.id.time_list, 9);
        sViewsWithIds.put(R.id.add_tiem, 10);
        sViewsWithIds.put(R.id.checkbox_switch, 11);
        sViewsWithIds.put(R.id.period_layout, 12);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public AddPlanConfigBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddPlanConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // bindings[10] (add_tiem) comes first and bindings[1] (plan_name_layout) seventh. The 0 is
        // the count of observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[12]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[7]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs before this body, so this call replaces the
        // all-ones value with 0x2 and schedules the first rebind.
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
        // BR.item is 4. Any other id, such as BR.model (3), leaves the item untouched and returns
        // false. A non-null value that is not a CreatPlanVo fails the cast.
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.CreatPlanVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.CreatPlanVo Item) {
        // Only stores the item; no dirty bit is set here.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock as invalidateAll makes hasPendingBindings
            // return false until the next invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
