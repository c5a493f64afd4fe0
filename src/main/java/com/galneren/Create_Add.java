/*
 * Lets the user append exercises to a workout being built and then returns the result to
 * Create_Settings. Each tap on the exercise list appends one entry to four parallel lists (name,
 * reps, time value and picture resource), so index i of every list describes the same exercise.
 * Each tap also bumps a counter shown on screen. Done sends the lists, the count, and the program
 * name and guide value passed in, then closes this screen.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class Create_Add extends Activity{
    
	/**
	 * These four lists start empty in onCreate, so Done sends only the exercises picked during
	 * this visit.
	 */
	ArrayList<String> ExerName;
	ArrayList<Integer> Reps, TimeRep, ExPics;
	int NumberEx, Guide;
	Button Done;
	String ProgName;
	TextView ExNo;
@Override
protected void onCreate(Bundle savedInstanceState) {
	
	super.onCreate(savedInstanceState);
	setContentView(R.layout.createadd);
	ExerName = new ArrayList<String>();
	Reps = new ArrayList<Integer>();
	TimeRep = new ArrayList<Integer>();
	ExPics = new ArrayList<Integer>();
	//Retrieve Program Name
	Intent retrieveintent = getIntent();
	Bundle b = retrieveintent.getExtras();
	// The launching intent must supply extras with name and gui; both values are stored only to be
	// passed on unchanged.
	ProgName = b.getString("name");
	Guide = b.getInt("gui");
    NumberEx = 0;
	ExNo=(TextView)findViewById(R.id.textView3);
	//list
	ListView ExerciseList = (ListView) findViewById(R.id.listView1);
	// The switch below relies on this order: a tap at position p adds the exercise at case p, so
	// reordering or inserting entries here needs the cases moved to match.
	String[] Exercises = { "Crunches", "Leg Raises", "Leg Extensions", "Push Ups", "Straigh Arm Hold", "Twists", "Hip Bridges" ,"Sit ups", "Mountain Climbers","Flutter Kicks" };
	ArrayList<String> ExerciseLt = new ArrayList<String>();
	ExerciseLt.addAll(Arrays.asList(Exercises));
	ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, R.layout.listview_text, ExerciseLt);
	ExerciseList.setAdapter(listAdapter);
	ExerciseList.setClickable(true);
	
	ExerciseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		 public void onItemClick(AdapterView<?> arg0, View arg1,int position, long id) {
			 // The count rises on every tap, and because cases 0 to 9 cover every row of the
			 // ten-item list, it stays equal to the list sizes.
			 NumberEx++;
				ExNo.setText("Workout Exercises: "+String.valueOf(NumberEx));
			switch (position) {
	        case 0:
	        	ExerName.add("Crunches");
	        	Reps.add(10);
	        	TimeRep.add(4000);
	        	ExPics.add(R.drawable.crunch);
	        	 break;
	        case 1:
		        	ExerName.add("Leg Raises");
		        	Reps.add(10);
		        	TimeRep.add(4200);
		        	ExPics.add(R.drawable.legraise);
		        	break;
	        case 2:
		        	ExerName.add("Leg Extensions");	
		        	Reps.add(10);
		        	TimeRep.add(3700);
		        	ExPics.add(R.drawable.legextension);
		        	break;
	        case 3:
		        	ExerName.add("Push Ups");
		        	Reps.add(10);
		        	TimeRep.add(3500);
		        	ExPics.add(R.drawable.pushup);
		        	break;
	        case 4:
		        	// The stored name differs from the row label, and this entry uses one rep with
		        	// a single time value of 20000 instead of ten shorter ones.
		        	ExerName.add("Arm Hold 20Secs");
		        	Reps.add(1);
		        	TimeRep.add(20000);
		        	ExPics.add(R.drawable.armplank);
		        	break;
	        case 5:
		        	ExerName.add("Twists");
		        	Reps.add(10);
		        	TimeRep.add(1400);
		        	ExPics.add(R.drawable.twist);
		        	break;
	        case 6:
		        	ExerName.add("Hip Bridges");
		        	Reps.add(10);
		        	TimeRep.add(3750);
		        	ExPics.add(R.drawable.hipbridge);
		        	break;
	        case 7:
		        	ExerName.add("Sit ups");
		        	Reps.add(10);
		        	TimeRep.add(3500);
		        	ExPics.add(R.drawable.situps);
		        	break;
	        case 8:
	        	ExerName.add("Mountain Climbers");
	        	Reps.add(10);
	        	TimeRep.add(1050);
	        	ExPics.add(R.drawable.mountain);
	        	break;
	        case 9:
		        	ExerName.add("Flutter Kicks");
		        	Reps.add(10);
		        	TimeRep.add(1400);
		        	ExPics.add(R.drawable.flutter);
		        	break;
			    } 

	  }

	});
	
	Done = (Button)findViewById(R.id.button1);
	Done.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent GoB = new Intent(Create_Add.this, Create_Settings.class);
						// The keys eee, nnn, rrr, timer and pics are the same names Create_Del
						// reads, so renaming one here needs the same change there.
						GoB.putStringArrayListExtra("eee", ExerName);
						GoB.putExtra("nnn", NumberEx);
						GoB.putExtra("rrr", Reps);
						GoB.putExtra("timer", TimeRep);
						GoB.putExtra("pics", ExPics);
						GoB.putExtra("name", ProgName);
						GoB.putExtra("gui", Guide);
						startActivity(GoB);
						finish();
				
					}
				});
	
	
}
@Override
public void onBackPressed(){
	// The lists that came in are sent back as they were, so any exercises picked on this screen
	// are dropped.
	Intent BackP = new Intent(this, Create_Settings.class);
	BackP.putExtras(getIntent());
	BackP.putExtra("name", ProgName);
	BackP.putExtra("gui", Guide);
	startActivity(BackP);
	finish();	
}



}
