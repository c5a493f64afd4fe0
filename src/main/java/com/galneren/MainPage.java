/*
 * Runs the start screen of a workout app: two spinners pick a routine and a difficulty, and a
 * start button launches a workout screen with that routine's data. Picking a routine fills three
 * parallel, same-length lists: exercise names, one timing value per exercise (RepLength), and one
 * drawable ID per exercise (imageHolder). Picking a difficulty only stores 1, 2 or 3. On start,
 * the button handler picks a rep-count array from RoutineNumber and Difficulty. It puts the four
 * arrays into an Intent for either MainActivityTimer or MainActivity, depending on the checkbox,
 * and then closes this screen.
 */
package com.galneren;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * State lives in fields because it passes between three listeners. The routine spinner writes the
 * session list, RepLength, imageHolder and RoutineNumber, the difficulty spinner writes
 * Difficulty, and the start button reads all of them.
 */
public class MainPage extends Activity {

    private Button withTimer;
    private CheckBox check1;
    private ArrayList<String> Cardio1Ex, Core1Ex, Core2Ex, CoreMix, CoreChallenge, Endurance, DirectI, CoreBasics1, CoreBasics2;
    /**
     * RepLength holds one timing value per exercise of the chosen routine, at the same index as
     * the exercise name. CoreDifficulty holds one rep count per exercise and is rebuilt on every
     * start click.
     */
    private int[] Cardio1Pics, CoreMixDiff, CoreChallengeDiff, Cardio1Rep, CoreDifficulty, CoreBasicsDiff, CoreBasics2Diff, RepLength;
    private ArrayList<String> Cardio1Desc, Core1Desc, Core2Desc, CoreChallengeDes, CoreMixDes, CoreBasics2Des;
    /**
     * RoutineNumber is the routine spinner's position (0 to 5) and decides which session list and
     * rep table the start button uses. Difficulty is 1 to 3, which is the difficulty spinner's
     * position plus one.
     */
    private int RoutineNumber, RoutineTime, Difficulty;
    /**
     * Drawable resource IDs for the chosen routine, one per exercise and in the same order as the
     * session list, so index i names, times and pictures the same exercise.
     */
    private ArrayList<Integer> imageHolder;
    private ImageButton BList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen window flag is set only on API levels below Jelly Bean, and before
        // setContentView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.mainscreen);
        // Default difficulty, so a start click that comes before any difficulty selection still
        // matches one of the three rep tables.
        Difficulty=1;
        check1= (CheckBox) findViewById(R.id.checkBox1);

        // The font loads from the app's assets folder under this exact file name. It is applied to
        // the exit and start buttons at the end of onCreate.
        Typeface type = Typeface.createFromAsset(getAssets(),"Prototype.ttf");
        Button ExitApp= (Button) findViewById(R.id.button1);

