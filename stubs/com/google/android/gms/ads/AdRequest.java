// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
// the app calls. A request carries nothing, since the stand-in AdView loads nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
