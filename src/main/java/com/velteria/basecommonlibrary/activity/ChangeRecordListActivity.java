/*
 * Lists the change records of one installation, which arrives as the routed installe object.
 * Requests go to INSTALLE_RECORD_LIST with a single equality filter on installId set to installe's
 * id. After each load, the layout type of every loaded record is passed to updateGroupList as a
 * string. Several other hooks return zero, null or false, or do nothing.
 */
package com.velteria.basecommonlibrary.activity;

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
import com.velteria.basecommonlibrary.vo.InstallLog;
import com.velteria.basecommonlibrary.vo.InstalleVO;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/ChangeRecordListActivity")
public class ChangeRecordListActivity extends CommonBaseSwipeMenuListActivity<InstallLog> {

    @Autowired
    public InstalleVO installe;

    private final String TAG = "GULinkDevicesAct";
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //控件注入
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
    }

    @Override
    protected InstallLog getCrudResultClass() {
        return new InstallLog();
    }

    @Override
    protected int getTopLayout() {
        return R.layout.select_device_filter_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected String requestApi() {
        return CommonNetApi.INSTALLE_RECORD_LIST;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void loadedAfter(List items) {
        List<String> newDatas = new LinkedList<>();
        if (items != null && items.size() > 0) {
            for (Object obj : items) {
                InstallLog event = (InstallLog) obj;
                newDatas.add(event.getLayoutType() + "");
            }
        }
        updateGroupList(newDatas);
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.change_record;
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
    protected void onRecycleViewItemClick(View view, int position) {

    }

    @Override
    protected Filter[] getFilters() {
        return RequestHelper.requestFiltersEquals("installId", installe.getId());
    }

    private void initLayout() {
    }
}
