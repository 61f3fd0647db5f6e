/*
 * Robolectric tests cover the saved-works flow from start to finish. They write JPEG files into
 * the developer folder on external storage, reach the gallery by clicking the menu button, and
 * open the detail screen by clicking a grid item. From there they exercise its delete, share and
 * mail buttons. Storage is mounted before each test, files are saved before the screens that read
 * the folder are opened, and openDetail waits until the image loads or an alert shows.
 */
package com.welnero.booth.face.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.welnero.booth.face.changer.constant.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SavedWorksTest {
	private File folder;

	@Before
	public void mountStorage() {
		// The folder path comes from the shadowed external storage directory, so the files written
		// by save land where the gallery and detail screens look.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		folder = new File(Environment.getExternalStorageDirectory() + Constant.DEVELOPER_FOLDER);
	}

	private File save(String name) throws Exception {
		folder.mkdirs();
		File file = new File(folder, name);
		FileOutputStream out = new FileOutputStream(file);
		// A blank 40x30 bitmap compressed at quality 90 gives a real JPEG that the detail screen
		// can decode into a drawable.
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return file;
	}

	/** Opens the saved works from the menu, as the user does. */
	private TattoGallery openSavedWorks() {
		MenuClass menu = Robolectric.setupActivity(MenuClass.class);
		menu.findViewById(R.id.myTatooBtn).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// Checks that the menu button targets TattoGallery, then builds the gallery from that same
		// intent so its extras carry through.
		assertEquals(TattoGallery.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(TattoGallery.class, intent).setup().get();
	}

	private static ImageDetail openDetail(Intent intent) throws Exception {
		ImageDetail detail = Robolectric.buildActivity(ImageDetail.class, intent).setup().get();
		ImageView image = detail.findViewById(R.id.mainImageView);
		// Polls at most 100 times with 50 ms sleeps, about five seconds, idling the main looper
		// each round so work posted back to it can finish. It stops early once a drawable or an
		// alert appears, so a missing file never waits out the full time.
		for (int i = 0; i < 100 && image.getDrawable() == null
				&& ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return detail;
	}

	private static void pressDeleteAndAnswerYes(ImageDetail detail) {
		detail.findViewById(R.id.delButton).performClick();
		// Confirms the latest dialog with its positive button, then idles the looper so the work
		// the click posts runs before the assertions.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gridShowsTheSavedImagesAndDropsADeletedOne() throws Exception {
		// No file is saved yet at this point, so the grid must be empty.
		assertEquals(0, ((GridView) openSavedWorks().findViewById(R.id.gridView)).getCount());

		File first = save("first.9.JPEG");
		save("second.9.JPEG");
		TattoGallery gallery = openSavedWorks();
		GridView grid = gallery.findViewById(R.id.gridView);
		assertEquals(2, grid.getCount());

		// The test does not rely on the grid's order, so it looks up which position holds the
		// first file's URI. If item 0 is the second file, position becomes 1.
		int position = grid.getItemAtPosition(0).equals(Uri.fromFile(first).toString()) ? 0 : 1;
		grid.performItemClick(null, position, 0);
		Intent detailIntent = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Uri.fromFile(first).toString(), detailIntent.getStringExtra("ImgUrl"));
		ImageDetail detail = openDetail(detailIntent);
		assertNotNull(((ImageView) detail.findViewById(R.id.mainImageView)).getDrawable());

		pressDeleteAndAnswerYes(detail);
		assertFalse(first.exists());
		assertTrue(detail.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
		// Passes the detail's OK result to the gallery through its shadow. After that the grid
		// should drop from two items to one, and the static deleted flag should be back to false.
		shadowOf(gallery).receiveResult(detailIntent, Activity.RESULT_OK, null);
		assertEquals(1, grid.getCount());
		assertFalse(ImageDetail.deleted);
	}

	@Test
	public void shareSendsTheAppLinkAndMailSendsTheImage() throws Exception {
		File saved = save("shared.9.JPEG");
		ImageDetail detail = openDetail(new Intent().putExtra("ImgUrl", Uri.fromFile(saved).toString()));
		// The first child of the ad layout must be the AdView the screen adds.
		assertTrue(((ViewGroup) detail.findViewById(R.id.adlayout)).getChildAt(0) instanceof AdView);

		detail.findViewById(R.id.shareButton).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + Constant.AppUrl));

		detail.findViewById(R.id.mailButton).performClick();
		chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/JPEG", mail.getType());
		assertEquals(Uri.fromFile(saved), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().endsWith(Constant.AppUrl));
	}

	@Test
	public void aMissingImageShowsTheAlertAndItsDeleteToastsError() throws Exception {
		// A URI for a file that is never written, so loading fails and the alert shows instead.
		String missing = Uri.fromFile(new File(folder, "missing.9.JPEG")).toString();
		ImageDetail detail = openDetail(new Intent().putExtra("ImgUrl", missing));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		pressDeleteAndAnswerYes(detail);
		// Deleting a file that does not exist shows an "error" toast and leaves the screen open.
		assertEquals("error", ShadowToast.getTextOfLatestToast());
		assertFalse(detail.isFinishing());
	}
}
