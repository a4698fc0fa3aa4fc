/*
 * Shows one patrol alarm (patrolAbnormal) as a header row with its work order, followed by the
 * alarm's handling logs, and lets the user act on the work order according to its status. The
 * inherited list loading fetches the logs from requestApi with getFilters. downloadData also
 * fetches the work order in downloadAlarmInfo. Both results land in shared fields, and
 * mergeTaskDetailList rebuilds mItems from whichever has arrived. The bottom buttons are chosen by
 * updateBottomLayout, and registListener repeats the same status checks to dispatch, transfer,
 * open the feedback editor, or close the alarm. Feedback commits go through commitFeedback to
 * submitTask.
 */
package com.velteria.patrol.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.view.GroupHeaderSpaceItemDecoration;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.R;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.constant.WorkOrderStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.DispatchOrderVo;
import com.velteria.patrol.vo.InspectionAlarm;
import com.velteria.patrol.vo.InspectionAlarmLog;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.patrol.vo.PatrolCommonGroupVO;
import com.velteria.patrol.vo.WorkOrderInspectionAlarmLog;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.dialog.RadioListDialog;
import com.velteria.viewfactory.vo.UserListItem;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/patrol/PatrolAbnormalOpListActivity")
public class PatrolAbnormalOpListActivity extends BasePatrollingFeedbackActivity<InspectionAlarmLog> {
    @Autowired
    public InspectionAlarm patrolAbnormal;
    private final String TAG = "SelectPersonListActivity";

