package com.pelsalor.adhdtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;

	private MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return controller.get();
	}

	@After
	public void unregister() {
		EventBus.getDefault().unregister(controller.get());
	}

	@Test
	public void startShowsStartScreenAndBanner() {
		MainActivity activity = start();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StartFragment);
		LinearLayout adview = (LinearLayout) activity.findViewById(R.id.adview);
		assertTrue(adview.getChildAt(0) instanceof AdView);
		assertEquals(Gravity.CENTER_HORIZONTAL, ((LinearLayout.LayoutParams) adview.getChildAt(0).getLayoutParams()).gravity);
	}
}
