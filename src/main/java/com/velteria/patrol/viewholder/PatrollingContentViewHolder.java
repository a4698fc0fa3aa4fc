/*
 * Binds one inspection item row: a switch for the normal or abnormal result and, for the abnormal
 * tab, a panel showing photos, a text remark and a voice clip with a bar sized by its length. The
 * row's state lives in the InspectionRecordContent item; updateUI reads it, while the switch
 * listener set up in the constructor writes it, clears the description fields, tells the adapter
 * through childClickListener and binds again. The audioPath field ties each asynchronous duration
 * result to the clip the row shows when it arrives, because the holder is reused for other items.
 */
package com.velteria.patrol.viewholder;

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
import com.solrelio.ecsp.uibase.view.SwitchMultiButton;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolCommentItemBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.utils.ImagePreviewController;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.ArrayList;

public class PatrollingContentViewHolder extends BaseCommonViewHolder implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Tab positions of itemStatusBtn; tab 0 is the only one that can show the description panel.
     */
    public static final int ABNORMAL_BTN = 0;
    public static final int NORMAL_BTN = 1;

    private PatrolCommentItemBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;
    private Context context;

    public PatrollingContentViewHolder(PatrolCommentItemBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener, Context context) {
        super(binding);
        this.binding = binding;
        this.childClickListener = childClickListener;
        this.context = context;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((InspectionRecordContent) item);
    }

    private void updateUI(final InspectionRecordContent item) {
        if (item != null) {
            // -1 means no result chosen yet, so the switch shows no tab; any other value is passed
            // to the switch as a tab index.
            switch (item.getSelectTab()) {
                case -1:
                    binding.itemStatusBtn.clearSelection();
                    break;
                default:
                    binding.itemStatusBtn.setSelectedTab(item.getSelectTab());
                    break;
            }
            //状态：正常、异常
            if(item.getSelectTab()==0&& UserSpXML.getAlarm(binding.getRoot().getContext())){
                // Shown only for tab 0 when the stored alarm setting is on; the setting is read
                // from UserSpXML on every bind.
                binding.includeImgDescriptionLayout.setVisibility(View.VISIBLE);
            }else{
                binding.includeImgDescriptionLayout.setVisibility(View.GONE);
            }

            //异常描述：照片、文字、语音
            //照片
            if(!TextUtils.isEmpty(item.image)){
                // Entries are comma separated and empty ones are dropped; a path starting with
                // "/i" gets the file server prefix and any other is kept as is, so
                // "/i/x.jpg,,y.jpg" gives two pictures, the first prefixed.
                String[] masterImages = item.image.split(",");
                ArrayList<String> masterImgs = new ArrayList<>();
                for (String img : masterImages) {
                    if(!TextUtils.isEmpty(img)){
                        if (img.startsWith("/i")) {
                            masterImgs.add(Constant.GET_FILE_SERVER + img);
                        } else {
                            masterImgs.add(img);
                        }
                    }
                }
                ((BGASortableNinePhotoLayout)binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_photos_layout)).setData(masterImgs);
                ((BGASortableNinePhotoLayout)binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_photos_layout)).setDelegate(this);
            }else{
                ((BGASortableNinePhotoLayout)binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_photos_layout)).clear();
            }

            //文字
            String remark = TextUtils.isEmpty(item.remark)?"":item.remark;
            // The text field is hidden when there is no remark, and its text is always reset so a
            // recycled row does not keep the last remark.
            FormTipEditView ev = binding.includeImgDescriptionLayout.findViewById(R.id.abnormal_ev);
            ev.setTopEditView(true);
            if(TextUtils.isEmpty(item.remark)){
                ev.setHideEditView(true);
            }else{
                ev.setHideEditView(false);
            }
            ev.setEditText(remark);

            //语音
            RelativeLayout audioLayout = binding.includeImgDescriptionLayout.findViewById(R.id.audio_record);
            // Shows the voice row only for a non-empty clip; the else branch further down hides it
            // as well.
            if(TextUtils.isEmpty(item.voice)){
                audioLayout.setVisibility(View.GONE);
            }else{
                audioLayout.setVisibility(View.VISIBLE);
            }

            final ImageView recordedPlayStatusImgView = binding.includeImgDescriptionLayout.findViewById(R.id.audio_play_status_imgview);
            final ProgressBar recordedPlaySb = binding.includeImgDescriptionLayout.findViewById(R.id.audio_play_pb);
            final TextViewPfScR recordedDurationTv = binding.includeImgDescriptionLayout.findViewById(R.id.audio_duration_tv);

            if(!TextUtils.isEmpty(item.voice)){

                // Same rule as the photos, with "/a" as the prefix that marks a server path.
                if(item.voice.startsWith("/a")){
                    audioPath = Constant.GET_FILE_SERVER + item.voice;
                }else{
                    audioPath = item.voice;
                }

                //获取音频时长
                final String path = audioPath;
                RelativeLayout.LayoutParams resetParams=(RelativeLayout.LayoutParams)recordedPlaySb.getLayoutParams();
                resetParams.width = 0;
                recordedPlaySb.setLayoutParams(resetParams);
                recordedDurationTv.setText("");
                // prepareAsync() reads the duration off this thread. The bar width and
                // duration text are cleared first and set when the duration is known.
                AudioHelper.readDuration(audioPath, audioDuration -> {
                    // audioPath may have been changed by a later bind of this holder before the
                    // duration arrives; the result is dropped then, so a late reply for an old
                    // clip never resizes this row.
                    if (!path.equals(audioPath)) {
                        return;
                    }
                    //设置语音条件时长对应的长度，每一秒对应的长度
                    Object wmObj =context.getSystemService(Context.WINDOW_SERVICE);
                    WindowManager wm = (WindowManager)wmObj;
                    int width  = wm.getDefaultDisplay().getWidth();

                    //每一秒对应的长度
                    int eachSencodeLength = (width - (int) (width / 10 * 3.7)) / 30;
                    RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)recordedPlaySb.getLayoutParams();
                    // A clip of 5000 ms makes the bar 5 × 22 = 110 px and the text 5"; a duration
                    // of 0 or less leaves the width at the 0 set before the read and the text
                    // empty.
                    if(audioDuration>0){
                        layoutParams.width = (int) (eachSencodeLength*(audioDuration/1000));
                        recordedDurationTv.setText((audioDuration / 1000)+"\"");
                    }
                    recordedPlaySb.setLayoutParams(layoutParams);
                });



            }else{
                // Clearing the field also makes any duration reply still pending for this holder
                // be ignored.
                audioPath = null;
                audioLayout.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind so it captures this bind's views and item;
            // AudioHelper's shared instance receives the views and the item's voice before the
            // play button is handled.
            recordedPlayStatusImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AudioHelper.instance().setViews(recordedPlayStatusImgView, recordedPlaySb, recordedDurationTv, item.voice);
                    AudioHelper.instance().onPlayBtnClick();
                }
            });

            // The item variable set here is what binding.getItem returns in the switch listener,
            // so it must be set on every bind.
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    public PatrolCommentItemBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrolCommentItemBinding binding) {
        this.binding = binding;
    }


    /**
     * Holds the resolved voice URL of the bound item, or null when it has none. It is written only
     * in updateUI.
     */
    private String audioPath;
    private void registListener() {
        binding.itemStatusBtn.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                // getItem is the item of the last bind; the listener writes to it directly.
                InspectionRecordContent item = binding.getItem();
                // Both tabs set the matching result status and clear voice, remark and image, so
                // switching always starts the description from empty; the adapter is told which
                // tab was picked at the position from getAdapterPosition.
                if (position == ABNORMAL_BTN) {
                    item.status = PatrolStatus.PATROLLING_RESULT_ABNORMAL;
                    item.voice = "";
                    item.remark = "";
                    item.image = "";
                    if(childClickListener!=null){
                        childClickListener.onItemChildClick(getAdapterPosition(), ABNORMAL_BTN);
                    }
                } else {
                    item.status = PatrolStatus.PATROLLING_RESULT_NORMAL;
                    item.voice = "";
                    item.remark = "";
                    item.image = "";
                    if(childClickListener!=null){
                        childClickListener.onItemChildClick(getAdapterPosition(), NORMAL_BTN);
                    }
                }
                // Storing the tab before updateUI makes the rebind show the chosen tab and, for
                // tab 0, the empty description panel.
                item.setSelectTab(position);
                updateUI(item);
            }
        });
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String model, ArrayList<String> models) {
        // Opens the preview on the tapped index among all the shown pictures.
        ImagePreviewController.preview(view, i, models);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> models) {

    }
}
