/*
 * Presents quiz item 27 of 30 in a support Fragment and sends the answer over the default
 * EventBus. After the shared quiz layout is inflated in onCreateView, onViewCreated sets the
 * statement, the answer captions and the "27/30" progress text, and attaches a listener to each of
 * the three buttons. Each listener stores a score in slot 1 of the post array, whose slot 0 is 27,
 * and posts a QuizEvent built from it.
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

public class Question27 extends Fragment {
	String questionText="I prefer highly active jobs over repetitive sedentary office jobs";
	String notReally="Not Really";
	String sometimes="Sometimes";
	String absolutely="Absolutely";
	/**
	 * Holds {item number, score} for outgoing events. It is allocated in onViewCreated, so it is
	 * null before the view exists.
	 */
	int [] post;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * The view is returned unattached, because the fragment framework places it in the container.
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
		
		progress.setText("27/30");
		
		
		// A new array is created whenever the view is recreated. Slot 1 holds 0 until a click sets
		// the score.
		post=new int[2];
		post[0]=27;
		butt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			// someone has pressed this button!
				post[1]=0;
				// "Not Really" sends {27, 0}. Every click posts a fresh event around the same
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
				// "Absolutely" sends {27, 3}.
				EventBus.getDefault().post(new QuizEvent(post));
			}
		});
	}

	
}
