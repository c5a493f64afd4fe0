/*
 * Lets the user remove exercises from a workout being built and return the result to
 * Create_Settings. It receives four parallel lists and a count and shows the names in a list. Each
 * tap deletes the tapped position from all four lists and lowers the count. Done sends the edited
 * lists back, while the back key sends copies taken before any deletion, so backing out discards
 * the edits.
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

public class Create_Del extends Activity{
    ListView ExerciseList;
    ArrayList<String> Exercise, Exercise2;
    ArrayList<Integer> Reps, TimeRep, ExPics, Reps2, TimeRep2, ExPics2;
    ArrayAdapter<String> listAdapter;
	int NoOfEx, Guide, NoOfEx2;
	Button Done;
	String ProgName;
	TextView Description, ExNo;
	

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.createadd);
	//Retrive Information
	Intent retrieveintent = getIntent();
	Bundle b = retrieveintent.getExtras();
	if (b != null) {
		Exercise = b.getStringArrayList("eee");
		Reps = b.getIntegerArrayList("rrr");
		TimeRep = b.getIntegerArrayList("timer");
		ExPics = b.getIntegerArrayList("pics");
		NoOfEx = b.getInt("nnn");
	}
	ProgName = b.getString("name");
	Guide = b.getInt("gui");
	//Create Ephemeral Objects for storing on back pressed
	Exercise2 = new ArrayList<String>();
	Reps2 = new ArrayList<Integer>();
	TimeRep2 = new ArrayList<Integer>();
	ExPics2 = new ArrayList<Integer>();
	Exercise2.addAll(Exercise);
	Reps2.addAll(Reps);
	TimeRep2.addAll(TimeRep);
	ExPics2.addAll(ExPics);
	NoOfEx2 = NoOfEx;
	// TextView will display total number of exercises.
	ExNo=(TextView)findViewById(R.id.textView3);
    ExNo.setText("Workout Exercises: "+String.valueOf(NoOfEx));
    //Text View
    Description=(TextView)findViewById(R.id.textView5);
	Description.setText("Delete a Exercises:");
	
		ExerciseList = (ListView) findViewById(R.id.listView1);
		
		// The adapter wraps Exercise itself, so removing from that list and calling
		// notifyDataSetChanged is enough to refresh the rows.
		listAdapter = new ArrayAdapter<String>(this, R.layout.listview_text, Exercise);
		ExerciseList.setAdapter(listAdapter);
		ExerciseList.setClickable(true);
		//Click to remove item from list, associated arrays, and number of workouts.
		ExerciseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					 public void onItemClick(AdapterView<?> arg0, View arg1,int position, long id) {
						Exercise.remove(position);
					 	// With an int argument, ArrayList<Integer>.remove removes by index, not by
					 	// value, so all four lists drop the same slot; for example, tapping
					 	// position 1 of three entries leaves two, and the count goes from 3 to 2.
					 	Reps.remove(position);
			        	TimeRep.remove(position);
			        	ExPics.remove(position);
			        	NoOfEx--;
			        	ExNo.setText("Workout Exercises: "+String.valueOf(NoOfEx));
						listAdapter.notifyDataSetChanged();
					

					  }

					});
		
		Done = (Button)findViewById(R.id.button1);
		Done.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							Intent GoB = new Intent(Create_Del.this, Create_Settings.class);
							GoB.putStringArrayListExtra("eee", Exercise);
							GoB.putExtra("nnn", NoOfEx);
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
	//Keep associated arrays and lists intact the same.
	Intent BackP = new Intent(this, Create_Settings.class);
	// The count restored here is the value taken on entry, matching the copied lists.
	BackP.putStringArrayListExtra("eee", Exercise2);
	BackP.putExtra("nnn", NoOfEx2);
	BackP.putExtra("rrr", Reps2);
	BackP.putExtra("timer", TimeRep2);
	BackP.putExtra("pics", ExPics2);
	BackP.putExtra("name", ProgName);
	BackP.putExtra("gui", Guide);
	startActivity(BackP);
	finish();
	
}

}
