/*
 * Shows today's prayer times for one fixed location as a list, and recomputes them each time the
 * activity resumes. updatePrayTime sets up a PrayTime calculator, pairs each returned time with a
 * localized label, and binds the labels through an ArrayAdapter using the list_item layout.
 * onCreate only calls the superclass, so the list is filled solely by onResume. An options menu
 * either closes the activity or opens an about dialog.
 */
package com.valnonia.praydroid;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import newpackage.PrayTime;

public class MainActivity extends ListActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Builds a new adapter on each call, so repeated resumes replace the list rather than append
	 * to it.
	 */
	protected void updatePrayTime() {
		// Fixed location and time zone (Cairo)
		double lt = 30.061074;
		double lg = 31.246000;
		double tz = 2;

		PrayTime prayers = new PrayTime();

		prayers.setTimeFormat(prayers.Time12NS);

		prayers.setCalcMethod(prayers.Egypt); // Egypt Method calc

		prayers.setAsrJuristic(prayers.Shafii); // Asr Juristic jurist "Shafii"

		prayers.setAdjustHighLats(prayers.AngleBased); // Adjust Method AngleBased

		// No minute offsets for any of the times
		int offsets[] = { 0, 0, 0, 0, 0, 0, 0 };
		// Zero offsets leave every computed time unshifted.
		prayers.tune(offsets);

		Date now = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(now);

		// Times and names are read by the same index, so the two lists must line up one to one.
		ArrayList<String> prayerTimes = prayers
				.getPrayerTimes(cal, lt, lg, tz);
		ArrayList<String> prayerNames = prayers.getTimeNames();
		ArrayList<String> finalArray = new ArrayList<String>();
		// For example, index i naming "Dhuhr" yields its label, then " - ", then
		// prayerTimes.get(i).
		for (int i = 0; i < prayerTimes.size(); i++) {
			String name = "??";

			if (prayerNames.get(i) == "Fajr") {
				name = "الفجر";
			} else if (prayerNames.get(i) == "Sunrise") {
				name = "الشروق";
			} else if (prayerNames.get(i) == "Dhuhr") {
				name = "الظهر";
			} else if (prayerNames.get(i) == "Asr") {
				name = "العصر";
			} else if (prayerNames.get(i) == "Maghrib") {
				name = "المغرب";
			} else if (prayerNames.get(i) == "Isha") {
				name = "العشاء";
			} else {
				// A name matching none of the six is dropped, so finalArray can be shorter than
				// prayerTimes.
				continue;
			}

			finalArray.add(name + " - " + prayerTimes.get(i));
		}

		this.setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
				finalArray));

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		// The toast shows on every resume, whether or not the times changed.
		Toast.makeText(getApplicationContext(), "تم تحديث المواقيت",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handled items return true; all others return the superclass result.
		boolean res = true;
		switch (item.getItemId()) {
		case R.id.exit:
			finish();
			break;
		case R.id.about:
			doAbout();
			break;
		default:
			res = super.onOptionsItemSelected(item);
		}
		return res;
	}

	@Override
	public void onResume() {
		super.onResume();
		updatePrayTime();
	}

	/**
	 * A new dialog is built on each call. R.layout.about must contain a TextView with id text, or
	 * text is null and setText throws.
	 */
	protected void doAbout() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.about);
		dialog.setTitle("عن البرنامج");
		dialog.setCancelable(true);
		String about = "";
		TextView text = dialog.findViewById(R.id.text);
		about += "برنامج منبه مواقيت الصلاة";
		about += " " + "1.00";
		about += " " + "من ";
		about += "\n" + "prayer-app.example";
		text.setText(about);
		dialog.show();
	}
}
