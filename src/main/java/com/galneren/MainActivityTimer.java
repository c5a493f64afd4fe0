/*
 * Runs a guided workout from the exercise lists passed in the launching intent: names, repetition
 * counts, repetition intervals in milliseconds and pictures, all indexed by exercisenumber. Start
 * shows the first exercise and starts the session chronometer and a 10-second get-ready countdown.
 * When that countdown ends, a second timer restarts itself once per repetition interval, playing a
 * cue and counting reps down, then plays a random praise clip. Next cancels both timers and sets
 * up the following exercise the same way. On the last exercise it stops the clock, totals the reps
 * and opens FinishSc. The timers and players are fields shared by every handler, so each handler
 * cancels or replaces them before starting new ones.
 */
package com.galneren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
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

public class MainActivityTimer extends Activity {

	private AlertDialog.Builder Alert2;
	/**
	 * Plays the praise clip when an exercise's reps run out; a new random clip is created at each
	 * later exercise's start signal.
	 */
	private MediaPlayer playComplete;
	/**
	 * Plays the get-ready announcement that opens each exercise's 10-second lead-in; Next releases
	 * it and creates a new one.
	 */
	private MediaPlayer playGetSet;
	/**
	 * Plays the repetition cue; one clip is chosen in onCreate and used for the whole session.
	 */
	private MediaPlayer playSound;
	int RepSS;

	/**
	 * startcount1 times one repetition interval and restarts itself while reps remain; startcount2
	 * is the 10-second lead-in before the first rep.
	 */
	private CountDownTimer startcount1;
	private CountDownTimer startcount2;
	/**
	 * Milliseconds per repetition for the current exercise, copied from RepLength and read by
	 * startcount1 when it is built.
	 */
	private int length;
	private ArrayList<Integer> RepSound;
	private Random randomNumber;
	private Random randomComp;
	private int selector;
	private int selComp;
	private ArrayList<Integer> soundtrack;
	private ArrayList<Integer> soundtrackcomplete;
	private int soundvalue;
	private int soundvalueComp;
	private int[] exercises;
	/**
	 * Repetitions per exercise; RepLength, imageHolder and WorkRoutine run parallel to it by
	 * exercise index.
	 */
	private int[] Repetition;
	private ArrayList<Integer> imageHolder;
	private ArrayList<String> Descriptions;
	private ArrayList<String> Titles;
	private int[] RepLength;
	private int RepTimeLimit;
	private int q;
	TextView exercise_title;
	TextView time_text;
	TextView describe_Ex;
	TextView describe_ExB;
	Chronometer mChronometer;
	ImageView ExPic;
	private int CurrentPic;
	private int probalength;
	Button Play;
	/**
	 * 1 while the chronometer runs, 2 while it is paused by the Play button.
	 */
	int PlayChrono;
	/**
	 * Total reps of the whole routine, summed by CountReps() on the last Next.
	 */
	int CountReps;
	/**
	 * Reps still to go in the current exercise, set from Repetition and counted down by
	 * startcount1.
	 */
	private int Reps2Go;
	private TextView ExRemain;
	/**
	 * Exercises not yet begun; it starts at the routine size and drops by one at Start and at each
	 * Next.
	 */
	private int ExR;
	Button starttimer;
	Button nextEx;
	/**
	 * Chronometer base minus the current time, taken at pause; it is the elapsed time negated, and
	 * it is added back to the current time on resume.
	 */
	long timeWhenStopped;
	long elapsedMillis;
	long x;
	long y;
	/**
	 * Index of the current exercise into all the parallel lists and arrays.
	 */
	int exercisenumber;
	private ArrayList<String> WorkRoutine = new ArrayList<String>();
	private ArrayList<String> WorkDesc = new ArrayList<String>();
	private ArrayList<String> WorkDescB = new ArrayList<String>();

/**
 * Builds the screen, the ad banner, the sound players and the three button handlers. Start, Next
 * and Play share the fields above, so their order of presses decides what state each one sees.
 */
@Override
	
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On versions before Jelly Bean the status bar is hidden through a window flag.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(R.layout.activity_main);

