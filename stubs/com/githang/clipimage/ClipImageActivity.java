// Stand-in for the image clipping library's com.githang.clipimage.ClipImageActivity.
package com.githang.clipimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Crops an image file to an aspect ratio: shows the image with the largest centred
 * aspectX:aspectY frame marked, and on "确定" writes that part as JPEG to the output path and
 * returns RESULT_OK with the options; "取消" returns RESULT_CANCELED. Needs an &lt;activity&gt;
 * entry in the manifest.
 */
public class ClipImageActivity extends Activity {
    private static final String TAG = "ClipImageActivity";

    private ClipOptions mOptions;
    private Bitmap mBitmap;

    public static ClipOptions prepare() {
        return new ClipOptions();
    }

    /** What to crop (input path, aspect) and where to write it (output path). */
    public static class ClipOptions {
        private static final String EXTRA_ASPECT_X = "clip.aspectX";
        private static final String EXTRA_ASPECT_Y = "clip.aspectY";
        private static final String EXTRA_INPUT = "clip.inputPath";
        private static final String EXTRA_OUTPUT = "clip.outputPath";

        private int mAspectX = 1;
        private int mAspectY = 1;
        private String mInputPath;
        private String mOutputPath;

        public ClipOptions aspectX(int aspectX) {
            mAspectX = aspectX;
            return this;
        }

        public ClipOptions aspectY(int aspectY) {
            mAspectY = aspectY;
            return this;
        }

        public ClipOptions inputPath(String path) {
            mInputPath = path;
            return this;
        }

        public ClipOptions outputPath(String path) {
            mOutputPath = path;
            return this;
        }

        public String getOutputPath() {
            return mOutputPath;
        }

        public void startForResult(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ClipImageActivity.class);
            putInto(intent);
            activity.startActivityForResult(intent, requestCode);
        }

        void putInto(Intent intent) {
            intent.putExtra(EXTRA_ASPECT_X, mAspectX);
            intent.putExtra(EXTRA_ASPECT_Y, mAspectY);
            intent.putExtra(EXTRA_INPUT, mInputPath);
            intent.putExtra(EXTRA_OUTPUT, mOutputPath);
        }

        /** Reads the options from a start or result intent. */
        public static ClipOptions createFromBundle(Intent intent) {
            ClipOptions options = new ClipOptions();
            options.mAspectX = intent.getIntExtra(EXTRA_ASPECT_X, 1);
            options.mAspectY = intent.getIntExtra(EXTRA_ASPECT_Y, 1);
            options.mInputPath = intent.getStringExtra(EXTRA_INPUT);
            options.mOutputPath = intent.getStringExtra(EXTRA_OUTPUT);
            return options;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOptions = ClipOptions.createFromBundle(getIntent());
        mBitmap = decode(mOptions.mInputPath);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.addView(new ClipView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView confirm = barButton("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        setContentView(root);
    }

    private TextView barButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (getResources().getDisplayMetrics().density * 16);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /** Decodes the file, scaled down by powers of two to at most 2048 px a side. */
    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > 2048 || bounds.outHeight / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** The largest centred rectangle of the aspect ratio inside a width x height area. */
    private Rect cropRect(int width, int height) {
        int w = width;
        int h = width * mOptions.mAspectY / mOptions.mAspectX;
        if (h > height) {
            h = height;
            w = height * mOptions.mAspectX / mOptions.mAspectY;
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private void clip() {
        if (mBitmap == null) {
            Log.e(TAG, "cannot read " + mOptions.mInputPath);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Rect r = cropRect(mBitmap.getWidth(), mBitmap.getHeight());
        Bitmap clipped = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
        File out = new File(mOptions.mOutputPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + out, e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        mOptions.putInto(result);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Draws the image fitted to the view, dimmed outside the crop frame. */
    private class ClipView extends View {
        private final Paint mDim = new Paint();
        private final Paint mFrame = new Paint();

        ClipView(Context context) {
            super(context);
            mDim.setColor(0x99000000);
            mFrame.setColor(Color.WHITE);
            mFrame.setStyle(Paint.Style.STROKE);
            mFrame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float scale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            float w = mBitmap.getWidth() * scale;
            float h = mBitmap.getHeight() * scale;
            RectF image = new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            canvas.drawBitmap(mBitmap, null, image, null);
            Rect crop = cropRect(mBitmap.getWidth(), mBitmap.getHeight());
            RectF frame = new RectF(image.left + crop.left * scale, image.top + crop.top * scale,
                    image.left + crop.right * scale, image.top + crop.bottom * scale);
            canvas.drawRect(image.left, image.top, image.right, frame.top, mDim);
            canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, mDim);
            canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, mDim);
            canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, mDim);
            canvas.drawRect(frame, mFrame);
        }
    }
}