        // The exit button only finishes this activity and launches nothing.
        ExitApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        Spinner spinner= (Spinner) findViewById(R.id.spinner1);
        // Each selection rebuilds the data for one routine from scratch. It replaces RepLength and
        // imageHolder, so they always describe the routine picked most recently, whichever routine
        // that is.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                switch(position){
                    // Core Basics 1 has seven exercises. The name list, RepLength and imageHolder
                    // must stay index-aligned, so adding or removing an exercise means changing
                    // all three here. It also means changing the matching rep tables in both
                    // branches of the start handler.
                    case 0:
                        RoutineNumber=0;
                        CoreBasics1= new ArrayList<String>();
                        CoreBasics1.add("Crunches");
                        CoreBasics1.add("Flutter Kicks");
                        CoreBasics1.add("Arm Planks Secs");
                        CoreBasics1.add("Crunches");
                        CoreBasics1.add("Leg Raises");
                        CoreBasics1.add("Leg Extensions");
                        CoreBasics1.add("Crunches");
                        // One entry per exercise above. For example, entry 1 (1400) goes with
                        // "Flutter Kicks" and the flutter drawable. The receiving activity reads
                        // these values under the "reptime" key.
                        RepLength=new int[]{4000, 1400, 1000, 4000, 4200, 3700, 4000};
                        // A new list is built on every selection, so picking routines in turn
                        // never appends one routine's pictures to another's.
                        imageHolder = new ArrayList<Integer>();
                        imageHolder.add(R.drawable.crunch);
                        imageHolder.add(R.drawable.flutter);
                        imageHolder.add(R.drawable.armplank);
                        imageHolder.add(R.drawable.crunch);
                        imageHolder.add(R.drawable.legraise);
                        imageHolder.add(R.drawable.legextension);
                        imageHolder.add(R.drawable.crunch);
                        break;
                    case 1:
                        // Core Basics 2 holds seven exercises. Push Ups reuse 3500 and Crunches
                        // reuse 4000, the same timing values they have in the other routines.
                        RoutineNumber=1;
                        CoreBasics2= new ArrayList<String>();
                        CoreBasics2.add("Push Ups"); CoreBasics2.add("Crunches");
                        CoreBasics2.add("Leg Raises"); CoreBasics2.add("Push Ups");
                        CoreBasics2.add("Flutter Kicks");
                        CoreBasics2.add("Leg Extensions"); CoreBasics2.add("Crunches");
                        RepLength=new int[]{3500, 4000, 4200, 3500, 1400, 3700, 4000};
                        imageHolder = new ArrayList<Integer>();
                        imageHolder.add(R.drawable.pushup);
                        imageHolder.add(R.drawable.crunch);
                        imageHolder.add(R.drawable.legraise);
                        imageHolder.add(R.drawable.pushup);
                        imageHolder.add(R.drawable.flutter);
                        imageHolder.add(R.drawable.legextension);
                        imageHolder.add(R.drawable.crunch);
                        break;
                    case 2:
                        // Core Mix holds seven exercises. Mountain Climbers take 1050 here, the
                        // same value used in the Core Challenge and Endurance routines.
                        RoutineNumber=2;
                        CoreMix= new ArrayList<String>();
                        CoreMix.add("Crunches");CoreMix.add("Flutter Kicks");CoreMix.add("Arm Plank");
                        CoreMix.add("Hip Bridges");CoreMix.add("Mountain Climbers");
                        CoreMix.add("Leg Raises");CoreMix.add("Crunches");
                        RepLength=new int[]{4000, 1400, 1000, 3750, 1050, 4200, 4000};
                        imageHolder = new ArrayList<Integer>();
                        imageHolder.add(R.drawable.crunch);
                        imageHolder.add(R.drawable.flutter);
                        imageHolder.add(R.drawable.armplank);
                        imageHolder.add(R.drawable.hipbridge);
                        imageHolder.add(R.drawable.mountain);
                        imageHolder.add(R.drawable.legraise);
                        imageHolder.add(R.drawable.crunch);
                        break;
                    // Core Challenge is the longest routine, with twelve exercises. Its RepLength
                    // and imageHolder each have twelve entries, and so does every Core Challenge
                    // rep table in the start handler.
                    case 3:
                        RoutineNumber=3;
                        CoreChallenge= new ArrayList<String>();
                        CoreChallenge.add("Situps");CoreChallenge.add("Leg Extensions");
                        CoreChallenge.add("Twists");CoreChallenge.add("Arm Plank");
                        CoreChallenge.add("Situps");CoreChallenge.add("Leg Extensions");
                        CoreChallenge.add("Twists");CoreChallenge.add("Push Ups");
                        CoreChallenge.add("Situps");CoreChallenge.add("Leg Extensions");
                        CoreChallenge.add("Twists");CoreChallenge.add("Mountain Climbers");
                        RepLength=new int[]{3500, 3700, 1400, 1000, 3500, 3700, 1400, 3500, 3500, 3700, 1400, 1050};
                        imageHolder = new ArrayList<Integer>();
                        imageHolder.add(R.drawable.situps);
                        imageHolder.add(R.drawable.legextension);
                        imageHolder.add(R.drawable.twist);
                        imageHolder.add(R.drawable.armplank);
                        imageHolder.add(R.drawable.situps);
                        imageHolder.add(R.drawable.legextension);
                        imageHolder.add(R.drawable.twist);
                        imageHolder.add(R.drawable.pushup);
                        imageHolder.add(R.drawable.situps);
                        imageHolder.add(R.drawable.legextension);
                        imageHolder.add(R.drawable.twist);
                        imageHolder.add(R.drawable.mountain);
                        break;
                    case 4:
                        // Endurance holds nine exercises: Mountain Climbers at positions 0, 4 and
                        // 8 separate two four-exercise blocks.
                        RoutineNumber=4;
                        Endurance = new ArrayList<String>();
                        Endurance.add("Mountain Climbers");Endurance.add("Crunches");
                        Endurance.add("Flutter Kicks");Endurance.add("Push Ups");
                        Endurance.add("Mountain Climbers");Endurance.add("Crunches");
                        Endurance.add("Leg Raises");Endurance.add("Push Ups");
                        Endurance.add("Mountain Climbers");
                        RepLength=new int[]{1050, 4000, 1400, 3500, 1050, 4000, 4200, 3500, 1050};
                        imageHolder = new ArrayList<Integer>();
                        imageHolder.add(R.drawable.mountain);
                        imageHolder.add(R.drawable.crunch);
                        imageHolder.add(R.drawable.flutter);
                        imageHolder.add(R.drawable.pushup);
                        imageHolder.add(R.drawable.mountain);
                        imageHolder.add(R.drawable.crunch);
                        imageHolder.add(R.drawable.legraise);
                        imageHolder.add(R.drawable.pushup);
                        imageHolder.add(R.drawable.mountain);
                        break;
                    case 5:
                        // This routine repeats the Situps, Leg Extensions, Twists triple three
                        // times, giving nine entries whose timing values repeat with period three.
                        RoutineNumber=5;
                        DirectI= new ArrayList<String>();
                        DirectI.add("Situps");DirectI.add("Leg Extensions");DirectI.add("Twists");
                        DirectI.add("Situps");DirectI.add("Leg Extensions");DirectI.add("Twists");
                        DirectI.add("Situps");DirectI.add("Leg Extensions");DirectI.add("Twists");
                        RepLength=new int[]{3500, 3700, 1400, 3500, 3700, 1400, 3500, 3700, 1400};
                        imageHolder = new ArrayList<Integer>();
                        imageHolder.add(R.drawable.situps);
                        imageHolder.add(R.drawable.legextension);
                        imageHolder.add(R.drawable.twist);
                        imageHolder.add(R.drawable.situps);
                        imageHolder.add(R.drawable.legextension);
                        imageHolder.add(R.drawable.twist);
                        imageHolder.add(R.drawable.situps);
                        imageHolder.add(R.drawable.legextension);
                        imageHolder.add(R.drawable.twist);
                        break;
                }
            }
            // With no selection, only RoutineNumber is reset to 0. The lists and RepLength keep
            // whatever the last selection stored.
            @Override
            public void onNothingSelected(AdapterView<?> parent){
                RoutineNumber=0;
            }
        });
        Spinner spinDiff= (Spinner) findViewById(R.id.spinner2);
        // Maps spinner positions 0, 1 and 2 to Difficulty 1, 2 and 3. That is the only range the
        // start handler's rep tables test for.
        spinDiff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch(position){
                    case 0:
                        Difficulty=1;
                        break;
                    case 1:
                        Difficulty=2;
                        break;
                    case 2:
                        Difficulty=3;
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Difficulty=1;
            }
        });
        Button startworkout=(Button) findViewById(R.id.startbutton);
        // The handler builds one Intent, fills it for the current routine and difficulty, starts
        // it, and then finishes this activity. Each RoutineNumber from 0 to 5 matches exactly one
        // of the six blocks in each branch.
        startworkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox chooses the target screen: MainActivityTimer when checked,
                // MainActivity otherwise. Both branches hold identical rep tables and extras, so
                // any change to a routine must be made in both.
                if(check1.isChecked()){
                Intent Workout = new Intent(v.getContext(), MainActivityTimer.class);
                 //We will go to Core Basics 1
                 if(RoutineNumber==0){
                     if(Difficulty==1){CoreDifficulty=new int[]{10, 15, 15, 10, 10, 10, 10};}
                     if(Difficulty==2){CoreDifficulty=new int[]{15, 20, 20, 15, 12, 15, 15};}
                     if(Difficulty==3){CoreDifficulty=new int[]{20, 30, 30, 20, 20, 20, 20};}
                     // These four extra keys are the contract with the receiving activity: "Reps"
                     // (int[] rep counts), "reptime" (int[] RepLength), "session" (exercise names)
                     // and "pictures" (drawable IDs). All four are index-aligned arrays of the
                     // same length.
                     Workout.putExtra("Reps", CoreDifficulty);
                     Workout.putExtra("reptime", RepLength);
                     Workout.putStringArrayListExtra("session", CoreBasics1);
                     Workout.putIntegerArrayListExtra("pictures", imageHolder);
                     startActivity(Workout);
                 }
                 //We will go to Core Basics 2
                 if(RoutineNumber==1){
                     // In this table index 4 ("Flutter Kicks") gets the highest count at
                     // difficulties 1 and 2. At difficulty 3, index 5 ("Leg Extensions") matches
                     // it at 40.
                     if(Difficulty==1){CoreDifficulty=new int[]{10, 10, 10, 10, 15, 10, 10};}
                     if(Difficulty==2){CoreDifficulty=new int[]{15, 15, 15, 15, 30, 15, 15};}
                     if(Difficulty==3){CoreDifficulty=new int[]{20, 20, 20, 20, 40, 40, 20};}
                     Workout.putExtra("Reps", CoreDifficulty);
                     Workout.putExtra("reptime", RepLength);
                     Workout.putStringArrayListExtra("session", CoreBasics2);
                     Workout.putIntegerArrayListExtra("pictures", imageHolder);
                     startActivity(Workout);
                 }
                 //We will go to Core Mix
                 if(RoutineNumber==2){
                     // Index 4 is "Mountain Climbers", whose counts (25, 50, 60) run well above
                     // the other exercises at each level.
                     if(Difficulty==1){CoreDifficulty=new int[]{10, 15, 15, 10, 25, 10, 10};}
                     if(Difficulty==2){CoreDifficulty=new int[]{15, 30, 25, 15, 50, 15, 15};}
                     if(Difficulty==3){CoreDifficulty=new int[]{20, 40, 30, 20, 60, 20, 20};}
                     Workout.putExtra("Reps", CoreDifficulty);
                     Workout.putExtra("reptime", RepLength);
                     Workout.putStringArrayListExtra("session", CoreMix);
                     Workout.putIntegerArrayListExtra("pictures", imageHolder);
                     startActivity(Workout);
                 }
                 //We will go to Core Challenge
                 if (RoutineNumber == 3) {
                     // Twelve counts, matching Core Challenge's twelve exercises. At Difficulty 2,
                     // index 11 ("Mountain Climbers", reptime 1050) gets 50 reps, while each
                     // "Twists" entry at indexes 2, 6 and 10 gets 15.
                     if(Difficulty==1){CoreDifficulty=new int[]{20, 20, 10, 20, 20, 20, 10, 10, 20, 20, 10, 25};}
                     if(Difficulty==2){CoreDifficulty=new int[]{30, 30, 15, 30, 30, 30, 15, 15, 30, 30, 15, 50};}
                     if(Difficulty==3){CoreDifficulty=new int[]{40, 40, 20, 45, 40, 40, 20, 20, 40, 40, 20, 60};}
                     Workout.putExtra("Reps", CoreDifficulty);
                     Workout.putExtra("reptime", RepLength);
                     Workout.putStringArrayListExtra("session", CoreChallenge);
                     Workout.putIntegerArrayListExtra("pictures", imageHolder);
                     startActivity(Workout);
                 }
                    if (RoutineNumber == 4) {
                        // The Mountain Climbers at indexes 0, 4 and 8 take the largest counts (25,
                        // 50, 60 by difficulty), and the rest take 10 to 40.
                        if(Difficulty==1){CoreDifficulty=new int[]{25, 10, 15, 10, 25, 10, 10, 10, 25};}
                        if(Difficulty==2){CoreDifficulty=new int[]{50, 15, 30, 15, 50, 15, 15, 15, 50};}
                        if(Difficulty==3){CoreDifficulty=new int[]{60, 20, 40, 20, 60, 20, 20, 20, 60};}
                        Workout.putExtra("Reps", CoreDifficulty);
                        Workout.putExtra("reptime", RepLength);
                        Workout.putStringArrayListExtra("session", Endurance);
                        Workout.putIntegerArrayListExtra("pictures", imageHolder);
                        startActivity(Workout);
                    }
                if (RoutineNumber == 5) {
                    // The counts follow the routine's period of three: at Difficulty 3, each
                    // Situps and each Leg Extensions gets 40 and each Twists gets 20.
                    if(Difficulty==1){CoreDifficulty=new int[]{20, 20, 10, 20, 20, 10, 20, 20, 10};}
                    if(Difficulty==2){CoreDifficulty=new int[]{30, 30, 15, 30, 30, 15, 30, 30, 15};}
                    if(Difficulty==3){CoreDifficulty=new int[]{40, 40, 20, 40, 40, 20, 40, 40, 20};}
                    Workout.putExtra("Reps", CoreDifficulty);
                    Workout.putExtra("reptime", RepLength);
                    Workout.putStringArrayListExtra("session", DirectI);
                    Workout.putIntegerArrayListExtra("pictures", imageHolder);
                    startActivity(Workout);
                }
                }else{
                    // The non-timer branch sends the same four extras with the same tables, but
                    // targets MainActivity.
                    Intent Workout = new Intent(v.getContext(), MainActivity.class);
                    //We will go to Core Basics 1
                    if(RoutineNumber==0){
                        if(Difficulty==1){CoreDifficulty=new int[]{10, 15, 15, 10, 10, 10, 10};}
                        if(Difficulty==2){CoreDifficulty=new int[]{15, 20, 20, 15, 12, 15, 15};}
                        if(Difficulty==3){CoreDifficulty=new int[]{20, 30, 30, 20, 20, 20, 20};}
                        Workout.putExtra("Reps", CoreDifficulty);
                        Workout.putExtra("reptime", RepLength);
                        Workout.putStringArrayListExtra("session", CoreBasics1);
                        Workout.putIntegerArrayListExtra("pictures", imageHolder);
                        startActivity(Workout);
                    }
                    //We will go to Core Basics 2
                    if(RoutineNumber==1){
                        if(Difficulty==1){CoreDifficulty=new int[]{10, 10, 10, 10, 15, 10, 10};}
                        if(Difficulty==2){CoreDifficulty=new int[]{15, 15, 15, 15, 30, 15, 15};}
                        if(Difficulty==3){CoreDifficulty=new int[]{20, 20, 20, 20, 40, 40, 20};}
                        Workout.putExtra("Reps", CoreDifficulty);
                        Workout.putExtra("reptime", RepLength);
                        Workout.putStringArrayListExtra("session", CoreBasics2);
                        Workout.putIntegerArrayListExtra("pictures", imageHolder);
                        startActivity(Workout);
                    }
                    //We will go to Core Mix
                    if(RoutineNumber==2){
                        if(Difficulty==1){CoreDifficulty=new int[]{10, 15, 15, 10, 25, 10, 10};}
                        if(Difficulty==2){CoreDifficulty=new int[]{15, 30, 25, 15, 50, 15, 15};}
                        if(Difficulty==3){CoreDifficulty=new int[]{20, 40, 30, 20, 60, 20, 20};}
                        Workout.putExtra("Reps", CoreDifficulty);
                        Workout.putExtra("reptime", RepLength);
                        Workout.putStringArrayListExtra("session", CoreMix);
                        Workout.putIntegerArrayListExtra("pictures", imageHolder);
                        startActivity(Workout);
                    }
                    //We will go to Core Challenge
                    if (RoutineNumber == 3) {
                        if(Difficulty==1){CoreDifficulty=new int[]{20, 20, 10, 20, 20, 20, 10, 10, 20, 20, 10, 25};}
                        if(Difficulty==2){CoreDifficulty=new int[]{30, 30, 15, 30, 30, 30, 15, 15, 30, 30, 15, 50};}
                        if(Difficulty==3){CoreDifficulty=new int[]{40, 40, 20, 45, 40, 40, 20, 20, 40, 40, 20, 60};}
                        Workout.putExtra("Reps", CoreDifficulty);
                        Workout.putExtra("reptime", RepLength);
                        Workout.putStringArrayListExtra("session", CoreChallenge);
                        Workout.putIntegerArrayListExtra("pictures", imageHolder);
                        startActivity(Workout);
                    }
                    if (RoutineNumber == 4) {
                        if(Difficulty==1){CoreDifficulty=new int[]{25, 10, 15, 10, 25, 10, 10, 10, 25};}
                        if(Difficulty==2){CoreDifficulty=new int[]{50, 15, 30, 15, 50, 15, 15, 15, 50};}
                        if(Difficulty==3){CoreDifficulty=new int[]{60, 20, 40, 20, 60, 20, 20, 20, 60};}
                        Workout.putExtra("Reps", CoreDifficulty);
                        Workout.putExtra("reptime", RepLength);
                        Workout.putStringArrayListExtra("session", Endurance);
                        Workout.putIntegerArrayListExtra("pictures", imageHolder);
                        startActivity(Workout);
                    }
                    if (RoutineNumber == 5) {
                        if(Difficulty==1){CoreDifficulty=new int[]{20, 20, 10, 20, 20, 10, 20, 20, 10};}
                        if(Difficulty==2){CoreDifficulty=new int[]{30, 30, 15, 30, 30, 15, 30, 30, 15};}
                        if(Difficulty==3){CoreDifficulty=new int[]{40, 40, 20, 40, 40, 20, 40, 40, 20};}
                        Workout.putExtra("Reps", CoreDifficulty);
                        Workout.putExtra("reptime", RepLength);
                        Workout.putStringArrayListExtra("session", DirectI);
                        Workout.putIntegerArrayListExtra("pictures", imageHolder);
                        startActivity(Workout);
                    }
                }
                // Closes this screen after the workout activity is launched, so Back from the
                // workout does not return here.
                finish();
                }
        });

        // The asset font is applied once, after both buttons have been looked up and given their
        // listeners.
        ExitApp.setTypeface(type);
        startworkout.setTypeface(type);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
