/*
 * Inflates the start layout and makes its button post StartEvent(1) on the default EventBus,
 * leaving the switch to the quiz to whichever subscriber handles that event.
 */
package com.pelsalor.adhdtest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

/**
 * The start screen of both apps. Its button posts StartEvent(1), which starts the quiz.
 */
public class StartFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// false keeps the view out of container; the fragment manager adds the returned view
		// itself.
		View view = inflater.inflate(R.layout.fragment_start, container, false);
		view.findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventBus.getDefault().post(new StartEvent(1));
			}
		});
		return view;
	}
}
