/*
 * Shows the main menu. It opens the workout, challenge and exercise-list screens, or web pages in
 * a browser, and shows a banner ad. An interstitial ad starts loading in onCreate and is shown
 * only when the user leaves through Exit or Back, and only if it has loaded by then. Create, FullV
 * and Home are hidden when the menu is built, though their handlers are still attached.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainMenu extends Activity {

	Button Quick, Challenge, Create, Learn, Exit, OptIn, Face, Tweet, FullV,
			Home;
	ImageView CardioAd;
	ArrayList<Integer> Adss;
	int advert;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(R.layout.main_menu);

		// Loading starts at creation so the interstitial has the whole menu visit to become ready.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest2 = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest2);

		// The banner is built in code, added to linearLayout and loaded with emulators marked as
		// test devices.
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

		Quick = (Button) findViewById(R.id.button1);
		Challenge = (Button) findViewById(R.id.button2);
		Create = (Button) findViewById(R.id.button3);
		Learn = (Button) findViewById(R.id.button4);
		Exit = (Button) findViewById(R.id.button5);
		FullV = (Button) findViewById(R.id.button6);
		OptIn = (Button) findViewById(R.id.buttonopt);
		Face = (Button) findViewById(R.id.buttonface);
		Tweet = (Button) findViewById(R.id.buttontweet);
		Home = (Button) findViewById(R.id.buttonhome);

		// Hidden at once, so their handlers below only run if the buttons are shown again.
		Create.setVisibility(View.GONE);
		FullV.setVisibility(View.GONE);

		// Only the six main buttons get the Prototype font; the social and home buttons keep the
		// default.
		Typeface type = Typeface.createFromAsset(getAssets(), "Prototype.ttf");

		Quick.setTypeface(type);
		Challenge.setTypeface(type);
		Create.setTypeface(type);
		Learn.setTypeface(type);
		Exit.setTypeface(type);
		OptIn.setTypeface(type);

		// Each link button sends an ACTION_VIEW intent for its address; with no app to handle it,
		// startActivity throws ActivityNotFoundException.
		OptIn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri
						.parse("http://www.tracker.example/go/user0000/EasyExercise/");
				websiteIntent.setData(uri);
				startActivity(websiteIntent);

			}
		});

		Face.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("https://www.facebook.com/exampledeveloper");
				websiteIntent.setData(uri);
				startActivity(websiteIntent);

			}
		});

		Tweet.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("https://twitter.com/ExampleDeveloper");
				websiteIntent.setData(uri);
				startActivity(websiteIntent);

			}
		});

		Home.setVisibility(View.GONE);
		Home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("http://www.developer.example");
				websiteIntent.setData(uri);
				startActivity(websiteIntent);

			}
		});

		FullV.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(MainMenu.this, Advertise.class);
				startActivity(StartG);
			}
		});

		Quick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(MainMenu.this, MainPage.class);
				startActivity(StartG);
			}
		});
		
		
		
		Challenge.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(MainMenu.this, ChallengeAbs.class);
				startActivity(StartG);
			}
		});

		Create.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Create leads to no screen and only shows a toast.
				Toast.makeText(MainMenu.this, "Available in Full Version",
						Toast.LENGTH_SHORT).show();

			}
		});

		Learn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(MainMenu.this, ExerciseList.class);
				startActivity(StartG);

			}
		});

		Exit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Toast.makeText(MainMenu.this, "Good Bye", Toast.LENGTH_SHORT)
						.show();

				// The interstitial, if it is ready, is shown before finish() closes the menu.
				displayInterstitial();

				finish();

			}
		});

	}

	/**
	 * Back takes the same exit path as the Exit button.
	 */
	@Override
	public void onBackPressed() {
		Toast.makeText(MainMenu.this, "Good Bye", Toast.LENGTH_SHORT).show();

		displayInterstitial();

		finish();
	}

	// ** ADS ***********************************************************************
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private AdView adView;

	private InterstitialAd interstitial;

	/**
	 * When the ad has not loaded, nothing is shown and no new load is requested.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * The banner is paused before super.onPause and resumed after super.onResume, and it is
	 * destroyed before super.onDestroy.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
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
