/*
 * Presents quiz item 20 of 30 in a support Fragment. onCreateView inflates the common quiz layout.
 * onViewCreated then writes the statement, the answer labels and the "20/30" progress text, and
 * registers one listener per answer button. Each listener sets the score in slot 1 of the shared
 * post array, whose slot 0 holds 20, then posts a QuizEvent carrying that array on the default
 * EventBus.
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

public class Question20 extends Fragment {
	String questionText="I don't like to be criticized";
	String notReally="Not Really";
	String sometimes="Sometimes";
	String absolutely="Absolutely";
	/**
	 * Payload handed to every QuizEvent from this screen. It is allocated in onViewCreated, so no
	 * click can reach it earlier.
	 */
	int [] post;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * inflate uses attachToRoot false; the fragment framework attaches the returned view itself.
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
		progress.setText("20/30");
		
		// Slot 0 is fixed here to the item number. Only the click handlers change slot 1.
		post=new int[2];
		post[0]=20;
		butt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			// someone has pressed this button!
				post[1]=0;
				// "Not Really" gives {20, 0}. Repeated clicks post separate events built from the
				// same array.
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
				// "Absolutely" gives {20, 3}, so the possible scores are 0, 1 and 3.
				EventBus.getDefault().post(new QuizEvent(post));
			}
		});
	}

	
}
