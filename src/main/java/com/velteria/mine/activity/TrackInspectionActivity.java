/*
 * Hosts a full-screen track inspection map fragment, with the toolbar hidden and swipe-back
 * disabled. Its four routed fields are filled from the Intent before super.onCreate, so they are
 * already set when the fragment is built from them. The fragment is first looked up by the tag
 * MineMap and only created and added when absent, so a recreated activity reuses the restored
 * fragment instead of adding a second one.
 */
package com.velteria.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.velteria.mine.fragment.TrackInspectionMapFragment;
import com.velteria.patrol.vo.ShowMapSizeVo;

@Route(path = "/mine/TrackInspectionActivity")
public class TrackInspectionActivity extends BaseActivity {

    private Fragment fragment;
    @Autowired
    public int type;
    @Autowired
    public String title;
    @Autowired
    public String userId;
    @Autowired
    public ShowMapSizeVo showMapSizeVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        hideToolBar();
        initLayout();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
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
    protected boolean isSupportSwipeBack() {
        return false;
    }

    private void initLayout() {
        fragment = getSupportFragmentManager().findFragmentByTag("MineMap");
        if (fragment == null) {
            fragment = TrackInspectionMapFragment.instance(this,title,userId,showMapSizeVo);
            addFrament(fragment, "MineMap");
        }
    }


}
