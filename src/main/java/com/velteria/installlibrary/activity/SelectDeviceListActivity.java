/*
 * Lists installed devices that can be bound to a gateway and returns the tapped one to the caller.
 * Every query sends the same four conditions: it excludes the usertransfer and gateway device
 * types and status 2, and requires bindGateway = 1. There is no search box, sort or swipe action
 * here. installe and deviceTypeCode are injected from the intent before super.onCreate. A tap on a
 * valid row puts the item under "installe" with result code 111 and finishes the screen.
 */
package com.velteria.installlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.SelectInstalleVO;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/install/SelectDeviceListActivity")
public class SelectDeviceListActivity extends InstallBaseSwipeMenuListActivity<SelectInstalleVO> {

    private final String TAG = "GULinkDevicesAct";
    @Autowired
    public InstalleVO installe;
    @Autowired
    public String deviceTypeCode;
    private final int REQUEST_ADD_POINT_LINK_DEVICE=110;

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so the @Autowired fields hold the intent values before any
        // base-class setup.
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
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected String requestApi() {
        return InstallNetApi.INSTALLE_LIST;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    /**
     * No grouping is done, so this screen never calls updateGroupList.
     */
    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected int getTopLayout() {
        return R.layout.select_device_filter_layout;
    }

    protected Filter[] filters;

    @Override
    protected Filter[] getFilters() {
        // Builds a fresh list on every call, in this order: deviceTypeCode ≠ usertransfer,
        // deviceTypeCode ≠ gateway, status ≠ 2, bindGateway = 1.
        List<Filter> topFilters=new LinkedList<>();
        Filter usetransferFilter = RequestHelper.requestFilterNE("deviceTypeCode", "usertransfer");
        Filter gatewayFilter = RequestHelper.requestFilterNE("deviceTypeCode", "gateway");
        Filter filterNE = RequestHelper.requestFilterNE("status", 2);
        Filter filterEquals = RequestHelper.requestFilterEquals("bindGateway", 1);//设备为可绑定网关的设备
        topFilters.add(usetransferFilter);
        topFilters.add(gatewayFilter);
        topFilters.add(filterNE);
        topFilters.add(filterEquals);
        Filter[] filters=new Filter[topFilters.size()];
        topFilters.toArray(filters);
        return filters;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRecycleViewItemClick(View v, int position) {
        // Out-of-range positions are ignored. A caller must match result code 111 and read the
        // "installe" extra.
        if (position >= 0 && position < mItems.size()) {
            InstalleVO installe = (InstalleVO) mItems.get(position);
            Intent intent = new Intent();
            intent.putExtra("installe",installe);
            setResult(111, intent);
            finish();
        }
    }

    private void initData() {
    }

    private void initLayout() {

    }
}
