/*
 * Lets the user enter the device details of an installation point (an InstalleVO holding a
 * DeviceVO), submit them, and then continue to the bind-point screen. onCreate injects the route
 * extras first. It then ensures installe and its device exist and binds the layout. Next it
 * fetches the installation detail from the server, or falls back to looking up the scanned device
 * model. Finally it loads the proprietor list and selects the first entry. Every picker result and
 * edit path ends in updateUI, which copies the visible input text into installe.device and
 * rebinds. commit validates, creates the record, and on success launches the bind-point screen; a
 * successful bind result then closes this screen.
 */
package com.velteria.basecommonlibrary.activity;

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
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonAddPointDeviceBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DeviceModel;
import com.velteria.basecommonlibrary.vo.DeviceVO;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.datapicker.RadioPickerDialog;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/BaseCommon/AddPointOfDeviceActivity")
public class AddPointOfDeviceActivity extends V3CrudActivity {

    private String TAG = "AddPointOfDevice";
    private Dialog chooseDialog;
    /**
     * These request codes let onActivityResult tell the picker results apart. Code 110 is also
     * reused as the result code when a successful bind is forwarded back.
     */
    private final int REQUEST_ADD_POINT_BIND_POINT = 110;
    private final int REQUEST_SELECT_DEVICE_MODEL = 111;
    private final int REQUEST_SELECT_PROPRIETOR = 112;
    private final int REQUEST_SELECT_PROJECT = 113;
    private CommonAddPointDeviceBinding mBinding;
    private CrudListViewModel mCrudListViewModel;
    /**
     * This is replaced by each loaded list. Its order matches mList, so a picker position indexes
     * the proprietor that has that name.
     */
    private List<ProprietorVO> proprietorVOS = new LinkedList<>();
    private List<String> mList = new LinkedList<>();
    private BaseViewModel deviceModelDetailVM;
    private BaseViewModel deviceDetailVM;

