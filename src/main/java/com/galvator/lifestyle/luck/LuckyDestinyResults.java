/*
 * Shows the reading for one number. It loads a banner ad, reads the "key_data" int that
 * LuckyDestiny puts in its intent, and displays the matching entry of descriptions. The array is
 * indexed from zero, so entry i holds the text for number i+1, and LuckyDestiny sends the reduced
 * day minus one to match.
 */
package com.galvator.lifestyle.luck;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import valvidex.kimis.creative.R;

public class LuckyDestinyResults extends Activity {

	/**
	 * Filled in onCreate after setContentView, and receives the chosen reading.
	 */
	TextView destinyDesc;
	
	/**
	 * Nine fixed texts, one for each number from 1 to 9 in order. The sender's values 0..8 land
	 * exactly on them, so adding, removing or reordering entries changes which text each birth day
	 * shows. Each text begins with its number and lists lucky months, days, colours, stone, ruling
	 * body and a personality line, separated by newlines so a TextView shows them as separate
	 * lines.
	 */
	String descriptions[]= {
			" 1:\n"+"Lucky Months = january, march, july, august, september, october, december\n"+
					"Lucky Day = Sunday,Wednesday,Thrusday \n\n"+
					"Lucky Days = 1, 3, 5, 7, 10, 11, 12, 14, 16, 19, 21, 23, 25, 28, 30\n"+
					"Lucky Color = Pink, Orange, Light brown, Golden yellow\n"+
					"Unlucky Color = Blue, Black, Dark red\n"+
					"Stone= Amber, Pukhraj in golden ring\n"+
					"Ruling Body = SUN \n"+
					"Personality = Like to do look good always stress on it.\n"+
					"Decorating the surrounding is also habbit. Friendly people. In short party people.",

			"2:\n"+
					"Lucky Months = February, April, June, September, November\n"+
					"Lucky Day = Monday, Tuesday, Friday\n"+
					"Lucky Days = 2, 4, 6, 9, 11, 13, 15, 18, 20, 22, 24, 26, 29, 31\n"+
					"Lucky Color = Green, Yellow, Light blue\n"+
					"Unlucky Color = Black, Red, blue\n"+
					"Stone = Pearl diamond in silver ring\n"+
					"Ruling Body = MOON\n"+
					"Personality = Simple, quite ,serious people. They Speak less specific n live simple life life with less harsh decisions in life for others.",

			"3:\n"+
					"Lucky Months = March, May, July, September, October, December\n"+
					"Lucky Day = Sunday, Tuesday, Wednesday, Thrusday\n"+
					"Lucky Days = 1, 3, 5, 7, 9, 10, 11, 12, 14, 18, 21, 23, 25, 27, 30\n"+
					"Lucky Color = Yellow, Green, Pink\n"+
					"Unlucky Color = Blue, Black\n"+
					"Stone = Pukhraj in golden ring\n"+
					"Ruling Body = JUPITER\n"+
					"Personality = They are goal achieving people once goal set do anything to achieve it, serious n like loneliness in life.",

			"4:\n"+
					"Lucky Months = February, April, June, August, September, November\n"+
					"Lucky Day = Monday, Tuesday, Friday\n"+
					"Lucky Days = 2, 4, 6, 8, 9, 13, 17, 20, 22, 24, 26, 27, 29, 31\n"+
					"Lucky Color = Blue, Red, Grey\n"+
					"Unlucky Color = Black\n"+
					"Stone = Pearl diamond coral  in silver ring\n"+
					"Ruling Body = URANUS\n"+
					"Personality = Greedy people like money n its sources want to collect as much as possible. In short born to earn money generally has very less friends.",

			"5:\n"+
					"Lucky Months = January, March, May, July, August, September, October, December\n"+
					"Lucky Day = Sunday, Wednesday, Saturday\n"+
					"Lucky Days = 1, 3, 5, 7, 10, 11, 12, 14, 16, 19, 21, 23, 25, 28, 30\n"+
					"Lucky Color = White, Green, Yellow, Brown\n"+
					"Unlucky Color = Red\n"+
					"Stone = Diamond Neelam in golden/platinum ring\n"+
					"Ruling Body = MERCURY\n"+
					"Personality = Thoughtful happy with good sense of humour have huge friend circle very good thinkable mind can achieve anything using it.",

			"6:\n"+
					"Lucky Months = February, April, June, September, November\n"+
					"Lucky Day = Monday, Tuesday, Friday\n"+
					"Lucky Days = 2, 4, 6, 9, 15, 18, 20, 22, 24, 26, 27, 29, 31\n"+
					"Lucky Color = Pink, Light blue, White, Brown\n"+
					"Unlucky Color = Blue, Black, Red, Voilet\n"+
					"Stone = Diamond pearl panna  in silver ring\n"+
					"Ruling Body = VENUS\n"+
					"Personality = Hardworking, simple, quite, sensitive like to donate as per possibility. They live a simple n happy life.",

			"7:\n"+
					"Lucky Months = January, March, May, July, August, September, October, December\n"+
					"Lucky Day = Sunday, Monday, Wednesday, Thrusday\n"+
					"Lucky Days = 1, 3, 5, 7, 8, 9, 10, 14, 16, 17, 18, 19, 21, 22, 23, 25, 26, 27, 28, 30\n"+
					"Lucky Color = Yellow, Green, White, Pink\n"+
					"Unlucky Color = Dark Black, Dark red, Black\n"+
					"Stone = Pearl  pukhraj in golden ring\n"+
					"Ruling body= NEPTUNE\n"+
					"Personality = Shy , quite people when angry they really be bad but generally calm like to support others.",

			"8:\n"+
					"Lucky Months = January, March, July, August, September, October, December\n"+
					"Lucky Day = Wednesday, Thrusday, Saturday\n"+
					"Lucky Days = 1, 3, 5, 7, 8, 12, 13, 14, 16, 17, 21, 22, 23, 25, 26, 30, 31\n"+
					"Lucky Color = Green, Black, Blue, Brown, Voilet\n"+
					"Unlucky Color = red white pink\n"+
					"Stone = Neelam diamond in golden ring\n"+
					"Ruling Body = SATURN\n"+
					"Personality = Competative hardworking life face lots of problem but never loss emotionally try to succed.",

			"9:\n"+
					"Lucky Months = February, March, April, June, July, September, November, December\n"+
					"Lucky Day = Monday, Tuesday, Thrusday, Friday\n"+
					"Lucky Days = 1, 2, 3, 4, 6, 7, 9, 11, 12, 13, 15, 20, 22, 23, 25, 26, 27, 28, 30, 31\n"+
					"Lucky Color = Pink, Red, White, Yellow\n"+
					"Unlucky Color = Black, Green\n"+
					"Stone = Pukhraj in golden ring or pearl in silver ring\n"+
					"Ruling Body = MARS\n"+
					"Personality = Like to give n take gifts, good orators good at their work no enemy can defeat them hardworking."

			
	};
	@Override
	public void onPause() 
	{
    	super.onPause();   	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout has to be set first, because both the ad view and destinyDesc are looked up
		// in it.
		setContentView(R.layout.destiny_results);
		
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
	    // A default request with no extra targeting is built and passed to the banner placed in
	    // the layout.
	    AdRequest adRequest = new AdRequest.Builder()
	      .build();
	    adView.loadAd(adRequest);
	    
	    
		destinyDesc = (TextView) findViewById(R.id.destinyDesc);
		
		// Bundle.getInt returns 0 when the key is absent, which would show the text for number 1.
		int index = getIntent().getExtras().getInt("key_data");

		
		// The index is used as it stands; a value outside 0..8 throws
		// ArrayIndexOutOfBoundsException, so senders have to keep to that range.
		destinyDesc.setText(descriptions[index]);
	
					

	}
	
}
