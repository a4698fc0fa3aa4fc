/*
 * Handles the patrol step that starts from a scanned QR code or NFC tag. The host activity passes
 * its results to onActivityResult, which stores the location and then opens the NFC reader, opens
 * the add-point screen or parses the scanned value. A parsed device either loads its task from the
 * local store, when sync says to patrol from the database, or is sent to the server branch check.
 * Success there fetches the patrol content and opens the patrolling screen, while error codes lead
 * to tip dialogs or to install or plan-binding screens. The replace flag switches both outcomes to
 * device-replacement rules.
 */
package com.velteria.patrol.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.solrelio.ecsp.uibase.entity.ScanDataItem;
import com.solrelio.ecsp.uibase.util.ParseNfcQrCodeHelper;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.viewmodel.PatrolTaskDetailViewModel;
import com.velteria.patrol.vo.PatrollingBranchRequestVO;
import com.velteria.patrol.vo.Task;
import com.velteria.sweetdialog.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 巡检的通用分支流程
 *
 */
public class PatrollingBranchHelper {

    /**
     * Request codes passed to ARouter navigation. The ones this class navigates with are matched
     * in onActivityResult, so they must differ from each other and from the host activity's own
     * codes, or a result goes to the wrong branch.
     */
    public static final int REQUEST_QRCODE_REPLACE = 119;  //替换设备扫二维码
    public static final int REQUEST_ADD_POINT = 500;          //跳转到安装添加点位
    public static final int REQUEST_PATROLLING = 501;           //跳转到巡检
    public static final int REQUEST_POINT_BIND_PLAN = 502;  //点位绑定计划
    public static final int REQUEST_QRCODE = 111;  //二维码扫描
    private static final int REQUEST_NFC_READ = 110;    //nfc扫描

    /**
     * Last parsed scan, kept so the later asynchronous error handlers and navigateAddPoint can use
     * it. Each new scan overwrites it.
     */
    private ScanDataItem scanDataItem;
    private String qrCode = "";

    private BaseActivity context;
    private LifecycleOwner owner;
    private BaseViewModel patrollingBranchVM;
    private BaseViewModel taskDetailVM;
    private BaseViewModel patrollingContentVM;

    /**
     * Both stay 0 until onActivityResult supplies a location. Only the normal online branch
     * request sends them; the replace request does not.
     */
    private double latitude;
    private double longitude;

    private InstalleVO pointDetailTopV0; //替换设备
    /**
     * 0 means normal patrol and 1 means replacement. Only the two-argument parseScanData sets it,
     * and nothing in this class sets it back to 0.
     */
    private int replace = 0;

    public PatrollingBranchHelper(BaseActivity c, LifecycleOwner o) {
        this.context = c;
        this.owner = o;
    }

    public void parseScanData(String qrCode) {
        scanDataItem = ParseNfcQrCodeHelper.parseScanData(qrCode);

        // A scan with no deveui cannot be looked up, so it stops here with a toast before any
        // request is made.
        if (scanDataItem == null
                || TextUtils.isEmpty(scanDataItem.getDeveui())) {
            context.ErrorToast("无效数据");
            return;
        }
        //请求离线数据
        if(SyncHelper.Instance().shouldPatrollingFromDb()){
            // The offline path needs only the deveui; the model and the location are not used
            // there.
            downloadTaskDetailVM(scanDataItem.getDeveui());
        }
        else {
            patrolBranchRequest(new PatrollingBranchRequestVO(scanDataItem.getDevemod(), scanDataItem.getDeveui(), true, longitude, latitude));
        }

    }

    public void parseScanData(String qrCode, InstalleVO registerEntity) {
        this.pointDetailTopV0 = registerEntity;
        scanDataItem = ParseNfcQrCodeHelper.parseScanData(qrCode);
        if (scanDataItem == null
                || TextUtils.isEmpty(scanDataItem.getDeveui())) {
            context.ErrorToast("无效数据");
            return;
        }
        //替换的新设备须与原设备型号一致
        if (!scanDataItem.getDevemod().equalsIgnoreCase(pointDetailTopV0.device.deviceModel.code)) {
            tipDialog("不同设备类型, 不能替换");
        } else {
            replace = 1;
            patrolBranchRequest(new PatrollingBranchRequestVO(scanDataItem.getDevemod(), scanDataItem.getDeveui(), true));
        }
    }

