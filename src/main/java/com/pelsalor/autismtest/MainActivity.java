/*
 * Runs a 20-question quiz in one activity by swapping fragments in the container view, driven by
 * StartEvent and QuizEvent objects on the default EventBus. It reuses the event, start and results
 * classes from the adhdtest package. A start event with result 1 resets the score and shows
 * Question1. Each quiz event adds its points and asks quizProgress for the next step, and step 21
 * builds the results fragment with the summed score. A banner and an interstitial are both loaded
 * in onCreate, and the interstitial's listener shows it as soon as it loads.
 */
package com.pelsalor.autismtest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelsalor.questions.Question1;
import com.pelsalor.questions.Question10;
import com.pelsalor.questions.Question11;
import com.pelsalor.questions.Question12;
import com.pelsalor.questions.Question13;
import com.pelsalor.questions.Question14;
import com.pelsalor.questions.Question15;
import com.pelsalor.questions.Question16;
import com.pelsalor.questions.Question17;
import com.pelsalor.questions.Question18;
import com.pelsalor.questions.Question19;
import com.pelsalor.questions.Question2;
import com.pelsalor.questions.Question20;
import com.pelsalor.questions.Question3;
import com.pelsalor.questions.Question4;
import com.pelsalor.questions.Question5;
import com.pelsalor.questions.Question6;
import com.pelsalor.questions.Question7;
import com.pelsalor.questions.Question8;
import com.pelsalor.questions.Question9;
import com.pelsalor.adhdtest.QuizEvent;
import com.pelsalor.adhdtest.ResultsFragment;
import com.pelsalor.adhdtest.StartEvent;
import com.pelsalor.adhdtest.StartFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import de.greenrobot.event.EventBus;

public class MainActivity extends ActionBarActivity {
	AdView adView;
	InterstitialAd interstitial;	
	Toast toast;
	int score,progress;

	
	/**
	 * Registers for both event types before the start fragment is committed, so an event posted
	 * from the start screen reaches this activity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);	
		EventBus.getDefault().register(this, QuizEvent.class);
		EventBus.getDefault().register(this, StartEvent.class);
		FragmentTransaction  ft = getSupportFragmentManager().beginTransaction();
	    ft.replace(R.id.container, new StartFragment());
	    ft.commit();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");					
		LinearLayout layout = (LinearLayout) findViewById(R.id.adview);
		layout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		// This is the only interstitial load in this class, made once per activity creation rather
		// than once per quiz.
		interstitial.loadAd(new AdRequest.Builder().build());
		// show the interstitial as soon as it has loaded
		interstitial.setAdListener (new AdListener() {
             @Override
             public void onAdLoaded() {
                  interstitial.show();
             }
             @Override
             public void onAdFailedToLoad(int errorCode){
            	 // A failed load is only logged under the tag ERROR with its error code, and no
            	 // new load is requested.
            	 Log.i("ERROR","ERROR:" + errorCode ); 
            }
        });		

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
    /**
     * The banner follows the activity lifecycle: it resumes here, pauses in onPause and is
     * destroyed in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
        adView.resume();
      }
    }

    @Override
    public void onPause() {
        if (adView != null) {
        	adView.pause();
        }
        super.onPause();
    }

    /**
     * Unregistering here stops the bus from delivering events to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
        	adView.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    
    /**
     * Any menu item opens the attribution dialog; the superclass result is still returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog.Builder builder = new AlertDialog.Builder( this );
		builder.setMessage(R.string.apache).setTitle("Attribution");
		builder.setNeutralButton("Close", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				
			}
		});
		final AlertDialog dialog = builder.create();
		dialog.show();
		return super.onOptionsItemSelected(item);
	}
    
	/**
	 * Only result 1 starts a quiz: score is reset to 0 and Question1 is shown directly, with no
	 * interstitial load.
	 */
	public void onEvent(StartEvent event) {
		   if (event.getResult() == 1)
	        {
	    		progress = 1;
	    		score = 0;
	    		FragmentTransaction  ft = getSupportFragmentManager().beginTransaction();
	    	    ft.replace(R.id.container, new Question1());
	    	    ft.commit();  		
	        }
	}
	
	
	// result[0] is the answered question number, result[1] the points for it
	public void onEvent(QuizEvent quiz) {
		// Points are added before the range check, so a question number of 21 or more still counts
		// but changes no fragment. Example: question 20 worth 3 points adds 3, and since 20 < 21,
		// step 21 brings up the results.
		score = score + quiz.getResult()[1];
		if (quiz.getResult()[0] < 21)
		{
		FragmentTransaction  ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.container, quizProgress(quiz.getResult()[0]+1));
		ft.commit();
		}

	}
	
	
	/**
	 * Steps 1 to 20 give the matching question, 21 gives the results with the current score under
	 * the key correct, and any other value gives Question1. Score must already include the last
	 * answer, as onEvent ensures.
	 */
	public Fragment quizProgress(int step){
		 Fragment fr;
		 switch (step){
		 case 1:
			 fr = new Question1();
			 break;
		 case 2:
			 fr = new Question2();
			 break;
		 case 3:
			 fr = new Question3();
			 break;
		 case 4:
			 fr = new Question4();
			 break;
		 case 5:
			 fr = new Question5();
			 break;
		 case 6:
			 fr = new Question6();
			 break;		
		 case 7:
			 fr = new Question7();
			 break;
		 case 8:
			 fr = new Question8();
			 break;	
		 case 9:
			 fr = new Question9();
		     break;
		 case 10:
			 fr = new Question10();
		 	break;	
		 case 11:
			 fr = new Question11();
			 break;
		 case 12:
			 fr = new Question12();
			 break;
		 case 13:
			 fr = new Question13();
			 break;	
		 case 14:
		     fr = new Question14();
		 	break;	
		 case 15:
			 fr = new Question15();
			 break;
		 case 16:
			 fr = new Question16();
			 break;
		 case 17:
			 fr = new Question17();
			 break;	
		 case 18:
			 fr = new Question18();
			 break;	
		 case 19:
			 fr = new Question19();
			 break;
		 case 20:
			 fr = new Question20();
			 break;
		 case 21:
			 fr = new ResultsFragment();
			 Bundle bundle = new Bundle();
			 bundle.putInt("correct", score);
			 fr.setArguments(bundle); 
			 break;
		 default:
			  fr = new Question1();
		 }
		 return fr;
	}

}
