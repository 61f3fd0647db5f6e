/*
 * Lists every file in the saved-works folder as a file Uri and lets ImageLoader fill one grid cell
 * with each. A tap opens ImageDetail with that Uri under "ImgUrl". When it returns, the static
 * ImageDetail.deleted flag decides whether the grid is rebuilt from the folder.
 */
package com.welnero.booth.face.changer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welnero.booth.face.changer.constant.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The saved works: a grid of the images in the folder TattoActivity saves into. */
public class TattoGallery extends Activity implements
		AdapterView.OnItemClickListener {
	private GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tatto_gallery);
		// This path skips SelectionImage, where ImageLoader is otherwise initialised.
		ImageLoader.getInstance().init(
				ImageLoaderConfiguration.createDefault(getApplicationContext()));
		gridView = findViewById(R.id.gridView);
		gridView.setOnItemClickListener(this);
		showImages();
	}

	/** Lists the folder the same way TattoActivity chooses it when saving. */
	private void showImages() {
		// The path is built by string concatenation, for example the external storage root
		// followed by /FaceChanger.
		File folder = new File((TattoActivity.isSdPresent() ? Environment
				.getExternalStorageDirectory() : getFilesDir())
				+ Constant.DEVELOPER_FOLDER);
		List<String> imageUrls = new ArrayList<String>();
		File[] files = folder.listFiles();
		// listFiles gives null when the folder does not exist yet, which leaves the grid empty.
		if (files != null) {
			for (File file : files) {
				// Every entry is listed, with no filter on its type.
				imageUrls.add(Uri.fromFile(file).toString());
			}
		}
		gridView.setAdapter(new ArrayAdapter<String>(this,
				R.layout.item_grid_image, imageUrls) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled cell and only inflates when there is none.
				View view = convertView != null ? convertView : getLayoutInflater()
						.inflate(R.layout.item_grid_image, parent, false);
				ImageLoader.getInstance().displayImage(getItem(position),
						(ImageView) view.findViewById(R.id.image));
				return view;
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ImageDetail.class);
		intent.putExtra("ImgUrl", (String) parent.getItemAtPosition(position));
		// The request code is not checked on return; any result leads to the flag check.
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (ImageDetail.deleted) {
			// Cleared before reloading, so a later return without a delete does not rebuild the
			// grid again.
			ImageDetail.deleted = false;
			showImages();
		}
	}
}
