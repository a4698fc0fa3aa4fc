/*
 * Lets the user choose a gateway for the device held in installe, enter loop and channel numbers,
 * and submit the binding, or leave without binding. initData builds the DeviceRelGateway relation
 * from installe's gateway and device when the intent brought none, and initLayout binds installe
 * and sets up bindCheckVM. The commit button copies the form into the relation and asks whether
 * the chosen gateway channel is taken. An empty answer commits; otherwise the user confirms a
 * replacement first. A successful commit and onNotBind both finish with bindSuccess true.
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
import com.velteria.installlibrary.AddPointLinkGUBinding;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.DeviceRelGateway;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/install/AddPointOfLinkGUActivity")
public class AddPointOfLinkGUActivity extends V3CrudActivity {
    @Autowired
    public InstalleVO installe;
    private AddPointLinkGUBinding mBinding;

    /**
     * Used only while initData builds the relation; later code reaches it through
     * installe.getDeviceRelGatewayParam().
     */
    private DeviceRelGateway relGateway;
    /**
     * 110 is the request code for the gateway picker and also the result code of bindFinish.
     */
    private final int REQUEST_SELECT_GU = 110;

    private CrudListViewModel bindCheckVM;
    private List<DeviceRelGateway> bindRelGatewayList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes initData, which chooses between a fresh InstalleVO and the injected
        // one.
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
    protected int getCenterTitle() {
        return R.string.link_gu_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // Supplying the title also wires the commit button; a click starts a bind check instead of
        // committing directly.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bindChecking();
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(Object result) {
        bindFinish();
    }

    private void bindFinish() {
        // Both a commit and onNotBind return bindSuccess true with result code 110, so this intent
        // does not tell them apart.
        Intent intent = new Intent();
        intent.putExtra("bindSuccess", true);
        setResult(REQUEST_SELECT_GU, intent);
        finish();
    }

    private void commit() {
        if (validityCheck()) {
            this.create(InstallNetApi.INSTALLE_ADD_UPDATE_BIND, installe);
        }
    }

    private boolean validityCheck() {
        // updateUI runs first so typed values are the ones validated. A gateway id is required. A
        // relation of type "gateway" (any case) then needs a channel; any other type needs a loop,
        // then a channel. The first failure shows its toast and returns false. Example: a null
        // type goes to the else branch, so loop "" fails with ut_loop_not_empty.
        updateUI();
        String gatewayId = installe.getDeviceRelGatewayParam().getGatewayId();
        String loopNum = installe.getDeviceRelGatewayParam().getLoopNum();
        String channelNum = installe.getDeviceRelGatewayParam().getChannelNum();
        if (TextUtils.isEmpty(gatewayId)) {
            ErrorToast(R.string.gu_not_empty);
            return false;
        }
        if ("gateway".equalsIgnoreCase(installe.getDeviceRelGatewayParam().getDeviceTypeCode())) {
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

    private void initData() {
        if (null == installe) {
            installe = new InstalleVO();
            relGateway = new DeviceRelGateway();
            installe.setDeviceRelGatewayParam(relGateway);
        } else {
            // A relation that came with the intent is kept as is. Otherwise, when installe has a
            // gateway, its point is set from getGatewayPoint, and the gateway id, device id, type
            // code, loop and channel are filled so the form opens prefilled. Without a gateway the
            // relation stays empty.
            if (installe.getDeviceRelGatewayParam() == null) {
                relGateway = new DeviceRelGateway();

                if (null != installe.getGateway()) {
                    installe.getGateway().setPoint(installe.getGatewayPoint());
                    relGateway.setGatewayId(installe.getGateway().getId());
                    relGateway.setDeviceId(installe.getDevice().getId());
                    relGateway.setDeviceTypeCode(installe.getGateway().getDeviceTypeCode());
                    relGateway.setGateway(installe.getGateway());
                    relGateway.setLoopNum(installe.getDevice().getLoopNum());
                    relGateway.setChannelNum(installe.getDevice().getChannelNum());
                }
                installe.setDeviceRelGatewayParam(relGateway);
            }
        }
    }

    private void initLayout() {
        mBinding = (AddPointLinkGUBinding)setView(R.layout.activity_add_point_device_link_gu);
        mBinding.setVariable(com.velteria.installlibrary.BR.item, installe);
        initBindCheckVM();
    }

    private void initBindCheckVM() {
        bindCheckVM = CrudViewModelHelper.getCrudListViewModel(this);
        // Every list delivered to the observer, from this first query on deviceId or a later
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
        // A non-empty list means the chosen channel already holds a device, so replacing it needs
        // confirmation.
        if (bindRelGatewayList.size() > 0) {
            replace("该通道下已绑定设备，是否替换？");
        } else {
            commit();
        }
    }

    private void replace(String text) {
        // Commit runs only from the confirm button, after the dialog is dismissed.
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
        // updateUI copies the typed values into the relation first, so the query filters on the
        // channel, loop and gateway id now in the form. For a gateway-type relation the loop is
        // not read from the form and keeps its earlier value.
        updateUI();
        String channelNum = installe.getDeviceRelGatewayParam().getChannelNum();
        String loopNum = installe.getDeviceRelGatewayParam().getLoopNum();
        bindCheckVM.refreshFilter(new Filter[]{
                RequestHelper.requestFilterEquals("channelNum", channelNum),
                RequestHelper.requestFilterEquals("loopNum", loopNum),
                RequestHelper.requestFilterEquals("gatewayId", installe.getDeviceRelGatewayParam().getGatewayId())
        });
    }

    private void updateUI() {
        // The branch follows the relation's type code, set by initData or the gateway picker, not
        // installe's own. Gateway types read only gatewayChannelLayout; others read
        // uitChannelLayout and loopnumLayout.
        if ("gateway".equalsIgnoreCase(installe.getDeviceRelGatewayParam().getDeviceTypeCode())) {
            String channelNum = mBinding.gatewayChannelLayout.getEditText().trim();
            installe.getDeviceRelGatewayParam().setChannelNum(channelNum);
        } else {
            String channelNum = mBinding.uitChannelLayout.getEditText().trim();
            installe.getDeviceRelGatewayParam().setChannelNum(channelNum);
            String loopNum = mBinding.loopnumLayout.getEditText().trim();
            installe.getDeviceRelGatewayParam().setLoopNum(loopNum);
        }
        mBinding.setVariable(com.velteria.installlibrary.BR.item, installe);
    }

    private void registListener() {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    /**
     * Takes a View so it can act as a click handler, and finishes with the same result as a
     * successful commit without sending anything.
     */
    public void onNotBind(View v) {
        bindFinish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With data present, a gateway pick makes the returned device the gateway, with its type
        // code and point, and the device id is restated from installe's own device. updateUI then
        // runs for any result carrying data.
        if (null != data) {
            if (REQUEST_SELECT_GU == requestCode) {
                InstalleVO installeVO = (InstalleVO) data.getSerializableExtra("installe");
                installe.getDeviceRelGatewayParam().setDeviceTypeCode(installeVO.getDeviceTypeCode());
                installe.getDeviceRelGatewayParam().setGatewayId(installeVO.getDevice().getId());
                installe.getDeviceRelGatewayParam().setGateway(installeVO.getDevice());
                installe.getDeviceRelGatewayParam().setDeviceId(installe.getDevice().getId());
                installe.getDeviceRelGatewayParam().getGateway().setPoint(installeVO.getPoint());
            }
            updateUI();
        }
    }

    public void selectGU(View v) {
        navigateSelectGU();
    }

    public void navigateSelectGU() {
        // Sends only the type code, as an object extra, and waits for a result under request 110.
        ARouter.getInstance().build("/install/SelectGUListActivity")
                .withObject("deviceTypeCode", installe.getDeviceTypeCode())
                .navigation(this, REQUEST_SELECT_GU);
    }
}
