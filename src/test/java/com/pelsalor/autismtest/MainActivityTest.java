/*
 * Robolectric tests of the autism app's MainActivity, which reuses the adhd app's start, results
 * and QuizEvent classes with a 20-question quiz. Each test gets a fully set-up activity from start
 * and leaves the shared default EventBus in unregister. No country or zone is set, as nothing here
 * looks at the cookie notice.
 */
package com.pelsalor.autismtest;

import static com.pelsalor.Screens.answerQuestions;
import static com.pelsalor.Screens.checkAttribution;
import static com.pelsalor.Screens.click;
import static com.pelsalor.Screens.idle;
import static com.pelsalor.Screens.interstitialsShown;
import static com.pelsalor.Screens.shown;
import static com.pelsalor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.pelsalor.adhdtest.QuizEvent;
import com.pelsalor.adhdtest.ResultsFragment;
import com.pelsalor.adhdtest.StartFragment;
import com.pelsalor.questions.Question1;
import com.pelsalor.questions.Question20;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs create, start, postCreate, resume and visible in one call.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	@After
	public void unregister() {
		EventBus.getDefault().unregister(activity);
	}

	@Test
	public void startShowsStartScreenBannerAndInterstitialOnce() {
		assertTrue(shown(activity) instanceof StartFragment);
		LinearLayout adview = (LinearLayout) activity.findViewById(R.id.adview);
		assertTrue(adview.getChildAt(0) instanceof AdView);
		// One ad is already shown after launch, before any quiz has been finished.
		assertEquals(1, interstitialsShown());
		click(activity, R.id.startButton);
		assertEquals("not reloaded when a quiz starts", 1, interstitialsShown());
	}

	@Test
	public void takeTheTest() {
		click(activity, R.id.startButton);
		int score = answerQuestions(activity, 20);
		assertTrue(shown(activity) instanceof ResultsFragment);
		assertEquals("Your score: " + score, text(activity, R.id.score));
	}

	@Test
	public void activityRecreatedOnRotationLeavesTheBus() {
		MainActivity old = activity;
		// recreate destroys the old activity; the checks below expect it off the bus and the next
		// 3-point answer on Button02 counted only by the new one.
		activity = controller.recreate().get();
		idle();
		assertFalse(EventBus.getDefault().isRegistered(old));
		click(activity, R.id.startButton);
		click(activity, R.id.Button02);
		assertEquals(0, old.score);
		assertEquals(3, activity.score);
	}

	@Test
	public void attributionDialogOpensAndCloses() {
		checkAttribution(activity);
	}

	@Test
	public void quizStepRules() {
		click(activity, R.id.startButton);
		// Question 21 is past the last of 20; the rules below mirror the adhd app's, with 20 as
		// the last question and 21 as the results.
		EventBus.getDefault().post(new QuizEvent(new int[] {21, 3}));
		idle();
		assertTrue("question 21 changes no screen", shown(activity) instanceof Question1);
		assertEquals("but adds its points", 3, activity.score);
		assertTrue(activity.quizProgress(22) instanceof Question1);
		assertTrue(activity.quizProgress(20) instanceof Question20);
		assertEquals("the results get the running score", 3, activity.quizProgress(21).getArguments().getInt("correct"));
	}
}
