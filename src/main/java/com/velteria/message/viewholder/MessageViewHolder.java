/*
 * Binds one received message into a list row and sets up the row's two action buttons by the
 * message's type code. updateHolder casts the item to MessageInfo, sets it as the binding's item
 * variable and flushes the binding. messageItemBottomUpdate then decides which of leftTv and
 * rightTv show, with their labels and click handlers. Most handlers open a screen through ARouter
 * with the row's own context, passing an id from the message's custom data or a time range. One
 * button instead reports the row position to the adapter's child click listener.
 */
package com.velteria.message.viewholder;

import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.message.MessageItemBinding;
import com.velteria.message.utils.MessageRouterHandle;
import com.velteria.message.vo.MessageInfo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class MessageViewHolder extends BaseCommonViewHolder {


    private MessageItemBinding binding;
    /**
     * Set only by the two-argument constructor and null otherwise; in that case the right button
     * of types 402, 404 and 407 does nothing on click.
     */
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener itemChildClickListener;

    public MessageViewHolder(MessageItemBinding b) {
        super(b);
        this.binding = b;
    }

    public MessageViewHolder(MessageItemBinding b, BaseMutiTypeRecyclerAdapter.ItemChildClickListener eClickListener) {
        super(b);
        this.binding = b;
        this.itemChildClickListener = eClickListener;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {

        // Throws ClassCastException for any other item type, so only MessageInfo items may be
        // routed to this holder.
        MessageInfo item = (MessageInfo)vo;
        updateUI(item);
    }

    private void updateUI(MessageInfo item) {
        binding.setVariable(com.velteria.message.BR.item,item);
        // Flushes the bindings at once so a recycled row does not show the previous message until
        // the next frame.
        binding.executePendingBindings();
        messageItemBottomUpdate(item);
        registListener();


    }



    public MessageItemBinding getBinding() {
        return binding;
    }

    public void setBinding(MessageItemBinding binding) {
        this.binding = binding;
    }


    private void specialUpdate(MessageInfo item) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {


                updateUI(item);
            }
        });

    }

    /**
     * Both buttons are made visible first because holders are recycled. A row last bound as type
     * 401 had rightTv hidden, and a 402 bound into it would otherwise keep it hidden. Each case
     * then hides what it does not use and sets labels and listeners. A type code with no case
     * keeps both buttons visible and leaves their text and listeners as they were.
     */
    private void messageItemBottomUpdate(MessageInfo item) {

        binding.rightTv.setVisibility(View.VISIBLE);
        binding.leftTv.setVisibility(View.VISIBLE);
        // Reads item.message directly, so a MessageInfo without a Message throws
        // NullPointerException here.
        switch (item.message.typeCode) {
            case 122:


                // Type 122 keeps a single button that opens the work order named by custom.srcId.
                binding.leftTv.setVisibility(View.GONE);
                binding.rightTv.setText("查看");
                binding.rightTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        navigateWorkOrderDetail(item);

                    }
                });

                break;


            case 303:


                binding.leftTv.setVisibility(View.GONE);
                binding.rightTv.setText("查看安装统计");
                binding.rightTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {

                        navigateInstalleRecords(item);


                    }
                });
                break;


            case 402:
            case 404:
            case 407:


                // These three types keep both buttons. The left one opens the task detail and
                // marks the message read; the right one hands off to the adapter.
                binding.leftTv.setText("查看任务");
                binding.rightTv.setText("立即巡检");
                binding.leftTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        navigatePatrolTaskDetail(item);

                    }
                });

                binding.rightTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        if (itemChildClickListener != null) {
                            // Passes the holder's current position and the fixed value 2; what
                            // follows is decided by the adapter's listener.
                            itemChildClickListener.onItemChildClick(getAdapterPosition(), 2);
                        }

                    }
                });


                break;


            case 401:

                // Type 401 keeps only the left button, which opens the task detail for
                // custom.srcId.
                binding.rightTv.setVisibility(View.GONE);

                binding.leftTv.setText("查看任务");

                binding.leftTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {

                        navigatePatrolTaskDetail(item);

                    }
                });


                break;


            case 400:

                // Type 400 keeps only the left button, which uses no id from the message and lists
                // tasks in the window starting at getCurrentYMDLong().
                binding.rightTv.setVisibility(View.GONE);
                binding.leftTv.setText("查看任务");
                binding.leftTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {

                        navigateTodayPatrolTaskList();
                    }
                });
                break;

            case 406:
                binding.rightTv.setVisibility(View.VISIBLE);
                // Type 406 lists tasks in the window ending at getCurrentYMDLong() on the left and
                // the full record list on the right.
                binding.leftTv.setText("查看任务");
                binding.rightTv.setText("查看巡检记录");
                binding.leftTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {

                        navigateYesterdayPatrolTaskList();


                    }
                });

                binding.rightTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {

                        navigatePatrolRecordList(item);
                    }
                });


                break;

            case 405:


                // Unlike the other types with two buttons, 405's left button opens a record detail
                // rather than a task detail.
                binding.leftTv.setText("查看任务");
                binding.rightTv.setText("查看巡检记录");
                binding.leftTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {

                        navigatePatrolRecordDetail(item);
                    }
                });

                binding.rightTv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {

                        navigatePatrolRecordList(item);
                    }
                });
                break;


        }


    }

    private void navigateWorkOrderDetail(MessageInfo item) {
        // custom.srcId goes out under the key sourceId; a message without custom data throws here
        // before navigating.
        String woId = item.message.custom.srcId;
        ARouter.getInstance().build("/workorder/WorkOrderDetailActivity")
                .withString("sourceId", woId).navigation(binding.getRoot().getContext());
    }

    public void navigatePatrolRecordList(TabDataListVo t) {

        ARouter.getInstance().build("/patrol/PatrolRecordListActivity")
                .navigation(binding.getRoot().getContext());
    }


    /**
     * If getCurrentYMDLong() returns T, this list spans T to T + DAY_LONG_TIEM. The variant below
     * spans T − DAY_LONG_TIEM to T, so the two windows meet at T.
     */
    private void navigateTodayPatrolTaskList() {

        ARouter.getInstance().build("/patrol/PatrolTaskListActivity")
                .withLong("startTime", DateUtil.getCurrentYMDLong())
                .withLong("endTime", DateUtil.getCurrentYMDLong() + DateUtil.DAY_LONG_TIEM)
                .navigation(binding.getRoot().getContext());
    }

    private void navigateYesterdayPatrolTaskList() {

        ARouter.getInstance().build("/patrol/PatrolTaskListActivity")
                .withLong("startTime", DateUtil.getCurrentYMDLong() - DateUtil.DAY_LONG_TIEM)
                .withLong("endTime", DateUtil.getCurrentYMDLong())
                .navigation(binding.getRoot().getContext());
    }


    /**
     * This is the only navigation in this holder that marks the message read, using item.id, and
     * it does so after the route call.
     */
    private void navigatePatrolTaskDetail(MessageInfo item) {


        String taskId = item.message.custom.srcId;
        ARouter.getInstance().build("/patrol/PatrolTaskDetailActivity")
                .withString("taskId", taskId)
                .navigation(binding.getRoot().getContext());


        // 标记该消息为已读
        MessageRouterHandle.instance().updateMsgIsReaded(item.id);

    }

    public void navigatePatrolRecordDetail(MessageInfo item) {

        String pointId = item.message.custom.srcId;
        // Sent as a plain string extra: the target reads recordId with getStringExtra.
        ARouter.getInstance().build("/patrol/PatrollingRecordDetailActivity")
                .withString("recordId", pointId)
                .navigation(binding.getRoot().getContext());

    }


    public void navigateInstalleRecords(MessageInfo item) {

        Long time = item.message.custom.time;
        // A message with no time falls back to getCurrentYMDLong() as the anchor T.
        long today = time == null ? DateUtil.getCurrentYMDLong() : DateUtil.getDayStartTime(time);
        // The list is scoped to the enterprise space id stored in UserSpXML, over T − D to T,
        // with T the start of the message's own day.
        ARouter.getInstance().build("/installer/InstallerAllInstalleActivity")
                .withString("propSpaceId", UserSpXML.getEnterpriseSpaceId(binding.getRoot().getContext()))
                .withLong("startTime", today - DateUtil.DAY_LONG_TIEM)
                .withLong("endTime", today)
                .navigation(binding.getRoot().getContext());


    }


    private void registListener() {


    }

}
