package com.velteria.inspection.testing;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * A device's MediaPlayer plays the clip at the path or address it is given; Robolectric's knows only
 * the clips a test registers. This one reads the clip (a file, or an address such as the stand-in
 * server's files) with javax.sound, which reads the WAV that ShadowDeviceMediaRecorder records, and
 * registers its length, so the clip prepares, plays and completes. A missing or unreadable clip is
 * an IOException, as on a device.
 * Registered for every test in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(MediaPlayer.class)
public class ShadowDeviceMediaPlayer extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        try {
            AudioFileFormat clip = path.contains("://")
                    ? AudioSystem.getAudioFileFormat(new URL(path)) : AudioSystem.getAudioFileFormat(new File(path));
            int ms = (int) (clip.getFrameLength() * 1000L / (long) clip.getFormat().getFrameRate());
            addMediaInfo(DataSource.toDataSource(path), new MediaInfo(ms, 0));
        } catch (UnsupportedAudioFileException e) {
            throw new IOException("cannot play " + path, e);
        }
        super.setDataSource(path);
    }
}
