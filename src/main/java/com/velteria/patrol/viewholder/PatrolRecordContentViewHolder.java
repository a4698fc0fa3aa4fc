/*
 * Shows one InspectionRecordContent as a result row with a section of photos, a remark and an
 * optional voice clip, whose views are found by id inside the included description layout.
 * updateUI decides from the status and the three content fields whether that section is shown,
 * fills the nine-photo grid and remark view, and starts reading the clip's duration. It then hands
 * the item to data binding. The audioPath field is shared with the duration callback so a result
 * for an item no longer bound is ignored. Photo taps open a preview; the play icon drives the
 * shared AudioHelper.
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
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolRecordCommentItemBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.viewfactory.utils.ImagePreviewController;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.ArrayList;

public class PatrolRecordContentViewHolder extends BaseCommonViewHolder implements BGASortableNinePhotoLayout.Delegate {

    private PatrolRecordCommentItemBinding binding;
    private Context context;

    public PatrolRecordContentViewHolder(PatrolRecordCommentItemBinding binding, Context context) {
        super(binding);
        this.binding = binding;
        this.context = context;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        // Any BaseItemVO that is not an InspectionRecordContent makes this cast throw
        // ClassCastException.
        InspectionRecordContent itemVO = (InspectionRecordContent) baseItemVO;
        updateUI(itemVO);
    }
    /**
     * Null when the bound item has no voice; otherwise the clip whose duration this row is waiting
     * for. Written by updateUI and read by its callback.
     */
    private String audioPath;
    private void updateUI(final InspectionRecordContent item) {
        if (item == null) return;


        View imgDescriptionLayout = binding.includeImgDescriptionLayout;
        // Status 1 hides the marker and the description section whatever the content; any other
        // status hides them only when image, remark and voice are all empty, and shows them
        // otherwise.
        if (item.status == 1) {
            binding.selectedImageview.setVisibility(View.GONE);
            imgDescriptionLayout.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(item.image) && TextUtils.isEmpty(item.remark) && TextUtils.isEmpty(item.voice)) {
            binding.selectedImageview.setVisibility(View.GONE);
            imgDescriptionLayout.setVisibility(View.GONE);
        } else {
            binding.selectedImageview.setVisibility(View.VISIBLE);
            imgDescriptionLayout.setVisibility(View.VISIBLE);
        }
        //结果状态文字颜色
        binding.itemStatusTv.setTextColor(binding.getRoot().getContext().getColor(PatrolStatus.patrolResultStatusColorMap.get(item.status)));
        // Blank segments of the comma-separated list are skipped and each kept one gets the
        // file-server base, so "a.jpg,,b.jpg" yields two URLs; with no image the grid is emptied
        // so a recycled row keeps no old photos.
        if (!TextUtils.isEmpty(item.image)) {
            String[] paths = item.image.split(",");
            ArrayList<String> imagePathList = new ArrayList<>();
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    imagePathList.add(Constant.GET_FILE_SERVER + path);
                }
            }
            ((BGASortableNinePhotoLayout)imgDescriptionLayout.findViewById(R.id.abnormal_photos_layout)).setData(imagePathList);
            ((BGASortableNinePhotoLayout)imgDescriptionLayout.findViewById(R.id.abnormal_photos_layout)).setDelegate(this);
        } else {
            ((BGASortableNinePhotoLayout)imgDescriptionLayout.findViewById(R.id.abnormal_photos_layout)).setData(new ArrayList<String>());
        }

        String desp = TextUtils.isEmpty(item.remark) ? "" : item.remark;
        FormTipEditView formTipEditView = imgDescriptionLayout.findViewById(R.id.abnormal_ev);
        // Applied on each bind, like the hide flag below, so settings from the previous item never
        // carry over.
        formTipEditView.setTopEditView(true);
        if (TextUtils.isEmpty(item.remark)){
            formTipEditView.setHideEditView(true);
        }else {
            formTipEditView.setHideEditView(false);
        }
        formTipEditView.setEditText(desp);


        RelativeLayout audioRecordedRl = imgDescriptionLayout.findViewById(R.id.audio_record);
        if (TextUtils.isEmpty(item.voice)) {
            // Clearing the field makes a callback still pending for the previous item fail its
            // path check.
            audioPath = null;
            audioRecordedRl.setVisibility(View.GONE);
        } else {
            audioRecordedRl.setVisibility(View.VISIBLE);
        }
        final ImageView recordedPlayStatusImgView = imgDescriptionLayout.findViewById(R.id.audio_play_status_imgview);
        final ProgressBar recordedPlaySb = imgDescriptionLayout.findViewById(R.id.audio_play_pb);
        final TextViewPfScR recordedDurationTv = imgDescriptionLayout.findViewById(R.id.audio_duration_tv);
        if (!TextUtils.isEmpty(item.voice)) {
            // Values starting with "/a" get the file-server base; any other value is used
            // unchanged.
            if (item.voice.startsWith("/a")){
                audioPath = Constant.GET_FILE_SERVER + item.voice;
            }else {
                audioPath = item.voice;
            }

            // Holds this bind's path for the callback to compare, since a later bind may overwrite
            // the field before the duration arrives.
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
                // On a 1080-pixel display, width / 10 is 108 in integer division, times 3.7 cast
                // to int is 399, unit is 681, so each second of audio adds 681 / 30 = 22 pixels.
                int widthUnit = unit / 30;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                // A zero or negative duration leaves the bar width and the label cleared.
                if (audioTotalDuration > 0) {
                    // A 5000 ms clip gives a 110-pixel bar there and a label of the seconds
                    // followed by a double-quote mark.
                    layoutParams.width = (int) (widthUnit * (audioTotalDuration / 1000));
                    recordedDurationTv.setText(audioTotalDuration / 1000 + "" + '\"');
                }
                recordedPlaySb.setLayoutParams(layoutParams);
            });

        }

        // Replaced on each bind so it captures this row's item and views; it passes the raw
        // item.voice rather than the prefixed audioPath.
        recordedPlayStatusImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放录音
                AudioHelper.instance().setViews(recordedPlayStatusImgView, recordedPlaySb, recordedDurationTv, item.voice);
                AudioHelper.instance().onPlayBtnClick();
            }
        });

        // Data binding runs after the manual view changes, and executePendingBindings applies it
        // immediately so the row is complete before it is drawn.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();

    }

    public PatrolRecordCommentItemBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrolRecordCommentItemBinding binding) {
        this.binding = binding;
    }

    /**
     * Needs a Looper on the calling thread; updateUI runs after the current message.
     */
    private void specialUpdate(final InspectionRecordContent item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });

    }

    private void registListener() {


    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews from the tapped index over the full list of server URLs built in updateUI.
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
}
