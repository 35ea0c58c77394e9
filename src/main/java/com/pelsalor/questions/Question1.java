/*
 * Shows the first of thirty quiz items on the shared quiz layout and reports the chosen answer
 * over the default EventBus. onCreateView inflates the layout, then onViewCreated fills in the
 * text and wires the three buttons. Each button writes its points into slot 1 of an array whose
 * slot 0 holds the question number, then posts a QuizEvent wrapping that array.
 */
package com.pelsalor.questions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.consurgo.adhdtest.R;
import com.pelsalor.adhdtest.QuizEvent;

import de.greenrobot.event.EventBus;

public class Question1 extends Fragment{
	String questionText = "I find myself really hot tempered";
	String notReally = "Not Really";//0 points if choose
	String sometimes = "Sometimes";//1 point if choose
	String absolutely = "Absolutely";//3 points if choose
	/**
	 * Stays null until onViewCreated creates it; slot 0 is the question number and slot 1 the
	 * points of the last tapped answer.
	 */
	int[] post;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_quiz, container, false);
	}
	  @Override
	    public void onViewCreated(View view, Bundle savedInstanceState) {
	        super.onViewCreated(view, savedInstanceState);

	TextView progress = (TextView)view.findViewById(R.id.textView2);
	TextView question = (TextView)view.findViewById(R.id.textView1);
	Button Answer1 = (Button)view.findViewById(R.id.button1);
	Button Answer2 = (Button)view.findViewById(R.id.Button01);
	Button Answer3 = (Button)view.findViewById(R.id.Button02);
	    
	progress.setText("1/30");
	question.setText(questionText);
	Answer1.setText(notReally);
	Answer2.setText(sometimes);
	Answer3.setText(absolutely);
	
	post=new int[2];
	post[0] = 1; //choose question
	
	// Every tap overwrites post[1] and passes this same array object to the new QuizEvent, so
	// tapping Sometimes here posts {1, 1}.
	Answer1.setOnClickListener(new OnClickListener(){

		@Override
		public void onClick(View arg0) {
			post[1] = 0; //choose answer a)
			EventBus.getDefault().post(new QuizEvent(post));
			
		}});
	Answer2.setOnClickListener(new OnClickListener(){

		@Override
		public void onClick(View arg0) {
			post[1] = 1; //choose answer b)
			EventBus.getDefault().post(new QuizEvent(post));
			
		}});
	Answer3.setOnClickListener(new OnClickListener(){

		@Override
		public void onClick(View arg0) {
			post[1] = 3; //choose answer c)
			EventBus.getDefault().post(new QuizEvent(post));
			
		}});
	}
}
