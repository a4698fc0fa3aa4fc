/*
 * Binds one handling record of an abnormal event into a list row: the date, a photo grid, a
 * remark, a voice clip row and the handler's avatar. updateHolder casts the list item and passes
 * it to updateUI. updateUI finds the views of the included image/description layout by id, fills
 * them from the record, and then pushes the record into the data binding. The clip length arrives
 * later through an AudioHelper callback, and the audioPath field lets that callback tell whether
 * the row still shows the same clip. Photo taps reach a preview through the grid delegate methods
 * at the bottom, and play taps hand the row's views to the shared AudioHelper.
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
import com.velteria.viewfactory.utils.ImagePreviewController;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.BR;
import com.velteria.workorder.MonitorAlarmDisposeRecordItemBinding;
import com.velteria.workorder.R;
import com.velteria.workorder.vo.MonitorAlarmDisposeRecord;

import java.util.ArrayList;

/**
 * 异常事件处理记录
 */
public class MonitorEnventDisposeRecordViewHolder extends BaseCommonViewHolder implements BGASortableNinePhotoLayout.Delegate {
    /**
     * updateUI reads this field on every bind, so setBinding changes which layout later binds
     * fill.
     */
    private MonitorAlarmDisposeRecordItemBinding binding;

    public MonitorEnventDisposeRecordViewHolder(MonitorAlarmDisposeRecordItemBinding mBinding) {
        super(mBinding);
        this.binding = mBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // The adapter must supply a MonitorAlarmDisposeRecord here; any other BaseItemVO subtype
        // fails the cast with ClassCastException, while null passes through and updateUI ignores
        // it.
        updateUI((MonitorAlarmDisposeRecord) vo);
    }

    private void updateUI(MonitorAlarmDisposeRecord item) {
        // A null record changes nothing, so the row keeps whatever the previous bind left in its
        // views, including the data binding.
        if (item != null) {
            binding.dateTv.setText(DateUtil.formatDateCNYMDSS(item.ct));
            BGASortableNinePhotoLayout gradview = (BGASortableNinePhotoLayout) binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_photos_layout);
            // The image field is a comma-separated list, and each non-blank entry gets the file
            // server prefix. "a.jpg,,b.jpg" yields two URLs, while ",," splits into no entries at
            // all, so the grid is hidden.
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
                    // Registering this holder routes photo taps to onClickNinePhotoItem below.
                    gradview.setDelegate(this);
                }

            } else {
                gradview.setVisibility(View.GONE);
            }

            String remark = TextUtils.isEmpty(item.remark) ? "" : item.remark;
            TextViewPfScR descTextView = (TextViewPfScR) binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_ev);
            // Three cases decide the description label: no remark and no voice shows a fixed
            // fallback text, no remark but a voice clip hides the label so the clip row stands
            // alone, and any remark is shown as is.
            if (TextUtils.isEmpty(item.remark) && TextUtils.isEmpty(item.voice)) {
                descTextView.setVisibility(View.VISIBLE);
                remark = "异常";
            } else if (TextUtils.isEmpty(item.remark) && !TextUtils.isEmpty(item.voice)) {
                descTextView.setVisibility(View.GONE);
            } else {
                descTextView.setVisibility(View.VISIBLE);
            }
            descTextView.setText(remark);
            RelativeLayout timerLayout = (RelativeLayout) binding.includeImgDescriptionLayout.findViewById(R.id.audio_record);
            binding.includeImgDescriptionLayout.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.color_white));
            // The clip row appears whenever the record carries a voice value, whether or not the
            // length lookup later succeeds.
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
                // This player only measures the clip length and is released at once; playback goes
                // through AudioHelper. prepareAsync() reports the length once the source is ready,
                // so this bind does not wait for it. Until then, or when it fails, the bar and label
                // stay cleared.
                RelativeLayout.LayoutParams resetParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                // Clearing the width and label first keeps a reused row from showing the previous
                // clip's length while this one is being measured.
                resetParams.width = 0;
                recordedPlaySb.setLayoutParams(resetParams);
                recordedDurationTv.setText("");
                final String preparedPath = audioPath;
                // preparedPath freezes the path for this request. The callback compares it with
                // the audioPath field, which a later bind of this holder overwrites, and drops the
                // result when they differ, so a slow lookup for an earlier clip cannot resize the
                // bar of a newer one.
                AudioHelper.readDuration(audioPath, duration -> {
                    if (!preparedPath.equals(audioPath)) {
                        return;
                    }
                    WindowManager wm = (WindowManager) binding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    // Pixels per second of clip, from the display width in integer steps. A 1080
                    // px display gives 1080 - 108 * 5 = 540 and 540 / 30 = 18 px per second;
                    // remainders are dropped, so a 1000 px display gives 500 / 30 = 16.
                    int itemWidth = (width - (width / 10) * 5) / 30;
                    RelativeLayout.LayoutParams recordedPlaySbLayoutParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                    // getDuration() may report -1 when no length is known; the bar and the label
                    // then stay cleared. Seconds are truncated: 12,500 ms gives 12, a 216 px bar
                    // and the label 12", while 900 ms gives 0.
                    if (duration > 0) {
                        recordedPlaySbLayoutParams.width = (int) (itemWidth * (duration / 1000));
                        recordedDurationTv.setText(duration / 1000 + "\"");
                    }
                    // Applied in every case, so a non-positive duration re-applies the zero width
                    // set before the request.
                    recordedPlaySb.setLayoutParams(recordedPlaySbLayoutParams);
                });

            }

            // Set again on each bind, replacing the listener for any earlier record. The tap
            // passes this row's views and the record's voice value as stored, not the prefixed
            // audioPath, to the shared AudioHelper instance before forwarding the click.
            recordedPlayStatusImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AudioHelper.instance().setViews(recordedPlayStatusImgView, recordedPlaySb, recordedDurationTv, item.voice);
                    AudioHelper.instance().onPlayBtnClick();
                }
            });

            // Without userInfo the avatar is not reloaded, so the image from the previous bind
            // stays; a failed load shows the default portrait.
            if (item.userInfo != null) {
                Glide.with(binding.getRoot().getContext())
                        .load(Constant.GET_FILE_SERVER + item.userInfo.getPicture())
                        .centerCrop()
                        .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                        .error(R.mipmap.ic_v3_default_portrail)
                        .into(binding.portraitImgview);
            }
            // Runs after the manual view setup; executePendingBindings applies the layout's
            // expressions immediately instead of on the next frame, so the row is complete before
            // it is drawn.
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }


    }

    /**
     * Shared between updateUI and the duration callback; it holds the most recently bound clip
     * path and is only written when the record has a voice value.
     */
    private String audioPath;

    public MonitorAlarmDisposeRecordItemBinding getBinding() {
        return binding;
    }

    /**
     * Only swaps the field; the views already attached to this holder stay as they are.
     */
    public void setBinding(MonitorAlarmDisposeRecordItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Opens the preview at the tapped index over the full URL list built in updateUI.
        ImagePreviewController.preview(view, i, arrayList);
    }

    /**
     * This grid only displays photos, so the add, delete and reorder callbacks do nothing.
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
