/* Runs MainActivity under Robolectric as the manifest launches it; a test per job. */
package com.valnonia.praydroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Menu;
import android.widget.ListAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new test instance for each test, so every test gets its own activity, already
	 * taken through setup() to the resumed state.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	private Menu menu() {
		// The PopupMenu with no anchor view is used only to get an empty Menu to inflate into.
		Menu menu = new PopupMenu(activity, null).getMenu();
		// A true return is what lets the options menu be shown.
		assertTrue(activity.onCreateOptionsMenu(menu));
		return menu;
	}

	@Test
	public void launchListsSixTimesAndResumeReplacesThem() {
		String[] labels = { "الفجر", "الشروق", "الظهر", "العصر", "المغرب", "العشاء" };
		ListAdapter adapter = activity.getListAdapter();
		assertEquals(6, adapter.getCount());
		for (int i = 0; i < labels.length; i++) {
			System.out.println(adapter.getItem(i));
			// Each row must be its label, " - ", then a 12- or 24-hour style time such as "4:05"
			// or "16:05"; the row itself is the failure message.
			assertTrue((String) adapter.getItem(i), ((String) adapter.getItem(i)).matches(labels[i] + " - \\d{1,2}:\\d\\d"));
		}
		// The toast comes from the launch.
		assertEquals("تم تحديث المواقيت", ShadowToast.getTextOfLatestToast());
		controller.pause().resume();
		// A count of 6 rather than 12 after pause and resume shows the rows are replaced, not
		// appended.
		assertEquals(6, activity.getListAdapter().getCount());
	}

	@Test
	public void optionsMenuHasExitThenAbout() {
		Menu menu = menu();
		assertEquals(2, menu.size());
		assertEquals(R.id.exit, menu.getItem(0).getItemId());
		assertEquals(R.id.about, menu.getItem(1).getItemId());
	}

	@Test
	public void exitFinishesAndOtherItemsGoToTheSuperclass() {
		Menu menu = menu();
		// An unknown id must return false and leave the activity running.
		assertFalse(activity.onOptionsItemSelected(menu.add(0, 12345, 0, "other")));
		assertFalse(activity.isFinishing());
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.exit)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutShowsTheAboutText() {
		assertTrue(activity.onOptionsItemSelected(menu().findItem(R.id.about)));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String text = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
		// Only the start of the text is checked, so later lines can change freely.
		assertTrue(text, text.startsWith("برنامج منبه مواقيت الصلاة 1.00"));
	}

	@Test
	public void listenersFinishTheirActivity() {
		new FinishOnClickListener(activity).onClick(null);
		assertTrue(activity.isFinishing());
		// A second activity is needed because the first is already finishing.
		MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
		new FinishDialogOnClickListener(other).onClick(null, 42);
		assertTrue(other.isFinishing());
	}
}
