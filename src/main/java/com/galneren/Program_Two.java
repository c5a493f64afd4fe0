/*
 * Shows the three sessions of one workout program and unlocks them by a level saved in the "Pro2"
 * preferences. onCreate binds the views, reads the level and calls CheckUnlock to enable and
 * decorate the session buttons. Each session button fills four parallel lists with two rounds of
 * the same three exercises. It then starts CustomModeSp if the checkbox is ticked, or CustomMode
 * if not, passing the lists, the count, the level and the program number as extras, and closes
 * itself. Reset writes level 1 back to the same preferences.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class Program_Two extends Activity{

	TextView L1, L2, L3;
	Button S1, S2, S3, GoBack;
	/**
	 * Parallel to Reps, TimeRep and ExPics: index i in each list describes the same exercise, and
	 * the receiving activity gets all four under the keys "eee", "rrr", "timer" and "pics".
	 */
	ArrayList<String> ExerName;
	ArrayList<Integer> Reps;
	ArrayList<Integer> TimeRep;
	ArrayList<Integer> ExPics;
	CheckBox check1;
	int Level;
	int Program;
	/**
	 * Sent as "nnn" and set to 6 by each session button, matching the six entries appended to each
	 * list.
	 */
	int NoOfEx;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.program1);

		// Sent as "prog" so the receiving activity can tell which program the session came from.
		Program = 2;
		Level = 1;

		check1 = (CheckBox) findViewById(R.id.checkBox1);
		
		S1 = (Button) findViewById(R.id.button1);
		S2 = (Button) findViewById(R.id.button2);
		S3 = (Button) findViewById(R.id.button3);
		GoBack = (Button) findViewById(R.id.button4);
		L1 = (TextView) findViewById(R.id.textViewone);
		L2 = (TextView) findViewById(R.id.textViewtwo);
		L3 = (TextView) findViewById(R.id.textViewthree);
		
		L1.setBackgroundResource(R.drawable.one2);
		L2.setBackgroundResource(R.drawable.two2);
		L3.setBackgroundResource(R.drawable.three2);
		
		TextView Title = (TextView) findViewById(R.id.textView1); 
		Title.setBackgroundResource(R.drawable.wo2);
		
		SharedPreferences sp = this.getSharedPreferences("Pro2",Activity.MODE_PRIVATE);
		// This overwrites the 1 set above, and 1 is also the default when the "level" key has
		// never been written.
		Level = sp.getInt("level", 1);

		// This must run after S1–S3 are bound above, because CheckUnlock dereferences them.
		CheckUnlock();

		/* Arrays to be passed to Custom Mode activity */
		ExerName = new ArrayList<String>();
		Reps = new ArrayList<Integer>();
		TimeRep = new ArrayList<Integer>();
		ExPics = new ArrayList<Integer>();
		// The lists start empty, and one session click appends exactly six entries before the
		// screen finishes.
		NoOfEx = 0;

		S1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// For example, index 0 becomes "Sit ups" with 25 reps, a time value of 3500 and
				// the situps picture.
				ExerName.add("Sit ups");
				ExerName.add("Leg Extensions");
				ExerName.add("Twists");
				ExerName.add("Sit ups");
				ExerName.add("Leg Extensions");
				ExerName.add("Twists");

				Reps.add(25);
				Reps.add(20);
				Reps.add(10);
				Reps.add(25);
				Reps.add(20);
				// The second round repeats the first round's counts.
				Reps.add(10);

				TimeRep.add(3500);
				TimeRep.add(3700);
				TimeRep.add(1400);
				TimeRep.add(3500);
				TimeRep.add(3700);
				TimeRep.add(1400);
				
				ExPics.add(R.drawable.situps);
				ExPics.add(R.drawable.legextension);
				ExPics.add(R.drawable.twist);
				ExPics.add(R.drawable.situps);
				ExPics.add(R.drawable.legextension);
				ExPics.add(R.drawable.twist);

				NoOfEx = 6;
	
				//-----------Activity Change
				if(check1.isChecked()){
					Intent startPro = new Intent(Program_Two.this, CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);

					startActivity(startPro);
					// finish removes this screen from the back stack, so leaving the session does
					// not come back here.
					finish();
				}
				else{
					Intent startPro = new Intent(Program_Two.this, CustomMode.class);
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

		// This is the second session, and CheckUnlock enables its button only when Level is 2 or
		// more.
		S2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				ExerName.add("Push Ups");
				ExerName.add("Crunches");
				ExerName.add("Leg Extensions");
				ExerName.add("Push Ups");
				ExerName.add("Crunches");
				ExerName.add("Leg Extensions");

				Reps.add(15);
				Reps.add(12);
				Reps.add(20);
				Reps.add(15);
				Reps.add(12);
				Reps.add(20);

				TimeRep.add(3500);
				TimeRep.add(4000);
				TimeRep.add(3700);
				TimeRep.add(3500);
				TimeRep.add(4000);
				TimeRep.add(3700);

				ExPics.add(R.drawable.pushup);
				ExPics.add(R.drawable.crunch);
				ExPics.add(R.drawable.legextension);
				ExPics.add(R.drawable.pushup);
				ExPics.add(R.drawable.crunch);
				ExPics.add(R.drawable.legextension);

				NoOfEx = 6;

				//-----------Activity Change
				if(check1.isChecked()){
					Intent startPro = new Intent(Program_Two.this, CustomModeSp.class);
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
				else{
					Intent startPro = new Intent(Program_Two.this, CustomMode.class);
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

		// This is the third session, and CheckUnlock enables its button only when Level is 3 or
		// more.
		S3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				ExerName.add("Mountain Climbers");
				ExerName.add("Leg Raises");
				ExerName.add("Sit ups");
				ExerName.add("Mountain Climbers");
				ExerName.add("Leg Raises");
				ExerName.add("Sit ups");

				Reps.add(30);
				Reps.add(12);
				Reps.add(20);
				Reps.add(30);
				Reps.add(12);
				Reps.add(20);

				TimeRep.add(1050);
				TimeRep.add(4200);
				TimeRep.add(3500);
				TimeRep.add(1050);
				TimeRep.add(4200);
				TimeRep.add(3500);

				ExPics.add(R.drawable.mountain);
				ExPics.add(R.drawable.legraise);
				ExPics.add(R.drawable.situps);
				ExPics.add(R.drawable.mountain);
				ExPics.add(R.drawable.legraise);
				ExPics.add(R.drawable.situps);

				NoOfEx = 6;

				//-----------Activity Change
				if(check1.isChecked()){
					Intent startPro = new Intent(Program_Two.this, CustomModeSp.class);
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
				else{
					Intent startPro = new Intent(Program_Two.this, CustomMode.class);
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

		GoBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// This only closes the screen and writes no preferences.
				finish();
			}
		});

		Button Reset = (Button) findViewById(R.id.buttonreset);
		Reset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The buttons are refreshed first so the screen matches the stored value that is
				// written next.
				Level = 1;
				CheckUnlock();
				// The file name and key match the read in onCreate, so the next visit also opens
				// at level 1.
				SharedPreferences sp = Program_Two.this.getSharedPreferences("Pro2",Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", Level);
				// commit writes synchronously, so the value is stored before the handler returns.
				editor.commit();
			}
		});

	}
	/**
	 * Maps Level to the enabled state and icon of each session button. With Level 2, S1 and S2 are
	 * enabled, S3 is disabled, and only S1 shows the trophyunlock icon. The checks are independent
	 * ifs on exclusive conditions, so at most one block runs. A Level below 1 matches none of them
	 * and leaves the buttons as they were.
	 */
	public void CheckUnlock() {
		if(Level==1){
			S1.setEnabled(true);
			S2.setEnabled(false);
			S3.setEnabled(false);
			
			S1.setBackgroundResource(R.drawable.trophyenable);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
		}
		if(Level==2){
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(false);
			
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
		}
		// At Level 3 all three buttons are enabled, but S3 still shows trophyenable.
		if(Level==3){	
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyenable);
		}
		// Any level above 3 enables every button and gives all three the trophyunlock icon.
		if(Level>3){
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
		}

	}
}
