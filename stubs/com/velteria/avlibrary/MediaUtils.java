// Stand-in for the audio/video library's com.velteria.avlibrary.MediaUtils (audio recorder).
package com.velteria.avlibrary;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records from the microphone into targetDir/targetName with Android's MediaRecorder (AAC in an
 * MPEG-4 container, whatever the file's extension). Only audio (recorder type 0) is recorded.
 */
public class MediaUtils {
    private static final String TAG = "MediaUtils";

    private File mTargetDir;
    private String mTargetName;
    private MediaRecorder mRecorder;
    private boolean mRecording;

    public MediaUtils(Context context) {
    }

    /** 0: audio, the only type recorded. */
    public void setRecorderType(int type) {
    }

    public void setTargetDir(File dir) {
        mTargetDir = dir;
    }

    public void setTargetName(String name) {
        mTargetName = name;
    }

    public String getTargetFilePath() {
        return new File(mTargetDir, mTargetName).getPath();
    }

    public boolean isRecording() {
        return mRecording;
    }

    /** Starts recording into the target file, replacing it. */
    public void record() {
        if (mRecording) {
            return;
        }
        mTargetDir.mkdirs();
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(getTargetFilePath());
            mRecorder.prepare();
            mRecorder.start();
            mRecording = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot record", e);
            mRecorder.release();
            mRecorder = null;
        }
    }

    /** Stops and keeps the file. */
    public void stopRecordSave() {
        stop();
    }

    /** Stops and deletes the file. */
    public void stopRecordUnSave() {
        stop();
        deleteTargetFile();
    }

    public boolean deleteTargetFile() {
        File file = new File(getTargetFilePath());
        return file.exists() && file.delete();
    }

    private void stop() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio was written: the file is not playable
            Log.e(TAG, "recording too short", e);
            deleteTargetFile();
        }
        mRecorder.release();
        mRecorder = null;
        mRecording = false;
    }
}
