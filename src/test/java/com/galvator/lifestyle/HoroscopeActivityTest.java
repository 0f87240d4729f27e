/*
 * Builds the home screen and selects position 7, checking that it shows Scorpio. It then clicks
 * each button and checks that the next started intent names the matching Scorpio reading class.
 */
package com.galvator.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.galvator.lifestyle.monthly.MonthlyScorpio;
import com.galvator.lifestyle.yearly.YearlyScorpio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvidex.kimis.creative.R;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeActivityTest {

	@Test
	public void opensTheMonthlyAndYearlyReadingOfThePickedSign() {
		HoroscopeActivity home = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
		Spinner signs = (Spinner) home.findViewById(R.id.signs);
		signs.setSelection(7);
		assertEquals("Scorpio", signs.getSelectedItem());

		home.findViewById(R.id.monthly).performClick();
		// getNextStartedActivity consumes the recorded intent, so the yearly check below sees only
		// the second start.
		assertEquals(MonthlyScorpio.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.yearly).performClick();
		assertEquals(YearlyScorpio.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
