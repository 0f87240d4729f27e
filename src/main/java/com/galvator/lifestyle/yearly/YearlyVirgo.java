/*
 * Shows the Virgo yearly horoscope. After inflating the shared details layout and requesting a
 * banner ad, onCreate binds the views with initVar, sets the sign name, current year and Virgo
 * icon, and passes the feed address to an XMLDataHandler. The callback given to fetchXML copies
 * the handler's description into desc. The back key and backHome both return to HoroscopeActivity
 * and finish this screen, while golSign starts LuckyDestiny.
 */
package com.galvator.lifestyle.yearly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvator.lifestyle.HoroscopeActivity;
import com.galvator.lifestyle.data.XMLDataHandler;
import com.galvator.lifestyle.luck.LuckyDestiny;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

import valvidex.kimis.creative.R;

public class YearlyVirgo extends Activity {
	TextView sign, date, desc, backHome;
	ImageView img_sign;
	Intent galvatorApp;

	private XMLDataHandler xmlHandler;
	private String finalUrl = "http://www.findyourfate.com/rss/yearly-horoscope.asp?sign=Virgo&id=45";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.horoscope_details);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

		// Has to follow setContentView, because the lookups in initVar search that layout;
		// otherwise the view fields stay null and the calls below throw.
		initVar();
		sign.setText(R.string.virgo);
		// The year reflects the default time zone when onCreate runs.
		long yy = Calendar.getInstance().get(Calendar.YEAR);
		date.setText("Your Horoscope for "+yy);
		img_sign.setImageResource(R.drawable.mini_virgo);

		xmlHandler = new XMLDataHandler(finalUrl);
		// Until this Runnable runs, desc shows no text.
		xmlHandler.fetchXML(new Runnable() {
			public void run() {
				desc.setText(xmlHandler.getDesc());
			}
		});
		
		backHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), HoroscopeActivity.class);
				startActivity(i);
				finish();
				
			}
		});
	}

	/**
	 * Declared as public void with one View argument, the form Android requires for a click
	 * handler named in a layout file.
	 */
	public void golSign(View view) {
		galvatorApp = new Intent(this, LuckyDestiny.class);
		startActivity(galvatorApp);
	}
	
	public void initVar() {
		sign = (TextView) findViewById(R.id.horoscopeName);
		date = (TextView) findViewById(R.id.date);
		desc = (TextView) findViewById(R.id.desc);
		backHome = (TextView) findViewById(R.id.backHome);
		img_sign = (ImageView) findViewById(R.id.img_sign);
	}


	@Override
	public void onBackPressed() {
		// Back behaves like the backHome label: the list screen is started and this one finishes.
		galvatorApp = new Intent(this, HoroscopeActivity.class);
		startActivity(galvatorApp);
		finish();

	}

}
