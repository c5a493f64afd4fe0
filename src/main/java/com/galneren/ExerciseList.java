/*
 * Shows a fixed list of ten exercise names and, when a row is tapped, opens the description screen
 * for that exercise. onCreate copies the name array into a list that backs an ArrayAdapter, then
 * installs a click listener. The listener maps the tapped position to that exercise's two
 * instruction lines, title and raw video id, writes them into the activity's four fields, and
 * copies them into the Intent under the keys "media", "D1", "D2" and "Title".
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the exercises. Tapping one opens Descriptions with its raw video resource, two instruction
 * lines and a title as extras.
 */
public class ExerciseList extends Activity {

	ImageView EasyCard;
	/**
	 * These hold values for the latest tap only: every case of the switch overwrites all four
	 * before putting them into the Intent, so nothing from an earlier tap carries into a later
	 * one.
	 */
	private String ExTitle;
	private String DescA;
	private String DescB;
	private int videoEx;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Below API 16 the window is switched to fullscreen with the window flag; on later
        // versions this block is skipped and the default window is kept.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN)
		{	
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
      		      WindowManager.LayoutParams.FLAG_FULLSCREEN);       
		}
		setContentView(R.layout.listview);


		final ListView ExerciseList = (ListView) findViewById(R.id.listView1);

		// Array order defines the row positions the switch below relies on, with index 0 as the
		// first row, so reordering names without reordering the cases would pair a row with
		// another exercise's text and video.
		final String[] Exercises=
{
	"Crunches",
	"Leg Raises",
	"Leg Extensions",
	"Push Ups",
	"Straigh Arm Hold",
	"Twists",
	"Hip Bridges",
	"Sit ups",
	"Mountain Climbers",
	"Flutter Kicks"
};
      
        // Copying into an ArrayList gives the adapter a growable backing list; the fixed-size view
        // from Arrays.asList would throw if the adapter's add or remove were ever called.
        final ArrayList<String> ExerciseLt = new ArrayList<String>();
        ExerciseLt.addAll(Arrays.asList(Exercises));
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, R.layout.listview_text, ExerciseLt);
        ExerciseList.setAdapter(listAdapter);
        ExerciseList.setClickable(true);
        ExerciseList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				Intent ListEx = new Intent(ExerciseList.this,Descriptions.class);
				
				// position is the zero-based row index, so cases 0–9 match
				// Exercises[0]–Exercises[9]; there is no default, and any other position would
				// reach startActivity with an Intent carrying no extras.
				switch(position)
				{
					case 0:
						DescA="Contract your abs until your back is slightly off the floor";
						DescB="Slowly lower yourself back to the floor";
						// Most titles come from the array entry, so the detail heading equals the
						// row label.
						ExTitle=Exercises[0];
						videoEx=R.raw.crunch;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 1:
						DescA="Lie on your back with your legs extended and heels off the ground";
						DescB="Slowly raise both legs, hold and lower down: heels Do NOT touch the floor";
						ExTitle=Exercises[1];
						videoEx=R.raw.legraise;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 2:
						DescA="Lie on your back with your legs extended and heels off the ground";
						DescB="Bring your knees to your chest, hold the position then slowly extend your legs back to the start position";
						ExTitle=Exercises[2];
						videoEx=R.raw.legext;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 3:
						DescA="Hands shoulder width apart and slowly lower yourself: approx 15cm off the ground";
						DescB="Hold this position and push yourself back to the starting position";
						ExTitle=Exercises[3];
						videoEx=R.raw.pushups;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 4:
						DescA="Hold the push up position for the specified time";
						DescB="Do not arch your back";
						// This case and case 7 use a literal title instead, so the heading can
						// differ from the row: tapping the fifth row shows "Arm Plank".
						ExTitle="Arm Plank";
						videoEx=R.raw.plank;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 5:
						DescA="Place a long bar behind your neck and bend forward: approx 45 degrees";
						DescB="Slowly rotate 180 degrees";
						ExTitle=Exercises[5];
						videoEx=R.raw.twists;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 6:
						DescA="Lie on your back with your legs bent";
						DescB="Push your hips off the ground, briefly hold then return to the starting position";
						ExTitle=Exercises[6];
						videoEx=R.raw.hipbridge;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 7:
						DescA="Lie on your back with your legs bent";
						DescB="Contract your abs and pull yourself to your knees";
						ExTitle="Sit Ups";
						videoEx=R.raw.situps;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 8:
						DescA="Start in a push up position with your hands shoulder width apart and one knee close to your chest";
						DescB="Now, on regular intervals jump up and switch positions with your legs";
						ExTitle=Exercises[8];
						videoEx=R.raw.mountain;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
					case 9:
						DescA="Lie on your back with your legs extended and heels off the ground";
						DescB="Now, move your legs up and down in a quick scissor-like motion";
						ExTitle=Exercises[9];
						videoEx=R.raw.flutter;
						ListEx.putExtra("media",videoEx);
						ListEx.putExtra("D1",DescA);
						ListEx.putExtra("D2",DescB);
						ListEx.putExtra("Title",ExTitle);
						break;
						
				}
				
				// ExerciseList.this is needed because a plain this here would be the anonymous
				// listener; the list is not finished, so Back from the detail screen returns to
				// it.
				ExerciseList.this.startActivity(ListEx);
				
			}
			
		});
	}

}
