/*
 * Binds one entry of an abnormal-log comment list: date, photo grid, remark text, a voice clip row
 * and the author's portrait. updateUI looks up views in the included description layout by id and
 * fills them. The photo grid reports taps back to this holder as its delegate, which opens a
 * preview. For voice clips, AudioHelper.readDuration measures the clip asynchronously and its
 * callback sizes the progress bar, while the play button hands this row's views to the shared
 * AudioHelper instance. The audioPath field links the two by recording which clip is currently
 * bound.
 */
package com.velteria.patrol.viewholder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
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
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolAbnormalDetailCommentItemBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.vo.InspectionAlarmLog;
import com.velteria.viewfactory.utils.ImagePreviewController;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.ArrayList;

public class PatrolAbnormalLogViewHolder extends BaseCommonViewHolder implements BGASortableNinePhotoLayout.Delegate{


    private PatrolAbnormalDetailCommentItemBinding binding;
    private Context context;
    private String audioPath;

    public PatrolAbnormalLogViewHolder(PatrolAbnormalDetailCommentItemBinding binding,Context context) {
        super(binding);
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void updateHolder(BaseItemVO itemVO) {
        updateUI((InspectionAlarmLog) itemVO);
    }


    private void updateUI(InspectionAlarmLog item) {
        if (item != null) {
            // A null item skips every view update in this block; only the data binding below still
            // runs.
            binding.dateTv.setText(DateUtil.formatDateYMDHMD(item.ct));

            BGASortableNinePhotoLayout mAbnormalPhotosSnpl = binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_photos_layout);
            if (!TextUtils.isEmpty(item.image)) {
                // Each non-empty name becomes a full URL with the file server prefix; for example
                // "x.jpg,,y.jpg" gives two URLs. The grid hides when none remain.
                String[] mresult = (item.image).split(",");
                ArrayList<String> pics = new ArrayList<>();
                for (String picItem : mresult) {
                    if (!TextUtils.isEmpty(picItem)) {
                        pics.add(Constant.GET_FILE_SERVER + picItem);
                    }
                }
                if (pics.isEmpty()) {
                    mAbnormalPhotosSnpl.setVisibility(View.GONE);
                } else {
                    mAbnormalPhotosSnpl.setVisibility(View.VISIBLE);
                    mAbnormalPhotosSnpl.setData(pics);
                    // With this holder as delegate, taps reach onClickNinePhotoItem with these
                    // prefixed URLs.
                    mAbnormalPhotosSnpl.setDelegate(PatrolAbnormalLogViewHolder.this);
                }
            } else {
                mAbnormalPhotosSnpl.setVisibility(View.GONE);
            }

            // abnormalStr starts as the remark, or empty, and the branch below may replace it with
            // the default text.
            String abnormalStr = "";
            if (!TextUtils.isEmpty(item.remark)) {
                abnormalStr = item.remark;
            }
            TextViewPfScR abnormalEv = binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_ev);

            // No remark and no voice: show a default text; voice only: hide the text
            if(TextUtils.isEmpty(item.remark) && TextUtils.isEmpty(item.voice) ){
                abnormalEv.setVisibility(View.VISIBLE);
                abnormalStr = "巡检异常";
            }else if(TextUtils.isEmpty(item.remark) && !TextUtils.isEmpty( item.voice)){
                abnormalEv.setVisibility(View.GONE);
            }else{
                abnormalEv.setVisibility(View.VISIBLE);
            }
            abnormalEv.setText(abnormalStr);
            abnormalEv.setText(abnormalStr);

            RelativeLayout audioRk = binding.includeImgDescriptionLayout.findViewById(R.id.audio_record);
            // The white background is set on every bind, whatever the item holds.
            binding.includeImgDescriptionLayout.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.color_white));
            if (TextUtils.isEmpty(item.voice)) {
                // Clearing audioPath makes any duration callback still pending from an earlier
                // bind fail its path check and do nothing.
                audioPath = null;
                audioRk.setVisibility(View.GONE);
            } else {
                audioRk.setVisibility(View.VISIBLE);
            }
            final ImageView  recordedPlayStatusImgView= binding.includeImgDescriptionLayout.findViewById(R.id.audio_play_status_imgview);
            final ProgressBar recordedPlaySb = binding.includeImgDescriptionLayout.findViewById(R.id.audio_play_pb);
            final TextViewPfScR recordedDurationTv = binding.includeImgDescriptionLayout.findViewById(R.id.audio_duration_tv);
            if(!TextUtils.isEmpty(item.voice) ){
                // Paths starting with "/a" get the file server prefix; any other value is used as
                // given.
                if(item.voice.startsWith("/a")){
                    audioPath = Constant.GET_FILE_SERVER+item.voice;
                }else{
                    audioPath = item.voice;
                }
                // prepareAsync() reads the duration off this thread. The bar width and label are
                // cleared first and set when the duration is known, for this row's item only. The
                // player is used only for measuring and is released once prepared or failed.
                final String path = audioPath;
                RelativeLayout.LayoutParams resetParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                resetParams.width = 0;
                recordedPlaySb.setLayoutParams(resetParams);
                recordedDurationTv.setText("");
                AudioHelper.readDuration(audioPath, fileLenght -> {
                    // If the holder was rebound to another clip, or to no clip (audioPath null),
                    // before the duration arrived, the result belongs to the old item and is
                    // dropped.
                    if (!path.equals(audioPath)) {
                        return;
                    }
                    WindowManager windowManager = (WindowManager) binding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    // getWidth on the default display gives the screen width in pixels.
                    int width = display.getWidth();
                    // Width of the progress bar per second of audio
                    int eachWidth = (width - (width / 10 * 5)) / 30;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                    if(fileLenght > 0){
                        // Duration is truncated to whole seconds, so anything under 1000 ms gives
                        // width 0 and a 0" label. A duration of 0 or less leaves both cleared.
                        layoutParams.width = (int) (eachWidth * (fileLenght/1000));
                        recordedDurationTv.setText(fileLenght/1000 + "\"");
                    }
                    // The params are reapplied even when no width was set, so the bar keeps the
                    // reset width of 0.
                    recordedPlaySb.setLayoutParams(layoutParams);
                });
            }
            // The listener is replaced on each bind, so it always holds this item and these views.
            recordedPlayStatusImgView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // This row's views and item.voice, as stored, are handed to the shared
                    // AudioHelper before onPlayBtnClick.
                    AudioHelper.instance().setViews(recordedPlayStatusImgView, recordedPlaySb, recordedDurationTv,item.voice);
                    AudioHelper.instance().onPlayBtnClick();
                }
            });

            if (item.user != null) {
                // The portrait URL is the file server prefix plus the user's picture, cropped to a
                // circle with the default portrait on error. Without a user the portrait view is
                // not touched.
                Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + item.user.getPicture()).centerCrop().transform(new GlideCircleTransform(binding.getRoot().getContext())).error(R.mipmap.ic_v3_default_portrail).into(binding.portraitImgview);
            }
        }

        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }


    public PatrolAbnormalDetailCommentItemBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrolAbnormalDetailCommentItemBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(InspectionAlarmLog item) {
        // Defers updateUI to the calling thread's looper, so it runs after the current message.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }

    /**
     * Only the item-tap callback acts; the add, delete and exchange callbacks are left empty.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview receives the tapped index and the full list of prefixed URLs set in
        // updateUI.
        ImagePreviewController.preview(view, position, models);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    private void registListener() {

    }
}
