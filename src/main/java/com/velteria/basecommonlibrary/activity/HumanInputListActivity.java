/*
 * A routed list screen that shows PersonVO records fetched from the user service's /api/v1/user
 * endpoint, with loading, paging and display left to CommonBaseSwipeMenuListActivity. The screen
 * sets the centre title and an add icon in the toolbar, hides the bottom operate layout, and
 * closes when any row is tapped.
 */
package com.velteria.basecommonlibrary.activity;

import com.solrelio.ecsp.uibase.contant.Constant;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.basecommonlibrary.vo.PointVo;

import java.util.List;

@Route(path = "/BaseCommon/HumanInputListActivity")
public class HumanInputListActivity extends CommonBaseSwipeMenuListActivity<PersonVO> {

    private final String TAG = "HumanInputList";

    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    /**
     * Filled by ARouter from the navigation extras when inject runs in onCreate.
     */
    @Autowired
    public PointVo issPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the autowired field is already set when the
        // base class's onCreate runs and calls back into the overrides below.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
    }

    @Override
    protected Filter[] getFilters() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected PersonVO getCrudResultClass() {
        // Each call hands the base a new PersonVO, which is the item type of this list.
        return new PersonVO();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String requestApi() {
        // The endpoint is the user service prefix from Constant with the user API path appended.
        return Constant.USER_SERVICE + "/api/v1/user";
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.installe_manage_human_input;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        // The click handler on mImgRight is installed as a side effect of the base asking for the
        // icon resource.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
            }
        });
        return R.mipmap.ic_v3_add;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onRecycleViewItemClick(View v, int position) {
        // Any row tap ends the activity, whatever the position.
        finish();
    }

    private void initLayout() {

    }
}
