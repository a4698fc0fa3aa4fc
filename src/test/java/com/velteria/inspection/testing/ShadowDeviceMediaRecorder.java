package com.velteria.inspection.testing;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Under Robolectric a MediaRecorder writes nothing; a device writes what its microphone hears. The
 * host has no microphone, so a recording is silence, as long as the recorder ran (on the device's
 * clock, SystemClock): stop() writes it to the output file as WAV (8 kHz, 8 bit, mono), which
 * MediaPlayer then reads (ShadowDeviceMediaPlayer).
 * Registered for every test in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(MediaRecorder.class)
public class ShadowDeviceMediaRecorder extends ShadowMediaRecorder {
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int frames = (int) (SystemClock.uptimeMillis() - startedAt) * 8;
        AudioInputStream silence = new AudioInputStream(new ByteArrayInputStream(new byte[frames]),
                new AudioFormat(8000, 8, 1, true, false), frames);
        try {
            AudioSystem.write(silence, AudioFileFormat.Type.WAVE, new File(getOutputPath()));
        } catch (IOException e) {
            throw new IllegalStateException("stop failed", e); // as a device's stop() fails
        }
    }
}
