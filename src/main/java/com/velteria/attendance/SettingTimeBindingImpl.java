/*
 * Builds the setting-time screen binding from an eight-slot array. Slot 0 is the NestedScrollView
 * root, slots 1 to 3 are RelativeLayouts that each hold one included row layout, slots 4 to 6 are
 * the included bindings and slot 7 is the time list found by id. The binding has no variables of
 * its own; it passes invalidation, lifecycle owner and execution down to the three included
 * bindings. Dirty bits 0x1, 0x2 and 0x4 record changes reported by closingTime, attendanceTime and
 * cutOffTime, and 0x8 records a full invalidation.
 */
package com.velteria.attendance;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding;

public class SettingTimeBindingImpl extends SettingTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots match the count given to mapBindings; each setIncludes call names the parent
        // slot (1, 2 or 3) holding an include of item_attendance_group_common1_layout, and the
        // slot (4, 5 or 6) that gets its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"item_attendance_group_common1_layout"},
                new int[]{4},
                new int[]{R.layout.item_attendance_group_common1_layout});
        sIncludes.setIncludes(2,
                new String[]{"item_attendance_group_common1_layout"},
                new int[]{5},
                new int[]{R.layout.item_attendance_group_common1_layout});
        sIncludes.setIncludes(3,
                new String[]{"item_attendance_group_common1_layout"},
                new int[]{6},
                new int[]{R.layout.item_attendance_group_common1_layout});
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // time_list has no binding tag, so it is found by id and stored in slot 7.
        sViewsWithIds.put(R.id.time_list, 7);
    }

    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 gives the three included bindings the local field ids 0 to 2 that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
                , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) bindings[4]
                , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) bindings[5]
                , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) bindings[6]
                , (com.velteria.recyclerview.SwipeRecyclerView) bindings[7]
        );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Binding tags are cleared on the mapped layout views, and the constructor ends by
        // invalidating everything so the first pass runs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full refresh of this screen also refreshes the three
        // included rows.
        attendanceTime.invalidateAll();
        closingTime.invalidateAll();
        cutOffTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; the children are checked after this
        // binding's own mask, in attendance, closing, cut-off order.
        if (attendanceTime.hasPendingBindings()) {
            return true;
        }
        if (closingTime.hasPendingBindings()) {
            return true;
        }
        if (cutOffTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to each included binding, so the rows share this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        attendanceTime.setLifecycleOwner(lifecycleOwner);
        closingTime.setLifecycleOwner(lifecycleOwner);
        cutOffTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to closingTime, attendanceTime and cutOffTime in that order; any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeClosingTime((com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) object, fieldId);
            case 1:
                return onChangeAttendanceTime((com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) object, fieldId);
            case 2:
                return onChangeCutOffTime((com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClosingTime(ItemAttendanceGroupCommon1LayoutBinding ClosingTime, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the notice that every property of the child changed, is recorded, as
            // bit 0x1; any other field id returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAttendanceTime(ItemAttendanceGroupCommon1LayoutBinding AttendanceTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCutOffTime(ItemAttendanceGroupCommon1LayoutBinding CutOffTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock, but no bit selects work:
            // attendanceTime, closingTime and cutOffTime run their pending bindings on every pass,
            // within this pass rather than on their own frame callbacks.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(attendanceTime);
        ViewDataBinding.executeBindingsOn(closingTime);
        ViewDataBinding.executeBindingsOn(cutOffTime);
    }
    /* flag mapping
        flag 0 (0x1L): closingTime
        flag 1 (0x2L): attendanceTime
        flag 2 (0x4L): cutOffTime
        flag 3 (0x8L): null
    flag mapping end
    */
}
