/*
 * Lists device models grouped by device type code and returns the chosen model to the caller.
 * After each load the items are sorted by type code, ignoring case, and a divider row is placed
 * before each run of equal codes. A parallel list of group names is handed to the base class. Only
 * model rows react to taps; the chosen model is returned under "deviceModel" with result code 110.
 * getFilters supplies null.
 */
package com.velteria.installlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.norvonor.base.network.crud.http.Filter;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.DeviceModel;
import com.velteria.installlibrary.vo.HumanDividerVO;
import com.velteria.installlibrary.vo.PointVo;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/install/SelectDeviceModelListActivity")
public class SelectDeviceModelListActivity extends InstallBaseSwipeMenuListActivity<DeviceModel> {

    private final String TAG = "DeviceTypeListActivity";
    @Autowired
    public PointVo issPoint;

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
        // Injection comes before super.onCreate, so issPoint is filled before any base-class
        // setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
    }

    @Override
    protected DeviceModel getCrudResultClass() {
        return new DeviceModel();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected String requestApi() {
        return InstallNetApi.DEVICE_MODEL_LIST;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedAfter(List items) {
        List<Object> mItems2 = new LinkedList();
        List<String> groupNameList = new LinkedList();
        if (null != items && items.size() > 0) {
            // Sorting first puts equal codes next to each other, which the divider loop depends
            // on. The list passed in is sorted in place.
            Collections.sort(items, new Comparator<DeviceModel>() {
                @Override
                public int compare(DeviceModel o1, DeviceModel o2) {
                    return o1.getDeviceTypeCode().compareToIgnoreCase(o2.getDeviceTypeCode());
                }
            });
            // A blank DeviceModel is the first item's comparison partner. After that, a divider is
            // added whenever an item's code differs, ignoring case, from the previous item's code.
            DeviceModel temp = new DeviceModel();
            for (Object obj : items) {
                DeviceModel deviceModel = (DeviceModel) obj;
                if (!(deviceModel.getDeviceTypeCode().equalsIgnoreCase(temp.getDeviceTypeCode()))) {
                    HumanDividerVO humanDividerVO = new HumanDividerVO();
                    humanDividerVO.setName(deviceModel.getDeviceTypeCode());
                    mItems2.add(humanDividerVO);
                    // Each divider and each model adds one group name, so groupNameList stays the
                    // same length as mItems2. For example, sorted codes [a, a, b] give the items
                    // [divider a, a, a, divider b, b] and the names [a, a, a, b, b].
                    groupNameList.add("" + deviceModel.getDeviceTypeCode());
                }
                mItems2.add(deviceModel);
                groupNameList.add("" + deviceModel.getDeviceTypeCode());
                temp = deviceModel;
            }
            // The caller's list is rewritten in place with the dividers included, so later
            // positions index this mixed list.
            items.clear();
            items.addAll(mItems2);

        }
        updateGroupList(groupNameList);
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
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRecycleViewItemClick(View v, int position) {
        if (position >= 0 && position < mItems.size()) {
            TabDataListVo tabData = (TabDataListVo) mItems.get(position);
            // only device model rows are selectable, not the group dividers
            if (tabData.getLayoutType() == InstalleRecylerViewItemType.DEVICE_MODEL_ITEM) {
                DeviceModel deviceModel = (DeviceModel) tabData;
                Intent intent = new Intent();
                intent.putExtra("deviceModel", deviceModel);
                // Uses result code 110 rather than the 111 used by the other pickers in this
                // package, so callers must check for 110.
                setResult(110, intent);
                finish();
            }
        }
    }

    @Override
    protected Filter[] getFilters() {
        return null;
    }

    private void initLayout() {

    }

}
