/*
 * Shows one saved image, whose URI arrives in the "ImgUrl" intent extra, and lets the user mail
 * it, share the app link, or delete it. onCreate adds a banner ad, wires the three buttons to
 * onClick and starts an asynchronous load through the ImageLoader singleton, which
 * SelectionImage.onCreate initialises. onClick sends each button to its own handler. Mailing and
 * deleting both turn imgUrl into a local File, so the extra must name a file on the device. A
 * confirmed, successful delete sets the static deleted flag and RESULT_OK and then closes the
 * screen.
 */
package com.welnero.booth.face.changer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.photo.common.BitmapScaler;
import com.photo.common.PhotoConstant;
import com.welnero.booth.face.changer.constant.Constant;

import java.io.File;

public class ImageDetail extends Activity implements View.OnClickListener {

	/**
	 * Stays null if the launching intent has no "ImgUrl" extra. It is read again by sendEmail and
	 * by the delete dialog.
	 */
	private String imgUrl = null;

	private ImageView mainImageView, delButton, shareButton,mailButton;
	/**
	 * Static, so it is shared by every instance and outlives this screen. It is set true only
	 * after a successful delete, and nothing here sets it back to false.
	 */
	public static boolean deleted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the window has already
		// been built.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.image_detail);
		
		// Google Ads
		LinearLayout adLayout = findViewById(R.id.adlayout);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		mainImageView = findViewById(R.id.mainImageView);
		delButton = findViewById(R.id.delButton);
		shareButton = findViewById(R.id.shareButton);
		mailButton = findViewById(R.id.mailButton);

		/*
		 * To get cliked image url from intnet
		 */
		imgUrl = getIntent().getStringExtra("ImgUrl");
		/*
		 * To handle the delete, share and mail buttons
		 */
		delButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		mailButton.setOnClickListener(this);
		// The result arrives later through the listener, not as a return value. On success the
		// bitmap goes into mainImageView, and on failure PhotoConstant shows its error alert.
		// Start and cancel are ignored.
		ImageLoader.getInstance().loadImage(imgUrl,
				BitmapScaler.getDisplayImageOptions(true),
				new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						PhotoConstant.errorAlert(ImageDetail.this);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						mainImageView.setImageBitmap(loadedImage);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				});

	}

	/*
	 * Checks if external storage is available for read and write
	 */
	public static boolean isSdPresent() {

		// Only a MEDIA_MOUNTED state counts. A read-only mount, for example, yields false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.mailButton:	
			sendEmail();
			break;
		case R.id.shareButton:
			btnShareOnClick();
			break;
		case R.id.delButton:
			confirmDelete();
			break;
		default:
			break;
		}

	}

	private void sendEmail() {
		try {

			File photo = new File(Uri.parse(imgUrl).getPath());
			Uri imageUri = Uri.fromFile(photo);

			String url_link = Constant.AppUrl;
			SpannableStringBuilder builder = new SpannableStringBuilder();

			builder.append("Welnero Booth Face Changer App Available here..Play Link");

			// start and end bracket only the appended URL, so the link span covers just that text.
			// For a prefix of length L and a URL of length n, the span is [L, L+n).
			int start = builder.length();
			builder.append(url_link);
			int end = builder.length();

			builder.setSpan(new URLSpan(url_link), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			String emailList[] = { "user@mail.example", "" };
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					emailList);

			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample mail");
			emailIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			emailIntent.putExtra(Intent.EXTRA_TEXT, builder);
			emailIntent.setType("text/html");
			// setType replaces the earlier type, so the chooser is offered image/JPEG.
			emailIntent.setType("image/JPEG");

			startActivity(Intent.createChooser(emailIntent,
					"Send mail client :"));

		} catch (Exception e) {
			// Any exception while building or launching the intent is shown to the user as its
			// toString text.
			Toast.makeText(getApplicationContext(), e.toString(),
					Toast.LENGTH_LONG).show();
		}

	}

	private void confirmDelete() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(ImageDetail.this);
		// Setting Dialog Title
				alertDialog.setTitle("Remove Option!");

				// Setting Dialog Message
				alertDialog.setMessage("Are You sure to want to deleted ?");

				// Setting Positive "Yes" Button
				alertDialog.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
								// The same Uri-to-path conversion as in sendEmail, so delete acts
								// on the file that was loaded.
								File fileDel = new File(Uri.parse(imgUrl).getPath());
								if (fileDel.delete()) {
									// The flag and RESULT_OK are set only after the file is
									// really removed. If the delete fails, the screen stays open.
									deleted = true;
									setResult(RESULT_OK);
									finish();
								} else {
									// If File.delete returns false, the activity stays open and
									// the result is left unset.
									Toast.makeText(getApplicationContext(),
											"error", Toast.LENGTH_LONG).show();
								}
							}
						});

				// Setting Negative "NO" Button
				alertDialog.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});

				// Showing Alert Message
				Dialog dialog = alertDialog.create();
				dialog.show();
	

	}

	private void btnShareOnClick() {

		// Shares only plain text, the subject plus the app link. The image itself is not attached.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// With this flag, the chooser's target activity is cleared if the task is reset from the
		// launcher.
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT,
				"Welnero Booth Face Changer App");
		shareIntent.putExtra(
				Intent.EXTRA_TEXT,
				"Welnero Booth Face Changer Available here..Play Link "
						+ Constant.AppUrl);
		startActivity(Intent.createChooser(shareIntent, "Share this app via"));
	}
}
