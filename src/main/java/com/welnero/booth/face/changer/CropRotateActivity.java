/*
 * Decodes the image at the intent's data Uri, fits it to the screen and shows a copy with the
 * marked frame drawn in red. Turning replaces the photo and drops the frame. Touches are mapped
 * back through the view's image matrix, so the frame is kept in photo pixels. OK saves the frame,
 * or the whole photo when none is marked, as JPEG over the camera temp file, while Cancel leaves
 * that file alone. When loading fails, photo stays null, touches are ignored and OK does nothing.
 */
package com.welnero.booth.face.changer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.photo.common.MenuActivityHelper;
import com.photo.common.PhotoConstant;
import com.welnero.booth.face.changer.constant.Constant;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the photo of the intent's data Uri, turns it, and lets the user mark the part to keep.
 * OK writes that part to the camera temp file and returns RESULT_OK.
 */
public class CropRotateActivity extends Activity implements
		View.OnClickListener, View.OnTouchListener {
	private ImageView cropDisplay;
	/**
	 * The screen-fitted photo, replaced by each turn; it stays null when loading fails, which the
	 * touch and OK guards check.
	 */
	private Bitmap photo;
	/** The part to keep, in photo pixels; null keeps the whole photo. */
	private Rect frame;
	/**
	 * Photo-pixel point of the last ACTION_DOWN, the fixed corner of every frame built until the
	 * next one.
	 */
	private float downX, downY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_crop_rotate);
		cropDisplay = findViewById(R.id.crop_display);
		cropDisplay.setOnTouchListener(this);
		findViewById(R.id.rotate_ccw).setOnClickListener(this);
		findViewById(R.id.rotate_cw).setOnClickListener(this);
		findViewById(R.id.crop_ok).setOnClickListener(this);
		findViewById(R.id.crop_cancel).setOnClickListener(this);

		// The screen bounds the FIT size: a 160 x 80 photo on a 480 x 800 screen is wider in
		// aspect, so it becomes 480 x 240.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		try {
			InputStream in = getContentResolver().openInputStream(getIntent().getData());
			// An unreadable stream decodes to null and the scaling call then fails, so such a load
			// ends in the catch below.
			Bitmap read = BitmapFactory.decodeStream(in);
			in.close();
			photo = Constant.createScaledBitmap(read,
					ScalingUtilities.ScalingLogic.FIT, dm.widthPixels, dm.heightPixels);
			showPhoto();
		} catch (Exception e) {
			PhotoConstant.errorAlert(this);
		}
	}

	private void showPhoto() {
		// A mutable copy takes the red frame, so photo itself never holds an old frame and each
		// redraw starts clean.
		Bitmap shown = photo.copy(Bitmap.Config.ARGB_8888, true);
		if (frame != null) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(3);
			paint.setColor(Color.RED);
			new Canvas(shown).drawRect(frame, paint);
		}
		cropDisplay.setImageBitmap(shown);
	}

	private void rotate(float degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(),
				photo.getHeight(), matrix, true);
		// The frame's coordinates refer to the photo before the turn, which swaps its width and
		// height.
		frame = null;
		showPhoto();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (photo == null) {
			return false;
		}
		// From view coordinates to photo pixels.
		float[] point = { event.getX(), event.getY() };
		Matrix inverse = new Matrix();
		// Inverting the matrix the ImageView uses to fit the photo undoes its scaling and offset.
		cropDisplay.getImageMatrix().invert(inverse);
		inverse.mapPoints(point);
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = point[0];
			downY = point[1];
		} else {
			frame = new Rect((int) Math.min(downX, point[0]), (int) Math.min(downY, point[1]),
					(int) Math.max(downX, point[0]), (int) Math.max(downY, point[1]));
			// Clips the frame to the photo; a frame wholly outside it, or with no width or height
			// as from a tap without moving, marks nothing.
			if (!frame.intersect(0, 0, photo.getWidth(), photo.getHeight())
					|| frame.isEmpty()) {
				frame = null;
			}
			showPhoto();
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rotate_ccw:
			rotate(-90);
			break;
		case R.id.rotate_cw:
			rotate(90);
			break;
		case R.id.crop_ok:
			if (photo != null) {
				saveCrop();
			}
			break;
		case R.id.crop_cancel:
			setResult(RESULT_CANCELED);
			finish();
			break;
		}
	}

	private void saveCrop() {
		Bitmap kept = frame == null ? photo : Bitmap.createBitmap(photo,
				frame.left, frame.top, frame.width(), frame.height());
		try {
			FileOutputStream fos = new FileOutputStream(
					MenuActivityHelper.getCameraTempFile(this).getPath());
			kept.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
			setResult(RESULT_OK);
			finish();
		} catch (IOException e) {
			Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
		}
	}
}
