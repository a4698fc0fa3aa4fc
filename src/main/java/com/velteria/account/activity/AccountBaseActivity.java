/*
 * Base activity for account screens. It supplies the back-arrow toolbar icon and returns 0 for the
 * right icon and the toolbar background. On destroy it cancels and clears any countdown timer a
 * subclass stored in mDownTimer, then runs the base teardown.
 */
package com.velteria.account.activity;

import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.velteria.account.R;
import com.velteria.account.view.EcspColorChangeCountDownTimer;

public abstract class AccountBaseActivity extends BaseActivity{
    /** The screen's verification-code countdown, if it started one; cancelled at destroy. */
    protected EcspColorChangeCountDownTimer mDownTimer;
    @Override
    protected int getToolbarIcon() {
        return R.mipmap.back_icon;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        super.onDestroy();
    }
}
