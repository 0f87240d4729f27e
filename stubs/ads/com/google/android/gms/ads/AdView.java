/*
 * Stand-in for the ad service's banner view, which is not rebuilt here. It is a plain, empty view
 * that layouts inflate by this class name; loadAd neither fetches nor shows anything.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Unlike the real banner, ignores the adSize and adUnitId attributes.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}
}
