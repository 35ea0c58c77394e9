/*
 * Displays quiz item 5 of 30, about abandoning difficult tasks, and passes the selected answer to
 * the default EventBus. onCreateView inflates fragment_quiz without attaching it. onViewCreated
 * fills the progress label, prompt and captions, then prepares the payload the buttons share. A
 * button tap stores its score in that payload and posts a new QuizEvent around it.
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

public class Question5 extends Fragment {

	/**
	 * Two ints: the question number in slot 0 and the score in slot 1. It stays null until the
	 * view is created.
	 */
	int[] post;
	String questionText = "I give up tasks if I find them difficult";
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

        progress.setText("5/30");
        question.setText(questionText);
        Answer1.setText(notReally);
        Answer2.setText(sometimes);
        Answer3.setText(absolutely);
        
        post = new int[2];
        
        post[0] = 5;
        
        Answer1.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v) {
            	
                // Not Really scores 0, so this tap posts {5, 0}.
                post[1]=0;
                EventBus.getDefault().post(new QuizEvent(post));
        
            }
            });

        Answer2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
            	
            	 // Sometimes scores 1, so this tap posts {5, 1}.
            	 post[1]=1;
                 EventBus.getDefault().post(new QuizEvent(post));
        

            }
        });
        Answer3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {    
            	
            	 // Absolutely scores 3, giving {5, 3}. The scale skips 2, so the step from
            	 // Sometimes to Absolutely is two points.
            	 post[1]=3;
                 EventBus.getDefault().post(new QuizEvent(post));
        

            }
        });
        
        }}
