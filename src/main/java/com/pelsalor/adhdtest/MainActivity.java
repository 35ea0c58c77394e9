/*
 * Runs a 30-question quiz in one activity by swapping fragments in the container view, and shows
 * banner and interstitial ads. onCreate places the start screen, and StartEvent and QuizEvent
 * objects posted on the default EventBus drive the rest. A start event resets the score and shows
 * Question1. Each quiz event adds its points and asks quizProgress for the next fragment. After
 * question 30, quizProgress builds the results fragment with the summed score and shows the
 * interstitial, either at once or on the next onResume, using the active and delayed flags that
 * the lifecycle callbacks keep. On each start a consent dialog appears if showCookieHint decides
 * the user may be in Europe and has not yet closed the notice.
 */
package com.pelsalor.adhdtest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.Gravity;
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
import com.pelsalor.questions.Question21;
import com.pelsalor.questions.Question22;
import com.pelsalor.questions.Question23;
import com.pelsalor.questions.Question24;
import com.pelsalor.questions.Question25;
import com.pelsalor.questions.Question26;
import com.pelsalor.questions.Question27;
import com.pelsalor.questions.Question28;
import com.pelsalor.questions.Question29;
import com.pelsalor.questions.Question3;
import com.pelsalor.questions.Question30;
import com.pelsalor.questions.Question4;
import com.pelsalor.questions.Question5;
import com.pelsalor.questions.Question6;
import com.pelsalor.questions.Question7;
import com.pelsalor.questions.Question8;
import com.pelsalor.questions.Question9;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MainActivity extends ActionBarActivity {
	/**
	 * Banner created in onCreate; it is paused, resumed and destroyed along with the activity in
	 * the lifecycle callbacks below.
	 */
	AdView adView;
	/**
	 * Loaded again at each quiz start in onEvent(StartEvent) and shown when quizProgress builds
	 * the results fragment.
	 */
	InterstitialAd interstitial;	
	Toast toast;
	/**
	 * score is the sum of points received since the last start; progress is set to 1 when a quiz
	 * starts.
	 */
	int score,progress;
	/**
	 * True between onResume and onPause; quizProgress shows the interstitial directly only while
	 * this holds.
	 */
	Boolean active = true;
	/**
	 * Set when the results step is reached while the activity is paused, so that onResume shows
	 * the interstitial once and clears the flag.
	 */
	Boolean delayed = false;
	
	/**
	 * Runs on every start, not just the first, so the notice comes back until it is accepted; only
	 * the Close button stores termsAccepted, so leaving the dialog any other way shows it again on
	 * the next start.
	 */
	@Override	
	public void onStart(){
		super.onStart();	
		if (showCookieHint()){
			final SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);  
			new AlertDialog.Builder(this).setTitle("Cookies").setMessage("We use device identifiers to personalize content and ads and share such identifiers with our advertising partners.")
			.setNeutralButton("Close message", new DialogInterface.OnClickListener()
				{
				 public void onClick(DialogInterface dialog, int which)
				{
					// Once this flag is stored, showCookieHint returns false at once on later
					// starts.
					settings.edit().putBoolean("termsAccepted", true).apply();
				}
				})			  
			.show();	
		}	
	}

	/**
	 * Registers for both event types before StartFragment is committed, so an event posted from
	 * the start screen finds this activity listening; the interstitial is only created here and
	 * gets its first load when a quiz starts.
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
		// Wrap-content params with horizontal center gravity keep the smart banner centered inside
		// the adview layout.
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parms.gravity = Gravity.CENTER_HORIZONTAL;
		layout.addView(adView,parms);
		adView.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
    /**
     * active is set before delayed is checked, so an interstitial held back while the results were
     * produced in the background is shown here, once.
     */
    @Override
    public void onResume() {
        super.onResume();
        active = true;
        if (adView != null) {
        adView.resume();
      }
      if(delayed && active){
      	interstitial.show();
      	delayed = false;
      }
    }

    @Override
    public void onPause() {
    	// Cleared first, so a results step reached from now on defers the interstitial through
    	// delayed instead of showing it.
    	active = false;
        if (adView != null) {
        	adView.pause();
        }
        super.onPause();
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
        	adView.destroy();
        }
        // Undoes both registrations made in onCreate; without this the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    
    /**
     * Every menu item, whatever its id, opens the same attribution dialog built from
     * R.string.apache; the superclass result is still returned.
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
	 * Only a result of 1 starts a quiz, and other values are ignored. Starting reloads the
	 * interstitial, resets score to 0 and shows Question1 directly instead of going through
	 * quizProgress.
	 */
	public void onEvent(StartEvent event) {
		   if (event.getResult() == 1)
	        {
    		interstitial.loadAd(new AdRequest.Builder().build());
    		progress = 1;
    		score = 0;
    		FragmentTransaction  ft = getSupportFragmentManager().beginTransaction();
    	    ft.replace(R.id.container, new Question1());
    	    ft.commit();  		
	        }
	}
	
	
	// result[0] is the answered question number, result[1] the points for it
	public void onEvent(QuizEvent quiz) {
		// Points are added before the range check. Example: answering question 30 for 2 points
		// raises score by 2, and since 30 < 31, quizProgress is asked for step 31, the results.
		score = score + quiz.getResult()[1];
		// A question number of 31 or more still adds its points but leaves the current fragment in
		// place.
		if (quiz.getResult()[0] < 31)
		{
		FragmentTransaction  ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.container, quizProgress(quiz.getResult()[0]+1));
		ft.commit();
		}

	}
	
	
	/**
	 * Maps a step to a new fragment: steps 1 to 30 give the matching question, 31 gives the
	 * results, and any other value such as 0 or a negative number falls back to Question1. Step 31
	 * reads score, so it must run after the last points are added, as onEvent does.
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
			 fr = new Question21();
			 break;	
		 case 22:
			 fr = new Question22();
			 break;	
		 case 23:
			 fr = new Question23();
			 break;
		 case 24:
			 fr = new Question24();
			 break;	
		 case 25:
			 fr = new Question25();
			 break;
		 case 26:
			 fr = new Question26();
			 break;
		 case 27:
			 fr = new Question27();
			 break;	
		 case 28:
			 fr = new Question28();
			 break;	
		 case 29:
			 fr = new Question29();
			 break;
		 case 30:
			 fr = new Question30();
			 break;
		 case 31:
			 fr = new ResultsFragment();
			 Bundle bundle = new Bundle();
			 // The total travels in the fragment arguments under the key correct.
			 bundle.putInt("correct", score);
			 fr.setArguments(bundle); 
			 // show the interstitial now, or once the activity is resumed
			 if(active){
				 interstitial.show();
			 }
			 else{
				 delayed=true;
			 }
			 break;
		 default:
			  fr = new Question1();
		 }
		 return fr;
	}
	
	 // True if the notice was not yet accepted and the user appears to be in Europe,
	 // or if the location could not be determined.
	 boolean showCookieHint(){
		 // Same preferences file and key that the onStart dialog writes.
		 final SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
		 Boolean errStatus = false;
		 // An accepted notice ends the check before any telephony or time zone lookup.
		 if (settings.getBoolean("termsAccepted", false)){		 
			 return false;
		 }	
	        // Two-letter ISO country codes, compared case-insensitively against the SIM country
	        // and the network country.
	        List<String> countries = new ArrayList<String>();
	        countries.add("AT");
	        countries.add("BE");
	        countries.add("BG");
	        countries.add("HR");
	        countries.add("CY");
	        countries.add("CZ");
	        countries.add("DK");
	        countries.add("EE");
	        countries.add("FR");
	        countries.add("GF"); 
	        countries.add("PF");
	        countries.add("TF");
	        countries.add("DE");
	        countries.add("GR");
	        countries.add("HU");
	        countries.add("IE");
	        countries.add("IT");
	        countries.add("LV");
	        countries.add("LT");
	        countries.add("LU");
	        countries.add("MT");
	        countries.add("NL");
	        countries.add("PL");
	        countries.add("PT");
	        countries.add("RO");
	        countries.add("SK");
	        countries.add("SI"); 
	        countries.add("ES");
	        countries.add("SE");
	        countries.add("ES");
	        countries.add("GB");
	        try
	        {
	            String simCountry;
	            // Each source sits in its own try block, so a failure only sets errStatus and the
	            // next source is still tried.
	            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	            simCountry = tm.getSimCountryIso();
	            // A null value, or one not exactly two characters long, is skipped without setting
	            // errStatus.
	            if (simCountry != null && simCountry.length() == 2) {
	            	simCountry = simCountry.toUpperCase();
	            	for (int i=0;i<countries.size();i++){
	            		if ( countries.get(i).equalsIgnoreCase(simCountry))
	            		{ return true; }	            		
	            	}
	            }
	        }
	        catch (Exception e){ errStatus=true; }
	        try
	        {
	            String networkCountry;
	            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	            // The network country is read only on non-CDMA phones; CDMA phones skip this
	            // source without setting errStatus.
	            if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
	                networkCountry = tm.getNetworkCountryIso();
	                if (networkCountry != null && networkCountry.length() == 2) {
	                	networkCountry = networkCountry.toUpperCase();
	            		for (int i=0;i<countries.size();i++){
	            		if ( countries.get(i).equalsIgnoreCase(networkCountry))
	            			{ return true;}
	            		}
	                }
	            }
	        }
	        catch (Exception e){ errStatus=true; }
 
	        try
	        {
                // Time zone IDs shorter than 10 characters set errStatus instead of being matched.
                // Example: Europe/Berlin has 13 characters and contains euro, so true is returned;
                // UTC has 3, so errStatus becomes true; America/New_York has 16 and no euro, so
                // nothing changes.
                if (TimeZone.getDefault().getID().toLowerCase().length()>=10)
                {             
                	if (TimeZone.getDefault().getID().toLowerCase().contains("euro"))
                	{
                		return true;
                	}                		
                }
                else{
                	errStatus = true;
                }
	        }
	        catch (Exception e){ errStatus=true; }
	        
	        try
	        {
                if (TimeZone.getDefault().getID().toLowerCase().length()>=10)
                {             
                	if (TimeZone.getDefault().getID().toLowerCase().contains("europe"))
                	{
                		return true;
                	}                		
                }
                else{
                	errStatus = true;
                }
	        }
	        catch (Exception e){ errStatus=true; }
	        
	   // False only when no source matched and no exception or short time zone ID set the flag;
	   // otherwise true, so the notice is shown.
	   return errStatus;
	 }
	 
		

}
