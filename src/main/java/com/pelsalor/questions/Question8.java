/*
 * Displays quiz item 8 of 30, about often losing things like keys or phones, and reports the
 * answer on the default EventBus. The shared fragment_quiz layout is inflated. onViewCreated sets
 * the progress label, prompt and captions and creates the two-int payload. The three anonymous
 * click listeners each store their own score in the payload's second slot and post it wrapped in a
 * QuizEvent.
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

public class Question8 extends Fragment{

	/**
	 * Payload {question number, score}. It is null before onViewCreated and allocated there once
	 * per view.
	 */
	int[] post;
	String questionText = "I frequently lose things such as keys, wallets or cell phones";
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

        // The progress text is a hard-coded string and is not derived from the question number in
        // slot 0.
        progress.setText("8/30");
        question.setText(questionText);
        Answer1.setText(notReally);
        Answer2.setText(sometimes);
        Answer3.setText(absolutely);
        
        post = new int[2];
        
        post[0] = 8;
        
         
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
            	
              	 // Sometimes scores 1, so this tap posts {8, 1}.
              	 post[1]=1;
                 EventBus.getDefault().post(new QuizEvent(post));
        

            }
        });
        Answer3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {    
            	
              	 // Absolutely scores 3, not 2, so this tap posts {8, 3}.
              	 post[1]=3;
                 EventBus.getDefault().post(new QuizEvent(post));
        

            }
        });
        
        }}
