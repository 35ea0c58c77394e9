/*
 * Robolectric tests of the adhd app's MainActivity. They drive it through the Screens helpers and
 * direct posts on the default EventBus, and read its score, quizProgress and showCookieHint. The
 * bus and the default time zone outlive a test, so each test begins in a New York zone and ends by
 * unregistering the activity and restoring the zone. start sets the phone's SIM and network
 * country between create and the rest of the lifecycle.
 */
package com.pelsalor.adhdtest;

import static com.pelsalor.Screens.answerQuestions;
import static com.pelsalor.Screens.checkAttribution;
import static com.pelsalor.Screens.click;
import static com.pelsalor.Screens.idle;
import static com.pelsalor.Screens.interstitialsShown;
import static com.pelsalor.Screens.shown;
import static com.pelsalor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.pelsalor.questions.Question1;
import com.pelsalor.questions.Question30;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Captured when JUnit builds the instance, before outsideEurope changes the zone, so
	 * unregister can put the old one back.
	 */
	private final TimeZone zone = TimeZone.getDefault();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void outsideEurope() {
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
	}

	@After
	public void unregister() {
		// The default bus is one per process; an activity left registered would also receive the
		// next test's events.
		EventBus.getDefault().unregister(activity);
		TimeZone.setDefault(zone);
	}

	/** Starts the app as a phone would, with this SIM and network country. */
	private void start(String country) {
		// Only create runs here, so the countries are in place before start, postCreate and resume
		// run.
		controller = Robolectric.buildActivity(MainActivity.class).create();
		activity = controller.get();
		telephony().setSimCountryIso(country);
		telephony().setNetworkCountryIso(country);
		controller.start().postCreate(null).resume().visible();
		idle();
	}

	private ShadowTelephonyManager telephony() {
		return shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
	}

	private void finishQuiz() {
		// Answers question 30 with 1 point in a single post, which reaches the results screen
		// without clicking through the quiz.
		EventBus.getDefault().post(new QuizEvent(new int[] {30, 1}));
		idle();
	}

	@Test
	public void startShowsStartScreenBannerAndMenu() {
		start("us");
		assertTrue(shown(activity) instanceof StartFragment);
		LinearLayout adview = (LinearLayout) activity.findViewById(R.id.adview);
		assertTrue(adview.getChildAt(0) instanceof AdView);
		assertEquals(Gravity.CENTER_HORIZONTAL, ((LinearLayout.LayoutParams) adview.getChildAt(0).getLayoutParams()).gravity);
		Toolbar actionBar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		assertNotNull(actionBar.getMenu().findItem(R.id.attribution));
	}

	@Test
	public void cookieNoticeShowsUntilClosedWithItsButton() {
		start("de");
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals("Cookies", shadowOf(notice).getTitle());
		notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(activity.getSharedPreferences("localPreferences", Context.MODE_PRIVATE).getBoolean("termsAccepted", false));
		// @After only unregisters the activity in the field, which start is about to replace, so
		// the first activity leaves the bus here.
		EventBus.getDefault().unregister(activity);
		start("de");
		// No new dialog was made: the flag the button saved outlives the activity, so the second
		// start shows no notice.
		assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void cookieNoticeIsNotShownInAmerica() {
		start("us");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void takeTheTestAndTakeItAgain() {
		start("us");
		click(activity, R.id.startButton);
		int score = answerQuestions(activity, 30);
		assertTrue(shown(activity) instanceof ResultsFragment);
		assertEquals("Your score: " + score, text(activity, R.id.score));
		click(activity, R.id.againButton);
		assertTrue(shown(activity) instanceof Question1);
		assertEquals(0, activity.score);
	}

	@Test
	public void activityRecreatedOnRotationLeavesTheBus() {
		start("us");
		MainActivity old = activity;
		activity = controller.recreate().get();
		idle();
		assertFalse(EventBus.getDefault().isRegistered(old));
		click(activity, R.id.startButton);
		// Button02 earns 3 points on question 1; only the new activity counts them, since the
		// destroyed one has left the bus.
		click(activity, R.id.Button02);
		assertEquals(0, old.score);
		assertEquals(3, activity.score);
	}

	@Test
	public void interstitialIsShownOncePerFinishedQuiz() {
		start("us");
		click(activity, R.id.startButton);
		finishQuiz();
		assertEquals(1, interstitialsShown());
		click(activity, R.id.againButton);
		finishQuiz();
		assertEquals("reloaded at each start", 2, interstitialsShown());
		click(activity, R.id.againButton);
		// A quiz finished while paused shows no ad until the next resume, which then shows the one
		// held back.
		controller.pause();
		finishQuiz();
		assertEquals("not while paused", 2, interstitialsShown());
		controller.resume();
		assertEquals("at the next resume", 3, interstitialsShown());
		click(activity, R.id.againButton);
		// A pause and resume with no quiz finished in between shows nothing more.
		controller.pause().resume();
		assertEquals("once", 3, interstitialsShown());
	}

	@Test
	public void attributionDialogOpensAndCloses() {
		start("us");
		checkAttribution(activity);
	}

	@Test
	public void cookieHintRules() {
		start("us");
		// With the zone still New York, each source is switched on alone. A European SIM comes
		// first, then a European network country, which a CDMA phone type makes the activity
		// ignore. After that come a European zone and a zone id such as UTC that names no region.
		telephony().setSimCountryIso("fr");
		assertTrue("SIM country, lower case", activity.showCookieHint());
		telephony().setSimCountryIso("us");
		telephony().setNetworkCountryIso("fr");
		assertTrue("network country", activity.showCookieHint());
		telephony().setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
		assertFalse("CDMA skips the network country", activity.showCookieHint());
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
		assertTrue("European zone", activity.showCookieHint());
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		assertTrue("a short zone id is undetermined", activity.showCookieHint());
		// apply() updates the in-memory preferences at once, so the accepted flag overrides every
		// other rule right away.
		activity.getSharedPreferences("localPreferences", Context.MODE_PRIVATE).edit().putBoolean("termsAccepted", true).apply();
		assertFalse("accepted", activity.showCookieHint());
	}

	@Test
	public void quizStepRules() {
		start("us");
		EventBus.getDefault().post(new StartEvent(2));
		idle();
		assertTrue("a StartEvent other than 1 does nothing", shown(activity) instanceof StartFragment);
		click(activity, R.id.startButton);
		EventBus.getDefault().post(new QuizEvent(new int[] {31, 3}));
		idle();
		assertTrue("question 31 changes no screen", shown(activity) instanceof Question1);
		assertEquals("but adds its points", 3, activity.score);
		// quizProgress maps a step to a screen: 0 and 32 give Question1, 30 gives Question30, and
		// 31 gives the results, whose "correct" argument is the score so far.
		assertTrue(activity.quizProgress(0) instanceof Question1);
		assertTrue(activity.quizProgress(32) instanceof Question1);
		assertTrue(activity.quizProgress(30) instanceof Question30);
		assertEquals("the results get the running score", 3, activity.quizProgress(31).getArguments().getInt("correct"));
	}
}
