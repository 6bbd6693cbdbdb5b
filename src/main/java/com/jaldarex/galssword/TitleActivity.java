/*
 * Title screen, the one the launcher opens: its button moves to the menu with a zoom transition
 * and finishes this screen, which also ends on any pause.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TitleActivity extends Activity{

	public TitleActivity(){
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title);
		
		final Activity activity = this;
		
		Button btn01 = (Button) findViewById(R.id.button01);
		
		btn01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, MenuActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				finish();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy so the pictures are dropped from every view the window held,
		// down to the ImageViews.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
	}
}
