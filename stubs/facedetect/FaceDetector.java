// Stand-in for the face-detection SDK of the face screens (an outside SDK not served by Maven
// Central; the sources keep only its placeholder keys in com.velteria.facelogin.Config).
package facedetect;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Plain face finder for a camera picture: a face is taken to be there when the central oval of
 * the picture (where the screen asks the user to put the face) is mostly skin-coloured (the usual
 * YCbCr skin range: 77 <= Cb <= 127, 133 <= Cr <= 173).
 */
public final class FaceDetector {
    /** Share of skin-coloured samples in the oval from which a face counts as found. */
    static final float MIN_SKIN_SHARE = 0.6f;

    private FaceDetector() {
    }

    /** Number of faces found in the picture: 1 or 0 (none, or no picture). */
    public static int detect(Bitmap picture) {
        if (picture == null || picture.getWidth() < 8 || picture.getHeight() < 8) {
            return 0;
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        float cx = w / 2f, cy = h / 2f, rx = w / 4f, ry = h / 3f;
        int samples = 0, skin = 0;
        int step = Math.max(1, Math.min(w, h) / 64);
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                float dx = (x - cx) / rx, dy = (y - cy) / ry;
                if (dx * dx + dy * dy > 1f) {
                    continue;
                }
                samples++;
                if (isSkin(picture.getPixel(x, y))) {
                    skin++;
                }
            }
        }
        return samples > 0 && skin >= samples * MIN_SKIN_SHARE ? 1 : 0;
    }

    static boolean isSkin(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }
}
