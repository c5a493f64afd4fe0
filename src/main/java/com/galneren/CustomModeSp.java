/*
 * Runs a timed workout over a list of exercises passed in by the launching intent. Start shows the
 * first exercise, starts the overall Chronometer and a 10-second lead-in; when the lead-in ends, a
 * self-restarting CountDownTimer plays a rep sound after every interval and counts Reps2Go down to
 * zero, then plays a praise clip. Next cancels the running timers, releases the cue and praise
 * players, and sets up the exercise at the following Progress index; on the last one it sends
 * elapsed time and totals to FinishSc. The click handlers share Progress, ExR, Reps2Go, length,
 * both timers and the three MediaPlayers, which the lifecycle methods cancel and release.
 */
package com.galneren;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class CustomModeSp extends Activity{
	
	private AdView adView;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	int Program;
	int Level;
	int NoOfEx;
	int CountReps;
	/**
	 * Exercise, Reps, TimeRep and ExPics are parallel lists read by the same Progress index, so
	 * each needs at least NoOfEx entries.
	 */
	ArrayList<String> Exercise;
	ArrayList<Integer> Reps;
	ArrayList<Integer> TimeRep;
	ArrayList<Integer> ExPics;
	
		/**
		 * 0 until Start is pressed, 1 while the chronometer runs, 2 while Play has paused it.
		 */
		int PlayChrono;
		int CurrentPic;
		int Progress;
		/**
		 * Exercises not yet started, as shown on screen; it starts at NoOfEx and drops on Start
		 * and on each Next.
		 */
		int ExR;
		/**
		 * Reps left in the current exercise, counted down by the interval timer's onFinish.
		 */
		int Reps2Go;
		Button Play;
		Button nextEx;
		Button starttimer;
		Chronometer mChronometer;
		TextView ExerTitle;
		TextView ExRemain;
		TextView RepsText;
		ImageView ExPic;
		long elapsedMillis;
		/**
		 * Negative offset saved on pause (base minus now), added back on resume and at the end.
		 */
		long timeWhenStopped;
		ArrayList<Integer> soundtrack;
		ArrayList<Integer> RepSound;
		int RepSS;
		int selector;
		/**
		 * Milliseconds per rep interval, taken from TimeRep and used as the duration of
		 * startcount1.
		 */
		int length;
		int soundvalue;
		Random randomNumber;
		CountDownTimer startcount1;
		CountDownTimer startcount2;
		MediaPlayer playSound;
		MediaPlayer playGetSet;
		int RepTimeLimit;
		int selComp;
		int soundvalueComp;
		ArrayList<Integer> soundtrackcomplete;
		MediaPlayer playComplete;
		Random randomComp;
		
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
				
		super.onCreate(savedInstanceState);		
		// Before Jelly Bean the window is made fullscreen through flags.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
		{ getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); }
		setContentView(R.layout.activity_main);
		
		//Ads
		adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId(AD_UNIT_ID);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout);
	    layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	    .build();
	    
	    adView.loadAd(adRequest);
	    
	    
	    
	    //sound array
	    soundtrack = new ArrayList<Integer>();
		soundtrack.add(R.raw.count);
	    soundtrack.add(R.raw.getactive);
		soundtrack.add(R.raw.getintoposition);
		soundtrack.add(R.raw.getready);
		soundtrack.add(R.raw.getready2);
		soundtrack.add(R.raw.startposition);
		soundtrack.add(R.raw.timeheart);
		soundtrack.add(R.raw.timesweat);
		soundtrack.add(R.raw.timework);
		soundtrack.add(R.raw.timework2);
		
		
		soundtrackcomplete = new ArrayList<Integer>();
		soundtrackcomplete.add(R.raw.alldone);
		soundtrackcomplete.add(R.raw.excomplete);
		soundtrackcomplete.add(R.raw.goodeffort);
		soundtrackcomplete.add(R.raw.greatform);
		soundtrackcomplete.add(R.raw.greatwork);
		soundtrackcomplete.add(R.raw.impressive);
		soundtrackcomplete.add(R.raw.keepintensity);
		soundtrackcomplete.add(R.raw.lookstrong);
		soundtrackcomplete.add(R.raw.niceeffort);
		soundtrackcomplete.add(R.raw.thatstheway);
		soundtrackcomplete.add(R.raw.welldone);
		soundtrackcomplete.add(R.raw.welldone2);
		
		
		randomNumber = new Random();
		randomComp = new Random();
		// The bound 10 must equal soundtrack's size, or get() goes out of range. The bounds 12
		// and 5 below tie to soundtrackcomplete and RepSound the same way.
		selector = randomNumber.nextInt(10);
		soundvalue = soundtrack.get(selector);
		
		selComp = randomComp.nextInt(12);
		soundvalueComp = soundtrackcomplete.get(selComp);
		// The praise player for the first exercise is built here; later ones are built when each
		// lead-in ends.
		playComplete = MediaPlayer.create(CustomModeSp.this, soundvalueComp);
		
		
		
		
		
		
		
		RepSound = new ArrayList<Integer>();
		RepSound.add(R.raw.rep1);
		RepSound.add(R.raw.rep2);
		RepSound.add(R.raw.rep3);
		RepSound.add(R.raw.rep6);
		RepSound.add(R.raw.rep4);
		
		
		// The rep sound is picked once, and this one playSound serves every exercise on this
		// screen.
		RepSS = RepSound.get(randomNumber.nextInt(5));
		playSound = MediaPlayer.create(CustomModeSp.this,RepSS);
		
		
		
		
		
		
		
		
		
		playGetSet = MediaPlayer.create(CustomModeSp.this, soundvalue);
		
	    Progress = 0;
		
		ExerTitle = (TextView) findViewById(R.id.exercise_title);
		mChronometer = (Chronometer) findViewById(R.id.chronometer1);		
		ExRemain = (TextView) findViewById(R.id.textView1);		
		ExPic = (ImageView) findViewById(R.id.imageView1);
		RepsText = (TextView) findViewById(R.id.textView2);
		Play = (Button) findViewById(R.id.buttonPP);
		nextEx = (Button) findViewById(R.id.nextexercise);
		starttimer = (Button) findViewById(R.id.startbutton);
		starttimer.setText("Start");		
		nextEx.setText("Next");
		
		TextView RepsLabel = (TextView) findViewById(R.id.textView42);
		
		Typeface scbd = Typeface.createFromAsset(getAssets(), "scoreboard.ttf");
		
		mChronometer.setTypeface(scbd);
		RepsText.setTypeface(scbd);
		RepsLabel.setTypeface(scbd);
		
		Typeface type = Typeface.createFromAsset(getAssets(),"Prototype.ttf");
		starttimer.setTypeface(type);
		ExerTitle.setTypeface(type);
		nextEx.setTypeface(type);
		
		
		
		
		// Without extras the lists stay null and NoOfEx stays 0, which the Start handler does not
		// check.
		Intent retrieveintent = getIntent();
		Bundle b = retrieveintent.getExtras();
		if (b!=null)
		{		
			Exercise = b.getStringArrayList("eee");
			Reps = b.getIntegerArrayList("rrr");
			TimeRep = b.getIntegerArrayList("timer");
			ExPics = b.getIntegerArrayList("pics");
			Level = b.getInt("lev");
			Program = b.getInt("prog");
			NoOfEx = b.getInt("nnn");
			
		}
		
		ExR = NoOfEx;
		
		
		
		starttimer.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				PlayChrono = 1;
				ExR--;
				// Progress is still 0 here, so Start always shows the first exercise.
				ExerTitle.setText(Exercise.get(Progress));
				CurrentPic = ExPics.get(Progress);
				ExPic.setImageResource(CurrentPic);
				RepsText.setText(Integer.toString(Reps.get(Progress)));
				RepTimeLimit = Reps.get(Progress) * 1000;
				ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
				
				starttimer.setVisibility(View.GONE);
				nextEx.setVisibility(View.VISIBLE);
				
				// The base is set to now so the workout clock reads from zero.
				mChronometer.setBase(SystemClock.elapsedRealtime());
				mChronometer.start();
				
				length = TimeRep.get(Progress);		
				Reps2Go = Reps.get(Progress);
				
				
				// Lead-in of 10000 ms; ticks are ignored and only onFinish does work.
				startcount2 = new CountDownTimer(10000 , 1000) 
				{
					@Override
					public void onFinish()
					{
						
						// Rewinding first makes the rep sound restart from its beginning when it
						// is already playing.
						if (playSound.isPlaying())
				    	{
				    		playSound.seekTo(0);
				    	}
						Toast.makeText(CustomModeSp.this, "Start", Toast.LENGTH_SHORT).show();
								
						playSound.start();
						
			        
						// This timer restarts itself from onFinish, forming a loop of length-ms
						// intervals that ends once Reps2Go reaches 0.
						startcount1 = new CountDownTimer(length,1000)
						{
					
								@Override
								public void onFinish() {
									
									// With Reps 3 and length 2000: the lead-in end plays one rep
									// sound, then three intervals show 2, 1, 0 with a sound each,
									// and the fourth interval plays the praise clip, so four rep
									// sounds over 8000 ms.
									if (Reps2Go == 0)
									{
										playComplete.start();
										Toast.makeText(CustomModeSp.this, "Exercise Completed", Toast.LENGTH_SHORT).show();
									}
									else
									{
										Reps2Go--;
										
										if (playSound.isPlaying())
								    	{
								    		playSound.seekTo(0);
								    	}
								    	
							    		playSound.start();
									RepsText.setText(Integer.toString(Reps2Go));
									startcount1.start();
									}
						
								}

								@Override
								public void onTick(long millisUntilFinished) {
								}
							};
							
					startcount1.start();
					
					}

					@Override
					public void onTick(long millisUntilFinished)
					{
					}
				};
				
				
				
	    	  // The spoken cue and the 10-second lead-in begin together.
	    	  playGetSet.start();
	    	  Toast.makeText(CustomModeSp.this, "Get Ready! Exercise Starts in 10 secs", Toast.LENGTH_SHORT).show();
			  startcount2.start();
				
								
				}
			
		});
		
		nextEx.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// Releases the previous players and cancels the old lead-in before replacing them.
				// Otherwise a stale timer could fire against the next exercise. playComplete is
				// recreated when the next lead-in ends, and playGetSet before it starts.
				playComplete.release();
				playGetSet.release();
				startcount2.cancel();
				if (startcount1 != null)
				startcount1.cancel();
				
				// Index of the last exercise; with NoOfEx 5 it is 4.
				int FinishWO = NoOfEx - 1;
				
					ExR--;
					ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
					
					if (Progress == FinishWO)
						{
						
						// Overwrites the count just set, so the last screen reads 0.
						ExRemain.setText("Exercises Remaining:" + String.valueOf(0));
	                	// Resuming shifts the base forward by the paused span, and a pause still open
	                	// does the same here, so paused time is left out of elapsedMillis.
	                	if (PlayChrono == 2)
	                	mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
						mChronometer.stop();
	                	elapsedMillis = SystemClock.elapsedRealtime() - mChronometer.getBase();
	                	
	                	if (startcount1 != null)
	                	startcount1.cancel();
	                	if (startcount2 != null)
	                	startcount2.cancel();
						
	                	// Fills the CountReps field with the total reps before it is sent.
	                	CountReps();
	    	        	Intent FinSc = new Intent(CustomModeSp.this, FinishSc.class);
	    	        	FinSc.putExtra("time",elapsedMillis);
	    	        	FinSc.putExtra("lev",Level);
	    	        	FinSc.putExtra("prog",Program);
	    	        	FinSc.putExtra("repc",CountReps);
	    	        	FinSc.putExtra("xyz",NoOfEx);
	    	        	startActivity(FinSc);				
	    						// Finishing removes this screen from the back stack, so returning
	    						// from FinishSc does not reopen it.
	    						finish();
	    	        	
						}
					else
					{
					
					// Moves to the next exercise and redraws its title, reps and picture before
					// the new lead-in.
					Progress++;
					ExerTitle.setText(Exercise.get(Progress));
					RepsText.setText(Integer.toString(Reps.get(Progress)));
					CurrentPic = ExPics.get(Progress);
					ExPic.setImageResource(CurrentPic);
					RepTimeLimit = Reps.get(Progress) * 1000;
					
					Reps2Go = Reps.get(Progress);
					length = TimeRep.get(Progress);
					
					
					startcount2 = new CountDownTimer(10000 , 1000) 
					{
						@Override
						public void onFinish()
						{
						Toast.makeText(CustomModeSp.this, "Start", Toast.LENGTH_SHORT).show();
						
						if (playSound.isPlaying())
				    	{
				    		playSound.seekTo(0);
				    	}
						
				    	playSound.start();
				    	
				    	//countdown for the exercise
				    	
				    	
				    	

				    	selComp = randomComp.nextInt(12);
				    	soundvalueComp = soundtrackcomplete.get(selComp);
				    	playComplete = MediaPlayer.create(CustomModeSp.this, soundvalueComp);
				    	
				    	
				    	startcount1 = new CountDownTimer(length,1000)
				    	{
						
				    		@Override
				    	    public void onFinish() {
				    			
				    			if (Reps2Go == 0)
				    			{
				    				playComplete.start();
				    				Toast.makeText(CustomModeSp.this, "Exercise Completed", Toast.LENGTH_SHORT).show();
				    			}
				    			else
				    			{
				    				Reps2Go--;
				    				
				    				if (playSound.isPlaying())
				    		    	{
				    		    		playSound.seekTo(0);
				    		    	}
				    				playSound.start();
				    				
				    		    	RepsText.setText(Integer.toString(Reps2Go));
				    				
				    				startcount1.start();
				    			}
						
				    		}

						@Override
						public void onTick(long millisUntilFinished) {
						}
					};
					
					
					startcount1.start();
					
					}
					@Override
					public void onTick(long millisUntilFinished)
					{
					}
				};
				
		    	 
	    	  // A new cue player is needed because the previous one was released above.
	    	  selector = randomNumber.nextInt(10);
			  soundvalue = soundtrack.get(selector);
			  playGetSet = MediaPlayer.create(CustomModeSp.this, soundvalue);
	    	  playGetSet.start();
	    	  Toast.makeText(CustomModeSp.this, "Get Ready! Exercise Starts in 10 secs", Toast.LENGTH_SHORT).show();
			  startcount2.start();
				}
				
			}
		});
		
		// Pausing and resuming only affect the Chronometer; the rep timers keep running.
		Play.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if (PlayChrono == 1)
				{
					// This value is negative (base minus now). With base 1000 and now 61000 it is
					// -60000, so resuming in the else branch sets base to now - 60000 and the
					// display carries on from 1:00.
					timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
					mChronometer.stop();
					Play.setBackgroundResource(R.drawable.pause);
					PlayChrono = 2;
				}
				else
				{
					// Adding the negative offset moves the base so the shown time continues from
					// where it stopped.
					mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					mChronometer.start();
					Play.setBackgroundResource(R.drawable.play);
					PlayChrono = 1;
				}
				
			}
		});
		
		
		
		}
	
	@Override
    public void onBackPressed() {
		// Timers are cancelled and players released before finishing so no sound or callback
		// outlives the screen.
		playSound.release();
		playComplete.release();		
		playGetSet.release();
		if (startcount1 != null)
    	startcount1.cancel();
    	if (startcount2 != null)
    	startcount2.cancel();
    	
		finish();
    }
	
	
	/**
	 * Adds every entry of Reps to the CountReps field; with Reps 10, 12 and 8 it adds 30. The
	 * field is not reset first, so one call per finish gives the total.
	 */
	public void CountReps()
	{
		int repp = Reps.size();
		int status = 0;
		
		while(status != repp)
		{
			CountReps += Reps.get(status);
			status++;
		}
	}
	
	/**
	 * The ad view is resumed and paused with the activity.
	 */
	@Override
	public void onResume() {    //ads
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
	
	
	@Override
	public void onDestroy() {
	    // However the screen closes, its timers stop and its players are released.
	    if (startcount1 != null)
	    startcount1.cancel();
	    if (startcount2 != null)
	    startcount2.cancel();
	    playSound.release();
	    playComplete.release();
	    playGetSet.release();
	    if (adView != null) {
	        adView.destroy();
	    }
	    super.onDestroy();
	}

}
