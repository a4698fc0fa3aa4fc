/*
 * Shows a bottom popup where the user edits the feedback for one inspection record: a text
 * description, photos in a sortable grid and a single voice clip recorded by holding a mic button.
 * showAbnormalEdit copies the record into a FeedbackVO working copy, and every view in the popup
 * reads and writes only that copy. The confirm button validates the copy, then uploads any local
 * images first and the local audio second, each via setFileData; onUploadFileSuccess swaps in
 * server paths and continues the chain. The copy is written back to the record only in
 * commitFeedback. Playback goes through a bound PlayService reached through AudioPlayServiceCache,
 * and one Handler drives both the recording progress and the playback progress.
 */
package com.velteria.patrol.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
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
import com.velteria.viewfactory.views.TextViewPfScR;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Generic over the list item type of the parent swipe-menu list activity; it is also the delegate
 * of the photo grid, so grid taps and deletions come back through the four
 * BGASortableNinePhotoLayout callbacks below.
 */
public abstract class BasePatrollingFeedbackActivity<T extends BaseItemVO> extends PatrolBaseSwipeMenuListActivity<T> implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Created and bound on the first showAbnormalEdit, and unbound and cleared in onDestroy.
     */
    private PlayServiceConnection mPlayServiceConnection;
    private View popContentView;
    private EasyPopup mPopup;
    /**
     * Working copy edited by the popup; it is replaced with a new FeedbackVO on every
     * showAbnormalEdit, so unsaved edits from an earlier opening are dropped.
     */
    private FeedbackVO feedbackItemTemp;
    /**
     * The record being edited; its image, voice and remark change only in commitFeedback, and its
     * status may be reset when the popup is closed.
     */
    private InspectionRecordContent feedbackItem;
    /**
     * Chooses the select-tab value (1 or -1) given to a record that the close button reverts to
     * normal.
     */
    public boolean isAllSelect = false;

    //反馈内容弹框view定义
    private NestedScrollView feedbackScrollView;
    private FormTipEditView descriptionEv;
    private FormTipEditView fePic;
    private BGASortableNinePhotoLayout gridImageView;
    private Button confirmBtn;
    private RelativeLayout audioRecordedLayout;
    private RelativeLayout audioEmptylayout;
    private RelativeLayout confirmLayout;
    private RelativeLayout recordOpLayout;
    private ImageView recordedPlayStatusImgView;
    private ImageView recordedDeleteImgView;
    private ProgressBar recordedPlaySb;
    private TextViewPfScR recordedDurationTv;

    private RelativeLayout recordLayout;
    private ImageView closeMicView;
    private VideoProgressBar recordPb;
    private LinearLayout ll_describe;
    /**
     * Set on press and updated on every move; read on release to decide whether the recording is
     * discarded.
     */
    private boolean isCancel;
    private ImageView micView;

    private MediaUtils mediaUtils;
    /**
     * Count of one-second recording ticks, reset to 0 at the start and end of each recording.
     */
    private int mProgress;

    private RelativeLayout recordSelectingLayout;
    private TextViewPfScR showTime;
    private TextViewPfScR showDescribe;
    private SendView sendView;
    private ImageView startRecordingView;
    private ImageView closeImgView;

    /**
     * Both flags are set on every showAbnormalEdit call, and view visibility is applied from them
     * each time the popup is shown.
     */
    private boolean isNeedPicture;
    private boolean isNeedSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtains the AudioHelper singleton early, so the later audioPause calls in commitBefore
        // and onStop act on the same instance.
        AudioHelper.instance();
    }

    /**
     * Shows the hold-to-record panel and hides both the finished-recording choice and the confirm
     * row, so only one of these sections is visible at a time.
     */
    private void showRedordOpLayout() {
        recordOpLayout.setVisibility(View.VISIBLE);
        recordLayout.setVisibility(View.VISIBLE);
        recordSelectingLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.GONE);

        // Posting defers the scroll until the queue reaches it, after the newly shown panel has
        // had a chance to be laid out, so the scroll reaches its bottom.
        feedbackScrollView.post(new Runnable() {
            @Override
            public void run() {
                feedbackScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Scrolls scroll so that the bottom of innerView is visible, clamped at 0; for example an
     * inner height of 1500 inside a 900 tall scroll gives 600, while an inner height of 700 gives
     * -200 and stays at 0. The Handler is created on the calling thread, so the caller needs a
     * Looper, such as the main thread's.
     */
    public static void scrollToBottom(final View scroll, final View innerView) {
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scroll == null || innerView == null) {
                    return;
                }
                // offset为内层布局的高度减去外层布局的高度，scrollY为他们的差值
                int offset = innerView.getMeasuredHeight() - scroll.getHeight();
                int scrollY = 0;
                if (offset < 0) {
                    scrollY = 0;
                } else {
                    scrollY = offset;
                }

                //  开始滚动
                scroll.scrollTo(0, scrollY);

            }
        });
    }

    /**
     * Shown after a recording is saved: the record panel is swapped for the panel where the clip
     * is played back, kept or discarded.
     */
    private void showRecordSelectingLayout() {
        recordOpLayout.setVisibility(View.VISIBLE);
        recordLayout.setVisibility(View.GONE);
        recordSelectingLayout.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);
    }

    /**
     * Closes whichever recording panel is open and brings back the confirm row.
     */
    private void hideRecordOpLayout() {
        recordOpLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectedPicture(List<String> photos) {
        // Only the first path of the list is added; an empty or null list leaves the working copy
        // unchanged.
        if (photos != null && photos.size() > 0) {
            feedbackItemTemp.addImg(photos.get(0));
            updateFeedbackImgs();
        }
    }

    protected void popDismiss() {
        if (mPopup != null) mPopup.dismiss();
    }

    /**
     * Opens the feedback popup for one record. The record's comma-separated image string is split
     * with empty pieces dropped, so "a,,b" becomes [a, b]. The popup, its views, the recorder and
     * the player binding are created only on the first call while mPopup is null. Later calls
     * reuse them and only refresh the data and the section visibility.
     */
    protected void showAbnormalEdit(InspectionRecordContent feedbackItem, boolean isNeedPicture, boolean isNeedSpeech) {
        // The flags are stored before the first-time view setup below, because initAbnormalUI
        // reads them to set its initial visibility.
        this.isNeedPicture = isNeedPicture;
        this.isNeedSpeech = isNeedSpeech;
        this.feedbackItem = feedbackItem;
        this.feedbackItemTemp = new FeedbackVO();
        feedbackItemTemp.setRemark(this.feedbackItem.remark);
        String imgsStr = this.feedbackItem.image;
        ArrayList<String> tempImage = new ArrayList<>();
        if (!TextUtils.isEmpty(imgsStr)) {
            String[] imgs = imgsStr.split(",");
            for (String temp : imgs) {
                if (!TextUtils.isEmpty(temp)) {
                    tempImage.add(temp);
                }
            }
        }
        feedbackItemTemp.setImgs(tempImage);
        feedbackItemTemp.setVoice(this.feedbackItem.voice);

        popContentView = LayoutInflater.from(this).inflate(R.layout.patrol_abnormal_content_op_layout, null);
        // Popup height is half the screen height plus 100 pixels; on a 1920 pixel tall screen that
        // is 1060.
        int height = getResources().getDisplayMetrics().heightPixels;
        int abnormalHeight = (height / 2) + 100;
        // Creates the popup and binds views, listeners, the recorder and the play service only
        // once; the fields set inside initAbnormalUI are used unchanged on every later call.
        if (mPopup == null) {
            mPopup = new EasyPopup(this)
                    .setContentView(popContentView)
                    .setAnimationStyle(R.style.WeiboPopAnim)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(abnormalHeight)
                    .setFocusAndOutsideEnable(false)
                    .createPopup();
            initAbnormalUI(popContentView);
            initAudioRecord();
            initAudioPlayer();
        }
        fePic.setVisibility(isNeedPicture ? View.VISIBLE : View.GONE);
        gridImageView.setVisibility(isNeedPicture ? View.VISIBLE : View.GONE);
        ll_describe.setVisibility(isNeedSpeech ? View.VISIBLE : View.GONE);
        // Shows the popup first and fills it afterwards; updateAbnormalData reads the new working
        // copy into the text field, the photo grid and the audio row.
        mPopup.showAtAnchorView(mVgContent, 4, 0, 0, 0);
        updateAbnormalData();
    }

    private void initAudioPlayer() {
        // The service is bound through the application context, and onDestroy unbinds through the
        // same context, so the two calls must keep using the same context.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), PlayService.class);
        mPlayServiceConnection = new PlayServiceConnection();
        //绑定服务
        getApplicationContext().bindService(intent, mPlayServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * The target file name is chosen once, when the popup is first built, so every recording made
     * in this activity writes, and backClick deletes, the same file in the app's files directory.
     */
    private void initAudioRecord() {
        mediaUtils = new MediaUtils(this);
        mediaUtils.setRecorderType(0);
        mediaUtils.setTargetDir(getFilesDir());
        mediaUtils.setTargetName(UUID.randomUUID() + ".mp3");
    }

    private void initAbnormalUI(View contentView) {
        feedbackScrollView = contentView.findViewById(R.id.scroll_view);
        confirmLayout = contentView.findViewById(R.id.commfirm_layout);
        recordOpLayout = contentView.findViewById(R.id.recording_op_layout);
        recordedPlayStatusImgView = contentView.findViewById(R.id.audio_play_status_imgview);
        recordedDeleteImgView = contentView.findViewById(R.id.delete_audio_imgview);
        recordedPlaySb = contentView.findViewById(R.id.audio_play_pb);
        recordedDurationTv = contentView.findViewById(R.id.audio_duration_tv);
        // Attaches the play and delete listeners for the saved clip row as soon as its two image
        // views are found.
        recordedAudioOp();

        audioRecordedLayout = contentView.findViewById(R.id.audio_record);
        startRecordingView = contentView.findViewById(R.id.start_recording_imgview);

        fePic = contentView.findViewById(R.id.abnormal_img_tip_ev);
        gridImageView = contentView.findViewById(R.id.abnormal_photos_layout);

        ll_describe = contentView.findViewById(R.id.ll_describe);
        if(isNeedPicture){
            fePic.setVisibility(View.VISIBLE);
            gridImageView.setVisibility(View.VISIBLE);
        }else{
            fePic.setVisibility(View.GONE);
            gridImageView.setVisibility(View.GONE);
        }
        if(isNeedSpeech){
            ll_describe.setVisibility(View.VISIBLE);
        }else{
            ll_describe.setVisibility(View.GONE);
        }


        recordLayout = contentView.findViewById(R.id.record_layout);
        closeMicView = contentView.findViewById(R.id.close_mic_imgview);
        recordPb = contentView.findViewById(R.id.record_progress_bar);
        // The bar's maximum is 30 and PlayRecordHandler advances it by one each second while
        // recording, so the bar fills after about 30 ticks and then its end listener saves the
        // clip.
        recordPb.setMaxProgress(30);
        recordSelectingLayout = contentView.findViewById(R.id.record_finish_layout);
        audioEmptylayout = contentView.findViewById(R.id.audio_empty_layout);
        micView = contentView.findViewById(R.id.mic_imgview);
        sendView = contentView.findViewById(R.id.view_send);

        sendView.backLayout.setOnClickListener(backClick);
        sendView.selectLayout.setOnClickListener(selectClick);
        sendView.pausePlayImgView.setOnClickListener(playStatusClick);

        showTime = contentView.findViewById(R.id.show_time);
        showDescribe = contentView.findViewById(R.id.show_describe);

        // Both the bar reaching its end and the release of the mic button lead to stopView, so a
        // recording ends either way.
        recordPb.setOnProgressEndListener(listener);
        micView.setOnTouchListener(btnTouch);

        gridImageView.setDelegate(this);

        descriptionEv = contentView.findViewById(R.id.abnormal_ev);
        confirmBtn = contentView.findViewById(R.id.confirm_btn);
        closeImgView = contentView.findViewById(R.id.close_imgview);
        confirmBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitBefore();
            }
        });
        // Closing drops any unsaved edits. A record still marked abnormal with no stored image is
        // switched back to normal, and its select tab is set to 1 or -1 depending on isAllSelect,
        // before the list is refreshed.
        closeImgView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mPopup != null) {
                    mPopup.dismiss();
                }
                if (feedbackItem != null) {
                    if (feedbackItem.status == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue() && TextUtils.isEmpty(feedbackItem.image)) {
                        feedbackItem.status = PatrolStatus.PATROLLING_RESULT_NORMAL;
                        if (isAllSelect) {
                            feedbackItem.setSelectTab(1);
                        } else {
                            feedbackItem.setSelectTab(-1);
                        }
                    }
                }
                updateRecycleView();
            }
        });

        // Tapping the description field closes any open recording panel and brings back the
        // confirm row.
        descriptionEv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                confirmLayout.setVisibility(View.VISIBLE);
                recordOpLayout.setVisibility(View.GONE);
            }
        });

        closeMicView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                hideRecordOpLayout();
            }
        });

        audioEmptylayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The recording panel opens only after all three permissions are granted;
                // requestPermissions shows it in onGranted, and a denial leaves the popup as it
                // is.
                String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permissions);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(String[] permissions) {
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
            @Override
            public void onGranted() {
                showRedordOpLayout();
            }

            @Override
            public void onDenied() {

            }
        }, permissions);

    }

    /**
     * Hold-to-record on the mic view: pressing starts the recorder and the tick loop, dragging
     * sets the cancel flag, and releasing either saves the clip or throws it away.
     */
    View.OnTouchListener btnTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            // only the press itself is reported as consumed
            boolean handled = false;
            if (view.getId() == R.id.mic_imgview) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isCancel = false;
                        showTime.setText("请说话，结束请放手");
                        showTime.setVisibility(View.VISIBLE);
                        showDescribe.setVisibility(View.GONE);

                        mediaUtils.record();
                        startView();
                        // Consuming the down event is what makes Android deliver the later move
                        // and up events of the same gesture to this listener.
                        handled = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentPos_Y = motionEvent.getY();
                        // A finger moved more than 10 pixels above the view's top edge cancels the
                        // recording; for example a y of -25 gives 25, which is more than 10, so
                        // the clip is discarded on release.
                        isCancel = (0f - currentPos_Y) > 10;
                        moveView();
                        break;
                    case MotionEvent.ACTION_UP:
                        showTime.setVisibility(View.GONE);
                        showDescribe.setVisibility(View.VISIBLE);
                        if (!isCancel) {
                            // mProgress is still 0 only if the first tick has not run or found the
                            // recorder not recording; then nothing is saved and the recorder is
                            // not told to save.
                            if (mProgress == 0) {
                                stopView(false);
                            } else {
                                mediaUtils.stopRecordSave();
                                stopView(true);
                            }
                        } else {
                            mediaUtils.stopRecordUnSave();
                            stopView(false);
                        }
                        break;
                }
            }
            return handled;
        }
    };


    /**
     * Fired by the progress bar when it reaches its maximum; it saves the clip just like a normal
     * release.
     */
    VideoProgressBar.OnProgressEndListener listener = new VideoProgressBar.OnProgressEndListener() {
        @Override
        public void onProgressEndListener() {
            {
                mediaUtils.stopRecordSave();
                stopView(true);
            }
        }
    };

    /**
     * Removing any pending tick before sending a new one keeps a single tick loop running, even if
     * a press follows another quickly.
     */
    private void startView() {
        startAnim();
        mProgress = 0;
        playRecordHandler.removeMessages(AUDIO_RECORDING_PROGRESS);
        playRecordHandler.sendMessage(playRecordHandler.obtainMessage(AUDIO_RECORDING_PROGRESS));
    }

    private void moveView() {
        if (isCancel) {
        } else {
        }
    }

    /**
     * Stops the tick loop in every case. Only when saving does it store the recorder's file path
     * as the voice, switch to the keep-or-discard panel and show the clip length.
     */
    private void stopView(boolean isSave) {
        stopAnim();
        recordPb.setCancel(true);
        mProgress = 0;
        playRecordHandler.removeMessages(AUDIO_RECORDING_PROGRESS);
        if (isSave) {
            showRecordSelectingLayout();
            feedbackItemTemp.setVoice(mediaUtils.getTargetFilePath());

            sendView.startAnim();
            setShowTime();
        }
    }

    /**
     * Reads the clip length with a throwaway MediaPlayer and shows whole seconds, so 4,800 ms
     * shows as "4s". If prepare throws an IOException the label keeps its old text, and the player
     * is released in every case.
     */
    private void setShowTime() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(feedbackItemTemp.getVoice());
            mediaPlayer.prepare();
            long duration = mediaPlayer.getDuration();
            sendView.audioTime.setText(duration / 1000 + "s");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
    }

    /**
     * Upload callback, told apart by the type tag that setFileData was given. An audio result ends
     * the chain and commits. An image result commits only if no audio upload is still needed;
     * otherwise needUploadAudio starts that upload, whose result returns here.
     */
    @Override
    protected void onUploadFileSuccess(List<String> paths, String fileType) {
        if (paths == null || paths.isEmpty()) return;
        if ("audio".equalsIgnoreCase(fileType)) {
            // The local recording is deleted before the voice field is overwritten with the server
            // path, since the delete reads the path from that field.
            deleteLocationAudioFile();
            feedbackItemTemp.setVoice(paths.get(0));
            commitFeedback();
        } else if ("imgs".equalsIgnoreCase(fileType)) {
            List<String> tempImgs = feedbackItemTemp.getImgs();
            if (tempImgs != null && tempImgs.size() > 0) {
                // Images already on the server (paths starting with "/i") were not uploaded, so
                // they are appended after the new server paths; the images that were uploaded come
                // first in the resulting list.
                for (int i = 0; i < tempImgs.size(); i++) {
                    String serverImg = tempImgs.get(i);
                    if (serverImg.startsWith("/i")) {
                        paths.add(serverImg);
                    }
                }
            }
            feedbackItemTemp.setImgs(paths);
            if (!needUploadAudio()) {
                commitFeedback();
            }
        }
    }

    /**
     * Deletes the local file named by the current voice value; nothing happens when the value is
     * empty or does not name an existing regular file.
     */
    private void deleteLocationAudioFile() {
        if (feedbackItemTemp != null) {
            if (!TextUtils.isEmpty(feedbackItemTemp.getVoice())) {
                File voiceFile = new File(feedbackItemTemp.getVoice());
                if (voiceFile.exists() && voiceFile.isFile()) {
                    voiceFile.delete();
                }
            }
        }
    }



    /**
     * Shows the recording progress bar and runs a 250 ms animation set on the mic view and the
     * bar.
     */
    private void startAnim() {
        recordPb.setVisibility(View.VISIBLE);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(micView, "scaleX", 1.0f, 1.0f),
                ObjectAnimator.ofFloat(micView, "scaleY", 1.0f, 1.0f),
                ObjectAnimator.ofFloat(recordPb, "scaleX", 1.0f, 1.0f),
                ObjectAnimator.ofFloat(recordPb, "scaleY", 1.0f, 1.0f)
        );

        animSet.setDuration(250).start();
    }

    /**
     * Hides the recording progress bar and runs the matching 250 ms animation set.
     */
    private void stopAnim() {
        recordPb.setVisibility(View.GONE);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(micView, "scaleX", 1.0f, 1.0f),
                ObjectAnimator.ofFloat(micView, "scaleY", 1.0f, 1.0f),
                ObjectAnimator.ofFloat(recordPb, "scaleX", 1.0f, 1.0f),
                ObjectAnimator.ofFloat(recordPb, "scaleY", 1.0f, 1.0f)
        );

        animSet.setDuration(250).start();
    }

    /**
     * Discards the new clip: stops playback, deletes the recorder's target file, clears the voice
     * and goes back to the record panel.
     */
    View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendView.stopAnim();
            showRedordOpLayout();
            AudioPlayServiceCache.getPlayService().stop();
            mediaUtils.deleteTargetFile();
            feedbackItemTemp.setVoice("");
            updateRecordedAudioUI();
        }
    };

    /**
     * Keeps the new clip: stops playback, stores the recorder's target path as the voice, closes
     * the recording panels and shows the saved clip row.
     */
    View.OnClickListener selectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendView.stopAnim();
            hideRecordOpLayout();
            AudioPlayServiceCache.getPlayService().stop();
            //add audio
            feedbackItemTemp.setVoice(mediaUtils.getTargetFilePath());
            updateRecordedAudioUI();
        }
    };

    View.OnClickListener playStatusClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The length in milliseconds is read first, because it becomes the maximum of the
            // playback bar when play starts; if the file cannot be prepared it stays 0.
            int duration = 0;
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(feedbackItemTemp.getVoice());
                mediaPlayer.prepare();
