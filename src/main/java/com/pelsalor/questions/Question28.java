/*
 * Displays quiz item 28 of 30 in the shared fragment_quiz layout and reports the chosen answer on
 * the default EventBus. onCreateView inflates the layout. onViewCreated then fills the prompt, the
 * three answer buttons and the progress label, and builds the two-int payload that all three click
 * handlers reuse. A tap stores that button's score in the payload and posts it inside a QuizEvent,
 * so a subscriber gets the question number and the score together.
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

public class Question28 extends Fragment  {

	/**
	 * Payload shared by the three handlers: slot 0 is the question number and slot 1 is the score
	 * of the latest tap. It stays null until onViewCreated runs.
	 */
	int[] post;
	String questionText = "I think that I am a hesitative person";
	String notReally = "Not Really";
	String sometimes = "Sometimes";
	String absolutely = "Absolutely";
	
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

        Button Answer1 = (Button) view.findViewById(R.id.button1);

        Button Answer2 = (Button) view.findViewById(R.id.Button01);

        Button Answer3 = (Button) view.findViewById(R.id.Button02);

        question.setText(questionText);
        Answer1.setText(notReally);
        Answer2.setText(sometimes);
        Answer3.setText(absolutely);
        progress.setText("28/30");
        
        post = new int[2];
        
        post[0] = 28;
        
        Answer1.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v) {
            	
            post[1]=0;
            EventBus.getDefault().post(new QuizEvent(post));
        
            }
            });

        Answer2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

            	post[1]=1;
                EventBus.getDefault().post(new QuizEvent(post));
        

            }
        });
        Answer3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {    

            	// Absolutely scores 3 rather than 2, so a tap here posts {28, 3} and the three
            	// buttons give 0, 1 or 3.
            	post[1]=3;
                EventBus.getDefault().post(new QuizEvent(post));
        

            }
        });
        
        }}
