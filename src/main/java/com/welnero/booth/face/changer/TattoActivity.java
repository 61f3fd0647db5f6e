/*
 * Lets the user stamp face parts from bundled assets onto a photo and save the result as a JPEG.
 * The photo is loaded asynchronously from the camera temp file, scaled to fit the screen below the
 * header image, and shown in a draggable overlay view. Tapping a category in the bottom strip
 * lists that asset folder in a top strip. Tapping an image there decodes it and adds or replaces
 * that category's overlay, up to 20 picks. Delete clears all overlays and resets the pick counter
 * and category map, while save snapshots the view to external or internal storage.
 */
package com.welnero.booth.face.changer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.photo.common.MenuActivityHelper;
import com.photo.common.PhotoConstant;
import com.welnero.booth.face.changer.adapter.BottomTattooListAdapter;
import com.welnero.booth.face.changer.adapter.TatooListAdapter;
import com.welnero.booth.face.changer.constant.Constant;
import com.welnero.booth.face.changer.dragListener.DraggableBitmap;
import com.welnero.booth.face.changer.dragListener.DraggableImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class TattoActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Read once when the class loads, so a later change of storage root in the same process is not
	 * picked up.
	 */
	private static String extStorageDirectory = Environment
			.getExternalStorageDirectory().toString();
	private Bitmap bitmap;
	private ImageButton saveBtn, deleteBtn;
	private DraggableImageView editPhoto;
	private int screenWidth, screenHeight;
	private HorizontalListView tattooBottomListView;
	private HorizontalListView horizontalArtTattooListView;
	private BottomTattooListAdapter bottomTattooListAdapter;
	/**
	 * Passed to the bottom strip's adapter; the tapped item's text is then used as an asset folder
	 * name and compared against these labels in setTatooImage.
	 */
	private String[] categoryName = { "Mask", "Eye", "Mouth", "Other" };
	private RelativeLayout topListBg;
	/**
	 * Set by each category tap; both the asset path of a picked image and the category it is filed
	 * under come from this value.
	 */
	private String tattooFolderName;
	/**
	 * Starts at -1 and is incremented before the check, so picks counted 0 through 19 are applied
	 * and the 21st is refused; the delete dialog resets it.
	 */
	private int tatooTotal = -1;
	/**
	 * True while the top image strip is visible; a repeat category tap then only swaps the listed
	 * folder.
	 */
	private boolean tatooOpen = false;
	/**
	 * Maps a category slot number to the value addOverlayBitmap returned, so later picks in that
	 * category replace its overlay instead of stacking another.
	 */
	private HashMap<Integer, Integer> replaceMap;
	private String newFolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.tatto_activity);

		newFolder = Constant.DEVELOPER_FOLDER;
		editPhoto = findViewById(R.id.editPhoto);
		saveBtn = findViewById(R.id.saveBtn);
		deleteBtn = findViewById(R.id.deleteBtn);

		replaceMap = new HashMap<Integer, Integer>();

		Bitmap downBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.header);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		screenWidth = displayMetrics.widthPixels;
		// The header drawable is decoded only for its height, which is subtracted so the
		// fit-scaled photo leaves room for the header.
		screenHeight = displayMetrics.heightPixels - downBitmap.getHeight();

		ImageLoader.getInstance().loadImage(
				MenuActivityHelper.getCameraTempFile(this).toString(),
				new ImageLoadingListener() {
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						// Runs after onCreate has returned, so bitmap is null until then; the view
						// receives a mutable copy of the scaled image.
						bitmap = Constant.createScaledBitmap(loadedImage,
								ScalingUtilities.ScalingLogic.FIT, screenWidth, screenHeight);	
						editPhoto.setImageBitmap(bitmap.copy(bitmap.getConfig(), true));
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						PhotoConstant.errorAlert(TattoActivity.this);	
					}

					@Override
					public void onLoadingStarted(String imageUri, View view) {
					
					}
				});

		tattooBottomListView = findViewById(R.id.horizontalBottomTattooListView);
		bottomTattooListAdapter = new BottomTattooListAdapter(this,
				R.layout.bottomtattoo_adapter, categoryName);
		tattooBottomListView.setAdapter(bottomTattooListAdapter);
		tattooBottomListView.setOnItemClickListener(this);

		topListBg = findViewById(R.id.topListBg);
		horizontalArtTattooListView = findViewById(R.id.horizontalArtTattooListView);
		horizontalArtTattooListView.setOnItemClickListener(this);

		saveBtn.setOnClickListener(this);
		deleteBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// An IOException can only come from closing the stream inside saveImage's failure path; it
		// is only logged.
		case R.id.saveBtn:
			try {
				saveImage();
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case R.id.deleteBtn:
			removetatooImage();
			break;
		}
	}

	public void saveImage() throws IOException {
		String _location;
		// check if sd card is present or not

		if (isSdPresent()) {
			// Paths are built by plain concatenation, so any separator between the storage root
			// and the folder must come from newFolder.
			File folder = new File(extStorageDirectory + newFolder);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			_location = extStorageDirectory + newFolder;
		}
		// if sd card is not present save in local directory
		else {
			try {
				File myNewFolder = new File(getFilesDir() + newFolder);
				if (!myNewFolder.exists()) {

					// mkdir creates only the last path segment, so it succeeds only when the
					// parent directory already exists.
					myNewFolder.mkdir();
				}
			} catch (Exception e) {

				Toast.makeText(TattoActivity.this,
						"Desire folder in sd card not found", Toast.LENGTH_LONG)
						.show();
				e.printStackTrace();
			}
			_location = getFilesDir() + newFolder;
		}

		Calendar currentDate = Calendar.getInstance();
		// Names have one-second resolution, so two saves in the same second get the same name and
		// the second overwrites the first.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMMddHmmss");
		String dateNow = formatter.format(currentDate.getTime());

		File file = new File(_location + "/" + dateNow + ".9.JPEG");
		FileOutputStream fos = null;
		try {

			fos = new FileOutputStream(file);

			// The drawing cache is enabled only for this capture; the saved image is the view as
			// rendered, overlays included, at JPEG quality 100.
			editPhoto.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(editPhoto.getDrawingCache());
			editPhoto.setDrawingCacheEnabled(false);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			fos.close();
			Toast.makeText(TattoActivity.this, "Successfully saved",
					Toast.LENGTH_LONG).show();

		} catch (Exception e) {
			// A photo view with nothing drawn yet has no drawing cache; a failed save keeps no file.
			if (fos != null)
				fos.close();
			file.delete();
			Toast.makeText(TattoActivity.this, "Error", Toast.LENGTH_LONG)
					.show();
		}
	}

	public static boolean isSdPresent() {

		// MEDIA_MOUNTED means mounted for reading and writing, so a read-only card counts as
		// absent and saving falls back to internal storage.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	private void removetatooImage() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Remove Change!");
		builder.setMessage("Are you sure to want to remove all changes on image?");
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				// With the map cleared and the counter back at -1, the next pick in any category
				// adds a fresh overlay and the full allowance of 20 picks returns.
				editPhoto.removeAll();
				replaceMap = new HashMap<Integer, Integer>();
				tatooTotal = -1;
			}
		});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void setTatooImage(Bitmap bmp, String category) {
		// The first pick in a category adds an overlay and records its slot, and later picks
		// replace it, so each category keeps one stamp. Example: two Mouth picks add once under
		// key 3, then replace that overlay.
		final DraggableBitmap stamp = new DraggableBitmap(bmp);

		if (category.equalsIgnoreCase(categoryName[0])) {
			if (!replaceMap.containsKey(1))
				replaceMap.put(1, editPhoto.addOverlayBitmap(stamp));
			else
				editPhoto.replaceOverlayBitmap(stamp, replaceMap.get(1));

		} else if (category.equalsIgnoreCase(categoryName[1])) {

			// Eye uses two slots: the first Eye pick adds the same stamp twice, under keys 2 and
			// 5, and later Eye picks replace both.
			if (!replaceMap.containsKey(2))
				replaceMap.put(2, editPhoto.addOverlayBitmap(stamp));

			if (!replaceMap.containsKey(5))
				replaceMap.put(5, editPhoto.addOverlayBitmap(stamp));
			else if (replaceMap.containsKey(2)) {
				editPhoto.replaceOverlayBitmap(stamp, replaceMap.get(2));
				editPhoto.replaceOverlayBitmap(stamp, replaceMap.get(5));
			}

		} else if (category.equalsIgnoreCase(categoryName[2])) {
			if (!replaceMap.containsKey(3))
				replaceMap.put(3, editPhoto.addOverlayBitmap(stamp));
			else
				editPhoto.replaceOverlayBitmap(stamp, replaceMap.get(3));

		} else if (category.equalsIgnoreCase(categoryName[3])) {

			if (!replaceMap.containsKey(4))
				replaceMap.put(4, editPhoto.addOverlayBitmap(stamp));
			else
				editPhoto.replaceOverlayBitmap(stamp, replaceMap.get(4));

		} else if (category.equalsIgnoreCase(categoryName[4])) {
			if (!replaceMap.containsKey(5))
				replaceMap.put(5, editPhoto.addOverlayBitmap(stamp));
			else
				editPhoto.replaceOverlayBitmap(stamp, replaceMap.get(5));

		} else if (category.equalsIgnoreCase(categoryName[6])) {
			if (!replaceMap.containsKey(7))
				replaceMap.put(7, editPhoto.addOverlayBitmap(stamp));
			else
				editPhoto.replaceOverlayBitmap(stamp, replaceMap.get(7));

		} else if (category.equalsIgnoreCase(categoryName[7])) {
			if (!replaceMap.containsKey(8))
				replaceMap.put(8, editPhoto.addOverlayBitmap(stamp));
			else
				editPhoto.replaceOverlayBitmap(stamp, replaceMap.get(8));
		}

		// Redraws the view so the added or replaced overlay appears at once.
		editPhoto.invalidate();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {

		case R.id.horizontalBottomTattooListView:

			// Opens the top strip on the first category tap; it stays open through further
			// category taps until an image is picked.
			if (!tatooOpen) {
				topListBg.setVisibility(View.VISIBLE);
				horizontalArtTattooListView.setVisibility(View.VISIBLE);
				tatooOpen = true;
			}

			AssetManager assetManager = getAssets();
			tattooFolderName = tattooBottomListView.getItemAtPosition(position)
					.toString();
			try {

				// If the folder cannot be listed, the exception is swallowed and the top strip
				// keeps its previous adapter.
				String[] files = assetManager.list(tattooBottomListView
						.getItemAtPosition(position).toString());
				TatooListAdapter tatooAdapter = new TatooListAdapter(this,
						R.layout.tatto_list_adapter, files, tattooBottomListView
								.getItemAtPosition(position).toString());
				horizontalArtTattooListView.setAdapter(tatooAdapter);

			} catch (Exception e) {
			}
			break;

		case R.id.horizontalArtTattooListView:
			Bitmap bitmap = getBitmapFromAsset(horizontalArtTattooListView
					.getItemAtPosition(position).toString());

			if (null != bitmap) {
				// Counts every decoded pick, including refused ones, so the value keeps rising
				// past 20 until the delete dialog resets it.
				tatooTotal++;
				if (tatooTotal < 20) {
					setTatooImage(bitmap, tattooFolderName);
					tatooOpen = false;
					horizontalArtTattooListView.setVisibility(View.GONE);
					topListBg.setVisibility(View.GONE);
					// Closing the strip clears tatooOpen, so the next category tap shows it again.
					break;
				}

				else
					Toast.makeText(getApplicationContext(),
							"You accessed the tattoo limit", Toast.LENGTH_LONG)
							.show();
			}

			break;
		}

	}

	private Bitmap getBitmapFromAsset(String strName) {
		AssetManager assetManager = getAssets();

		InputStream istr;
		Bitmap bitmap = null;
		try {

			// Yields null when the asset cannot be opened (the IOException is logged) or cannot be
			// decoded; the caller skips a null result.
			istr = assetManager.open(tattooFolderName + "/" + strName);
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return bitmap;
	}

}
