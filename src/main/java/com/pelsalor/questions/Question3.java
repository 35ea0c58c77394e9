/*
 * Shows quiz item 3 of 30, about picking pleasant tasks over urgent ones, and sends the user's
 * answer over the default EventBus. onCreateView inflates fragment_quiz. onViewCreated then sets
 * the progress label first, the prompt and button captions after, and prepares the payload array.
 * Each of the three click handlers stores its score in that array and posts a QuizEvent carrying
 * it, so the number and the score travel as one pair.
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

public class Question3 extends Fragment  {

	/**
	 * Holds {question number, score}. All three anonymous listeners reach it through the enclosing
	 * fragment, so it is state shared between them.
	 */
	int[] post;
	String questionText = "I choose to do more pleasurable and less urgent tasks instead of those less pleasurable but more urgent ones";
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

        // This is a fixed literal, so if the item moves or the total changes from 30, the text
        // must be edited by hand.
        progress.setText("3/30");
        question.setText(questionText);

        Answer1.setText(notReally);
        Answer2.setText(sometimes);
        Answer3.setText(absolutely);
        
        
        post = new int[2];
        
        post[0] = 3;
        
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
            	
            	post[1]=3;
                EventBus.getDefault().post(new QuizEvent(post));
        

            }
        });
        
        }}
