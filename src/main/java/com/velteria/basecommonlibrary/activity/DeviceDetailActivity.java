/*
 * Shows one installation record (InstalleVO) and opens the screens that edit it: point images,
 * scene and position tags, status, linked gateway, the first device linked to it and its latest
 * install log. onCreate injects the route parameters, and initData builds a stub holding only the
 * id when just an id was passed. initView then draws what is known and starts two list pulls and a
 * detail fetch through show(). commitSuccess takes the object the base class reports as the new
 * InstalleVO, reloads the linked devices and redraws. Every edit screen is opened with
 * REQUEST_MODIFY_INSTALL_INFO, and a result carrying bindSuccess=true fetches the detail again.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonDeviceDetailsBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.InstalleStatus;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.InstallLog;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/InstallerDeviceDetailActivity")
public class DeviceDetailActivity extends V3CrudActivity {
    @Autowired
    public InstalleVO installe;
    @Autowired
    public String installeId;
    private CrudListViewModel guLinkedDevicesVM;
    private CrudListViewModel installeRecordsVM;
    private BaseViewModel removeDeviceVM;
    private CommonDeviceDetailsBinding mBinding;
    /**
     * One request code is shared by all five edit and link navigations, so onActivityResult treats
     * all their results alike.
     */
    private final int REQUEST_MODIFY_INSTALL_INFO = 110;
    /**
     * Holds the latest pulled page of linked devices; only the first element is ever shown.
     */
    private List<InstalleVO> guLinkedDeviceList = new LinkedList<>();
    private List<InstallLog> installeRecordList = new LinkedList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so installe and installeId are set before initData reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and registListener touch mBinding.
        mBinding = (CommonDeviceDetailsBinding) setView(R.layout.activity_common_device_detail_layout);
        initData();
        initView();
        registListener();
    }

    private void initData() {
        // With only an id, the stub lets the detail fetch and the install-record filter run; its
        // point, gateway and other fields stay null, so updateUI skips those sections until the
        // full object arrives.
        if (installe == null && !TextUtils.isEmpty(installeId)) {
            installe = new InstalleVO();
            installe.id = installeId;
        }
    }

    @Override
    protected int getCenterTitle() {
        return R.string.installer_device_detail;
    }

    @Override
    protected int getToolBarBg() {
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
    protected void commitSuccess(Object result) {
        // The result must be an InstalleVO, or the cast throws; the linked-device pull is rerun
        // because isGU() may differ on the fresh data.
        installe = (InstalleVO)result;
        initLoadGuLinkedDevices();
        updateUI();
    }

    private void updateUI() {
        mBinding.setVariable(BR.item, installe);
        List<String> stringList = new LinkedList<>();
        // The preview handler is attached on every redraw, before any images are set.
        mBinding.bannerLayout.preview(DeviceDetailActivity.this);
        if(installe != null && installe.point !=null && !TextUtils.isEmpty(installe.point.getImage()))
        {
            // The image field is a comma-separated list, e.g. "a.jpg,b.jpg" gives two banner
            // images.
            List<String> imgLst= Arrays.asList( installe.point.getImage().split(","));
            mBinding.bannerLayout.setImages(imgLst);
        }

        if(installe != null && installe.point !=null )
        {
            // Tags are added in the order scene, parent position, position, and empty values are
            // skipped, e.g. only scene and position name set gives two tags.
            List<String> datas= new LinkedList<>();
            String appSce= installe.getPoint().getApplySceneName();
            String position= installe.point.getPositionParenName();
            String positionname = installe.point.getPositionName();
            if(!TextUtils.isEmpty(appSce))
            {
                datas.add(appSce);
            }
            if(!TextUtils.isEmpty(position))
            {
                datas.add(position);
            }
            if(!TextUtils.isEmpty(positionname))
            {
                datas.add(positionname);
            }
            mBinding.flowTagLayout.addTags(datas);
        }


        if(installe !=null)
        {
            int status = installe.getStatus();
            // The status value is the key into both InstalleStatus maps, one for the label text
            // and one for the color resource.
            mBinding.installeStateTv.setText(InstalleStatus.installeStatusStrMap.get(status));
            mBinding.installeStateTv.setTextColor(getColor(InstalleStatus.installeStatusColorMap.get(status)));
        }

        // The gateway block is filled only when both the gateway and its point are present; the
        // title reads "pointName/deviceTypeCode".
        if(installe !=null&&installe.getGateway()!=null&&installe.getGatewayPoint()!=null)
        {
            String pointName= installe.getGatewayPoint().getName()+"/"+installe.getDeviceTypeCode();
            String inputChannel = installe.getGateway().getChannelNum();
            String installRegion = installe.getGatewayPoint().getInstallRegion();
            // relatedGuLayout reuses the child ids title_tv, channel_tv and status_tv, and
            // status_tv holds the install region here.
            TextViewPfScM titleTv= mBinding.relatedGuLayout.findViewById(R.id.title_tv);
            titleTv.setText(pointName);
            TextViewPfScR inputChannelTv= mBinding.relatedGuLayout.findViewById(R.id.channel_tv);
            inputChannelTv.setText(inputChannel);
            TextViewPfScR installRegionTv= mBinding.relatedGuLayout.findViewById(R.id.status_tv);
            installRegionTv.setText(installRegion);
        }
    }

    /**
     * 更新关联设备总数
     * @param totalCount
     */
    private void updateGuLinkedDeviceCount(Page totalCount) {
        // Page.ts is used as the total, e.g. ts=3 shows the label followed by "(3)".
        String titleStr = getString(R.string.linked_device) + "(" + totalCount.ts + ")";
        this.mBinding.guLinkDeviceTipTv.setText(titleStr);
    }

    /**
     * 更新关联设备的信息
     * 仅在有关联设备的时候显示第一个设备
     * @param installeVO
     */
    private void updateGuLinkedDeviceInfo(InstalleVO installeVO) {
        // Null shows the empty link-device prompt; otherwise the given device's point name, type
        // code, channel and region replace it.
        if(installeVO != null)
        {
            this.mBinding.linkDeviceLayout.setVisibility(View.GONE);
            this.mBinding.relatedDeviceLayout.setVisibility(View.VISIBLE);
            String pointName= installeVO.getPoint().getName()+"/"+installeVO.getDeviceTypeCode();
            String inputChannel = installeVO.getDevice().getChannelNum();
            String installRegion = installeVO.getPoint().getInstallRegion();
            TextViewPfScM titleTv= mBinding.relatedDeviceLayout.findViewById(R.id.title_tv);
            titleTv.setText(pointName);
            TextViewPfScR inputChannelTv= mBinding.relatedDeviceLayout.findViewById(R.id.channel_tv);
            // The channel number gets a fixed suffix, e.g. "2" becomes "2通道".
            inputChannelTv.setText(inputChannel+"通道");
            TextViewPfScR installRegionTv= mBinding.relatedDeviceLayout.findViewById(R.id.status_tv);
            installRegionTv.setText(installRegion);
        }
        else
        {
            this.mBinding.linkDeviceLayout.setVisibility(View.VISIBLE);
            this.mBinding.relatedDeviceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 更新安装记录总数
     * @param totalCount
     */
    private void updateInstalleRecordCount(Page totalCount) {
        String titleStr = getString(R.string.common_installe_record) + "(" + totalCount.ts + ")";
        this.mBinding.installRecordTipTv.setText(titleStr);
    }

    /**
     * 更新安装记录的信息
     * 仅在有安装记录的时候显示第一条记录
     * @param installeLog
     */
    private void updateInstalleRecord(InstallLog installeLog) {

        // Visibility depends on installeRecordList, which the observer fills before calling; when
        // the list is non-empty, the argument is its first element.
        if(installeRecordList.size()>0)
        {
            this.mBinding.installeRecordLayout.setVisibility(View.VISIBLE);
            // The mt field is formatted as year-month-day for the title line.
            String installDate = DateUtil.formatDateYMD(installeLog.mt);
            this.mBinding.installeRecordItemLayout.titleTv.setText(installDate);
            String operatorName = installeLog.operatorName;
            this.mBinding.installeRecordItemLayout.subTitleTv.setText(operatorName);
        }
        else
        {
            this.mBinding.installeRecordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    public void selectedPicture(List<String > medias) {

    }

    //查看更多（安装记录）
    public void onMoreInstalleRecords(View v) {
        navigateInstalleRecords();
    }

    public void onLinkDevice(View view) {
        navigateLinkDevice();
    }

    private void initView() {
        // The linked-device panel starts on the empty prompt until the pull delivers a list.
        updateUI();;
        updateGuLinkedDeviceInfo(null);
        initLoadGuLinkedDevices();
        initInstalleRecords();
        showInstalleInfo();
    }

    private void initLoadGuLinkedDevices() {
        // Linked devices are fetched only for records where isGU() is true, filtered by gatewayId
        // equal to this record's deviceId; each call builds a new view model with fresh observers.
        if (installe.isGU()) {
            guLinkedDevicesVM = CrudViewModelHelper.getCrudListViewModel(this);
            guLinkedDevicesVM.pullList(CommonNetApi.INSTALLE_LIST, RequestHelper.requestFiltersEquals("gatewayId",installe.deviceId), 1, new InstalleVO()).observe(this, installesVOS -> {
                // Clear then addAll replaces the list contents instead of appending to them.
                guLinkedDeviceList.clear();
                guLinkedDeviceList.addAll(installesVOS);
                InstalleVO guLinkedDeviceVO =  guLinkedDeviceList.size() > 0 ? guLinkedDeviceList.get(0) : null;
                updateGuLinkedDeviceInfo(guLinkedDeviceVO);
            });
            guLinkedDevicesVM.error().observe(this, integer -> Log.e("error", "fail"));
            // The page observer updates the count header independently of the list observer.
            guLinkedDevicesVM.page().observe(this, (totalCount) -> updateGuLinkedDeviceCount(totalCount));
            // Observers are attached before refresh so the first result, error and page are all
            // received.
            guLinkedDevicesVM.refresh();
        }
    }

    private void initInstalleRecords() {

        installeRecordsVM = CrudViewModelHelper.getCrudListViewModel(this);
        // Install logs are filtered by installId equal to this record's id, and only the first is
        // displayed.
        installeRecordsVM.pullList(CommonNetApi.INSTALLE_RECORD_LIST, RequestHelper.requestFiltersEquals("installId",installe.getId()), 2, new InstallLog()).observe(this, installeRecords -> {
            installeRecordList.clear();
            installeRecordList.addAll(installeRecords);
            InstallLog record = installeRecordList.size() > 0 ? installeRecordList.get(0) : null;
            updateInstalleRecord(record);
        });
        installeRecordsVM.error().observe(this, integer -> Log.e("error", "fail"));
        installeRecordsVM.page().observe(this, (totalCount) -> updateInstalleRecordCount(totalCount));
        installeRecordsVM.refresh();
    }

    private void removeDeviceVM() {

        removeDeviceVM= CrudViewModelHelper.getCrudViewModel(this);;
        // The remove URL is REMOVE_DEVICE with the record id appended; on success a toast is shown
        // and the screen closes.
        removeDeviceVM.remove(CommonNetApi.REMOVE_DEVICE+installe.getId(), true).observe(this, bo -> {
            ErrorToast("删除成功");
            finish();
        });
        // On failure the screen stays open and a failure toast is shown.
        removeDeviceVM.error().observe(this, integer -> {
            Log.e("error", "fail");
            ErrorToast("删除失败");
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored and resultCode is not checked, so only the bindSuccess flag
        // decides whether the detail is fetched again.
        if(data != null) {
            switch (requestCode) {
                case REQUEST_MODIFY_INSTALL_INFO:
                    boolean bind = data.getBooleanExtra("bindSuccess", false);
                    if(bind) {
                        showInstalleInfo();

                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 显示安装信息
     */
    private void showInstalleInfo() {
        // Passes the detail endpoint and the current installe, possibly just the id stub, to the
        // base class fetch.
        show(CommonNetApi.INSTALLE_DETAIL, installe);
    }

    private void registListener() {
        // Both the immediate-relate button and the legacy link handlers open the same link-GU
        // screen.
        this.mBinding.immediateRelateBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateLinkGU();
            }
        });
        this.mBinding.installeAddressTipLayout.setBtnOnClick(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateInstallePoint();
            }
        });
        this.mBinding.ownerUnitManagerLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigatePersonDetail();
            }
        });
        this.mBinding.ownerUnitNameLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
    }

    private void navigatePersonDetail() {

        // userId falls back to an empty string when there is no proprietor and is passed on
        // anyway.
        String userId = "";
        if (installe != null && installe.proprietor != null)
        {
            userId =installe.proprietor.userId;
        }
        ARouter.getInstance()
                .build("/mine/PersonalDetailActivity")
                .withString("userId", userId)
                .navigation(DeviceDetailActivity.this);
    }




    public void onModifyInstalleInfo(View view) {
        navigateInstalle();
    }

    public void onReLinkGU(View view) {
        navigateLinkGU();
    }

    public void onLinkGU(View view) {
        navigateLinkGU();
    }

    public void onMoreDevices(View view) {
        navigateLinkDevice();
    }

    public void onRemoveDevice(View view) {
        // Removal needs a record, since its id forms the remove URL.
        if(installe != null) {
            removeDeviceVM();
        }
    }

    /**
     * Opens the change-record route with no extras and no request code, unlike
     * navigateInstalleRecords, which uses the same route.
     */
    public void navigateMoreChangeRecord() {
        ARouter.getInstance().build("/BaseCommon/ChangeRecordListActivity").navigation(DeviceDetailActivity.this);
    }

    /**
     * installe is passed with withObject, so the receiving screen relies on a SerializationService
     * to read it back, as the injector above does.
     */
    public void navigateInstalle() {
        ARouter.getInstance()
                .build("/BaseCommon/AddPointOfDeviceActivity")
                .withObject("installe",installe)
                .navigation(this, REQUEST_MODIFY_INSTALL_INFO);
    }
    /**
     * Uses the shared request code, so a bindSuccess result here also triggers a detail fetch.
     */
    public void navigateInstallePoint() {
        ARouter.getInstance()
                .build("/install/AddPointOfBindPointActivity")
                .withObject("installe",installe)
                .navigation(this, REQUEST_MODIFY_INSTALL_INFO);
    }

    /**
     * Shared by the relink, link and immediate-relate actions.
     */
    public void navigateLinkGU() {

        ARouter.getInstance()
                .build("/BaseCommon/AddPointOfLinkGUActivity")
                .withObject("installe",installe)
                .navigation(this, REQUEST_MODIFY_INSTALL_INFO);
    }

    /**
     * Shared by onLinkDevice and onMoreDevices.
     */
    public void navigateLinkDevice() {

        ARouter.getInstance()
                .build("/BaseCommon/AddPointGULinkDeviceListActivity")
                .withObject("installe",installe)
                .navigation(this, REQUEST_MODIFY_INSTALL_INFO);
    }

    /**
     * Passes the record and the shared request code to the change-record list.
     */
    public void navigateInstalleRecords() {
        ARouter.getInstance()
                .build("/BaseCommon/ChangeRecordListActivity")
                .withObject("installe",installe)
                .navigation(this, REQUEST_MODIFY_INSTALL_INFO);
    }

    @Override
    protected void onDestroy() {
         super.onDestroy();

        // guLinkedDevicesVM stays null when isGU() was false, hence the check; installeRecordsVM
        // and removeDeviceVM get no such call here.
        if(this.guLinkedDevicesVM != null) {
            this.guLinkedDevicesVM.onDestroy();;
        }
    }
}
