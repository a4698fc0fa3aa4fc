// Stand-in for the BGA QR code library's scanner view (cn.bingoogolapple.qrcode.core, not served by Maven Central).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A scanner whose "camera" is fed by the run: {@link #handleCameraFrame(Bitmap)} hands it one
 * frame. While the camera is open the frame is shown and its brightness is watched (a change
 * between dark and light is reported to the delegate); while spotting, the frame is decoded and a
 * found code is reported to {@link Delegate#onScanQRCodeSuccess(String)} on the main looper, after
 * which spotting stops until {@link #startSpot()} is called again.
 */
public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** Mean luminance (0-255) under which a frame counts as dark. */
    private static final int DARK_LUMINANCE = 60;

    protected final ScanBoxView mScanBoxView;
    private final ImageView preview;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private boolean cameraOpened;
    private boolean spotting;
    private boolean flashlightOpened;
    private boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(INVISIBLE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        cameraOpened = true;
    }

    public void stopCamera() {
        spotting = false;
        flashlightOpened = false;
        cameraOpened = false;
        preview.setImageDrawable(null);
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    /** Starts recognising frames, opening the camera first when it is closed. */
    public void startSpot() {
        if (!cameraOpened) {
            startCamera();
        }
        spotting = true;
    }

    public void openFlashlight() {
        if (cameraOpened) {
            flashlightOpened = true;
        }
    }

    public void closeFlashlight() {
        flashlightOpened = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public boolean isCameraOpened() {
        return cameraOpened;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public boolean isFlashlightOpened() {
        return flashlightOpened;
    }

    /** One camera frame, handed by the run. Ignored while the camera is closed. */
    public void handleCameraFrame(Bitmap frame) {
        if (!cameraOpened || frame == null) {
            return;
        }
        preview.setImageBitmap(frame);
        final boolean frameDark = meanLuminance(frame) < DARK_LUMINANCE;
        if (frameDark != dark) {
            dark = frameDark;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mDelegate != null) {
                        mDelegate.onCameraAmbientBrightnessChanged(frameDark);
                    }
                }
            });
        }
        if (!spotting) {
            return;
        }
        final String result = processBitmapData(frame);
        if (result == null || result.isEmpty()) {
            return;
        }
        spotting = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    /** Decodes one frame; null when it holds no code. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private static int meanLuminance(Bitmap frame) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int stepX = Math.max(1, w / 32);
        int stepY = Math.max(1, h / 32);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < h; y += stepY) {
            for (int x = 0; x < w; x += stepX) {
                int c = frame.getPixel(x, y);
                sum += (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                count++;
            }
        }
        return count == 0 ? 0 : (int) (sum / count);
    }
}
