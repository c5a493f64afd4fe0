/*
 * Shows three stage buttons for program 1 and unlocks them from a level saved in the private
 * preferences file "Pro1" under "level", which defaults to 1. onCreate binds the views, reads the
 * level and then calls CheckUnlock, which must run after the buttons are found because it changes
 * them. Each stage button fills four parallel lists with a six-exercise routine and passes them as
 * extras to CustomModeSp or CustomMode, depending on the checkbox. It then finishes this screen.
 * The hidden reset button writes level 1 back to the same preferences.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class Program_One extends Activity {
	/**
	 * S1 to S3 are the stage buttons that Level gates, and GoBack only closes this screen.
	 */
	Button S1,S2,S3,GoBack;
	TextView Title;
	/**
	 * Holds the highest unlocked stage, loaded from preferences and read by CheckUnlock to set the
	 * buttons.
	 */
	int Level;
	/**
	 * Set to 1 in onCreate and sent unchanged as the "prog" extra with every launch.
	 */
	int Program;
	/**
	 * Sent as the "nnn" extra, and every stage handler sets it to 6 before launching.
	 */
	int NoOfEx;
	CheckBox check1;
	/**
	 * These four lists are parallel: index i of each describes the same exercise by name, reps,
	 * timer value and drawable id, so every handler appends to all four in the same order.
	 */
	ArrayList<String> ExerName;
	ArrayList<Integer> Reps;
	ArrayList<Integer> TimeRep;
	ArrayList<Integer> ExPics;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// The fullscreen window flag is applied only on API levels below Jelly Bean.
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN)
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.program1);
		S1=(Button)findViewById(R.id.button1);
		S2=(Button)findViewById(R.id.button2);
		S3=(Button)findViewById(R.id.button3);
		GoBack=(Button)findViewById(R.id.button4);
		// The font comes from the assets folder and is shared by GoBack and Reset.
		Typeface type=Typeface.createFromAsset(getAssets(),"Prototype.ttf");
		GoBack.setTypeface(type);
		check1=(CheckBox)findViewById(R.id.checkBox1);
		
		Program=1;
		Level=1;
		SharedPreferences settings = getSharedPreferences("Pro1", MODE_PRIVATE);
   		// A missing key yields 1, so on a first run only stage 1 is enabled.
   		Level = settings.getInt("level", 1);
   		// This call needs S1 to S3 already bound, because it enables them and sets their
   		// backgrounds.
   		CheckUnlock();
   		
   		// The lists start empty and are filled only when a stage button is clicked.
   		ExerName=new ArrayList<String>();
   		Reps=new ArrayList<Integer>();
   		TimeRep=new ArrayList<Integer>();
   		ExPics=new ArrayList<Integer>();
   		NoOfEx=0;
   		
		S1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Stage 1 runs sit ups, leg extensions and twists twice through at ten reps each,
				// and the timer values line up by index, so index 1 pairs "Leg Extensions" with
				// 3700.
				ExerName.add("Sit ups");ExerName.add("Leg Extensions");ExerName.add("Twists");
				ExerName.add("Sit ups");ExerName.add("Leg Extensions");ExerName.add("Twists");
				Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(10);
				TimeRep.add(3500);TimeRep.add(3700);TimeRep.add(1400);
				TimeRep.add(3500);TimeRep.add(3700);TimeRep.add(1400);
				ExPics.add(R.drawable.situps);ExPics.add(R.drawable.legextension);ExPics.add(R.drawable.twist);
				ExPics.add(R.drawable.situps);ExPics.add(R.drawable.legextension);ExPics.add(R.drawable.twist);
				NoOfEx=6;
				// A ticked checkbox routes to CustomModeSp, otherwise to CustomMode, and both
				// receive the same extras under the same keys, which the target reads back.
				if(check1.isChecked()){
					Intent startPro=new Intent(Program_One.this,CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					// finish removes this screen, so pressing back from the workout does not
					// return here.
					finish();
				}else
				{
					Intent startPro=new Intent(Program_One.this,CustomMode.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					finish();
				}

			}
		});
		
		S2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Stage 2 keeps the same shape as stage 1 but uses flutter kicks, with the timer
				// values in the order 3500, 1400, 3700.
				ExerName.add("Sit ups");ExerName.add("Flutter Kicks");ExerName.add("Leg Extensions");
				ExerName.add("Sit ups");ExerName.add("Flutter Kicks");ExerName.add("Leg Extensions");
				Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(10);
				TimeRep.add(3500);TimeRep.add(1400);TimeRep.add(3700);
				TimeRep.add(3500);TimeRep.add(1400);TimeRep.add(3700);
				ExPics.add(R.drawable.situps);ExPics.add(R.drawable.flutter);ExPics.add(R.drawable.legextension);
				ExPics.add(R.drawable.situps);ExPics.add(R.drawable.flutter);ExPics.add(R.drawable.legextension);
				NoOfEx=6;
				if(check1.isChecked()){
					Intent startPro=new Intent(Program_One.this,CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					finish();
				}else
				{
					Intent startPro=new Intent(Program_One.this,CustomMode.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					finish();
				}

			}
		});
		
		S3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				ExerName.add("Crunches");ExerName.add("Leg Raises");ExerName.add("Hip Bridges");
				ExerName.add("Crunches");ExerName.add("Leg Raises");ExerName.add("Arm Hold");
				// The sixth entry, "Arm Hold", gets 1 rep and a timer value of 20000 where the
				// other five get 10 reps.
				Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(10);Reps.add(1);
				TimeRep.add(4000);TimeRep.add(4200);TimeRep.add(3750);
				TimeRep.add(4000);TimeRep.add(4200);TimeRep.add(20000);
				ExPics.add(R.drawable.crunch);ExPics.add(R.drawable.legraise);ExPics.add(R.drawable.hipbridge);
				ExPics.add(R.drawable.crunch);ExPics.add(R.drawable.legraise);ExPics.add(R.drawable.armplank);
				NoOfEx=6;
				if(check1.isChecked()){
					Intent startPro=new Intent(Program_One.this,CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					finish();
				}else
				{
					Intent startPro=new Intent(Program_One.this,CustomMode.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					finish();
				}

			}
		});
		
		// Reset is hidden at start, and a click sets Level to 1, refreshes the buttons and saves
		// the value with commit.
		Button Reset=(Button)findViewById(R.id.buttonreset);
		Reset.setTypeface(type);
		Reset.setVisibility(View.GONE);
		Reset.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0){
				Level=1;
				CheckUnlock();
				SharedPreferences settings = getSharedPreferences("Pro1", MODE_PRIVATE);
	            SharedPreferences.Editor editor=settings.edit();
	            editor.putInt("level", Level);
	            editor.commit();
			}
		});
		
		GoBack.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0){
				finish();
			}
		});
	}
	/**
	 * Maps Level to each stage button's enabled state and background. A stage is enabled when
	 * Level is at least its number, and it shows trophyunlock when Level is greater than its
	 * number. For example, Level 3 enables all three buttons, gives S1 and S2 trophyunlock and
	 * leaves S3 on trophyenable. Values below 1 match no branch and leave the buttons as the
	 * layout set them.
	 */
	public void CheckUnlock(){
		if(Level==1){
			S1.setEnabled(true);
			S2.setEnabled(false);
			S3.setEnabled(false);
			
			S1.setBackgroundResource(R.drawable.trophyenable);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
			}
		if(Level==2){
			S1.setEnabled(true);S2.setEnabled(true);S3.setEnabled(false);
			
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
		}
		if(Level==3){
			S1.setEnabled(true);S2.setEnabled(true);S3.setEnabled(true);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyenable);
		}
		// Every level above 3 looks the same, with all three buttons enabled and showing
		// trophyunlock.
		if(Level>3){
			S1.setEnabled(true);S2.setEnabled(true);S3.setEnabled(true);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
		}
	}
}
