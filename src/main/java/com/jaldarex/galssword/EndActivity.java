/*
 * Shows the closing screen with a banner ad and one button back to TitleActivity. Whenever the
 * screen is paused, it resets the saved map and position to 1 in the shared preference file and
 * then finishes. Because any pause ends the screen, leaving it by any route means the next session
 * starts from the first map.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class EndActivity extends Activity{
	
	/**
	 * Key names in the shared preference file; COMMON_PREFERENCE is the name of the file that
	 * onPause opens.
	 */
	public static final String COIN = "coin";
	public static final String STR = "str";
	public static final String DEX = "dex";
	public static final String LUCK = "luck";
	public static final String HP = "hp";
	public static final String EXP = "exp";
	public static final String LEVEL = "level";
	public static final String NAME = "Name";
	public static final String COMMON_PREFERENCE = "GalsSwordPref";

	public EndActivity(){
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_end);
		
		final Activity activity = this;
		AdView adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button btn01 = (Button) findViewById(R.id.button01);
		
		btn01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, TitleActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				finish();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The decor view is the root of this window's view tree, so RecycleUtils.recursiveRecycle
		// is handed the whole screen.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
	}
	
	@Override
	protected void onPause() {		
		SharedPreferences settings = getSharedPreferences(COMMON_PREFERENCE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		// Reset the player to the start of the first map
		editor.putInt("map", 1);
		editor.putInt("position", 1);
		// commit writes synchronously, so the reset is stored before finish runs.
		editor.commit();
		super.onPause();
		finish();
	}
}
