/*
 * Shows the devices linked to one gateway installation (installe), fetched from the installation
 * list API and filtered by the gateway's device id. For UT installations, loadedAfter regroups the
 * fetched rows by loop number and puts a divider row before each group. Tapping a row, or the add
 * icon, opens the link-device screen with request code 110. When that screen returns data, the
 * list is downloaded again. The empty-state button closes this screen with a success result.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DeviceVO;
import com.velteria.basecommonlibrary.vo.HumanDividerVO;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.SelectInstalleVO;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/AddPointGULinkDeviceListActivity")
public class AddPointGULinkDeviceListActivity extends CommonBaseSwipeMenuListActivity<SelectInstalleVO> {

    private final String TAG="GULinkDevicesAct";
    /**
     * Request code for the link-device screen; onActivityResult reloads only for this code.
     */
    private final int REQUEST_ADD_POINT_LINK_DEVICE=110;
    @Autowired
    public InstalleVO installe;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and downloadData, so installe is already set when
        // they run.
        ARouter.getInstance().inject(this);//绑定这个作用域
        super.onCreate(savedInstanceState);
        initLayout();
        downloadData();
    }

    //初始化
    private void initLayout() {
        registListener();
    }

    private void registListener(){
        mBinding.emptyFramelayout.findViewById(R.id.not_link_btn).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("bindSuccess",true);
                // Reports success to the caller with result code 110 and bindSuccess set to true,
                // then closes the screen.
                setResult(110,intent);
                finish();
            }
        });
    }

    @Override
    protected SelectInstalleVO getCrudResultClass() {
        return new SelectInstalleVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.INSTALLE_LIST;
    }

    @Override
    protected void onErrorEmptyClick() {
        super.onErrorEmptyClick();
        downloadData();
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected Filter[] getFilters() {
        List<Filter> filters = new LinkedList<>();
        // This is the only filter, so the request returns installations whose gatewayId equals
        // this gateway's device id. installe and its device must be non-null here; injection
        // leaves installe null when no SerializationService exists.
        filters.add(RequestHelper.requestFilterEquals("gatewayId", installe.getDevice().getId()));

        Filter[] filters2 = new Filter[filters.size()];
        filters.toArray(filters2);
        return filters2;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void loadedAfter(List<SelectInstalleVO> items) {
        // Non-UT installations keep the rows in the order they were fetched.
        if (installe.isUT()) {
            //组装数据按回路组装
            List finalDisplayInstalleVOList = new LinkedList<>();
            List<SelectInstalleVO> displayInstalleVOList = new LinkedList<>();
            if (items != null && items.size() > 0) {
                //按回路排序
                Collections.sort(items, new Comparator<SelectInstalleVO>() {
                    @Override
                    public int compare(SelectInstalleVO o1, SelectInstalleVO t1) {
                        DeviceVO deviceVO = o1.getDevice();
                        DeviceVO deviceVO2 = t1.getDevice();
                        if (TextUtils.isEmpty(deviceVO2.getLoopNum()) || TextUtils.isEmpty(deviceVO.getLoopNum())) {
                            // Rows with an empty loop number sort before rows that have one, and
                            // two empty values tie. For example, o1 empty and t1 "A" gives 0 - 1 =
                            // -1, so o1 comes first.
                            return (TextUtils.isEmpty(deviceVO.getLoopNum()) ? 0 : 1) - (TextUtils.isEmpty(deviceVO2.getLoopNum()) ? 0 : 1);
                        } else {
                            // This is a case-insensitive string order, so "1", "10", "2" sort in
                            // that sequence, and "a" ties with "A".
                            return deviceVO.getLoopNum().compareToIgnoreCase(deviceVO2.getLoopNum());
                        }
                    }
                });
                SelectInstalleVO lastDeviceVO = new SelectInstalleVO();
                lastDeviceVO.setDevice(new DeviceVO());
                String lastLoopNum = null;
                //添加回路
                for (SelectInstalleVO selectInstalleVO : items) {
                    DeviceVO deviceVO = selectInstalleVO.getDevice();
                    // Like the comparator, an empty or missing loop number is treated as "".
                    String loopNum = TextUtils.isEmpty(deviceVO.getLoopNum()) ? "" : deviceVO.getLoopNum();
                    // lastLoopNum starts as null, and "".equalsIgnoreCase(null) is false, so the
                    // first group always gets a divider. Loops "", "1", "1", "2" produce the
                    // dividers "回路", "1回路" and "2回路".
                    if (!loopNum.equalsIgnoreCase(lastLoopNum)) {
                        HumanDividerVO humanDividerVO = new HumanDividerVO();
                        humanDividerVO.setName(loopNum + "回路");
                        finalDisplayInstalleVOList.add(humanDividerVO);
                    }
                    finalDisplayInstalleVOList.add(selectInstalleVO);
                    lastDeviceVO = selectInstalleVO;
                    lastLoopNum = loopNum;
                }
                //添加数据
                items.clear();
                items.addAll(finalDisplayInstalleVOList);
            }
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.activity_common_add_point_gu_link_device_empty;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.gu_link_device;
    }

    @Override
    protected int getRightIcon() {
        // The click listener is attached when the base class asks for the icon. A null argument
        // opens the link screen in add mode.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateGuLinkDevice(null);
            }
        });
        return R.mipmap.ic_v3_add;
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
    protected void onRecycleViewItemClick(View view, int position) {
        // The bounds check keeps a stale position from reaching mItems.get.
        if (position >= 0 && position < mItems.size()) {
            TabDataListVo tabDataListVo = (TabDataListVo) mItems.get(position);
            int layoutType = tabDataListVo.getLayoutType();
            // Only rows of layout type 19 are treated as SelectInstalleVO; taps on other row types
            // do nothing.
            if (layoutType == 19) {
                SelectInstalleVO installeSelect = (SelectInstalleVO) tabDataListVo;
               navigateGuLinkDevice(installeSelect);
            }
        }
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }


    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads whenever data comes back for request code 110, whatever the result code
        // is.
        if(data!=null&&requestCode==REQUEST_ADD_POINT_LINK_DEVICE) {
            InstalleVO installe = (InstalleVO) data.getSerializableExtra("instlle");
            downloadData();
        }
    }

    /**
     * 打开关联设备页面，installeLinked 为空时为新增
     * @param installeLinked
     */
    public void navigateGuLinkDevice(InstalleVO installeLinked){
        // Passes both the gateway installation and the row being edited. The result comes back to
        // onActivityResult under REQUEST_ADD_POINT_LINK_DEVICE.
        ARouter.getInstance()
                .build("/BaseCommon/AddPointOfGULinkDeviceActivity")
                .withObject("installe", installe)
                .withObject("installeLinked",installeLinked)
                .navigation(this,REQUEST_ADD_POINT_LINK_DEVICE);
    }
}