    /**
     * These fields are set by the inject call in onCreate from the launching Intent's extras. Any
     * that were not supplied stay null.
     */
    @Autowired
    public ProprietorVO proprietor;
    @Autowired
    public String projectSpaceId;
    @Autowired
    public ScanDataItem scanDataItem;
    @Autowired
    public DeviceVO device;
    @Autowired
    public InstalleVO installe;

    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before initData, because initData decides between a new or passed
        // installe and reads scanDataItem.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        initData();
        initLayout();
        registListener();
    }

    @Override
    protected void commitSuccess(Object result) {
        // The object returned by the create request replaces the local one, so the bind-point
        // screen receives the server's copy.
        installe = (InstalleVO) result;

        navigateBindPoint();
    }

    /**
     * There are three cases. With no installe, a fresh one is built with a new device and
     * pre-filled from a scan if present. With an installe but no device, only a device is
     * attached. Otherwise both are kept as passed.
     */
    private void initData() {
        if (installe == null){
            installe = new InstalleVO();
            device = new DeviceVO();
            installe.setDevice(device);
            if (scanDataItem!=null){
                installe.deveUi = scanDataItem.getDeveui();
                // The manufacture date string is converted to a long timestamp for the device's
                // production date.
                installe.device.setSensorPdDate(DateUtil.str2Long(scanDataItem.getManudate()));
                installe.device.setDeveUi(scanDataItem.getDeveui());
                installe.device.setSensorBatchNo(scanDataItem.getBrandno());
                installe.device.setDeveAddr(scanDataItem.getDeveaddr());
            }
        }else if (installe.getDevice() == null){
            device = new DeviceVO();
            installe.setDevice(device);
        }
    }

    private void initLayout() {
        mBinding = (CommonAddPointDeviceBinding) setView(R.layout.activity_common_add_point_device);
        // The device type is never typed in directly; it changes only through the device model
        // picker.
        mBinding.deviceTypeLayout.setOnlyShow(true);
        mBinding.setVariable(BR.item, installe);

        // This locks the inputs before any server data arrives if the passed installe is not
        // modifiable.
        update4OnlyShow();
        showInstalleInfo();

        showProprietor();
    }

    protected Filter[] getFilters() {
        return RequestHelper.requestFiltersEquals("propSpaceId",
                UserSpXML.getEnterpriseSpaceId(this));
    }

    private void showInstalleInfo(){
        // With neither an id nor a deveUi there is nothing to look up. The screen stays as built
        // and no loading dialog is shown.
        if (TextUtils.isEmpty(installe.id)&&TextUtils.isEmpty(installe.deveUi)){
            return;
        }
        showLoadingDialog("正在获取设备信息",false);
        deviceDetailVM = CrudViewModelHelper.getCrudViewModel(this);
        // A failed detail request falls back to the device model lookup, which also closes the
        // loading dialog.
        deviceDetailVM.error().observe(this, data -> showDeviceModelDetailInfo());
        deviceDetailVM.show(CommonNetApi.INSTALLE_DETAIL, installe,true).observe(this, installeVO->{
            if (installeVO == null){
                // A null result takes the same fallback as an error.
                showDeviceModelDetailInfo();
                return;
            }
            installe = (InstalleVO) installeVO;
            mBinding.setVariable(BR.item, installe);
            update4OnlyShow();
            dismissLoadingDialog();
        });
    }

    private void showDeviceModelDetailInfo(){
        // Without a scan there is no model code to query, so only the loading dialog is closed.
        if (scanDataItem==null){
            dismissLoadingDialog();
            return;
        }

        deviceModelDetailVM = CrudViewModelHelper.getCrudViewModel(this);
        deviceModelDetailVM.error().observe(this, data -> dismissLoadingDialog());
        RequestBody requestBody = RequestHelper.requestShow(new DeviceModel());
        // Setting idField to "code" makes the show request match by the model code appended to the
        // URL, not by id.
        requestBody.getD().idField = "code";
        deviceModelDetailVM.show(CommonNetApi.DEVICE_MODEL_SHOW+scanDataItem.getDevemod(),requestBody, new DeviceModel(),true).observe(this, deviceModelVO->{
            dismissLoadingDialog();
            if (deviceModelVO != null){
                DeviceModel model = (DeviceModel) deviceModelVO;
                if (model!=null){
                    installe.device.setDeviceTypeCode(model.getDeviceTypeCode());
                    installe.device.setDeviceModelId(model.getId());
                    installe.device.setDeviceModel(model);
                }
            }
            // updateUI runs whether or not a model was found, so the current input text is saved
            // before the rebind.
            updateUI();
        });
    }


    /**
     * The input layouts are read before each rebind so typed text is not lost. Only the group for
     * the active network type (other, LoRa, or NB) is copied, and it is checked in that order. The
     * production number and thresholds are always copied.
     */
    private void updateUI() {
        if (installe.isShowOther()) {
            String otherDevId = mBinding.otherDevidLayout.getEditText();
            installe.device.setDeveUi(otherDevId);

            String otherDevAddr = mBinding.otherDevAddrLayout.getEditText();
            installe.device.setDeveAddr(otherDevAddr);

        } else if (installe.isShowLora()) {
            String loraDevEui = mBinding.deveuiLayout.getEditText();
            installe.device.setDeveUi(loraDevEui);

            String loraDevAddr = mBinding.devAddrLayout.getEditText();
            installe.device.setDeveAddr(loraDevAddr);

        } else if (installe.isShowNb()) {
            String nbImei = mBinding.imeiLayout.getEditText();
            installe.device.setDeveUi(nbImei);

            String nbSim = mBinding.simLayout.getEditText();
            installe.device.setSim(nbSim);

            String nbImsi = mBinding.imsiLayout.getEditText();
            installe.device.setImsi(nbImsi);

            String nbIccid = mBinding.iccidLayout.getEditText();
            installe.device.setIccid(nbIccid);
        }

        String productionNumber = mBinding.productionNumberLayout.getEditText();
        installe.device.setSensorBatchNo(productionNumber);

        String lowThreshold = mBinding.lowThresholdValueLayout.getEditText();
        String highThreshold = mBinding.hightThresholdValueLayout.getEditText();
        // A blank threshold becomes zero. For example, a blank low value with "35.5" high gives an
        // alertValue of 0.0 and an alertMaxValue of 35.5. If the low text is not numeric, neither
        // value is set. If only the high text is invalid, the low value is set and the high one is
        // not.
        lowThreshold = TextUtils.isEmpty(lowThreshold)?"0":lowThreshold;
        highThreshold = TextUtils.isEmpty(highThreshold)?"0":highThreshold;
        try {
            installe.device.setAlertValue(Double.valueOf(lowThreshold));
            installe.device.setAlertMaxValue(Double.valueOf(highThreshold));
        } catch (NumberFormatException e) {
            Log.e(TAG, "invalid threshold: " + lowThreshold + ", " + highThreshold);
        }

        // This can only switch the device type to display-only, never back. It repeats the lock
        // set in initLayout.
        if (!canModify()){
            mBinding.deviceTypeLayout.setOnlyShow(true);
        }

        mBinding.setVariable(BR.item, installe);

        update4OnlyShow();
    }

    private void update4OnlyShow() {

        // Inputs are only ever locked here, never unlocked, so a modifiable installe relies on the
        // layout's default state.
        if (!canModify()) {

            mBinding.otherDevidLayout.setOnlyShow(true);
            mBinding.otherDevAddrLayout.setOnlyShow(true);

            mBinding.deveuiLayout.setOnlyShow(true);
            mBinding.devAddrLayout.setOnlyShow(true);

            mBinding.imeiLayout.setOnlyShow(true);
            mBinding.simLayout.setOnlyShow(true);
            mBinding.imsiLayout.setOnlyShow(true);
            mBinding.iccidLayout.setOnlyShow(true);

            mBinding.productionNumberLayout.setOnlyShow(true);

        }
    }

    @Override
    protected void onTimePickerSelected(int index, Date selectDate, String selectDateS) {
        Log.e(TAG, "index:" + index + "date:" + selectDateS);
        // The chosen date is stored as a long timestamp. updateUI then saves the typed text and
        // redraws the date.
        installe.device.setSensorPdDate(DateUtil.date2Long(selectDate));
        updateUI();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent ends the method without updating anything, including skipping updateUI.
        if (data != null) {
            if (requestCode == REQUEST_SELECT_PROPRIETOR) {
                proprietor = (ProprietorVO) data.getSerializableExtra("proprietor");
                if (proprietor != null) {
                    installe.setPropSpaceName(proprietor.getName());
                    installe.setPropId(proprietor.getId());
                    installe.setPropSpaceId(proprietor.getPropSpaceId());
                    installe.getDevice().setPropSpaceName(proprietor.getName());
                    installe.getDevice().setPropId(proprietor.getId());
                    installe.getDevice().setPropSpaceId(proprietor.getPropSpaceId());

                    // The project is cleared because the project picker is filtered by the owner's
                    // propSpaceId, so an earlier choice may not belong to the new owner.
                    installe.projId=null;
                    installe.projSpaceName = null;
                    installe.projName = null;
                    installe.projSpaceId = null;
                }
            } else if (requestCode == REQUEST_SELECT_DEVICE_MODEL) {
                DeviceModel deviceModel = (DeviceModel) data.getSerializableExtra("deviceModel");
                if (deviceModel!=null){
                    installe.device.setDeviceTypeCode(deviceModel.getDeviceTypeCode());
                    installe.device.setDeviceModelId(deviceModel.getId());
                    installe.device.setDeviceModel(deviceModel);
                }
            } else if (requestCode == REQUEST_ADD_POINT_BIND_POINT){
                // This activity closes only when the bind screen reports success. It hands that
                // screen's Intent back with request code 110 as the result code.
                boolean bindSuccess = data.getBooleanExtra("bindSuccess",false);
                if (bindSuccess) {
                    setResult(requestCode,data);
                    finish();
                }
            } else if (requestCode == REQUEST_SELECT_PROJECT){
                ProjectVO selectedProject = (ProjectVO) data.getSerializableExtra("project");
                if(selectedProject != null) {
                    installe.projId = selectedProject.id;
                    installe.projSpaceName = selectedProject.name;
                    installe.projName = selectedProject.name;
                    installe.projSpaceId = selectedProject.projSpaceId;
                }
            }

            updateUI();
        }
    }

    public void selectOwnerUnit(View view) {
        if (!canModify()){
            return;
        }

        // mList stays empty until the proprietor request returns, so early taps only show the
        // error toast.
        if (mList.size() > 0) {
            showChooseDialog(mList);
        }else {
            ErrorToast("无关联业主单位");
        }
    }

    /**
     * 获取业主列表
     */
    private void showProprietor() {

        mCrudListViewModel = CrudViewModelHelper.getCrudListViewModel(mContext);
        // Load errors are observed but ignored, which leaves mList empty.
        mCrudListViewModel.error().observe(this, o -> {
        });
        Map<String, Object> params = new HashMap<>();
        params.put("bussProperty", "inspect");
        params.put("userId",UserSpXML.getUacId(this));
        params.put("servSpaceId",UserSpXML.getEnterpriseSpaceId(this));

        // The list is requested with a page size of 20, filtered by the enterprise space id, plus
        // the inspect, user, and service-space parameters.
        mCrudListViewModel.pullList(CommonNetApi.PROPRIETOR_LIST_BY_SERUSER,
                getFilters(), 20, params, new ProprietorVO()).observeForever(proprietorVOList -> {
            proprietorVOS = proprietorVOList;

            if (proprietorVOS != null && proprietorVOS.size() > 0) {
                for (int i = 0; i < proprietorVOS.size(); i++) {
                    mList.add(proprietorVOS.get(i).name);
                }

                // The first proprietor is always selected on load. This overwrites any proprietor
                // passed in and resets the project fields.
                proprietor = proprietorVOS.get(0);
                if (proprietor != null) {
                    installe.setPropSpaceName(proprietor.getName());
                    installe.setPropId(proprietor.getId());
                    installe.setPropSpaceId(proprietor.getPropSpaceId());
                    installe.getDevice().setPropSpaceName(proprietor.getName());
                    installe.getDevice().setPropId(proprietor.getId());
                    installe.getDevice().setPropSpaceId(proprietor.getPropSpaceId());

                    installe.projId=null;
                    installe.projSpaceName = null;
                    installe.projName = null;
                    installe.projSpaceId = null;
                }

                updateUI();
            }
        });
        // The list observer above fires only after this refresh issues the request.
        mCrudListViewModel.refresh();
    }

    public void selectProject(View view){
        if (!canModify()){
            return;
        }

        navigateSelectProject();
    }

    public void selectDeviceModel(View view) {
        if (!canModify()){
            return;
        }

        navigateDeviceType();
    }

    /**
     * Every edit entry point checks this flag on installe. Calling it is valid because initData
     * guarantees installe is non-null.
     */
    private boolean canModify(){
        return installe.isCanModify();
    }

    public void selectNetType(View view){
        if (!canModify()){
            return;
        }

        // Choosing the network type opens the same model picker as selectDeviceModel, because the
        // type follows from the chosen model.
        navigateDeviceType();
    }

    public void selectProductionDate(View view) {
        if (!canModify()){
            return;
        }

        showTimePicker(0);
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.device_info_common;
    }

    @Override
    protected int getRightTitle() {
        // Asking for the right title also attaches the click handler, so the "next step" button
        // submits the form.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        return R.string.next_step_viewfactory;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    private void commit() {
        // Nothing is sent unless validation passes. The create result arrives in commitSuccess on
        // success or commitError on failure.
        if (validityCheck()) {
            RequestBody requestBody = RequestHelper.requestCreate(installe);
            // retFields is turned off before sending, and the service and owner space ids are
            // added as common request info.
            requestBody.getD().retFields = false;
            RequestHelper.addCommonInfo(requestBody,"servSpaceId",UserSpXML.getEnterpriseSpaceId(this));
            RequestHelper.addCommonInfo(requestBody,"propSpaceId",installe.getPropSpaceId());

            create(CommonNetApi.INSTALLE_ADD_UPDATE_DEVICE, requestBody, installe);
        }
    }

    private boolean validityCheck(){
        // Syncing first means the checks see the text currently typed in the inputs, not values
        // left from the last rebind.
        updateUI();

        String ownerUnit = installe.getPropSpaceName();
        String device_model = installe.device.getDeviceModelId();

        // The checks run in this order: owner, device model, then the fields for the active
        // network type. The first missing value shows its toast and returns false.
        if (TextUtils.isEmpty(ownerUnit)) {
            ErrorToast(R.string.proprietor_not_empty);
        } else if (TextUtils.isEmpty(device_model)) {
            ErrorToast(R.string.device_model_not_empty);
        } else {
            if (installe.isShowLora()) {
                String loraDevEui = installe.device.getDeveUi();
                if (TextUtils.isEmpty(loraDevEui)) {
                    ErrorToast(R.string.deveui_not_empty);
                    return false;
                }

            } else if (installe.isShowNb()) {
                String nbIMEI = installe.device.getDeveUi();
                String nbSIM = installe.device.getSim();

                // NB devices need both IMEI and SIM. IMSI and ICCID are copied but not required.
                if (TextUtils.isEmpty(nbIMEI)) {
                    ErrorToast(R.string.imei_not_empty);
                    return false;
                }else if (TextUtils.isEmpty(nbSIM)) {
                    ErrorToast(R.string.sim_not_empty);
                    return false;
                }

            } else if (installe.isShowOther()) {
                if (TextUtils.isEmpty(installe.device.getDeveUi())) {
                    ErrorToast(R.string.device_id_not_empty);
                    return false;
                }

            }
            return true;
        }
        return false;
    }

    public void navigateSelectProject(){
        // Nothing happens without a proprietor, since its propSpaceId scopes the project list.
        if (proprietor!=null){
            ARouter.getInstance().build("/BaseCommon/SelectProjectListActivity")
                    .withString("propSpaceId",proprietor.getPropSpaceId())
                    .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                    .navigation(this, REQUEST_SELECT_PROJECT);
        }
    }

    public void navigateSelectUnitOwner(){
        // The current proprietor is sent as an object extra. The choice comes back as a
        // Serializable "proprietor" extra under REQUEST_SELECT_PROPRIETOR.
        ARouter.getInstance().build("/BaseCommon/SelectUnitOwnerListActivity")
                .withObject("proprietor", proprietor)
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_SELECT_PROPRIETOR);
    }

    public InstalleVO navigateBindPoint() {
        Log.e("navigateBindPoint", "======navigateBindPoint=======");
        // The installe is sent as an object extra. The bind result is handled under
        // REQUEST_ADD_POINT_BIND_POINT, and the return value is always null.
        ARouter.getInstance().build("/BaseCommon/AddPointOfBindPointActivity")
                .withObject("installe", installe)
                .navigation(this,REQUEST_ADD_POINT_BIND_POINT);
        return null;
    }

    public void navigateDeviceType() {
        // Both the model and network-type selectors use this path. The chosen DeviceModel returns
        // as the "deviceModel" extra.
        ARouter.getInstance().build("/BaseCommon/SelectDeviceModelListActivity")
                .withObject("installe", installe)
                .navigation(this, REQUEST_SELECT_DEVICE_MODEL);
    }

    private void showChooseDialog(List<String> unitList) {
        // The dialog preselects the first entry, which matches the proprietor chosen automatically
        // when the list loaded.
        chooseDialog = new RadioPickerDialog.Builder(this)
                .setData(unitList)
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new RadioPickerDialog.OnDataSelectedListener() {

                    @Override
                    public void onDataSelected(String item, int position) {
                        // The picker position maps straight into proprietorVOS, which relies on
                        // mList listing names in the same order.
                        proprietor = proprietorVOS.get(position);
                        if (proprietor != null) {
                            installe.setPropSpaceName(proprietor.getName());
                            installe.setPropId(proprietor.getId());
                            installe.setPropSpaceId(proprietor.getPropSpaceId());
                            installe.getDevice().setPropSpaceName(proprietor.getName());
                            installe.getDevice().setPropId(proprietor.getId());
                            installe.getDevice().setPropSpaceId(proprietor.getPropSpaceId());

                            installe.projId=null;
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
