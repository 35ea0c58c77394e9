/*
 * Shows quiz item 4 of 30, about rereading pages to catch missed details, and emits the user's
 * answer on the default EventBus. The layout is the shared fragment_quiz. onViewCreated finds the
 * views by id, sets the progress text before the prompt and captions, and creates the payload
 * array. The three click handlers differ only in the score they store, 0, 1 or 3, before posting
 * the array wrapped in a QuizEvent.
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

public class Question4 extends Fragment{

	/**
	 * Payload of two ints, the question number then the score. It is built in onViewCreated and
	 * reused by every click.
	 */
	int[] post;
	String questionText = "When I read a book, I often need to get back several pages and read them again, because I often miss some important details";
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

        progress.setText("4/30");
        question.setText(questionText);
        Answer1.setText(notReally);
        Answer2.setText(sometimes);
        Answer3.setText(absolutely);
        
        post = new int[2];
        
        // This is set once and repeated taps change only slot 1. For example, pressing Sometimes
        // then Absolutely posts {4, 1} and then {4, 3}.
        post[0] = 4;
        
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
