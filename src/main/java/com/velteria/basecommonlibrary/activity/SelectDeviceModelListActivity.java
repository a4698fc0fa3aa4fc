/*
 * Lists device models from DEVICE_MODEL_LIST, grouped by device type code, and returns a tapped
 * model to the caller. After each load, loadedAfter sorts the items, inserts a divider row before
 * every new type code and rewrites the list in place. It also hands one group key per row to
 * updateGroupList for the floating headers. Item clicks skip dividers, so only real model rows
 * finish the page with a result.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.norvonor.base.network.crud.http.Filter;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DeviceModel;
import com.velteria.basecommonlibrary.vo.HumanDividerVO;
import com.velteria.basecommonlibrary.vo.PointVo;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择设备型号列表
 */
@Route(path = "/BaseCommon/SelectDeviceModelListActivity")
public class SelectDeviceModelListActivity extends CommonBaseSwipeMenuListActivity<DeviceModel> {
    private final String TAG = "DeviceTypeListActivity";
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    @Autowired
    public PointVo issPoint;

    @Autowired
    public String projectSpaceId;
    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject comes before super.onCreate so the injected fields are set before the base class
        // runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
    }

    @Override
    protected DeviceModel getCrudResultClass() {
        return new DeviceModel();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.DEVICE_MODEL_LIST;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void loadedError() {
    }

    /**
     * No filters are applied, so the full model list is requested.
     */
    @Override
    protected Filter[] getFilters() {
        return null;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    /**
     * The sort is case-insensitive and stable. For example, codes "b", "A", "a" become "A", "a",
     * "b", and the rows become divider A, A, a, divider b, b. A null type code on any item throws
     * inside the comparator or the loop. The first item gets a divider unless its code matches
     * that of a freshly built DeviceModel.
     */
    @Override
    protected void loadedAfter(List items) {
        List groupedItems = new LinkedList();
        List groupKeys = new LinkedList();
        if (items != null && items.size() > 0) {
            //按照设备类型编码进行排序
            Collections.sort((List<DeviceModel>) items, new Comparator<DeviceModel>() {
                @Override
                public int compare(DeviceModel o1, DeviceModel o2) {
                    return o1.getDeviceTypeCode().compareToIgnoreCase(o2.getDeviceTypeCode());
                }
            });
            DeviceModel lastDeviceModel = new DeviceModel();
            for (Object obj : items
                    ) {
                DeviceModel deviceModel = (DeviceModel) obj;
                if (!deviceModel.getDeviceTypeCode().equalsIgnoreCase(lastDeviceModel.getDeviceTypeCode())) {
                    //作为分隔线
                    HumanDividerVO divider = new HumanDividerVO();
                    divider.setName(deviceModel.getDeviceTypeCode());
                    groupedItems.add(divider);
                    // The divider also gets a key, so there is exactly one key per row, matching
                    // the rewritten list.
                    groupKeys.add("" + deviceModel.getDeviceTypeCode());
                }
                groupedItems.add(deviceModel);
                groupKeys.add("" + deviceModel.getDeviceTypeCode());
                lastDeviceModel = deviceModel;
            }

            //覆盖原有items内容
            items.clear();
            items.addAll(groupedItems);
        }
        //设置悬浮分组节点key
        updateGroupList(groupKeys);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_device_type;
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
     * Divider rows have another layout type and are ignored. A model is returned under
     * "deviceModel" with result code 110, the same value used as a request code elsewhere in this
     * class.
     */
    @Override
    protected void onRecycleViewItemClick(View view, int i) {
        if (i >= 0 && i < mItems.size()) {
            TabDataListVo data = (TabDataListVo) mItems.get(i);
            if (data.getLayoutType() == BaseCommonRecylerViewItemType.DEVICE_MODEL_ITEM) {
                //返回
                DeviceModel deviceModel = (DeviceModel) data;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("deviceModel", deviceModel);
                this.setResult(REQUEST_ADD_POINT_LINK_DEVICE, resultIntent);
                this.finish();
            }
        }
    }

    public void navigateGuLinkDevice() {
        ARouter.getInstance().build("/BaseCommon/AddPointOfGULinkDeviceActivity")
                .withObject("device", issPoint)
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_ADD_POINT_LINK_DEVICE);
    }

    private void initLayout() {
    }

    @Override
    protected String projectSpaceId() {
        return null;
    }
}
