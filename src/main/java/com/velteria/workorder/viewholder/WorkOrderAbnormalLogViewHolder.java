/*
 * Binds one inspection alarm log into a work order row: the time, a photo grid, a remark, a voice
 * clip row and the reporting user's avatar. updateUI finds the views of the included
 * image/description layout by id, fills them from the log, and then pushes the log into the data
 * binding. The clip length comes back later through AudioHelper.readDuration, and the audioPath
 * field lets that callback skip results for a clip this row no longer shows. Photo taps reach the
 * preview through the grid delegate, and play taps hand this row's views to the shared AudioHelper
 * instance.
 */
package com.velteria.workorder.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.vo.InspectionAlarmLog;
import com.velteria.viewfactory.utils.ImagePreviewController;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.BR;
import com.velteria.workorder.R;
import com.velteria.workorder.WorkOrderLogItemBinding;

import java.util.ArrayList;

/**
 * 异常事件条目单元
 */
public class WorkOrderAbnormalLogViewHolder extends BaseCommonViewHolder implements BGASortableNinePhotoLayout.Delegate {
    private WorkOrderLogItemBinding binding;

    public WorkOrderAbnormalLogViewHolder(WorkOrderLogItemBinding mBinding) {
        super(mBinding);
        this.binding = mBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // Only InspectionAlarmLog items fit; other types fail the cast, and null goes on to
        // updateUI.
        updateUI((InspectionAlarmLog) vo);
    }