		// The banner is built in code and appended to the layout's linearLayout; the request marks
		// emulators as test devices.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				// All emulators
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
				.build();

		adView.loadAd(adRequest);

		// Soundtrack

		soundtrack = new ArrayList<Integer>();
		// Ten get-ready clips; nextInt(10) below draws indexes 0 to 9, so the bound must match the
		// list size.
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

		// Complete Sounds

		soundtrackcomplete = new ArrayList<Integer>();
		// Twelve praise clips, drawn with nextInt(12).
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
		selector = randomNumber.nextInt(10);
		soundvalue = soundtrack.get(selector);
		selComp = randomComp.nextInt(12);
		soundvalueComp = soundtrackcomplete.get(selComp);
		// Praise player for the first exercise; later exercises get theirs when their lead-in
		// ends.
		playComplete = MediaPlayer.create(this, soundvalueComp);

		// Repetition sounds

		RepSound = new ArrayList<Integer>();
		// Five repetition cues, one drawn with nextInt(5).
		RepSound.add(R.raw.rep1);
		RepSound.add(R.raw.rep2);
		RepSound.add(R.raw.rep3);
		RepSound.add(R.raw.rep6);
		RepSound.add(R.raw.rep4);

		RepSS = RepSound.get(randomNumber.nextInt(5));

		playSound = MediaPlayer.create(this, RepSS);
		playGetSet = MediaPlayer.create(this, soundvalue);

		exercise_title = (TextView) findViewById(R.id.exercise_title);
		ExPic = (ImageView) findViewById(R.id.imageView1);
		exercisenumber = 0;
		PlayChrono = 1;

		// Bundles

		Intent retrieveintent = getIntent();
		// The extras must hold the "Reps" and "reptime" int arrays and the "pictures" and
		// "session" lists, all of equal length. A missing "session" list makes the size call below
		// throw.
		Bundle b = retrieveintent.getExtras();

		final TextView RepsText = (TextView) findViewById(R.id.textView2);
		Repetition = b.getIntArray("Reps");
		RepLength = b.getIntArray("reptime");
		imageHolder = retrieveintent.getIntegerArrayListExtra("pictures");
		WorkRoutine = retrieveintent.getStringArrayListExtra("session");
		final int RoutineLength = WorkRoutine.size();
		// Index of the last exercise; with 4 exercises FinishWO is 3, and Next ends the session
		// when exercisenumber reaches it.
		int FinishWO=WorkRoutine.size()-1;
		ExR = RoutineLength;

		mChronometer = (Chronometer) findViewById(R.id.chronometer1);
		ExRemain = (TextView) findViewById(R.id.textView1);

		CurrentPic = imageHolder.get(exercisenumber);

		nextEx = (Button) findViewById(R.id.nextexercise);
		starttimer = (Button) findViewById(R.id.startbutton);
		starttimer.setText("Start");
		nextEx.setText("Next");

		TextView RepsLabel = (TextView) findViewById(R.id.textView42);
		// The scoreboard font goes on the clock and rep figures, and Prototype goes on the buttons
		// and the title.
		Typeface scbd = Typeface.createFromAsset(getAssets(),
				"scoreboard.ttf");
		mChronometer.setTypeface(scbd);
		RepsText.setTypeface(scbd);
		RepsLabel.setTypeface(scbd);
		Typeface type = Typeface.createFromAsset(getAssets(),
				"Prototype.ttf");
		starttimer.setTypeface(type);
		exercise_title.setTypeface(type);
		nextEx.setTypeface(type);

