/*
 * Shows the game-over picture, a banner ad and a button to StartActivity. onResume reads the
 * hero's level from the shared preference file and picks how much HP to restore. onPause, which
 * follows onResume, writes that HP, sets position to 1 and then finishes the screen.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GameoverActivity extends Activity {

	public static final String COIN = "coin";
	public static final String STR = "str";
	public static final String DEX = "dex";
	public static final String LUCK = "luck";
	public static final String HP = "hp";
	public static final String EXP = "exp";
	public static final String LEVEL = "level";
	public static final String NAME = "Name";
	public static final String COMMON_PREFERENCE = "GalsSwordPref";
	
	/**
	 * Level read in onResume; it defaults to 1 when no level is stored.
	 */
	int recive_level;
	/**
	 * HP written in onPause; it stays 0 when the stored level is outside 1 to 5.
	 */
	int hero_re_hp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gameover);

		final Activity activity = this;
		AdView adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button btn01 = (Button) findViewById(R.id.button01);
		
		ImageView enemyView = (ImageView)findViewById(R.id.enemyView);
		enemyView.setImageResource(R.drawable.game_over);
		
		btn01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, StartActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences settings = getSharedPreferences(COMMON_PREFERENCE, Context.MODE_PRIVATE);
		// Each level from 1 to 5 restores 10 more HP than the one below it: level 1 gives 20,
		// level 3 gives 40 and level 5 gives 60.
		recive_level = settings.getInt(LEVEL,1);	
		
		// HP restored after a game over depends on the hero's level
		if (recive_level == 1)
			hero_re_hp = 20;
		else if (recive_level == 2)
			hero_re_hp = 30;
		else if (recive_level == 3)
			hero_re_hp = 40;
		else if (recive_level == 4)
			hero_re_hp = 50;
		else if (recive_level == 5)
			hero_re_hp = 60;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
	}

	@Override
	protected void onPause() {
		
		SharedPreferences settings = getSharedPreferences(COMMON_PREFERENCE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		editor.putInt("position", 1);
		// Overwrites the stored hp with the restored value; for a level outside 1 to 5 this stores
		// 0.
		editor.putInt(HP,hero_re_hp);
		editor.commit();
		super.onPause();
		finish();
	}

	
	
}
