/*
 * Lets the user bind the device point held in installe to a gateway or UT channel, then saves that
 * relation. onCreate injects the routing fields. initData then ensures installe carries a
 * DeviceRelGateway, rebuilt from an existing gateway when there is one, and initLayout binds the
 * form and prepares the bind-check view model. A chosen gateway returns through onActivityResult,
 * which fills the relation. The commit button checks whether another device already occupies the
 * same gateway, loop and channel, and the answer leads to a replace prompt or straight to
 * validation and the create request. A successful save, or onNotBind, finishes with a bindSuccess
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
import com.velteria.basecommonlibrary.CommonAddPointLinkGUBinding;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DeviceRelGateway;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/AddPointOfLinkGUActivity")
public class AddPointOfLinkGUActivity extends V3CrudActivity {

    @Autowired
    public InstalleVO installe; //添加位置信息点位，主要传递installe信息

    @Autowired
    public String projectSpaceId;

    private CommonAddPointLinkGUBinding mBinding;


    /**
     * Assigned only when initData creates a new relation; it stays null if installe already had
     * one.
     */
    private DeviceRelGateway relGateway;//关联绑定信息

    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede initData, which reads installe.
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
    protected int getCenterTitle() {
        return com.velteria.basecommonlibrary.R.string.link_gu_common;
    }

    @Override
    protected int getRightTitle() {
        // The commit button only starts the slot check; commit follows from the check's result.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindChecking();
            }
        });
        return com.velteria.basecommonlibrary.R.string.commit_common;
    }


    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }


    @Override
    protected void commitSuccess(Object result) {
       // A saved bind and onNotBind end the screen with the same result.
       bindFinish();
    }



    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    private void commit() {
        if (validityCheck()) {
            create(CommonNetApi.INSTALLE_ADD_UPDATE_BIND, installe);
        }
    }

    /**
     * Refreshes the relation from the form first. Here the relation's type code, set by the chosen
     * gateway, decides which fields are required. For example, with no gateway chosen, the
     * gu_not_empty message appears even when loop and channel are filled.
     */
    private boolean validityCheck() {
        updateUI();
        // Despite the local name, this holds the chosen gateway's id.
        String deviceId = installe.getDeviceRelGatewayParam().getGatewayId();
        String loopNum = installe.getDeviceRelGatewayParam().getLoopNum();
        String channelNum = installe.getDeviceRelGatewayParam().getChannelNum();
        if (TextUtils.isEmpty(deviceId)) {
            ErrorToast(com.velteria.basecommonlibrary.R.string.gu_not_empty);
            return false;
        } else if ("gateway".equalsIgnoreCase(installe.getDeviceRelGatewayParam().getDeviceTypeCode())){
            if (TextUtils.isEmpty(channelNum)) {
                ErrorToast(com.velteria.basecommonlibrary.R.string.gateway_channel_not_empty);
                return false;
            }
        }else {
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

    /**
     * Returns result code 110 with bindSuccess set to true, whether or not a bind was actually
     * sent.
     */
    private void bindFinish() {
        Intent intent = new Intent();
        intent.putExtra("bindSuccess", true);
        setResult(REQUEST_SELECT_GU, intent);
        finish();
    }

    /**
     * Ensures installe and its relation are non-null. When installe has a gateway, the relation is
     * rebuilt from it: the gateway's point comes from getGatewayPoint, the type code from the
     * gateway, and deviceId, loop and channel from installe's own device. Without a gateway, the
     * relation stays empty.
     */
    private void initData() {
        if (installe == null) {
            installe = new InstalleVO();
            relGateway = new DeviceRelGateway();
            installe.setDeviceRelGatewayParam(relGateway);
        } else {
            if (installe.getDeviceRelGatewayParam() == null) {
                relGateway = new DeviceRelGateway();
                if (installe.getGateway() != null) {
                    installe.getGateway().setPoint(installe.getGatewayPoint());
                    relGateway.setGatewayId(installe.getGateway().getId());
                    // installe.getDevice() must be non-null whenever a gateway is present.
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
        mBinding = (CommonAddPointLinkGUBinding) setView(com.velteria.basecommonlibrary.R.layout.activity_common_add_point_device_link_gu);
        mBinding.setVariable(BR.item, installe);
        // Called after initData so the first filter can read the relation's deviceId.
        initBindCheckVM();
    }


    /**
     * Gateway and non-gateway types use separate channel fields. In the gateway case loopNum is
     * left unchanged.
     */
    private void updateUI() {
        if ("gateway".equalsIgnoreCase(installe.getDeviceRelGatewayParam().getDeviceTypeCode())) {
            String channel = mBinding.gatewayChannelLayout.getEditText();
            installe.getDeviceRelGatewayParam().setChannelNum(channel);
        } else {
            String channel = mBinding.uitChannelLayout.getEditText();
            installe.getDeviceRelGatewayParam().setChannelNum(channel);
            String loop = mBinding.loopnumLayout.getEditText();
            installe.getDeviceRelGatewayParam().setLoopNum(loop);
        }
        mBinding.setVariable(BR.item, installe);
    }

    private void initBindCheckVM() {

        bindCheckVM = CrudViewModelHelper.getCrudListViewModel(this);
        // The first query filters by deviceId. Every later list, including results of
        // refreshFilter from bindChecking, lands in this observer and runs bindCheckResult.
        bindCheckVM.pullList(CommonNetApi.INSTALLE_BIND_CHECK,
                RequestHelper.requestFiltersEquals("deviceId", installe.getDeviceRelGatewayParam().getDeviceId()),
                Integer.valueOf(1),
                new DeviceRelGateway()).observe(this, relGatewayList -> {
            bindRelGatewayList.clear();
            bindRelGatewayList.addAll(relGatewayList);
            bindCheckResult();
        });

        bindCheckVM.error().observe(this, response -> {
            Log.e("error", "fail");
        });

    }

    /**
     * A non-empty bindRelGatewayList means the chosen slot already holds a device.
     */
    private CrudListViewModel bindCheckVM;//绑定检查
    private List<DeviceRelGateway> bindRelGatewayList = new LinkedList<>();


    private void bindCheckResult() {
        if (bindRelGatewayList.size() > 0) {//弹出讯问是否替换
            replace("该通道下已绑定设备，是否替换？");
        } else {
            commit();
        }
    }

    /**
     * Confirming still goes through commit and its validation; cancelling ends the flow.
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
     * Sends all three filters together. For a gateway type, updateUI does not refresh loopNum, so
     * the loop filter uses whatever value the relation held before, possibly null.
     */
    private void bindChecking() {
        //按通道、回路和网关查重
        updateUI();
        String loopNum = null;
        String channelNum = null;
        channelNum = installe.getDeviceRelGatewayParam().getChannelNum();
        loopNum = installe.getDeviceRelGatewayParam().getLoopNum();
        Filter f1 = RequestHelper.requestFilterEquals("channelNum", channelNum);
        Filter f2 = RequestHelper.requestFilterEquals("loopNum", loopNum);
        Filter f3 = RequestHelper.requestFilterEquals("gatewayId", installe.getDeviceRelGatewayParam().getGatewayId());
        bindCheckVM.refreshFilter(new Filter[]{f1, f2, f3});
    }

    private void registListener() {

    }


    /**
     * Takes a View so it can serve as a click handler; it finishes as bound without contacting the
     * server.
     */
    public void onNotBind(View v) {
        bindFinish();
    }

    /**
     * Serves as the request code for both pickers and as this screen's result code; its value is
     * 110.
     */
    private final int REQUEST_SELECT_GU = 110;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data means nothing was returned; resultCode is ignored.
        if (null != data) {
            switch (requestCode) {
                case REQUEST_SELECT_GU:
                    InstalleVO gatewayInstalle = (InstalleVO) data.getSerializableExtra("installe");
                    // From here on, the picked gateway's type code drives updateUI and
                    // validityCheck.
                    installe.getDeviceRelGatewayParam().setDeviceTypeCode(gatewayInstalle.getDeviceTypeCode());
                    installe.getDeviceRelGatewayParam().setGatewayId(gatewayInstalle.getDevice().getId());
                    installe.getDeviceRelGatewayParam().setGateway(gatewayInstalle.getDevice());
                    // deviceId always comes from this point's own device, even when initData left
                    // it unset.
                    installe.getDeviceRelGatewayParam().setDeviceId(installe.getDevice().getId());
                    // Sets the point on the picked gateway's DeviceVO object, which the relation
                    // now shares.
                    installe.getDeviceRelGatewayParam().getGateway().setPoint(gatewayInstalle.getPoint());
                    break;
            }
            updateUI();
        }
    }

    public void selectGU(View view) {
        navigateSelectGU();
    }

    /**
     * Uses the same request code, so its result is also read in onActivityResult as a picked
     * gateway.
     */
    public void navigateGuLinkDevice() {
        ARouter.getInstance()
                .build("/BaseCommon/AddPointGULinkDeviceListActivity")
                .withObject("installe", installe)
                .navigation(this, REQUEST_SELECT_GU);
    }


    /**
     * Passes this point's device type code and project space to the picker; the choice returns to
     * onActivityResult.
     */
    public void navigateSelectGU() {
        ARouter.getInstance()
                .build("/BaseCommon/SelectGUListActivity")
                .withString("deviceTypeCode", installe.getDeviceTypeCode())
                .withString(V3CrudActivity.PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_SELECT_GU);
    }
}
