/*
 * Shows quiz item 19 of 30 in a support Fragment and reports the user's answer on the default
 * EventBus. onCreateView inflates the shared quiz layout. onViewCreated then fills in the
 * statement, the three answer labels and the progress text, and gives each button a click
 * listener. Each click writes a score into slot 1 of the post array, whose slot 0 holds 19, and
 * posts a QuizEvent built from that array.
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

public class Question19 extends Fragment {
	String questionText="I often do a lot of things at once, but I rarely finish the most of them";
	String notReally="Not Really";
	String sometimes="Sometimes";
	String absolutely="Absolutely";
	/**
	 * Two-int answer payload. It is allocated in onViewCreated, so it stays null until the view
	 * exists.
	 */
	int [] post;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * attachToRoot is false because the fragment framework adds the returned view to the container
	 * itself.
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
		progress.setText("19/30");
		
		// A new array replaces any earlier one each time the view is recreated. Slot 1 keeps its
		// default 0 until a click writes it.
		post=new int[2];
		post[0]=19;
		butt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			// someone has pressed this button!
				post[1]=0;
				// Pressing "Not Really" posts {19, 0}. A fresh QuizEvent wraps the same array
				// object on every click.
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
				// Pressing "Absolutely" posts {19, 3}, so the scores this item can send are 0, 1
				// and 3.
				EventBus.getDefault().post(new QuizEvent(post));
			}
		});
	}

	
}
