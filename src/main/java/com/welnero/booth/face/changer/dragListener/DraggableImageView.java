package com.welnero.booth.face.changer.dragListener;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the photo with pieces of art over it, drawn in the order they were added. A finger that
 * goes down on a piece drags it.
 */
public class DraggableImageView extends ImageView {

	/** A placed piece and the centre it stands at, its own even when a piece is added twice. */
	private static class Overlay {
		DraggableBitmap piece;
		float centerX, centerY;

		boolean contains(float x, float y) {
			return Math.abs(x - centerX) * 2 <= piece.bitmap.getWidth()
					&& Math.abs(y - centerY) * 2 <= piece.bitmap.getHeight();
		}
	}

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private Overlay dragged;
	private float lastX, lastY;

	public DraggableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Places the piece in the middle of the view; returns its index. */
	public int addOverlayBitmap(DraggableBitmap piece) {
		Overlay overlay = new Overlay();
		overlay.piece = piece;
		overlay.centerX = getWidth() / 2f;
		overlay.centerY = getHeight() / 2f;
		overlays.add(overlay);
		invalidate();
		return overlays.size() - 1;
	}

	/** Puts the piece at the index, where the piece before it stood. */
	public void replaceOverlayBitmap(DraggableBitmap piece, int index) {
		overlays.get(index).piece = piece;
		invalidate();
	}

	public void removeAll() {
		overlays.clear();
		dragged = null;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Overlay overlay : overlays) {
			canvas.drawBitmap(overlay.piece.bitmap,
					overlay.centerX - overlay.piece.bitmap.getWidth() / 2f,
					overlay.centerY - overlay.piece.bitmap.getHeight() / 2f, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// The topmost piece under the finger is the one drawn last.
			dragged = null;
			for (int i = overlays.size() - 1; i >= 0 && dragged == null; i--) {
				if (overlays.get(i).contains(x, y)) {
					dragged = overlays.get(i);
				}
			}
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
				&& dragged != null) {
			dragged.centerX += x - lastX;
			dragged.centerY += y - lastY;
			invalidate();
		}
		lastX = x;
		lastY = y;
		return true;
	}
}
