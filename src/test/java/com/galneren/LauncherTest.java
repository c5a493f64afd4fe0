/*
 * Resolves the main launcher intent through the package manager, requires exactly one match and
 * that it be MainMenu, then starts MainMenu with that same intent. It checks which menu buttons
 * are visible, the first button's label, that button3, button6 and buttonhome are gone, and that
 * the first child of the banner layout is an AdView.
 */
package com.galneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Starts the app the way Android's launcher does and checks the main menu is up. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherIntentOpensMainMenuWithItsButtonsAndBanner() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0);
		// A second launcher activity in the manifest would make this count fail.
		assertEquals(1, found.size());
		String name = found.get(0).activityInfo.name;
		assertEquals(MainMenu.class.getName(), name);

		// Setting the component makes the intent explicit, so buildActivity receives a fully
		// resolved intent.
		launcher.setComponent(new ComponentName(found.get(0).activityInfo.packageName, name));
		Activity menu = Robolectric.buildActivity(MainMenu.class, launcher).setup().get();

		int[] shown = { R.id.button1, R.id.button2, R.id.button4, R.id.button5, R.id.buttonopt,
				R.id.buttonface, R.id.buttontweet };
		for (int id : shown) {
			assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
		}
		assertEquals("Quick Workout", ((Button) menu.findViewById(R.id.button1)).getText().toString());
		// Hidden in this build; MenuAndLibraryTest makes these visible to reach their click
		// actions.
		assertEquals(View.GONE, menu.findViewById(R.id.button3).getVisibility());
		assertEquals(View.GONE, menu.findViewById(R.id.button6).getVisibility());
		assertEquals(View.GONE, menu.findViewById(R.id.buttonhome).getVisibility());
		LinearLayout banner = menu.findViewById(R.id.linearLayout);
		assertNotNull(banner);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}
}
