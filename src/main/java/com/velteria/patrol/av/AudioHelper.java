/*
 * A single shared audio player controller that one list row at a time borrows to play a voice
 * clip. The constructor binds PlayService, and once the connection arrives the service is
 * published through AudioPlayServiceCache, so getPlayService() is only usable after
 * onServiceConnected has run. A caller passes its views and path to setViews, then calls
 * onPlayBtnClick. While audio prepares or plays, a Handler re-posts a progress message every 100
 * ms to keep the progress bar current. The static readDuration measures a file's length with its
 * own short-lived MediaPlayer and does not touch the shared service.
 */
package com.velteria.patrol.av;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.velteria.avlibrary.AudioPlayServiceCache;
import com.velteria.avlibrary.PlayService;
import com.velteria.patrol.R;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.io.IOException;

public class AudioHelper {
    /**
     * Created lazily by instance() with a check, then a second check under the WATCH lock, so
     * concurrent first calls build only one helper and bind the service once.
     */
    private static AudioHelper instance = null;
    private static final Object WATCH = new Object();

    private ImageView playStatusImgView;
    private ProgressBar playSb;

    private String audioPath;
    private TextViewPfScR durationTv;

    /**
     * The what code of the self-rescheduling progress message handled by PlayRecordHandler.
     */
    private final int AUDIO_PLAYING_PROGRESS = 0;
    private final int AUDIO_PLAYING_FINISH = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs AudioHelper, so
     * the first instance() call must come from a thread with a Looper, normally the main thread.
     */
    private PlayRecordHandler playRecordHandler = new PlayRecordHandler();


    private AudioHelper() {
        initAudioPlayer();
    }

    public static AudioHelper instance() {
        if (instance == null) {
            synchronized (WATCH) {
                if (instance == null) {
                    instance = new AudioHelper();
                }
            }
        }
        return instance;
    }

    /**
     * A path starting with "/a" is treated as relative to the file server, so "/audio/x.mp3"
     * becomes Constant.GET_FILE_SERVER + "/audio/x.mp3". A null or empty path keeps the previous
     * audioPath. Returns this so onPlayBtnClick can be chained.
     */
    public AudioHelper setViews(ImageView playStatusImgView, ProgressBar playSb, TextViewPfScR durationTv, String audioPath) {
        if (!TextUtils.isEmpty(audioPath)) {
            if (audioPath.startsWith("/a")) {
                this.audioPath = Constant.GET_FILE_SERVER + audioPath;
            } else {
                this.audioPath = audioPath;
            }
        }
        // Runs before the fields are replaced, so it resets the previous row's icon and bar,
        // comparing the new path with what the service is playing.
        resetOldUI();
        this.playStatusImgView = playStatusImgView;
        this.playSb = playSb;
        this.durationTv = durationTv;
        registListener();
        return this;
    }

    private void registListener() {
    }

    /**
     * Starts fresh playback when the service is idle or holds another URL, and resumes when the
     * same URL is paused. Any other state, such as preparing, changes nothing. Each start path
     * also kicks off the progress loop.
     */
    private void audioPlay() {

        if (AudioPlayServiceCache.getPlayService().isIdle() || !isSamePlayUri()) {
            AudioPlayServiceCache.getPlayService().play(audioPath);
            updateAudioPlaySeek();
        } else if (AudioPlayServiceCache.getPlayService().isPausing()) {
            AudioPlayServiceCache.getPlayService().start();

            updateAudioPlaySeek();
        }

    }

    /**
     * The null check covers calls made before the service connection has arrived.
     */
    public void audioPause() {
        if (AudioPlayServiceCache.getPlayService() != null) {
            AudioPlayServiceCache.getPlayService().pasuse();
        }

    }


    /**
     * The bar works in whole seconds: a position of 12,345 ms and a duration of 60,000 ms give
     * progress 12 of max 60. When idle, the bar goes back to 0. The call always ends by scheduling
     * the next tick.
     */
    private void updateAudioPlaySeek() {
        if (AudioPlayServiceCache.getPlayService().isPlaying()) {
            int audioDuration = AudioPlayServiceCache.getPlayService().getAudioDuration();
            int time = AudioPlayServiceCache.getPlayService().getCurrentPosition();

            playSb.setProgress(time / 1000);
            playSb.setMax(audioDuration / 1000);
        }
        if (AudioPlayServiceCache.getPlayService().isIdle()) {
            playSb.setProgress(0);
            AudioPlayServiceCache.getPlayService().getAudioDuration();
        }
        getPlayProgress();
    }

