/*
 * Presents quiz item 7 of 30, about restlessness when seated for over an hour, and sends the
 * chosen answer through the default EventBus. onCreateView inflates fragment_quiz. onViewCreated
 * locates the progress label, prompt and three buttons by id, sets their text, then builds the
 * payload array. Each click writes the button's score, 0, 1 or 3, into the array and posts it
 * inside a new QuizEvent.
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

public class Question7 extends Fragment{

	/**
	 * The question number and score pair, shared by the three click listeners through the
	 * enclosing fragment.
	 */
	int[] post;
	String questionText = "I get nervous when I need to sit for more than an hour";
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

        // Passing false keeps the inflater from attaching the view, leaving that to the fragment
        // manager.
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

        progress.setText("7/30");
        question.setText(questionText);
        Answer1.setText(notReally);
        Answer2.setText(sometimes);
        Answer3.setText(absolutely);
        
        post = new int[2];
        
        post[0] = 7;
        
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
            	
              	 // Absolutely posts {7, 3}. The same array object goes into each QuizEvent posted
              	 // from this fragment.
              	 post[1]=3;
                 EventBus.getDefault().post(new QuizEvent(post));
        

            }
        });
        
        }}
