/*
 * Robolectric tests of the editor screen, reached the way the app reaches it: a photo is written
 * to the camera temp file and a crop result is passed to SelectionImage. They pick art through the
 * two list views, drag pieces with touch events, answer the delete dialog and save. They check
 * what shows by rendering the view and comparing pixel colours within a tolerance. Other tests
 * cover the scaling helper on its own and the alert shown when no photo loads.
 */
package com.welnero.booth.face.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.photo.common.MenuActivityHelper;
import com.welnero.booth.face.changer.constant.Constant;
import com.welnero.booth.face.changer.dragListener.DraggableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	private static final int PHOTO = Color.YELLOW;
	/**
	 * The colours expected where an Eye piece and a Mask piece show at their centres.
	 */
	private static final int EYE = 0xFF1E88E5, MASK = 0xFF8E24AA;

	private TattoActivity editor;
	private DraggableImageView editPhoto;

	/** Writes the photo as the crop screen does, and opens the editor as SelectionImage does. */
	private void openEditor(boolean withPhoto) throws Exception {
		// A 200 x 100 yellow photo gives a 2:1 aspect for the fit check and a background colour
		// for the art checks to compare against.
		if (withPhoto) {
			Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
			photo.eraseColor(PHOTO);
			FileOutputStream out = new FileOutputStream(MenuActivityHelper.getCameraTempFile(null).getPath());
			photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} else {
			MenuActivityHelper.clearCameraTempFile();
		}
		SelectionImage selection = Robolectric.setupActivity(SelectionImage.class);
		// Request 202 with -1, which is RESULT_OK, is the crop screen's answer; SelectionImage is
		// expected to start the editor from it.
		selection.onActivityResult(202, -1, null);
		Intent next = shadowOf(selection).getNextStartedActivity();
		assertEquals(TattoActivity.class.getName(), next.getComponent().getClassName());
		editor = Robolectric.buildActivity(TattoActivity.class, next).setup().get();
		editPhoto = editor.findViewById(R.id.editPhoto);
		// Polls up to 100 times, 50 ms apart, until the photo is shown or an alert is up; idling
		// the main looper runs the work posted to it meanwhile.
		for (int i = 0; i < 100 && editPhoto.getDrawable() == null
				&& ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void pick(String category, int art) {
		AdapterView<?> bottom = (AdapterView<?>) editor.findViewById(R.id.horizontalBottomTattooListView);
		// The category index follows the list order Mask, Eye, Mouth, Other, the same order as the
		// category icons.
		bottom.performItemClick(null, java.util.Arrays.asList("Mask", "Eye", "Mouth", "Other").indexOf(category), 0);
		AdapterView<?> arts = (AdapterView<?>) editor.findViewById(R.id.horizontalArtTattooListView);
		arts.performItemClick(null, art, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void answer(int button) {
		// The delete button only opens the dialog; the chosen button decides whether the pieces
		// go.
		editor.findViewById(R.id.deleteBtn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void drag(float fromX, float fromY, float toX, float toY) {
		long now = SystemClock.uptimeMillis();
		// One MOVE carries the whole offset, since the dragged piece moves by the distance from
		// the previous event.
		editPhoto.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		editPhoto.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
		editPhoto.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	private Bitmap shown() {
		// Drawing the view renders the photo and every placed piece, as onDraw paints them over
		// the image.
		Bitmap shown = Bitmap.createBitmap(editPhoto.getWidth(), editPhoto.getHeight(), Bitmap.Config.ARGB_8888);
		editPhoto.draw(new Canvas(shown));
		return shown;
	}

	private static void assertColor(int expected, int actual) {
		// Sums the red, green and blue differences and needs less than 40, leaving room for JPEG
		// loss and filtered scaling; alpha is not compared. Yellow against (250, 252, 10) gives 5
		// + 3 + 10 = 18, which passes.
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual))
				+ Math.abs(Color.green(expected) - Color.green(actual))
				+ Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
	}

	@Test
	public void photoShowsFittedBelowTheHeader() throws Exception {
		openEditor(true);
		Bitmap shown = ((BitmapDrawable) editPhoto.getDrawable()).getBitmap();
		int screenWidth = editor.getResources().getDisplayMetrics().widthPixels;
		// The 2:1 photo is fitted to the screen width, so its height is half of that width.
		assertEquals(screenWidth, shown.getWidth());
		assertEquals(screenWidth / 2, shown.getHeight());
		assertColor(PHOTO, shown.getPixel(10, 10));
	}

	@Test
	public void categoryTapFillsTheArtListFromItsAssetsFolder() throws Exception {
		openEditor(true);
		AdapterView<?> bottom = (AdapterView<?>) editor.findViewById(R.id.horizontalBottomTattooListView);
		// Index 2 is the Mouth category; its art list becomes visible and holds one item per file
		// in the Mouth assets folder.
		bottom.performItemClick(null, 2, 0);
		AdapterView<?> arts = (AdapterView<?>) editor.findViewById(R.id.horizontalArtTattooListView);
		assertEquals(View.VISIBLE, arts.getVisibility());
		assertEquals(editor.getAssets().list("Mouth").length, arts.getAdapter().getCount());
		assertEquals("mouth1.png", arts.getItemAtPosition(0));
	}

	@Test
	public void eyePlacesTwoPiecesAndARepickReplacesThem() throws Exception {
		openEditor(true);
		int cx = editPhoto.getWidth() / 2, cy = editPhoto.getHeight() / 2;
		pick("Eye", 0);
		assertEquals(View.GONE, editor.findViewById(R.id.horizontalArtTattooListView).getVisibility());
		assertColor(EYE, shown().getPixel(cx, cy));
		// Dragging the top piece away shows the second one beneath it.
		drag(cx, cy, cx - 60, cy);
		assertColor(EYE, shown().getPixel(cx - 60, cy));
		assertColor(EYE, shown().getPixel(cx, cy));
		// The second drag moves the piece left behind, so the photo shows through at the centre.
		drag(cx, cy, cx + 60, cy);
		assertColor(PHOTO, shown().getPixel(cx, cy));

		// A second Eye pick replaces both pieces where they stand: nothing new in the middle.
		pick("Eye", 1);
		assertColor(PHOTO, shown().getPixel(cx, cy));
		assertColor(EYE, shown().getPixel(cx - 60, cy));
		assertColor(EYE, shown().getPixel(cx + 60, cy));
	}

	@Test
	public void aRepickInACategoryReplacesAndThe21stPlacementIsRefused() throws Exception {
		openEditor(true);
		int cx = editPhoto.getWidth() / 2, cy = editPhoto.getHeight() / 2;
		for (int i = 0; i < 20; i++) {
			// Twenty picks alternate between two Mask arts; each pick after the first replaces the
			// one piece, and none is refused.
			pick("Mask", i % 2);
		}
		assertNull(ShadowToast.getLatestToast());
		drag(cx, cy, cx, cy + 40);
		assertColor(PHOTO, shown().getPixel(cx, 20));
		pick("Mouth", 0);
		// The limit counts picks, not pieces shown: the 21st pick is refused although only one
		// mask is placed, and the mask stays where it was dragged.
		assertEquals("You accessed the tattoo limit", ShadowToast.getTextOfLatestToast());
		assertColor(MASK, shown().getPixel(cx, cy + 40));
	}

	@Test
	public void removeAllAsksFirst() throws Exception {
		openEditor(true);
		int cx = editPhoto.getWidth() / 2, cy = editPhoto.getHeight() / 2;
		pick("Mask", 1);
		// Negative keeps the pieces; positive then removes them all.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertColor(MASK, shown().getPixel(cx, cy));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertColor(PHOTO, shown().getPixel(cx, cy));
	}

	@Test
	public void saveWritesThePhotoWithItsPiecesWhereStorageIs() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		openEditor(true);
		int cx = editPhoto.getWidth() / 2, cy = editPhoto.getHeight() / 2;
		pick("Other", 0);
		// Drags the Other piece from the centre to (30, 30), where its green must show in the
		// saved image.
		drag(cx, cy, 30, 30);
		editor.findViewById(R.id.saveBtn).performClick();
		assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast());
		// The editor's storage root is read from its private static field, so the test looks in
		// the same folder.
		File[] saved = new File(ReflectionHelpers.getStaticField(TattoActivity.class, "extStorageDirectory")
				+ Constant.DEVELOPER_FOLDER).listFiles();
		assertEquals(1, saved.length);
		Bitmap image = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
		assertEquals(editPhoto.getWidth(), image.getWidth());
		assertColor(0xFF43A047, image.getPixel(30, 30));
		assertColor(PHOTO, image.getPixel(cx, cy));
		saved[0].delete();

		// With storage unmounted, the same save goes to the app's files directory instead.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		editor.findViewById(R.id.saveBtn).performClick();
		assertEquals(1, new File(editor.getFilesDir() + Constant.DEVELOPER_FOLDER).listFiles().length);
	}

	@Test
	public void fitKeepsTheAspectAndCropFillsExactly() {
		Bitmap wide = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
		// 400 x 100 into 200 x 200: the source is wider, so the height becomes 100 * 200 / 400 =
		// 50; the tall case mirrors this to a width of 50.
		Bitmap fit = Constant.createScaledBitmap(wide, ScalingUtilities.ScalingLogic.FIT, 200, 200);
		assertEquals(200, fit.getWidth());
		assertEquals(50, fit.getHeight());
		Bitmap tall = Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888);
		fit = Constant.createScaledBitmap(tall, ScalingUtilities.ScalingLogic.FIT, 200, 200);
		assertEquals(50, fit.getWidth());
		assertEquals(200, fit.getHeight());

		wide.eraseColor(Color.RED);
		wide.setPixel(0, 0, Color.BLUE);
		// CROP of 400 x 100 to 60 x 60 keeps a 100-wide middle strip, columns 150 to 250, so pixel
		// (0, 0) comes out red.
		Bitmap crop = Constant.createScaledBitmap(wide, ScalingUtilities.ScalingLogic.CROP, 60, 60);
		assertEquals(60, crop.getWidth());
		assertEquals(60, crop.getHeight());
		// The middle is kept, so the blue corner pixel is cut away.
		assertColor(Color.RED, crop.getPixel(0, 0));
	}

	@Test
	public void aPhotoThatFailsToLoadShowsTheAlert() throws Exception {
		openEditor(false);
		assertNull(editPhoto.getDrawable());
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
