/*
 * Exercises the five custom workout slots. Create_Mode lists the slots, Create_Settings edits one,
 * and Create_Add and Create_Del change its exercise list. Each screen hands over to the next
 * through a started intent that the helpers reopen as a fresh activity. Slot data persists in the
 * "PREF<n>" shared preferences, so a Create_Mode opened with a null intent shows what was saved.
 * The tests check that only a slot with saved exercises can be played, that the four parallel
 * lists in the play intent keep one length and order, and that back from Add, Settings or Del
 * keeps what was stored.
 */
package com.galneren;

import static com.galneren.QuickWorkoutTest.tap;
import static com.galneren.QuickWorkoutTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The custom workout slots behind the full-version gate. */
@RunWith(RobolectricTestRunner.class)
public class CustomWorkoutTest {
	/**
	 * Per-slot view ids, indexed by slot minus one: play, settings, delete and name.
	 */
	private static final int[] PLAY = { R.id.button2, R.id.button5, R.id.button8, R.id.button11, R.id.button14 };
	private static final int[] SET = { R.id.button3, R.id.button6, R.id.button9, R.id.button12, R.id.button15 };
	private static final int[] DEL = { R.id.button4, R.id.button7, R.id.button10, R.id.button13, R.id.button16 };
	private static final int[] NAME = { R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6 };

	@Before
	public void media() {
		Clips.install();
	}

	/**
	 * A null intent gives the default start that Create_Mode gets here.
	 */
	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Each call takes the next started intent off the shadow's queue, so successive calls see
	 * successive starts.
	 */
	private static Intent started(Activity screen) {
		return shadowOf(screen).getNextStartedActivity();
	}

	/**
	 * Settings is opened from the exact intent Create_Mode started, so it receives whatever extras
	 * that tap put in.
	 */
	private static Create_Settings set(Create_Mode slots, int slot) {
		tap(slots, SET[slot - 1]);
		return open(Create_Settings.class, started(slots));
	}

	/**
	 * Exercises are picked by adapter position; position 0 is "Crunches" and 9 is "Flutter Kicks",
	 * as the first test's play intent shows.
	 */
	private static Create_Add add(Create_Settings settings, int... exercises) {
		tap(settings, R.id.button2);
		Create_Add add = open(Create_Add.class, started(settings));
		ListView list = add.findViewById(R.id.listView1);
		for (int position : exercises) {
			list.performItemClick(null, position, position);
		}
		return add;
	}

	/**
	 * button1 on Create_Add returns to Create_Settings with the grown list.
	 */
	private static Create_Settings addAndReturn(Create_Settings settings, int... exercises) {
		Create_Add add = add(settings, exercises);
		tap(add, R.id.button1);
		return open(Create_Settings.class, started(add));
	}

	/**
	 * button1 on Create_Settings is the done step, which writes the slot to storage.
	 */
	private static Create_Mode done(Create_Settings settings) {
		tap(settings, R.id.button1);
		return open(Create_Mode.class, started(settings));
	}

	/**
	 * Ticking the check box chooses the timed CustomModeSp screen.
	 */
	private static Intent play(Create_Mode slots, int slot, boolean timed) {
		((CheckBox) slots.findViewById(R.id.checkBox1)).setChecked(timed);
		tap(slots, PLAY[slot - 1]);
		return started(slots);
	}

