/*
 * Shows the state of manual task synchronisation and lets the user start or stop it. The layout
 * binding is created first, then the screen subscribes to the task-sync live data of the
 * SyncHelper singleton. Each emitted value switches between a syncing panel with a spinning icon
 * and an idle panel showing the last sync time. The start and stop handlers only forward to
 * SyncHelper, and the resulting state comes back through that subscription.
 */
package com.velteria.patrol.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.patrol.R;
import com.velteria.patrol.SyncTaskBinding;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.vo.SyncVO;
import com.velteria.patrol.offline.vo.TaskSyncVO;
import com.velteria.viewfactory.activity.V3CrudActivity;

@Route(path = "/patrol/SynchronisingTaskActivity")
public class SynchronisingTaskActivity extends V3CrudActivity {
    private SyncTaskBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initData();
        initLayout();
        registListener();
    }

    private void initLayout() {
        // The binding must be assigned before observerTaskSync and updateSyncTaskLastTime, because
        // both write straight into its views.
        binding = (SyncTaskBinding) setView(R.layout.activity_task_synchronising_layout);
        observerTaskSync();
        // Fills the last-time views at once, so the idle panel shows a time before the first sync
        // value arrives.
        updateSyncTaskLastTime();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onSyncTaskStop(View v) {
        // No view is changed here; the new state reaches the screen through the observer in
        // observerTaskSync.
        SyncHelper.Instance().onSyncTaskStopByManual();
    }

    public void onSyncTaskStart(View v) {
        SyncHelper.Instance().onSyncTaskStartByManual();
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.patrol_sync_task_manual;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    private void initData() {

    }

    private void initViews() {

    }

    private void registListener() {

    }

    /**
     * 监听 任务同步
     */
    private void observerTaskSync() {

        // With this activity as lifecycle owner, LiveData delivers values only while the screen is
        // active and drops the observer when it is destroyed.
        SyncHelper.Instance().subscribeTaskSync().observe(this, new Observer<TaskSyncVO>() {
            @Override
            public void onChanged(@Nullable TaskSyncVO syncVO) {
                updateTaskSyncStatus(syncVO);
                if (syncVO != null) Log.e("SyncTaskService", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~同步任务 完成：" + syncVO.finishedCount + " 个");
            }
        });
    }

    private void updateTaskSyncStatus(SyncVO taskSyncVO) {
        // A null value is ignored and the panels keep their current state.
        if (taskSyncVO != null) {
            binding.synchronizedTaskCountTv.setText(taskSyncVO.finishedCount + "");
            if (taskSyncVO.isSynchronising) {
                binding.synchronisingTaskLayout.setVisibility(View.VISIBLE);
                binding.synTaskIdeaLayout.setVisibility(View.GONE);
                binding.synchronizedTaskCountTv.setText(taskSyncVO.finishedCount + "");
                startSyncAnmation();
            } else {
                stopSyncAnmation();
                binding.synchronisingTaskLayout.setVisibility(View.GONE);
                binding.synTaskIdeaLayout.setVisibility(View.VISIBLE);
                // A finished run may have stored a new last time, so it is re-read when the idle
                // panel comes back.
                updateSyncTaskLastTime();
            }
        }
    }

    /**
     * 更新 同步任务最后时间
     */
    private void updateSyncTaskLastTime() {
        long lastTime = SyncHelper.Instance().getSyncTaskLastTime();
        // Zero means no sync has been recorded, and the time views keep their layout text.
        if (lastTime == 0) {
            return;
        }
        String lastTimeHS = DateUtil.formatDateHSCN(lastTime);
        String lastTimeSS = DateUtil.formatDateSS(lastTime);
        String lastTimeYearM = DateUtil.formatDateYMDCN(lastTime);
        binding.syncTaskLastTime.setText(lastTimeHS);
        binding.syncTaskLastTimeSs.setText(lastTimeSS + "''");
        // Age in milliseconds, judged by rolling windows and not calendar days: 30 hours ago gives
        // 108,000,000, which is above 86,400,000 but within 172,800,000, so it shows "昨天". A
        // future timestamp (distance ≤ 0) or one older than two days shows the full date.
        long distance = System.currentTimeMillis() - lastTime;
        if (distance > 0 && distance <= 1000 * 60 * 60 * 24) {
            binding.syncTaskLastDate.setText("今天");
        } else if (distance > 0 && distance <= 2 * 1000 * 60 * 60 * 24) {
            binding.syncTaskLastDate.setText("昨天");
        } else {
            binding.syncTaskLastDate.setText(lastTimeYearM);
        }
    }

    /**
     * 开始 同步动画
     */
    private void startSyncAnmation() {
        // Each sync update calls this, so the guard keeps a running spin from being replaced and
        // restarted at 0°.
        if (binding.syncTaskProgressImgview.getAnimation() == null) {
            // Rotates about the image centre, one full turn every 5 seconds at constant speed,
            // repeating until cleared.
            RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f,
                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            rotateAnim.setInterpolator(new LinearInterpolator());
            rotateAnim.setDuration(5 * 1000);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setFillAfter(true);
            rotateAnim.setStartOffset(10);
            binding.syncTaskProgressImgview.setAnimation(rotateAnim);
        }
    }

    /**
     * 停止 同步动画
     */
    private void stopSyncAnmation() {
        if (binding.syncTaskProgressImgview.getAnimation() != null) {
            // Clearing also makes getAnimation return null, so the next start builds a fresh
            // animation.
            binding.syncTaskProgressImgview.clearAnimation();
        }
    }

    private void updateUI(SyncVO data) {
    }
}