    public void patrolBranchRequest(PatrollingBranchRequestVO requestVO) {
        patrollingBranchVM = CrudViewModelHelper.getCrudViewModel(context);
        // In replace mode the meaning is reversed: a server error can mean the new device is free
        // to install, while success means it already exists.
        patrollingBranchVM.error().observe(owner, error -> {
            if(replace == 1){
                patrollingReplace((CrudError)error);
            }else {
                patrollingNavigate((CrudError)error);
            }
        });
        // In replace mode, success means the scanned device is already installed, so the
        // replacement is refused. In normal mode the patrol content for the same deveui is fetched
        // next.
        patrollingBranchVM.create(PatrolNetApi.PATROL_BRANCH, requestVO, true).observe(owner, patrolRsult -> {
            if(replace == 1){
                tipDialog("已安装设备, 不能替换");
            }else {
                downloadPatrollingContent(requestVO.deveUi);
            }
        });
    }

    /**
     * A null error does nothing. Only the "install allowed" code lets the replacement go on. It
     * opens add-point with the old point's id and deviceId so that the new device takes that
     * point. Any other code, including unknown ones, is reported as an installed device.
     */
    private void patrollingReplace(CrudError crudError) {
        if (crudError == null) {
            return;
        }
        String code = crudError.getFirstErrorCode();
        if ("device_model_not_be_find".equalsIgnoreCase(code)) {
            tipDialog("未知设备型号, 请联系管理员 ");
        } else if ("device_not_be_install".equalsIgnoreCase(code)) {
            tipDialog("没有安装权限,请联系管理员");
        } else if ("device_not_be_install_allow".equalsIgnoreCase(code)) {
            //设备不存在,跳转到安装
            ARouter.getInstance().build("/install/AddPointOfDeviceActivity")
                    .withObject("scanDataItem", scanDataItem)
                    .withString("id", pointDetailTopV0.id)
                    .withString("deviceId", pointDetailTopV0.deviceId)
                    .navigation(context, REQUEST_ADD_POINT);
        } else {
            tipDialog("新设备已经安装，请拆除后再替换");
        }
    }

    /**
     * Codes that end in "_allow" offer a confirm dialog, while the plain codes only inform. An
     * unmatched code shows nothing. The last two codes are compared case-sensitively.
     */
    private void patrollingNavigate(CrudError crudError) {


        if (crudError == null) {
            return;
        }

        String code = crudError.getFirstErrorCode();
        if ("device_model_not_be_find".equalsIgnoreCase(code)) {
            tipDialog("未知设备型号, 请联系管理员 ");
        } else if ("device_not_be_install".equalsIgnoreCase(code)) {
            tipDialog("当前设备没有安装，请联系管理员安装后再巡检");
        } else if ("device_not_be_install_allow".equalsIgnoreCase(code)) {
            //设备不存在,跳转到安装
            tip2InstallPoint("当前设备没有安装，请安装后再巡检");
        } else if ("inspection_plan_not_be_find".equalsIgnoreCase(code)) {
            tipDialog("无巡检配置,请联系管理员");
        } else if ("inspection_plan_not_be_find_allow".equalsIgnoreCase(code)) {
            //设备未配置巡检,是否跳转配置
            tip2ConfigPatrolling("暂无巡检配置,是否去配置", scanDataItem.getDeveui());

        } else if ("inspection_task_not_be_find".equalsIgnoreCase(code)) {
            tipDialog("对不起,当前点位无巡检任务");
        } else if ("inspection_is_not_be_member".equalsIgnoreCase(code)) {
            tipDialog("对不起，您不是巡检成员，没有巡检该点位的权限");
        } else if ("device_operation_not_allowed".equals(code)) {
            tipDialog("对不起，您无权限操作此设备");
        } else if ("inspection_task_overstep_scope".equals(code)) {
            tipDialog("超出任务巡检范围");
        }

    }

    //安装
    private void navigateAddPoint() {
        // Unlike the replace path, this sends no point id or deviceId, so the add-point screen
        // starts a fresh install.
        ARouter.getInstance().build("/install/AddPointOfDeviceActivity")
                .withObject("scanDataItem", scanDataItem)
                .navigation(context, REQUEST_ADD_POINT);
    }

    /**
     * A message-only dialog with no buttons wired, so it never moves the flow forward.
     */
    public void tipDialog(String info) {
        new SweetAlertDialog(context, 6)
                .setContentText(info)
                .show();
    }

