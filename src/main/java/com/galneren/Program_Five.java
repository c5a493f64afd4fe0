/*
 * Shows six workout sessions for program 5 and lets the user start only those that the stored
 * progress level has unlocked. onCreate reads the level from the "Pro5" preferences, and
 * CheckUnlock uses it to enable and skin the six session buttons. Pressing a session fills four
 * parallel lists (names, reps, a per-exercise time value and picture ids). It then sends them,
 * with a count, the level and the program number, to CustomModeSp when the checkbox is ticked or
 * to CustomMode otherwise, and closes this screen. Reset sets the level back to 1 both in the
 * field and in the stored preferences, while Back only closes the screen.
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

/**
 * Keeps the level, the lists and the view references as fields so that the click handlers and
 * CheckUnlock can reach them after onCreate returns.
 */
public class Program_Five extends Activity {
	
	/**
	 * Progress level: for values 1 to 6 it is the number of the highest enabled session button,
	 * any value above 6 unlocks all six, and a value below 1 matches no branch of CheckUnlock.
	 */
	int Level;
	/**
	 * Sent as the "prog" extra next to "lev"; onCreate fixes it at 5 and nothing changes it
	 * afterwards.
	 */
	int Program;
	
	Button GoBack;
	 
	/**
	 * Six text views that only receive a fixed background image in onCreate and are not touched
	 * after that.
	 */
	TextView L1;
	TextView L2;
	TextView L3;
	TextView L4;
	TextView L5;
	TextView L6;
	Button S1;
	Button S2;
	Button S3;
	Button S4;
	Button S5;
	Button S6;
	/**
	 * Read inside each session handler at click time, so ticking or unticking it before pressing a
	 * session decides which activity is launched.
	 */
	CheckBox check1;
	
	/**
	 * Parallel lists: index i of ExerName, Reps, TimeRep and ExPics together describe one
	 * exercise, so every handler adds to all four in the same order and the same number of times.
	 */
	ArrayList<String> ExerName;
	ArrayList<Integer> Reps;
	ArrayList<Integer> TimeRep;
	ArrayList<Integer> ExPics;
	/**
	 * Sent as "nnn"; each handler sets it to the number of entries it has just added to each list,
	 * which is 9 for every session except S2, where it is 8.
	 */
	int NoOfEx;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
    // setContentView must run before any findViewById, because the lookups search the inflated
    // program5 layout and would otherwise find nothing.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.program5);
    
    // Program stays 5 for the life of the screen; Level=1 here is overwritten by the stored value
    // a few lines below.
    Program=5;
    Level=1;
    
    // The six session buttons must be assigned before CheckUnlock runs, because it calls
    // setEnabled and setBackgroundResource on each of them.
    check1=(CheckBox)findViewById(R.id.checkBox1);
    S1=(Button)findViewById(R.id.button1);
	S2=(Button)findViewById(R.id.button2);
	S3=(Button)findViewById(R.id.button3);
	S4=(Button)findViewById(R.id.button4);
	S5=(Button)findViewById(R.id.button5);
	S6=(Button)findViewById(R.id.button6);
	// Title is kept local because nothing after onCreate touches it; it only gets its background
	// set.
	TextView Title=(TextView)findViewById(R.id.textView1);
    L1=(TextView)findViewById(R.id.textViewone);
	L2=(TextView)findViewById(R.id.textViewtwo);
	L3=(TextView)findViewById(R.id.textViewthree);
	L4=(TextView)findViewById(R.id.textViewfour);
	L5=(TextView)findViewById(R.id.textViewfive);
	L6=(TextView)findViewById(R.id.textViewsix);
	
	L1.setBackgroundResource(R.drawable.one5);
	L2.setBackgroundResource(R.drawable.two5);
	L3.setBackgroundResource(R.drawable.three5);
	L4.setBackgroundResource(R.drawable.four5);
	L5.setBackgroundResource(R.drawable.five5);
	L6.setBackgroundResource(R.drawable.six5);
	Title.setBackgroundResource(R.drawable.wo5);
	
