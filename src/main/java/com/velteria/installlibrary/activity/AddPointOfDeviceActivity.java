/*
 * Screen that collects device details for an installation record and then either submits a new
 * installation or replaces an existing device. onCreate injects the routed extras, initData builds
 * or completes the InstalleVO, and initLayout binds it. Binding then triggers a detail fetch, a
 * fallback device-model lookup from scan data, and a load of owner units whose first entry is
 * preselected. Field edits, picker results and selections all pass through updateUI, which writes
 * edit-text values back into installe and rebinds. commit validates, then posts a replace request
 * when id is set or an install request otherwise; success returns to the caller or opens the
 * bind-point screen, whose result is passed back up.
 */
package com.velteria.installlibrary.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.ScanDataItem;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.datapicker.RadioPickerDialog;
import com.velteria.installlibrary.AddPointDeviceBinding;
import com.velteria.installlibrary.BR;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.DeviceModel;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.ProprietorVO;
import com.velteria.installlibrary.vo.ReplaceDeviceVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/install/AddPointOfDeviceActivity")
public class AddPointOfDeviceActivity extends V3CrudActivity {
    private String TAG = "AddPointOfDevice";

    /**
     * Set from the extras, then overwritten by the first owner unit once the list loads, and again
     * by each dialog selection.
     */
    @Autowired
    public ProprietorVO proprietor;

    @Autowired
    public ScanDataItem scanDataItem;

    private BaseViewModel deviceDetailVM;
    @Autowired
    public DeviceVO device;

    @Autowired
    public InstalleVO installe;

    /**
     * When non-null the screen is in replace mode: the title, the commit request and the success
     * and error handling all switch on it.
     */
    @Autowired
    public String id;

    /**
     * The old device id, sent only in the replace request.
     */
    @Autowired
    public String deviceId;

    private AddPointDeviceBinding mBinding;

    private BaseViewModel deviceModelDetailVM;

    /**
     * Request code for the bind-point screen; onActivityResult also reuses the value 110 as the
     * result code it passes back.
     */
    private final int REQUEST_ADD_POINT_BIND_POINT = 110;
    private final int REQUEST_SELECT_DEVICE_MODEL = 111;

