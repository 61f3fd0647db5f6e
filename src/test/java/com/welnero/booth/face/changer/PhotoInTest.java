/*
 * Robolectric tests of how a photo reaches CropRotateActivity and what that screen leaves behind.
 * The camera path runs through MediaStoreFixture registered under the media store authority. The
 * gallery path runs through a stream registered for the picked Uri, and both paths must end in
 * crop request 202 carrying the image's Uri. The remaining tests drive the crop screen on a 160 x
 * 80 photo in the camera temp file: turning, marking a frame and OK, Cancel, and a missing file.
 */
package com.welnero.booth.face.changer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.photo.common.MenuActivityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PhotoInTest {

	/**
	 * Only the size matters; the pixels are left blank.
	 */
	private static byte[] jpeg(int width, int height) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
				.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}

	private static File tempFile() {
		return new File(MenuActivityHelper.getCameraTempFile(null).getPath());
	}

	/** Starts the crop screen as SelectionImage does after the camera wrote a 160 x 80 photo. */
	private static Activity cropCameraPhoto() throws Exception {
		// The same file, intent data and isCamera extra that SelectionImage sends after the
		// camera, as the first test checks.
		FileOutputStream out = new FileOutputStream(tempFile());
		out.write(jpeg(160, 80));
		out.close();
		Intent it = new Intent().setData(Uri.fromFile(tempFile())).putExtra("isCamera", true);
		return Robolectric.buildActivity(CropRotateActivity.class, it).setup().get();
	}

	private static Bitmap shown(Activity crop) {
		// The displayed bitmap is the copy showPhoto makes, so its size is the fitted photo's
		// size.
		ImageView display = crop.findViewById(R.id.crop_display);
		return ((BitmapDrawable) display.getDrawable()).getBitmap();
	}

	/**
	 * The host's media store, as far as the camera intent needs it: Android hands it the file of
	 * EXTRA_OUTPUT and gives the camera the content Uri it returns.
	 */
	public static class MediaStoreFixture extends ContentProvider {
		static final Uri INDEXED = Uri.parse("content://media/external/images/media/1");
		/**
		 * Static so the test can read the path passed in the last call once the click has run.
		 */
		static String scannedPath;

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			// Records the argument and answers with INDEXED under EXTRA_STREAM, the Uri the test
			// then expects as the camera's EXTRA_OUTPUT.
			scannedPath = arg;
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, INDEXED);
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		/**
		 * The other members return no data; the test only checks call.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void cameraPhotoGoesToTheCropScreen() throws Exception {
		// Registers the fixture under MediaStore.AUTHORITY, so content calls to the media store
		// reach it during this test.
		Robolectric.buildContentProvider(MediaStoreFixture.class).create(MediaStore.AUTHORITY);
		SelectionImage selection = Robolectric.setupActivity(SelectionImage.class);
		// The ad banner must be the first child of adlayout.
		assertTrue(((ViewGroup) selection.findViewById(R.id.adlayout)).getChildAt(0) instanceof AdView);
		selection.findViewById(R.id.takeImage).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(selection).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(200, camera.requestCode);
		assertEquals(MediaStoreFixture.INDEXED, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// The path handed to the media store is the camera temp file's path.
		assertEquals(tempFile().getPath(), MediaStoreFixture.scannedPath);

		// A camera result carries no data, yet the crop request must carry the temp file's Uri.
		shadowOf(selection).receiveResult(camera.intent, Activity.RESULT_OK, null);
		ShadowActivity.IntentForResult crop = shadowOf(selection).getNextStartedActivityForResult();
		assertEquals(CropRotateActivity.class.getName(), crop.intent.getComponent().getClassName());
		assertEquals(202, crop.requestCode);
		assertEquals(Uri.fromFile(tempFile()), crop.intent.getData());
		assertTrue(crop.intent.getBooleanExtra("isCamera", false));
	}

	@Test
	public void galleryPickGoesToTheCropScreenWhichReadsIt() throws Exception {
		SelectionImage selection = Robolectric.setupActivity(SelectionImage.class);
		selection.findViewById(R.id.galleryImg).performClick();
		ShadowActivity.IntentForResult gallery = shadowOf(selection).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		assertEquals(201, gallery.requestCode);

		// A gallery result with null data starts nothing.
		shadowOf(selection).receiveResult(gallery.intent, Activity.RESULT_OK, null);
		assertNull(shadowOf(selection).getNextStartedActivityForResult());

		Uri picked = Uri.parse("content://media/external/images/media/7");
		// A 100 x 100 JPEG served for the picked Uri lets the crop screen read it.
		shadowOf(selection.getContentResolver()).registerInputStream(picked,
				new ByteArrayInputStream(jpeg(100, 100)));
		shadowOf(selection).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
		Intent crop = shadowOf(selection).getNextStartedActivityForResult().intent;
		assertEquals(CropRotateActivity.class.getName(), crop.getComponent().getClassName());
		assertEquals(picked, crop.getData());
		Activity cropScreen = Robolectric.buildActivity(CropRotateActivity.class, crop).setup().get();
		// A square image fitted to the screen stays square.
		assertEquals(shown(cropScreen).getWidth(), shown(cropScreen).getHeight());
	}

	@Test
	public void turningSwapsWidthAndHeight() throws Exception {
		Activity crop = cropCameraPhoto();
		int width = shown(crop).getWidth(), height = shown(crop).getHeight();
		// The 160 x 80 photo keeps its 2:1 aspect when fitted.
		assertEquals(width, 2 * height);
		crop.findViewById(R.id.rotate_cw).performClick();
		assertEquals(height, shown(crop).getWidth());
		assertEquals(width, shown(crop).getHeight());
		// Turning back the other way restores the first width.
		crop.findViewById(R.id.rotate_ccw).performClick();
		assertEquals(width, shown(crop).getWidth());
	}

	@Test
	public void okWritesTheMarkedFrameToTheTempFile() throws Exception {
		Activity crop = cropCameraPhoto();
		ImageView display = crop.findViewById(R.id.crop_display);
		// The test's finger goes from photo pixel (10, 10) to (110, 60), placed where the view shows them.
		float[] corners = { 10, 10, 110, 60 };
		// The image matrix maps photo pixels to view points, the reverse of what onTouch does.
		display.getImageMatrix().mapPoints(corners);
		long now = SystemClock.uptimeMillis();
		display.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0));
		// No ACTION_UP is sent: the MOVE alone sets the frame, since every action other than DOWN
		// rebuilds it.
		display.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, corners[2], corners[3], 0));
		crop.findViewById(R.id.crop_ok).performClick();

		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		Bitmap written = BitmapFactory.decodeStream(new FileInputStream(tempFile()));
		// The frame is 100 x 50 in the fitted photo's pixels; the tolerance of 1 covers the int
		// truncation after the matrix round trip.
		assertEquals(100, written.getWidth(), 1);
		assertEquals(50, written.getHeight(), 1);
	}

	@Test
	public void cancelLeavesTheTempFileAsItWas() throws Exception {
		Activity crop = cropCameraPhoto();
		byte[] before = Files.readAllBytes(tempFile().toPath());
		// A turn changes only the photo in memory, so the file stays byte for byte the same.
		crop.findViewById(R.id.rotate_cw).performClick();
		crop.findViewById(R.id.crop_cancel).performClick();
		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
		assertArrayEquals(before, Files.readAllBytes(tempFile().toPath()));
	}

	@Test
	public void anUnreadablePhotoShowsTheAlertAndGivesNoResult() {
		MenuActivityHelper.clearCameraTempFile();
		Intent it = new Intent().setData(Uri.fromFile(tempFile()));
		Activity crop = Robolectric.buildActivity(CropRotateActivity.class, it).setup().get();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// With nothing loaded, photo is null and OK does nothing, so the result stays at
		// Activity's default RESULT_CANCELED and no file is written.
		crop.findViewById(R.id.crop_ok).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
		assertTrue(!tempFile().exists());
	}
}
