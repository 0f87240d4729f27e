/*
 * Resolves the launch intent from the package manager and turns its component name into an
 * Activity class. It then builds that activity through Robolectric's full create, start and resume
 * lifecycle. print walks the window's view tree depth first. It prints each spinner on one line
 * with its selection and all its items, and each other text view with its text. It descends only
 * into view groups.
 */
package com.galvator.lifestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as its host does it: the launcher activity named in the manifest, opened under
 * Robolectric, with the texts that its screen shows printed. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when the manifest declares no launcher activity;
		// the next line would then throw.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + launcher.getName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Spinner is tested before ViewGroup because a Spinner is itself a ViewGroup. This order
		// makes its items print as one line instead of being walked as children.
		if (view instanceof Spinner) {
			Spinner spinner = (Spinner) view;
			StringBuilder items = new StringBuilder();
			for (int i = 0; i < spinner.getCount(); i++) {
				// The separator is skipped for index 0, giving "Aries, Taurus, ..." with no
				// leading comma.
				items.append(i == 0 ? "" : ", ").append(spinner.getItemAtPosition(i));
			}
			System.out.println("[" + spinner.getSelectedItem() + " v] " + items);
		} else if (view instanceof TextView) {
			System.out.println("[" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
