/*
 * Renders the last quiz item, 30 of 30, about controlling anger, and reports the chosen answer on
 * the default EventBus. It inflates fragment_quiz and fills the prompt, progress label and three
 * answer captions in onViewCreated. It keeps a two-slot int array that every button shares. A tap
 * writes the button's score into the second slot and posts the array in a new QuizEvent.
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

public class Question30 extends Fragment {

	int[] post;
	String questionText = "I would like to increase my ability to control anger";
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

        // The view is inflated without attaching it; the fragment manager places the returned view
        // in its container.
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
        progress.setText("30/30");
        // The array is allocated before the listeners are registered, so no tap can reach a null
        // array.
        post = new int[2];
        post[0] = 30;
                
    Answer1.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v) {
            	
            // Not Really scores 0, giving the pair {30, 0}.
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
            	
                // Absolutely posts {30, 3}, and no button here produces a score of 2.
                post[1]=3;
                EventBus.getDefault().post(new QuizEvent(post));
        

                }
        });
        
        }}
