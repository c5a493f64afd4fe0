/*
 * Shows and edits the exercise list of one stored workout slot. The screen starts from a
 * three-item default list, which is replaced by the lists, count, slot number and name from the
 * opening Intent's extras ("eee", "rrr", "timer", "pics", "nnn", "gui", "name"). The buttons route
 * those values onward under the same keys. Done saves them into the preference file for the slot,
 * then opens Create_Mode. Delete hands them to Create_Del unsaved, and New hands the incoming
 * extras plus the current name and slot to Create_Add. Back opens Create_Mode with no extras and
 * saves nothing.
 */
package com.galneren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Create_Settings extends Activity {
	public static final String mPrefix = "mArray";
	Button NewWO;
	Button DelEx;
	Button Done;
	ListView ExerciseList;
	/**
	 * Exercise is also the backing list of listAdapter, so the ListView shows this same list
	 * object.
	 */
	ArrayList<String> Exercise;
	/**
	 * NoOfEx is passed on as "nnn" and stored as "nvalue" exactly as received; it is not
	 * recomputed from Exercise.size().
	 */
	int NoOfEx;
	/**
	 * Guide picks the slot in SaveData. It stays 0 when the Intent carries no extras, and with 0
	 * SaveData writes nothing.
	 */
	int Guide;
	ArrayAdapter<String> listAdapter;
	ArrayList<Integer> Reps;
	ArrayList<Integer> TimeRep;
	ArrayList<Integer> ExPics;
	AlertDialog.Builder Alert2;
	TextView ProgramN;
	String ProgName;
	Button EditName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createsetup);
		// This default list survives only when the Intent has no extras; otherwise it is replaced
		// below.
		Exercise = new ArrayList<String>();
		Exercise.add("Crunch1");
		Exercise.add("Crunch2");
		Exercise.add("Crunch3");

		Intent retrieveintent = getIntent();

		Bundle b = retrieveintent.getExtras();

		// getExtras returns null when no extras were put. In that case Reps, TimeRep, ExPics and
		// ProgName stay null, and NoOfEx and Guide stay 0.
		if (b != null) {
			Exercise = b.getStringArrayList("eee");
			Reps = b.getIntegerArrayList("rrr");
			TimeRep = b.getIntegerArrayList("timer");
			ExPics = b.getIntegerArrayList("pics");
			NoOfEx = b.getInt("nnn");
			Guide = b.getInt("gui");
			ProgName = b.getString("name");
		}
		ProgramN = (TextView) findViewById(R.id.textprogname);
		Done = (Button) findViewById(R.id.button1);
		NewWO = (Button) findViewById(R.id.button2);
		DelEx = (Button) findViewById(R.id.button3);
		EditName = (Button) findViewById(R.id.button4);

		ProgramN.setText(ProgName);
		EditName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Alert2 = new AlertDialog.Builder(Create_Settings.this);
				final EditText input = new EditText(Create_Settings.this);
				input.setSingleLine(true);
				// With setCancelable(false) the dialog cannot be dismissed with the back key or by
				// touching outside it, so Done is the only way out.
				Alert2.setTitle("Workout Name")
						.setMessage("Please Enter the Workout Name:")
						.setCancelable(false);
				Alert2.setView(input);
				Alert2.setPositiveButton("Done",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
								// The new name only changes memory and the screen; it reaches
								// storage only when Done calls SaveData.
								ProgName = input.getText().toString();
								ProgramN.setText(ProgName);
								return;
							}
						});
				Alert2.show();
			}
		});

		Done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Saving happens before the extras are built, so the stored values and the values
				// passed on match. finish() only schedules this activity to close, so the lines
				// below still run.
				SaveData();
				finish();
				Intent GoB = new Intent(Create_Settings.this, Create_Mode.class);
				GoB.putStringArrayListExtra("eee", Exercise);
				GoB.putExtra("nnn", NoOfEx);
				GoB.putExtra("rrr", Reps);
				GoB.putExtra("timer", TimeRep);
				GoB.putExtra("pics", ExPics);
				GoB.putExtra("name", ProgName);
				GoB.putExtra("gui", Guide);
				startActivity(GoB);
			}
		});
		DelEx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// No SaveData call here, so deletions start from the in-memory lists, and the file
				// keeps its old contents until something saves again.
				Intent GoB = new Intent(Create_Settings.this, Create_Del.class);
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
		NewWO.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Create_Add starts a new list from the name and Guide. The slot's lists go along
				// only so that its Back can hand them back unchanged.
				Intent Settings = new Intent(Create_Settings.this,
						Create_Add.class);
				// putExtras(Intent) copies every extra of the Intent that opened this screen. The
				// two puts below then overwrite "name" and "gui" with the values as edited here.
				Settings.putExtras(getIntent());
				Settings.putExtra("name", ProgName);
				Settings.putExtra("gui", Guide);
				startActivity(Settings);
				finish();
			}
		});
		ExerciseList = (ListView) findViewById(R.id.listView1);
		// Each string in Exercise is shown with the listview_text row layout.
		listAdapter = new ArrayAdapter<String>(this,
				R.layout.listview_text, Exercise);
		ExerciseList.setAdapter(listAdapter);
		ExerciseList.setClickable(true);
		ExerciseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {

			}

		});
	}

	/**
	 * Guide values 1 to 5 select PREF1 to PREF5, and any other value saves nothing. Each index i
	 * gets "asd-i" (name), "asdd-i" (reps), "add-i" (picture resource) and "tadd-i" (time). Reps,
	 * ExPics and TimeRep need at least Exercise.size() entries. For example, 3 exercises under
	 * Guide 2 write asd-0..2, asdd-0..2, add-0..2, tadd-0..2 and esize=3.
	 */
	private void SaveData() {
		// The five branches differ only in the file name, so any change to the key layout must be
		// repeated in all five.
		if (Guide == 1) {
			SharedPreferences.Editor prefs = getSharedPreferences("PREF1", MODE_PRIVATE)
					.edit();
			// The esize and nvalue keys are written before the loop too, so an empty list stores
			// size 0. Entries at indexes past the new size are never removed.
			prefs.putInt("esize", Exercise.size());
			prefs.putInt("nvalue", NoOfEx);
			// "programname" is written only inside this loop. An empty list therefore leaves the
			// file's earlier name in place, while esize becomes 0.
			for (int i = 0; i < Exercise.size(); i++) {

				prefs.putString("asd-" + i, Exercise.get(i));
				prefs.putInt("esize", Exercise.size());

				prefs.putInt("asdd-" + i, Reps.get(i));

				prefs.putInt("add-" + i, ExPics.get(i));
				prefs.putInt("tadd-" + i, TimeRep.get(i));
				prefs.putString("programname", ProgName);
				prefs.putInt("nvalue", NoOfEx);
			}
			// commit writes synchronously, so the file is updated before Done goes on to start
			// Create_Mode.
			prefs.commit();
		}
		if (Guide == 2) {
			SharedPreferences.Editor prefs = getSharedPreferences("PREF2", MODE_PRIVATE)
					.edit();
			prefs.putInt("esize", Exercise.size());
			prefs.putInt("nvalue", NoOfEx);
			for (int i = 0; i < Exercise.size(); i++) {

				prefs.putString("asd-" + i, Exercise.get(i));
				prefs.putInt("esize", Exercise.size());
				prefs.putInt("asdd-" + i, Reps.get(i));

				prefs.putInt("add-" + i, ExPics.get(i));
				prefs.putInt("tadd-" + i, TimeRep.get(i));
				prefs.putString("programname", ProgName);
				prefs.putInt("nvalue", NoOfEx);
			}
			prefs.commit();
		}
		if (Guide == 3) {
			SharedPreferences.Editor prefs = getSharedPreferences("PREF3", MODE_PRIVATE)
					.edit();
			prefs.putInt("esize", Exercise.size());
			prefs.putInt("nvalue", NoOfEx);
			for (int i = 0; i < Exercise.size(); i++) {

				prefs.putString("asd-" + i, Exercise.get(i));
				prefs.putInt("esize", Exercise.size());
				prefs.putInt("asdd-" + i, Reps.get(i));

				prefs.putInt("add-" + i, ExPics.get(i));
				prefs.putInt("tadd-" + i, TimeRep.get(i));
				prefs.putString("programname", ProgName);
				prefs.putInt("nvalue", NoOfEx);
			}
			prefs.commit();
		}
		if (Guide == 4) {
			SharedPreferences.Editor prefs = getSharedPreferences("PREF4", MODE_PRIVATE)
					.edit();
			prefs.putInt("esize", Exercise.size());
			prefs.putInt("nvalue", NoOfEx);
			for (int i = 0; i < Exercise.size(); i++) {

				prefs.putString("asd-" + i, Exercise.get(i));
				prefs.putInt("esize", Exercise.size());
				prefs.putInt("asdd-" + i, Reps.get(i));

				prefs.putInt("add-" + i, ExPics.get(i));
				prefs.putInt("tadd-" + i, TimeRep.get(i));
				prefs.putString("programname", ProgName);
				prefs.putInt("nvalue", NoOfEx);
			}
			prefs.commit();
		}
		if (Guide == 5) {
			SharedPreferences.Editor prefs = getSharedPreferences("PREF5", MODE_PRIVATE)
					.edit();
			prefs.putInt("esize", Exercise.size());
			prefs.putInt("nvalue", NoOfEx);
			for (int i = 0; i < Exercise.size(); i++) {

				prefs.putString("asd-" + i, Exercise.get(i));
				prefs.putInt("esize", Exercise.size());
				prefs.putInt("asdd-" + i, Reps.get(i));

				prefs.putInt("add-" + i, ExPics.get(i));
				prefs.putInt("tadd-" + i, TimeRep.get(i));
				prefs.putString("programname", ProgName);
				prefs.putInt("nvalue", NoOfEx);
			}
			prefs.commit();
		}
	}

	/**
	 * No extras go with this Intent, so Create_Mode receives nothing edited on this screen.
	 */
	public void onBackPressed() {
		Intent BackP = new Intent(this, Create_Mode.class);
		startActivity(BackP);
		this.finish();
	}
}
