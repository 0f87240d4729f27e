/*
 * Stand-in for the ad service's request, which is not rebuilt here. It carries nothing; the
 * screens only build one and hand it to AdView.loadAd.
 */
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
