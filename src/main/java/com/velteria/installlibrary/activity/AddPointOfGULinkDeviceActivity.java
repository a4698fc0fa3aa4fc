/*
 * Lets the user pick a device to link to the device held in installe, whose id becomes the gateway
 * id, then enter loop and channel numbers and submit the binding. onCreate injects the intent
 * extras, initData makes sure installe carries a DeviceRelGateway, and initLayout binds installe
 * to the layout and sets up bindCheckVM. The commit button reruns the bind check on the chosen
 * deviceId, and its observer either commits at once or first asks to replace an existing binding.
 * commit copies the form into installe through validityCheck and updateUI, then sends it.
 */
package com.velteria.installlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.installlibrary.AddPointGULinkDeviceBinding;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.DeviceRelGateway;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/install/AddPointOfGULinkDeviceActivity")
public class AddPointOfGULinkDeviceActivity extends V3CrudActivity<InstalleVO> {
    @Autowired
    public InstalleVO installe;
    @Autowired
    public InstalleVO installeLinked;
    private AddPointGULinkDeviceBinding mBinding;
    /**
     * 110 serves both as the request code for the device picker and as the result code passed to
     * setResult in commitSuccess.
     */
    private final int REQUEST_SELECT_DEVICE = 110;

    private CrudListViewModel bindCheckVM;
    /**
     * Holds the bindings from the latest bind check; it is cleared and refilled on each delivery,
     * so its size reflects only the last response.
     */
    private List<DeviceRelGateway> bindRelGatewayList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before initData, so installe and installeLinked already hold the intent
        // values when initData inspects them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // initData must precede initLayout, because initBindCheckVM dereferences
        // installe.getDeviceRelGatewayParam(), which initData makes non-null.
        initData();
        initLayout();
        registListener();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.device_info_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // Supplying the title also wires the commit button; each click starts a bind check instead
        // of committing directly.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bindChecking();
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(InstalleVO result) {
        setResult(REQUEST_SELECT_DEVICE, new Intent());
        finish();
    }

    private void initData() {
        // With no injected installe, an empty one with an empty gateway relation is used.
        if (installe == null) {
            installe = new InstalleVO();
            installe.setDeviceRelGatewayParam(new DeviceRelGateway());
            return;
        }

        // An existing relation is kept untouched. Otherwise a new one is built with the gateway id
        // from installe's own device. In edit mode the point, type code, device id, loop and
        // channel of installeLinked are also copied, so the form opens prefilled.
        if (installe.getDeviceRelGatewayParam() == null) {
            DeviceRelGateway relGateway = new DeviceRelGateway();
            if (relGateway.getDevice() == null) {
                relGateway.setDevice(new DeviceVO());
            }
            relGateway.setGatewayId(installe.getDevice().getId());

            if (null != installeLinked) {
                relGateway.getDevice().setPoint(installeLinked.getPoint());
                relGateway.setDeviceTypeCode(installeLinked.getDeviceTypeCode());
                relGateway.setDeviceId(installeLinked.getDevice().getId());
                relGateway.setLoopNum(installeLinked.getDevice().getLoopNum());
                relGateway.setChannelNum(installeLinked.getDevice().getChannelNum());
            }
            installe.setDeviceRelGatewayParam(relGateway);
        }
    }

    private void initLayout() {
        mBinding = (AddPointGULinkDeviceBinding) setView(R.layout.activity_add_point_gu_link_device);
        mBinding.setVariable(com.velteria.installlibrary.BR.item, installe);
        // In edit mode loop and channel are shown read-only, but updateUI still copies them back
        // into the model.
        if (isEdit()) {
            mBinding.loopNumLayout.setOnlyShow(true);
            mBinding.channelNumLayout.setOnlyShow(true);
        }

        initBindCheckVM();
    }

    private void initBindCheckVM() {
        bindCheckVM = CrudViewModelHelper.getCrudListViewModel(this);
        // Queries INSTALLE_BIND_CHECK filtered on the current deviceId, with the argument 1 and
        // DeviceRelGateway as item type. Every list delivered to the observer, including after
        // refreshFilter, replaces bindRelGatewayList and runs bindCheckResult.
        bindCheckVM.pullList(
                InstallNetApi.INSTALLE_BIND_CHECK,
                RequestHelper.requestFiltersEquals(
                        "deviceId",
                        installe.getDeviceRelGatewayParam().getDeviceId()),
                1,
                new DeviceRelGateway()).observe(this, obs -> {
            bindRelGatewayList.clear();
            bindRelGatewayList.addAll(obs);
            bindCheckResult();
        });

        bindCheckVM.error().observe(this, e -> {
            Log.e("error", "fail");
        });
    }

