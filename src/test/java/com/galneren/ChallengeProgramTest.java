/*
 * Drives the five challenge program screens under Robolectric. It checks that the integer "level"
 * kept in each program's "Pro<n>" shared preferences decides which stage buttons are enabled and
 * which trophy drawable each shows. A stage tap must start CustomMode or CustomModeSp, depending
 * on the check box, and reset and back must behave. Program workouts are also played from
 * hand-built intents, and one full loop runs from program screen to workout to FinishSc and back,
 * where the stored level has moved from 1 to 2. Each loop writes the level before it opens the
 * screen it checks.
 */
package com.galneren;

import static com.galneren.QuickWorkoutTest.tap;
import static com.galneren.QuickWorkoutTest.text;
import static com.galneren.QuickWorkoutTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Challenge programs, their stage locks, and program workouts. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeProgramTest {
	/**
	 * Index is the program number minus one; open and playThroughStageOne both rely on this order.
	 */
	private static final Class<?>[] PROGRAMS = { Program_One.class, Program_Two.class, Program_Three.class,
			Program_Four.class, Program_Five.class };
	/**
	 * Stage buttons in order: program 5 uses all six, the other programs only the first three, as
	 * stages returns.
	 */
	private static final int[] STAGES = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
			R.id.button6 };

	/**
	 * Gives each test an empty list of created players, so Clips.playing counts only players made
	 * during that test.
	 */
	@Before
	public void media() {
		Clips.install();
	}

	/**
	 * Stage count per program: 6 for program 5, 3 for programs 1 to 4.
	 */
	private static int stages(int program) {
		return program == 5 ? 6 : 3;
	}

	/**
	 * Program 5's layout has its own back button; on the three-stage screens button4 serves as
	 * back.
	 */
	private static int backId(int program) {
		return program == 5 ? R.id.buttonback : R.id.button4;
	}

	/**
	 * commit is synchronous, so the value is in storage before the next open(program) builds its
	 * screen.
	 */
	private static void storeLevel(int program, int level) {
		RuntimeEnvironment.getApplication().getSharedPreferences("Pro" + program, Context.MODE_PRIVATE).edit()
				.putInt("level", level).commit();
	}

	/**
	 * Reads 0 when no level has been stored for that program.
	 */
	private static int storedLevel(int program) {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Pro" + program, Context.MODE_PRIVATE)
				.getInt("level", 0);
	}

	/**
	 * The unchecked cast is needed because PROGRAMS is typed Class<?>; setup runs create, start
	 * and resume before the buttons are inspected.
	 */
	@SuppressWarnings("unchecked")
	private static Activity open(int program) {
		return Robolectric.buildActivity((Class<Activity>) PROGRAMS[program - 1]).setup().get();
	}

	/**
	 * Resource id the background drawable was inflated from, as recorded by its shadow; this is
	 * how the two trophy images are told apart.
	 */
	private static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/**
	 * Stages 1 to level must be enabled, stages below level show trophyunlock and the rest
	 * trophyenable. For example, level 2 on a three-stage program gives stage 1 enabled with
	 * trophyunlock, stage 2 enabled with trophyenable, and stage 3 disabled with trophyenable.
	 */
	private static void assertUnlocked(Activity screen, int program, int level) {
		for (int stage = 1; stage <= stages(program); stage++) {
			View button = screen.findViewById(STAGES[stage - 1]);
			String where = "program " + program + " level " + level + " stage " + stage;
			assertEquals(where, stage <= level, button.isEnabled());
			assertEquals(where, stage < level ? R.drawable.trophyunlock : R.drawable.trophyenable, background(button));
		}
	}

	@Test
	public void storedLevelOpensStagesAndSetsTrophies() {
		// With nothing stored the screen must act as level 1. The levels tried are 2, exactly the
		// stage count, one past it and four past it, so for program 5 that is 2, 6, 7 and 10;
		// values beyond the last stage must simply enable every stage.
		for (int program = 1; program <= 5; program++) {
			assertUnlocked(open(program), program, 1);
			int[] levels = { 2, stages(program), stages(program) + 1, stages(program) + 4 };
			for (int level : levels) {
				storeLevel(program, level);
				assertUnlocked(open(program), program, level);
			}
		}
	}

	@Test
	public void enabledStageStartsItsWorkoutWithParallelLists() {
		for (int program = 1; program <= 5; program++) {
			// Level 7 is above every program's stage count, so every stage button is enabled.
			storeLevel(program, 7);
			for (int stage = 1; stage <= stages(program); stage++) {
				Activity screen = open(program);
				// Even stages tick the check box, so each program covers both the CustomModeSp and
				// the CustomMode target.
				boolean timed = stage % 2 == 0;
				((CheckBox) screen.findViewById(R.id.checkBox1)).setChecked(timed);
				tap(screen, STAGES[stage - 1]);
				assertTrue(screen.isFinishing());
				Intent workout = shadowOf(screen).getNextStartedActivity();
				assertEquals((timed ? CustomModeSp.class : CustomMode.class).getName(),
						workout.getComponent().getClassName());
				// The "nnn" extra must equal the size of each of the four lists, which are read by
				// the same index.
				int count = workout.getIntExtra("nnn", 0);
				String where = "program " + program + " stage " + stage;
				assertEquals(where, count, workout.getStringArrayListExtra("eee").size());
				assertEquals(where, count, workout.getIntegerArrayListExtra("rrr").size());
				assertEquals(where, count, workout.getIntegerArrayListExtra("timer").size());
				assertEquals(where, count, workout.getIntegerArrayListExtra("pics").size());
				assertEquals(7, workout.getIntExtra("lev", 0));
				assertEquals(program, workout.getIntExtra("prog", 0));
				// One fixed sample of rep values, checked only for program 2 stage 1.
				if (program == 2 && stage == 1) {
					assertEquals(Arrays.asList(25, 20, 10, 25, 20, 10), workout.getIntegerArrayListExtra("rrr"));
				}
			}
		}
	}

	@Test
	public void resetRelocksAndGoBackCloses() {
		for (int program = 1; program <= 5; program++) {
			storeLevel(program, 3);
			Activity screen = open(program);
			View reset = screen.findViewById(R.id.buttonreset);
			// Program 1 hides its reset button, so only programs 2 to 5 check that reset writes
			// level 1 back to storage and relocks the already-open screen without reopening it.
			if (program == 1) {
				assertEquals(View.GONE, reset.getVisibility());
			} else {
				reset.performClick();
				assertEquals(1, storedLevel(program));
				assertUnlocked(screen, program, 1);
			}
			tap(screen, backId(program));
			assertTrue(screen.isFinishing());
		}
	}

	/**
	 * Builds the extras a stage tap would produce, with "lev" 2 and "prog" 4, so the workout can
	 * be checked to hand both on to FinishSc unchanged. Every exercise uses the situps picture.
	 */
	private static Intent workout(Class<? extends Activity> screen, Integer[] reps, Integer[] timer) {
		ArrayList<String> names = new ArrayList<>();
		ArrayList<Integer> pics = new ArrayList<>();
		for (int i = 0; i < reps.length; i++) {
			names.add("Exercise " + i);
			pics.add(R.drawable.situps);
		}
		return new Intent(RuntimeEnvironment.getApplication(), screen).putStringArrayListExtra("eee", names)
				.putExtra("nnn", reps.length).putExtra("rrr", new ArrayList<>(Arrays.asList(reps)))
				.putExtra("timer", new ArrayList<>(Arrays.asList(timer))).putExtra("pics", pics)
				.putExtra("lev", 2).putExtra("prog", 4);
	}

	@Test
	public void programWorkoutStepsThroughAndHandsOnLevelAndProgram() {
		CustomMode play = Robolectric.buildActivity(CustomMode.class,
				workout(CustomMode.class, new Integer[] { 10, 15, 20 }, new Integer[] { 4000, 3500, 1400 })).setup().get();
		tap(play, R.id.startbutton);
		assertEquals("Exercise 0", text(play, R.id.exercise_title));
		assertEquals("10", text(play, R.id.textView2));
		assertEquals(R.drawable.situps, QuickWorkoutTest.picture(play));
		assertEquals("Exercises Remaining:2", text(play, R.id.textView1));
		// Runs 10 s, pauses for 60 s, resumes, then runs 10 s more before Next, so the paused
		// minute must be left out of the "time" extra.
		pass(10000);
		tap(play, R.id.buttonPP);
		pass(60000);
		tap(play, R.id.buttonPP);
		pass(10000);
		tap(play, R.id.nextexercise);
		assertEquals("Exercise 1", text(play, R.id.exercise_title));
		assertEquals("15", text(play, R.id.textView2));
		tap(play, R.id.nextexercise);
		// Pausing again here keeps the last 30 s out as well, so the total stays at 10 + 10 = 20
		// s, accepted as 20000 to 20999 ms; reps add to 10 + 15 + 20 = 45 and "xyz" is the
		// exercise count 3.
		tap(play, R.id.buttonPP);
		pass(30000);
		tap(play, R.id.nextexercise);
		Intent finish = shadowOf(play).getNextStartedActivity();
		assertEquals(FinishSc.class.getName(), finish.getComponent().getClassName());
		long time = finish.getLongExtra("time", 0);
		assertTrue(time + " ms", time >= 20000 && time < 21000);
		assertEquals(45, finish.getIntExtra("repc", 0));
		assertEquals(3, finish.getIntExtra("xyz", 0));
		assertEquals(2, finish.getIntExtra("lev", 0));
		assertEquals(4, finish.getIntExtra("prog", 0));
		assertTrue(play.isFinishing());
	}

	@Test
	public void timedProgramWorkoutCuesEachRepAndCancelsOnNextAndBack() {
		CustomModeSp play = Robolectric.buildActivity(CustomModeSp.class,
				workout(CustomModeSp.class, new Integer[] { 2, 3, 4 }, new Integer[] { 3000, 1000, 1000 })).setup().get();
		// Runs the first exercise (2 reps, 3000 ms each) through its lead-in, countdown and
		// completion cue.
		QuickWorkoutTest.startAndCountDown(play, 2, 3000);

		// Next shows the second exercise's 3 reps; after 5 s of its lead-in a second Next moves on
		// to the third exercise.
		tap(play, R.id.nextexercise);
		assertEquals("3", text(play, R.id.textView2));
		pass(5000);
		tap(play, R.id.nextexercise);
		// At 9 s into the third exercise's lead-in the get-ready toast is still the latest and 4
		// reps show; at 10.5 s "Start" has appeared, and at 11.5 s one 1000 ms rep has ticked off.
		pass(9000);
		assertEquals("Get Ready! Exercise Starts in 10 secs", ShadowToast.getTextOfLatestToast());
		assertEquals("4", text(play, R.id.textView2));
		pass(1500);
		assertEquals("Start", ShadowToast.getTextOfLatestToast());
		assertEquals("4", text(play, R.id.textView2));
		pass(1000);
		assertEquals("3", text(play, R.id.textView2));

		// After back, 30 s of simulated time must change no rep count and show no new toast, and
		// no get-ready or completion clip may be left playing.
		int toasts = ShadowToast.shownToastCount();
		play.onBackPressed();
		assertTrue(play.isFinishing());
		assertEquals(0, Clips.playing(Clips.GET_READY) + Clips.playing(Clips.DONE));
		pass(30000);
		assertEquals("3", text(play, R.id.textView2));
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	/**
	 * Plays stage 1 from level 1 with the check box unticked, tapping Next once per "nnn"
	 * exercise. FinishSc's button1 then restarts the program screen, which must show level 2 while
	 * storage holds 2.
	 */
	private static void playThroughStageOne(int program) {
		Activity screen = open(program);
		tap(screen, R.id.button1);
		Intent start = shadowOf(screen).getNextStartedActivity();
		CustomMode play = Robolectric.buildActivity(CustomMode.class, start).setup().get();
		tap(play, R.id.startbutton);
		for (int i = 0; i < start.getIntExtra("nnn", 0); i++) {
			tap(play, R.id.nextexercise);
		}
		FinishSc done = Robolectric.buildActivity(FinishSc.class, shadowOf(play).getNextStartedActivity()).setup().get();
		tap(done, R.id.button1);
		Activity again = Robolectric.buildActivity(PROGRAMS[program - 1].asSubclass(Activity.class),
				shadowOf(done).getNextStartedActivity()).setup().get();
		assertEquals(2, storedLevel(program));
		assertUnlocked(again, program, 2);
	}

	@Test
	public void finishingTheOpenStageUnlocksTheNext() {
		// Programs 2 and 5 cover both layouts, with three stages and with six.
		assertUnlocked(open(2), 2, 1);
		playThroughStageOne(2);
		assertUnlocked(open(5), 5, 1);
		playThroughStageOne(5);
	}
}