    /**
     * Used twice: as the request code when opening the feedback screen, and as the result code
     * that closeSuccess returns to the caller.
     */
    private final int REQUEST_OP_PATROL_ALARM_FEEDBACK = 110;
    private final int REQUEST_ADD_PERSON = 111;
    /**
     * Rows shown in the list: the work order header first (once loaded), then the logs. It is
     * copied into mItems on every merge.
     */
    private List<TabDataListVo> allList = new LinkedList<>();
    private List<InspectionAlarmLog> patrolAbnormalLogList = new LinkedList<>();
    private BaseViewModel dispatchOrderVM, woSubmitVM, showAlarmVM, closeAbnormalVM, feedbackPatrolVM, feedbackContinueVM;
    private View middleView;
    private Button closeAbnormal, feedbackBtn;
    //当前用户是管理员
    private boolean isAdministrator = false;
    private InspectionRecordContent feedbackContent;
    /**
     * Null until downloadAlarmInfo succeeds. Every status-based decision about the bottom buttons
     * reads woInfo from here.
     */
    private WorkOrderInspectionAlarmLog workOrderInspectionAlarmLog;
    /**
     * Replaced by a fresh object each time the feedback editor is opened from the bottom button.
     * submitTask either posts it directly or copies its remark, image and voice into a log.
     */
    private InspectionRecordContent allNormalRecordContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because initData reads patrolAbnormal. initLayout runs after
        // super.onCreate and looks up views inside mBinding.bottomLayout.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        initLayout();
        registListener();
    }


    private void initData() {
        AudioHelper.instance();
        if (patrolAbnormal != null) {
            // Gives the alarm the header row layout type, the same type later set on the work
            // order header in downloadAlarmInfo.
            patrolAbnormal.setLayoutType(PatrolRecylerViewItemType.PATROL_ALARM_LOG_HEADER);
        }

        isAdministrator = UserSpXML.isAdministrator(this);
    }


    private void initLayout() {
        // At this point workOrderInspectionAlarmLog is still null, so the call only hides the
        // bottom layout. That is why it can run before feedbackBtn and closeAbnormal are looked
        // up.
        updateBottomLayout();
        feedbackBtn =  mBinding.bottomLayout.findViewById(R.id.left_btn);
        middleView =  mBinding.bottomLayout.findViewById(R.id.middle_view);
        closeAbnormal =  mBinding.bottomLayout.findViewById(R.id.right_btn);
        closeAbnormal.setText(R.string.work_order_close);
    }

    /**
     * userId is "" when assigning and the current handler's id when transferring. Whichever user
     * is confirmed in the dialog is dispatched with sendType as the flag.
     */
    private void showUserListDialog(String sendType, String userId) {

        //组织选择人员dialog
        new RadioListDialog.Builder(this, userId)
                .setOnOkClickListener(item -> {
                    dispatchOrderVM(item, sendType);
                }).show();

    }

    //派单
    private void dispatchOrderVM(UserListItem item, String flag) {
        // Posts dispatchUserId and flag ("1" to assign, "2" to transfer, per registListener) to
        // DISPATCH_ORDER plus the alarm id. On error it only dismisses the loading dialog. A
        // non-null response reloads both the logs and the work order.
        showLoadingDialog("正在提交");
        dispatchOrderVM = new BaseViewModel(CrudRepository.getInstance(this));
        dispatchOrderVM.error().observe(this, o -> {
            dismissLoadingDialog();
        });
        Map<String, Object> param = new HashMap<>();
        param.put("dispatchUserId", item.getUserInfo().getUserId());
        param.put("flag", flag);
        dispatchOrderVM.create(PatrolNetApi.DISPATCH_ORDER + (patrolAbnormal).id, param, new DispatchOrderVo()).observe(this, response -> {
            dismissLoadingDialog();
            if (response != null) {
                downloadData();
            }
        });

    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // The group tags come from mGroupList, which mergeTaskDetailList refreshes through
        // updateGroupList.
        mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(this)
                .setTags(mGroupList)
                .setGroupHeaderHeight(1)
                .setGroupHeaderLeftPadding(20);
        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }

    /**
     * Starts hidden, then shows the layout only for the matching status and user. For example,
     * with status WAIT_DISPOSE and an administrator whose uac id differs from woInfo.userId, the
     * left button reads "transfer". If the ids match, it reads "dispose" even for an
     * administrator. WAIT_VALIDATE, for an administrator or the assignee, shows both "continue"
     * and close. Any other status, or a missing woInfo, leaves the layout hidden.
     */
    private void updateBottomLayout() {
        mBinding.bottomLayout.setVisibility(View.GONE);
        if (workOrderInspectionAlarmLog != null && workOrderInspectionAlarmLog.woInfo != null) {

            if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING) {
                //待指派
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                closeAbnormal.setVisibility(View.GONE);
                feedbackBtn.setText(R.string.work_order_designate);

            } else if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE && UserSpXML.isAdministrator(this) && !workOrderInspectionAlarmLog.woInfo.userId.equalsIgnoreCase(UserSpXML.getUacId(this))) {
                //待处理 管理员 转派
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                closeAbnormal.setVisibility(View.GONE);
                feedbackBtn.setText(R.string.work_order_transfer);

            } else if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE && workOrderInspectionAlarmLog.woInfo.userId.equalsIgnoreCase(UserSpXML.getUacId(this))) {
                //待处理 处理人
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                closeAbnormal.setVisibility(View.GONE);
                feedbackBtn.setText(R.string.work_order_dispose);
            } else if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE && (UserSpXML.isAdministrator(this) || workOrderInspectionAlarmLog.woInfo.userId.equalsIgnoreCase(UserSpXML.getUacId(this)))) {
                //待验证
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                closeAbnormal.setVisibility(View.VISIBLE);
                feedbackBtn.setText(R.string.work_order_continue);
            } else {
                mBinding.bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    private void registListener() {
        feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch order matches updateBottomLayout. The button is visible only after
                // the work order has loaded, which keeps workOrderInspectionAlarmLog non-null
                // here. The WAIT_VALIDATE branch skips the user check because the button is hidden
                // unless it already passed.
                if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING) {
                    //待指派
                    showUserListDialog("1", "");
                } else if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE && UserSpXML.isAdministrator(mContext) && !workOrderInspectionAlarmLog.woInfo.userId.equalsIgnoreCase(UserSpXML.getUacId(mContext))) {
                    //待处理 管理员 转派
                    showUserListDialog("2", workOrderInspectionAlarmLog.woInfo.userId);
                } else if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE && workOrderInspectionAlarmLog.woInfo.userId.equalsIgnoreCase(UserSpXML.getUacId(mContext))) {
                    //待处理 处理人
                    allNormalRecordContent = new InspectionRecordContent();
                    // The edited content ends up in submitTask once the base class calls
                    // commitFeedback.
                    showAbnormalEdit(allNormalRecordContent, true, true);
                } else if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE) {
                    allNormalRecordContent = new InspectionRecordContent();
                    showAbnormalEdit(allNormalRecordContent, true, true);
                }
            }
        });
        closeAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePatrolAbnormal();
            }
        });
    }


    /**
     * Requests PATROL_ALARM_CLOSE plus the alarm id with patrolAbnormal as the result object. It
     * toasts the outcome, and on success it returns the result and finishes.
     */
    private void closePatrolAbnormal() {
        closeAbnormalVM = CrudViewModelHelper.getCrudViewModel(this);
        closeAbnormalVM.error().observe(this, o -> {
            ErrorToast("关闭问题失败");
        });
        closeAbnormalVM.show(PatrolNetApi.PATROL_ALARM_CLOSE + patrolAbnormal.id, patrolAbnormal).observe(this, o -> {
            SucceedToast("关闭问题成功");
            closeSuccess();
        });
    }

    private void closeSuccess() {
        // Result code 110, the same value as the request constant, so the caller can recognise a
        // closed alarm.
        setResult(REQUEST_OP_PATROL_ALARM_FEEDBACK);
        finish();
    }

    @Override
    protected InspectionAlarmLog getCrudResultClass() {
        // Result template for the inherited log request: PATROL_ALARM_LOG, filtered by getFilters
        // to this alarm's id.
        return new InspectionAlarmLog();
    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_ALARM_LOG;
    }

    @Override
    protected void loadedAfter(List items) {
        updatePatrolAbnormalLogList(items);
    }

    private void updatePatrolAbnormalLogList(List list) {
        // Clearing first means a null or empty result leaves no logs, while the header row stays
        // if it has loaded.
        patrolAbnormalLogList.clear();
        if (list != null) {
            patrolAbnormalLogList.addAll(list);
        }
        mergeTaskDetailList();
    }


    /**
     * Called both after the logs load and after the work order loads, so whichever arrives second
     * produces the complete list. Each item gets a matching tag string for the group decoration,
     * the header tagged "InspectionAlarm" and logs "InspectionAlarmLog".
     */
    private void mergeTaskDetailList() {
        allList.clear();
        List<String> list = new LinkedList<>();

        if (workOrderInspectionAlarmLog != null) {
            allList.add(workOrderInspectionAlarmLog);
            list.add("InspectionAlarm");
        }


        if (patrolAbnormalLogList.size() > 0) {
            new PatrolCommonGroupVO().setName("异常处理");
            list.add("InspectionAlarmLog");
            allList.addAll(patrolAbnormalLogList);
            if (patrolAbnormalLogList != null && patrolAbnormalLogList.size() > 0) {
                for (InspectionAlarmLog alarmLog : patrolAbnormalLogList) {
                    list.add("InspectionAlarmLog");
                }
            }
        }


        updateGroupList(list);
        // mItems is replaced rather than appended to, so repeated reloads do not duplicate rows.
        mItems.clear();
        mItems.addAll(allList);
        updateRecycleView();
    }

    @Override
    protected int getBottomLayout() {
        return R.layout.common_bottom_btn_layout;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.patrol_abnormal_title;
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
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Filter[] getFilters() {
        // Filters the logs to inspectionAlarmId equal to the injected alarm's id. It passes null
        // when no alarm was injected.
        return patrolAbnormal != null ? RequestHelper.requestFiltersEquals("inspectionAlarmId", patrolAbnormal.id) : null;
    }

    @Override
    protected void downloadData() {
        // Reloads the logs through the base class, then the work order header. Dispatch and submit
        // call this to refresh the screen after a change.
        super.downloadData();
        downloadAlarmInfo();

    }

    /**
     * Opens the feedback screen with the first loaded log. get(0) throws when no logs have loaded.
     */
    public void navigatePatrolAbnormalFeedback() {
        ARouter.getInstance()
                .build("/patrol/ParolAbnormalFeedbackActivity")
                .withObject("inspectionAlarmLog", patrolAbnormalLogList.get(0))
                .navigation(this, REQUEST_OP_PATROL_ALARM_FEEDBACK);
    }

    //按工单状态提交处理结果或验证反馈
    private void submitTask() {
        // For WAIT_DISPOSE by the assignee, it posts allNormalRecordContent to WORK_ORDER_SUBMIT
        // plus the alarm id and reloads on success. For WAIT_VALIDATE, it sends the first log
        // carrying the new remark, image and voice to PATROL_ALARM_OP_FEEDBACK instead.
        showLoadingDialog("正在提交");
        if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE && workOrderInspectionAlarmLog.woInfo.userId.equalsIgnoreCase(UserSpXML.getUacId(mContext))) {
            woSubmitVM = new BaseViewModel(CrudRepository.getInstance(this));
            woSubmitVM.error().observe(this, o -> {
                dismissLoadingDialog();
                ErrorToast("提交失败");
            });
            woSubmitVM.create(PatrolNetApi.WORK_ORDER_SUBMIT + patrolAbnormal.getId(), allNormalRecordContent, new InspectionAlarm()).observe(this, o -> {
                dismissLoadingDialog();

                downloadData();
            });
        } else if (workOrderInspectionAlarmLog.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE) {
            // With no logs there is nothing to carry the feedback, so it stops here after closing
            // the loading dialog.
            if (patrolAbnormalLogList.isEmpty()) {
                dismissLoadingDialog();
                ErrorToast("反馈失败");
                return;
            }
            InspectionAlarmLog inspectionAlarmLog = patrolAbnormalLogList.get(0);
            if (inspectionAlarmLog != null) {
                inspectionAlarmLog.remark = allNormalRecordContent.remark;
                inspectionAlarmLog.image = allNormalRecordContent.image;
                inspectionAlarmLog.voice = allNormalRecordContent.voice;
                // Clearing the id means the posted log carries no existing log id, only the copied
                // fields.
                inspectionAlarmLog.id = null;
            }
            closeAbnormalVM = CrudViewModelHelper.getCrudViewModel(this);
            // Unlike the close request, a failed feedback also reloads, so the screen shows the
            // server's current state.
            closeAbnormalVM.error().observe(this, o -> {
                dismissLoadingDialog();
                ErrorToast("反馈失败");
                downloadData();
            });
            closeAbnormalVM.create(PatrolNetApi.PATROL_ALARM_OP_FEEDBACK + (patrolAbnormal).id, inspectionAlarmLog).observe(this, o -> {
                dismissLoadingDialog();
                downloadData();
            });
        }

    }

    /**
     * Errors are ignored, and the header and buttons stay as they were. On success the work order
     * gets the alarm point's image and the header layout type. Then the buttons and the list are
     * rebuilt. patrolAbnormal must be non-null, since its id builds the URL.
     */
    private void downloadAlarmInfo() {
        showAlarmVM = CrudViewModelHelper.getCrudViewModel(this);
        showAlarmVM.error().observe(this, o -> {

        });
        showAlarmVM.show(PatrolNetApi.PATROL_ALARM_OP_LIST + patrolAbnormal.id, new WorkOrderInspectionAlarmLog()).observe(this, o -> {
            workOrderInspectionAlarmLog = (WorkOrderInspectionAlarmLog) o;
            workOrderInspectionAlarmLog.image = patrolAbnormal.point.image;
            workOrderInspectionAlarmLog.setLayoutType(PatrolRecylerViewItemType.PATROL_ALARM_LOG_HEADER);
            updateBottomLayout();
            mergeTaskDetailList();
        });
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void commitFeedback() {
        super.commitFeedback();
        // Runs after the base class's own commit handling and sends the edited content according
        // to the work order status.
        submitTask();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses shared AudioHelper playback when the screen is no longer visible.
        AudioHelper.instance().audioPause();
    }
}
