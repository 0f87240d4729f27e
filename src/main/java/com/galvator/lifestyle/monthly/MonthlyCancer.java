/*
 * Shows the current monthly horoscope for Cancer. It fills in the sign name, image and this month
 * and year, and requests a banner ad. It creates an XMLDataHandler for finalUrl and passes
 * fetchXML a Runnable that writes getDesc() into desc. Home and the back button each open
 * HoroscopeActivity and finish this screen, and golSign opens LuckyDestiny.
 */
package com.galvator.lifestyle.monthly;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import valvidex.kimis.creative.R;

public class MonthlyCancer extends Activity {

	TextView date, desc, backHome, sign;
	ImageView img_sign;
	Intent galvatorApp;
	private XMLDataHandler xmlHandler;
	private String finalUrl = "http://www.findyourfate.com/rss/monthly-horoscope.asp?sign=Cancer&id=45";



	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscope_details);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		// This call depends on setContentView having run, since it finds views in that layout, and
		// it must run before sign, date and the other fields are touched.
		initVar();
		sign.setText(R.string.cancer);

		Calendar cal = Calendar.getInstance();
		// Formatting with "MMMM" and Locale.ENGLISH yields the full English month name on any
		// device, and the year is added after a space.
		SimpleDateFormat mm_date = new SimpleDateFormat("MMMM",
				Locale.ENGLISH);
		String mm_name = mm_date.format(cal.getTime());
		long yy = cal.get(Calendar.YEAR);
		date.setText(mm_name + " " + yy);

		img_sign.setImageResource(R.drawable.mini_cancer);

		// The field is assigned before fetchXML is called, so the Runnable's getDesc() call
		// reaches this same handler.
		xmlHandler = new XMLDataHandler(finalUrl);
		xmlHandler.fetchXML(new Runnable() {
			public void run() {
				desc.setText(xmlHandler.getDesc());
			}
		});

		backHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						HoroscopeActivity.class);
				startActivity(i);
				// After finish this screen is gone, so back from HoroscopeActivity does not lead
				// here.
				finish();
			}
		});
	}

	/**
	 * The public single-View signature is what Android requires to call this from an onClick
	 * attribute in a layout.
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
		galvatorApp = new Intent(this, HoroscopeActivity.class);

		startActivity(galvatorApp);
		finish();

	}

}