//                获取音频文件时长
                duration = mediaPlayer.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mediaPlayer.release();
            }
            int audioStatusDrawableId = R.mipmap.ic_v3_pause;
            // Toggles between pausing and playing through the cached play service; the icon chosen
            // here is set at the end for both branches.
            if (AudioPlayServiceCache.getPlayService().isPlaying()) {
                AudioPlayServiceCache.getPlayService().pasuse();
                sendView.audioWaveView.stopView();
                sendView.videoPlayBar.pause();
            } else {
                audioStatusDrawableId = R.mipmap.ic_v3_playing;
                audioPlay();
                sendView.audioWaveView.startView();
                //将音频时间进度文字隐藏
                sendView.audioTime.setVisibility(View.GONE);
                //将播放进度条显示出来
                sendView.videoPlayBar.setVisibility(View.VISIBLE);
                sendView.videoPlayBar.setMaxProgress(duration);
                //开始播放播放进度条
                sendView.videoPlayBar.play();
            }
            sendView.pausePlayImgView.setImageResource(audioStatusDrawableId);
        }
    };

    /**
     * Starts from the beginning only when the service is idle and resumes only when it is paused;
     * in any other state nothing starts, though the caller has already switched its icons. Each
     * start begins the 100 ms progress polling through updateAudioPlaySeek.
     */
    private void audioPlay() {
        String downloadPath = feedbackItemTemp.getVoice();
        if (AudioPlayServiceCache.getPlayService().isIdle()) {
            AudioPlayServiceCache.getPlayService().play(downloadPath);
            updateAudioPlaySeek();
        } else if (AudioPlayServiceCache.getPlayService().isPausing()) {
            AudioPlayServiceCache.getPlayService().start();
            updateAudioPlaySeek();
        }
    }

    /**
     * Uploads the recorder's target file under the "audio" tag; nothing is uploaded when that path
     * is empty.
     */
    private void uploadAudio() {
        String audioPath = mediaUtils.getTargetFilePath();
        if (!TextUtils.isEmpty(audioPath)) {
            List<String> tempList = new LinkedList<>();
            tempList.add(audioPath);
            setFileData(tempList, "audio");
        }
    }

    /**
     * Copies the trimmed text into the working copy first, then applies the rules: photos are
     * required only when isNeedPicture is set, and a description or a voice clip is required only
     * when isNeedSpeech is set. For example, with both flags set, one photo, an empty text and no
     * clip, the check fails on the description. With neither flag set it always passes.
     */
    private boolean feedbackValiCheck() {
        updateAbnormalUI();
        if(isNeedPicture && isNeedSpeech){
            if (imgsIsEmpty()) {
                ErrorToast("现场图片不能为空");
                return false;
            }else if (TextUtils.isEmpty(feedbackItemTemp.getRemark()) && TextUtils.isEmpty(feedbackItemTemp.getVoice())) {
                ErrorToast("现场描述不能为空");
                return false;
            }
        }else if(isNeedPicture && !isNeedSpeech){
            if (imgsIsEmpty()) {
                ErrorToast("现场图片不能为空");
                return false;
            }
        }else if(!isNeedPicture && isNeedSpeech){
            if (TextUtils.isEmpty(feedbackItemTemp.getRemark()) && TextUtils.isEmpty(feedbackItemTemp.getVoice())) {
                ErrorToast("现场描述不能为空");
                return false;
            }
        }
        return true;
    }

    private void updateAbnormalUI() {
        String remark = descriptionEv.getEditText().trim();
        feedbackItemTemp.setRemark(remark);
    }

    private boolean imgsIsEmpty() {
        List<String> imgs = feedbackItemTemp.getImgs();
        return imgs == null || imgs.size() <= 0;
    }

    /**
     * Has a side effect: when the voice is a local file, that is, it starts neither with "/a" nor
     * with the file server prefix, the upload is started here and true is returned. An empty voice
     * needs no upload.
     */
    private boolean needUploadAudio() {
        boolean upload = false;
        if (feedbackItemTemp != null && !TextUtils.isEmpty(feedbackItemTemp.getVoice())) {
            if (!feedbackItemTemp.getVoice().startsWith("/a")
                    && !feedbackItemTemp.getVoice().startsWith(Constant.GET_FILE_SERVER)) {
                upload = true;
                uploadAudio();
            }
        }
        return upload;
    }

    /**
     * Uploads only the images that are not already server paths starting with "/i", and returns
     * true once an upload is started; if every image is already on the server it returns false and
     * no upload is made.
     */
    private boolean needUploadImgs() {
        List<String> imgs = feedbackItemTemp.getImgs();
        if (imgs != null && imgs.size() > 0) {
            List<String> itemFiles = new LinkedList<>();
            for (int i = 0; i < imgs.size(); i++) {
                String img = imgs.get(i);
                if (!img.startsWith("/i")) {
                    itemFiles.add(img);
                }
            }
            if (itemFiles.size() > 0) {
                setFileData(itemFiles, "imgs");
                return true;
            }
        }
        return false;
    }

    /**
     * The only place the working copy is written back to the record; it also dismisses the popup
     * and the loading dialog, so it is called both directly and at the end of the upload chain.
     */
    protected void commitFeedback() {
        popDismiss();
        dismissLoadingDialog();
        feedbackItem.image = feedbackItemTemp.getImage();
        feedbackItem.voice = feedbackItemTemp.voice;
        feedbackItem.remark = feedbackItemTemp.remark;
    }

    /**
     * Pauses audio and validates. Offline mode commits straight away with local paths. Otherwise
     * at most one upload is started here, images before audio, and the commit then happens in
     * onUploadFileSuccess; with nothing to upload it commits at once.
     */
    private void commitBefore() {
        AudioHelper.instance().audioPause();
        if (feedbackValiCheck()) {
            if (isOffLineMode()) {
                commitFeedback();
            } else if (needUploadImgs()) {
            } else if (needUploadAudio()) {
            } else {
                commitFeedback();
            }
        }
    }

    /**
     * Refills the popup from the working copy, showing an empty string when the remark is null or
     * empty.
     */
    private void updateAbnormalData() {
        if (feedbackItemTemp != null) {
            String remark = TextUtils.isEmpty(feedbackItemTemp.getRemark()) ? ""
                    : feedbackItemTemp.getRemark();
            descriptionEv.setEditText(remark);
            updateFeedbackImgs();
            updateRecordedAudioUI();
        }
    }

    /**
     * Builds the grid list from the working copy in the same order: server paths starting with
     * "/i" get the file server prefix added for display, other non-empty paths are shown as they
     * are, and empty entries are skipped.
     */
    private void updateFeedbackImgs() {
        ArrayList<String> imgData = new ArrayList<>();
        if (feedbackItemTemp != null) {
            List<String> cacheImgs = feedbackItemTemp.getImgs();
            if (cacheImgs.size() > 0) {
                for (String img : cacheImgs) {
                    if (!TextUtils.isEmpty(img) && img.startsWith("/i")) {
                        imgData.add(Constant.GET_FILE_SERVER + img);
                    } else {
                        if (!TextUtils.isEmpty(img)) {
                            imgData.add(img);
                        }
                    }
                }
            }
        }
        gridImageView.setData(imgData);
    }

    /**
     * Shows either the empty record button or the saved clip row. The row's bar width grows with
     * the clip length. For example, on a 1080 pixel wide screen: 1080 / 10 = 108, times 3.7 gives
     * 399, so width = 681 and itemWidth = 681 / 30 = 22; a 12,500 ms clip then gets width 264 and
     * the label 12". A zero length keeps the old width and label.
     */
    private void updateRecordedAudioUI() {
        if (feedbackItemTemp != null) {
            if (TextUtils.isEmpty(feedbackItemTemp.getVoice())) {
                audioRecordedLayout.setVisibility(View.GONE);
                audioEmptylayout.setVisibility(View.VISIBLE);
            } else {
                audioRecordedLayout.setVisibility(View.VISIBLE);
                audioEmptylayout.setVisibility(View.GONE);
                long duration = 0;
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    String voice = feedbackItemTemp.getVoice();
                    mediaPlayer.setDataSource(voice);
                    mediaPlayer.prepare();
//                获取音频文件时长
                    duration = mediaPlayer.getDuration();
                    WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth() - (int) (wm.getDefaultDisplay().getWidth()/ 10 * 3.7);
                    int itemWidth = width/30;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recordedPlaySb.getLayoutParams();
                    if (duration > 0) {
                        layoutParams.width = (int) (itemWidth * (duration / 1000));
                        recordedDurationTv.setText(duration / 1000 + "\"");
                    }
                    recordedPlaySb.setLayoutParams(layoutParams);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    mediaPlayer.release();
                }
            }
        }
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Any tap on the add cell goes to the camera; the picked photo is added through
     * selectedPicture.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        takePhotoByCamera(null);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Log.e("ClickDelete", "model:" + model);
        feedbackItemTemp.getImgs().remove(position);
        gridImageView.removeItem(position);

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        ImagePreviewController.preview(view, position, models);
    }

    /**
     * Message codes for PlayRecordHandler; only the playing-progress and recording-progress codes
     * are ever sent in this class.
     */
    private final int AUDIO_PLAYING_PROGRESS = 0;
    private final int AUDIO_PLAYING_FINISH = 1;
    private final int AUDIO_RECORDING_PROGRESS = 3;

    /**
     * Created at field initialisation, so it is bound to the main thread's looper and runs every
     * update on the UI thread.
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
                    // Shows the current tick, then schedules the next one a second later only
                    // while the recorder still reports recording, so the loop ends on its own
                    // after a stop.
                    recordPb.setProgress(mProgress);
                    if (mediaUtils.isRecording()) {
                        mProgress++;
                        sendMessageDelayed(playRecordHandler.obtainMessage(AUDIO_RECORDING_PROGRESS), 1000);
                    }
                    break;
            }
        }
    }

    private PlayRecordHandler playRecordHandler = new PlayRecordHandler();

    /**
     * Keeps at most one pending progress message and reschedules every 100 ms only while the
     * service is preparing or playing, which ends the polling once playback stops or pauses.
     */
    private void getPlayProgress() {
        if (playRecordHandler.hasMessages(AUDIO_PLAYING_PROGRESS)) {
            playRecordHandler.removeMessages(AUDIO_PLAYING_PROGRESS);
        }
        if (AudioPlayServiceCache.getPlayService().isPreparing() || AudioPlayServiceCache.getPlayService().isPlaying()) {
            playRecordHandler.sendEmptyMessageDelayed(AUDIO_PLAYING_PROGRESS, 100);
        }
    }

    /**
     * Progress is shown in whole seconds, so position 7,450 ms of 20,000 ms shows as 7 of 20. When
     * the service is not playing, both play icons return to the pause drawable and the length
     * label comes back; when idle, the bars are reset.
     */
    private void updateAudioPlaySeek() {
        int dur = -1;
        int absPos = -1;
        int audioStatusDrawableId;
        if (AudioPlayServiceCache.getPlayService().isPlaying()) {
            dur = AudioPlayServiceCache.getPlayService().getAudioDuration();
            absPos = AudioPlayServiceCache.getPlayService().getCurrentPosition();
            recordedPlaySb.setProgress(absPos / 1000);
            recordedPlaySb.setMax(dur / 1000);
        }
        if (AudioPlayServiceCache.getPlayService().isPausing()) {
            sendView.videoPlayBar.pause();
        }
        if (AudioPlayServiceCache.getPlayService().isIdle()) {
            sendView.videoPlayBar.clearDuration();
            sendView.videoPlayBar.stop();
            sendView.videoPlayBar.setVisibility(View.INVISIBLE);
        }
        // When nothing is playing, dur and absPos both stay -1, so this condition is also true.
        if (absPos == dur || !AudioPlayServiceCache.getPlayService().isPlaying()) {
            audioStatusDrawableId = R.mipmap.ic_v3_pause;
            recordedPlayStatusImgView.setImageResource(audioStatusDrawableId);
            sendView.pausePlayImgView.setImageResource(audioStatusDrawableId);
            sendView.audioTime.setVisibility(View.VISIBLE);
            sendView.audioWaveView.stopView();
        }
        if (AudioPlayServiceCache.getPlayService().isIdle()) {
            recordedPlaySb.setProgress(0);
        }
        getPlayProgress();
    }


    private void recordedAudioOp() {

        recordedPlayStatusImgView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int audioStatusDrawableId = R.mipmap.ic_v3_pause;
                // Same toggle as playStatusClick, but for the saved clip row; it changes only this
                // row's icon.
                if (AudioPlayServiceCache.getPlayService().isPlaying()) {
                    AudioPlayServiceCache.getPlayService().pasuse();
                } else {
                    audioStatusDrawableId = R.mipmap.ic_v3_playing;
                    audioPlay();
                }
                recordedPlayStatusImgView.setImageResource(audioStatusDrawableId);
            }
        });

        recordedDeleteImgView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Clears only the voice reference in the working copy; the recorded file stays on
                // disk.
                feedbackItemTemp.setVoice("");
                updateRecordedAudioUI();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses AudioHelper playback whenever the activity stops being visible.
        AudioHelper.instance().audioPause();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the superclass teardown, and clears the field so that a second unbind
        // cannot happen.
        if (mPlayServiceConnection != null) {
            getApplicationContext().unbindService(mPlayServiceConnection);
            mPlayServiceConnection = null;
        }
        super.onDestroy();
    }

    /**
     * Publishes the bound service through AudioPlayServiceCache when the connection is made; every
     * play, pause and state check in this class goes through that cache.
     */
    private class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayService.PlayBinder playBinder = (PlayService.PlayBinder) service;
            PlayService playService = playBinder.getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            AudioPlayServiceCache.setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * Returns false here, so uploads always run; a subclass that returns true makes commitBefore
     * commit with local file paths and no upload.
     */
    protected boolean isOffLineMode() {
        return false;
    }
}
