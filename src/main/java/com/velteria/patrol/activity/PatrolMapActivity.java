/*
 * Full-screen host, with the toolbar hidden, for the patrol map fragment. It receives title, map
 * size settings and request filters through ARouter injection and passes them to
 * PatrolHomePageMapFragment. onCreate injects the fields before creating the fragment, and an
 * existing fragment found by tag is reused.
 */
package com.velteria.patrol.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.norvonor.base.network.crud.http.Filter;
import com.velteria.patrol.fragment.PatrolHomePageMapFragment;
import com.velteria.patrol.vo.ShowMapSizeVo;

@Route(path = "/patrol/PatrolMapActivity")
public class PatrolMapActivity extends BaseActivity {

    @Autowired
    public int type;
    @Autowired
    public String title;
    @Autowired
    public ShowMapSizeVo showMapType;
    @Autowired
    public Filter[] filters;

    private Fragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are set before initLayout builds the
        // fragment from them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        hideToolBar();
        initLayout();
    }


    private void initLayout() {

        // After the activity is recreated, the fragment manager may already hold the "PatrolMap"
        // fragment. Looking it up by tag avoids adding a second copy.
        fragment = getSupportFragmentManager().findFragmentByTag("PatrolMap");
        if (fragment == null) {
            fragment = PatrolHomePageMapFragment.instance(this, title, showMapType, filters);
            addFrament(fragment, "PatrolMap");
        }
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Swipe-back is turned off for this screen.
        return false;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }
}
