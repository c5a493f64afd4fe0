/*
 * Shows program 3's three workouts as trophy buttons, and a level saved under "Pro3" controls
 * which buttons are enabled. Pressing a workout button fills four parallel lists with nine
 * entries: names, rep counts, time values and picture resources. Those lists, the count, the level
 * and the program number go to one of two workout screens, picked by the checkbox, and then this
 * screen closes. Reset stores level 1 again and redraws the trophies through CheckUnlock, which
 * needs the buttons to be found first.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class Program_Three extends Activity {
TextView L1,L2,L3;
/**
 * Program is always 3 and is sent as "prog"; Level comes from preferences and is sent as "lev", so
 * the next screen knows which program and stage it runs.
 */
int NoOfEx,Level,Program;
Button S1,S2,S3,GoBack;
CheckBox check1;
/**
 * Index i in all four lists describes the same exercise, so each handler adds to them in the same
 * order and the same number of times.
 */
ArrayList<String> ExerName;
ArrayList<Integer> Reps,TimeRep,ExPics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program1);
        // Level=1 is only a placeholder; the value read from preferences below replaces it.
        Program=3;Level=1;
        check1=(CheckBox)findViewById(R.id.checkBox1);
          S1=(Button)findViewById(R.id.button1);
        S2=(Button)findViewById(R.id.button2);
         S3=(Button)findViewById(R.id.button3);
        GoBack=(Button)findViewById(R.id.button4);
        L1= (TextView)findViewById(R.id.textViewone);
        L2= (TextView)findViewById(R.id.textViewtwo);
        L3= (TextView)findViewById(R.id.textViewthree);
        L1.setBackgroundResource(R.drawable.one3);
        L2.setBackgroundResource(R.drawable.two3);
        L3.setBackgroundResource(R.drawable.three3);
        
        TextView Title=(TextView)findViewById(R.id.textView1);
      Title.setBackgroundResource(R.drawable.wo3);
        
        //Reading the stored level value and so unlocking the trophies.*************************
       SharedPreferences settings=getSharedPreferences("Pro3",MODE_PRIVATE);
	     	// A missing "level" key yields 1, so a first run unlocks only the first workout.
	     	// CheckUnlock must run after the findViewById calls above, because it touches S1 to
	     	// S3.
	     	Level=settings.getInt("level", 1);
	     	CheckUnlock();
        ExerName= new ArrayList<String>();
	     Reps= new ArrayList<Integer>();
	     TimeRep= new ArrayList<Integer>();
	     ExPics= new ArrayList<Integer>();
	    
	     // NoOfEx stays 0 until a workout handler sets it to 9 to match the list sizes.
	     NoOfEx=0;
        S1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Three exercises repeated for three rounds give nine entries, so indexes 0, 3 and
				// 6 are all push ups.
				ExerName.add("Push Ups");ExerName.add("Crunches");ExerName.add("Flutter Kicks");
				ExerName.add("Push Ups");ExerName.add("Crunches");ExerName.add("Flutter Kicks");
				ExerName.add("Push Ups");ExerName.add("Crunches");ExerName.add("Flutter Kicks");
				Reps.add(10);Reps.add(10);Reps.add(10);
				Reps.add(10);Reps.add(10);Reps.add(10);
				Reps.add(10);Reps.add(10);Reps.add(10);
				// The time values sit beside the rep counts, one per exercise, so push ups get
				// 3500 in each round.
				TimeRep.add(3500);TimeRep.add(4000);TimeRep.add(1400);
				TimeRep.add(3500);TimeRep.add(4000);TimeRep.add(1400);
				TimeRep.add(3500);TimeRep.add(4000);TimeRep.add(1400);
			ExPics.add(R.drawable.pushup);ExPics.add(R.drawable.crunch);ExPics.add(R.drawable.flutter);
			ExPics.add(R.drawable.pushup);ExPics.add(R.drawable.crunch);ExPics.add(R.drawable.flutter);
			ExPics.add(R.drawable.pushup);ExPics.add(R.drawable.crunch);ExPics.add(R.drawable.flutter);
				
				
				NoOfEx=9;
				// Both branches send the same extras under the same keys; only the target screen
				// differs, CustomModeSp when the box is ticked and CustomMode when it is not.
				if(check1.isChecked()){
					Intent startPro= new Intent(Program_Three.this,CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					// The Integer lists go through the Serializable putExtra overload, so the
					// receiver must read them back as serializable extras.
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics",ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog",Program);
					startActivity(startPro);
					// finish removes this chooser, so the back key from the workout does not
					// return here.
					finish();
				}
				else {
					Intent startPro= new Intent(Program_Three.this,CustomMode.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics",ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog",Program);
					startActivity(startPro);
					finish();
				}
				

			}
		});
        S2.setOnClickListener(new View.OnClickListener() {
  			
  			public void onClick(View v) {
  				ExerName.add("Mountain Climbers");ExerName.add("Crunches");ExerName.add("Twists");
  			ExerName.add("Mountain Climbers");ExerName.add("Crunches");ExerName.add("Twists");
  			ExerName.add("Mountain Climbers");ExerName.add("Crunches");ExerName.add("Twists");
  			Reps.add(10);Reps.add(10);Reps.add(10);
			Reps.add(10);Reps.add(10);Reps.add(10);
			Reps.add(10);Reps.add(10);Reps.add(10);
			// Mountain climbers get 1050 where the other two exercises keep 4000 and 1400, the
			// same as in the first workout.
			TimeRep.add(1050);TimeRep.add(4000);TimeRep.add(1400);
			TimeRep.add(1050);TimeRep.add(4000);TimeRep.add(1400);
			TimeRep.add(1050);TimeRep.add(4000);TimeRep.add(1400);
			ExPics.add(R.drawable.mountain);ExPics.add(R.drawable.crunch);ExPics.add(R.drawable.twist);
			ExPics.add(R.drawable.mountain);ExPics.add(R.drawable.crunch);ExPics.add(R.drawable.twist);
			ExPics.add(R.drawable.mountain);ExPics.add(R.drawable.crunch);ExPics.add(R.drawable.twist);
  				
  				NoOfEx=9;
  				if(check1.isChecked()){
					Intent startPro= new Intent(Program_Three.this,CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics",ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog",Program);
					startActivity(startPro);
					finish();
				}
				else {
  				Intent startPro= new Intent(Program_Three.this,CustomMode.class);
				startPro.putStringArrayListExtra("eee", ExerName);
				startPro.putExtra("nnn", NoOfEx);
				startPro.putExtra("rrr", Reps);
				startPro.putExtra("timer", TimeRep);
				startPro.putExtra("pics",ExPics);
				startPro.putExtra("lev", Level);
				startPro.putExtra("prog",Program);
				startActivity(startPro);
				finish();
				}
  				

  			}
  		});
        S3.setOnClickListener(new View.OnClickListener() {
  			
  			public void onClick(View v) {
  				ExerName.add("Sit ups");ExerName.add("Leg Extensions");ExerName.add("Hip Bridges");
  			ExerName.add("Sit ups");ExerName.add("Leg Extensions");ExerName.add("Hip Bridges");
  			// The last round differs from the first two: Leg Raises and Arm Hold replace the
  			// third-round leg extensions and bridges.
  			ExerName.add("Sit ups");ExerName.add("Leg Raises");ExerName.add("Arm Hold");
  			Reps.add(10);Reps.add(10);Reps.add(10);
			Reps.add(10);Reps.add(10);Reps.add(10);
			// Arm Hold is a single rep, and its time value of 20000 below makes it one long hold
			// instead of ten short reps.
			Reps.add(10);Reps.add(10);Reps.add(1);
			TimeRep.add(3500);TimeRep.add(3700);TimeRep.add(3750);
			TimeRep.add(3500);TimeRep.add(3700);TimeRep.add(3750);
			TimeRep.add(3500);TimeRep.add(4200);TimeRep.add(20000);
			ExPics.add(R.drawable.situps);ExPics.add(R.drawable.legextension);ExPics.add(R.drawable.hipbridge);
			ExPics.add(R.drawable.situps);ExPics.add(R.drawable.legextension);ExPics.add(R.drawable.hipbridge);
			ExPics.add(R.drawable.situps);ExPics.add(R.drawable.legraise);ExPics.add(R.drawable.armplank);
  				
  				NoOfEx=9;
  				if(check1.isChecked()){
					Intent startPro= new Intent(Program_Three.this,CustomModeSp.class);
					startPro.putStringArrayListExtra("eee", ExerName);
					startPro.putExtra("nnn", NoOfEx);
					startPro.putExtra("rrr", Reps);
					startPro.putExtra("timer", TimeRep);
					startPro.putExtra("pics",ExPics);
					startPro.putExtra("lev", Level);
					startPro.putExtra("prog",Program);
					startActivity(startPro);
					finish();
				}
				else {
  				Intent startPro= new Intent(Program_Three.this,CustomMode.class);
				startPro.putStringArrayListExtra("eee", ExerName);
				startPro.putExtra("nnn", NoOfEx);
				startPro.putExtra("rrr", Reps);
				startPro.putExtra("timer", TimeRep);
				startPro.putExtra("pics",ExPics);
				startPro.putExtra("lev", Level);
				startPro.putExtra("prog",Program);
				startActivity(startPro);
				finish();
				}
  				

  			}
  		});
        Button Reset=(Button)findViewById(R.id.buttonreset);
        Reset.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Reset changes only this program's "Pro3" file, and redraws the buttons before
				// the value is stored.
				Level=1;
				CheckUnlock();
				SharedPreferences settings=getSharedPreferences("Pro3",MODE_PRIVATE);
				SharedPreferences.Editor editor= settings.edit();
				editor.putInt("level", Level);
				// commit writes synchronously, so the stored level is back to 1 before the handler
				// returns.
				editor.commit();
				
			}
		});
        GoBack.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Going back closes the screen without touching the stored level.
				finish();
				
			}
		});
    } // -----------------end of On create---------------------
    
    
    /**
     * Level N enables the first N buttons, and any level above 3 enables all three. Buttons below
     * the current level show the unlocked trophy, while the current stage shows the enabled
     * trophy. At Level 3, for example, S1 and S2 show trophyunlock, S3 shows trophyenable, and all
     * three respond. A level of 0 or below matches no branch, so the buttons keep their layout
     * state.
     */
    public void CheckUnlock() {
    	if(Level==1)
        {
        	S1.setEnabled(true);
        	S2.setEnabled(false);
        	S3.setEnabled(false);
        	S1.setBackgroundResource(R.drawable.trophyenable);
        	S2.setBackgroundResource(R.drawable.trophyenable);
        	S3.setBackgroundResource(R.drawable.trophyenable);
        }
     	
    	// Level 2 means the first workout is done, so S2 opens and S1 changes to the unlocked
    	// image.
    	if(Level==2)
        {
     		S1.setEnabled(true);
        	S2.setEnabled(true);
        	S3.setEnabled(false);
        	S1.setBackgroundResource(R.drawable.trophyunlock);
        	S2.setBackgroundResource(R.drawable.trophyenable);
        	S3.setBackgroundResource(R.drawable.trophyenable);
        }
    	
    	if(Level==3)
        {
     		S1.setEnabled(true);
        	S2.setEnabled(true);
        	S3.setEnabled(true);
        	S1.setBackgroundResource(R.drawable.trophyunlock);
        	S2.setBackgroundResource(R.drawable.trophyunlock);
        	S3.setBackgroundResource(R.drawable.trophyenable);
        }
    	
    	// Above 3, every stage is complete, so all three buttons show the unlocked trophy.
    	if(Level>3)
        {
     		S1.setEnabled(true);
        	S2.setEnabled(true);
        	S3.setEnabled(true);
        	S1.setBackgroundResource(R.drawable.trophyunlock);
        	S2.setBackgroundResource(R.drawable.trophyunlock);
        	S3.setBackgroundResource(R.drawable.trophyunlock);
        }
    }// -------------End Check Unlock---------------------------


}// --------------End of class---------------
