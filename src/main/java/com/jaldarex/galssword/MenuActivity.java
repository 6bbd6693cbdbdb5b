/*
 * Main menu that routes its buttons to StartActivity, InfoActivity, OnlineRankActivity or
 * SetupActivity. Every route starts the target with the same zoom transition and then finishes the
 * menu. A pause also finishes it, so the menu never stays underneath the screen it opened.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MenuActivity extends Activity {
	public MenuActivity() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_menu);

		final Activity activity = this;

		Button btn01 = (Button) findViewById(R.id.button01);
		Button btn02 = (Button) findViewById(R.id.button02);
		Button btn03 = (Button) findViewById(R.id.button03);
		Button btn04 = (Button) findViewById(R.id.button04);
		Button btn05 = (Button) findViewById(R.id.button05);

		btn01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, StartActivity.class);
				startActivity(i);
				// overridePendingTransition must come directly after startActivity to apply to
				// that launch.
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				// Because the menu is finished here, a screen that returns to it must start it
				// again, as OnlineRankActivity does.
				finish();

			}
		});

		btn02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, InfoActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				finish();

			}
		});

		btn04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, OnlineRankActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				finish();

			}
		});
		
		btn05.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, SetupActivity.class);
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
		// Passes the root of this screen's view tree to RecycleUtils before requesting a garbage
		// collection.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
	}
}
