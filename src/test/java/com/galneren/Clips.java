/*
 * Hooks into Robolectric's ShadowMediaPlayer so tests can ask how many players of given raw clips
 * are in the started state. install must run before a test's activities create players, because
 * its create listener fills the list, and its info provider gives every source media info of 60 s.
 */
package com.galneren;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;

/** Tells the host's media player about the app's clips and notes which clips are playing. */
final class Clips {
	/**
	 * Groups of clips; passing a group to playing counts a player of any clip in it.
	 */
	static final int[] GET_READY = { R.raw.count, R.raw.getactive, R.raw.getintoposition, R.raw.getready,
			R.raw.getready2, R.raw.startposition, R.raw.timeheart, R.raw.timesweat, R.raw.timework,
			R.raw.timework2 };
	static final int[] DONE = { R.raw.alldone, R.raw.excomplete, R.raw.goodeffort, R.raw.greatform,
			R.raw.greatwork, R.raw.impressive, R.raw.keepintensity, R.raw.lookstrong, R.raw.niceeffort,
			R.raw.thatstheway, R.raw.welldone, R.raw.welldone2 };

	/**
	 * Static across tests, so install clears it; otherwise players from earlier tests would still
	 * be counted.
	 */
	private static final List<ShadowMediaPlayer> created = new ArrayList<>();

	static void install() {
		created.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
	}

	/** Counts the players of these clips that are playing now. */
	static int playing(int... clips) {
		int count = 0;
		for (ShadowMediaPlayer player : created) {
			for (int clip : clips) {
				// A player counts once per matching id, so an id given twice in clips counts that
				// player twice.
				if (player.getSourceResId() == clip && player.getState() == State.STARTED) {
					count++;
				}
			}
		}
		return count;
	}
}
