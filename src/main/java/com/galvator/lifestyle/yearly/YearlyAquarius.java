/*
 * Shows the Aquarius yearly horoscope. onCreate fills the details layout with the sign name, the
 * icon and a heading for the current year, then has XMLDataHandler fetch the feed and put its
 * description into the page. The home link and the back key both return to HoroscopeActivity and
 * close this screen.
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

public class YearlyAquarius extends Activity {

	TextView sign, date, desc, backHome;
	ImageView img_sign;
	Intent galvatorApp;
	private String finalUrl = "http://www.findyourfate.com/rss/yearly-horoscope.asp?sign=Aquarius&id=45";
	private XMLDataHandler xmlHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscope_details);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Must run after setContentView, because the lookups only find views in the inflated
		// layout. It must also run before the setText calls, which use these fields.
		initVar();
		
		sign.setText(R.string.aquarius);
		// Calendar.getInstance uses the default time zone, so the heading shows that zone's
		// current year as plain digits.
		long yy = Calendar.getInstance().get(Calendar.YEAR);
		date.setText("Your Horoscope for " + yy);
		img_sign.setImageResource(R.drawable.mini_aquarius);
		
		xmlHandler = new XMLDataHandler(finalUrl);
		// The description only appears when this callback runs and reads the text the handler has
		// gathered.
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

	public void golSign(View view) {
		galvatorApp = new Intent(this, LuckyDestiny.class);
		startActivity(galvatorApp);
	}
	
	public void initVar(){
		sign = (TextView) findViewById(R.id.horoscopeName);
		date = (TextView) findViewById(R.id.date);
		desc = (TextView) findViewById(R.id.desc);
		backHome = (TextView) findViewById(R.id.backHome);
		img_sign = (ImageView) findViewById(R.id.img_sign);
	}
	
	@Override
	public void onBackPressed() {
		galvatorApp = new Intent(this, HoroscopeActivity.class);
		startActivity(galvatorApp);
		finish();
	}
}
