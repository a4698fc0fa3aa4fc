/*
 * Static helpers that turn files, raw resources and views into Bitmaps and shrink them.
 * revitionImageSize limits decoded size by power-of-two sampling. resizeBitmap scales an existing
 * bitmap to fit width and height limits and can rotate it. compressImage re-encodes a file as a
 * low-quality JPEG in the app cache. The methods do not call one another, except for the thin
 * overloads that delegate.
 */
package com.solrelio.ecsp.uibase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {

    public static List<Bitmap> bmp = new ArrayList<>();
    public static List<String> drr = new ArrayList<>();
    public static int max;
    public static boolean act_bool = true;

    /**
     * 作用:通过路径获取图片，并按比例压缩
     *
     * @param rawPic 图片路径
     * @return 指定尺寸的图片
     */
    public static Bitmap revitionImageSize(String rawPic) {
        Bitmap bitmap = null;
        try {
            // If the file cannot be opened, the IOException is caught and null is returned.
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(
                    new File(rawPic)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 先只读取图片尺寸
            options.inJustDecodeBounds = true;
            options.inInputShareable = true;
            options.inPurgeable = true;
            // With inJustDecodeBounds set, this decode reads no pixels; it only fills outWidth and
            // outHeight.
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();

            int i = 0;
            while (true) {
                // Finds the smallest i at which both sides, halved i times, are at most 1000. For
                // example, 4000x3000 gives i=2, which means 1000x750.
                if ((options.outWidth >> i <= 1000)
                        && (options.outHeight >> i <= 1000)) {
                    break;
                }
                i += 1;
            }

            in = new BufferedInputStream(
                    new FileInputStream(new File(rawPic)));
            // The stream was reopened because the bounds pass consumed it. An inSampleSize of 2^i
            // (4 in the example) makes the decoder skip pixels, which cuts memory by that factor
            // squared.
            options.inSampleSize = (int) Math.pow(2.0D, i);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 读取资源中的图片
     *
     * @param c_for_use 上下文
     * @param rawPic    资源id
     * @return 图片
     */
    public static Bitmap revitionImageSize(Context c_for_use, int rawPic) {
        return readBitMap(c_for_use, rawPic);
    }

    public static Bitmap readBitMap(Context c_for_use, int rawPic) {

        BitmapFactory.Options opt = new BitmapFactory.Options();

        // RGB_565 stores 2 bytes per pixel and no alpha, half of what ARGB_8888 needs.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;

        opt.inPurgeable = true;

        opt.inInputShareable = true;


        InputStream is = c_for_use.getResources().openRawResource(rawPic);

        Bitmap result = BitmapFactory.decodeStream(is, null, opt);
        try {
            // A failure while closing is only printed; the decoded bitmap is still returned.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 指定尺寸的图片压缩
     */
    public static Bitmap resizeBitmap(Bitmap source, int maxResolution,
                                      final int MAX_RESOLUTION) throws OutOfMemoryError {
        // Delegates with rotation 0, so only scaling can happen.
        return resizeBitmap(source, maxResolution, MAX_RESOLUTION, 0);
    }

    public static Bitmap resizeBitmap(Bitmap source, int maxResolution,
                                      final int MAX_RESOLUTION, int fromdegree) throws OutOfMemoryError {
        int width = source.getWidth();

        int height = source.getHeight();
        // maxResolution limits the width and MAX_RESOLUTION limits the height. At 90 or 270
        // degrees they swap, because the sides trade places after rotation.
        int longest = maxResolution;
        int longestNew = MAX_RESOLUTION;
        if (fromdegree == 90 || fromdegree == 270) {
            longest = MAX_RESOLUTION;
            longestNew = maxResolution;
        }
        int newWidth = width;
        int newHeight = height;
        boolean needResize = false;
        if (width > longest || height > longestNew) {
            needResize = true;
            // A landscape image over the width limit is scaled to that width: 2000x1000 with
            // limits 1000/800 gives 1000x500. Otherwise the height is fitted: 800x1200 gives
            // 533x800.
            if (width > height && width > longest) {
                newWidth = longest;
                newHeight = (int) (height * ((float) longest / width));
            } else {
                newHeight = longestNew;
                newWidth = (int) (width * ((float) longestNew / height));
            }
        }
        if (!needResize && fromdegree == 0) {
            // Input that needs neither scaling nor rotation is returned as the same object, not a
            // copy.
            return source;
        }
        Bitmap newBitmap = null;
        if (fromdegree == 0) {
            newBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight,
                    true);
        } else {
            // Scale and rotation share one matrix, so a single createBitmap call does both.
            // Without a resize the scale is 1.
            Matrix matrix = new Matrix();
            matrix.postScale(newWidth / ((float) width), newHeight
                    / ((float) height));
            matrix.postRotate(fromdegree);
            newBitmap = Bitmap.createBitmap(source, 0, 0, width, height,
                    matrix, true);
        }
        return newBitmap;
    }

    /**
     * 图片压缩
     */
    public static String compressImage(Context context, String filePath) {
        String fileName = FileUtil.getFileNameNoSuffix(filePath);
        // Output goes to the cache dir under the source's base name plus .jpg, so sources with the
        // same base name write to one file.
        String newFilePath = context.getApplicationContext().getCacheDir() + "/" + fileName + ".jpg";
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        // An undecodable path makes the method return the original path untouched.
        if (bitmap == null) {
            return filePath;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 20 of 100 gives up much detail to get a small file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        try {
            FileOutputStream fos = new FileOutputStream(newFilePath);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            return newFilePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A write failure also falls back to the original path.
        return filePath;
    }

    /**
     * view转Bitmap
     *
     * @param v 跟布局视图
     */
    public static Bitmap convertViewToBitmap(View v) {
        //...计算不运行的视图的大小
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs let the view report its full wanted size, so it can be captured even
        // when it is not on screen.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);

        //截图
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // buildDrawingCache renders into the view's cache bitmap, which getDrawingCache then
        // returns.
        v.buildDrawingCache();
        v.buildLayer();

        return v.getDrawingCache();
    }

    /**
     * 对整个View进行截图
     */
    public static Bitmap loadBitmapFromView(View v) {
        //获取视图
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measures the view with UNSPECIFIED specs and sizes a new ARGB_8888 bitmap from the
        // result. A measured width or height of 0 makes Bitmap.createBitmap throw.
        v.measure(w, h);
        // 新建画布（大小是现成的大小）
        Bitmap bmp = Bitmap.createBitmap(v.getMeasuredWidth(),
                v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // 根据画布new出canvas
        Canvas canvas = new Canvas(bmp);
        // 把整个view显示到画布
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // layout has to come before draw, so the view and its children have positions to draw at.
        v.draw(canvas);
        return bmp;
    }

}
