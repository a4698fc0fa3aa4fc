/*
 * Shows installed devices from INSTALLE_LIST so the user can pick one, which is returned to the
 * caller under extra "installe" with result code 111. The query always uses the fixed filter set
 * built in getFilters. The injected installe is used only when navigating onward to the
 * link-device page.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.SelectInstalleVO;

import java.util.LinkedList;
import java.util.List;

/**
 * 选择设备列表
 */
@Route(path = "/BaseCommon/SelectDeviceListActivity")
public class SelectDeviceListActivity extends CommonBaseSwipeMenuListActivity<SelectInstalleVO> {
    private final String TAG = "GULinkDevicesAct";
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    @Autowired
    public InstalleVO installe;
    protected Filter[] filters;
    @Autowired
    public String deviceTypeCode;

    @Autowired
    public String projectSpaceId;
    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    /**
     * inject runs before super.onCreate so projectSpaceId is set before the base class can call
     * getProjectSpaceId or projectSpaceId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initData();
        initLayout();
    }

    @Override
    protected SelectInstalleVO getCrudResultClass() {
        return new SelectInstalleVO();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.INSTALLE_LIST;
    }

    @Override
    protected String projectSpaceId() {
        return projectSpaceId;
    }

    /**
     * A new array is built on each call. It excludes the usertransfer and gateway device types and
     * status 2, and keeps only devices with bindGateway equal to 1. The injected deviceTypeCode
     * plays no part here.
     */
    @Override
    protected Filter[] getFilters() {
        List<Filter> filters = new LinkedList<>();
        filters.add(RequestHelper.requestFilterNE("deviceTypeCode", "usertransfer"));
        filters.add(RequestHelper.requestFilterNE("deviceTypeCode", "gateway"));//排除网关
        filters.add(RequestHelper.requestFilterNE("status", Integer.valueOf(2)));
        filters.add(RequestHelper.requestFilterEquals("bindGateway", Integer.valueOf(1)));

        Filter[] filterArray = new Filter[filters.size()];
        filters.toArray(filterArray);
        return filterArray;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected int getTopLayout() {
        return R.layout.select_device_filter_layout;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_device;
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    /**
     * Each row is read as an InstalleVO. The page closes right after setting the result, so one
     * tap selects one device.
     */
    @Override
    protected void onRecycleViewItemClick(View view, int i) {
        if (i >= 0 && i < mItems.size()) {
            InstalleVO installe = (InstalleVO) mItems.get(i);
            Intent intent = new Intent();
            intent.putExtra("installe", installe);
            this.setResult(111, intent);
            this.finish();
        }
    }

    /**
     * Request code 110 is passed, but this class does not override onActivityResult to act on the
     * answer.
     */
    public void navigateGuLinkDevice() {
        ARouter.getInstance().build("/BaseCommon/AddPointOfGULinkDeviceActivity")
                .withObject("device", installe)
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_ADD_POINT_LINK_DEVICE);
    }

    private void initData() {

    }

    private void initLayout() {

    }
}
