/*
 * Shows quiz item 26 of 30 as a support Fragment. onCreateView inflates the shared quiz layout.
 * onViewCreated then writes the statement, the three answer labels and the progress text, and
 * binds each answer button to the default EventBus. Each click records its score (0, 1 or 3) in
 * slot 1 of the post array, next to 26 in slot 0, and posts a QuizEvent made from that array.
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

public class Question26 extends Fragment {
	String questionText="I cannot decide what my life priorities are ";
	String notReally="Not Really";
	String sometimes="Sometimes";
	String absolutely="Absolutely";
	/**
	 * Answer payload read by every QuizEvent from this fragment. It is created in onViewCreated.
	 */
	int []post;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * attachToRoot is false so that the fragment framework, not this method, attaches the view.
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
		TextView progress = (TextView) view.findViewById(R.id.textView2);
		TextView question = (TextView) view.findViewById(R.id.textView1);
		Button butt1 = (Button) view.findViewById(R.id.button1);
		Button butt2 = (Button) view.findViewById(R.id.Button01);
		Button butt3 = (Button) view.findViewById(R.id.Button02);
		

		question.setText(questionText);
		butt1.setText(notReally);
		butt2.setText(sometimes);
		butt3.setText(absolutely);
		progress.setText("26/30");
		
		// Slot 0 tells the event's receiver which item was answered. Only clicks write slot 1.
		post=new int[2];
		post[0]=26;
		butt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			// someone has pressed this button!
				post[1]=0;
				// "Not Really" posts {26, 0}. Each click sends a new event that wraps this same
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
				// "Absolutely" posts {26, 3}, making the possible scores 0, 1 and 3.
				EventBus.getDefault().post(new QuizEvent(post));
			}
		});
	}

	
}
