/*
 * Lets a worker record a result for each item of one patrol task and submit it. The Intent's Task
 * is copied into an InspectionRecord, and that record's content objects are the same instances
 * placed in mItems. Status, remark, voice and image edits made through the list therefore land in
 * the record that commit() sends. Submitting runs commitBefore, which validates and may open a
 * feedback editor for an all-normal result. It then runs commit, which caches the record when
 * offline or posts it online; both paths set result 110 and finish.
 */
package com.velteria.patrol.activity;

import com.solrelio.ecsp.uibase.contant.Constant;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.service.InspectionRecordCache;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.patrol.vo.InspectionRecordObject;
import com.velteria.patrol.vo.PatrolCommonGroupVO;
import com.velteria.patrol.vo.Task;
import com.velteria.patrol.vo.TaskContent;
import com.velteria.patrol.vo.TaskObject;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/PatrollingActivity")
public class PatrollingActivity extends BasePatrollingFeedbackActivity<InspectionRecordContent>{

    private final String TAG = PatrollingActivity.class.getSimpleName();

    @Autowired
    public Task patrolTask;
    private Button allNormalBtn;

    /**
     * Built once in initData and mutated in place until commit; its content objects are shared
     * with mItems.
     */
    private InspectionRecord inspectionRecord;
    /**
     * Used as the result code for a successful submit, online or offline.
     */
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;
    /**
     * Request code passed when opening the task detail screen.
     */
    private final int REQUEST_ADD_PERSON = 111;

    @Autowired
    public boolean offlineMode;

    private BaseViewModel patrolVM;

