/*
 * Shows quiz item 9 of 30, about coping with everyday stress, and publishes the selected answer on
 * the default EventBus. onCreateView inflates fragment_quiz. onViewCreated fills the progress
 * label, prompt and three answer captions, then sets up the payload array the buttons share. On a
 * tap, a handler writes its score into slot 1 and posts a fresh QuizEvent carrying the array, so
 * the question number and score arrive together.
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

public class Question9 extends Fragment {

    /**
     * Two-slot payload: slot 0 is fixed at 9 in onViewCreated and slot 1 is set by the last tap.
     */
    int[] post;
    String questionText = "I can hardly bear everyday stress";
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

        // The view is not attached here; the fragment manager adds the returned view to the
        // container.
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

        progress.setText("9/30");
        question.setText(questionText);
        Answer1.setText(notReally);
        Answer2.setText(sometimes);
        Answer3.setText(absolutely);
        
        post = new int[2];
        
        post[0] = 9;
                
         
    Answer1.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v) {
            	
            // Not Really scores 0, posting {9, 0}.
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

            	// Absolutely scores 3, posting {9, 3}, while Sometimes above scores 1.
            	post[1]=3;
                EventBus.getDefault().post(new QuizEvent(post));
                }
        });
}}