    /**
     * Built together with mList in the same order, so a picker position in mList selects the
     * matching entry here.
     */
    private List<ProprietorVO> proprietorVOS = new LinkedList<>();
    private List<String> mList = new LinkedList<>();
    private CrudListViewModel mCrudListViewModel;
    private Dialog chooseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the autowired fields are set before initData reads installe and
        // scanDataItem.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // initData must run before initLayout, because binding and showInstalleInfo dereference
        // installe.
        initData();
        initLayout();
        registListener();
    }

    @Override
    protected void commitSuccess(Object result) {
        // Replace mode: the result is a ReplaceDeviceVo, and its device id and deveUi are handed
        // back to the caller with result code 502.
        if (id != null) {
            //业务-调用替换设备接口成功
            ReplaceDeviceVo replaceDeviceVo = (ReplaceDeviceVo) result;
            Intent intent = new Intent();
            intent.putExtra("deviceId", replaceDeviceVo.getDeviceId());
            intent.putExtra("deviceUI", replaceDeviceVo.getDevice().getDeveUi());

            SucceedToast("替換设备成功");
            setResult(502, intent);
            finish();
        } else {
            //安装
            installe = (InstalleVO) result;
            navigateBindPoint();
        }
    }

    @Override
    protected void commitError(Object error) {
        // Only replace mode shows an error toast; a failed install shows nothing here.
        if (id != null) {
            ErrorToast("替換设备失败");
        }
    }

    private void initData() {
        // With no installe extra, a fresh record and device are built, prefilled from scan data
        // when it exists.
        if (installe == null) {
            installe = new InstalleVO();
            device = new DeviceVO();
            installe.setDevice(device);
            if (scanDataItem != null) {
                installe.deveUi = scanDataItem.getDeveui();

                installe.device.setSensorPdDate(DateUtil.str2Long(scanDataItem.getManudate()));
                installe.device.setDeveUi(scanDataItem.getDeveui());
                installe.device.setSensorBatchNo(scanDataItem.getBrandno());

                // Example: deveui "A1" with an empty deveaddr gives the address "A1"; a non-empty
                // deveaddr is used as given.
                if (TextUtils.isEmpty(scanDataItem.getDeveaddr())) {
                    installe.device.setDeveAddr(scanDataItem.getDeveui());
                } else {
                    installe.device.setDeveAddr(scanDataItem.getDeveaddr());
                }
                installe.deviceTypeCode = scanDataItem.getDevetype();
            }

        } else {
            // An existing record without a device gets an empty one, so later installe.device
            // accesses do not throw NullPointerException.
            if (installe.getDevice() == null) {
                device = new DeviceVO();
                installe.setDevice(device);
            }
        }
    }


    private void initLayout() {
        mBinding = (AddPointDeviceBinding) setView(R.layout.activity_add_point_device);
        mBinding.deviceTypeLayout.setOnlyShow(true);
        mBinding.setVariable(BR.item, installe);
        update4OnlyShow();
        showInstalleInfo();
        showProprietor();
    }

    protected Filter[] getFilters() {
        return RequestHelper.requestFiltersEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
    }

    private void showInstalleInfo() {
        // With neither an id nor a deveUi there is nothing to look up, and no loading dialog is
        // shown.
        if (TextUtils.isEmpty(installe.id) && TextUtils.isEmpty(installe.deveUi)) {
            return;
        }
        showLoadingDialog("正在获取设备信息", false);
        deviceDetailVM = CrudViewModelHelper.getCrudViewModel(this);
        // On error it falls back to the model lookup, which is what closes the loading dialog.
        deviceDetailVM.error().observe(this, obj -> {
            showDeviceModelDetailInfo();
        });
        // A returned record replaces installe and is rebound; a null result falls back to the
        // model lookup instead.
        deviceDetailVM.show(InstallNetApi.INSTALLE_DETAIL, installe).observe(this, obj -> {
            if (obj == null) {
                showDeviceModelDetailInfo();
                return;
            }
            installe = (InstalleVO) obj;
            mBinding.setVariable(BR.item, installe);
            update4OnlyShow();
            dismissLoadingDialog();
        });
    }

    private void showDeviceModelDetailInfo() {
        // Without scan data there is no model code to query, so only the dialog is closed.
        if (null == scanDataItem) {
            dismissLoadingDialog();
            return;
        }
        deviceModelDetailVM = CrudViewModelHelper.getCrudViewModel(this);
        deviceModelDetailVM.error().observe(this, obj -> {
            dismissLoadingDialog();
        });
        RequestBody requestBody = RequestHelper.requestShow(new DeviceModel());
        // The model is looked up by its code field, and the same code from the scan is appended to
        // the URL.
        requestBody.getD().idField = "code";
        deviceModelDetailVM.show(InstallNetApi.DEVICE_MODEL_SHOW + scanDataItem.getDevemod(), requestBody, new DeviceModel(), true).observe(this, obj -> {
            dismissLoadingDialog();
            if (obj != null) {
                DeviceModel deviceModel = (DeviceModel) obj;
                if (null != deviceModel) {
                    installe.device.setDeviceTypeCode(deviceModel.getDeviceTypeCode());
                    installe.device.setDeviceModelId(deviceModel.getId());
                    installe.device.setDeviceModel(deviceModel);
                }
            }
            // Runs whether or not a model came back, so the form is rebound in both cases.
            updateUI();
        });
    }


    private void updateUI() {
        // The other-type device takes its deveUi and address from the edit fields, while the batch
        // number is always read back. Typed text therefore survives the rebind below.
        if (installe.isShowOther()) {
            String devUi = mBinding.otherDevidLayout.getEditText().trim();
            installe.device.setDeveUi(devUi);
            String devAddr = mBinding.otherDevAddrLayout.getEditText().trim();
            installe.device.setDeveAddr(devAddr);
        }
        String batch = mBinding.productionNumberLayout.getEditText().trim();
        installe.device.setSensorBatchNo(batch);
        mBinding.setVariable(BR.item, installe);
        update4OnlyShow();
    }

    private void update4OnlyShow() {
        // Fields are only ever switched to read-only here, never back to editable.
        if (!canModify()) {
            mBinding.otherDevidLayout.setOnlyShow(true);
            mBinding.otherDevAddrLayout.setOnlyShow(true);
            mBinding.productionNumberLayout.setOnlyShow(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored whatever their resultCode.
        if (data != null) {
            if (requestCode == REQUEST_SELECT_DEVICE_MODEL) {
                DeviceModel deviceModel = (DeviceModel) data.getSerializableExtra("deviceModel");
                if (deviceModel != null) {
                    installe.device.setDeviceTypeCode(deviceModel.getDeviceTypeCode());
                    installe.device.setDeviceModelId(deviceModel.getId());
                    installe.device.setDeviceModel(deviceModel);
                }
            } else if (requestCode == REQUEST_ADD_POINT_BIND_POINT) {
                // The bind-point result is forwarded with code 110 and the screen closes; updateUI
                // still runs after the finish call.
                setResult(110, data);
                finish();
            }
            updateUI();
        }
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }


    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    public void selectOwnerUnit(View view) {
        if (canModify()) {
            // The picker opens only once the owner list has loaded at least one name.
            if (mList.size() > 0) {
                showChooseDialog(mList);
            } else {
                ErrorToast("无关联业主单位");
            }
        }
    }

    private void showProprietor() {
        mCrudListViewModel = CrudViewModelHelper.getCrudListViewModel(mContext);
        // The error observer does nothing, so a failed load leaves mList empty and selectOwnerUnit
        // shows the no-owner toast.
        mCrudListViewModel.error().observe(this, o -> {
        });
        Map<String, String> maps = new HashMap<>();
        maps.put("bussProperty", "inspect");
        maps.put("userId", UserSpXML.getUacId(this));
        maps.put("servSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        // Requests up to 999 owner units. Unlike the other observers here, observeForever is not
        // bound to this activity's lifecycle.
        mCrudListViewModel.pullList(InstallNetApi.PROPRIETOR_LIST_BY_SERUSER, 999, maps, getFilters(), false, new ProprietorVO()).observeForever(objs -> {
            proprietorVOS = (List<ProprietorVO>) objs;
            if (proprietorVOS != null && proprietorVOS.size() > 0) {
                for (int j = 0; j < proprietorVOS.size(); j++) {
                    mList.add(proprietorVOS.get(j).name);
                }
                // The first unit is preselected, and its name, id and space id are copied to both
                // the record and its device.
                proprietor = proprietorVOS.get(0);
                if (null != proprietor) {
                    installe.setPropSpaceName(proprietor.getName());
                    installe.setPropId(proprietor.getId());
                    installe.setPropSpaceId(proprietor.getPropSpaceId());

                    installe.getDevice().setPropSpaceName(proprietor.getName());
                    installe.getDevice().setPropId(proprietor.getId());
                    installe.getDevice().setPropSpaceId(proprietor.getPropSpaceId());

                    //选择业主 业调 则不显示
                    installe.projId = null;
                    installe.projSpaceName = null;
                    installe.projName = null;
                    installe.projSpaceId = null;

                }
                updateUI();
            }
        });
        // refresh starts the load that feeds the observer above.
        mCrudListViewModel.refresh();
    }


    public void selectDeviceModel(View view) {
        if (canModify()) {
            navigateDeviceType();
        }
    }

    private boolean canModify() {
        return installe.isCanModify();
    }


    /**
     * Opens the same model list as selectDeviceModel, but without the canModify check.
     */
    public void selectNetType(View view) {
        navigateDeviceType();
    }

    public void selectProductionDate(View view) {
        if (canModify()) {
            // Index 0 comes back in onTimePickerSelected; the chosen date is stored on the device
            // as a long.
            showTimePicker(0);
        }
    }


    @Override
    protected void onTimePickerSelected(int index, Date selectDate, String selectDateS) {
        Log.e(TAG, "index:" + index + "date:" + selectDateS);
        installe.device.setSensorPdDate(DateUtil.date2Long(selectDate));
        updateUI();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.device_info_common;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getRightTitle() {
        // Besides returning the label, this attaches the commit handler to the right toolbar text;
        // the label is commit in replace mode and next step otherwise.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
        if (id != null) {
            return R.string.commit_common;
        }
        return R.string.next_step_viewfactory;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    private void commit() {
        boolean isValidity = validityCheck();
        if (isValidity) {
            if (id != null) {
                //业务-调用替换设备接口
                ReplaceDeviceVo request = new ReplaceDeviceVo();
                ReplaceDeviceVo.DeviceBean deviceBean = new ReplaceDeviceVo.DeviceBean();

                request.setId(id);
                request.setDeviceId(deviceId);
                deviceBean.setDeveUi(installe.device.getDeveUi());

                request.setDevice(deviceBean);
                request.setDeviceTypeCode(installe.deviceTypeCode);

                RequestBody body = RequestHelper.requestCreate(request);
                // Sets retFields to false on the request body before it is sent.
                body.getD().retFields = false;
                RequestHelper.addCommonInfo(body, "servSpaceId", UserSpXML.getEnterpriseSpaceId(this));
                // In replace mode both space ids are the enterprise space id; in install mode
                // propSpaceId comes from the chosen owner unit.
                RequestHelper.addCommonInfo(body, "propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
                create(InstallNetApi.REPLACE_DEVICE, body, request);
            } else {
                RequestBody body = RequestHelper.requestCreate(installe);
                body.getD().retFields = false;
                RequestHelper.addCommonInfo(body, "servSpaceId", UserSpXML.getEnterpriseSpaceId(this));
                RequestHelper.addCommonInfo(body, "propSpaceId", installe.getPropSpaceId());
                create(InstallNetApi.INSTALLE_ADD_UPDATE_DEVICE, body, installe);
            }
        }
    }

    private boolean validityCheck() {
        // Writes the field text into the model first, so the checks see what is on screen.
        updateUI();

        String proprietor = installe.getPropSpaceName();
        String deviceModeId = installe.device.getDeviceModelId();

        // Checks run in order (owner, then model, then network fields), and the first failure
        // shows its toast and stops.
        if (TextUtils.isEmpty(proprietor)) {
            ErrorToast(R.string.proprietor_not_empty);
            return false;
        } else if (TextUtils.isEmpty(deviceModeId)) {
            ErrorToast(R.string.device_model_not_empty);
            return false;
        }

        // Only the first matching network type is checked. LoRa needs a deveUi, NB needs both a
        // deveUi (the IMEI) and a SIM, and other types need a deveUi.
        if (installe.isShowLora()) {
            String loraNum = installe.device.getDeveUi();
            if (TextUtils.isEmpty(loraNum)) {
                ErrorToast(R.string.deveui_not_empty);
                return false;
            }
        } else if (installe.isShowNb()) {
            String imei = installe.device.getDeveUi();
            String sim = installe.device.getSim();
            if (TextUtils.isEmpty(imei)) {
                ErrorToast(R.string.imei_not_empty);
                return false;
            } else if (TextUtils.isEmpty(sim)) {
                ErrorToast(R.string.sim_not_empty);
                return false;
            }
        } else if (installe.isShowOther()) {
            String deviceId = installe.device.getDeveUi();
            if (TextUtils.isEmpty(deviceId)) {
                ErrorToast(R.string.device_id_not_empty);
                return false;
            }
        }

        return true;
    }


    /**
     * Always returns null; the outcome arrives in onActivityResult under
     * REQUEST_ADD_POINT_BIND_POINT.
     */
    public InstalleVO navigateBindPoint() {
        Log.e("navigateBindPoint", "======navigateBindPoint=======");
        ARouter.getInstance().build("/install/AddPointOfBindPointActivity")
                .withObject("installe", installe)
                .navigation(this, REQUEST_ADD_POINT_BIND_POINT);
        return null;
    }

    public void navigateDeviceType() {
        // The chosen model comes back in the "deviceModel" extra under
        // REQUEST_SELECT_DEVICE_MODEL.
        ARouter.getInstance().build("/install/SelectDeviceModelListActivity")
                .withObject("installe", installe)
                .navigation(this, REQUEST_SELECT_DEVICE_MODEL);
    }

    /**
     * 选择业主单位
     *
     * @param proList
     */
    private void showChooseDialog(List<String> proList) {
        // The first entry is highlighted on every opening, whichever owner is currently chosen.
        chooseDialog = new RadioPickerDialog.Builder(this)
                .setData(proList)
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new RadioPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String item, int position) {
                        // The picker position indexes proprietorVOS directly and applies the same
                        // copy and project clearing as the initial preselection.
                        proprietor = proprietorVOS.get(position);
                        if (null != proprietor) {
                            installe.setPropSpaceName(proprietor.getName());
                            installe.setPropId(proprietor.getId());
                            installe.setPropSpaceId(proprietor.getPropSpaceId());

                            installe.getDevice().setPropSpaceName(proprietor.getName());
                            installe.getDevice().setPropId(proprietor.getId());
                            installe.getDevice().setPropSpaceId(proprietor.getPropSpaceId());

                            //选择业主 业调 则不显示
                            installe.projId = null;
                            installe.projSpaceName = null;
                            installe.projName = null;
                            installe.projSpaceId = null;

                        }
                        updateUI();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        chooseDialog.show();
    }


    private void registListener() {

    }

}
