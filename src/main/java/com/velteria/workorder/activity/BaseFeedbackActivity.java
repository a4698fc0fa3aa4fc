/*
 * Provides a list activity for work-order feedback. A subclass calls showAbnormalEdit with an
 * inspection record to open a popup for photos, a text remark and a press-and-hold voice note.
 * Edits go into a FeedbackVO working copy, and only commitFeedback writes image, voice and remark
 * back to the record. On confirm, commitBefore validates, then either commits at once in offline
 * mode or chains uploads through setFileData, local images first and then the recording, each
 * continuing in onUploadFileSuccess. PlayRecordHandler messages drive the recording counter and
 * playback polling, and playback goes through a PlayService bound on first use and read from
 * AudioPlayServiceCache.
 */
package com.velteria.workorder.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.velteria.avlibrary.AudioPlayServiceCache;
import com.velteria.avlibrary.MediaUtils;
import com.velteria.avlibrary.PlayService;
import com.velteria.avlibrary.widget.SendView;
import com.velteria.avlibrary.widget.VideoProgressBar;
import com.velteria.patrol.R;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.vo.FeedbackVO;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.viewfactory.utils.ImagePreviewController;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Acts as the delegate of the nine-photo grid inside the popup, so add, delete and preview taps on
 * the grid come back to this class.
 */
