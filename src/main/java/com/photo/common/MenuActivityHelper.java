package com.photo.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the camera and gallery apps, and owns the one temp JPEG that the camera writes and the
 * crop screen overwrites with its result.
 */
public class MenuActivityHelper {

	private static File cameraTempFile() {
		return new File(Environment.getExternalStorageDirectory(), "camera_temp.jpg");
	}

	public static void clearCameraTempFile() {
		cameraTempFile().delete();
	}

	public static Uri getCameraTempFile(Context context) {
		return Uri.fromFile(cameraTempFile());
	}

	/** The camera writes its photo to the temp file; SelectionImage reads request 200. */
	public static void callCameraApp(Activity activity) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile(activity));
		activity.startActivityForResult(intent, 200);
	}

	/** The picked image's Uri comes back as the result's data; SelectionImage reads request 201. */
	public static void callGalleryApp(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, 201);
	}
}
