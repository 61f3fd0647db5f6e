package com.welnero.booth.face.changer.constant;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.welnero.booth.face.changer.ScalingUtilities;

public class Constant {
	/** Folder of the saved works, below external storage or the app's files dir. */
	public static final String DEVELOPER_FOLDER = "/FaceChanger";
	public static final String AppUrl = "https://play.google.com/store/apps/details?id=com.welnero.booth.face.changer";

	/**
	 * FIT gives the whole bitmap, its aspect kept, as large as fits dstWidth x dstHeight. CROP
	 * gives exactly dstWidth x dstHeight, cut from the middle of the bitmap at that aspect.
	 */
	public static Bitmap createScaledBitmap(Bitmap unscaledBitmap,
			ScalingUtilities.ScalingLogic scalingLogic, int dstWidth, int dstHeight) {
		int srcWidth = unscaledBitmap.getWidth();
		int srcHeight = unscaledBitmap.getHeight();
		Rect srcRect = new Rect(0, 0, srcWidth, srcHeight);
		boolean srcWider = (long) srcWidth * dstHeight > (long) dstWidth * srcHeight;
		if (scalingLogic == ScalingUtilities.ScalingLogic.CROP) {
			if (srcWider) {
				int cropWidth = srcHeight * dstWidth / dstHeight;
				srcRect.left = (srcWidth - cropWidth) / 2;
				srcRect.right = srcRect.left + cropWidth;
			} else {
				int cropHeight = srcWidth * dstHeight / dstWidth;
				srcRect.top = (srcHeight - cropHeight) / 2;
				srcRect.bottom = srcRect.top + cropHeight;
			}
		} else if (srcWider) {
			dstHeight = srcHeight * dstWidth / srcWidth;
		} else {
			dstWidth = srcWidth * dstHeight / srcHeight;
		}
		Bitmap scaledBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
		new Canvas(scaledBitmap).drawBitmap(unscaledBitmap, srcRect,
				new Rect(0, 0, dstWidth, dstHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
		return scaledBitmap;
	}
}
