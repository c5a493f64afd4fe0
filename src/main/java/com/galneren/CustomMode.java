/*
 * Runs a workout session from lists passed in the Intent extras. Each exercise's name, picture and
 * rep count is shown in turn while a Chronometer measures the time, and at the end the time and
 * rep total go to FinishSc. Control goes Start, which shows index 0 and starts the clock, then
 * Next repeatedly until Progress reaches NoOfEx-1, with Play pausing and resuming. PlayChrono
 * holds the clock state: 0 before Start, 1 running, 2 paused. An AdView banner is added to the
 * layout and follows the activity's resume, pause and destroy.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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

public class CustomMode extends Activity {
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	Button Play;
	TextView ExRemain;
	Chronometer mChronometer;
	TextView ExerTitle;
	Button nextEx;
	TextView RepsText;
	Button starttimer;
	/**
	 * ExR is the count shown as remaining; Start and every Next press lower it by one.
	 */
	int ExR;
	int NoOfEx;
	/**
	 * Progress indexes Exercise, Reps, ExPics and TimeRep alike, so each list needs at least
	 * NoOfEx entries.
	 */
	int Progress;
	/**
	 * RepTimeLimit is the rep count times 1000; for example, 15 reps gives 15000.
	 */
	int RepTimeLimit;
	int PlayChrono;
	/**
	 * CountReps starts at 0 for each new activity and is summed once, at the end.
	 */
	int CountReps;
	long elapsedMillis;
	/**
	 * timeWhenStopped is the base minus the current time at the moment of pausing, which is a
	 * negative number of milliseconds.
	 */
	long timeWhenStopped;

	ArrayList<String> Exercise;
	ArrayList<Integer> Reps;
	ArrayList<Integer> ExPics;
	ArrayList<Integer> TimeRep;
	int CurrentPic;
	ImageView ExPic;
	int Level;
	int Program;

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fullscreen on older API levels
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.activity_main);

		this.adView = new AdView(this);
		this.adView.setAdSize(AdSize.SMART_BANNER);
		this.adView.setAdUnitId(AD_UNIT_ID);

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		layout.addView(this.adView);
		AdRequest adRequest = new AdRequest.Builder()

				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
				.build();

		adView.loadAd(adRequest);

		Progress = 0;

		bindViews();

		Intent retrieveintent = getIntent();

		Bundle b = retrieveintent.getExtras();
		if (b != null) {
			Exercise = b.getStringArrayList("eee");
			Reps = b.getIntegerArrayList("rrr");
			TimeRep = b.getIntegerArrayList("timer");

			ExPics = b.getIntegerArrayList("pics");
			Level = b.getInt("lev");
			Program = b.getInt("prog");
			NoOfEx = b.getInt("nnn");
		}

		// Start immediately takes one off ExR for the exercise it puts on screen.
		ExR = NoOfEx;

		starttimer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The Start button hides itself below, so this block runs at most once per
				// session.
				PlayChrono = 1;
				ExR--;
				ExerTitle.setText(Exercise.get(Progress));
				CurrentPic = ExPics.get(Progress);
				ExPic.setImageResource(CurrentPic);
				RepsText.setText(Integer.toString(Reps.get(Progress)));
				RepTimeLimit = Reps.get(Progress) * 1000;
				ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
				starttimer.setVisibility(View.GONE);
				nextEx.setVisibility(View.VISIBLE);
				// Setting the base to now makes the Chronometer count from zero.
				mChronometer.setBase(SystemClock.elapsedRealtime());
				mChronometer.start();

			}
		});

		nextEx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                 // With NoOfEx 3: Start shows index 0 (ExR 2), Next shows 1 (ExR 1), Next shows 2
                 // (ExR 0). The third Next finds Progress == 2 and ends the session; ExR would
                 // read -1 there, so the next branch writes 0 instead.
                 int FinishWO=NoOfEx-1;
                 ExR--;
				ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));

				if (Progress == FinishWO) {
					ExRemain.setText("Exercises Remaining:0");
					// A pause still open ends here, so its span is left out of the time.
					if (PlayChrono == 2) {
						mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					}
					mChronometer.stop();
					// Elapsed time is now minus base, and the base was shifted forward on each
					// resume, so paused spans are left out.
					elapsedMillis = SystemClock.elapsedRealtime()
							- mChronometer.getBase();
					// The total must be summed before the Intent is built so that "repc" carries
					// it.
					CountReps();
					Intent finSc = new Intent(CustomMode.this, FinishSc.class);
					finSc.putExtra("time", elapsedMillis);
					finSc.putExtra("lev", Level);
					finSc.putExtra("prog", Program);
					finSc.putExtra("repc",CountReps);
					finSc.putExtra("xyz",NoOfEx);
					startActivity(finSc);
					finish();

				} else {
					Progress++;

					ExerTitle.setText(Exercise.get(Progress));
					RepsText.setText(Integer.toString(Reps.get(Progress)));
					CurrentPic = ExPics.get(Progress);
					ExPic.setImageResource(CurrentPic);
					RepTimeLimit = Reps.get(Progress) * 1000;

				}

			}
		});
		Play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (PlayChrono == 1) {
					// For example, a session started at 100000 and paused at 140000 gives -40000.
					// A resume at 150000 then sets the base to 110000, so the clock shows 40 s
					// again.
					timeWhenStopped = mChronometer.getBase()
							- SystemClock.elapsedRealtime();
					mChronometer.stop();
					Play.setBackgroundResource(R.drawable.pause);
					PlayChrono = 2;
				} else {
					mChronometer.setBase(SystemClock.elapsedRealtime()
							+ timeWhenStopped);
					mChronometer.start();
					Play.setBackgroundResource(R.drawable.play);
					PlayChrono = 1;
				}

			}
		});

	}

	@Override
	public void onBackPressed() {

		// Back closes the session without opening FinishSc, so no time or reps are passed on.
		finish();

	}

	private void bindViews() {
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
		Typeface type = Typeface.createFromAsset(getAssets(), "Prototype.ttf");

		starttimer.setTypeface(type);
		ExerTitle.setTypeface(type);
		nextEx.setTypeface(type);

	}

	// Adds the reps of every exercise to CountReps
public void CountReps()
   {
	 int repp = Reps.size();

	  // The loop covers every entry of Reps, not only NoOfEx of them; Reps [10, 15, 20] adds 45.
	  for(int status=0;status!=repp;status++){
	  CountReps +=Reps.get(status);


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
			// The ad is paused before super.onPause, the reverse of onResume, where super runs
			// first.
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