    /**
     * Flattened rows: one PatrolCommonGroupVO header per inspection object, followed by that
     * object's content rows.
     */
    private List<TabDataListVo> patrollingList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate and initData so patrolTask and offlineMode are
        // set when they are first read.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // initData fills mItems and refreshes the list, and initLayout reads mBinding, so both
        // follow super.onCreate. registListener needs allNormalBtn, which initLayout finds.
        initData();
        initLayout();
        registListener();
    }

    private void initData() {
        inspectionRecord = new InspectionRecord();
        inspectionRecord.insRecordObjectList = new LinkedList<InspectionRecordObject>();
        // With no task the record keeps only its empty object list, so validityCheck later reports
        // that there is no content.
        if(patrolTask != null){
            if(patrolTask.point  !=null) {
                inspectionRecord.buildingId = patrolTask.point.buildingId;
                inspectionRecord.floorId = patrolTask.point.floorId;
                inspectionRecord.pointId = patrolTask.point.id;
                inspectionRecord.regionId = patrolTask.point.regionId;
            }
            if(patrolTask.device != null){
                inspectionRecord.deviceId = patrolTask.device.id;
            }
            inspectionRecord.servSpaceId = patrolTask.servSpaceId;
            inspectionRecord.propSpaceId = patrolTask.propSpaceId;
            inspectionRecord.status = patrolTask.status;
            inspectionRecord.miTime = patrolTask.planExeTime;
            inspectionRecord.taskId = patrolTask.id;
            convertingTask2RecordObjList(patrolTask);
            convertingTask2PatrollingList();

        }
    }

    /**
     * Rebuilds the record's object list from scratch; null task objects are dropped.
     */
    private void convertingTask2RecordObjList(Task task){
        inspectionRecord.insRecordObjectList.clear();
       if(task != null && task.taskObjectList != null && task.taskObjectList.size() > 0){
           for (int i = 0; i < task.taskObjectList.size(); i++) {
               InspectionRecordObject recordObject = convertingTaskObj2RecordObj(task.taskObjectList.get(i));
               if(recordObject != null){
                   inspectionRecord.insRecordObjectList.add(recordObject);
               }
           }
       }
    }

    /**
     * Returns null only for a null input. insRecordContentList stays null, not empty, when the
     * task object has no contents; later code treats that as zero items.
     */
    private InspectionRecordObject convertingTaskObj2RecordObj(TaskObject taskObject){
        InspectionRecordObject recordObject = null;
        if(taskObject != null){
            recordObject = new InspectionRecordObject();
            recordObject.name = taskObject.inspObjectName;
            recordObject.taskId = taskObject.taskId;
            recordObject.inspectionObjectId = taskObject.id;
            if(taskObject.taskContentList!=null && taskObject.taskContentList.size() > 0){
                recordObject.insRecordContentList = new LinkedList<>();
                for (TaskContent taskContent: taskObject.taskContentList) {
                    InspectionRecordContent recordContent = convertingTaskConent2RecordContent(taskContent);
                    if(recordContent != null){
                        recordObject.insRecordContentList.add(recordContent);
                    }
                }
            }
        }
        return recordObject;
    }

    /**
     * Copies only the name and id, so each new row starts with no result status set.
     */
    private InspectionRecordContent convertingTaskConent2RecordContent(TaskContent taskContent){
        InspectionRecordContent recordContent = null;
        if(taskContent != null){
            recordContent = new InspectionRecordContent();
            recordContent.name = taskContent.inspContentName;
            recordContent.inspectionContentId = taskContent.id;
        }
        return recordContent;
    }

    /**
     * Builds header and content rows plus a parallel group list holding the owning object's index
     * for every row. Example: object 0 with two contents and object 1 with none gives rows
     * [header0, c, c, header1] and group ["0","0","0","1"].
     */
    private void convertingTask2PatrollingList(){
        patrollingList.clear();
        List<String> group = new LinkedList<>();
        if(inspectionRecord != null && inspectionRecord.insRecordObjectList != null && inspectionRecord.insRecordObjectList.size() > 0){
            for (int i = 0; i < inspectionRecord.insRecordObjectList.size(); i++) {
                InspectionRecordObject recordObject = inspectionRecord.insRecordObjectList.get(i);
                PatrolCommonGroupVO patrolCommonGroupVO = new PatrolCommonGroupVO();
                patrolCommonGroupVO.name = recordObject.name;
                // The header shows the content count followed by the item-count suffix, e.g. "2项"
                // for two contents.
                patrolCommonGroupVO.count = (recordObject.insRecordContentList != null ? recordObject.insRecordContentList.size() : 0) + "项";
                patrollingList.add(patrolCommonGroupVO);
                group.add(i+"");
                if(recordObject.insRecordContentList != null){
                    for (InspectionRecordContent recordContent: recordObject.insRecordContentList) {
                        // 2004: layout type of a patrol content item
                        recordContent.setLayoutType(PatrolRecylerViewItemType.PATROLLING_COMMNET_ITEM);
                        // Each content row carries the same group index as its header so both stay
                        // in one group.
                        group.add(i+"");
                        patrollingList.add(recordContent);
                    }
                }
            }
        }
        updateGroupList(group);
        // mItems is replaced with the new rows; the same content objects are referenced from
        // inspectionRecord, not copied.
        mItems.clear();
        mItems.addAll(patrollingList);
        updateRecycleView();
    }

    private void initLayout() {
        allNormalBtn = (Button) mBinding.bottomLayout.findViewById(R.id.all_normal_btn);
        setRefreshDisable();
    }

    private void registListener(){
        allNormalBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onAllNormalClick(true);
            }
        });
    }

    /**
     * Non-null only while a record-level feedback entry for an all-normal submit is pending;
     * commitFeedback checks it to decide between a list refresh and a submit.
     */
    private InspectionRecordContent allNormalRecordContent;

    /**
     * Asks for confirmation only when some content row is already marked abnormal; otherwise all
     * rows are set to normal at once. The argument is not read.
     */
    private void onAllNormalClick(boolean isAllNormal){
        boolean isHasAbnormal = false;
        for (int i = 0; i < mItems.size(); i++) {
            if(((TabDataListVo) mItems.get(i)).getLayoutType() == PatrolRecylerViewItemType.PATROLLING_COMMNET_ITEM && ((InspectionRecordContent) mItems.get(i)).status == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue()){
                isHasAbnormal = true;
            }
        }
        if(isHasAbnormal){
            tip2InstallPoint("确定将全部内容标记为正常状态？");
        }else{
            updata();
        }
    }

    /**
     * Sets every content row to normal and selects tab 1; header rows are skipped by the
     * layout-type check.
     */
    private void updata(){
        isAllSelect = true;
        for (int i = 0; i < mItems.size(); i++) {
            if(((TabDataListVo) mItems.get(i)).getLayoutType() == PatrolRecylerViewItemType.PATROLLING_COMMNET_ITEM){
                InspectionRecordContent recordContent = (InspectionRecordContent) mItems.get(i);
                recordContent.status = PatrolStatus.PATROLLING_RESULT_NORMAL;
                recordContent.setSelectTab(1);
            }
        }
        updateRecycleView();
    }

    /**
     * The dialog's confirm slot is labelled as a mis-tap and only dismisses. The cancel slot,
     * labelled as confirm, is the one that marks all rows normal.
     */
    private void tip2InstallPoint(String content){
        new SweetAlertDialog(this, 3)
                .setContentText(content)
                .setConfirmText("点错了")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .setCancelText("确定")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        updata();
                        sDialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    protected int getBottomLayout() {
        return R.layout.activity_patrolling_bottom_layout;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.patrolling;
    }

    @Override
    protected int getRightTitle() {
        // Getting the title also attaches the submit handler to the right toolbar text, so
        // submitting works only after the base class has asked for this title.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitBefore();
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected InspectionRecordContent getCrudResultClass() {
        return new InspectionRecordContent();
    }



    /**
     * Offline, the record goes to InspectionRecordCache and the screen closes immediately. Online,
     * the error observer shows a failure toast and the create observer closes the screen on
     * success.
     */
    private void commit(){
        if(offlineMode){
            InspectionRecordCache.saveInspectionRecord(inspectionRecord);
            setResult(REQUEST_ADD_POINT_LINK_DEVICE);
            finish();
        }else {
            dismissLoadingDialog();
            // A new view model is fetched and fresh observers are registered on every commit call.
            patrolVM = CrudViewModelHelper.getCrudViewModel(this);
            patrolVM.error().observe(this, result -> {
                dismissLoadingDialog();
                ErrorToast("提交失败");
            });
            //新增
            patrolVM.create(PatrolNetApi.PATROL_SUBMIT, inspectionRecord).observe(this, upd_Objs -> {
                dismissLoadingDialog();
                setResult(REQUEST_ADD_POINT_LINK_DEVICE);
                finish();
            });
        }


    }

    private void commitBefore(){
        if(validityCheck()){
            // If any content row is abnormal, the record is submitted at once with whatever
            // remark, voice and image it already holds.
            if (!isAllPatrollingCommentNormal()) {
                commit();
            } else {
                // For an all-normal result, the normal-feedback settings choose whether a
                // record-level editor with picture and/or speech input is opened. The submit then
                // happens later in commitFeedback.
                if (UserSpXML.getNormal(mContext)) {
                    allNormalRecordContent = new InspectionRecordContent();
                    if (UserSpXML.getNormalPicture(mContext) == 1 && UserSpXML.getNormalSpeech(mContext) != 1) {
                        showAbnormalEdit(allNormalRecordContent, true, false);
                    } else if (UserSpXML.getNormalPicture(mContext) != 1 && UserSpXML.getNormalSpeech(mContext) == 1) {
                        showAbnormalEdit(allNormalRecordContent, false, true);
                    } else if (UserSpXML.getNormalPicture(mContext) == 1 && UserSpXML.getNormalSpeech(mContext) == 1) {
                        showAbnormalEdit(allNormalRecordContent, true, true);
                    } else {
                        // No feedback is required, so record-level remark, voice and image are
                        // cleared before submitting.
                        inspectionRecord.remark = "";
                        inspectionRecord.voice = "";
                        inspectionRecord.image = "";
                        commit();
                    }
                }else{
                    inspectionRecord.remark = "";
                    inspectionRecord.voice = "";
                    inspectionRecord.image = "";
                    commit();
                }
            }
        }
    }

    /**
     * Returns true when no content row exists, because nothing breaks the loop.
     */
    private boolean isAllPatrollingCommentNormal() {
        boolean isAllNormal = true;
        for (Object item : mItems) {
            if (((TabDataListVo) item).getLayoutType() == PatrolRecylerViewItemType.PATROLLING_COMMNET_ITEM) {
                if (((InspectionRecordContent) item).status != PatrolStatus.PATROLLING_RESULT_NORMAL.intValue()) {
                    isAllNormal = false;
                    break;
                }
            }
        }
        return isAllNormal;
    }

    /**
     * Walks only content rows and stops at the first failure, showing one toast. Every row must be
     * normal or abnormal. An abnormal row with no remark, when alarm feedback is enabled, needs an
     * image if the picture setting is 1, or else a voice note if the speech setting is 1.
     */
    private boolean validityCheck(){
        boolean isValidity = true;
        boolean isContentTypeNum = false;
        // An empty list means the task had no objects, or no task was loaded.
        if(mItems.size() <=0 ){
            ErrorToast("请联系管理员添加巡检内容");
            isValidity = false;
        }else{
            for (Object item : mItems) {
                if(((TabDataListVo) item).getLayoutType() != PatrolRecylerViewItemType.PATROLLING_COMMNET_ITEM) continue;
                InspectionRecordContent recordContent = (InspectionRecordContent) item;
                if(recordContent.status == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue() || recordContent.status == PatrolStatus.PATROLLING_RESULT_NORMAL.intValue()){
                    if(recordContent.status == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue() && TextUtils.isEmpty(recordContent.remark) && UserSpXML.getAlarm(mContext)){
                        if(TextUtils.isEmpty(recordContent.image) && UserSpXML.getAlarmPicture(mContext) == 1){
                            ErrorToast(recordContent.name + "的现场图片不能为空");
                            isValidity = false;
                            break;
                        }else if (TextUtils.isEmpty(recordContent.remark) && TextUtils.isEmpty(recordContent.voice) && UserSpXML.getAlarmSpeech(mContext) == 1){
                            ErrorToast(recordContent.name + "的现场描述不能为空");
                            isValidity = false;
                            break;
                        }else{
                            isContentTypeNum = true;
                        }
                    }else{
                        isContentTypeNum = true;
                    }


                }else{
                    // Any status other than normal or abnormal means the row was never inspected.
                    ErrorToast(recordContent.name + "未巡检");
                    isValidity = false;
                    break;
                }

            }
            // isContentTypeNum is set only by a content row that passed, so a list holding only
            // headers is rejected as having no content.
            if(isValidity && !isContentTypeNum){
                ErrorToast("请联系管理员添加巡检内容");
                isValidity = false;
            }
        }

        return isValidity;
    }

    @Override
    protected Filter[] getFilters() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(){
        return null;
    }




    @Override
    protected int getTopLayout() {
        return 0;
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
    protected void onRecycleViewItemClick(View view, int position) {

    }

    @Override
    protected String requestApi() {
        return Constant.USER_SERVICE + "/api/v1/user";
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void downloadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }


    /**
     * Opens the task detail screen with request code 111.
     */
    public void navigatePatrolTaskDetail() {
        ARouter.getInstance().build("/patrol/PatrolTaskDetailActivity")
                .navigation(PatrollingActivity.this, REQUEST_ADD_PERSON);
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        // position indexes mItems directly, and the cast assumes it points at a content row,
        // not a header.
        if (position >= 0 && position < mItems.size()) {
            InspectionRecordContent item = (InspectionRecordContent) mItems.get(position);
            if (childPosition == 0) {
                // Clearing this makes commitFeedback treat the edit as row-level and only refresh
                // the list.
                allNormalRecordContent = null;
                if(UserSpXML.getAlarm(mContext)) {
                    if (UserSpXML.getAlarmPicture(mContext) == 1 && UserSpXML.getAlarmSpeech(mContext) != 1) {
                        showAbnormalEdit(item, true, false);
                    } else if (UserSpXML.getAlarmPicture(mContext) != 1 && UserSpXML.getAlarmSpeech(mContext) == 1) {
                        showAbnormalEdit(item, false, true);
                    } else if (UserSpXML.getAlarmPicture(mContext) == 1 && UserSpXML.getAlarmSpeech(mContext) == 1) {
                        showAbnormalEdit(item, true, true);
                    }
                }
            } else if (childPosition == 1) {
                // Child 1 closes the popup without editing.
                popDismiss();
            }
        }
    }

    /**
     * The base class applies the entered feedback first. A row-level edit then just redraws the
     * list, while an all-normal edit copies remark, voice and image onto the whole record and
     * submits it.
     */
    @Override
    protected void commitFeedback(){
        super.commitFeedback();
        if(allNormalRecordContent == null){
            updateRecycleView();
        }else{
            if(inspectionRecord != null){
                inspectionRecord.remark = allNormalRecordContent.remark;
                inspectionRecord.voice = allNormalRecordContent.voice;
                inspectionRecord.image = allNormalRecordContent.image;
                commit();
            }
        }

    }

    @Override
    protected boolean isOffLineMode() {
        return offlineMode;
    }
}
