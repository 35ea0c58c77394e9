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

public class Question11 extends Fragment {
	String questionText = "I wish I had more self-esteem";
	String notReally = "Not Really";//0 points if choose
	String sometimes = "Sometimes";//1 point if choose
	String absolutely = "Absolutely";//3 points if choose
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
	
	progress.setText("11/30");
	// A fresh two-slot array is made each time the view is created; slot 1 reads 0 until a button
	// is tapped.
	post=new int[2];
	post[0] = 11; //choose question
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
	// Tapping Absolutely posts the array {11, 3} inside a new QuizEvent.
	Answer3.setOnClickListener(new OnClickListener(){

		@Override
		public void onClick(View arg0) {
			post[1] = 3; //choose answer c)
			EventBus.getDefault().post(new QuizEvent(post));
		}});
	  }
	
	

}