	/**
	 * Collects adapter items in order so a shown list can be compared with the expected names.
	 */
	private static List<?> shown(Activity screen) {
		ListView list = screen.findViewById(R.id.listView1);
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			items.add(list.getAdapter().getItem(i));
		}
		return items;
	}

	private static SharedPreferences slot(int slot) {
		return RuntimeEnvironment.getApplication().getSharedPreferences("PREF" + slot, Context.MODE_PRIVATE);
	}

	@Test
	public void emptySlotsCannotPlayAndASavedSlotPlaysUntilDeleted() {
		// Before any save, every slot shows "Slot<n>" and has its play button disabled.
		Create_Mode slots = open(Create_Mode.class, null);
		for (int i = 0; i < 5; i++) {
			assertEquals("Slot" + (i + 1), text(slots, NAME[i]));
			assertFalse(slots.findViewById(PLAY[i]).isEnabled());
		}
		// Saves slot 4 with Crunches (10 reps, 4000 ms) and Flutter Kicks (10 reps, 1400 ms), as
		// the play intent below shows.
		done(addAndReturn(set(slots, 4), 0, 9));

		Create_Mode again = open(Create_Mode.class, null);
		assertEquals("Slot4", text(again, NAME[3]));
		assertTrue(again.findViewById(PLAY[3]).isEnabled());
		Intent plain = play(again, 4, false);
		assertEquals(CustomMode.class.getName(), plain.getComponent().getClassName());
		assertEquals(Arrays.asList("Crunches", "Flutter Kicks"), plain.getStringArrayListExtra("eee"));
		assertEquals(2, plain.getIntExtra("nnn", 0));
		assertEquals(Arrays.asList(10, 10), plain.getIntegerArrayListExtra("rrr"));
		assertEquals(Arrays.asList(4000, 1400), plain.getIntegerArrayListExtra("timer"));
		assertEquals(Arrays.asList(R.drawable.crunch, R.drawable.flutter), plain.getIntegerArrayListExtra("pics"));
		assertTrue(again.isFinishing());
		// Playing finishes Create_Mode, so a fresh screen is opened for each step.
		Create_Mode timed = open(Create_Mode.class, null);
		assertEquals(CustomModeSp.class.getName(), play(timed, 4, true).getComponent().getClassName());

		// Delete changes the label to "Empty", not back to "Slot4", at once and in storage: a new
		// screen and slot 4's settings list show the same.
		Create_Mode delete = open(Create_Mode.class, null);
		tap(delete, DEL[3]);
		assertEquals("Empty", text(delete, NAME[3]));
		assertFalse(delete.findViewById(PLAY[3]).isEnabled());
		Create_Mode later = open(Create_Mode.class, null);
		assertEquals("Empty", text(later, NAME[3]));
		assertFalse(later.findViewById(PLAY[3]).isEnabled());
		assertEquals(0, shown(set(later, 4)).size());

		Create_Mode leave = open(Create_Mode.class, null);
		tap(leave, R.id.buttonback);
		assertTrue(leave.isFinishing());
	}

	@Test
	public void settingsAddRenameAndSaveTheSlot() {
		Create_Settings settings = set(open(Create_Mode.class, null), 1);
		assertEquals("Slot1", text(settings, R.id.textprogname));
		Create_Add add = add(settings, 0, 3, 4);
		assertEquals("Workout Exercises: 3", text(add, R.id.textView3));
		tap(add, R.id.button1);
		settings = open(Create_Settings.class, started(add));
		assertEquals(Arrays.asList("Crunches", "Push Ups", "Arm Hold 20Secs"), shown(settings));

		// button4 opens a dialog whose view is an EditText; idling the main looper after the
		// positive button lets posted work run before the label is read.
		tap(settings, R.id.button4);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Morning");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Morning", text(settings, R.id.textprogname));

		Create_Mode slots = done(settings);
		assertEquals("Morning", text(slots, NAME[0]));
		// Both "esize" and "nvalue" hold the count 3, and the keys with suffix 2 hold index 2's
		// values: 20000 ms and armplank for "Arm Hold 20Secs", whose rep value is 1 rather than
		// 10.
		assertEquals("Morning", slot(1).getString("programname", null));
		assertEquals(3, slot(1).getInt("esize", 0));
		assertEquals(3, slot(1).getInt("nvalue", 0));
		assertEquals(20000, slot(1).getInt("tadd-2", 0));
		assertEquals(R.drawable.armplank, slot(1).getInt("add-2", 0));
		Intent workout = play(slots, 1, false);
		assertEquals(Arrays.asList("Crunches", "Push Ups", "Arm Hold 20Secs"), workout.getStringArrayListExtra("eee"));
		assertEquals(Arrays.asList(10, 10, 1), workout.getIntegerArrayListExtra("rrr"));
	}

	@Test
	public void backFromSettingsAndFromAddKeepWhatWasStored() {
		// Slot 3 is saved with positions 5 and 6, Twists and Hip Bridges.
		done(addAndReturn(set(open(Create_Mode.class, null), 3), 5, 6));

		Create_Settings settings = set(open(Create_Mode.class, null), 3);
		assertEquals(Arrays.asList("Twists", "Hip Bridges"), shown(settings));
		Create_Add add = add(settings, 1, 2, 7);
		// Back from Add still starts a Create_Settings, which shows the slot name and the list
		// from before the three adds.
		add.onBackPressed();
		assertTrue(add.isFinishing());
		Create_Settings back = open(Create_Settings.class, started(add));
		assertEquals("Slot3", text(back, R.id.textprogname));
		assertEquals(Arrays.asList("Twists", "Hip Bridges"), shown(back));

		Create_Settings changed = addAndReturn(back, 8);
		// Back from Settings after an add goes to Create_Mode without saving: "esize" stays 2 and
		// playing slot 3 still yields the two stored names.
		changed.onBackPressed();
		Intent reopen = started(changed);
		assertEquals(Create_Mode.class.getName(), reopen.getComponent().getClassName());
		assertEquals(2, slot(3).getInt("esize", 0));
		Create_Mode slots = open(Create_Mode.class, reopen);
		assertEquals(Arrays.asList("Twists", "Hip Bridges"), play(slots, 3, false).getStringArrayListExtra("eee"));
	}

	@Test
	public void deleteRemovesFromEveryListAndBackUndoes() {
		// Del starts with three exercises; clicking position 1 drops "Push Ups" from every list at
		// once, so the remaining times 4000 and 1050 belong to Crunches and Mountain Climbers.
		// "gui" is 2 here.
		Create_Settings settings = addAndReturn(set(open(Create_Mode.class, null), 2), 0, 3, 8);
		tap(settings, R.id.button3);
		Intent toDelete = started(settings);
		Create_Del delete = open(Create_Del.class, toDelete);
		assertEquals("Workout Exercises: 3", text(delete, R.id.textView3));
		((ListView) delete.findViewById(R.id.listView1)).performItemClick(null, 1, 1);
		assertEquals("Workout Exercises: 2", text(delete, R.id.textView3));
		assertEquals(Arrays.asList("Crunches", "Mountain Climbers"), shown(delete));
		tap(delete, R.id.button1);
		Intent shorter = started(delete);
		assertEquals(Create_Settings.class.getName(), shorter.getComponent().getClassName());
		assertEquals(2, shorter.getIntExtra("nnn", 0));
		assertEquals(Arrays.asList(10, 10), shorter.getIntegerArrayListExtra("rrr"));
		assertEquals(Arrays.asList(4000, 1050), shorter.getIntegerArrayListExtra("timer"));
		assertEquals(Arrays.asList(R.drawable.crunch, R.drawable.mountain), shorter.getIntegerArrayListExtra("pics"));
		assertEquals(2, shorter.getIntExtra("gui", 0));

		// Back from Del discards its removal: the intent carries all three names and times again.
		Create_Settings fresh = addAndReturn(set(open(Create_Mode.class, null), 2), 0, 3, 8);
		tap(fresh, R.id.button3);
		Create_Del undo = open(Create_Del.class, started(fresh));
		((ListView) undo.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
		undo.onBackPressed();
		Intent same = started(undo);
		assertEquals(3, same.getIntExtra("nnn", 0));
		assertEquals(Arrays.asList("Crunches", "Push Ups", "Mountain Climbers"), same.getStringArrayListExtra("eee"));
		assertEquals(Arrays.asList(4000, 3500, 1050), same.getIntegerArrayListExtra("timer"));
	}

	@Test
	public void savedSlotPlaysTimedWithItsOwnTimesAndRepsOnce() {
		// Slot 2 is saved with Crunches, Push Ups and Arm Hold 20Secs.
		Create_Mode afterDone = done(addAndReturn(set(open(Create_Mode.class, null), 2), 0, 3, 4));
		Intent first = play(afterDone, 2, false);
		assertEquals(3, first.getStringArrayListExtra("eee").size());

		Intent timed = play(open(Create_Mode.class, null), 2, true);
		assertEquals(CustomModeSp.class.getName(), timed.getComponent().getClassName());
		// Timed play keeps each item's own time, 20000 ms for the arm hold.
		assertEquals(Arrays.asList(4000, 3500, 20000), timed.getIntegerArrayListExtra("timer"));
		CustomModeSp workout = open(CustomModeSp.class, timed);
		tap(workout, R.id.startbutton);
		// The first exercise has 10 reps at 4000 ms: about 10 s of lead-in, then 11 periods reach
		// 0 and the completion cue. After three Nexts the reps total 10 + 10 + 1 = 21, so each rep
		// value is counted once even though the timed screen counts down.
		QuickWorkoutTest.pass(10100 + 4000 * 11);
		assertEquals("0", text(workout, R.id.textView2));
		for (int i = 0; i < 3; i++) {
			tap(workout, R.id.nextexercise);
		}
		FinishSc summary = open(FinishSc.class, started(workout));
		assertEquals("Total Reps: 21", text(summary, R.id.textView2));
		assertEquals("Exercises: 3", text(summary, R.id.textView4));
	}

	@Test
	public void doneOnAnEmptyListEmptiesTheStoredSlot() {
		// Slot 5 is saved with two items, then both are removed by clicking position 0 twice,
		// since the list shifts up after each removal; done is then pressed on the empty list.
		done(addAndReturn(set(open(Create_Mode.class, null), 5), 1, 2));
		Create_Settings settings = set(open(Create_Mode.class, null), 5);
		tap(settings, R.id.button3);
		Create_Del delete = open(Create_Del.class, started(settings));
		ListView list = delete.findViewById(R.id.listView1);
		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 0, 0);
		tap(delete, R.id.button1);
		Create_Mode slots = done(open(Create_Settings.class, started(delete)));
		assertFalse(slots.findViewById(PLAY[4]).isEnabled());
		// The -1 defaults show both counts are stored as 0 rather than removed.
		assertEquals(0, slot(5).getInt("esize", -1));
		assertEquals(0, slot(5).getInt("nvalue", -1));

		Create_Mode later = open(Create_Mode.class, null);
		assertFalse(later.findViewById(PLAY[4]).isEnabled());
		assertEquals(0, shown(set(later, 5)).size());
	}
}
