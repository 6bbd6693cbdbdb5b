/*
 * Shows the saved character sheet, reading each stat from the shared preference file into its
 * TextView. onCreate looks up the views once, and onResume fills them, so the sheet is reloaded
 * from storage each time the screen comes to the front. The button moves on to Map01Activity, and
 * any pause finishes the screen.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InfoActivity extends Activity{
	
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
	 * Found in onCreate and filled in onResume; onResume relies on onCreate having run first, or
	 * these would still be null.
	 */
	private TextView your_coin;
	private TextView your_dex;
	private TextView your_exp;
	private TextView your_hp;
	private TextView your_level;
	private TextView your_luck;
	private TextView your_name;
	private TextView your_str;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		
		final Activity activity = this;
		AdView adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		your_name = (TextView)findViewById(R.id.yourname);
		your_level = (TextView)findViewById(R.id.mylevel);
		your_hp = (TextView)findViewById(R.id.myhp);
		your_exp = (TextView)findViewById(R.id.myexp);
		your_str = (TextView)findViewById(R.id.mystr);
		your_coin = (TextView)findViewById(R.id.mycoin);
		your_dex = (TextView)findViewById(R.id.mydex);
		your_luck = (TextView)findViewById(R.id.myluck);
		
		Button btn01 = (Button) findViewById(R.id.button01);

		btn01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, Map01Activity.class);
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
		// A missing name shows as "You". A missing number below, including the level, shows as 0.
		String recive_Name = settings.getString(NAME, "You");
		your_name.setText(recive_Name);
		int recive_level = settings.getInt(LEVEL, 0);
		// Appending "" turns the int into text; passing the bare int to setText would make it be
		// read as a string resource id.
		your_level.setText(recive_level + "");
		int recive_hp = settings.getInt(HP,0);				
		your_hp.setText(recive_hp + "");				
		int recive_exp = settings.getInt(EXP,0);
		your_exp.setText(recive_exp + "");
		int recive_str = settings.getInt(STR,0);
		your_str.setText(recive_str + "");		
		int recive_coin = settings.getInt(COIN,0);
		your_coin.setText(recive_coin + "");
		int recive_luck = settings.getInt(LUCK,0);
		your_luck.setText(recive_luck + "");
		int recive_dex = settings.getInt(DEX,0);
		your_dex.setText(recive_dex + "");
		
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause keeps the screen off the back stack, so it is rebuilt and
		// reloaded the next time it opens.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
	}
}