    private void bindCheckResult() {
        // A non-empty result means the device already has a binding, so replacing it needs
        // confirmation; an empty one commits at once.
        if (bindRelGatewayList.size() > 0) {
            replace("该设备已绑定了网关或用传，是否替换？");
        } else {
            commit();
        }
    }

    private void replace(String text) {
        // No cancel listener is set, so only the confirm button leads to commit, after the dialog
        // is dismissed.
        new SweetAlertDialog(this, 3)
                .setContentText(text)
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        commit();
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private void bindChecking() {
        String channelNum = mBinding.channelNumLayout.getEditText().trim();
        String loopNum = mBinding.loopNumLayout.getEditText().trim();
        // Reruns the bind check filtered on the selected deviceId alone; the answer arrives
        // through the observer set in initBindCheckVM.
        bindCheckVM.refreshFilter(new Filter[]{
                RequestHelper.requestFilterEquals("deviceId", installe.getDeviceRelGatewayParam().getDeviceId())
        });
    }

    private void updateUI() {
        // Type codes compare case-insensitively, so "Gateway" also takes this branch: only the
        // channel is copied and the loop field is hidden. Other types copy channel and loop. The
        // item is rebound afterwards so the layout shows the updated model.
        if ("gateway".equalsIgnoreCase(installe.getDeviceTypeCode())) {
            String channelNum = mBinding.channelNumLayout.getEditText().trim();
            installe.getDeviceRelGatewayParam().setChannelNum(channelNum);

            mBinding.loopNumLayout.setVisibility(View.GONE);
        } else {
            String channelNum = mBinding.channelNumLayout.getEditText().trim();
            installe.getDeviceRelGatewayParam().setChannelNum(channelNum);
            String loopNum = mBinding.loopNumLayout.getEditText().trim();
            installe.getDeviceRelGatewayParam().setLoopNum(loopNum);
        }
        mBinding.setVariable(com.velteria.installlibrary.BR.item, installe);
    }

    private void registListener() {
        mBinding.linkDeviceLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateSelectDevice();
            }
        });
    }

    private boolean isEdit() {
        // Edit mode depends only on whether installeLinked was injected.
        return null != installeLinked;
    }

    public void commit() {
        if (validityCheck()) {
            // Sends installe together with its relation to INSTALLE_ADD_UPDATE_BIND.
            this.create(InstallNetApi.INSTALLE_ADD_UPDATE_BIND, installe);
        }
    }

    private boolean validityCheck() {
        // updateUI runs first so the checks see what is typed now, not stale model values. The
        // checks stop at the first failure with a toast: device id first, then the channel for
        // gateway types, otherwise loop before channel. Example: type "other", loop "3", channel
        // "" fails on ut_channel_not_empty.
        updateUI();
        String deviceId = installe.getDeviceRelGatewayParam().getDeviceId();
        String loopNum = installe.getDeviceRelGatewayParam().getLoopNum();
        String channelNum = installe.getDeviceRelGatewayParam().getChannelNum();
        if (TextUtils.isEmpty(deviceId)) {
            ErrorToast(R.string.link_device_not_empty);
            return false;
        }

        if ("gateway".equalsIgnoreCase(installe.getDeviceTypeCode())) {
            if (TextUtils.isEmpty(channelNum)) {
                ErrorToast(R.string.gateway_channel_not_empty);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(loopNum)) {
                ErrorToast(R.string.ut_loop_not_empty);
                return false;
            }
            if (TextUtils.isEmpty(channelNum)) {
                ErrorToast(R.string.ut_channel_not_empty);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored. For the device picker, the returned device becomes the
        // linked device with its point and type code, and the gateway id is restated from
        // installe's own device. updateUI then runs for any result that carries data.
        if (null != data) {
            if (REQUEST_SELECT_DEVICE == requestCode) {
                InstalleVO installeVO = (InstalleVO) data.getSerializableExtra("installe");
                installe.getDeviceRelGatewayParam().setGatewayId(installe.getDevice().getId());
                installe.getDeviceRelGatewayParam().setDeviceId(installeVO.getDevice().getId());
                installe.getDeviceRelGatewayParam().setDevice(installeVO.getDevice());
                installe.getDeviceRelGatewayParam().getDevice().setPoint(installeVO.getPoint());
                installe.getDeviceRelGatewayParam().setDeviceTypeCode(installeVO.getDeviceTypeCode());
            }
            updateUI();
        }
    }

    public void navigateSelectDevice() {
        // Passes installe as an object extra and its type code as a string; the pick comes back in
        // onActivityResult under request 110.
        ARouter.getInstance().build("/install/SelectDeviceListActivity")
                .withObject("installe", installe)
                .withString("deviceTypeCode", installe.getDeviceTypeCode())
                .navigation(this, REQUEST_SELECT_DEVICE);
    }
}
