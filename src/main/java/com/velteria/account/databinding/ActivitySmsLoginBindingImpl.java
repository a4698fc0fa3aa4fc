package com.velteria.account.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.velteria.account.R;

/**
 * This layout declares no variables or expressions: binding resolves the views and the included
 * third_login_layout binding, and untags them.
 */
public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"third_login_layout"},
            new int[] {24},
            new int[] {R.layout.third_login_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accout_top_imgview, 2);
        sViewsWithIds.put(R.id.account_phone_layout, 3);
        sViewsWithIds.put(R.id.imageview_phone, 4);
        sViewsWithIds.put(R.id.editview_phone, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.ver_code_layout, 7);
        sViewsWithIds.put(R.id.imageview_ver_code, 8);
        sViewsWithIds.put(R.id.editview_image_ver_code, 9);
        sViewsWithIds.put(R.id.imageview_code, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.sms_ver_code_layout, 12);
        sViewsWithIds.put(R.id.sms_edit_layout, 13);
        sViewsWithIds.put(R.id.imageview_sms_code, 14);
        sViewsWithIds.put(R.id.editview_sms_ver_code, 15);
        sViewsWithIds.put(R.id.divider_ver_code, 16);
        sViewsWithIds.put(R.id.textview_sms_ver_code, 17);
        sViewsWithIds.put(R.id.policy_layout, 18);
        sViewsWithIds.put(R.id.checkbox_user_agreenment, 19);
        sViewsWithIds.put(R.id.textview_policy, 20);
        sViewsWithIds.put(R.id.button_login, 21);
        sViewsWithIds.put(R.id.other_layout, 22);
        sViewsWithIds.put(R.id.textview_account_login, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivitySmsLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySmsLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (com.velteria.account.view.EditTextWithDel) bindings[9]
            , (com.velteria.account.view.EditTextWithDel) bindings[5]
            , (com.velteria.account.view.EditTextWithDel) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.velteria.account.databinding.ThirdLoginLayoutBinding) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.loginRelativeLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeThirdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeThirdLayout.hasPendingBindings()) {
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
        executeBindingsOn(includeThirdLayout);
    }
}
