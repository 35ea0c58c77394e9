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

public class Question12 extends Fragment {
	String questionText = "I consider that the most of my relationships were fulfilling and satisfying";
	String notReally = "Not Really";//3 points if choose
	String sometimes = "Sometimes";//1 point if choose
	String absolutely = "Absolutely";//0 points if choose
	int[] post;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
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
	
	question.setText(questionText);
	Answer1.setText(notReally);
	Answer2.setText(sometimes);
	Answer3.setText(absolutely);
	
	progress.setText("12/30");
	// Tapping Absolutely here leaves post at {12, 0}, while Not Really gives {12, 3}.
	post=new int[2];
	post[0] = 12; //choose question
	Answer1.setOnClickListener(new OnClickListener(){

		@Override
		public void onClick(View arg0) {
			// Reverse-scored: the first button gives 3 points. Keep this in step with the comment
			// on notReally.
			post[1] = 3; //choose answer a)
			EventBus.getDefault().post(new QuizEvent(post));
		}});
	Answer2.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View arg0) {
			post[1] = 1; //choose answer b)
			EventBus.getDefault().post(new QuizEvent(post));	
		}});
	// The same array is posted again on every tap, with only slot 1 changed.
	Answer3.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View arg0) {
			post[1] = 0; //choose answer c)
			EventBus.getDefault().post(new QuizEvent(post));
		}});
	  }
	
	


}
