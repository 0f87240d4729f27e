/*
 * Starts SignResultsViewer with an intent whose extra, under the key
 * com.galvator.lifestyle.sign.MESSAGE, carries a text. It checks that the results view shows
 * exactly that text.
 */
package com.galvator.lifestyle.sign;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valvidex.kimis.creative.R;

@RunWith(RobolectricTestRunner.class)
public class SignResultsViewerTest {

	@Test
	public void showsTheTextOfTheIntentExtra() {
		// The key is spelled out here as a literal, so it has to stay in step with the key the
		// viewer reads.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignResultsViewer.class)
				.putExtra("com.galvator.lifestyle.sign.MESSAGE", "Leo: a bold week ahead.");
		SignResultsViewer viewer = Robolectric.buildActivity(SignResultsViewer.class, intent).setup().get();
		assertEquals("Leo: a bold week ahead.", ((TextView) viewer.findViewById(R.id.results)).getText().toString());
	}
}
