/*
 * Offers five fixed challenge programs and a way back to the main menu. Each challenge button
 * starts its program activity and then finishes this one. Back does the same with MainMenu, so
 * this screen never stays beneath the screen it opens.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ChallengeAbs extends Activity {
    Button Ch1, Ch2, Ch3, Ch4, Ch5, Back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.challenges);
		
		// Ch4 and Ch5 map to button5 and button6 while Back maps to button4, so the IDs do not
		// follow the field order.
		Ch1 = (Button)findViewById(R.id.button1);
		Ch2 = (Button)findViewById(R.id.button2);
		Ch3 = (Button)findViewById(R.id.button3);
		Ch4 = (Button)findViewById(R.id.button5);
		Ch5 = (Button)findViewById(R.id.button6);
		Back = (Button)findViewById(R.id.button4);
		
		Ch1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(ChallengeAbs.this, Program_One.class);
				startActivity(StartG);
				// Because this activity is finished right after the start, leaving the program
				// screen will not return to this screen.
				finish();
				
			}
		});
		Ch2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(ChallengeAbs.this, Program_Two.class);
				startActivity(StartG);
				finish();
				
			}
		});
		Ch3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(ChallengeAbs.this, Program_Three.class);
				startActivity(StartG);
				finish();
				
			}
		});
		Ch4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(ChallengeAbs.this, Program_Four.class);
				startActivity(StartG);
				finish();
				
			}
		});
		Ch5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent StartG = new Intent(ChallengeAbs.this, Program_Five.class);
				startActivity(StartG);
				finish();
				
			}
		});
		Back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Back opens a new MainMenu rather than calling finish alone, so the menu is shown
				// whatever screen lies below this one.
				Intent StartG = new Intent(ChallengeAbs.this, MainMenu.class);
				startActivity(StartG);
				finish();
				
			}
		});
	}

}
