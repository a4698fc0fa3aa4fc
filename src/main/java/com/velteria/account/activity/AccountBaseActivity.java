package com.velteria.account.activity;

import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.velteria.account.R;

public abstract class AccountBaseActivity extends BaseActivity{
    @Override
    protected int getToolbarIcon() {
        return R.mipmap.back_icon;
    }

    @Override
    protected int getRightIcon() {
        // Returns 0, which is never a valid resource id, for no icon.
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }
}
