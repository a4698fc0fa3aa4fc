/*
 * Submits feedback on an inspection alarm. The injected InspectionAlarmLog has its remark, image
 * and id cleared, the user types a problem description, and commit sends the log to
 * PATROL_ALARM_OP_FEEDBACK with the alarm id appended. On success it sets result code 110 and
 * closes.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.PatrolAbnormalFeedbackBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.InspectionAlarmLog;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.List;

/**
 * 巡检异常内容反馈
 */
@Route(path = "/patrol/ParolAbnormalFeedbackActivity")
public class ParolAbnormalFeedbackActivity extends V3CrudActivity<InspectionAlarmLog> {

    private PatrolAbnormalFeedbackBinding mBinding;

    @Autowired
    public InspectionAlarmLog inspectionAlarmLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The log is injected and reset before super.onCreate, so base-class setup sees the
        // cleared values.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        initLayout();
        registListener();
    }

    @Override
    protected void commitSuccess(InspectionAlarmLog result) {
        // Result code 110 is returned with no data Intent.
        setResult(110);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    public void selectedPicture(List<String> photosList) {
    }

    private void initData() {
        // Clearing id means create sends the log without the previous record's id. If injection
        // left the log null, nothing is reset, and commit would then fail on a null log.
        if (null != inspectionAlarmLog) {
            inspectionAlarmLog.remark = "";
            inspectionAlarmLog.image = "";
            inspectionAlarmLog.id = null;

        }
    }

    private void initLayout() {
        mBinding = (PatrolAbnormalFeedbackBinding) setView(R.layout.item_patrol_abnormal_content_feedback_layout);
        initViews();
    }

    private void initViews() {

    }

    private void updateUI() {
        // The text is trimmed, so a description of only spaces becomes empty and fails
        // validateCheck.
        String abnormalContent = mBinding.abnormalEv.getEditText().trim();
        inspectionAlarmLog.remark = abnormalContent;
    }

    private void registListener() {

    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.patrol_abnormal_feedback;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // The commit listener is attached as a side effect when the base class asks for the
        // right-hand title.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    private void commit() {
        updateUI();
        if (validateCheck()) {
            // The URL is the feedback endpoint with inspectionAlarmId concatenated directly; the
            // cleared log, with its new remark, is the request body.
            create(PatrolNetApi.PATROL_ALARM_OP_FEEDBACK + inspectionAlarmLog.inspectionAlarmId, inspectionAlarmLog);
        }
    }

    private boolean validateCheck() {
        boolean doCommit = true;
        // A non-empty remark is the only requirement checked before submitting.
        if (TextUtils.isEmpty(inspectionAlarmLog.remark)) {
            ErrorToast("问题描述不能为空");
            doCommit = false;
        }
        return doCommit;
    }

}
