/*
 * Two buttons lead on: newTatooBtn starts SelectionImage and myTatooBtn starts TattoGallery. The
 * menu is not finished, so Back from either screen returns here.
 */
package com.welnero.booth.face.changer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/** The menu that Splash opens: a new work, or the saved works. */
public class MenuClass extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		findViewById(R.id.newTatooBtn).setOnClickListener(this);
		findViewById(R.id.myTatooBtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Ids other than the two buttons fall through and do nothing.
		switch (v.getId()) {
		case R.id.newTatooBtn:
			startActivity(new Intent(this, SelectionImage.class));
			break;
		case R.id.myTatooBtn:
			startActivity(new Intent(this, TattoGallery.class));
			break;
		}
	}
}
