/*
 * Shows quiz item 2 of 30 as a support Fragment. After the shared quiz layout is inflated,
 * onViewCreated sets the progress text, the statement and the three answer labels, then wires each
 * answer button to the default EventBus. A click stores its score (0, 1 or 3) in slot 1 of the
 * post array, next to the item number 2 in slot 0, and posts a new QuizEvent built from that
 * array.
 */
package com.pelsalor.questions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.consurgo.adhdtest.R;
import com.pelsalor.adhdtest.QuizEvent;

import de.greenrobot.event.EventBus;

public class Question2 extends Fragment {
	String questionText="I have troubles controlling my mood and sudden mood swings are something I'm dealing with on regular basis";
	String notReally="Not Really";
	String sometimes="Sometimes";
	String absolutely="Absolutely";
	/**
	 * Answer payload: slot 0 is the item number and slot 1 is the score. It is created in
	 * onViewCreated and is null before that.
	 */
	int [] post;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * The layout is returned unattached so that the fragment framework can place it in the
	 * container.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		   // Create, or inflate the Fragment's UI, and return it. 
		  
		   return inflater.inflate(R.layout.fragment_quiz,container, false); 
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The lookups rely on fragment_quiz ids: textView2 shows progress, textView1 the
		// statement, and button1, Button01 and Button02 the answers in display order.
		TextView progress = (TextView) view.findViewById(R.id.textView2);
		TextView question = (TextView) view.findViewById(R.id.textView1);
		Button butt1 = (Button) view.findViewById(R.id.button1);
		Button butt2 = (Button) view.findViewById(R.id.Button01);
		Button butt3 = (Button) view.findViewById(R.id.Button02);
		progress.setText("2/30");

		question.setText(questionText);
		butt1.setText(notReally);
		butt2.setText(sometimes);
		butt3.setText(absolutely);

		post=new int[2];
		post[0]=2;
		butt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			// someone has pressed this button!
				post[1]=0;
				// "Not Really" sends {2, 0}. Each click posts a new event but reuses this one
				// array.
				EventBus.getDefault().post(new QuizEvent(post));
			}
		});
		butt2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
			// someone has pressed this button!
				post[1]=1;
				EventBus.getDefault().post(new QuizEvent(post));
			}
		});
		butt3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
			// someone has pressed this button!
				post[1]=3;
				// "Absolutely" sends {2, 3}.
				EventBus.getDefault().post(new QuizEvent(post));
			}
		});
	}

	
}
