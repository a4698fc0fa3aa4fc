/*
 * Builds the rows of a mixed work order and monitoring list: each view type code picks a data
 * binding layout and a matching view holder, and binding hands the item at that position to the
 * holder's updateHolder. The list goes to the base adapter in the constructor, and both the items
 * list and childClickListener are inherited from that base class. The device, reason status and
 * device detail holders are the only three given childClickListener; the others receive just their
 * binding.
 */
package com.velteria.workorder.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.viewfactory.PatrolPointTaskCellBinding;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.workorder.MonitorAlarmDisposeRecordItemBinding;
import com.velteria.workorder.MonitorAlarmRecordBinding;
import com.velteria.workorder.MonitorAlarmRecordReasonStatusBinding;
import com.velteria.workorder.MonitorDeviceDetailItemBinding;
import com.velteria.workorder.R;
import com.velteria.workorder.WorkOrderDeviceDetailItemBinding;
import com.velteria.workorder.WorkOrderLogItemBinding;
import com.velteria.workorder.WorkOrderRecordItemBinding;
import com.velteria.workorder.constant.WorkOrderRecylerViewItemType;
import com.velteria.workorder.viewholder.MonitorDeviceDetailViewHolder;
import com.velteria.workorder.viewholder.MonitorEnventDisposeRecordViewHolder;
import com.velteria.workorder.viewholder.MonitorEnventReasonStatusViewHolder;
import com.velteria.workorder.viewholder.MonitorEnventViewHolder;
import com.velteria.workorder.viewholder.WorkOrderAbnormalLogViewHolder;
import com.velteria.workorder.viewholder.WorkOrderDeviceViewHolder;
import com.velteria.workorder.viewholder.WorkOrderListViewHolder;
import com.velteria.workorder.viewholder.WorkOrderRecordViewHolder;

import java.util.List;

public class WorkOrderMutiTypeRecyclerAdapter<T extends BaseItemVO> extends BaseMutiTypeRecyclerAdapter {

    /**
     * Hands the list to the base adapter; onBindViewHolder later reads rows through the inherited
     * items field.
     */
    public <T extends BaseItemVO> WorkOrderMutiTypeRecyclerAdapter(List<T> datas) {
        super(datas);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkOrderListViewHolder patrolPointTypeCLickViewHolder;

        // Each branch compares viewType with a single code, and all eight codes are distinct, so
        // at most one branch matches and their order does not change the result.
        if (WorkOrderRecylerViewItemType.WORKORDER_ITEM == viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself;
            // parent is still passed so the layout's parameters are resolved against it.
            PatrolPointTaskCellBinding taskCellBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_patrol_point_img_task_layout,
                    parent, false);
            // Unlike the other branches, this binding class comes from the viewfactory module
            // rather than this one.
            patrolPointTypeCLickViewHolder = new WorkOrderListViewHolder(taskCellBinding);
            patrolPointTypeCLickViewHolder.setBinding(taskCellBinding);

            return patrolPointTypeCLickViewHolder;
        } else if (2007 == viewType) {
            // abnormal log item
            WorkOrderLogItemBinding logItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_workorder_abnormal_detail_content_layout,
                    parent, false);
            // Reached only for the literal code 2007, which is not one of the
            // WorkOrderRecylerViewItemType constants, so rows of this kind must report exactly
            // 2007 as their view type.
            WorkOrderAbnormalLogViewHolder cargoContainerViewHolder = new WorkOrderAbnormalLogViewHolder(logItemBinding);
            cargoContainerViewHolder.setBinding(logItemBinding);
            return cargoContainerViewHolder;
        } else if (WorkOrderRecylerViewItemType.DEVICE_ITEM == viewType) {
            WorkOrderDeviceDetailItemBinding deviceDetailItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_workorder_task_device_detail_layout,
                    parent, false);
            // childClickListener is read when the holder is built, so it has to be set on the
            // adapter before device rows are first created.
            WorkOrderDeviceViewHolder deviceViewHolder = new WorkOrderDeviceViewHolder(deviceDetailItemBinding, childClickListener);
            deviceViewHolder.setBinding(deviceDetailItemBinding);
            return deviceViewHolder;

        } else if (WorkOrderRecylerViewItemType.WORKORDER_RECORD == viewType) {
            WorkOrderRecordItemBinding recordItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_workorder_record_layout,
                    parent, false);
            WorkOrderRecordViewHolder recordViewHolder = new WorkOrderRecordViewHolder(recordItemBinding);
            recordViewHolder.setBinding(recordItemBinding);
            return recordViewHolder;

        } else if (WorkOrderRecylerViewItemType.MONITOR_EVENT_DISPOSE_RECORD == viewType) {
            MonitorAlarmDisposeRecordItemBinding recordItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_monitor_event_dispose_record_layout,
                    parent, false);
            MonitorEnventDisposeRecordViewHolder recordViewHolder = new MonitorEnventDisposeRecordViewHolder(recordItemBinding);
            recordViewHolder.setBinding(recordItemBinding);
            return recordViewHolder;

        } else if (WorkOrderRecylerViewItemType.MONITOR_EVENTS == viewType) {
            // Same layout and binding class as AlarmEventsListAdapter rows, but bound through
            // MonitorEnventViewHolder and given no click listener.
            MonitorAlarmRecordBinding recordItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_monitor_event_layout,
                    parent, false);
            MonitorEnventViewHolder recordViewHolder = new MonitorEnventViewHolder(recordItemBinding);
            recordViewHolder.setBinding(recordItemBinding);
            return recordViewHolder;

        }  else if (WorkOrderRecylerViewItemType.MONITOR_EVENT_REASON_STATUS == viewType) {
            MonitorAlarmRecordReasonStatusBinding recordItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_monitor_event_reason_status_layout,
                    parent, false);
            // Like device rows, reason status rows capture childClickListener at creation time.
            MonitorEnventReasonStatusViewHolder recordViewHolder = new MonitorEnventReasonStatusViewHolder(recordItemBinding, childClickListener);
            recordViewHolder.setBinding(recordItemBinding);
            return recordViewHolder;

        } else if (WorkOrderRecylerViewItemType.MONITOR_DEVICE_DETAIL == viewType) {
            MonitorDeviceDetailItemBinding recordItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_monitor_device_detail_layout,
                    parent, false);
            MonitorDeviceDetailViewHolder recordViewHolder = new MonitorDeviceDetailViewHolder(recordItemBinding, childClickListener);
            recordViewHolder.setBinding(recordItemBinding);
            return recordViewHolder;

        }  else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder returned above must be a BaseCommonViewHolder, or this cast throws
        // ClassCastException; updateHolder receives the item at the same position in the inherited
        // items list.
        BaseCommonViewHolder AbstractbaseViewHolder = (BaseCommonViewHolder) holder;
        AbstractbaseViewHolder.updateHolder(items.get(position));
    }
}
