// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
// the app calls. An ad size in dp.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
