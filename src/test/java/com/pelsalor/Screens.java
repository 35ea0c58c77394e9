/*
 * Static helpers shared by the tests of both apps. Each action finds the fragment now in
 * R.id.container, acts on its view, then drains the main looper, so bus events and the fragment
 * changes they cause are done before the next assertion. interstitialsShown reads the log that the
 * InterstitialAd stub writes.
 */
package com.pelsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.consurgo.adhdtest.R;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What the tests of both apps do on their screens, as a user does it. */
public final class Screens {

	private Screens() {
	}

	public static void idle() {
		// Runs every task queued on the main looper, including posted fragment commits and the
		// stub's ad loads.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The fragment that fills R.id.container. */
	public static Fragment shown(FragmentActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	public static String text(FragmentActivity activity, int id) {
		return ((TextView) shown(activity).getView().findViewById(id)).getText().toString();
	}

	public static void click(FragmentActivity activity, int id) {
		shown(activity).getView().findViewById(id).performClick();
		idle();
	}

	public static int interstitialsShown() {
		// Counts log lines under the tag the stub's show() writes, one per ad shown; the count
		// grows through a test, so tests compare running totals.
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	/**
	 * Answers questions 1 to last, cycling through the three buttons, checks each progress label,
	 * and returns the score those answers earn: 0, 1 or 3, reversed on items 6 and 12.
	 */
	public static int answerQuestions(FragmentActivity activity, int last) {
		int[] buttons = {R.id.button1, R.id.Button01, R.id.Button02};
		int score = 0;
		for (int question = 1; question <= last; question++) {
			assertEquals(question + "/30", text(activity, R.id.textView2));
			int answer = question % 3;
			// Question 4 gives answer 1, clicks Button01 and earns 1; question 5 gives 2, clicks
			// Button02 and earns 3; question 6 gives 0, clicks button1 and earns 0, reversed to 3
			// - 0 = 3.
			int points = answer == 0 ? 0 : answer == 1 ? 1 : 3;
			score += (question == 6 || question == 12) ? 3 - points : points;
			click(activity, buttons[answer]);
		}
		return score;
	}

	/** Opens the options item, checks the Attribution dialog and closes it. */
	public static void checkAttribution(FragmentActivity activity) {
		shadowOf(activity).clickMenuItem(R.id.attribution);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Attribution", shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.apache), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}
}
