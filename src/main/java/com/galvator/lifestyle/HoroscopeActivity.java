/*
 * Shows a spinner of signs and, when Monthly or Yearly is pressed, starts the reading screen for
 * the chosen sign. onCreate inflates the layout and keeps the spinner. The two handlers use the
 * spinner's selected position as an index into one of two class tables, so the spinner's item
 * order and both tables' order must match. The handlers read the spinner field, so they depend on
 * onCreate having run first.
 */
package com.galvator.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.galvator.lifestyle.monthly.MonthlyAquarius;
import com.galvator.lifestyle.monthly.MonthlyAries;
import com.galvator.lifestyle.monthly.MonthlyCancer;
import com.galvator.lifestyle.monthly.MonthlyCapricorn;
import com.galvator.lifestyle.monthly.MonthlyGemini;
import com.galvator.lifestyle.monthly.MonthlyLeo;
import com.galvator.lifestyle.monthly.MonthlyLibra;
import com.galvator.lifestyle.monthly.MonthlyPisces;
import com.galvator.lifestyle.monthly.MonthlySagittarius;
import com.galvator.lifestyle.monthly.MonthlyScorpio;
import com.galvator.lifestyle.monthly.MonthlyTaurus;
import com.galvator.lifestyle.monthly.MonthlyVirgo;
import com.galvator.lifestyle.yearly.YearlyAquarius;
import com.galvator.lifestyle.yearly.YearlyAries;
import com.galvator.lifestyle.yearly.YearlyCancer;
import com.galvator.lifestyle.yearly.YearlyCapricorn;
import com.galvator.lifestyle.yearly.YearlyGemini;
import com.galvator.lifestyle.yearly.YearlyLeo;
import com.galvator.lifestyle.yearly.YearlyLibra;
import com.galvator.lifestyle.yearly.YearlyPisces;
import com.galvator.lifestyle.yearly.YearlySagittarius;
import com.galvator.lifestyle.yearly.YearlyScorpio;
import com.galvator.lifestyle.yearly.YearlyTaurus;
import com.galvator.lifestyle.yearly.YearlyVirgo;

import valvidex.kimis.creative.R;

/**
 * Home screen and launcher: the user picks a sign and opens its monthly or yearly reading.
 */
public class HoroscopeActivity extends Activity {

	/** In the order of the signs array that fills the spinner. */
	private static final Class<?>[] MONTHLY = {
			MonthlyAries.class, MonthlyTaurus.class, MonthlyGemini.class, MonthlyCancer.class,
			MonthlyLeo.class, MonthlyVirgo.class, MonthlyLibra.class, MonthlyScorpio.class,
			MonthlySagittarius.class, MonthlyCapricorn.class, MonthlyAquarius.class,
			MonthlyPisces.class };
	/**
	 * Parallel to MONTHLY: one index means the same sign in both tables, so a reorder must be made
	 * here, in MONTHLY and in the spinner's items together.
	 */
	private static final Class<?>[] YEARLY = {
			YearlyAries.class, YearlyTaurus.class, YearlyGemini.class, YearlyCancer.class,
			YearlyLeo.class, YearlyVirgo.class, YearlyLibra.class, YearlyScorpio.class,
			YearlySagittarius.class, YearlyCapricorn.class, YearlyAquarius.class, YearlyPisces.class };

	/**
	 * Set once in onCreate; it stays null until then.
	 */
	Spinner signs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_horoscope);
		signs = (Spinner) findViewById(R.id.signs);
	}

	/**
	 * The public void method with a single View argument is the shape that a layout's onClick
	 * attribute calls; no listener is set in onCreate.
	 */
	public void openMonthly(View view) {
		// The position is used directly as the index: with Scorpio selected at position 7, this
		// starts MonthlyScorpio, which HoroscopeActivityTest checks.
		startActivity(new Intent(this, MONTHLY[signs.getSelectedItemPosition()]));
	}

	public void openYearly(View view) {
		startActivity(new Intent(this, YEARLY[signs.getSelectedItemPosition()]));
	}
}
