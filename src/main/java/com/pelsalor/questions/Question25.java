/*
 * Presents quiz item 25 of 30 in a support Fragment and reports the selected answer on the default
 * EventBus. onCreateView inflates the common quiz layout. onViewCreated sets the statement, the
 * answer captions and the progress label, and registers listeners on the three buttons. A click
 * writes its score to slot 1 of the post array, which holds 25 in slot 0, and posts a QuizEvent
 * wrapping the array.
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

public class Question25 extends Fragment {
	String questionText="I don't think that I sleep enough";
	String notReally="Not Really";
	String sometimes="Sometimes";
	String absolutely="Absolutely";
	/**
	 * Two-int payload of item number and score. It is null until onViewCreated runs.
	 */
	int [] post;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * The inflated view is not attached here; the fragment framework adds it to the container.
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
		progress.setText("25/30");
		
		// Each time the view is created, a new array is made. Slot 1 remains 0 until a button is
		// pressed.
		post=new int[2];
		post[0]=25;
		butt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			// someone has pressed this button!
				post[1]=0;
				// "Not Really" sends {25, 0}. The same array is passed to every event from this
				// screen.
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
				// "Absolutely" sends {25, 3}.
				EventBus.getDefault().post(new QuizEvent(post));
			}
		});
	}

	
}
