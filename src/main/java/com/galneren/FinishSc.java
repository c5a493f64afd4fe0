/*
 * Summarises a finished workout and saves progress for its program. onCreate starts loading an
 * interstitial ad, plays a completion sound, shows a randomly chosen image, and reads the level,
 * program, rep total, exercise count and elapsed time from the Intent extras to display them. It
 * then calls ProgressLevel to store the next level. The Continue button and Back both start the
 * screen for the same program number, offer the interstitial and finish this activity, and the
 * sound player is released in onDestroy.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class FinishSc extends Activity {
ArrayList<Integer> Sounds;
ImageView EasyCard;
TextView Time;
int TotalEx;
TextView TotalExercises;
TextView TotalReps;
/**
 * Pool the image is drawn from; banner3 and fatloss3 each appear twice, so each has a 2 in 8
 * chance of being picked against 1 in 8 for the others.
 */
ArrayList<Integer> Adss;
Button Continue;
int Level;
int Program;
int CountReps;
int advert;
long elapsedMillis;
long x;
long y;
MediaPlayer Comp1;
private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN)
		{	
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
      		      WindowManager.LayoutParams.FLAG_FULLSCREEN);       
		}
		setContentView(R.layout.finish_screen);
		// Loading starts at creation so the ad has time to arrive before the user leaves;
		// displayInterstitial shows it only if loading has finished by then.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
		
		
		Sounds= new ArrayList<Integer>();
		Sounds.add(R.raw.complete);
		// create returns a prepared player, so start can follow at once; the sound plays once when
		// the screen opens.
		Comp1 = MediaPlayer.create(this, R.raw.complete);
		Comp1.start();
		EasyCard=(ImageView)findViewById(R.id.imageView1);
		Adss =  new ArrayList<Integer>();
		Adss.add(R.drawable.banner3);
		Adss.add(R.drawable.banner5);
		Adss.add(R.drawable.banner3);
		Adss.add(R.drawable.fatloss1sm);
		Adss.add(R.drawable.fatloss2sm);
		Adss.add(R.drawable.fatloss3);
		Adss.add(R.drawable.fatloss4);
		Adss.add(R.drawable.fatloss3);
		Random rand = new Random();
		advert = rand.nextInt(Adss.size());
		EasyCard.setImageResource(Adss.get(advert));
		
		Time=(TextView)findViewById(R.id.textView3);
		TotalReps=(TextView)findViewById(R.id.textView2);
		TotalExercises=(TextView)findViewById(R.id.textView4);
		Typeface type = Typeface.createFromAsset(getAssets(), "scoreboard.ttf");
		Time.setTypeface(type);
		TotalReps.setTypeface(type);
		TotalExercises.setTypeface(type);
		
		Intent retrieveintent = getIntent();
		// Missing int keys fall back to 0 and a missing "time" to 0L, but getExtras returns null
		// when the Intent has no extras at all, so a caller must send at least one.
		Bundle extras = retrieveintent.getExtras(); 
		Level=extras.getInt("lev", 0);
		Program=extras.getInt("prog",0);
		CountReps=extras.getInt("repc",0);
		TotalEx=extras.getInt("xyz",0);
		elapsedMillis=extras.getLong("time");
		
		// Seconds part and whole minutes of the elapsed time: 125000 ms is 125 s, giving x = 5 and
		// y = 2 and the text "02:05"; minutes are not wrapped into hours, so 3725000 ms shows
		// "62:05".
		x =(elapsedMillis/1000)%60;
		y= (elapsedMillis/1000)/60;
		Time.setText("Time: "+pad(y)+ ":"+pad(x));
		TotalReps.setText("Total Reps: "+String.valueOf(CountReps));
		TotalExercises.setText("Exercises: "+String.valueOf(TotalEx));
		// Must run after Level and Program are read above, since it stores Level + 1 for that
		// program.
		ProgressLevel();
		 
		
		Continue=(Button)findViewById(R.id.button1);
		Typeface type2 = Typeface.createFromAsset(getAssets(), "Prototype.ttf");
		Continue.setTypeface(type2);
		Continue.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				
				// Program picks the screen to open; only 1 to 5 start one, and any other value
				// starts nothing but still offers the ad and finishes.
				if(Program==1)
				{
				Intent Comp=new Intent(FinishSc.this,Program_One.class);
				startActivity(Comp);
				}
				if(Program==2)
				{
				Intent Comp=new Intent(FinishSc.this,Program_Two.class);
				startActivity(Comp);
				}
				if(Program==3)
				{
				Intent Comp=new Intent(FinishSc.this,Program_Three.class);
				startActivity(Comp);
				}
				
				if(Program==4)
				{
				Intent Comp=new Intent(FinishSc.this,Program_Four.class);
				startActivity(Comp);
				}
				
				if(Program==5)
				{
				Intent Comp=new Intent(FinishSc.this,Program_Five.class);
				startActivity(Comp);
				}
				
				displayInterstitial();
				finish();
			}
		});
	}
	/**
	 * Pads only values below 10: 5 becomes "05", while 10 and larger, including 125 minutes, print
	 * unchanged.
	 */
	private static String pad(long time) {
	    return time >= 10 ? String.valueOf(time) : "0" + String.valueOf(time);
	};
	/**
	 * Writes Level + 1 under "level" in the preferences file Pro1 to Pro5 chosen by Program;
	 * commit writes synchronously before returning. A Program outside 1 to 5 writes nothing.
	 */
	private void ProgressLevel()
	{
		if(Program==1)
		{
			Level++;
			SharedPreferences Prg1Levels = getSharedPreferences("Pro1", MODE_PRIVATE);
			SharedPreferences.Editor ProLevel1 = Prg1Levels.edit();
			ProLevel1.putInt("level", Level);
			ProLevel1.commit();
		}
		if(Program==2)
		{
			Level++;
			SharedPreferences Prg2Levels = getSharedPreferences("Pro2", MODE_PRIVATE);
			SharedPreferences.Editor ProLevel2 = Prg2Levels.edit();
			ProLevel2.putInt("level", Level);
			ProLevel2.commit();
		}
		if(Program==3)
		{
			Level++;
			SharedPreferences Prg3Levels = getSharedPreferences("Pro3", MODE_PRIVATE);
			SharedPreferences.Editor ProLevel3 = Prg3Levels.edit();
			ProLevel3.putInt("level", Level);
			ProLevel3.commit();
		}
		if(Program==4)
		{
			Level++;
			SharedPreferences Prg4Levels = getSharedPreferences("Pro4", MODE_PRIVATE);
			SharedPreferences.Editor ProLevel4 = Prg4Levels.edit();
			ProLevel4.putInt("level", Level);
			ProLevel4.commit();
		}
		if(Program==5)
		{
			Level++;
			SharedPreferences Prg5Levels = getSharedPreferences("Pro5", MODE_PRIVATE);
			SharedPreferences.Editor ProLevel5 = Prg5Levels.edit();
			ProLevel5.putInt("level", Level);
			ProLevel5.commit();
		}
		
	}
	/**
	 * Back mirrors Continue: it opens the same program screen, offers the interstitial and
	 * finishes instead of returning to the previous activity.
	 */
	@Override
	public void onBackPressed()
	{
		if(Program==1)
		{
		Intent Comp=new Intent(this,Program_One.class);
		startActivity(Comp);
		}
		if(Program==2)
		{
		Intent Comp=new Intent(this,Program_Two.class);
		startActivity(Comp);
		}
		if(Program==3)
		{
		Intent Comp=new Intent(this,Program_Three.class);
		startActivity(Comp);
		}
		
		if(Program==4)
		{
		Intent Comp=new Intent(this,Program_Four.class);
		startActivity(Comp);
		}
		
		if(Program==5)
		{
		Intent Comp=new Intent(this,Program_Five.class);
		startActivity(Comp);
		}
		displayInterstitial();
		finish();
	}
	private void CountReps()
	{
	
		int Repss=0;
		int Row=0;

		while(Row!=Repss)
		{
		}
				
}
	/**
	 * Shows the ad only if loading has already completed; otherwise nothing is shown and no retry
	 * is made.
	 */
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	  }
	@Override
	public void onDestroy()
	{
		// The completion sound's player is released with the screen.
		Comp1.release();
		super.onDestroy();
	}
	}
