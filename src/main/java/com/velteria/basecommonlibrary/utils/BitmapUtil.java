/*
 * Loads and scales bitmaps for thumbnails. decodeSampledBitmap first reads only the image bounds,
 * then asks calculateInSampleSize for a sampling factor, and then decodes a downsampled copy.
 * zoomBitmap stretches an existing bitmap to an exact size.
 */
package com.velteria.basecommonlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * <p>
 * 获取缩略图的时候用到
 */
public class BitmapUtil {

	/**
	 * 加载缩略图
	 *
	 * @param pathName  图片路径
	 * @param reqWidth  目标宽
	 * @param reqHeight 目标高
	 * @return 缩略图
	 */
	public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// This bounds-only pass fills outWidth and outHeight without allocating pixels, so
		// calculateInSampleSize can read them.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, opts);

		opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
		// Must be reset; otherwise the second decodeFile would again return no bitmap.
		opts.inJustDecodeBounds = false;

		return BitmapFactory.decodeFile(pathName, opts);
	}

	/**
	 * 根据给定的宽和高进行拉伸
	 *
	 * @param origin    原图
	 * @param newWidth  新图的宽
	 * @param newHeight 新图的高
	 * @return new Bitmap
	 */
	public static Bitmap zoomBitmap(Bitmap origin, int newWidth, int newHeight) {
		int height = origin.getHeight();
		int width = origin.getWidth();
		// The x and y factors are computed separately, so aspect ratio is not kept: for example,
		// 200x100 to 100x100 gives 0.5 and 1.0.
		float scaleWidth = (float) newWidth / width;
		float scaleHeight = (float) newHeight / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
		return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
	}

	/**
	 * 计算压缩比
	 */
	public static int calculateInSampleSize(BitmapFactory.Options opts, int reqWidth, int reqHeight) {
		int inSampleSize;

		final int height = opts.outHeight;
		final int width = opts.outWidth;

		if (height <= reqHeight && width <= reqWidth) {
			inSampleSize = 1;
		} else {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// Takes the smaller ratio so neither side drops below the request: for example,
			// 4000x3000 for 1000x1000 gives ratios 4 and 3, so 3.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

			// Since inSampleSize is an int, values 3 to 6 become 4 and 7 becomes 8, while 2 and
			// anything from 8 up are kept; the 3 from the example becomes 4.
			if (inSampleSize >= 3 && inSampleSize < 6.5) {
				inSampleSize = 4;
			} else if (inSampleSize >= 6.5 && inSampleSize < 8) {
				inSampleSize = 8;
			}
		}
		return inSampleSize;
	}

}
