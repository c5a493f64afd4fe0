/*
 * Shows a screen of link buttons: four open store listings for two other apps, one opens a
 * homepage, and one closes the screen. onCreate inflates the layout, looks up each button by ID
 * and attaches a click listener. Each link listener builds an ACTION_VIEW intent around a fixed
 * URI and hands it to the system, so clicks share no state.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Advertise extends Activity{
    Button EAAmaz, EAGoog, ECAmaz, ECGoog, Back, Homepage; 
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullversion);
		
		
		// The IDs do not follow the order of the fields: Homepage uses button4 and Back uses
		// button1, so a layout change must keep these pairings.
		EAAmaz = (Button) findViewById(R.id.button2);
		EAGoog = (Button) findViewById(R.id.button3);
		ECAmaz = (Button) findViewById(R.id.button5);
		ECGoog = (Button) findViewById(R.id.button6);
		Homepage = (Button) findViewById(R.id.button4);
		Back = (Button)findViewById(R.id.button1);
		
		EAAmaz.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// ACTION_VIEW with a web URI lets the system choose a browser or a matching app;
				// if nothing can handle it, startActivity throws ActivityNotFoundException.
				Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW);
			      Uri uri = Uri.parse("http://www.amazon.com/Fitness-Apps-Easy-Abs/dp/B00DAYSPUU/ref=sr_1_9?s=mobile-apps&ie=UTF8&qid=1382060112&sr=1-9");
			      websiteIntent.setData(uri);
			  startActivity(websiteIntent);
			   	    		
			}
		});
		EAGoog.setOnClickListener	(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW);
			      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.easyabs&hl=en");
			      websiteIntent.setData(uri);
			  startActivity(websiteIntent);
			   	    		
			}
		});
		ECAmaz.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW);
			      Uri uri = Uri.parse("http://www.amazon.com/Fitness-Apps-Easy-Cardio/dp/B00DBSOP9U/ref=sr_1_13?s=mobile-apps&ie=UTF8&qid=1382060112&sr=1-13");
			      websiteIntent.setData(uri);
			  startActivity(websiteIntent);
			   	    		
			}
		});
		ECGoog.setOnClickListener	(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW);
			      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.easycardio&hl=en");
			      websiteIntent.setData(uri);
			  startActivity(websiteIntent);
			   	    		
			}
		});
		Homepage.setOnClickListener	(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent websiteIntent = new Intent(android.content.Intent.ACTION_VIEW);
			      Uri uri = Uri.parse("http://www.fitness-apps.example");
			      websiteIntent.setData(uri);
			  startActivity(websiteIntent);
			   	    		
			}
		});
		Back.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Back only finishes this activity, so the user returns to whichever
							// screen launched it instead of a new one being started.
							finish();
									   	    		
						}
					});
		
	}
}
