/*
 * Runs one workout session from three lists in the Intent: "session" holds exercise names,
 * "pictures" their drawable ids and "Reps" a rep count for each. Start shows the first exercise
 * and starts the chronometer. Each Next advances exercisenumber, and Next on the last exercise
 * stops the clock, totals the reps and opens FinishSc with the time, rep total and exercise count.
 * The play/pause button stops and restarts the chronometer, with PlayChrono holding the state (1
 * running, 2 paused) and timeWhenStopped the offset kept across a pause.
 */
package com.galneren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends Activity {
public CountDownTimer startcounter;
private ArrayList<Integer> imageHolder;
/**
 * Count shown as exercises remaining: starts at the routine length and drops once on Start and
 * once per Next.
 */
private int ExR;
private int CurrentPic;
private int[] exercises;
private int[] Repetition;
private ArrayList<String> Titles;
private ArrayList<String> WorkRoutine = new ArrayList<String>(); 
private ArrayList<String> WorkDesc = new ArrayList<String>(); 
private ArrayList<String> WorkDescB = new ArrayList<String>(); 
private ArrayList<String> Descriptions;
private AlertDialog.Builder Alert2;
ImageView ExPic;
Button Play;
TextView describe_ExB;
int exercisenumber;
TextView describe_Ex;
TextView time_text;
Chronometer mChronometer;
TextView exercise_title;
Button nextEx;
Button starttimer;
private TextView ExRemain;
private int RepTimeLimit;
private int q;
int PlayChrono;
int CountReps;
private AdView adView;
private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
/**
 * Chronometer base minus the clock at the moment of pausing, a negative number whose size is the
 * time shown when paused.
 */
long timeWhenStopped;
long x;
long y;
long elapsedMillis;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN)
		{	
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
      		      WindowManager.LayoutParams.FLAG_FULLSCREEN);       
		}
		setContentView(R.layout.activity_main);
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		exercise_title=(TextView)findViewById(R.id.exercise_title);
		ExPic=(ImageView)findViewById(R.id.imageView1);
		exercisenumber=0;
		PlayChrono=1;
		Intent retrieveintent=getIntent();
		Bundle extras = retrieveintent.getExtras(); 
		final TextView RepsText=(TextView)findViewById(R.id.textView2);
		// Repetition and imageHolder are indexed by exercisenumber, so each needs at least as many
		// entries as the session list or Start or Next will go out of range.
		Repetition=extras.getIntArray("Reps");
		
		imageHolder=retrieveintent.getIntegerArrayListExtra("pictures");
		WorkRoutine=retrieveintent.getStringArrayListExtra("session");
		final int RoutineLength=WorkRoutine.size();
		ExR=RoutineLength;
		mChronometer = (Chronometer) findViewById(R.id.chronometer1);
		ExRemain=(TextView)findViewById(R.id.textView1);
		CurrentPic=imageHolder.get(exercisenumber);
		nextEx=(Button)findViewById(R.id.nextexercise);
		starttimer=(Button)findViewById(R.id.startbutton);
		starttimer.setText("Start");
		nextEx.setText("Next");
		TextView RepsLabel=(TextView)findViewById(R.id.textView42);
		Typeface scbd = Typeface.createFromAsset(getAssets(), "scoreboard.ttf");
		mChronometer.setTypeface(scbd);
		RepsText.setTypeface(scbd);
		RepsLabel.setTypeface(scbd);
		
		

		Typeface type = Typeface.createFromAsset(getAssets(), "Prototype.ttf");
		starttimer.setTypeface(type);
		exercise_title.setTypeface(type);
		nextEx.setTypeface(type);
		starttimer.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) 
			{
				// Start is hidden after this press, so this block runs once per session; with 3
				// exercises it leaves ExR at 2.
				ExR=ExR-1;
				PlayChrono=1;
				exercise_title.setText(WorkRoutine.get(exercisenumber));
				ExPic.setImageResource(CurrentPic);
				RepsText.setText(Integer.toString(Repetition[exercisenumber]));
				RepTimeLimit=(Repetition[exercisenumber]*1000);
				ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR));
				starttimer.setVisibility(View.GONE);
				nextEx.setVisibility(View.VISIBLE);
				// Base set to now so the display counts from 00:00 at Start rather than from
				// activity creation.
				mChronometer.setBase(SystemClock.elapsedRealtime());
				mChronometer.start();

				
			}
		});
				
		
		nextEx.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) 
			{
				int FinishWO=RoutineLength-1;
				ExR=ExR-1;
				ExRemain.setText("Exercises Remaining:"+String.valueOf(ExR));
				
				// With 3 exercises, Next at index 0 moves to 1 (ExR 1), at index 1 moves to 2 (ExR
				// 0), and at index 2 ends the session.
				if(exercisenumber==FinishWO)
				{
				// A pause still open ends here, so its span is left out of the time.
				if(PlayChrono==2)
				{
				mChronometer.setBase(SystemClock.elapsedRealtime()+timeWhenStopped);
				}
				mChronometer.stop();
				// If paused at 30 s, timeWhenStopped is -30000, so the base set above is now minus
				// 30000 and this yields 30000, leaving the pause out.
				elapsedMillis = SystemClock .elapsedRealtime() - mChronometer .getBase();
				x =(elapsedMillis/1000)%60;
				y= (elapsedMillis/1000)/60;
				CountReps();
				final Intent finSc = new Intent(MainActivity.this,FinishSc.class);
				finSc.putExtra("time", elapsedMillis);
				finSc.putExtra("repc", CountReps);
				finSc.putExtra("xyz", RoutineLength);
				startActivity(finSc);
				finish();
				// This runs after finish has been requested and resets the label, since the
				// decrement above has just taken ExR to -1.
				ExRemain.setText("Exercises Remaining:"+String.valueOf(0));
				}
				else
				{
				exercisenumber++;
				exercise_title.setText(WorkRoutine.get(exercisenumber));
				RepsText.setText(Integer.toString(Repetition[exercisenumber]));
				CurrentPic=imageHolder.get(exercisenumber);
				ExPic.setImageResource(CurrentPic);
				RepTimeLimit=(Repetition[exercisenumber]*1000);
				}
		    }	
			
		});

		
		Play=(Button)findViewById(R.id.buttonPP);
		Play.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				
				if(PlayChrono==1)
				{
				// With base 1000 and the clock at 31000, timeWhenStopped becomes -30000, the 30 s
				// on display.
				timeWhenStopped =mChronometer.getBase()-SystemClock.elapsedRealtime();
				mChronometer.stop();
				Play.setBackgroundResource(R.drawable.pause);
				PlayChrono=2;
				}
				else
				{	
				// Resuming puts the base 30000 ms before now, so the display continues from 30 s
				// and the paused span is not counted.
				mChronometer.setBase(SystemClock.elapsedRealtime()+timeWhenStopped);
				mChronometer.start();
				Play.setBackgroundResource(R.drawable.play);
				PlayChrono=1;
				}
			}
			
			
		});
		
		}

	@Override
	public void onBackPressed()
	{
		// Back ends the session without opening FinishSc, so no time or rep total is passed on.
		finish();
		
	}
	/**
	 * Sums every Repetition entry into the CountReps field, e.g. {10, 15, 20} adds 45; it adds to
	 * the existing value, so it is called only once, just before FinishSc opens.
	 */
	public void CountReps()
	{
		int repp=Repetition.length;
		int status=0;
		while(status!=repp)
		{
			CountReps+= Repetition[status];
			status++;
		}
				
}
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
	  @Override
	  public void onDestroy() {
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }
	
}
