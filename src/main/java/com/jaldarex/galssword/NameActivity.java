/*
 * Collects a name for a new character and, once it is submitted, writes the starting character to
 * the shared preference file. onResume fills the text box with any stored name. The submit button
 * rejects an empty name with a toast; otherwise it sets submitted and moves to StartActivity. The
 * following onPause sees submitted and stores the name, a numeric player id built when the object
 * was created, the starting stats, and map 1, position 1. Without a submit, onPause only finishes
 * the screen.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NameActivity extends Activity{

	int my_coin;
	int my_str;
	int my_dex;
	int my_luck;
	int my_hp;
	int my_exp;
	int my_weapon;
	int my_level;
	
	/**
	 * Five random digits from 0 to 9, fixed when the activity object is constructed.
	 */
	int random1 = (int)(Math.random()*10);
	int random2 = (int)(Math.random()*10);
	int random3 = (int)(Math.random()*10);
	int random4 = (int)(Math.random()*10);
	int random5 = (int)(Math.random()*10);
    	
	String rand1 = Integer.toString(random1);
	String rand2 = Integer.toString(random2);
	String rand3 = Integer.toString(random3);
	String rand4 = Integer.toString(random4);
	String rand5 = Integer.toString(random5);
	
	String randomSum=rand1+ rand2 + rand3 + rand4+ rand5;
	
	/**
	 * parseLong drops leading zeros: the digits 0, 3, 4, 0, 7 give "03407" and then 3407, so the
	 * suffix can be shorter than five digits.
	 */
	long randEnd = Long.parseLong(randomSum);
	
	long now = System.currentTimeMillis();
	Date date = new Date(now);
	
	/**
	 * Fourteen digits of date and time, to which the random suffix is appended as text.
	 */
	SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMddhhmmss");
	String persn1 = sdfNow.format(date);
	String persn2 = persn1+randEnd;
	
	// Player id: current timestamp followed by the random digits
	long persn = Long.parseLong(persn2);
	
	public static final String COMMON_PREFERENCE = "GalsSwordPref";
	public static final String NAME = "Name";
	
	// Set once a name is submitted: only then does leaving start the new hero.
	boolean submitted;
	
	
	public NameActivity(){
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_name);
		
		final Activity activity = this;
		AdView adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
				
		final EditText name = (EditText) findViewById(R.id.name); 
		
		Button btn01 = (Button) findViewById(R.id.info_submit);
		final CharSequence error01 = getString(R.string.error01);
		
		btn01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				// Only the exact empty string is rejected; a name made only of spaces passes.
				if (name.getText().toString().equals("")){
					Toast.makeText(NameActivity.this, error01, Toast.LENGTH_SHORT).show();
				}else{					
					submitted = true;
					Intent i = new Intent(activity, StartActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.fade);
					finish();
				}
			}
		});	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences settings = getSharedPreferences(COMMON_PREFERENCE, Context.MODE_PRIVATE);
		EditText name = (EditText) findViewById(R.id.name); 
		
		String recive_Name = settings.getString(NAME, "");
		name.setText(recive_Name);
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!submitted) {
			finish();
			return;
		}
		
		SharedPreferences settings = getSharedPreferences(COMMON_PREFERENCE, Context.MODE_PRIVATE);
		EditText name = (EditText) findViewById(R.id.name);
		SharedPreferences.Editor editor = settings.edit();
		
		// The name is read from the text box at pause time rather than at click time.
		editor.putString(NAME, name.getText().toString());
		
		editor.putLong("persn", persn);
		
		// Starting stats of a new character
		editor.putInt("hp", 20);
		editor.putInt("level", 1);
		editor.putInt("exp", 0);
		editor.putInt("coin", 0);
		editor.putInt("str", 2);
		editor.putInt("dex", 2);
		editor.putInt("luck", 2);
		editor.putInt("my_weapon1", 1);
		
		editor.putInt("map", 1);
		editor.putInt("position", 1);
		editor.putInt("enemy", 0);

		// All values go in one commit, so the new character is stored as a whole before the screen
		// finishes.
		editor.commit();
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
		
}
