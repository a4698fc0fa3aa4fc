/*
 * Lets the user link a device to the point held in installe, whose own device id becomes the
 * relation's gatewayId, and then saves that binding. onCreate injects the routing fields. initData
 * then makes sure installe carries a DeviceRelGateway, prefilled from installeLinked when editing.
 * initLayout binds the form and prepares the bind-check view model, and registListener wires the
 * device picker, whose choice comes back through onActivityResult. The commit button asks the
 * server whether the chosen device is already bound. The answer leads either to a replace prompt
 * or straight to validation and the create request, after which the activity finishes with a
 * result.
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
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonAddPointGULinkDeviceBinding;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DeviceRelGateway;
import com.velteria.basecommonlibrary.vo.DeviceVO;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/AddPointOfGULinkDeviceActivity")
public class AddPointOfGULinkDeviceActivity extends V3CrudActivity<InstalleVO> {

    @Autowired
    public InstalleVO installe;//添加网关信息点位，主要传递installe信息

    @Autowired
    public InstalleVO installeLinked;

    @Autowired
    public String projectSpaceId;

    /**
     * Serves both as the request code for the device picker and as the result code returned on
     * success; its value is 110.
     */
    private final int REQUEST_SELECT_DEVICE = 110;

    private CommonAddPointGULinkDeviceBinding mBinding;

    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before initData, which reads installe and installeLinked.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initData();
        initLayout();
        registListener();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return com.velteria.basecommonlibrary.R.string.device_info_common;
    }

    @Override
    protected int getRightTitle() {
        // The commit button's listener is registered as a side effect of supplying the title. The
        // button only starts a bind check; commit is reached from that check's result.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindChecking();
            }
        });
        return com.velteria.basecommonlibrary.R.string.commit_common;
    }

    @Override
    protected int getLeftTitle() {
        return com.velteria.basecommonlibrary.R.string.cancle_viewfactory;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }
    private CrudListViewModel bindCheckVM;//绑定检查
    /**
     * Holds the latest bind-check result; a non-empty list means the chosen device already has a
     * relation.
     */
    private List<DeviceRelGateway> bindRelGatewayList = new LinkedList<>();
    @Override
    protected void commitSuccess(InstalleVO result) {
        // The caller receives 110 as the result code, with an empty Intent, once the save
        // succeeded.
        setResult(REQUEST_SELECT_DEVICE, new Intent());
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    /**
     * Guarantees that installe and its relation are non-null, so later code can call
     * getDeviceRelGatewayParam without checks. A relation that arrived with installe is kept
     * unchanged.
     */
    private void initData() {
        if (installe == null) {
            installe = new InstalleVO();
            installe.setDeviceRelGatewayParam(new DeviceRelGateway());
        } else {
            if (installe.getDeviceRelGatewayParam() == null) {
                DeviceRelGateway relGateway = new DeviceRelGateway();
                if (relGateway.getDevice() == null) {
                    relGateway.setDevice(new DeviceVO());
                }
                // The point's own device becomes the gateway side of the relation, so
                // installe.getDevice() must be non-null when installe arrives without a relation.
                relGateway.setGatewayId(installe.getDevice().getId());
                // When editing, the linked device's point, type code, id, loop and channel are
                // copied in so the form opens prefilled.
                if (installeLinked != null) {
                    relGateway.getDevice().setPoint(installeLinked.getPoint());
                    relGateway.setDeviceTypeCode(installeLinked.getDeviceTypeCode());
                    relGateway.setDeviceId(installeLinked.getDevice().getId());
                    relGateway.setLoopNum(installeLinked.getDevice().getLoopNum());
                    relGateway.setChannelNum(installeLinked.getDevice().getChannelNum());
                }
                installe.setDeviceRelGatewayParam(relGateway);
            }

        }
    }

    private void initLayout() {
        mBinding = (CommonAddPointGULinkDeviceBinding) setView(com.velteria.basecommonlibrary.R.layout.activity_common_add_point_gu_link_device);
        mBinding.setVariable(BR.item, installe);
        if (isEdit()) {//修改时，回路和通道不允许修改
            mBinding.loopNumLayout.setOnlyShow(true);
            mBinding.channelNumLayout.setOnlyShow(true);
        }
        // Must follow initData, because the first bind-check filter reads the relation's deviceId.
        initBindCheckVM();
    }

    private void initBindCheckVM() {

        bindCheckVM = CrudViewModelHelper.getCrudListViewModel(this);
        // The first query filters on the relation's current deviceId. Every list the view model
        // publishes afterwards, including results of refreshFilter from bindChecking, replaces
        // bindRelGatewayList and runs bindCheckResult.
        bindCheckVM.pullList(CommonNetApi.INSTALLE_BIND_CHECK,
                RequestHelper.requestFiltersEquals("deviceId", installe.getDeviceRelGatewayParam().getDeviceId()),
                Integer.valueOf(1),
                new DeviceRelGateway()).observe(this, relGatewayList -> {
            bindRelGatewayList.clear();
            bindRelGatewayList.addAll(relGatewayList);
            bindCheckResult();
        });

        // A failed check is only logged; neither the prompt nor commit follows.
        bindCheckVM.error().observe(this, response -> {
            Log.e("error", "fail");
        });

    }

    /**
     * For example, an empty list commits at once, while a list of one or more relations asks
     * first.
     */
    private void bindCheckResult() {
        if (bindRelGatewayList.size() > 0) {//弹出讯问是否替换
            replace("该设备已绑定了网关或用传，是否替换？");
        } else {
            commit();
        }
    }

    /**
     * Confirming still goes through commit, so validation can still stop the save. Cancelling ends
     * the flow.
     */
    private void replace(String tip) {
        new SweetAlertDialog(this, 3)
                .setContentText(tip)
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog alertDialog) {
                        commit();
                    }
                })
                .setCancelText("取消")
                .show();


    }

    /**
     * Re-queries the existing relations of the currently linked device. The getEditText results
     * here are discarded; the field values are only copied later, by updateUI inside
     * validityCheck.
     */
    private void bindChecking() {
        mBinding.channelNumLayout.getEditText();
        mBinding.loopNumLayout.getEditText();
        bindCheckVM.refreshFilter(new Filter[]{RequestHelper.requestFilterEquals("deviceId", installe.getDeviceRelGatewayParam().getDeviceId())});
    }

    /**
     * Copies the form fields into the relation, branching on the point's own type code. For
     * "gateway" in any letter case, only the channel is taken and the loop field is hidden. For
     * any other type, both loop and channel are taken. Rebinding item then refreshes the form.
     */
    private void updateUI() {
        if ("gateway".equalsIgnoreCase(installe.getDeviceTypeCode())) {
            String channel = mBinding.channelNumLayout.getEditText();
            installe.getDeviceRelGatewayParam().setChannelNum(channel);
            mBinding.loopNumLayout.setVisibility(View.GONE);
        } else {
            String channel = mBinding.channelNumLayout.getEditText();
            installe.getDeviceRelGatewayParam().setChannelNum(channel);
            String loop = mBinding.loopNumLayout.getEditText();
            installe.getDeviceRelGatewayParam().setLoopNum(loop);
        }
        mBinding.setVariable(BR.item, installe);
    }


    private void registListener() {
        mBinding.linkDeviceLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateSelectDevice();
                    }
                }
        );
    }


    /**
     * Editing means an already linked device was passed in.
     */
    private boolean isEdit() {
        return installeLinked != null;
    }

    /**
     * Sends installe, together with its filled relation, to the add/update-bind endpoint; the
     * outcome arrives in commitSuccess or commitError.
     */
    public void commit() {
        if (validityCheck()) {
            create(CommonNetApi.INSTALLE_ADD_UPDATE_BIND, installe);
        }
    }

    /**
     * Refreshes the relation from the form first, so the checks see what the user typed. A missing
     * deviceId fails before anything else. For example, type code "Gateway" with an empty channel
     * fails with the gateway channel message. Any other type with loop "2" and an empty channel
     * fails with the channel message.
     */
    private boolean validityCheck() {
        updateUI();
        // This is the relation's linked device id.
        String deviceId = installe.getDeviceRelGatewayParam().getDeviceId();
        String loopNum = installe.getDeviceRelGatewayParam().getLoopNum();
        String channelNum = installe.getDeviceRelGatewayParam().getChannelNum();
        if (TextUtils.isEmpty(deviceId)) {
            ErrorToast(com.velteria.basecommonlibrary.R.string.link_device_not_empty);
            return false;
        } else if ("gateway".equalsIgnoreCase(installe.getDeviceTypeCode())) {
            if (TextUtils.isEmpty(channelNum)) {
                ErrorToast(com.velteria.basecommonlibrary.R.string.gateway_channel_not_empty);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(loopNum)) {
                ErrorToast(com.velteria.basecommonlibrary.R.string.ut_loop_not_empty);
                return false;
            }
            if (TextUtils.isEmpty(channelNum)) {
                ErrorToast(com.velteria.basecommonlibrary.R.string.ut_channel_not_empty);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A picker closed without a choice may return null data, and then nothing changes.
        // resultCode is not checked.
        if (null != data) {
            switch (requestCode) {
                case REQUEST_SELECT_DEVICE:
                    InstalleVO deviceInstalle = (InstalleVO) data.getSerializableExtra("installe");
                    // gatewayId is set again from this point's device each time, which also covers
                    // a relation that initData created empty.
                    installe.getDeviceRelGatewayParam().setGatewayId(installe.getDevice().getId());
                    installe.getDeviceRelGatewayParam().setDeviceId(deviceInstalle.getDevice().getId());
                    // The relation holds the picked DeviceVO object itself, so setting its point
                    // on the next line also changes deviceInstalle's device.
                    installe.getDeviceRelGatewayParam().setDevice(deviceInstalle.getDevice());
                    installe.getDeviceRelGatewayParam().getDevice().setPoint(deviceInstalle.getPoint());
                    installe.getDeviceRelGatewayParam().setDeviceTypeCode(deviceInstalle.getDeviceTypeCode());
                    break;
            }
            // Runs for any non-null result and refreshes the form with the new link.
            updateUI();
        }
    }

    /**
     * installe is sent as an object extra, which the receiving side parses through a
     * SerializationService. Request code 110 routes the choice back to onActivityResult.
     */
    public void navigateSelectDevice() {
        ARouter.getInstance()
                .build("/BaseCommon/SelectDeviceListActivity")
                .withObject("installe", installe)
                .withString("deviceTypeCode", installe.getDeviceTypeCode())
                .withString(V3CrudActivity.PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_SELECT_DEVICE);
    }
}
