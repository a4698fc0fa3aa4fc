/*
 * Binds an abnormal event's summary row: alarm time, alarm status icon and name, handling status,
 * relieve time and the alarm photos. updateHolder casts the item, and updateUI first runs the data
 * binding, then sets individual views from the MonitorStatus lookup maps and the comma-separated
 * image list. Photo taps come back through the grid delegate methods below.
 */
package com.velteria.workorder.viewholder;

import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.utils.TextUtils;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.utils.ImagePreviewController;
import com.velteria.workorder.BR;
import com.velteria.workorder.MonitorAlarmRecordReasonStatusBinding;
import com.velteria.workorder.constant.MonitorStatus;
import com.velteria.workorder.vo.MonitorAlarmRecord;

import java.util.ArrayList;

/**
 * 异常事件处理原因、状态item
 */
public class MonitorEnventReasonStatusViewHolder extends BaseCommonViewHolder implements BGASortableNinePhotoLayout.Delegate {
    private MonitorAlarmRecordReasonStatusBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;
    /**
     * Reassigned to the layout's photo grid on every bind.
     */
    private BGASortableNinePhotoLayout gradview;

    public MonitorEnventReasonStatusViewHolder(MonitorAlarmRecordReasonStatusBinding mBinding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener) {
        super(mBinding);
        this.binding = mBinding;
        this.childClickListener = childClickListener;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        updateUI((MonitorAlarmRecord) vo);
    }

    private void updateUI(MonitorAlarmRecord item) {
        // The binding runs first, so the manual settings below take effect after the layout's
        // expressions for the same views.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();

        binding.monitorTimeTv.setText(DateUtil.formatDateCNYMDSS(Long.valueOf(item.alramTime)));
        // The no-data hint shows when the record has no dispose records, whether the list is null
        // or empty.
        if (item == null || item.disposeRecordList == null || item.disposeRecordList.size() <= 0) {
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.GONE);
        }

        // Only a status present in the drawable map updates the icon, name and colour; an unknown
        // status leaves those views as the previous bind set them.
        if (MonitorStatus.monitorStatusDrawableMap.containsKey(item.alarmStatus)) {
            binding.monitorEventStatusImgview.setBackground(binding.getRoot().getResources().getDrawable(MonitorStatus.monitorStatusDrawableMap.get(item.alarmStatus)));
            binding.monitorStatusNameTv.setText(MonitorStatus.monitorStatusStrMap.get(item.alarmStatus));
            binding.monitorStatusNameTv.setTextColor(binding.getRoot().getResources().getColor(MonitorStatus.monitorStatusColorMap.get(item.alarmStatus)));
            // The image check at the end of updateUI sets this visibility again, and that later
            // check decides the photo block's final state.
            if (item.alarmStatus == MonitorStatus.MONITOR_STATUS_ALARM) {
                binding.pictureLayout.setVisibility(View.VISIBLE);
            } else {
                binding.pictureLayout.setVisibility(View.GONE);
            }
        }

        // Handling status follows the same pattern: an unmapped value leaves the text and colour
        // unchanged.
        if (MonitorStatus.monitorEventDealStrMap.containsKey(item.status)) {
            binding.monitorDealStatusTv.setText(MonitorStatus.monitorEventDealStrMap.get(item.status));
            binding.monitorDealStatusTv.setTextColor(binding.getRoot().getResources().getColor(MonitorStatus.monitorEventDealColorMap.get(item.status)));

        }

        // Status 1 is the only value that shows the relieve time row.
        if (item.status == 1) {
            binding.removeTimeLayout.setVisibility(View.VISIBLE);
            binding.removeTimeTv.setText(DateUtil.formatDateCNYMDSS(item.relieveTime));
        } else {
            binding.removeTimeLayout.setVisibility(View.GONE);
        }
        gradview = binding.abnormalPhotosLayout;
        ArrayList<String> listdata = new ArrayList<>();

        if (!TextUtils.isEmpty(item.alarmImages)) {
            String[] imgeses = item.alarmImages.split(",");

            for (String img : imgeses
            ) {
                if (!TextUtils.isEmpty(img)) {
                    // relative image paths are served by the file server
                    if (img.startsWith("/i")) {
                        listdata.add(Constant.GET_FILE_SERVER + img);
                    } else {
                        listdata.add(img);
                    }
                }
            }
        }

        // An empty or missing image field hides the photo block, whatever the alarm status.
        if (listdata.size() > 0) {
            binding.pictureLayout.setVisibility(View.VISIBLE);
            gradview.setData(listdata);
            gradview.setDelegate(this);
        } else {
            binding.pictureLayout.setVisibility(View.GONE);
        }

    }


    public MonitorAlarmRecordReasonStatusBinding getBinding() {
        return binding;
    }

    /**
     * Only swaps the field; the views already attached stay as they are.
     */
    public void setBinding(MonitorAlarmRecordReasonStatusBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // The tapped index is previewed as is, like the other photo grids.
        ImagePreviewController.preview(view, i, arrayList);
    }

    /**
     * This grid only displays photos, so the add, delete and reorder callbacks are left empty.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }
}
