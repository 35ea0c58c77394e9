/*
 * Presents quiz item 29 of 30, about impatience, and publishes the answer on the default EventBus.
 * The view comes from fragment_quiz. onViewCreated looks up two text views and three buttons by
 * id, sets their labels, then allocates the payload array that the click handlers write into. Each
 * handler overwrites the score slot and posts a fresh QuizEvent wrapping the same array, and the
 * three buttons score 0, 1 and 3 in order.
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

public class Question29 extends Fragment{

	int[] post;
	String questionText = "I find myself impatient";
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

        // The false flag leaves attaching to the fragment manager; the container only supplies
        // layout parameters for the inflated root.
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
        progress.setText("29/30");
        
        post = new int[2];
        
        // The question number is set once here, and later taps change only slot 1.
        post[0]=29;
            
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
