package com.velteria.patrol;

import com.solrelio.ecsp.uibase.activity.BaseActivity;

/** A bare screen shell for the patrol parts that run inside another screen. */
public class HostActivity extends BaseActivity {
    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }
}
