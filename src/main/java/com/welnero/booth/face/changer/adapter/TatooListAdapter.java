/*
 * Holds the file names of one assets folder and, for each row, decodes the image at folder/name
 * from the app's assets into the row's ImageView. Nothing is cached, so each getView decodes
 * again.
 */
package com.welnero.booth.face.changer.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.welnero.booth.face.changer.R;

import java.io.IOException;
import java.io.InputStream;

/** The art of one category: each item shows assets/folder/file. */
public class TatooListAdapter extends ArrayAdapter<String> {
	private final int layout;
	private final String folder;

	public TatooListAdapter(Context context, int layout, String[] files,
			String folder) {
		super(context, layout, files);
		this.layout = layout;
		this.folder = folder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : LayoutInflater.from(
				getContext()).inflate(layout, parent, false);
		ImageView imageView = view.findViewById(R.id.tatooImageView);
		try {
			// For folder Mouth and item mouth1.png this opens Mouth/mouth1.png.
			InputStream in = getContext().getAssets().open(
					folder + "/" + getItem(position));
			imageView.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			// Clears the image so that a recycled row does not keep the previous row's picture.
			imageView.setImageBitmap(null);
		}
		return view;
	}
}
