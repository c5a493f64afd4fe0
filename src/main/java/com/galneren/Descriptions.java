/*
 * Shows one exercise's title, two description texts and its video, all read from the launching
 * intent's extras, and closes when Back is pressed.
 */
package com.galneren;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;

public class Descriptions extends Activity{
	
	TextView ExerciseT;
	TextView Des1;
	TextView Des2;
	private int videoEx;
	private String ExTitle;
	private String DescA;
	private String DescB;
	ImageView EasyCard;
	VideoView videoplay;
	ArrayList<Integer> Adss;
	
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
		{ getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); }

		setContentView(R.layout.exercise_description);
		
		ExerciseT = (TextView) findViewById(R.id.exercise_title);
		Des1 = (TextView) findViewById(R.id.description);
		Des2 = (TextView) findViewById(R.id.descriptionB);
		videoplay = (VideoView) findViewById(R.id.videoView1);
		
		Typeface type = Typeface.createFromAsset(getAssets(),"Prototype.ttf");
		ExerciseT.setTypeface(type);
		Des1.setTypeface(type);
		Des2.setTypeface(type);
		
		
		// The extras bundle must be present; getExtras() is used without a null check.
		Intent retrieveintent = getIntent();
		Bundle b = retrieveintent.getExtras();
		ExerciseT.setText(b.getCharSequence("Title"));
		Des1.setText(b.getCharSequence("D1"));
		Des2.setText(b.getCharSequence("D2"));
		// The media extra holds a raw resource id; when absent, videoEx keeps its current value, 0
		// on first use.
		videoEx = b.getInt("media",videoEx);
		// Builds an android.resource URI from the package name and resource id so VideoView can
		// play the bundled clip.
		videoplay.setVideoPath("android.resource://" + getPackageName() + "/" + videoEx);
		videoplay.start();

		
		
	
		
		Button BackB = (Button) findViewById(R.id.backbutton);
		BackB.setTypeface(type);
		BackB.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				Descriptions.this.finish();				
			}
			
		});		
	}

}
