/*
 * Displays the text passed in the starting Intent's extra in a scrollable TextView, and loads a
 * banner ad in the same layout.
 */
package com.galvator.lifestyle.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import valvidex.kimis.creative.R;

public class SignResultsViewer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_display_results);
		
		// findViewById returns null if the layout has no view with this id, and loadAd would then
		// throw.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Get the Intent that started this activity and extract the string
		Intent intent = getIntent();
		TextView results_text_view = (TextView) findViewById(R.id.results);
		// Lets the TextView scroll long text by itself, without a surrounding ScrollView.
		results_text_view.setMovementMethod(new ScrollingMovementMethod());
		// If the extra is missing, getStringExtra returns null and the view shows empty text.
		results_text_view.setText(intent.getStringExtra("com.galvator.lifestyle.sign.MESSAGE"));
	}
	

}
