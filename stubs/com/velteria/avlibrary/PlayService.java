// Stand-in for the audio/video library's com.velteria.avlibrary.PlayService (audio player service).
package com.velteria.avlibrary;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

/**
 * A bound service playing one audio file or URL at a time with Android's MediaPlayer.
 * States: idle, preparing, playing, pausing. Needs a &lt;service&gt; entry in the manifest.
 */
public class PlayService extends Service {

    public interface CompletionListener {
        void onCompletion();
    }

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSING = 3;

    private MediaPlayer mPlayer;
    private int mState = STATE_IDLE;
    private String mPlayUrl;
    private CompletionListener mCompletionListener;

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    public void registPlayerCompletionListener(CompletionListener listener) {
        mCompletionListener = listener;
    }

    /** Stops what is playing and plays this path or URL from the start once prepared. */
    public void play(String url) {
        stop();
        mPlayUrl = url;
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mState = STATE_PLAYING;
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
                if (mCompletionListener != null) {
                    mCompletionListener.onCompletion();
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                return true;
            }
        });
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
            mState = STATE_PREPARING;
        } catch (IOException | RuntimeException e) {
            Log.e("PlayService", "cannot play " + url, e);
            stop();
        }
    }

    /** Resumes after a pause. */
    public void start() {
        if (mState == STATE_PAUSING) {
            mPlayer.start();
            mState = STATE_PLAYING;
        }
    }

    public void pasuse() {
        if (mState == STATE_PLAYING) {
            mPlayer.pause();
            mState = STATE_PAUSING;
        }
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mState = STATE_IDLE;
    }

    public boolean isIdle() {
        return mState == STATE_IDLE;
    }

    public boolean isPreparing() {
        return mState == STATE_PREPARING;
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isPausing() {
        return mState == STATE_PAUSING;
    }

    /** Length in ms of what is playing or paused, else 0. */
    public int getAudioDuration() {
        return mState == STATE_PLAYING || mState == STATE_PAUSING ? mPlayer.getDuration() : 0;
    }

    /** Position in ms of what is playing or paused, else 0. */
    public int getCurrentPosition() {
        return mState == STATE_PLAYING || mState == STATE_PAUSING ? mPlayer.getCurrentPosition() : 0;
    }

    /** The last path or URL given to {@link #play(String)}. */
    public String getPlayUrl() {
        return mPlayUrl;
    }
}