public abstract class BaseFeedbackActivity<T extends BaseItemVO> extends WorkOrderBaseSwipeMenuListActivity<T> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * All view fields below are looked up from the popup content in initAbnormalUI, so they stay
     * null until the first showAbnormalEdit call.
     */
    private NestedScrollView feedbackScrollView;
    private RelativeLayout confirmLayout;
    private RelativeLayout recordOpLayout;
    private ImageView recordedPlayStatusImgView;
    private ImageView recordedDeleteImgView;
    private ProgressBar recordedPlaySb;
    private TextViewPfScR recordedDurationTv;
    private RelativeLayout audioRecordedLayout;
    private RelativeLayout recordLayout;
    private RelativeLayout recordSelectingLayout;
    private RelativeLayout audioEmptylayout;
    private ImageView closeMicView;
    private ImageView micView;
    private VideoProgressBar recordPb;
    private SendView sendView;
    private TextViewPfScR showTime;
    private TextViewPfScR showDescribe;

    private EasyPopup mPopup;
    private View popContentView;
    private TextViewPfScM showTitle;                //拍照

    private FormTipEditView descriptionImg;
    private BGASortableNinePhotoLayout gridImageView;
    private FormTipEditView descriptionEv;                     //现场描述

    private Button confirmBtn;
    private ImageView closeImgView;
    /**
     * The record being edited; this class changes it only in commitFeedback and in the close
     * button's status reset.
     */
    private InspectionRecordContent feedbackItem;
    /**
     * Working copy of the record's remark, image list and voice path; every popup edit lands here
     * first.
     */
    private FeedbackVO feedbackItemTemp;
    /**
     * Recorder created in initAudioRecord; after a saved take its target file path becomes the
     * working copy's voice.
     */
    private MediaUtils mediaUtils;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the activity.
     */
    private BaseFeedbackActivity<T>.PlayRecordHandler playRecordHandler = new PlayRecordHandler();
    /**
     * Message codes for PlayRecordHandler: 0 polls the playback position, 3 advances the recording
     * counter once per second.
     */
    private final int AUDIO_PLAYING_PROGRESS = 0;
    private final int AUDIO_PLAYING_FINISH = 1;
    private final int AUDIO_RECORDING_PROGRESS = 3;
    /**
     * Whole seconds counted by the recording tick since the last startView; startView and stopView
     * both reset it to 0.
     */
    private int mProgress;
    /**
     * Created and bound in initAudioPlayer, unbound in onDestroy.
     */
    private BaseFeedbackActivity.PlayServiceConnection mPlayServiceConnection;
    /**
     * Set during ACTION_MOVE; when true at ACTION_UP the take is discarded.
     */
    private boolean isCancel;           //是否取消：toucn形式

    public BaseFeedbackActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioHelper.instance();
    }

    /**
     * Shows the mic panel and hides the confirm bar. The null check covers calls before
     * initAbnormalUI has run. The scroll is posted so it runs after the layout pass that makes the
     * panel visible; run at once, fullScroll would use the old content height.
     */
    private void showRedordOpLayout() {
        if (recordOpLayout != null) {
            recordOpLayout.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.VISIBLE);
            recordSelectingLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.GONE);
            feedbackScrollView.post(new Runnable() {
                @Override
                public void run() {
                    feedbackScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Switches the recording panel to the review state used after a saved take, with the send view
     * in place of the mic.
     */
    private void showRecordSelectingLayout() {
        recordOpLayout.setVisibility(View.VISIBLE);
        recordLayout.setVisibility(View.GONE);
        recordSelectingLayout.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the whole recording panel and brings back the confirm bar; across these three methods
     * the recording panel and the confirm bar are never visible together.
     */
    private void hideRecordOpLayout() {
        recordOpLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Only the first returned path is added to the working copy; the grid is then rebuilt from the
     * whole image list.
     */
    @Override
    public void selectedPicture(List<String> imgPaths) {
        if (imgPaths != null && imgPaths.size() > 0) {
            this.feedbackItemTemp.addImg(imgPaths.get(0));
            this.updateFeedbackImgs();
        }
    }

    /**
     * Does nothing before the popup has been created.
     */
    protected void popDismiss() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }

    /**
     * Starts a fresh working copy for the given record on every call, so unsaved edits from an
     * earlier popup are dropped.
     */
    protected void showAbnormalEdit(InspectionRecordContent model) {
        this.feedbackItem = model;
        this.feedbackItemTemp = new FeedbackVO();

        feedbackItemTemp.setRemark(feedbackItem.remark);
        String imagesStr = feedbackItem.image;
        ArrayList<String> list = new ArrayList();
        // Empty segments are skipped, so "/i/a.jpg,,/i/b.jpg" gives two entries and a null or
        // empty string gives an empty list.
        if (!TextUtils.isEmpty(imagesStr)) {
            String[] images = imagesStr.split(",");
            for (int i = 0; i < images.length; i++) {
                if (!TextUtils.isEmpty(images[i])) {
                    list.add(images[i]);
                }
            }
        }
        feedbackItemTemp.setImgs(list);
        feedbackItemTemp.setVoice(feedbackItem.voice);

        popContentView = LayoutInflater.from(this).inflate(R.layout.patrol_abnormal_content_op_layout, null);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Half the screen height plus 100 px, e.g. a 1920 px tall display gives 1060 px.
        int popHeight = metrics.heightPixels / 2 + 100;

        // The popup, its views, the recorder and the service binding are created only on the first
        // call, and later calls reuse them. A new random target file name is set on every call, so
        // each item's recording gets its own file.
        if (mPopup == null) {

            mPopup = new EasyPopup(this).setContentView(popContentView)
                    .setAnimationStyle(R.style.WeiboPopAnim)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(popHeight)
                    .setFocusAndOutsideEnable(false)
                    .createPopup();


            initAbnormalUI(popContentView);
            initAudioRecord();
            initAudioPlayer();
        }
        this.mediaUtils.setTargetName(UUID.randomUUID() + ".mp3");

        // The description is marked required, though feedbackValiCheck also accepts a voice
        // recording in place of a remark.
        descriptionEv.setRequire(true);

        mPopup.showAtAnchorView(mVgContent, 4, 0, 0, 0);

        // Runs on every call so a reused popup shows the new record's values rather than the
        // previous one's.
        updateAbnormalData();

    }


    /**
     * Binds through the application context, so onDestroy must unbind through the same context.
     * The service becomes reachable through AudioPlayServiceCache only after onServiceConnected
     * runs.
     */
    private void initAudioPlayer() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), PlayService.class);
        this.mPlayServiceConnection = new PlayServiceConnection();
        getApplicationContext().bindService(intent, this.mPlayServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Takes are written to the app's internal files directory under a random .mp3 name.
     */
    private void initAudioRecord() {
        this.mediaUtils = new MediaUtils(this);
        this.mediaUtils.setRecorderType(0);
        this.mediaUtils.setTargetDir(getFilesDir());
        this.mediaUtils.setTargetName(UUID.randomUUID() + ".mp3");
    }


    /**
     * Looks up every popup view and wires its listeners; it runs once per activity because
     * showAbnormalEdit calls it only when the popup is first created.
     */
    private void initAbnormalUI(View popContentView) {
        this.feedbackScrollView = (NestedScrollView) popContentView.findViewById(R.id.scroll_view);
        this.confirmLayout = (RelativeLayout) popContentView.findViewById(R.id.commfirm_layout);
        this.recordOpLayout = (RelativeLayout) popContentView.findViewById(R.id.recording_op_layout);
        this.recordedPlayStatusImgView = (ImageView) popContentView.findViewById(R.id.audio_play_status_imgview);
        this.recordedDeleteImgView = (ImageView) popContentView.findViewById(R.id.delete_audio_imgview);
        this.recordedPlaySb = (ProgressBar) popContentView.findViewById(R.id.audio_play_pb);
        this.recordedDurationTv = (TextViewPfScR) popContentView.findViewById(R.id.audio_duration_tv);
        // recordedAudioOp uses the play and delete image views found just above, so it must stay
        // after those lookups.
        this.recordedAudioOp();
        this.audioRecordedLayout = (RelativeLayout) popContentView.findViewById(R.id.audio_record);
        this.gridImageView = (BGASortableNinePhotoLayout) popContentView.findViewById(R.id.abnormal_photos_layout);
        this.recordLayout = (RelativeLayout) popContentView.findViewById(R.id.record_layout);
        this.closeMicView = (ImageView) popContentView.findViewById(R.id.close_mic_imgview);
        this.recordPb = (VideoProgressBar) popContentView.findViewById(R.id.record_progress_bar);
        // The ring's progress is set to the elapsed seconds by the code-3 tick, so with a max of
        // 30 the end listener saves the take once the ring reports its end.
        this.recordPb.setMaxProgress(30);
        this.recordSelectingLayout = (RelativeLayout) popContentView.findViewById(R.id.record_finish_layout);
        this.audioEmptylayout = (RelativeLayout) popContentView.findViewById(R.id.audio_empty_layout);
        this.micView = (ImageView) popContentView.findViewById(R.id.mic_imgview);
        this.sendView = (SendView) popContentView.findViewById(R.id.view_send);
        // Back re-records, select keeps the take, and the pause-play image toggles playback of the
        // fresh take.
        this.sendView.backLayout.setOnClickListener(this.backClick);
        this.sendView.selectLayout.setOnClickListener(this.selectClick);
        this.sendView.pausePlayImgView.setOnClickListener(this.playStatusClick);
        this.showTime = (TextViewPfScR) popContentView.findViewById(R.id.show_time);
        this.showDescribe = (TextViewPfScR) popContentView.findViewById(R.id.show_describe);
        this.recordPb.setOnProgressEndListener(this.listener);
        this.micView.setOnTouchListener(this.btnTouch);
        this.gridImageView.setDelegate(this);
        this.showTitle = (TextViewPfScM) popContentView.findViewById(R.id.show_title);
        this.showTitle.setText("请在现场拍照片并上传");
        this.descriptionImg = (FormTipEditView) popContentView.findViewById(R.id.abnormal_img_tip_ev);
        this.descriptionImg.setTipText("图片");
        this.descriptionEv = (FormTipEditView) popContentView.findViewById(R.id.abnormal_ev);
        this.descriptionEv.setTipText("描述");
        this.confirmBtn = (Button) popContentView.findViewById(R.id.confirm_btn);
        this.closeImgView = (ImageView) popContentView.findViewById(R.id.close_imgview);
        this.confirmBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BaseFeedbackActivity.this.commitBefore();
            }
        });
        this.closeImgView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (BaseFeedbackActivity.this.mPopup != null) {
                    BaseFeedbackActivity.this.mPopup.dismiss();
                }

                // Closing turns an abnormal record that has no stored image back to normal and
                // clears its selected tab, so an abnormal result is kept only when the record
                // already has an image.
                if (BaseFeedbackActivity.this.feedbackItem != null && BaseFeedbackActivity.this.feedbackItem.status == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue() && TextUtils.isEmpty(BaseFeedbackActivity.this.feedbackItem.image)) {
                    BaseFeedbackActivity.this.feedbackItem.status = PatrolStatus.PATROLLING_RESULT_NORMAL;
                    BaseFeedbackActivity.this.feedbackItem.setSelectTab(-1);
                }

                // The list is refreshed in every case so the row reflects any status change.
                BaseFeedbackActivity.this.updateRecycleView();
            }
        });
        // Tapping the description brings back the confirm bar and hides any open recording panel.
        this.descriptionEv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BaseFeedbackActivity.this.confirmLayout.setVisibility(View.VISIBLE);
                BaseFeedbackActivity.this.recordOpLayout.setVisibility(View.GONE);
            }
        });
        this.closeMicView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BaseFeedbackActivity.this.hideRecordOpLayout();
            }
        });
        this.audioEmptylayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Recording needs the microphone and storage permissions; the mic panel opens only
                // from the onGranted callback.
                String[] permissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                BaseFeedbackActivity.this.requestPermissions(permissions);
            }
        });
    }


    /**
     * A denial leaves the layout as it is.
     */
    @TargetApi(23)
    private void requestPermissions(String[] permissions) {
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
            public void onGranted() {
                showRedordOpLayout();
            }

            public void onDenied() {
            }
        }, permissions);
    }

    /**
     * The ic_v3_pause image marks stopped or paused and ic_v3_playing marks playing, matching
     * updateAudioPlaySeek, which resets to ic_v3_pause when playback ends. Delete clears the
     * working copy's voice path, which switches the UI back to the empty recording entry.
     */
    private void recordedAudioOp() {
        this.recordedPlayStatusImgView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int res = R.mipmap.ic_v3_pause;
                if (AudioPlayServiceCache.getPlayService().isPlaying()) {
                    AudioPlayServiceCache.getPlayService().pasuse();
                } else {
                    res = R.mipmap.ic_v3_playing;
                    BaseFeedbackActivity.this.audioPlay();
                }

                BaseFeedbackActivity.this.recordedPlayStatusImgView.setImageResource(res);
            }
        });
        this.recordedDeleteImgView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BaseFeedbackActivity.this.feedbackItemTemp.setVoice("");
                BaseFeedbackActivity.this.updateRecordedAudioUI();
            }
        });
    }


    /**
     * Resets the counter and posts the first tick at once; removing pending code-3 messages first
     * keeps a single tick chain. The first tick shows 0 and moves the count to 1, the next, 1000
     * ms later, shows 1, and so on.
     */
    private void startView() {
        this.startAnim();
        this.mProgress = 0;
        this.playRecordHandler.removeMessages(3);
        this.playRecordHandler.sendMessage(this.playRecordHandler.obtainMessage(3));
    }


    /**
     * Removing the code-3 messages ends the tick chain. With isStopRecord the saved file becomes
     * the voice path and the review panel shows its duration; otherwise the mic panel stays as it
     * is.
     */
    private void stopView(boolean isStopRecord) {
        this.stopAnim();
        this.recordPb.setCancel(true);
        this.mProgress = 0;
        this.playRecordHandler.removeMessages(3);
        if (isStopRecord) {
            this.showRecordSelectingLayout();

            this.feedbackItemTemp.setVoice(this.mediaUtils.getTargetFilePath());
            this.sendView.startAnim();
            this.setShowTime();
        }

    }

    /**
     * Opens the take with a throwaway MediaPlayer only to read its length. getDuration is in
     * milliseconds and is shown as whole seconds, e.g. 4700 ms shows "4s" and sets the bar's max
     * to 4. The player is released in finally even when prepare fails, and an IOException leaves
     * the old text.
     */
    private void setShowTime() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(feedbackItemTemp.getVoice());
            mediaPlayer.prepare();
            long audioDuration = mediaPlayer.getDuration();
            sendView.audioTime.setText(audioDuration / 1000 + "s");
            sendView.videoPlayBar.setMaxProgress((int) (audioDuration / 1000));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
    }

    /**
     * Continues the upload chain begun by commitBefore: images finish first and may start the
     * audio upload, and audio finishes last and commits. A null or empty url list ends the chain
     * here without committing. For audio only the first URL is used.
     */
    @Override
    protected void onUploadFileSuccess(List<String> urls, String type) {
        if (urls != null && !urls.isEmpty()) {
            if ("audio".equalsIgnoreCase(type)) {
                // The local file is deleted while voice still holds its local path; swapping these
                // two lines would build the File from the URL.
                this.deleteLocationAudioFile();

                this.feedbackItemTemp.setVoice(urls.get(0));
                this.commitFeedback();
            } else if ("imgs".equalsIgnoreCase(type)) {
                List<String> imgs = feedbackItemTemp.getImgs();
                if (imgs != null && imgs.size() > 0) {
                    // Paths starting with /i were already on the server and were not uploaded, so
                    // they are appended after the new URLs and the incoming list is changed in
                    // place. E.g. new [u1] with existing [/i/x.jpg, /local/y.jpg] gives [u1,
                    // /i/x.jpg].
                    for (int i = 0; i < imgs.size(); ++i) {
                        String img = imgs.get(i);
                        if (img.startsWith("/i")) {
                            urls.add(img);
                        }
                    }
                }

                this.feedbackItemTemp.setImgs(urls);

                // needUploadAudio starts the audio upload itself when one is needed, and the
                // commit then waits for the audio branch.
                boolean needUploadAudio = this.needUploadAudio();
                if (!needUploadAudio) {
                    this.commitFeedback();
                }
            }

        }
    }

    /**
     * Removes only the file named by the working copy's voice, and only if it exists as a regular
     * file.
     */
    private void deleteLocationAudioFile() {
        if (this.feedbackItemTemp != null && !TextUtils.isEmpty(this.feedbackItemTemp.getVoice())) {
            File recordAudioFile = new File(this.feedbackItemTemp.getVoice());
            if (recordAudioFile.exists() && recordAudioFile.isFile()) {
                recordAudioFile.delete();
            }

        }
    }

    /**
     * Shows the recording progress ring for the duration of a take.
     */
    private void startAnim() {
        this.recordPb.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.micView, "scaleX", new float[]{1.0F, 1.0F}), ObjectAnimator.ofFloat(this.micView, "scaleY", new float[]{1.0F, 1.0F}), ObjectAnimator.ofFloat(this.recordPb, "scaleX", new float[]{1.0F, 1.0F}), ObjectAnimator.ofFloat(this.recordPb, "scaleY", new float[]{1.0F, 1.0F})});
        animatorSet.setDuration(250L).start();
    }

    /**
     * Hides the progress ring once the take ends.
     */
    private void stopAnim() {
        this.recordPb.setVisibility(View.GONE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.micView, "scaleX", new float[]{1.0F, 1.0F}), ObjectAnimator.ofFloat(this.micView, "scaleY", new float[]{1.0F, 1.0F}), ObjectAnimator.ofFloat(this.recordPb, "scaleX", new float[]{1.0F, 1.0F}), ObjectAnimator.ofFloat(this.recordPb, "scaleY", new float[]{1.0F, 1.0F})});
        animatorSet.setDuration(250L).start();
    }

    /**
     * Plays from the start when the service is idle and resumes when it is paused; in other
     * states, such as preparing, nothing happens. Both branches also start the 100 ms position
     * polling through updateAudioPlaySeek.
     */
    private void audioPlay() {
        String path = feedbackItemTemp.getVoice();
        if (AudioPlayServiceCache.getPlayService().isIdle()) {
            AudioPlayServiceCache.getPlayService().play(path);
            this.updateAudioPlaySeek();
        } else if (AudioPlayServiceCache.getPlayService().isPausing()) {
            AudioPlayServiceCache.getPlayService().start();
            this.updateAudioPlaySeek();
        }

    }

    /**
     * Uploads the recorder's current target file rather than the working copy's voice string; the
     * result arrives in onUploadFileSuccess with type audio.
     */
    private void uploadAudio() {
        String targetFilePath = this.mediaUtils.getTargetFilePath();
        if (!TextUtils.isEmpty(targetFilePath)) {
            List<String> audios = new LinkedList();
            audios.add(targetFilePath);
            this.setFileData(audios, "audio");
        }

    }

    /**
     * Copies the edited remark into the working copy first, so the check sees the current text. At
     * least one image is required, plus either a remark or a voice path.
     */
    private boolean feedbackValiCheck() {
        this.updateAbnormalUI();
        boolean imgsIsEmpty = this.imgsIsEmpty();
        if (imgsIsEmpty) {
            this.ErrorToast("现场图片不能为空");
            return false;
        } else if (TextUtils.isEmpty(this.feedbackItemTemp.getRemark()) && TextUtils.isEmpty(this.feedbackItemTemp.getVoice())) {
            this.ErrorToast("现场描述不能为空");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The remark is stored trimmed, so text made only of spaces counts as empty.
     */
    private void updateAbnormalUI() {
        String s = descriptionEv.getEditText();
        s = s.trim();
        feedbackItemTemp.setRemark(s);
    }

    private boolean imgsIsEmpty() {
        List<String> imgs = feedbackItemTemp.getImgs();
        return imgs == null || imgs.size() <= 0;
    }

    /**
     * A voice starting with /a or with the file-server prefix counts as already uploaded. When an
     * upload is needed it is started here as a side effect, and true tells the caller to wait for
     * onUploadFileSuccess.
     */
    private boolean needUploadAudio() {
        boolean need = (feedbackItemTemp != null && !TextUtils.isEmpty(feedbackItemTemp.getVoice()));
        if (need) {
            need = !feedbackItemTemp.getVoice().startsWith("/a") && !feedbackItemTemp.getVoice().startsWith(Constant.GET_FILE_SERVER);
        }
        if (need) {
            uploadAudio();
        }
        return need;
    }


    /**
     * Every image not starting with /i is treated as a local file. If there is any, the loading
     * dialog is shown and one upload starts for all of them; true means the commit continues from
     * onUploadFileSuccess.
     */
    private boolean needUploadImgs() {
        boolean need = false;
        List<String> imgs = feedbackItemTemp.getImgs();
        if (imgs != null && imgs.size() > 0) {
            List<String> imgPaths = new LinkedList<>();
            for (int i = 0; i < imgs.size(); ++i) {
                String img = imgs.get(i);
                if (!img.startsWith("/i")) {
                    imgPaths.add(img);
                }
            }
            if (imgPaths.size() > 0) {
                need = true;
                showLoadingDialog("正在提交");
                setFileData(imgPaths, "imgs");
            }
        }
        return need;
    }


    /**
     * Ends the edit by closing the popup and any loading dialog, then writes the working copy's
     * image, voice and remark back to the record; this class assigns those three record fields
     * nowhere else.
     */
    protected void commitFeedback() {
        popDismiss();
        dismissLoadingDialog();
        this.feedbackItem.image = this.feedbackItemTemp.getImage();
        this.feedbackItem.voice = this.feedbackItemTemp.voice;
        this.feedbackItem.remark = this.feedbackItemTemp.remark;
    }

    /**
     * Online, images go before audio: when an image upload starts, the audio check runs later from
     * onUploadFileSuccess, so the two uploads do not run at once. Offline mode commits the local
     * paths without uploading.
     */
    private void commitBefore() {
        //提交前将录音暂停
        AudioHelper.instance().audioPause();
        boolean flag = this.feedbackValiCheck();
        if (flag) {
            if(isOffLineMode()){
                this.commitFeedback();
            }else {
                flag = this.needUploadImgs();
                if (!flag) {
                    flag = this.needUploadAudio();
                    if (!flag) {
                        this.commitFeedback();
                    }
                }
            }
        }

    }

    private void updateAbnormalData() {
        if (this.feedbackItemTemp != null) {
            // A null remark is shown as an empty field.
            String text = TextUtils.isEmpty(this.feedbackItemTemp.getRemark()) ? "" : this.feedbackItemTemp.getRemark();
            this.descriptionEv.setEditText(text);
            this.updateFeedbackImgs();
            this.updateRecordedAudioUI();
        }

    }

    //图片的需要加上IP地址
    private void updateFeedbackImgs() {
        // Paths starting with /i get the file-server prefix for display only, while the working
        // copy keeps them relative; empty entries are skipped.
        ArrayList<String> list = new ArrayList();
        if (this.feedbackItemTemp != null) {
            List<String> imgs = this.feedbackItemTemp.getImgs();
            if (imgs.size() > 0) {
                for (String s : imgs) {
                    if (!TextUtils.isEmpty(s) && s.startsWith("/i")) {
                        list.add(Constant.GET_FILE_SERVER + s);
                    } else if (!TextUtils.isEmpty(s)) {
                        list.add(s);
                    }
                }
            }
        }

        this.gridImageView.setData(list);
    }

    /**
     * With no voice path the empty recording entry is shown; otherwise the recorded bar is sized
     * from the file's length.
     */
    private void updateRecordedAudioUI() {
        if (this.feedbackItemTemp != null) {
            if (TextUtils.isEmpty(this.feedbackItemTemp.getVoice())) {
                this.audioRecordedLayout.setVisibility(View.GONE);
                this.audioEmptylayout.setVisibility(View.VISIBLE);
            } else {
                MediaPlayer player = new MediaPlayer();
                try {
                    long duration = 0;
                    player.setDataSource(this.feedbackItemTemp.getVoice());
                    player.prepare();
                    duration = player.getDuration();
                    int width = ((WindowManager) (this
                            .getSystemService(Context.WINDOW_SERVICE)))
                            .getDefaultDisplay().getWidth();
                    // The bar gets 30 one-second units out of the screen width less 37 percent. On
                    // a 1080 px display, 1080/10 is 108, times 3.7 gives 399, so (1080-399)/30 is
                    // 22 px per second, and a 12.5 s take gets 22*12 = 264 px and the label 12".
                    int unitWidth = (width - (int) (width / 10 * 3.7)) / 30;
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();

                    // A zero duration leaves the previous width and label in place.
                    if (duration > 0) {
                        lp.width = (int) (unitWidth * (duration / 1000));
                        recordedDurationTv.setText((duration / 1000) + "\"");
                    }

                    recordedPlaySb.setLayoutParams(lp);

                    this.audioRecordedLayout.setVisibility(View.VISIBLE);
                    this.audioEmptylayout.setVisibility(View.GONE);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    player.release();
                }
            }

        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        takePhotoByCamera(null);
    }

    /**
     * The same index is removed from the working copy and from the grid, which relies on both
     * lists being in the same order; updateFeedbackImgs builds the grid in list order.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        Log.e("ClickDelete", "model:" + s);
        feedbackItemTemp.getImgs().remove(i);
        this.gridImageView.removeItem(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        ImagePreviewController.preview(view, i, arrayList);
    }


    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {
    }

    /**
     * Code 0 refreshes the playback position and reschedules through getPlayProgress. Code 3 shows
     * the elapsed seconds on the ring and reposts itself every 1000 ms while the recorder is
     * recording, counting 0, 1, 2 and on; the first tick after recording stops does not repost,
     * which ends the chain.
     */
    public class PlayRecordHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUDIO_PLAYING_PROGRESS:
                    updateAudioPlaySeek();
                    break;
                case AUDIO_PLAYING_FINISH:
                    break;
                case AUDIO_RECORDING_PROGRESS:
                    recordPb.setProgress(mProgress);
                    if (mediaUtils.isRecording()) {
                        mProgress++;
                        sendMessageDelayed(playRecordHandler.obtainMessage(AUDIO_RECORDING_PROGRESS), 1000);
                    }
                    break;
            }
        }
    }

    //获取当前播放进度
    private void getPlayProgress() {
        // Dropping a pending code-0 message first keeps a single polling chain when calls overlap;
        // polling goes on every 100 ms only while the service is preparing or playing.
        if (this.playRecordHandler.hasMessages(this.AUDIO_PLAYING_PROGRESS)) {
            this.playRecordHandler.removeMessages(this.AUDIO_PLAYING_PROGRESS);
        }

        if (AudioPlayServiceCache.getPlayService().isPreparing() || AudioPlayServiceCache.getPlayService().isPlaying()) {
            this.playRecordHandler.sendEmptyMessageDelayed(this.AUDIO_PLAYING_PROGRESS, 100L);
        }

    }


    /**
     * Progress and max are in whole seconds. Both positions stay -1 when not playing, which also
     * meets the equality, so at the end or when stopped both play buttons return to the pause
     * image, the duration label returns and the wave stops. An idle service also resets the bar to
     * 0.
     */
    private void updateAudioPlaySeek() {
        int audioDuration = -1;
        int currentPosition = -1;
        if (AudioPlayServiceCache.getPlayService().isPlaying()) {
            audioDuration = AudioPlayServiceCache.getPlayService().getAudioDuration();
            currentPosition = AudioPlayServiceCache.getPlayService().getCurrentPosition();
            this.recordedPlaySb.setProgress(currentPosition / 1000);
            this.recordedPlaySb.setMax(audioDuration / 1000);
        }

        if (currentPosition == audioDuration || !AudioPlayServiceCache.getPlayService().isPlaying()) {
            this.recordedPlayStatusImgView.setImageResource(R.mipmap.ic_v3_pause);
            this.sendView.pausePlayImgView.setImageResource(R.mipmap.ic_v3_pause);
            this.sendView.audioTime.setVisibility(View.VISIBLE);
            this.sendView.audioWaveView.stopView();
        }

        if (AudioPlayServiceCache.getPlayService().isIdle()) {
            this.recordedPlaySb.setProgress(0);
        }

        this.getPlayProgress();
    }

    /**
     * 按钮触屏事件，处理录音相关操作
     */
    View.OnTouchListener btnTouch = new View.OnTouchListener() {
        // Returning true on ACTION_DOWN makes the view deliver the later MOVE and UP events to
        // this listener; ACTION_UP then decides between saving and discarding the take.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (v.getId() == R.id.mic_imgview) {
                switch (action) {
                    //按下
                    case MotionEvent.ACTION_DOWN:
                        showTime.setText("请说话，结束请放手");
                        showTime.setVisibility(View.VISIBLE);
                        showDescribe.setVisibility(View.GONE);
                        isCancel = false;
                        mediaUtils.record();
                        startView();
                        return true;
                    //移动
                    case MotionEvent.ACTION_MOVE:
                        float downY = 0;
                        float moveY = event.getY();
                        moveY = downY - moveY;
                        if (moveY > 10) {
                            isCancel = true;
                        } else {
                            isCancel = false;
                        }
                        break;
                    //抬起
                    case MotionEvent.ACTION_UP:
                        showTime.setVisibility(View.GONE);
                        showDescribe.setVisibility(View.VISIBLE);

                        if (!isCancel) {
                            // mProgress is at most 1 only when no recording tick has counted a
                            // full second yet. In that case nothing is stored as the voice.
                            if (mProgress <= 1) {
                                mediaUtils.stopRecordUnSave();
                                stopView(false);
                            }
                            else {
                                // A take of two or more counted seconds is saved and becomes the
                                // voice path in stopView.
                                mediaUtils.stopRecordSave();
                                stopView(true);
                            }
                        } else {
                            // A cancelled gesture discards the take whatever its length.
                            mediaUtils.stopRecordUnSave();
                            stopView(false);
                        }
                        break;
                }
            }
            return false;
        }
    };

    //录音进度条监听圆圈进度条读完
    VideoProgressBar.OnProgressEndListener listener = new VideoProgressBar.OnProgressEndListener() {
        // Fires when the recording ring reaches its end, saving the take without waiting for the
        // finger to lift.
        @Override
        public void onProgressEndListener() {
            mediaUtils.stopRecordSave();
            stopView(true);
        }
    };


    /**
     * Re-record: stops playback, deletes the recorder's target file and returns to the mic panel.
     */
    private View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendView.stopAnim();
            showRedordOpLayout();
            AudioPlayServiceCache.getPlayService().stop();
            mediaUtils.deleteTargetFile();
        }
    };

    /**
     * Keep: stops playback, stores the recorder's file as the voice and closes the recording panel
     * back to the confirm bar with the recorded entry shown.
     */
    private View.OnClickListener selectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendView.stopAnim();
            hideRecordOpLayout();
            AudioPlayServiceCache.getPlayService().stop();
            feedbackItemTemp.setVoice(mediaUtils.getTargetFilePath());
            updateRecordedAudioUI();
        }
    };

    /**
     * Toggles playback in the review panel; the wave runs while playing, and the duration label
     * stays hidden until updateAudioPlaySeek shows it again when playback stops.
     */
    private View.OnClickListener playStatusClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int res = R.mipmap.ic_v3_pause;
            if (AudioPlayServiceCache.getPlayService().isPlaying()) {
                AudioPlayServiceCache.getPlayService().pasuse();
                sendView.audioWaveView.stopView();
            }
            else {
                res = R.mipmap.ic_v3_playing;
                audioPlay();
                sendView.audioWaveView.startView();
                sendView.audioTime.setVisibility(View.GONE);
            }
            sendView.pausePlayImgView.setImageResource(res);
        }
    };


    /**
     * Subclasses return true to commit local image and voice paths without uploading.
     */
    protected boolean isOffLineMode() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        //暂停录音播放
        AudioHelper.instance().audioPause();
    }

    /**
     * Unbinds through the application context, the same context initAudioPlayer bound with; the
     * null check covers activities where the popup was never opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayServiceConnection != null) {
            getApplicationContext().unbindService(mPlayServiceConnection);
        }
    }

    /**
     * Stores the bound PlayService in AudioPlayServiceCache, where all playback code here reads
     * it. Disconnection changes nothing, so the cache keeps the last service.
     */
    private class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayService playService = ((PlayService.PlayBinder) service).getService();

            Log.e("onServiceConnected----", "onServiceConnected");
            AudioPlayServiceCache.setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

}