    // The Reset handler below opens the same "Pro5" file and writes the same "level" key this
    // reads.
    SharedPreferences settings = getSharedPreferences("Pro5", MODE_PRIVATE);
    // A missing key yields 1, so a first visit unlocks only the first session. Example: a stored 4
    // enables S1 to S4, draws trophyunlock on S1 to S3 and draws trophyenable on S4 to S6.
    Level = settings.getInt("level", 1);
    CheckUnlock();
    
    S1=(Button)findViewById(R.id.button1);
	S2=(Button)findViewById(R.id.button2);
	S3=(Button)findViewById(R.id.button3);
	S4=(Button)findViewById(R.id.button4);
	S5=(Button)findViewById(R.id.button5);
	S6=(Button)findViewById(R.id.button6);
	// GoBack is kept as a field, while the Reset button is looked up later as a local because only
	// its listener uses it.
	GoBack=(Button)findViewById(R.id.buttonback);
		
		
	// The lists start empty here and no code clears them; each session handler appends its own
	// entries and then launches and finishes.
	ExerName = new ArrayList<String>() ;
	Reps = new ArrayList<Integer>();
	TimeRep = new ArrayList<Integer>();
	ExPics=new ArrayList<Integer>();
	 
	NoOfEx=0;
	 
	// Session 1: three rounds of sit ups, push ups and leg extensions at 10 reps each; the time
	// value depends only on the exercise, 3500 for sit ups and push ups and 3700 for leg
	// extensions.
	S1.setOnClickListener(new View.OnClickListener()
    {
            @Override
            public void onClick(View v) {
            ExerName.add("Sit ups");
        	ExerName.add("Push Ups");
        	ExerName.add("Leg Extensions");
        	ExerName.add("Sit ups");
        	ExerName.add("Push Ups");
        	ExerName.add("Leg Extensions");
        	ExerName.add("Sit ups");
        	ExerName.add("Push Ups");
        	ExerName.add("Leg Extensions");
        	
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	
        	TimeRep.add(3500);
        	TimeRep.add(3500);
        	TimeRep.add(3700);
        	TimeRep.add(3500);
        	TimeRep.add(3500);
        	TimeRep.add(3700);
        	TimeRep.add(3500);
        	TimeRep.add(3500);
        	TimeRep.add(3700);
        	
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.legextension);
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.legextension);
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.legextension);
        	
