/*
 * Inflates the results layout and fills the score label through the score string resource. It
 * hands the restart to whichever EventBus subscriber handles StartEvent(1), and the fragment keeps
 * no state of its own.
 */
package com.pelsalor.adhdtest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

/**
 * The results screen of both apps: shows the score passed as the argument "correct". Its button
 * posts StartEvent(1) to take the test again.
 */
public class ResultsFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_results, container, false);
		TextView score = (TextView) view.findViewById(R.id.score);
		// Arguments must be set before the view is made: with none, getArguments() is null and
		// this throws, and a Bundle lacking "correct" shows 0.
		score.setText(getString(R.string.score, getArguments().getInt("correct")));
		view.findViewById(R.id.againButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventBus.getDefault().post(new StartEvent(1));
			}
		});
		return view;
	}
}
