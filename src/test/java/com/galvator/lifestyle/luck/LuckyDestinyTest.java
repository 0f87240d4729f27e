/*
 * Drives the LuckyDestiny form through its three text fields and submit button, then checks what
 * it starts or what toast it shows. submit builds a fresh form on every call. The valid case
 * follows the started intent into LuckyDestinyResults and reads its description. The invalid cases
 * expect the fixed toast text and no started activity.
 */
package com.galvator.lifestyle.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import valvidex.kimis.creative.R;

@RunWith(RobolectricTestRunner.class)
public class LuckyDestinyTest {

	private static LuckyDestiny submit(String day, String month, String year) {
		LuckyDestiny form = Robolectric.buildActivity(LuckyDestiny.class).setup().get();
		((EditText) form.findViewById(R.id.golDay)).setText(day);
		((EditText) form.findViewById(R.id.golMonth)).setText(month);
		((EditText) form.findViewById(R.id.golYear)).setText(year);
		// The click runs the form's validation synchronously, so the toast and any start are
		// already recorded when submit returns.
		form.findViewById(R.id.btnSubmit).performClick();
		return form;
	}

	@Test
	public void validBirthDateShowsTheDescriptionOfTheReducedDay() {
		// 29 -> 2+9 = 11 -> 1+1 = 2
		Intent started = shadowOf(submit("29", "7", "1990")).getNextStartedActivity();
		assertEquals(LuckyDestinyResults.class.getName(), started.getComponent().getClassName());
		LuckyDestinyResults results = Robolectric.buildActivity(LuckyDestinyResults.class, started).setup().get();
		String desc = ((TextView) results.findViewById(R.id.destinyDesc)).getText().toString();
		// desc is passed as the failure message so a mismatch shows the whole text. The text must
		// begin with the reduced digit, a colon and a newline.
		assertTrue(desc, desc.startsWith("2:\n") && desc.contains("Ruling Body = MOON"));
	}

	@Test
	public void invalidBirthDateShowsToastAndStartsNothing() {
		// One field empty at a time, day 0 and 32, month 0 and 13, and a three-digit year: values
		// just outside 1–31 and 1–12 and a short year.
		String[][] dates = {
				{ "", "7", "1990" }, { "29", "", "1990" }, { "29", "7", "" },
				{ "0", "7", "1990" }, { "32", "7", "1990" },
				{ "29", "0", "1990" }, { "29", "13", "1990" },
				{ "29", "7", "990" } };
		for (String[] date : dates) {
			// Reset on each round so the latest toast can only come from this submit.
			ShadowToast.reset();
			LuckyDestiny form = submit(date[0], date[1], date[2]);
			// Labels failures, for example "29/7/" when the year is empty.
			String which = String.join("/", date);
			// The expected text ends with a space and is matched exactly.
			assertEquals(which, "Please enter your valid date of birth ", ShadowToast.getTextOfLatestToast());
			assertNull(which, shadowOf(form).getNextStartedActivity());
		}
	}

	@Test
	public void unparsableDayAfterAValidDateIsRejected() {
		LuckyDestiny form = submit("29", "7", "1990");
		// Consumes the first start, so the null check below sees only what the second submit
		// starts.
		shadowOf(form).getNextStartedActivity();
		// Cleared so the assertion below cannot pass on a toast from the first submit.
		ShadowToast.reset();
		// Digits only, but too long for an int: the digit of the first date must not be used again.
		((EditText) form.findViewById(R.id.golDay)).setText("99999999999");
		form.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please enter your valid date of birth ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());
	}
}