        	// 9 matches the nine entries just appended to each of the four lists.
        	NoOfEx=9;
        	// The checkbox only picks the target class; both branches put the same seven extras
        	// under the same keys, so a change to one branch's keys belongs in the other as well.
        	if(check1.isChecked())
        	{
        	Intent startPro = new Intent(Program_Five.this, CustomModeSp.class);
   		    // The names go through putStringArrayListExtra, while the Integer lists below use
   		    // putExtra's Serializable overload, which accepts them because ArrayList is
   		    // Serializable.
   		    startPro.putStringArrayListExtra("eee",ExerName);
   		    startPro.putExtra("nnn",NoOfEx);
   		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
   		    // Calling finish() right after startActivity removes this screen from the back stack,
   		    // so Back from the launched activity does not land here.
   		    finish();
        	}
        	else
        	{
   		    Intent startPro = new Intent(Program_Five.this, CustomMode.class);
 		    startPro.putStringArrayListExtra("eee",ExerName);
 		    startPro.putExtra("nnn",NoOfEx);
 		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
 		    finish();
        	}
            }

    });
		
	// Session 2: eight different exercises, each done once, which is why NoOfEx is 8 here rather
	// than 9.
	S2.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
    
        	ExerName.add("Sit ups");
        	ExerName.add("Flutter Kicks");
        	ExerName.add("Push Ups");
        	ExerName.add("Crunches");
        	ExerName.add("Leg Extensions");
        	ExerName.add("Arm Hold");
        	ExerName.add("Hip Bridges");
        	ExerName.add("Leg Raises");
        	
        	
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	// Arm Hold gets a single rep, and its length is carried by the time value of 20000 at
        	// the same index instead of by a rep count.
        	Reps.add(1);
        	Reps.add(10);
        	Reps.add(10);
        	
        	TimeRep.add(3500);
        	// Flutter kicks use the short value 1400, the same value twists get in S5 and S6.
        	TimeRep.add(1400);
        	TimeRep.add(3500);
        	TimeRep.add(4000);
        	TimeRep.add(3700);
        	TimeRep.add(20000);
        	TimeRep.add(3750);
        	TimeRep.add(4200);
        	
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.flutter);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.crunch);
        	ExPics.add(R.drawable.legextension);
        	ExPics.add(R.drawable.armplank);
        	ExPics.add(R.drawable.hipbridge);
        	ExPics.add(R.drawable.legraise);
        	
        	NoOfEx=8;
        	if(check1.isChecked())
        	{
        	Intent startPro = new Intent(Program_Five.this, CustomModeSp.class);
   		    startPro.putStringArrayListExtra("eee",ExerName);
   		    startPro.putExtra("nnn",NoOfEx);
   		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
   		    finish();
        	}
        	else
        	{
   		    Intent startPro = new Intent(Program_Five.this, CustomMode.class);
 		    startPro.putStringArrayListExtra("eee",ExerName);
 		    startPro.putExtra("nnn",NoOfEx);
 		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
 		    finish();
        	}
        }

    });
		
	// Session 3: push ups and sit ups open each round and a third exercise varies; the time values
	// follow the exercise, for example 4200 for leg raises and 4000 for crunches.
	S3.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
   		
            ExerName.add("Push Ups");
        	ExerName.add("Sit ups");
        	ExerName.add("Leg Raises");
        	ExerName.add("Push Ups");
        	ExerName.add("Sit ups");
        	ExerName.add("Leg Extensions");
        	ExerName.add("Push Ups");
        	ExerName.add("Crunches");
        	ExerName.add("Leg Extensions");
        	
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	
        	TimeRep.add(3500);
        	TimeRep.add(3500);
        	TimeRep.add(4200);
        	TimeRep.add(3500);
        	TimeRep.add(3500);
        	TimeRep.add(3700);
          	TimeRep.add(3500);
        	TimeRep.add(4000);
        	TimeRep.add(3700);
        	
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.legraise);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.legextension);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.crunch);
        	ExPics.add(R.drawable.legextension);
        	
        	// 9 names, 9 reps, 9 times and 9 pictures were just added, so the count matches each
        	// list's size.
        	NoOfEx=9;
        	if(check1.isChecked())
        	{
        	Intent startPro = new Intent(Program_Five.this, CustomModeSp.class);
   		    startPro.putStringArrayListExtra("eee",ExerName);
   		    startPro.putExtra("nnn",NoOfEx);
   		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
   		    finish();
        	}
        	else
        	{
   		    Intent startPro = new Intent(Program_Five.this, CustomMode.class);
 		    startPro.putStringArrayListExtra("eee",ExerName);
 		    startPro.putExtra("nnn",NoOfEx);
 		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
 		    finish();
        	}
        }

        });
		
	// Session 4: crunches, push ups and leg raises repeated three times at 10 reps each, with
	// times 4000, 3500 and 4200 in every round.
	S4.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
   	
            ExerName.add("Crunches");
        	ExerName.add("Push Ups");
        	ExerName.add("Leg Raises");
        	ExerName.add("Crunches");
        	ExerName.add("Push Ups");
        	ExerName.add("Leg Raises");
        	ExerName.add("Crunches");
        	ExerName.add("Push Ups");
        	ExerName.add("Leg Raises");
        	
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	Reps.add(10);
        	
        	TimeRep.add(4000);
        	TimeRep.add(3500);
        	TimeRep.add(4200);
        	TimeRep.add(4000);
        	TimeRep.add(3500);
        	TimeRep.add(4200);
        	TimeRep.add(4000);
        	TimeRep.add(3500);
        	TimeRep.add(4200);
        	
        	ExPics.add(R.drawable.crunch);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.legraise);
        	ExPics.add(R.drawable.crunch);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.legraise);
        	ExPics.add(R.drawable.crunch);
        	ExPics.add(R.drawable.pushup);
        	ExPics.add(R.drawable.legraise);
        	
        	NoOfEx=9;
        	if(check1.isChecked())
        	{
        	Intent startPro = new Intent(Program_Five.this, CustomModeSp.class);
   		    startPro.putStringArrayListExtra("eee",ExerName);
   		    startPro.putExtra("nnn",NoOfEx);
   		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
   		    finish();
        	}
        	else
        	{
   		    Intent startPro = new Intent(Program_Five.this, CustomMode.class);
 		    startPro.putStringArrayListExtra("eee",ExerName);
 		    startPro.putExtra("nnn",NoOfEx);
 		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
 		    finish();
        	}
        }

        });
	
		
	// Session 5: the rep count climbs by one per entry, from 12 at index 0 to 20 at index 8, while
	// the names repeat in rounds of three.
	S5.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
   		
            ExerName.add("Crunches");
        	ExerName.add("Leg Extensions");
        	ExerName.add("Hip Bridges");
        	ExerName.add("Crunches");
        	ExerName.add("Leg Extensions");
        	ExerName.add("Twists");
        	ExerName.add("Crunches");
        	ExerName.add("Leg Extensions");
        	ExerName.add("Twists");
        	
        	Reps.add(12);
        	Reps.add(13);
        	Reps.add(14);
        	Reps.add(15);
        	Reps.add(16);
        	Reps.add(17);
        	Reps.add(18);
        	Reps.add(19);
        	Reps.add(20);
        	
        	TimeRep.add(4000);
        	TimeRep.add(3700);
        	TimeRep.add(3750);
        	TimeRep.add(4000);
        	TimeRep.add(3700);
        	// Twists use 1400, matching the short time value that flutter kicks get elsewhere.
        	TimeRep.add(1400);
        	TimeRep.add(4000);
        	TimeRep.add(3700);
        	TimeRep.add(1400);
        	
        	ExPics.add(R.drawable.crunch);
        	ExPics.add(R.drawable.legextension);
        	ExPics.add(R.drawable.hipbridge);
        	ExPics.add(R.drawable.crunch);
        	ExPics.add(R.drawable.legextension);
        	ExPics.add(R.drawable.twist);
        	ExPics.add(R.drawable.crunch);
        	ExPics.add(R.drawable.legextension);
        	ExPics.add(R.drawable.twist);
        	
        	NoOfEx=9;
        	if(check1.isChecked())
        	{
        	Intent startPro = new Intent(Program_Five.this, CustomModeSp.class);
   		    startPro.putStringArrayListExtra("eee",ExerName);
   		    startPro.putExtra("nnn",NoOfEx);
   		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
   		    finish();
        	}
        	else
        	{
   		    Intent startPro = new Intent(Program_Five.this, CustomMode.class);
 		    startPro.putStringArrayListExtra("eee",ExerName);
 		    startPro.putExtra("nnn",NoOfEx);
 		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
 		    finish();
        	}
        }

    });
		
	// Session 6: the highest rep counts of the six sessions, from 15 to 30, with flutter kicks and
	// twists carrying the short 1400 time value.
	S6.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
   	
            ExerName.add("Sit ups");
        	ExerName.add("Flutter Kicks");
        	ExerName.add("Twists");
        	ExerName.add("Sit ups");
        	ExerName.add("Leg Raises");
        	ExerName.add("Twists");
        	ExerName.add("Sit ups");
        	ExerName.add("Leg Extensions");
        	ExerName.add("Twists");
        	
        	Reps.add(20);
        	Reps.add(30);
        	Reps.add(20);
        	Reps.add(20);
        	// Leg raises are the only entry below 20 in this session, at 15 reps with time value
        	// 4200.
        	Reps.add(15);
        	Reps.add(20);
        	Reps.add(20);
        	Reps.add(30);
        	Reps.add(20);
        	
        	TimeRep.add(3500);
        	TimeRep.add(1400);
        	TimeRep.add(1400);
        	TimeRep.add(3500);
        	TimeRep.add(4200);
        	TimeRep.add(1400);
        	TimeRep.add(3500);
        	TimeRep.add(3700);
        	TimeRep.add(1400);
        	
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.flutter);
        	ExPics.add(R.drawable.twist);
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.legraise);
        	ExPics.add(R.drawable.twist);
        	ExPics.add(R.drawable.situps);
        	ExPics.add(R.drawable.legextension);
        	ExPics.add(R.drawable.twist);
        	
        	NoOfEx=9;
        	if(check1.isChecked())
        	{
        	Intent startPro = new Intent(Program_Five.this, CustomModeSp.class);
   		    startPro.putStringArrayListExtra("eee",ExerName);
   		    startPro.putExtra("nnn",NoOfEx);
   		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
   		    finish();
        	}
        	else
        	{
   		    Intent startPro = new Intent(Program_Five.this, CustomMode.class);
 		    startPro.putStringArrayListExtra("eee",ExerName);
 		    startPro.putExtra("nnn",NoOfEx);
 		    startPro.putExtra("rrr",Reps);
            startPro.putExtra("timer",TimeRep);
            startPro.putExtra("pics",ExPics);
            startPro.putExtra("lev",Level);
            startPro.putExtra("prog",Program);
             
            Program_Five.this.startActivity(startPro);
 		    finish();
        	}
        }

    });
		
	// Closes this screen without writing anything, so the stored level stays as it was.
	GoBack.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View arg0) 
	    {	    
	    finish();
	    }
	});
	
	Button Reset=(Button)findViewById(R.id.buttonreset);
	Reset.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View arg0) 
	    {	
	    	// Resets the field first and refreshes the buttons so the screen matches at once, then
	    	// stores the same value so the next onCreate also reads 1.
	    	Level=1;
	    	CheckUnlock();
	    	SharedPreferences settings = getSharedPreferences("Pro5", MODE_PRIVATE);
    		SharedPreferences.Editor editor = settings.edit();
    		editor.putInt("level", Level);
    		// commit() writes the preference to storage before returning; its boolean result is
    		// not checked here.
    		editor.commit(); 
	    }
	});
	 
    }
	
    /**
     * Maps Level to button state: for a level n from 1 to 6, buttons S1 to Sn are enabled, S1 to
     * S(n-1) get trophyunlock and the rest get trophyenable. Example: Level 3 enables S1 to S3,
     * draws trophyunlock on S1 and S2, and draws trophyenable on S3 to S6.
     */
    public void CheckUnlock()
    {
    	// The checks are separate ifs over disjoint values, so exactly one branch runs for any
    	// level of 1 or more, and none runs for 0 or a negative level, which leaves the buttons as
    	// the layout set them.
    	if(Level==1)
    	{
    	S1.setEnabled(true);
    	S2.setEnabled(false);
    	S3.setEnabled(false);
    	S4.setEnabled(false);
    	S5.setEnabled(false);
    	S6.setEnabled(false);
    	S1.setBackgroundResource(R.drawable.trophyenable);
    	S2.setBackgroundResource(R.drawable.trophyenable);
    	S3.setBackgroundResource(R.drawable.trophyenable);
    	S4.setBackgroundResource(R.drawable.trophyenable);
    	S5.setBackgroundResource(R.drawable.trophyenable);
    	S6.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Level 2: S2 becomes pressable and S1 switches to the unlock trophy.
    	if(Level==2)
    	{
    	S1.setEnabled(true);
    	S2.setEnabled(true);
    	S3.setEnabled(false);
    	S4.setEnabled(false);
    	S5.setEnabled(false);
    	S6.setEnabled(false);
    	S1.setBackgroundResource(R.drawable.trophyunlock);
    	S2.setBackgroundResource(R.drawable.trophyenable);
    	S3.setBackgroundResource(R.drawable.trophyenable);
    	S4.setBackgroundResource(R.drawable.trophyenable);
    	S5.setBackgroundResource(R.drawable.trophyenable);
    	S6.setBackgroundResource(R.drawable.trophyenable);
    	}
    	if(Level==3)
    	{
    	S1.setEnabled(true);
    	S2.setEnabled(true);
    	S3.setEnabled(true);
    	S4.setEnabled(false);
    	S5.setEnabled(false);
    	S6.setEnabled(false);
    	S1.setBackgroundResource(R.drawable.trophyunlock);
    	S2.setBackgroundResource(R.drawable.trophyunlock);
    	S3.setBackgroundResource(R.drawable.trophyenable);
    	S4.setBackgroundResource(R.drawable.trophyenable);
    	S5.setBackgroundResource(R.drawable.trophyenable);
    	S6.setBackgroundResource(R.drawable.trophyenable);
    	}
    	if(Level==4)
    	{
    	S1.setEnabled(true);
    	S2.setEnabled(true);
    	S3.setEnabled(true);
    	S4.setEnabled(true);
    	S5.setEnabled(false);
    	S6.setEnabled(false);
    	S1.setBackgroundResource(R.drawable.trophyunlock);
    	S2.setBackgroundResource(R.drawable.trophyunlock);
    	S3.setBackgroundResource(R.drawable.trophyunlock);
    	S4.setBackgroundResource(R.drawable.trophyenable);
    	S5.setBackgroundResource(R.drawable.trophyenable);
    	S6.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Level 5: S1 to S5 are enabled, and S6 stays disabled with trophyenable.
    	if(Level==5)
    	{
    	S1.setEnabled(true);
    	S2.setEnabled(true);
    	S3.setEnabled(true);
    	S4.setEnabled(true);
    	S5.setEnabled(true);
    	S6.setEnabled(false);
    	S1.setBackgroundResource(R.drawable.trophyunlock);
    	S2.setBackgroundResource(R.drawable.trophyunlock);
    	S3.setBackgroundResource(R.drawable.trophyunlock);
    	S4.setBackgroundResource(R.drawable.trophyunlock);
    	S5.setBackgroundResource(R.drawable.trophyenable);
    	S6.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Level 6 enables every session, but S6 still shows trophyenable because only levels above
    	// 6 mark it.
    	if(Level==6)
    	{
    	S1.setEnabled(true);
    	S2.setEnabled(true);
    	S3.setEnabled(true);
    	S4.setEnabled(true);
    	S5.setEnabled(true);
    	S6.setEnabled(true);
    	S1.setBackgroundResource(R.drawable.trophyunlock);
    	S2.setBackgroundResource(R.drawable.trophyunlock);
    	S3.setBackgroundResource(R.drawable.trophyunlock);
    	S4.setBackgroundResource(R.drawable.trophyunlock);
    	S5.setBackgroundResource(R.drawable.trophyunlock);
    	S6.setBackgroundResource(R.drawable.trophyenable);
    	}
    	// Any level above 6 is treated the same way, enabling all six buttons and giving every
    	// one, S6 included, the trophyunlock background.
    	if(Level>6)
    	{
    	S1.setEnabled(true);
    	S2.setEnabled(true);
    	S3.setEnabled(true);
    	S4.setEnabled(true);
    	S5.setEnabled(true);
    	S6.setEnabled(true);
    	S1.setBackgroundResource(R.drawable.trophyunlock);
    	S2.setBackgroundResource(R.drawable.trophyunlock);
    	S3.setBackgroundResource(R.drawable.trophyunlock);
    	S4.setBackgroundResource(R.drawable.trophyunlock);
    	S5.setBackgroundResource(R.drawable.trophyunlock);
    	S6.setBackgroundResource(R.drawable.trophyunlock);
    	}
    	
    }

}
