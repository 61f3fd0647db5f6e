package com.welnero.booth.face.changer.dragListener;

import android.graphics.Bitmap;

/** One piece of art to place over the photo. Where it stands is kept by DraggableImageView. */
public class DraggableBitmap {
	final Bitmap bitmap;

	public DraggableBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
