/*
 * Covers the quick workout. MainPage turns two spinner choices and a check box into an intent for
 * MainActivity or MainActivityTimer. These screens step through the exercises and send totals to
 * FinishSc, which shows them and, when "prog" is given, stores the next level. Time moves only
 * when the main looper is idled, so timers, toasts and clips advance only inside pass. The static
 * helpers tap, text, picture, pass and startAndCountDown are shared with the challenge and custom
 * workout tests.
 */
package com.galneren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Quick workout set-up, plain and timed workouts, and the summary screen. */
@RunWith(RobolectricTestRunner.class)
public class QuickWorkoutTest {

	@Before
	public void media() {
		Clips.install();
	}

	/**
	 * Runs main looper tasks that fall due within millis of simulated time; the elapsed "time"
	 * extras checked later follow this clock.
	 */
	static void pass(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Resource id of the drawable set on imageView1, read through its shadow.
	 */
	static int picture(Activity screen) {
		return shadowOf(((ImageView) screen.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * performClick runs the view's listener at once on the test thread.
	 */
	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/**
	 * Start on a timed screen: the get-ready clip and toast, the 10 s lead-in, then one rep down
	 * every perRep ms to 0, and "Exercise Completed" with a completion clip one period later.
	 */
	static void startAndCountDown(Activity workout, int reps, int perRep) {
		tap(workout, R.id.startbutton);
		assertEquals("Get Ready! Exercise Starts in 10 secs", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Clips.playing(Clips.GET_READY));
		assertEquals(String.valueOf(reps), text(workout, R.id.textView2));

		// The toast changes to "Start" between 9.9 s and 10.1 s after the tap, so the lead-in
		// lasts about 10 s.
		pass(9900);
		assertEquals("Get Ready! Exercise Starts in 10 secs", ShadowToast.getTextOfLatestToast());
		pass(200);
		assertEquals("Start", ShadowToast.getTextOfLatestToast());
		// With 3 reps at 2000 ms, the text reads 2, 1 and 0 at 2, 4 and 6 s past the lead-in. No
		// completion clip may be playing yet; only at 8 s do the "Exercise Completed" toast and
		// one completion clip appear.
		for (int left = reps - 1; left >= 0; left--) {
			pass(perRep);
			assertEquals(String.valueOf(left), text(workout, R.id.textView2));
		}
		assertEquals(0, Clips.playing(Clips.DONE));
		pass(perRep);
		assertEquals("Exercise Completed", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Clips.playing(Clips.DONE));
	}

	/**
	 * "Reps" and "reptime" are int arrays here, unlike the integer lists of program workouts;
	 * pictures alternate between crunch and pushup.
	 */
	private static Intent routine(Class<? extends Activity> screen, int[] reps, int[] reptime, String... names) {
		ArrayList<Integer> pictures = new ArrayList<>();
		for (int i = 0; i < names.length; i++) {
			pictures.add(i % 2 == 0 ? R.drawable.crunch : R.drawable.pushup);
		}
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Reps", reps)
				.putExtra("reptime", reptime).putStringArrayListExtra("session", new ArrayList<>(Arrays.asList(names)))
				.putIntegerArrayListExtra("pictures", pictures);
	}

	private static Intent pick(int routine, int difficulty, boolean timer) {
		MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
		((Spinner) page.findViewById(R.id.spinner1)).setSelection(routine);
		((Spinner) page.findViewById(R.id.spinner2)).setSelection(difficulty);
		((CheckBox) page.findViewById(R.id.checkBox1)).setChecked(timer);
		// Idling lets the spinners' posted selection handling run before Start is tapped.
		shadowOf(Looper.getMainLooper()).idle();
		tap(page, R.id.startbutton);
		assertTrue(page.isFinishing());
		return shadowOf(page).getNextStartedActivity();
	}

	@Test
	public void setUpHandsTheChosenRoutineAndDifficultyToTheWorkout() {
		// Routine 2 at difficulty 2 gives seven exercises whose lists line up by index; for
		// example, index 4 is Mountain Climbers with 60 reps, 1050 ms and the mountain picture.
		Intent plain = pick(2, 2, false);
		assertEquals(MainActivity.class.getName(), plain.getComponent().getClassName());
		assertEquals(Arrays.asList("Crunches", "Flutter Kicks", "Arm Plank", "Hip Bridges", "Mountain Climbers",
				"Leg Raises", "Crunches"), plain.getStringArrayListExtra("session"));
		assertArrayEquals(new int[] { 20, 40, 30, 20, 60, 20, 20 }, plain.getIntArrayExtra("Reps"));
		assertArrayEquals(new int[] { 4000, 1400, 1000, 3750, 1050, 4200, 4000 }, plain.getIntArrayExtra("reptime"));
		assertEquals(Integer.valueOf(R.drawable.mountain), plain.getIntegerArrayListExtra("pictures").get(4));

		// Routine 5 at difficulty 0 with the box ticked goes to the timed screen and begins with
		// "Situps".
		Intent timed = pick(5, 0, true);
		assertEquals(MainActivityTimer.class.getName(), timed.getComponent().getClassName());
		assertEquals("Situps", timed.getStringArrayListExtra("session").get(0));
		assertArrayEquals(new int[] { 20, 20, 10, 20, 20, 10, 20, 20, 10 }, timed.getIntArrayExtra("Reps"));
	}

	@Test
	public void everyRoutineSendsListsOfOneLengthAtEveryDifficulty() {
		// Expected length per routine index; the check box alternates, so both workout screens are
		// covered.
		int[] lengths = { 7, 7, 7, 12, 9, 9 };
		for (int routine = 0; routine < 6; routine++) {
			for (int difficulty = 0; difficulty < 3; difficulty++) {
				Intent workout = pick(routine, difficulty, routine % 2 == 0);
				assertEquals(lengths[routine], workout.getStringArrayListExtra("session").size());
				assertEquals(lengths[routine], workout.getIntArrayExtra("Reps").length);
				assertEquals(lengths[routine], workout.getIntArrayExtra("reptime").length);
				assertEquals(lengths[routine], workout.getIntegerArrayListExtra("pictures").size());
			}
		}
	}

	@Test
	public void exitAndBackCloseSetUp() {
		MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
		tap(page, R.id.button1);
		assertTrue(page.isFinishing());
		MainPage again = Robolectric.buildActivity(MainPage.class).setup().get();
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}

	@Test
	public void plainWorkoutStepsThroughAndLeavesPausedTimeOut() {
		Intent start = routine(MainActivity.class, new int[] { 10, 15, 20 }, new int[] { 4000, 3500, 1400 },
				"Crunches", "Push Ups", "Twists");
		MainActivity workout = Robolectric.buildActivity(MainActivity.class, start).setup().get();
		// Next stays hidden until Start is tapped.
		assertEquals(View.GONE, workout.findViewById(R.id.nextexercise).getVisibility());

		tap(workout, R.id.startbutton);
		assertEquals("Crunches", text(workout, R.id.exercise_title));
		assertEquals("10", text(workout, R.id.textView2));
		assertEquals(R.drawable.crunch, picture(workout));
		assertEquals("Exercises Remaining:2", text(workout, R.id.textView1));
		assertEquals(View.VISIBLE, workout.findViewById(R.id.nextexercise).getVisibility());

		// Runs 20 s, pauses for 30 s and resumes for 5 s, so the "time" extra must fall in 25000
		// to 25999 ms; reps add to 10 + 15 + 20 = 45.
		pass(20000);
		tap(workout, R.id.buttonPP);
		pass(30000);
		tap(workout, R.id.buttonPP);
		pass(5000);

		tap(workout, R.id.nextexercise);
		assertEquals("Push Ups", text(workout, R.id.exercise_title));
		assertEquals("15", text(workout, R.id.textView2));
		assertEquals(R.drawable.pushup, picture(workout));
		assertEquals("Exercises Remaining:1", text(workout, R.id.textView1));
		// No finish intent is started while exercises remain.
		assertNull(shadowOf(workout).getNextStartedActivity());

		tap(workout, R.id.nextexercise);
		tap(workout, R.id.nextexercise);
		Intent finish = shadowOf(workout).getNextStartedActivity();
		assertEquals(FinishSc.class.getName(), finish.getComponent().getClassName());
		long time = finish.getLongExtra("time", 0);
		assertTrue(time + " ms", time >= 25000 && time < 26000);
		assertEquals(45, finish.getIntExtra("repc", 0));
		assertEquals(3, finish.getIntExtra("xyz", 0));
		assertTrue(workout.isFinishing());
	}

	@Test
	public void oneExerciseRoutineEndsOnItsFirstNext() {
		Intent start = routine(MainActivity.class, new int[] { 12 }, new int[] { 4000 }, "Crunches");
		MainActivity workout = Robolectric.buildActivity(MainActivity.class, start).setup().get();
		tap(workout, R.id.startbutton);
		// With a single exercise, the count shows 0 at once and the first Next finishes with that
		// exercise's 12 reps.
		assertEquals("Exercises Remaining:0", text(workout, R.id.textView1));
		tap(workout, R.id.nextexercise);
		Intent finish = shadowOf(workout).getNextStartedActivity();
		assertEquals(12, finish.getIntExtra("repc", 0));
		assertEquals(1, finish.getIntExtra("xyz", 0));
	}

	@Test
	public void timedWorkoutCountsRepsDownAfterTheLeadIn() {
		Intent start = routine(MainActivityTimer.class, new int[] { 3, 2 }, new int[] { 2000, 1000 },
				"Crunches", "Push Ups");
		MainActivityTimer workout = Robolectric.buildActivity(MainActivityTimer.class, start).setup().get();
		startAndCountDown(workout, 3, 2000);

		// Next moves to the second exercise and shows the get-ready toast again; 12.5 s later its
		// two 1000 ms reps have reached 0 (10 s of lead-in plus 2 s). The reps total 3 + 2 = 5.
		tap(workout, R.id.nextexercise);
		assertEquals("Push Ups", text(workout, R.id.exercise_title));
		assertEquals("2", text(workout, R.id.textView2));
		assertEquals("Get Ready! Exercise Starts in 10 secs", ShadowToast.getTextOfLatestToast());
		pass(12500);
		assertEquals("0", text(workout, R.id.textView2));

		tap(workout, R.id.nextexercise);
		Intent finish = shadowOf(workout).getNextStartedActivity();
		assertEquals(FinishSc.class.getName(), finish.getComponent().getClassName());
		assertEquals(5, finish.getIntExtra("repc", 0));
		assertEquals(2, finish.getIntExtra("xyz", 0));
	}

	@Test
	public void nextAndBackCancelTheTimersTheyLeave() {
		Intent start = routine(MainActivityTimer.class, new int[] { 5, 4, 3 }, new int[] { 1000, 1000, 1000 },
				"Crunches", "Push Ups", "Twists");
		MainActivityTimer workout = Robolectric.buildActivity(MainActivityTimer.class, start).setup().get();
		tap(workout, R.id.startbutton);
		pass(5000);
		// Each Next restarts the lead-in from zero. At 12.5 s into the second exercise its 4 reps
		// have dropped to 2; the third exercise shows 3 at 9 s and 2 at 11.5 s, so no timer from
		// an earlier exercise is changing the count.
		tap(workout, R.id.nextexercise);
		pass(5000);
		assertEquals("Get Ready! Exercise Starts in 10 secs", ShadowToast.getTextOfLatestToast());
		pass(7500);
		assertEquals("2", text(workout, R.id.textView2));

		tap(workout, R.id.nextexercise);
		pass(9000);
		assertEquals("3", text(workout, R.id.textView2));
		pass(2500);
		assertEquals("2", text(workout, R.id.textView2));

		int toasts = ShadowToast.shownToastCount();
		// After back, 30 s of simulated time must change no rep count and show no new toast.
		workout.onBackPressed();
		assertTrue(workout.isFinishing());
		pass(30000);
		assertEquals("2", text(workout, R.id.textView2));
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	private static FinishSc summary(Intent extras) {
		// Wraps the given extras in an explicit FinishSc intent.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishSc.class).putExtras(extras);
		return Robolectric.buildActivity(FinishSc.class, intent).setup().get();
	}

	@Test
	public void summaryShowsTotalsStoresTheNextLevelAndReturnsToTheProgram() {
		FinishSc done = summary(new Intent().putExtra("time", 125000L).putExtra("repc", 45).putExtra("xyz", 3)
				.putExtra("lev", 3).putExtra("prog", 2));
		// 125000 ms shows as "02:05", that is 2 min 5 s. With "lev" 3 and "prog" 2 the screen
		// stores 4 under "Pro2", one above the level passed in. The banner is one of six images,
		// so only membership is checked, and one "complete" clip must be playing.
		assertEquals("Time: 02:05", text(done, R.id.textView3));
		assertEquals("Total Reps: 45", text(done, R.id.textView2));
		assertEquals("Exercises: 3", text(done, R.id.textView4));
		assertTrue(Arrays.asList(R.drawable.banner3, R.drawable.banner5, R.drawable.fatloss1sm,
				R.drawable.fatloss2sm, R.drawable.fatloss3, R.drawable.fatloss4).contains(picture(done)));
		assertEquals(1, Clips.playing(R.raw.complete));
		assertEquals(4, done.getSharedPreferences("Pro2", Context.MODE_PRIVATE).getInt("level", 0));

		// button1 returns to the program named by "prog".
		tap(done, R.id.button1);
		assertEquals(Program_Two.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
		assertTrue(done.isFinishing());
	}

	@Test
	public void summaryBackOpensEachProgramAndQuickWorkoutsStoreNothing() {
		// 754000 ms is 12 min 34 s. Without "prog", nothing is stored in any "Pro<n>" file and
		// button1 only finishes the screen.
		FinishSc quick = summary(new Intent().putExtra("time", 754000L).putExtra("repc", 90).putExtra("xyz", 7));
		assertEquals("Time: 12:34", text(quick, R.id.textView3));
		for (int prog = 1; prog <= 5; prog++) {
			assertFalse(quick.getSharedPreferences("Pro" + prog, Context.MODE_PRIVATE).contains("level"));
		}
		tap(quick, R.id.button1);
		assertNull(shadowOf(quick).getNextStartedActivity());
		assertTrue(quick.isFinishing());

		Class<?>[] programs = { Program_One.class, Program_Two.class, Program_Three.class, Program_Four.class,
				Program_Five.class };
		for (int prog = 1; prog <= 5; prog++) {
			// "lev" 1 stores 2 for every program, and back starts that program's screen in the
			// same order as the programs array.
			FinishSc done = summary(new Intent().putExtra("lev", 1).putExtra("prog", prog));
			assertEquals(2, done.getSharedPreferences("Pro" + prog, Context.MODE_PRIVATE).getInt("level", 0));
			done.onBackPressed();
			assertEquals(programs[prog - 1].getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
