/*
 * Shows one FeedbackVO as a row of photos, remark text and an optional voice clip. updateHolder
 * casts the item and passes it to updateUI, which turns the comma-separated image field into
 * file-server URLs for the nine-photo grid, hides the remark when it is empty, and shows the audio
 * bar only when a voice path is present. A callback from AudioHelper.readDuration fills in the bar
 * width and the seconds label. The audioPath field lets that callback tell whether the holder has
 * since been rebound. A tap on a photo opens a preview, and a tap on the play icon hands this
 * row's views to the shared AudioHelper.
 */
package com.velteria.patrol.viewholder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.AllNormalAddtionalInfoBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.vo.FeedbackVO;
import com.velteria.viewfactory.utils.ImagePreviewController;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.ArrayList;

public class PatrolAllNormalAddtionalInfoViewHolder extends BaseCommonViewHolder implements BGASortableNinePhotoLayout.Delegate {

    private AllNormalAddtionalInfoBinding binding;
    private Context context;

    public PatrolAllNormalAddtionalInfoViewHolder(AllNormalAddtionalInfoBinding binding, Context context) {
        super(binding);
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        // The cast throws ClassCastException for any other BaseItemVO subtype, so the adapter must
        // create this holder only for FeedbackVO rows.
        FeedbackVO itemVO = (FeedbackVO) baseItemVO;
        updateUI(itemVO);
    }

    private void updateUI(final FeedbackVO item) {
        if (item == null) return;

        if (!TextUtils.isEmpty(item.image)) {
            // Empty segments, as in "a.jpg,,b.jpg", are skipped, and each kept segment gets the
            // file-server base in front, so that input gives two URLs.
            String[] paths = item.image.split(",");
            ArrayList<String> imagePathList = new ArrayList<>();
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    imagePathList.add(Constant.GET_FILE_SERVER + path);
                }
            }
            binding.abnormalPhotosLayout.setData(imagePathList);
            binding.abnormalPhotosLayout.setDelegate(this);
        } else {
            // Clearing the grid keeps photos from the item this recycled holder showed before from
            // staying on screen.
            binding.abnormalPhotosLayout.setData(new ArrayList<String>());
        }

        String desp = TextUtils.isEmpty(item.remark) ? "" : item.remark;
        if (TextUtils.isEmpty(item.remark)){
            binding.abnormalEv.setVisibility(View.GONE);
        }else {
            binding.abnormalEv.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so a row with no remark never carries the
        // previous item's remark.
        binding.abnormalEv.setText(desp);


        RelativeLayout audioRecordedRl = binding.audioRecord;
        binding.abnormalImgDescriptionLayout.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.color_white));
        if (TextUtils.isEmpty(item.voice)) {
            // Nulling the field makes a duration callback still pending from the previous item
            // fail its path check and return.
            audioPath = null;
            audioRecordedRl.setVisibility(View.GONE);
        } else {
            audioRecordedRl.setVisibility(View.VISIBLE);
        }
        final ImageView recordedPlayStatusImgView = binding.audioPlayStatusImgview;
        final ProgressBar recordedPlaySb = binding.audioPlayPb;
        final TextViewPfScR recordedDurationTv = binding.audioDurationTv;
        if (!TextUtils.isEmpty(item.voice)) {
            // Voice values starting with "/a" get the file-server base; any other value is passed
            // on unchanged.
            if (item.voice.startsWith("/a")){
                audioPath = Constant.GET_FILE_SERVER + item.voice;
            }else {
                audioPath = item.voice;
            }

            // Captures this bind's path so the callback can compare it with the field, which a
            // later bind may overwrite before the duration arrives.
            final String path = audioPath;
            RelativeLayout.LayoutParams resetParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
            resetParams.width = 0;
            recordedPlaySb.setLayoutParams(resetParams);
            recordedDurationTv.setText("");
            // prepareAsync() reads the duration off this thread. The bar width and label are
            // cleared first and set when the duration is known, for this row's item only.
            AudioHelper.readDuration(audioPath, audioTotalDuration -> {
                if (!path.equals(audioPath)) {
                    return;
                }

                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                //(屏幕宽度 - bar前锁图片占用)
                int unit = (width - (int) (width / 10 * 3.7));
                // With a 1080-pixel-wide display, width / 10 is the integer 108, times 3.7 gives
                // 399 after the cast, so unit is 681 and widthUnit is 681 / 30 = 22 pixels per
                // second of audio.
                int widthUnit = unit / 30;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                // A zero or negative duration leaves the bar width and the label cleared.
                if (audioTotalDuration > 0) {
                    // For a 5000 ms clip the bar is 22 * 5 = 110 pixels wide on that display, and
                    // the label shows the seconds followed by a double-quote mark.
                    layoutParams.width = (int) (widthUnit * (audioTotalDuration / 1000));
                    recordedDurationTv.setText(audioTotalDuration / 1000 + "" + '\"');
                }
                recordedPlaySb.setLayoutParams(layoutParams);
            });

        }

        // The listener is replaced on each bind so it captures this row's item and views; it
        // passes the raw item.voice, not the prefixed audioPath.
        recordedPlayStatusImgView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //播放录音
                AudioHelper.instance().setViews(recordedPlayStatusImgView, recordedPlaySb, recordedDurationTv, item.voice);
                AudioHelper.instance().onPlayBtnClick();
            }
        });

    }
    /**
     * Null when the bound item has no voice; otherwise the path of the clip whose duration this
     * row is waiting for.
     */
    private String audioPath;
    public AllNormalAddtionalInfoBinding getBinding() {
        return binding;
    }

    public void setBinding(AllNormalAddtionalInfoBinding binding) {
        this.binding = binding;
    }

    /**
     * Posts updateUI through a Handler tied to the calling thread's Looper, so the rebind runs
     * after the current message; the calling thread must have a Looper.
     */
    private void specialUpdate(final FeedbackVO item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });

    }


    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview at the tapped index over the full URL list built in updateUI.
        ImagePreviewController.preview(view, position, models);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    private void registListener() {


    }




}