    private void tip2InstallPoint(String info) {
        //设备未安装,是否立即安装
        new SweetAlertDialog(context, 3)
                .setContentText(info)
                .setConfirmText("立即安装")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The add-point result comes back through onActivityResult as
                        // REQUEST_ADD_POINT.
                        navigateAddPoint();
                        sDialog.dismiss();
                    }
                })
                .setCancelText("暂不安装")
                .show();
    }

    private void tip2ConfigPatrolling(String info, final String devEui) {
        //设备未配置巡检,是否立即配置
        new SweetAlertDialog(context, 3)
                .setContentText(info)
                .setConfirmText("立即配置")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // devEui is final so the listener can capture it; plan binding returns as
                        // REQUEST_POINT_BIND_PLAN.
                        navigateBindPatrolPlan(devEui);
                    }
                })
                .setCancelText("暂不配置")
                .show();
    }

    //离线模式获取任务上下文
    private void downloadTaskDetailVM(final String deveui) {
        if (TextUtils.isEmpty(deveui)) return;
        // Built directly on the local repository instead of the shared helper, so the data comes
        // from the device's store rather than the network.
        taskDetailVM = new PatrolTaskDetailViewModel(CrudRepository.getInstance(context));

        taskDetailVM.error().observe(owner, error -> {
            context.ErrorToast("未找到巡检内容");
        });

        // The lookup key is PATROL_TASK_DETAIL with the deveui appended. The result is cast to
        // Task and opened in offline mode.
        taskDetailVM.showNoFild(PatrolNetApi.PATROL_TASK_DETAIL + deveui,new Task()).observe(owner, taskDetailRsult -> {
            navigatePatrolling((Task) taskDetailRsult,true);
        });

    }

    //在线模式获取任务详情
    public void downloadPatrollingContent(final String deveui) {
        if (TextUtils.isEmpty(deveui)) return;
        patrollingContentVM = CrudViewModelHelper.getCrudViewModel(context);
        patrollingContentVM.error().observe(owner, error -> {
            context.ErrorToast("未找到巡检内容");
        });

        // The server filters patrol content by device and by the "inspect" business type.
        Map<String, String> query = new HashMap<>();
        query.put("deveUi", deveui);
        query.put("businessType", "inspect");
        patrollingContentVM.createNoField(PatrolNetApi.PATROLLING_CONTENT_LIST, query, new Task()).observe(owner, patrollingRsult -> {
            navigatePatrolling((Task) patrollingRsult,false);
        });
    }

    private void navigatePatrolling(Task patrollingEntity ,boolean offlineMode) {
        // A null task means the point has no patrol task, so the user gets a toast and no screen
        // opens.
        if (patrollingEntity == null) {
            context.ErrorToast("该点位暂无巡检任务");
            return;
        }
        // offlineMode is passed along so the patrolling screen knows whether the task came from
        // the local store or the server.
        ARouter.getInstance().build("/patrol/PatrollingActivity")
                .withObject("patrolTask", patrollingEntity)
                .withBoolean("offlineMode", offlineMode)
                .navigation(context, REQUEST_PATROLLING);

    }

    private void navigateBindPatrolPlan(String deveUi) {
        ARouter.getInstance().build("/patrol/SelectPatrolPlanListActivity")
                .withString("devEUI", deveUi)
                .navigation(context, REQUEST_POINT_BIND_PLAN);
    }

    private void navigateNfcScan() {
        ARouter.getInstance().build("/nfc/NfcReader").navigation(context, REQUEST_NFC_READ);
    }

    /**
     * The location is stored before the null-data check, so even a cancelled result updates the
     * coordinates used by the next online request. A result from add-point or plan binding shows
     * the configuration prompt again, using the deveUi that screen returned.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;

        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_QRCODE) {

            // "nfc" opens the reader, and its result returns below as REQUEST_NFC_READ. "manual"
            // opens add-point. Any other value, including null, is treated as a scanned code.
            String opetate = data.getStringExtra("opetate");
            if ("nfc".equalsIgnoreCase(opetate)) {
                navigateNfcScan();
            } else if ("manual".equalsIgnoreCase(opetate)) {
                navigateAddPoint();
            } else {
                qrCode = data.getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA);
                parseScanData(qrCode);
            }


        } else if (requestCode == REQUEST_NFC_READ) {
            // The NFC reader uses the same extra as the QR scanner, so both go through the same
            // parsing.
            qrCode = data.getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA);
            parseScanData(qrCode);
        } else if (requestCode == REQUEST_ADD_POINT || requestCode == REQUEST_POINT_BIND_PLAN) {
            //设备绑定方案
            tip2ConfigPatrolling("暂无巡检配置,是否去配置", data.getStringExtra("deveUi"));
        }
    }

    //替换
    public void onReplace(InstalleVO pointDetailTopV0, Intent data) {
        // A null intent is ignored. Otherwise the scan is checked against the given point as a
        // replacement.
        if (data != null) {
            qrCode = data.getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA);
            parseScanData(qrCode, pointDetailTopV0);

        }
    }

}
