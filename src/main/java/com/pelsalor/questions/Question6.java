/*
 * Shows quiz item 6 of 30, about being organized, and reports the chosen answer on the default
 * EventBus. It inflates fragment_quiz, fills the prompt, captions and progress label in
 * onViewCreated, and builds the payload array shared by the three buttons. Unlike the items scored
 * 0, 1, 3 from left to right, this one is reverse scored: agreeing that one is organized gives the
 * lowest score.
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

public class Question6 extends Fragment{

	/**
	 * Holds {6, score}, and slot 1 is overwritten on every tap.
	 */
	int[] post;
    String questionText = "I find myself very organized";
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

        progress.setText("6/30");
        question.setText(questionText);
        Answer1.setText(notReally);
        Answer2.setText(sometimes);
        Answer3.setText(absolutely);
        post = new int[2];
        
        post[0] = 6;
        
        Answer1.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v) {
            
            	 // Reverse scoring: Not Really posts {6, 3}, while Absolutely below posts {6, 0}.
            	 post[1]=3;
                 EventBus.getDefault().post(new QuizEvent(post));
            }
            });

        Answer2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

               	 // Sometimes keeps the middle score of 1 in either direction.
               	 post[1]=1;
                 EventBus.getDefault().post(new QuizEvent(post));

            }
        });
        Answer3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {    

               	 // Absolutely is scored 0 here, so a subscriber summing slot 1 gets no points for
               	 // this answer.
               	 post[1]=0;
                 EventBus.getDefault().post(new QuizEvent(post));
              
            }
        });
        
        }}