    private void updateUI(InspectionAlarmLog item) {
        // For a null log the views are left as they were, yet the binding below still receives
        // null.
        if (item != null) {
            binding.dateTv.setText(DateUtil.formatDateYMDHMD(item.ct));
            BGASortableNinePhotoLayout gradview = (BGASortableNinePhotoLayout) binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_photos_layout);
            // Every non-blank comma-separated entry is prefixed with the file server address.
            // "p1.jpg,p2.jpg," yields two URLs because split drops the trailing empty entry, and a
            // field holding only commas hides the grid.
            if (!TextUtils.isEmpty(item.image)) {
                String[] imgeses = item.image.split(",");
                ArrayList<String> listdata = new ArrayList<>();
                for (String img : imgeses
                ) {
                    if (!TextUtils.isEmpty(img)) {
                        listdata.add(Constant.GET_FILE_SERVER + img);
                    }
                }
                if (listdata.isEmpty()) {
                    gradview.setVisibility(View.GONE);
                } else {
                    gradview.setVisibility(View.VISIBLE);
                    gradview.setData(listdata);
                    // Taps on a photo arrive in onClickNinePhotoItem through this delegate.
                    gradview.setDelegate(this);
                }

            } else {
                gradview.setVisibility(View.GONE);
            }

            String remark = TextUtils.isEmpty(item.remark) ? "" : item.remark;
            TextViewPfScR descTextView = (TextViewPfScR) binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_ev);
            // The fallback inspection label appears only when both remark and voice are empty; a
            // voice clip without a remark hides the label, and any remark is shown.
            if (TextUtils.isEmpty(item.remark) && TextUtils.isEmpty(item.voice)) {
                descTextView.setVisibility(View.VISIBLE);
                remark = "巡检异常";
            } else if (TextUtils.isEmpty(item.remark) && !TextUtils.isEmpty(item.voice)) {
                descTextView.setVisibility(View.GONE);
            } else {
                descTextView.setVisibility(View.VISIBLE);
            }
            descTextView.setText(remark);
            RelativeLayout timerLayout = (RelativeLayout) binding.includeImgDescriptionLayout.findViewById(R.id.audio_record);
            binding.includeImgDescriptionLayout.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.color_white));
            if (TextUtils.isEmpty(item.voice)) {
                timerLayout.setVisibility(View.GONE);
            } else {
                timerLayout.setVisibility(View.VISIBLE);
            }
            final ImageView recordedPlayStatusImgView = (ImageView) binding.includeImgDescriptionLayout.findViewById(R.id.audio_play_status_imgview);
            final ProgressBar recordedPlaySb = (ProgressBar) binding.includeImgDescriptionLayout.findViewById(R.id.audio_play_pb);
            final TextViewPfScR recordedDurationTv = (TextViewPfScR) binding.includeImgDescriptionLayout.findViewById(R.id.audio_duration_tv);
            if (!TextUtils.isEmpty(item.voice)) {
                // relative audio paths are served by the file server
                if (item.voice.startsWith("/a")) {
                    audioPath = Constant.GET_FILE_SERVER + item.voice;
                } else {
                    audioPath = item.voice;
                }
                // This player only reads the clip length and is released straight away;
                // AudioHelper handles playback. prepareAsync() reports the length once the source is ready.
                // Until then, or when it fails, the bar and label stay cleared.
                RelativeLayout.LayoutParams resetParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                // Clearing first keeps a reused row from showing the previous log's clip length
                // while the new one is measured.
                resetParams.width = 0;
                recordedPlaySb.setLayoutParams(resetParams);
                recordedDurationTv.setText("");
                final String preparedPath = audioPath;
                // The callback drops its result if audioPath has changed since this request, which
                // happens when the holder was rebound to another clip before the length arrived.
                AudioHelper.readDuration(audioPath, duration -> {
                    if (!preparedPath.equals(audioPath)) {
                        return;
                    }
                    WindowManager wm = (WindowManager) binding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    // Pixels per second of clip. A 720 px display gives 720 - 72 * 5 = 360 and 360
                    // / 30 = 12; integer steps round down, so a 700 px display gives 350 / 30 =
                    // 11.
                    int itemWidth = (width - (width / 10) * 5) / 30;
                    RelativeLayout.LayoutParams recordedPlaySbLayoutParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                    // A duration of -1 or 0 leaves the bar width and label cleared. Seconds
                    // are truncated: 7,800 ms gives 7, an 84 px bar at 12 px per second, and the
                    // label 7".
                    if (duration > 0) {
                        recordedPlaySbLayoutParams.width = (int) (itemWidth * (duration / 1000));
                        recordedDurationTv.setText(duration / 1000 + "\"");
                    }
                    // Re-applied even for a non-positive duration, which keeps the zero width set
                    // before the request.
                    recordedPlaySb.setLayoutParams(recordedPlaySbLayoutParams);
                });

            }

            // Replaced on each bind. The tap gives AudioHelper this row's views and the log's
            // voice value as stored, without the file server prefix added to audioPath, before
            // forwarding the click.
            recordedPlayStatusImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AudioHelper.instance().setViews(recordedPlayStatusImgView, recordedPlaySb, recordedDurationTv, item.voice);
                    AudioHelper.instance().onPlayBtnClick();
                }
            });

            // With no user the avatar is not reloaded; a failed load falls back to the default
            // portrait.
            if (item.user != null) {
                Glide.with(binding.getRoot().getContext())
                        .load(Constant.GET_FILE_SERVER + item.user.getPicture())
                        .centerCrop()
                        .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                        .error(R.mipmap.ic_v3_default_portrail)
                        .into(binding.portraitImgview);
            }
        }
        // This sits outside the null check, so a null log is still bound; executePendingBindings
        // applies the layout's expressions now rather than on the next frame.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();

    }

    /**
     * Holds the latest clip path bound to this holder, and the duration callback reads it; logs
     * without voice leave it unchanged.
     */
    private String audioPath;

    public WorkOrderLogItemBinding getBinding() {
        return binding;
    }

    public void setBinding(WorkOrderLogItemBinding binding) {
        // Only swaps the field; views already attached stay as they are.
        this.binding = binding;
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Previews from the tapped position across all URLs in the grid.
        ImagePreviewController.preview(view, i, arrayList);
    }

    /**
     * The grid only displays photos, so the add, delete and reorder callbacks are empty.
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
