/*
 * Shows this month's Virgo reading using the shared horoscope_details layout. onCreate inflates
 * the layout, starts a banner ad and binds the views through initVar. It then sets the sign name,
 * the current month and year, and the Virgo image. An XMLDataHandler is given finalUrl, and its
 * callback writes the fetched description into desc. Both backHome and the back key restart
 * HoroscopeActivity and finish this screen, while golSign opens LuckyDestiny above it.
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

public class MonthlyVirgo extends Activity {
	
	private XMLDataHandler xmlHandler;
	Intent galvatorApp;
	TextView sign,date,desc,backHome;
	ImageView img_sign;
	
	private String finalUrl = "http://www.findyourfate.com/rss/monthly-horoscope.asp?sign=Virgo&id=45";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscope_details);
				// Getting Google Mobile Ads object
				AdView adView = (AdView) findViewById(R.id.adView);  
				AdRequest adRequest = new AdRequest.Builder().build();
				// Call the load Ad on the View class containing the ads
				adView.loadAd(adRequest);
				
				// Needs the layout from setContentView to be in place already, and must run before
				// the setText calls, which would otherwise act on null fields.
				initVar(); // Intializing the variables for desc, date and sign
					
				sign.setText(R.string.virgo);
				
				// Getting Current Month set as it is 
				Calendar cal = Calendar.getInstance();
			    // Locale.ENGLISH fixes the month name's language, so the label reads, for example,
			    // "July" and then the year on any device.
			    SimpleDateFormat mm_date = new SimpleDateFormat("MMMM",Locale.ENGLISH);
			    String mm_name = mm_date.format(cal.getTime());
			    long yy = cal.get(Calendar.YEAR);
				
			    date.setText(mm_name + " " + yy);
				img_sign.setImageResource(R.drawable.mini_virgo);
				
				xmlHandler = new XMLDataHandler(finalUrl);
				// The Runnable runs whenever XMLDataHandler calls it; that class decides the
				// timing and the thread, and desc keeps the layout's text until then.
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
		 * Does not call finish, so pressing back in LuckyDestiny returns to this screen.
		 */
		public void golSign(View view)
		{
		
			galvatorApp = new Intent(this,LuckyDestiny.class);
			startActivity(galvatorApp);
		
		}
		
		public void initVar()
		{
			sign = (TextView) findViewById(R.id.horoscopeName);
			date = (TextView) findViewById(R.id.date);
			desc = (TextView) findViewById(R.id.desc); 
			backHome = (TextView) findViewById(R.id.backHome);
			img_sign = (ImageView) findViewById(R.id.img_sign);
		}
		
		
			
	@Override
	public void onBackPressed() {
				
		// The same route as backHome, used in place of the default close, so back leads to a new
		// HoroscopeActivity with this screen finished.
		galvatorApp = new Intent(this,HoroscopeActivity.class);
		startActivity(galvatorApp);
		finish();
	}
}