    // Schedules the next progress refresh while audio is preparing or playing
    private void getPlayProgress() {
        // Dropping any pending tick keeps a single 100 ms chain; otherwise each call from
        // audioPlay would start another parallel refresh loop.
        if (playRecordHandler.hasMessages(AUDIO_PLAYING_PROGRESS)) {
            playRecordHandler.removeMessages(AUDIO_PLAYING_PROGRESS);
        }
        if (AudioPlayServiceCache.getPlayService().isPreparing() ||
                AudioPlayServiceCache.getPlayService().isPlaying()) {
            // The loop ends on its own once the service is neither preparing nor playing, for
            // example after a pause or completion.
            playRecordHandler.sendEmptyMessageDelayed(AUDIO_PLAYING_PROGRESS, 100);
        }
    }


    /**
     * Binds with the application context so the binding does not depend on any Activity.
     * BIND_AUTO_CREATE starts the service if needed. The connection arrives asynchronously.
     */
    private void initAudioPlayer() {
        Intent intent = new Intent();
        intent.setClass(ResourceManager.Instance().getApplicationContext(), PlayService.class);
        mPlayServiceConnection = new PlayServiceConnection();
        ResourceManager.Instance().getApplicationContext().bindService(intent, mPlayServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private PlayServiceConnection mPlayServiceConnection;

    /**
     * On completion, the icon of whichever row last called setViews goes back to ic_v3_pause.
     */
    private void playerServiceCreated() {
        AudioPlayServiceCache.getPlayService().registPlayerCompletionListener(new PlayService.CompletionListener() {
            @Override
            public void onCompletion() {
                if (playStatusImgView != null) {
                    playStatusImgView.setImageResource(R.mipmap.ic_v3_pause);
                }
            }
        });
    }


    /**
     * If this same path is playing, it is paused and the icon shows ic_v3_pause. Otherwise
     * audioPlay is tried and ic_v3_playing is shown, whether or not audioPlay changed the state.
     */
    public void onPlayBtnClick() {
        int imgRes = R.mipmap.ic_v3_pause;
        if (AudioPlayServiceCache.getPlayService().isPlaying() && isSamePlayUri()) {
            AudioPlayServiceCache.getPlayService().pasuse();
        } else {
            imgRes = R.mipmap.ic_v3_playing;
            audioPlay();
        }
        playStatusImgView.setImageResource(imgRes);
    }

    /**
     * Case-insensitive comparison of the resolved path with the service's current URL. audioPath
     * must already be set.
     */
    private boolean isSamePlayUri() {
        return audioPath.equalsIgnoreCase(AudioPlayServiceCache.getPlayService().getPlayUrl());
    }

    /**
     * Returns early until the service is connected and a path is known. For the same path,
     * playback continues, so the newly passed views take it over.
     */
    private void resetOldUI() {
        if (AudioPlayServiceCache.getPlayService() == null || audioPath == null) {
            return;
        }
        if (!isSamePlayUri()) {
            if (playStatusImgView != null) {
                playStatusImgView.setImageResource(R.mipmap.ic_v3_pause);
            }
            if (playSb != null) {
                playSb.setProgress(0);
            }
            AudioPlayServiceCache.getPlayService().stop();
        }

    }

    private class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only succeeds for the binder returned by PlayService.
            PlayService playService = ((PlayService.PlayBinder) service).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            // The service must be published first, because playerServiceCreated reads it back from
            // the cache.
            AudioPlayServiceCache.setPlayService(playService);
            playerServiceCreated();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

    }

    /** Receives the length of a voice file, in milliseconds (-1 when the file gives none). */
    public interface DurationListener {
        void onDuration(long duration);
    }

    /**
     * Reads the length of a voice file without waiting for it: prepareAsync() reports it to the
     * listener on the calling thread's looper. The player only measures and is released once
     * prepared or failed; a file that can't be read reports nothing.
     */
    public static void readDuration(String path, final DurationListener listener) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(mp -> {
                long duration = mp.getDuration();
                // The player is released before the callback, so the listener receives only a
                // plain number.
                mp.release();
                listener.onDuration(duration);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                // Returning true marks the error as handled, so MediaPlayer does not go on to
                // report a completion.
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            mediaPlayer.release();
            e.printStackTrace();
        }
    }

    /**
     * Each AUDIO_PLAYING_PROGRESS message refreshes the bar, and updateAudioPlaySeek posts the
     * next one, which forms the refresh loop.
     */
    public class PlayRecordHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUDIO_PLAYING_PROGRESS:
                    updateAudioPlaySeek();
                    break;
            }
        }
    }

}
