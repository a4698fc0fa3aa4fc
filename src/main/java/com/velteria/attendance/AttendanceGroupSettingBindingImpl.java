package com.velteria.attendance;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AttendanceGroupSettingBindingImpl extends AttendanceGroupSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"item_attendance_group_common1_layout"},
            new int[] {8},
            new int[] {R.layout.item_attendance_group_common1_layout});
        sIncludes.setIncludes(2,
            new String[] {"item_attendance_group_common2_layout"},
            new int[] {9},
            new int[] {R.layout.item_attendance_group_common2_layout});
        sIncludes.setIncludes(3,
            new String[] {"item_attendance_group_common2_layout"},
            new int[] {10},
            new int[] {R.layout.item_attendance_group_common2_layout});
        sIncludes.setIncludes(4,
            new String[] {"item_attendance_group_common1_layout"},
            new int[] {11},
            new int[] {R.layout.item_attendance_group_common1_layout});
        sIncludes.setIncludes(5,
            new String[] {"item_attendance_group_common1_layout"},
            new int[] {12},
            new int[] {R.layout.item_attendance_group_common1_layout});
        sIncludes.setIncludes(6,
            new String[] {"item_attendance_group_common1_layout"},
            new int[] {13},
            new int[] {R.layout.item_attendance_group_common1_layout});
        sIncludes.setIncludes(7,
            new String[] {"item_attendance_group_common1_layout"},
            new int[] {14},
            new int[] {R.layout.item_attendance_group_common1_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_group, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public AttendanceGroupSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AttendanceGroupSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) bindings[14]
            , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) bindings[8]
            , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon2LayoutBinding) bindings[9]
            , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon2LayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) bindings[13]
            , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) bindings[12]
            , (com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.groupNameLayout);
        setContainedBinding(this.participantLayout);
        setContainedBinding(this.principalLayout);
        setContainedBinding(this.timeLayout);
        setContainedBinding(this.siteLayout);
        setContainedBinding(this.scopeLayout);
        setContainedBinding(this.explainLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        groupNameLayout.invalidateAll();
        participantLayout.invalidateAll();
        principalLayout.invalidateAll();
        timeLayout.invalidateAll();
        siteLayout.invalidateAll();
        scopeLayout.invalidateAll();
        explainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupNameLayout.hasPendingBindings()) {
            return true;
        }
        if (participantLayout.hasPendingBindings()) {
            return true;
        }
        if (principalLayout.hasPendingBindings()) {
            return true;
        }
        if (timeLayout.hasPendingBindings()) {
            return true;
        }
        if (siteLayout.hasPendingBindings()) {
            return true;
        }
        if (scopeLayout.hasPendingBindings()) {
            return true;
        }
        if (explainLayout.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(groupNameLayout);
        executeBindingsOn(participantLayout);
        executeBindingsOn(principalLayout);
        executeBindingsOn(timeLayout);
        executeBindingsOn(siteLayout);
        executeBindingsOn(scopeLayout);
        executeBindingsOn(explainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
