/*
 * Start screen for picking a photo, either from the gallery or with the camera. It also
 * initialises the shared ImageLoader with its default configuration, which other screens such as
 * ImageDetail then use. Both buttons clear the camera temp file before handing off through
 * MenuActivityHelper. onActivityResult chains the steps: a camera result (200) or a gallery result
 * (201) is forwarded to CropRotateActivity under request 202, and a successful 202 opens
 * TattoActivity.
 */
package com.welnero.booth.face.changer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.photo.common.MenuActivityHelper;

public class SelectionImage extends Activity implements
		View.OnClickListener {
	private Button galleryImg;
	private Button takeImage;
	protected boolean _taken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.selection_image);
		
		// Google Ads
		LinearLayout adLayout = findViewById(R.id.adlayout);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		galleryImg = findViewById(R.id.galleryImg);
		takeImage = findViewById(R.id.takeImage);
		// this initializes the imageloader
		ImageLoaderConfiguration config = ImageLoaderConfiguration
				.createDefault(getApplicationContext());
		// Every later ImageLoader.getInstance() load depends on this init having run first.
		ImageLoader.getInstance().init(config);

		galleryImg.setOnClickListener(this);
		takeImage.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		/**
		 * To open image gallary
		 */
		case R.id.galleryImg:
			MenuActivityHelper.clearCameraTempFile();
			MenuActivityHelper.callGalleryApp(this);
			break;
		/**
		 * To take image from camera
		 */
		case R.id.takeImage:
			MenuActivityHelper.clearCameraTempFile();
			MenuActivityHelper.callCameraApp(this);
			break;

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results from any request are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			// camera result
			case 200:
				if (resultCode == RESULT_CANCELED) {
				} else {
					try {
						// The camera writes to a temp file rather than returning data. A null URI
						// is thrown into the catch, which drops the result silently.
						Uri imagePath = MenuActivityHelper
								.getCameraTempFile(this);
						if (imagePath == null) {
							throw new Exception();
						}
						Intent it = new Intent(this, CropRotateActivity.class);
						it.setData(imagePath);
						// Marks the source as the camera. The gallery branch forwards the picker's
						// own intent without this extra.
						it.putExtra("isCamera", true);
						startActivityForResult(it,
								202);
						// A zero animation for both enter and exit means the switch to the crop
						// screen has no transition.
						overridePendingTransition(0, 0);
					} catch (Exception ex) {
					}

				}
				break;

			// gallery result
			case 201:
				if (data != null && data.getData() != null) {
					// Reuses the gallery's result intent, with its data URI and extras, and
					// retargets it with setClass instead of building a new one.
					data.setClass(SelectionImage.this, CropRotateActivity.class);
					startActivityForResult(data,
							202);
				}
				break;
			// cropped result
			case 202:
				// No data from the crop result is passed on. TattoActivity is started as a plain
				// new screen.
				Intent cropIntent = new Intent(SelectionImage.this, TattoActivity.class);
				startActivity(cropIntent);
				break;
			default:
				break;
			}
		}
	}

}