		starttimer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                    // Counts the first exercise as begun, so a 4-exercise routine shows 3
                    // remaining.
                    ExR=ExR-1;
                    PlayChrono = 1;
				exercise_title.setText(WorkRoutine.get(exercisenumber));
				ExPic.setImageResource(CurrentPic);
				RepsText.setText(Integer.toString(Repetition[exercisenumber]));
				Reps2Go = Repetition[exercisenumber];
				ExRemain.setText("Exercises Remaining:" + String.valueOf(ExR));
				// Start hides itself and shows Next, so the first exercise is started only once.
				starttimer.setVisibility(View.GONE);
				nextEx.setVisibility(View.VISIBLE);

				// Setting the base to now makes the chronometer count from zero for the whole
				// session.
				mChronometer.setBase(SystemClock.elapsedRealtime());
				mChronometer.start();

				length = RepLength[exercisenumber];

				// The 10000 ms lead-in ticks every 1000 ms, but only onFinish acts.
				startcount2 = new CountDownTimer(10000, 1000) {

					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {

						// A cue still playing is rewound so that start() plays it again from the
						// beginning.
						if (playSound.isPlaying()) {
							playSound.seekTo(0);
						}

						Toast.makeText(MainActivityTimer.this, "Start",
								Toast.LENGTH_SHORT).show();
						playSound.start();

						// Example: with 3 reps, Reps2Go goes 3→2→1→0 over three intervals, each
						// with a cue. The fourth interval finds 0 and plays the praise clip
						// instead of restarting.
						startcount1 = new CountDownTimer(length, 1000) {

							@Override
							public void onFinish() {
								if (Reps2Go == 0) {
									playComplete.start();
									Toast.makeText(MainActivityTimer.this,
											"Exercise Completed",
											Toast.LENGTH_SHORT).show();

								} else {
									Reps2Go = Reps2Go - 1;

									if (playSound.isPlaying()) {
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
				};

				// The get-ready clip plays while the lead-in counts down.
				playGetSet.start();
				Toast.makeText(MainActivityTimer.this,
						"Get Ready! Exercise Starts in 10 secs",
						Toast.LENGTH_SHORT).show();
				startcount2.start();
			}
		});

		nextEx.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both players are released here. The non-final branch creates a new get-ready
				// player at once and a new praise player when its lead-in ends.
				playComplete.release();
				playGetSet.release();
				// Cancelling stops the leaving exercise's pending callbacks from playing cues or
				// changing Reps2Go during the next one.
				startcount2.cancel();

				if (startcount1 != null) {
					startcount1.cancel();

				}

				ExR=ExR-1;
				ExRemain.setText("Exercises Remaining:"
						+ String.valueOf(ExR));

				// The last exercise has been finished, so the session ends instead of advancing.
				if (exercisenumber == FinishWO) {

					// A pause still open ends here, so its span is left out of the time.
					if (PlayChrono == 2) {
						mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					}
					mChronometer.stop();
					// The chronometer base was set at Start and moved by each pause. For example,
					// 125000 ms gives y = 2 minutes and x = 5 seconds.
					elapsedMillis = SystemClock.elapsedRealtime() - mChronometer.getBase();
					x = (elapsedMillis / 1000) % 60;
					y = (elapsedMillis / 1000) / 60;

					CountReps();

					if (startcount1 != null) {
						startcount1.cancel();

					}

					if (startcount2 != null) {
						startcount2.cancel();

					}

					// FinishSc gets the elapsed milliseconds as "time", the total reps as "repc"
					// and the exercise count as "xyz".
					Intent finSc = new Intent(MainActivityTimer.this,
							FinishSc.class);
					finSc.putExtra("time", elapsedMillis);
					finSc.putExtra("repc", CountReps);
					finSc.putExtra("xyz", RoutineLength);

					startActivity(finSc);
					// finish() leads to onDestroy, which cancels the timers and releases the
					// players.
					finish();

					ExRemain.setText("Exercises Remaining:" + 0);

				} else {

					// Advances to the next exercise and reloads its title, rep count, picture and
					// interval before its lead-in starts.
					exercisenumber++;
					exercise_title.setText(WorkRoutine.get(exercisenumber));
					RepsText.setText(Integer.toString(Repetition[exercisenumber]));
					Reps2Go = Repetition[exercisenumber];
					CurrentPic = imageHolder.get(exercisenumber);
					ExPic.setImageResource(CurrentPic);
					length = RepLength[exercisenumber];

					startcount2 = new CountDownTimer(10000, 1000) {

						public void onTick(long millisUntilFinished) {

						}

						public void onFinish() {

							Toast.makeText(MainActivityTimer.this, "Start",
									Toast.LENGTH_SHORT).show();

							if (playSound.isPlaying()) {
								playSound.seekTo(0);
							}

							playSound.start();

							// Each exercise after the first draws its own praise clip when its
							// lead-in ends.
							selComp = randomComp.nextInt(12);
							soundvalueComp = soundtrackcomplete.get(selComp);
							playComplete = MediaPlayer.create(
									MainActivityTimer.this, soundvalueComp);
							startcount1 = new CountDownTimer(length, 1000) {

								@Override
								public void onFinish() {
									if (Reps2Go == 0) {
										playComplete.start();
										Toast.makeText(MainActivityTimer.this,
												"Exercise Completed",
												Toast.LENGTH_SHORT).show();

									} else {
										Reps2Go = Reps2Go - 1;

										if (playSound.isPlaying()) {
											playSound.seekTo(0);
										}

										playSound.start();
										RepsText.setText(Integer
												.toString(Reps2Go));
										startcount1.start();

									}
								}

								@Override
								public void onTick(long millisUntilFinished) {

								}
							};

							startcount1.start();
						}
					};

					// A new get-ready clip is drawn for every exercise after the first.
					selector = randomNumber.nextInt(10);
					soundvalue = soundtrack.get(selector);
					playGetSet = MediaPlayer.create(MainActivityTimer.this,
							soundvalue);
					playGetSet.start();
					Toast.makeText(MainActivityTimer.this,
							"Get Ready! Exercise Starts in 10 secs",
							Toast.LENGTH_SHORT).show();
					startcount2.start();

				}

			}
		});
		
		Play = (Button) findViewById(R.id.buttonPP);
		Play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if(PlayChrono==1){
					// Example: after 30 s of running, timeWhenStopped is -30000. Resuming sets the
					// base 30 s in the past, so the display continues from 0:30.
					timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
					mChronometer.stop();
					Play.setBackgroundResource(R.drawable.pause);
					PlayChrono=2;
				}
				else{
					mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					mChronometer.start();
					Play.setBackgroundResource(R.drawable.play);
					PlayChrono=1;
				}
			}
		});
	}

	/**
	 * Both timers are cancelled before leaving so that no cue or toast fires after the screen
	 * closes.
	 */
	@Override
	public void onBackPressed() {

		if (startcount1 != null) {
			startcount1.cancel();

		}
		if (startcount2 != null) {
			startcount2.cancel();

		}
		finish();
	}

	//** ADS ***********************************************************************
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private AdView adView;	
	
	// Count Repetitions

	public void CountReps() {

		// Adds every entry of Repetition to the CountReps field; {10, 15, 20} adds 45 to its
		// starting value of 0.
		int reps = Repetition.length;

		for (int status = 0; status != reps; status++) {

			CountReps = CountReps + Repetition[status];

		}

	}
	
	/**
	 * The banner is resumed after super and paused before super, in step with the activity.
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
	@Override
	public void onDestroy() {
	// However the screen closes, its timers stop and its players are released.
	if (startcount1 != null) {
	startcount1.cancel();
	}
	if (startcount2 != null) {
	startcount2.cancel();
	}
	playSound.release();
	playComplete.release();
	playGetSet.release();
	if (adView != null) {
	adView.destroy();
	}
	super.onDestroy();
	}
	
	
}
