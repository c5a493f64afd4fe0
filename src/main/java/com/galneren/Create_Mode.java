/*
 * Manages five workout-program slots, each stored in its own private preference file. On start it
 * loads every slot, may replace one slot with edited data passed in the launching intent, shows
 * the slot names, and enables a slot's Play button only when that slot holds exercises. Play sends
 * a slot's lists and count to one of two player activities, chosen by the checkbox. Set sends the
 * slot to Create_Settings, tagged with its slot number. Delete clears the slot both in memory and
 * in its preference file. Play and Set start the next screen and then finish this one, so a return
 * to this screen comes through a fresh onCreate.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Create_Mode extends Activity {
	/**
	 * One Play, Set and Delete button per slot; the trailing digit is the slot number, and each
	 * handler below works only on that slot's fields.
	 */
	Button New,Pl1,Set1,Del1,Pl2,Set2,Del2,Pl3,Set3,Del3,Pl4,Set4,Del4,Pl5,Set5,Del5;	
	/**
	 * For slot k, index i of ExerciseK, RepsK, TimeRepK and ExPicsK describe the same entry;
	 * LoadData fills all four from the same stored length, so they keep equal sizes after loading.
	 */
	ArrayList<String> Exercise, Exercise2, Exercise3, Exercise4, Exercise5;
	/**
	 * NoOfEx..NoOfEx5 are stored separately from the list lengths ("nvalue" against "esize"), and
	 * Play gating reads these counts, not the list sizes. Guide holds the slot number 1 to 5 being
	 * edited, or 0 when no slot is involved.
	 */
	int NoOfEx, NoOfEx2, NoOfEx3, NoOfEx4, NoOfEx5, Guide, NewData;
	ArrayList<Integer> ExPics, ExPics2, ExPics3, ExPics4, ExPics5, Reps, Reps2, Reps3, Reps4, Reps5, TimeRep, TimeRep2, TimeRep3, TimeRep4, TimeRep5;	
	CheckBox check1;
	TextView Name1,Name2,Name3,Name4,Name5;
	String[] Proba;
	/**
	 * Slot titles shown in Name1..Name5; Delete sets them to "Empty", and LoadData falls back to
	 * "Slot1".."Slot5" when no name is stored.
	 */
	String N1,N2,N3,N4,N5;
    LinearLayout WO1,WO2,WO3,WO4;		
	public static final String mPrefix = "mArray";
	/**
	 * The startup order matters. LoadData reads all five slots from preferences, then CheckGuide
	 * takes in an edited slot from the intent in place of its stored copy, and only then does
	 * CheckPlayEnabled gate the Play buttons using the final counts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or every lookup returns
		// null.
		setContentView(R.layout.create);
		
		
		    // These views must be bound before LoadData runs, because LoadData writes into
		    // Name1..Name5 directly.
		    check1 = (CheckBox) findViewById(R.id.checkBox1);
		    Name1 = (TextView) findViewById(R.id.textView2);
		    Name2 = (TextView) findViewById(R.id.textView3);
		    Name3 = (TextView) findViewById(R.id.textView4);
		    Name4 = (TextView) findViewById(R.id.textView5);
		    Name5 = (TextView) findViewById(R.id.textView6);
		    WO1 = (LinearLayout) findViewById(R.id.LLwork1);
		    Pl1 = (Button) findViewById(R.id.button2);
		    Set1 = (Button)findViewById(R.id.button3);
		    Del1 = (Button)findViewById(R.id.button4);
		    Pl2 = (Button)findViewById(R.id.button5);
		    Set2 = (Button)findViewById(R.id.button6);
		    Del2 = (Button)findViewById(R.id.button7);
		    Pl3 = (Button)findViewById(R.id.button8);
		    Set3 = (Button)findViewById(R.id.button9);
		    Del3 = (Button)findViewById(R.id.button10);
		    Pl4 = (Button)findViewById(R.id.button11);
		    Set4 = (Button)findViewById(R.id.button12);
		    Del4 = (Button)findViewById(R.id.button13);
		    Pl5 = (Button)findViewById(R.id.button14);
		    Set5 = (Button)findViewById(R.id.button15);
		    Del5 = (Button)findViewById(R.id.button16);
		    // Guide starts at 0 so that a launch without extras leaves every slot as loaded from
		    // preferences.
		    Guide=0;
		    N1="Empty";
		    N2="Empty";
		    N3="Empty";
		    N4="Empty";
		    N5="Empty";		    
		    // The lists are created empty here because LoadData only appends to them; without
		    // these lines the first add would throw a NullPointerException, and a reused list
		    // would double the entries.
		    Exercise = new  ArrayList<String>();
		    Reps = new ArrayList<Integer>();
		    TimeRep = new ArrayList<Integer>();
		    ExPics = new ArrayList<Integer>();
		    NoOfEx=0;	
		    
		    Exercise2 = new  ArrayList<String>();
		    Reps2 = new ArrayList<Integer>();
		    TimeRep2 = new ArrayList<Integer>();
		    ExPics2 = new ArrayList<Integer>();
		    NoOfEx2=0;	
		    
		    Exercise3 = new  ArrayList<String>();
		    Reps3 = new ArrayList<Integer>();
		    TimeRep3 = new ArrayList<Integer>();
		    ExPics3 = new ArrayList<Integer>();
		    NoOfEx3=0;		
		    
		    Exercise4 = new  ArrayList<String>();
		    Reps4 = new ArrayList<Integer>();
		    TimeRep4 = new ArrayList<Integer>();
		    ExPics4 = new ArrayList<Integer>();
		    NoOfEx4=0;		
		    
		    Exercise5 = new  ArrayList<String>();
		    Reps5 = new ArrayList<Integer>();
		    TimeRep5 = new ArrayList<Integer>();
		    ExPics5 = new ArrayList<Integer>();
		    NoOfEx5=0;		    
			
			// Preferences are read first so that CheckGuide can overwrite a single slot
			// afterwards; the reverse order would let stored data replace the edited slot.
			LoadData();
		    Intent retrieveintent=getIntent();
			// getExtras returns null when the activity is started with no extras, so CheckGuide is
			// skipped and only stored data is used.
			Bundle b = retrieveintent.getExtras();		
			if (b!=null)
			{
				// Bundle.getInt returns 0 for a missing key, so extras without "gui" leave Guide
				// at 0 and CheckGuide changes nothing.
				Guide = b.getInt("gui"); 
				CheckGuide();				
			}  					
		    // Names are set again after CheckGuide so that an edited slot shows the name from the
		    // intent rather than the one LoadData already displayed.
		    Name1.setText(N1);
		    Name2.setText(N2);
		    Name3.setText(N3);
		    Name4.setText(N4);
		    Name5.setText(N5);			    	      
			CheckSlots();
			// This must come after LoadData and CheckGuide, because the counts it checks are only
			// final at that point.
			CheckPlayEnabled();
			
	        // The Back button closes the screen without writing anything; only the Delete handlers
	        // persist from this activity.
	        Button Backk = (Button)   findViewById(R.id.buttonback);      
	        Backk.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View arg0) {
	                finish();     
	            }
	        });
	        // Play for slot 1. A checked box starts CustomModeSp and an unchecked one starts
	        // CustomMode; both get the same keys: "eee" names, "nnn" count, "rrr" reps, "timer"
	        // times and "pics" pictures.
	        Pl1.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if (check1.isChecked()) {
	            	Intent StartWO = new Intent(Create_Mode.this,CustomModeSp.class);	
	    			StartWO.putStringArrayListExtra("eee", Exercise);            
	    			StartWO.putExtra("nnn",NoOfEx);
	    			StartWO.putExtra("rrr", Reps);
	    			StartWO.putExtra("timer", TimeRep);
	    			StartWO.putExtra("pics", ExPics);	            			              			          			
	    			startActivity(StartWO);  
	    			// Finishing after the launch means that leaving the player does not return to
	    			// this instance.
	    			finish();
	            	}
	            	else {
		            Intent StartWO = new Intent(Create_Mode.this,CustomMode.class);	
		    		StartWO.putStringArrayListExtra("eee", Exercise);            
		    		StartWO.putExtra("nnn",NoOfEx);
		    		StartWO.putExtra("rrr", Reps);
		    		StartWO.putExtra("timer", TimeRep);
		    		StartWO.putExtra("pics", ExPics);	            			              			          			
		    		startActivity(StartWO);  
		    		finish();
	            	}
	            }
	        });
		    // Set for slot 1. Guide=1 travels as "gui" with the slot's data and name; when this
		    // activity is later launched with "gui" equal to 1, CheckGuide places the data from
		    // that intent into slot 1.
		    Set1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {					
				Guide =1;
				Intent Settings = new Intent(Create_Mode.this, Create_Settings.class);
				Settings.putStringArrayListExtra("eee", Exercise);            
    			Settings.putExtra("nnn",NoOfEx);
    			Settings.putExtra("rrr", Reps);
    			Settings.putExtra("timer", TimeRep);
    			Settings.putExtra("pics", ExPics);	
    			// The current name goes along so the settings screen can keep or change the slot's
    			// title.
    			Settings.putExtra("name",N1);
    			Settings.putExtra("gui", Guide);          					
    			startActivity(Settings);	
    			finish();
				}
		    	});
		    // Delete for slot 1 replaces the lists with new empty ones instead of clearing them;
		    // any list already placed in an intent is left untouched.
		    Del1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Exercise = new  ArrayList<String>();
					Reps = new ArrayList<Integer>();
				    TimeRep = new ArrayList<Integer>();
				    ExPics = new ArrayList<Integer>();
				    NoOfEx=0;
				    // "Empty" is also stored as the program name below, so after a reload the slot
				    // shows "Empty", not the default "Slot1".
				    N1="Empty";
				    Name1.setText(N1);
				    // Play is disabled directly here, because CheckPlayEnabled runs only during
				    // onCreate.
				    Pl1.setEnabled(false);
					// "esize" goes to 0 with "nvalue", so the next load reads no entries for this
					// slot.
					SharedPreferences settings = getSharedPreferences("PREF1", MODE_PRIVATE);
			    	SharedPreferences.Editor prefs = settings.edit();
			    	prefs.putString("programname",N1);	    
			    	prefs.putInt("nvalue", NoOfEx);				    	 					    
			    	prefs.putInt("esize", 0);
			    	// commit writes synchronously before returning; its boolean result is not
			    	// checked.
			    	prefs.commit();	
				}
		    	});
		    // Play for slot 2; same branching and extra keys as slot 1, using the slot-2 fields.
		    Pl2.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if (check1.isChecked()) {	            	
	            	Intent StartWO = new Intent(Create_Mode.this,CustomModeSp.class);	
	    			StartWO.putStringArrayListExtra("eee", Exercise2);            
	    			StartWO.putExtra("nnn",NoOfEx2);
	    			StartWO.putExtra("rrr", Reps2);
	    			StartWO.putExtra("timer", TimeRep2);
	    			StartWO.putExtra("pics", ExPics2);	            			              			          			
	    			startActivity(StartWO);  
	    			finish();
	            	}
	            	else { 	
	    		      Intent StartWO = new Intent(Create_Mode.this,CustomMode.class);	
	    		      StartWO.putStringArrayListExtra("eee", Exercise2);            
	    		      StartWO.putExtra("nnn",NoOfEx2);
	    		      StartWO.putExtra("rrr", Reps2);
	    		      StartWO.putExtra("timer", TimeRep2);
	    		      StartWO.putExtra("pics", ExPics2);	            			              			          			
	    		      startActivity(StartWO);
	    		      finish();
	            	}
	            }
	        });
		    // Set for slot 2; Guide=2 tells CheckGuide on the return launch to fill slot 2.
		    Set2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				Guide =2;				
				Intent Settings = new Intent(Create_Mode.this, Create_Settings.class);
				Settings.putStringArrayListExtra("eee", Exercise2);            
    			Settings.putExtra("nnn",NoOfEx2);
    			Settings.putExtra("rrr", Reps2);
    			Settings.putExtra("timer", TimeRep2);
    			Settings.putExtra("pics", ExPics2);	
    			Settings.putExtra("name",N2);
    			Settings.putExtra("gui", Guide);         					
    			startActivity(Settings);
    			finish();
				}
			    	});
		    // Delete for slot 2; the same reset as slot 1, written to PREF2.
		    Del2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Exercise2 = new  ArrayList<String>();
					Reps2 = new ArrayList<Integer>();
				    TimeRep2 = new ArrayList<Integer>();
				    ExPics2 = new ArrayList<Integer>();
				    NoOfEx2=0;	
				    N2="Empty";
				    Name2.setText(N2);
				    Pl2.setEnabled(false);
					SharedPreferences settings = getSharedPreferences("PREF2", MODE_PRIVATE);
			    	SharedPreferences.Editor prefs = settings.edit();
			    	prefs.putString("programname",N2);	    
			    	prefs.putInt("nvalue", NoOfEx2);				    	 					    
			    	prefs.putInt("esize", 0);
			    	prefs.commit();	
				}
		    	});
		    // Play for slot 3, using the slot-3 fields.
		    Pl3.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if (check1.isChecked()) {	            	
	            				Intent StartWO = new Intent(Create_Mode.this,CustomModeSp.class);	
	            				StartWO.putStringArrayListExtra("eee", Exercise3);            
	            				StartWO.putExtra("nnn",NoOfEx3);
	            				StartWO.putExtra("rrr", Reps3);
	            				StartWO.putExtra("timer", TimeRep3);
	            				StartWO.putExtra("pics", ExPics3);	            			              			          			
	            				startActivity(StartWO);  
	            				finish();
	            	}
	            	else {
		            Intent StartWO = new Intent(Create_Mode.this,CustomMode.class);	
		            StartWO.putStringArrayListExtra("eee", Exercise3);            
		            StartWO.putExtra("nnn",NoOfEx3);
		            StartWO.putExtra("rrr", Reps3);
		            StartWO.putExtra("timer", TimeRep3);
		            StartWO.putExtra("pics", ExPics3);	            			              			          			
		            startActivity(StartWO);
		            finish();
	            	}
	            }
	        });		    
		    // Set for slot 3, tagged with Guide=3.
		    Set3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				Guide =3;			
				Intent Settings = new Intent(Create_Mode.this, Create_Settings.class);
				Settings.putStringArrayListExtra("eee", Exercise3);            
    			Settings.putExtra("nnn",NoOfEx3);
    			Settings.putExtra("rrr", Reps3);
    			Settings.putExtra("timer", TimeRep3);
    			Settings.putExtra("pics", ExPics3);
    			Settings.putExtra("name",N3);	
    			Settings.putExtra("gui", Guide);          					
    			startActivity(Settings);
    			finish();
				}
			    	});
		    // Delete for slot 3, written to PREF3.
		    Del3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Exercise3 = new  ArrayList<String>();
					Reps3 = new ArrayList<Integer>();
				    TimeRep3 = new ArrayList<Integer>();
				    ExPics3 = new ArrayList<Integer>();
				    NoOfEx3=0;
				    N3="Empty";
				    Name3.setText(N3);
				    Pl3.setEnabled(false);
					SharedPreferences settings = getSharedPreferences("PREF3", MODE_PRIVATE);
			    	SharedPreferences.Editor prefs = settings.edit();
			    	prefs.putString("programname",N3);	    
			    	prefs.putInt("nvalue", NoOfEx3);				    	 					    
			    	prefs.putInt("esize", 0);
			    	prefs.commit();		    	
				}
		    	});
		    // Play for slot 4, using the slot-4 fields.
		    Pl4.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if (check1.isChecked()) {	            	
	            				Intent StartWO = new Intent(Create_Mode.this,CustomModeSp.class);	
	            				StartWO.putStringArrayListExtra("eee", Exercise4);            
	            				StartWO.putExtra("nnn",NoOfEx4);
	            				StartWO.putExtra("rrr", Reps4);
	            				StartWO.putExtra("timer", TimeRep4);
	            				StartWO.putExtra("pics", ExPics4);	            			              			          			
	            				startActivity(StartWO);  
	            				finish();
	            	}
	            	else {	            	
	            				Intent StartWO = new Intent(Create_Mode.this,CustomMode.class);	
	            				StartWO.putStringArrayListExtra("eee", Exercise4);            
	            				StartWO.putExtra("nnn",NoOfEx4);
	            				StartWO.putExtra("rrr", Reps4);
	            				StartWO.putExtra("timer", TimeRep4);
	            				StartWO.putExtra("pics", ExPics4);	            			              			          			
	            				startActivity(StartWO);  
	            				finish();
	            	}	            	
	            }
	        });
		    // Set for slot 4, tagged with Guide=4.
		    Set4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				Guide =4;				
				Intent Settings = new Intent(Create_Mode.this, Create_Settings.class);
				Settings.putStringArrayListExtra("eee", Exercise4);            
    			Settings.putExtra("nnn",NoOfEx4);
    			Settings.putExtra("rrr", Reps4);
    			Settings.putExtra("timer", TimeRep4);
    			Settings.putExtra("pics", ExPics4);	
    			Settings.putExtra("name",N4);
    			Settings.putExtra("gui", Guide);         					
    			startActivity(Settings);
    			finish();
				}
			    	});
		    // Delete for slot 4, written to PREF4.
		    Del4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Exercise4 = new  ArrayList<String>();
					Reps4 = new ArrayList<Integer>();
				    TimeRep4 = new ArrayList<Integer>();
				    ExPics4 = new ArrayList<Integer>();
				    NoOfEx4=0;	
				    N4="Empty";
				    Name4.setText(N4);
				    Pl4.setEnabled(false);				    
					SharedPreferences settings = getSharedPreferences("PREF4", MODE_PRIVATE);
			    	SharedPreferences.Editor prefs = settings.edit();
			    	prefs.putString("programname",N4);	    
			    	prefs.putInt("nvalue", NoOfEx4);				    	 					    
			    	prefs.putInt("esize", 0);
			    	prefs.commit();	
				}
		    	});
		    // Play for slot 5, using the slot-5 fields.
		    Pl5.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if (check1.isChecked()) {	            	
	            				Intent StartWO = new Intent(Create_Mode.this,CustomModeSp.class);	
	            				StartWO.putStringArrayListExtra("eee", Exercise5);            
	            				StartWO.putExtra("nnn",NoOfEx5);
	            				StartWO.putExtra("rrr", Reps5);
	            				StartWO.putExtra("timer", TimeRep5);
	            				StartWO.putExtra("pics", ExPics5);	            			              			          			
	            				startActivity(StartWO); 
	            				finish();
	            	}
	            	else {	            	
	            				Intent StartWO = new Intent(Create_Mode.this,CustomMode.class);	
	            				StartWO.putStringArrayListExtra("eee", Exercise5);            
	            				StartWO.putExtra("nnn",NoOfEx5);
	            				StartWO.putExtra("rrr", Reps5);
	            				StartWO.putExtra("timer", TimeRep5);
	            				StartWO.putExtra("pics", ExPics5);	            			              			          			
	            				startActivity(StartWO);  
	            				finish();
	            	}
	            }
	        });			    
		    // Set for slot 5, tagged with Guide=5.
		    Set5.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				Guide =5;				
				Intent Settings = new Intent(Create_Mode.this, Create_Settings.class);
				Settings.putStringArrayListExtra("eee", Exercise5);            
    			Settings.putExtra("nnn",NoOfEx5);
    			Settings.putExtra("rrr", Reps5);
    			Settings.putExtra("timer", TimeRep5);
    			Settings.putExtra("pics", ExPics5);	
    			Settings.putExtra("name",N5);
    			Settings.putExtra("gui", Guide);         					
    			startActivity(Settings);		
    			finish();
				}
			    	});
		    // Delete for slot 5, written to PREF5.
		    Del5.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Exercise5 = new  ArrayList<String>();
					Reps5 = new ArrayList<Integer>();
				    TimeRep5 = new ArrayList<Integer>();
				    ExPics5 = new ArrayList<Integer>();
				    NoOfEx5=0;	
				    N5="Empty";
				    Name5.setText(N5);
				    Pl5.setEnabled(false);
					SharedPreferences settings = getSharedPreferences("PREF5", MODE_PRIVATE);
			    	SharedPreferences.Editor prefs = settings.edit();
			    	prefs.putString("programname",N5);	    
			    	prefs.putInt("nvalue", NoOfEx5);				    	 					    
			    	prefs.putInt("esize", 0);
			    	prefs.commit();			    	
				}
		    	});
	    }
	/**
	 * Only WO1 is made visible, whatever the slot data holds.
	 */
	private void CheckSlots() {		
		  WO1.setVisibility(View.VISIBLE);
		  		  
	}
	
	/**
	 * Replaces the one slot named by Guide with the lists, count and name from the launching
	 * intent's extras. It is called only when those extras are non-null. A Guide outside 1 to 5
	 * matches no branch and changes nothing. The replaced slot is not saved here; its preference
	 * file keeps the earlier data.
	 */
	private void CheckGuide()
	{
		// The intent is read again here rather than passed in from onCreate; both reads see the
		// same extras.
		Intent retrieveintent=getIntent();
		Bundle b = retrieveintent.getExtras();
		// Only the branch equal to Guide runs; for example, Guide=3 replaces Exercise3, Reps3,
		// TimeRep3, ExPics3, NoOfEx3 and N3, and slots 1, 2, 4 and 5 keep what LoadData read. A
		// missing list key yields null and a missing "nnn" yields 0.
		if (Guide==1) {Exercise = b.getStringArrayList("eee");            
		  			   Reps = b.getIntegerArrayList("rrr");
		  			   TimeRep = b.getIntegerArrayList("timer");
					   ExPics = b.getIntegerArrayList("pics");
	      			   NoOfEx = b.getInt("nnn");
	      			   N1 = b.getString("name");
		               }
		
		if (Guide==2) {Exercise2 = b.getStringArrayList("eee");            
	      			   Reps2 = b.getIntegerArrayList("rrr");
		  			   TimeRep2 = b.getIntegerArrayList("timer");
					   ExPics2 = b.getIntegerArrayList("pics");
	      			   NoOfEx2 = b.getInt("nnn");
	      			   N2 = b.getString("name");
		              }
		if (Guide==3) {Exercise3 = b.getStringArrayList("eee");            
	      			   Reps3 = b.getIntegerArrayList("rrr");
		  			   TimeRep3 = b.getIntegerArrayList("timer");
					   ExPics3 = b.getIntegerArrayList("pics");
	      			   NoOfEx3 = b.getInt("nnn");
	      			   N3 = b.getString("name");
		               }
		if (Guide==4) {Exercise4 = b.getStringArrayList("eee");            
	      			   Reps4 = b.getIntegerArrayList("rrr");
		  			   TimeRep4 = b.getIntegerArrayList("timer");
					   ExPics4 = b.getIntegerArrayList("pics");
	      			   NoOfEx4 = b.getInt("nnn");
	      			   N4 = b.getString("name");
		               }      
		if (Guide==5) {Exercise5 = b.getStringArrayList("eee");            
      			   Reps5 = b.getIntegerArrayList("rrr");
	   			   TimeRep5 = b.getIntegerArrayList("timer");
				   ExPics5 = b.getIntegerArrayList("pics");
      			   NoOfEx5 = b.getInt("nnn");
      			   N5 = b.getString("name");
	               }		
	
	}
	
	/**
	 * Each Play button is enabled only when its count is at least 1; for example, a slot with
	 * "nvalue" 0 but "esize" 3 keeps Play disabled even though its lists hold three entries.
	 */
	private void CheckPlayEnabled(){		
		if (NoOfEx>0){Pl1.setEnabled(true);}
		else {Pl1.setEnabled(false);}	
		if (NoOfEx2>0){Pl2.setEnabled(true);}
		else {Pl2.setEnabled(false);}	
		if (NoOfEx3>0){Pl3.setEnabled(true);}
		else {Pl3.setEnabled(false);}	
		if (NoOfEx4>0){Pl4.setEnabled(true);}
		else {Pl4.setEnabled(false);}	
		if (NoOfEx5>0){Pl5.setEnabled(true);}
		else {Pl5.setEnabled(false);}			
	}	
	
	/**
	 * Reads each slot from its own private preference file, PREF1 to PREF5. The keys used are
	 * "programname", with a default of "SlotN"; "nvalue", with a default of 0; "esize", the stored
	 * list length; and the indexed keys "asd-i", "asdd-i", "add-i" and "tadd-i" for name, reps,
	 * picture and timer.
	 */
	private void LoadData(){
		// One loop index is shared by every loop in all five slots; each loop resets it to 0.
		int i;
		SharedPreferences prefs = getSharedPreferences("PREF1", MODE_PRIVATE);
		// Slot 1 is read from PREF1; a file that was never written yields "Slot1", a count of 0
		// and no list entries.
		N1 =prefs.getString("programname", "Slot1");
		NoOfEx = prefs.getInt("nvalue", 0);	
		int ExSize = prefs.getInt("esize", 0);
		// A missing "asd-i" key adds null, so Exercise still grows to exactly esize entries.
		for(i=0;i<ExSize;i++) 
			Exercise.add(prefs.getString("asd-" + i, null)); 
		
		for(i=0;i<ExSize;i++) 
			Reps.add(prefs.getInt("asdd-" + i,i));
		
		for(i=0;i<ExSize;i++) 
			ExPics.add(prefs.getInt("add-" + i,i));
		
		for(i=0;i<ExSize;i++) 
			TimeRep.add(prefs.getInt("tadd-" + i,i));
		
	    // This text is set again in onCreate after CheckGuide, which may change N1.
	    Name1.setText(N1);
	    // Slots 2 to 5 repeat the slot 1 steps, each with its own preference file and its own
	    // lists.
	    SharedPreferences prefs2 = getSharedPreferences("PREF2", MODE_PRIVATE);
	    N2 =prefs2.getString("programname", "Slot2");
	    NoOfEx2 = prefs2.getInt("nvalue", 0);	
		int ExSize2 = prefs2.getInt("esize", 0);
		for(i=0;i<ExSize2;i++) 
			Exercise2.add(prefs2.getString("asd-" + i, null)); 
		
		for(i=0;i<ExSize2;i++) 
			Reps2.add(prefs2.getInt("asdd-" + i,i));
		
		for(i=0;i<ExSize2;i++) 
			ExPics2.add(prefs2.getInt("add-" + i,i));
		
		for(i=0;i<ExSize2;i++) 
			TimeRep2.add(prefs2.getInt("tadd-" + i,i));
		
	    Name2.setText(N2);
	    SharedPreferences prefs3 = getSharedPreferences("PREF3", MODE_PRIVATE);
	    N3 =prefs3.getString("programname", "Slot3");
	    NoOfEx3 = prefs3.getInt("nvalue", 0);	
		int ExSize3 = prefs3.getInt("esize", 0);
		for(i=0;i<ExSize3;i++) 
			Exercise3.add(prefs3.getString("asd-" + i, null)); 
		
		for(i=0;i<ExSize3;i++) 
			Reps3.add(prefs3.getInt("asdd-" + i,i));
		
		for(i=0;i<ExSize3;i++) 
			ExPics3.add(prefs3.getInt("add-" + i,i));
		
		for(i=0;i<ExSize3;i++) 
			TimeRep3.add(prefs3.getInt("tadd-" + i,i));
		
	    Name3.setText(N3);
	    SharedPreferences prefs4 = getSharedPreferences("PREF4", MODE_PRIVATE);
	    N4 =prefs4.getString("programname", "Slot4");
	    NoOfEx4 = prefs4.getInt("nvalue", 0);
		int ExSize4 = prefs4.getInt("esize", 0);
		for(i=0;i<ExSize4;i++) 
			Exercise4.add(prefs4.getString("asd-" + i, null)); 
		
		for(i=0;i<ExSize4;i++) 
			Reps4.add(prefs4.getInt("asdd-" + i,i));
		
		for(i=0;i<ExSize4;i++) 
			ExPics4.add(prefs4.getInt("add-" + i,i));
		
		for(i=0;i<ExSize4;i++) 
			TimeRep4.add(prefs4.getInt("tadd-" + i,i));
		
	    Name4.setText(N4);
	    SharedPreferences prefs5 = getSharedPreferences("PREF5", MODE_PRIVATE);
	    N5 =prefs5.getString("programname", "Slot5");
	    NoOfEx5 = prefs5.getInt("nvalue", 0);	
		int ExSize5 = prefs5.getInt("esize", 0);
		for(i=0;i<ExSize5;i++) 
			Exercise5.add(prefs5.getString("asd-" + i, null)); 
		
		for(i=0;i<ExSize5;i++) 
			Reps5.add(prefs5.getInt("asdd-" + i,i));
		
		for(i=0;i<ExSize5;i++) 
			ExPics5.add(prefs5.getInt("add-" + i,i));
		
		for(i=0;i<ExSize5;i++) 
			TimeRep5.add(prefs5.getInt("tadd-" + i,i));
		
	    Name5.setText(N5);
	}
	/**
	 * The Back key ends the screen the same way as the on-screen Back button, with nothing saved.
	 */
	@Override
	public void onBackPressed() {     
	        finish();
	}
}
