/*
 * Checks where the main menu, challenge menu, link screen and exercise library send the user, by
 * clicking each view and reading the next intent Robolectric recorded. A null intent means the
 * click started nothing and only showed a toast or finished the screen. The library tests also
 * open Descriptions from the intent a list tap built, and check its texts and video.
 */
package com.galneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Main menu, outside links, challenge menu and exercise library. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndLibraryTest {

	/**
	 * Builds the screen with no intent and runs create, start and resume.
	 */
	private static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * Returns null if the click started nothing; each call also takes that intent off the queue.
	 */
	private static Intent click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	private static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void menuButtonsOpenQuickChallengeAndLearn() {
		MainMenu menu = start(MainMenu.class);
		assertEquals(MainPage.class.getName(), target(click(menu, R.id.button1)));
		assertEquals(ChallengeAbs.class.getName(), target(click(menu, R.id.button2)));
		assertEquals(ExerciseList.class.getName(), target(click(menu, R.id.button4)));
		assertFalse(menu.isFinishing());
	}

	@Test
	public void exitAndBackSayGoodByeAndCloseTheMenu() {
		MainMenu menu = start(MainMenu.class);
		assertNull(click(menu, R.id.button5));
		assertEquals("Good Bye", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());

		// Clears the first toast so the next assertion sees one shown by the back press, not by
		// exit.
		ShadowToast.reset();
		MainMenu again = start(MainMenu.class);
		again.onBackPressed();
		assertEquals("Good Bye", ShadowToast.getTextOfLatestToast());
		assertTrue(again.isFinishing());
	}

	@Test
	public void linkButtonsOpenTheirPages() {
		MainMenu menu = start(MainMenu.class);
		// Each link must be a view intent; only its data URI is compared.
		Intent optIn = click(menu, R.id.buttonopt);
		assertEquals(Intent.ACTION_VIEW, optIn.getAction());
		assertEquals("http://www.tracker.example/go/user0000/EasyExercise/", optIn.getDataString());
		assertEquals("https://www.facebook.com/exampledeveloper", click(menu, R.id.buttonface).getDataString());
		assertEquals("https://twitter.com/ExampleDeveloper", click(menu, R.id.buttontweet).getDataString());

		Advertise links = start(Advertise.class);
		// Buttons are checked by host only; two get an extra check on their path or query. button1
		// on this screen starts nothing and closes it.
		int[] buttons = { R.id.button2, R.id.button3, R.id.button5, R.id.button6, R.id.button4 };
		String[] hosts = { "www.amazon.com", "play.google.com", "www.amazon.com", "play.google.com",
				"www.fitness-apps.example" };
		for (int i = 0; i < buttons.length; i++) {
			Intent page = click(links, buttons[i]);
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(hosts[i], page.getData().getHost());
		}
		assertTrue(click(links, R.id.button2).getDataString().contains("Easy-Abs"));
		assertTrue(click(links, R.id.button6).getDataString().contains("com.easycardio"));
		assertNull(click(links, R.id.button1));
		assertTrue(links.isFinishing());
	}

	@Test
	public void hiddenFullVersionButtonsKeepTheirActions() {
		MainMenu menu = start(MainMenu.class);
		// Both buttons are gone in the layout; making them visible lets clicks reach their
		// listeners. button3 only shows a toast, while button6 opens Advertise.
		menu.findViewById(R.id.button3).setVisibility(View.VISIBLE);
		menu.findViewById(R.id.button6).setVisibility(View.VISIBLE);
		assertNull(click(menu, R.id.button3));
		assertEquals("Available in Full Version", ShadowToast.getTextOfLatestToast());
		assertEquals(Advertise.class.getName(), target(click(menu, R.id.button6)));
	}

	@Test
	public void challengeMenuOpensEachProgramAndGoesBackToTheMenu() {
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button5, R.id.button6, R.id.button4 };
		Class<?>[] screens = { Program_One.class, Program_Two.class, Program_Three.class,
				Program_Four.class, Program_Five.class, MainMenu.class };
		// Every button finishes ChallengeAbs, so a new one is built for each; the last pair checks
		// that button4 leads back to MainMenu.
		for (int i = 0; i < buttons.length; i++) {
			ChallengeAbs challenges = start(ChallengeAbs.class);
			assertEquals(screens[i].getName(), target(click(challenges, buttons[i])));
			assertTrue(challenges.isFinishing());
		}
	}

	@Test
	public void libraryListsTenExercisesAndDescribesTheTappedOne() {
		ExerciseList library = start(ExerciseList.class);
		ListView list = library.findViewById(R.id.listView1);
		// Position 4 shows "Straigh Arm Hold" but opens Descriptions titled "Arm Plank". The video
		// path is built from the package name and the plank clip id, and the video must be
		// started.
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("Straigh Arm Hold", list.getAdapter().getItem(4));

		list.performItemClick(null, 4, 4);
		Intent describe = shadowOf(library).getNextStartedActivity();
		assertEquals(Descriptions.class.getName(), target(describe));

		Descriptions page = Robolectric.buildActivity(Descriptions.class, describe).setup().get();
		assertEquals("Arm Plank", ((TextView) page.findViewById(R.id.exercise_title)).getText().toString());
		assertEquals("Hold the push up position for the specified time",
				((TextView) page.findViewById(R.id.description)).getText().toString());
		assertEquals("Do not arch your back", ((TextView) page.findViewById(R.id.descriptionB)).getText().toString());
		ShadowVideoView video = shadowOf((VideoView) page.findViewById(R.id.videoView1));
		assertEquals("android.resource://com.galneren/" + R.raw.plank, video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		page.findViewById(R.id.backbutton).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void everyLibraryEntryOpensItsOwnClip() {
		// Clip ids in list order; position n must send clips[n] as "media", and every describe
		// intent carries exactly four extras.
		int[] clips = { R.raw.crunch, R.raw.legraise, R.raw.legext, R.raw.pushups, R.raw.plank,
				R.raw.twists, R.raw.hipbridge, R.raw.situps, R.raw.mountain, R.raw.flutter };
		ExerciseList library = start(ExerciseList.class);
		ListView list = library.findViewById(R.id.listView1);
		for (int position = 0; position < clips.length; position++) {
			list.performItemClick(null, position, position);
			Intent describe = shadowOf(library).getNextStartedActivity();
			assertEquals(clips[position], describe.getIntExtra("media", 0));
			assertEquals(4, describe.getExtras().size());
		}
	}
}
