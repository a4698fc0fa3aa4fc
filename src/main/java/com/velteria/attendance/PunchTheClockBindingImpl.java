/*
 * Concrete binding for the punch-clock layout. It finds 28 views in one pass over the root, hands
 * 27 of them to the parent constructor, and keeps the root LinearLayout itself. No variables or
 * observable fields feed this layout, so rebinding tracks a single dirty bit and executeBindings
 * writes nothing to the views. Construction ends with invalidateAll, which schedules one rebind
 * through requestRebind.
 */
package com.velteria.attendance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PunchTheClockBindingImpl extends PunchTheClockBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand into child bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // which has no entry here. These slot numbers must agree with the bindings[] indexes read
        // in the private constructor; for example, address_tv_down goes to slot 18 and becomes
        // addressTvDown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clock_up, 1);
        sViewsWithIds.put(R.id.clock_rule_up, 2);
        sViewsWithIds.put(R.id.up_time_tv, 3);
        sViewsWithIds.put(R.id.right_imgview_up, 4);
        sViewsWithIds.put(R.id.center_status, 5);
        sViewsWithIds.put(R.id.status_imgview_up, 6);
        sViewsWithIds.put(R.id.status_name_tv_up, 7);
        sViewsWithIds.put(R.id.punch_time_tv_up, 8);
        sViewsWithIds.put(R.id.address_tv_up, 9);
        sViewsWithIds.put(R.id.clock_down, 10);
        sViewsWithIds.put(R.id.clock_rule_down, 11);
        sViewsWithIds.put(R.id.down_time_tv, 12);
        sViewsWithIds.put(R.id.right_imgview_down, 13);
        sViewsWithIds.put(R.id.center_status_down, 14);
        sViewsWithIds.put(R.id.status_imgview_down, 15);
        sViewsWithIds.put(R.id.status_name_tv_down, 16);
        sViewsWithIds.put(R.id.punch_time_tv_down, 17);
        sViewsWithIds.put(R.id.address_tv_down, 18);
        sViewsWithIds.put(R.id.show_pinch_clock, 19);
        sViewsWithIds.put(R.id.clock_rule_call, 20);
        sViewsWithIds.put(R.id.down_time_tv_call, 21);
        sViewsWithIds.put(R.id.right_imgview_down_call, 22);
        sViewsWithIds.put(R.id.clock_but, 23);
        sViewsWithIds.put(R.id.clock_type, 24);
        sViewsWithIds.put(R.id.clock_time, 25);
        sViewsWithIds.put(R.id.ll_location, 26);
        sViewsWithIds.put(R.id.clock_site, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PunchTheClockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus id slots 1 to 27. mapBindings walks the
        // view tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PunchTheClockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count, matching onFieldChange, which returns
        // false for every field. The casts follow the parent constructor's parameter order, not
        // slot order, so bindings[18] comes first.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[18]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[27]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[25]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[12]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[17]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[16]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[7]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            );
        // The root comes from slot 0. Its tag is cleared because mapBindings has already used the
        // tag to find it, which leaves the tag free for app code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this instance instead of creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, labelled null in the mapping below. It marks a full rebind
                // rather than a changed variable.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags. With no included
            // bindings, there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock means an invalidateAll during this pass sets them
        // again for the next one. No view property is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
