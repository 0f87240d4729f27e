/*
 * Reads a birth date from three text fields, checks it, reduces the day to one digit and opens
 * LuckyDestinyResults with that digit minus one as the "key_data" extra. Invalid input shows a
 * short toast instead and stays on this screen.
 */
package com.galvator.lifestyle.luck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import valvidex.kimis.creative.R;

@SuppressLint("ShowToast")
public class LuckyDestiny extends Activity implements View.OnClickListener {

	EditText golDay,golMonth,golYear;
	Button btnSubmit;
	/**
	 * A click with unparsable input is rejected because dayNumber starts outside the ranges checked
	 * below, and is set back there when parsing fails.
	 */
	int dayNumber=-1;
	int monthNumber=0;
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.destiny_fragment);
		
		// This call must come after setContentView so findViewById can find the fields and the
		// button, and before setOnClickListener, which needs btnSubmit.
		intialise();

		btnSubmit.setOnClickListener(this);

	}

	private void intialise() {
		golDay = (EditText) findViewById(R.id.golDay);
		golMonth = (EditText) findViewById(R.id.golMonth);
		golYear = (EditText) findViewById(R.id.golYear);

		btnSubmit = (Button) findViewById(R.id.btnSubmit);

	}

	@Override
	public void onClick(View view) {

		String day = golDay.getText().toString();
		String month = golMonth.getText().toString();

		// If the day parses but the month does not, the catch still sets dayNumber to -1, so a
		// failure in either field rejects the click.
		try {
			dayNumber = Integer.parseInt(day);
			monthNumber = Integer.parseInt(month);

		} catch (NumberFormatException e) {
			dayNumber = -1;
		}
		// The year is never parsed; it only has to be at least four characters long.
		if ((dayNumber > 0 && dayNumber <= 31 && monthNumber > 0 && monthNumber <= 12)
				&& (golDay.length() > 0 && golMonth.length() > 0 && golYear
						.length() > 3)) {

			// reduce the day of birth to a single digit
			while (dayNumber > 9) {

				// 29 gives 2+9=11, then 1+1=2; 28 gives 10, then 1.
				dayNumber = dayNumber / 10 + dayNumber % 10;

			}

			Bundle sendData = new Bundle();
			// Shifts the digit from 1..9 to 0..8, the array index LuckyDestinyResults reads.
			sendData.putInt("key_data", dayNumber - 1);

			Intent showResults = new Intent(this, LuckyDestinyResults.class);

			showResults.putExtras(sendData);

			startActivity(showResults);

		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"Please enter your valid date of birth ", Toast.LENGTH_SHORT);

			toast.show();

		}

	}

}
