package com.welnero.booth.face.changer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnero.booth.face.changer.R;

/** The art categories: each item shows the category's icon and its name, also its assets folder. */
public class BottomTattooListAdapter extends ArrayAdapter<String> {
	/** Icons in the order of TattoActivity's categoryName: Mask, Eye, Mouth, Other. */
	private static final int[] ICONS = { R.drawable.mask, R.drawable.eye,
			R.drawable.mouth, R.drawable.other };
	private final int layout;

	public BottomTattooListAdapter(Context context, int layout, String[] names) {
		super(context, layout, names);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : LayoutInflater.from(
				getContext()).inflate(layout, parent, false);
		((ImageView) view.findViewById(R.id.tatooImageView))
				.setImageResource(ICONS[position]);
		((TextView) view.findViewById(R.id.tv)).setText(getItem(position));
		return view;
	}
}
