/*
 * Shows the three stages of workout program 4 and starts the chosen one. onCreate reads the saved
 * unlock level from the "Pro4" preferences, and CheckUnlock enables and styles the stage buttons
 * to match it. Each stage button fills four parallel lists with nine entries: name, reps, a timer
 * value and an image. It sends them, with the level and program number, to CustomModeSp when the
 * checkbox is checked or to CustomMode otherwise, then finishes. Reset writes level 1 back to the
 * same preference key.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class Program_Four extends Activity {
	/**
	 * S1 to S3 are the stage buttons, and CheckUnlock sets whether each is enabled and its
	 * background from Level.
	 */
	Button S1, S2, S3, GoBack;
	/**
	 * Program is fixed at 4 and sent as "prog". Level is read from and saved to the "level" key of
	 * the "Pro4" preferences.
	 */
	int Program, Level;
	int NoOfEx;
	ArrayList<String> ExerName; // holds the exercises names
	/**
	 * Reps, TimeRep and ExPics run parallel to ExerName, so index i of each list describes the
	 * same exercise and all four must grow together.
	 */
	ArrayList<Integer> Reps;
	ArrayList<Integer> TimeRep;
	ArrayList<Integer> ExPics;
	CheckBox check1;
	TextView L1, L2, L3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.program1);
		Program = 4;

		Level = 1;

		check1 = (CheckBox) findViewById(R.id.checkBox1);

		S1 = (Button) findViewById(R.id.button1);
		S2 = (Button) findViewById(R.id.button2);
		S3 = (Button) findViewById(R.id.button3);
		GoBack = (Button) findViewById(R.id.button4);

		L1 = (TextView) findViewById(R.id.textViewone);
		L2 = (TextView) findViewById(R.id.textViewtwo);
		L3 = (TextView) findViewById(R.id.textViewthree);

		L1.setBackgroundResource(R.drawable.one4);
		L2.setBackgroundResource(R.drawable.two4);
		L3.setBackgroundResource(R.drawable.three4);

		TextView Title = (TextView) findViewById(R.id.textView1);
		Title.setBackgroundResource(R.drawable.wo4);

		// The default of 1 means that with nothing saved only stage one is enabled. CheckUnlock
		// runs here, after the buttons are looked up, because it changes S1 to S3.
		SharedPreferences settings1 = getSharedPreferences("Pro4", MODE_PRIVATE);
		Level = settings1.getInt("level", 1);
		CheckUnlock();

		// The lists are created once for each screen, and the handlers append to them, so they
		// count on the lists being empty at the first click.
		ExerName = new ArrayList<String>();
		Reps = new ArrayList<Integer>();
		TimeRep = new ArrayList<Integer>();
		ExPics = new ArrayList<Integer>();

		NoOfEx = 0;

		// Stage one repeats a three-exercise cycle three times. For example, index 3 is again
		// Mountain Climbers with 30 reps and a timer value of 1050.
		S1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				ExerName.add("Mountain Climbers");
				ExerName.add("Flutter Kicks");
				ExerName.add("Crunches");
				ExerName.add("Mountain Climbers");
				ExerName.add("Flutter Kicks");
				ExerName.add("Crunches");
				ExerName.add("Mountain Climbers");
				ExerName.add("Flutter Kicks");
				ExerName.add("Crunches");

				Reps.add(30);
				Reps.add(30);
				Reps.add(10);
				Reps.add(30);
				Reps.add(30);
				Reps.add(10);
				Reps.add(30);
				Reps.add(30);
				Reps.add(10);

				TimeRep.add(1050);
				TimeRep.add(1400);
				TimeRep.add(4000);
				TimeRep.add(1050);
				TimeRep.add(1400);
				TimeRep.add(4000);
				TimeRep.add(1050);
				TimeRep.add(1400);
				TimeRep.add(4000);

				ExPics.add(R.drawable.mountain);
				ExPics.add(R.drawable.flutter);
				ExPics.add(R.drawable.crunch);
				ExPics.add(R.drawable.mountain);
				ExPics.add(R.drawable.flutter);
				ExPics.add(R.drawable.crunch);
				ExPics.add(R.drawable.mountain);
				ExPics.add(R.drawable.flutter);
				ExPics.add(R.drawable.crunch);

				// This count must match the nine entries added to each list above, because it is
				// sent alongside them as "nnn".
				NoOfEx = 9;

				// The checkbox picks the target screen. Both branches send the same seven extras
				// under the same keys, so a change to one branch must also be made in the other.
				if (check1.isChecked()) {
					Intent startPro = new Intent(Program_Four.this,
							CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					// finish() closes this screen once the workout is started, so the filled lists
					// are not appended to again by this instance.
					finish();
				} else {
					Intent startPro = new Intent(Program_Four.this,
							CustomMode.class);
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
		// Stage two mostly repeats Sit ups, Mountain Climbers and Twists. At index 7, Arm Hold
		// takes Mountain Climbers' place with 1 rep and a timer value of 20000.
		S2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				ExerName.add("Sit ups");
				ExerName.add("Mountain Climbers");
				ExerName.add("Twists");
				ExerName.add("Sit ups");
				ExerName.add("Mountain Climbers");
				ExerName.add("Twists");
				ExerName.add("Sit ups");
				ExerName.add("Arm Hold");
				ExerName.add("Twists");

				Reps.add(20);
				Reps.add(20);
				Reps.add(20);
				Reps.add(20);
				Reps.add(20);
				Reps.add(20);
				Reps.add(20);
				Reps.add(1);
				Reps.add(20);

				TimeRep.add(3500);
				TimeRep.add(1050);
				TimeRep.add(1400);
				TimeRep.add(3500);
				TimeRep.add(1050);
				TimeRep.add(1400);
				TimeRep.add(3500);
				TimeRep.add(20000);
				TimeRep.add(1400);

				ExPics.add(R.drawable.situps);
				ExPics.add(R.drawable.mountain);
				ExPics.add(R.drawable.twist);
				ExPics.add(R.drawable.situps);
				ExPics.add(R.drawable.mountain);
				ExPics.add(R.drawable.twist);
				ExPics.add(R.drawable.situps);
				ExPics.add(R.drawable.armplank);
				ExPics.add(R.drawable.twist);

				NoOfEx = 9;

				if (check1.isChecked()) {
					Intent startPro = new Intent(Program_Four.this,
							CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					finish();
				} else {
					Intent startPro = new Intent(Program_Four.this,
							CustomMode.class);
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
		// Stage three runs Crunches, Leg Raises and Push Ups three times, with 10 reps each.
		S3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				ExerName.add("Crunches");
				ExerName.add("Leg Raises");
				ExerName.add("Push Ups");
				ExerName.add("Crunches");
				ExerName.add("Leg Raises");
				ExerName.add("Push Ups");
				ExerName.add("Crunches");
				ExerName.add("Leg Raises");
				ExerName.add("Push Ups");

				Reps.add(10);
				Reps.add(10);
				Reps.add(10);
				Reps.add(10);
				Reps.add(10);
				Reps.add(10);
				Reps.add(10);
				Reps.add(10);
				Reps.add(10);

				TimeRep.add(4000);
				TimeRep.add(4200);
				TimeRep.add(3500);
				TimeRep.add(4000);
				TimeRep.add(4200);
				TimeRep.add(3500);
				TimeRep.add(4000);
				TimeRep.add(4200);
				TimeRep.add(3500);

				ExPics.add(R.drawable.crunch);
				ExPics.add(R.drawable.legraise);
				ExPics.add(R.drawable.pushup);
				ExPics.add(R.drawable.crunch);
				ExPics.add(R.drawable.legraise);
				ExPics.add(R.drawable.pushup);
				ExPics.add(R.drawable.crunch);
				ExPics.add(R.drawable.legraise);
				ExPics.add(R.drawable.pushup);

				NoOfEx = 9;

				if (check1.isChecked()) {
					Intent startPro = new Intent(Program_Four.this,
							CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics", ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog", Program);
					startActivity(startPro);
					finish();
				} else {
					Intent startPro = new Intent(Program_Four.this,
							CustomMode.class);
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

		Button Reset = (Button) findViewById(R.id.buttonreset);
		Reset.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Level is reset before CheckUnlock so that the buttons drop back to stage one at
				// once. Only stage one stays enabled.
				Level = 1;
				CheckUnlock();
				// The file name and key must match the ones read in onCreate, or the reset would
				// not show the next time the screen opens.
				SharedPreferences settings = getSharedPreferences("Pro4", MODE_PRIVATE);

				SharedPreferences.Editor editor = settings.edit();

				// The editor changes nothing until commit() is called below. commit() writes
				// synchronously and returns a success flag, which is ignored here.
				editor.putInt("level", Level);

				// Commit the edits!
				editor.commit();
			}

		});

		GoBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Going back only closes the screen. In this class, Level is written to
				// preferences only by Reset.
				finish();
			}

		});
	}

	// Enables the stage buttons and sets their trophy images for the current level.
	public void CheckUnlock() {

		// The checks are separate ifs, but at most one matches. At level n, stages up to n are
		// enabled, and stages below n show trophyunlock. For example, at Level 2 S1 and S2 are
		// enabled and only S1 shows trophyunlock. A Level of 0 or below matches no branch, so the
		// buttons keep their layout state.
		if (Level == 1) {
			S1.setEnabled(true);
			S2.setEnabled(false);
			S3.setEnabled(false);
			S1.setBackgroundResource(R.drawable.trophyenable);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);

		}
		if (Level == 2) {
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(false);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyenable);
			S3.setBackgroundResource(R.drawable.trophyenable);
		}
		if (Level == 3) {
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyenable);
		}
		// Any level above 3 enables all three stages and marks every one unlocked, including S3.
		if (Level > 3) {
			S1.setEnabled(true);
			S2.setEnabled(true);
			S3.setEnabled(true);
			S1.setBackgroundResource(R.drawable.trophyunlock);
			S2.setBackgroundResource(R.drawable.trophyunlock);
			S3.setBackgroundResource(R.drawable.trophyunlock);
		}
	}
}
