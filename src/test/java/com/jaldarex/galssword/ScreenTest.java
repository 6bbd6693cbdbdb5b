/*
 * Base of the screen tests, run under Robolectric. A screen is built through the whole path from
 * create to resume, the intents it starts are read back one by one, and it is left paused, stopped
 * and destroyed, so each test walks screens in the order the app does. prefs is the store that the
 * tests seed before a screen starts and read after it is left.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What every screen test repeats: the sounds registered with the host, a screen started with an
 * intent, and the move on to the screen that it starts, as Android makes it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	/**
	 * Each sound then reports a length of 1000 ms and prepares with no delay.
	 */
	@Before
	public void registerSounds() {
		// Robolectric has no audio decoder: it plays the game's sounds once they are registered.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GalsSwordPref", Context.MODE_PRIVATE);
	}

	/**
	 * setup() takes the screen through create, start and resume, and makes it visible.
	 */
	static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static Intent intent(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen);
	}

	static <T extends Activity> ActivityController<T> start(Class<T> screen) {
		return start(screen, intent(screen));
	}

	/** The intent of the screen that this one started, or null. */
	static Intent started(ActivityController<?> screen) {
		// Each call removes the intent it returns, so repeated calls walk through every screen
		// started and then give null.
		return shadowOf(screen.get()).getNextStartedActivity();
	}

	/** Leaves the screen as Android does once it has started another: paused, then destroyed. */
	static void leave(ActivityController<?> screen) {
		// Runs the main looper's queued work first, so anything a click posted happens before the
		// screen pauses.
		shadowOf(Looper.getMainLooper()).idle();
		screen.pause().stop().destroy();
	}

	/** Starts the screen that this one started, with its intent, after this one is left. */
	static ActivityController<? extends Activity> next(ActivityController<?> screen) throws Exception {
		// Taken before leave, so the intent is the one the click queued.
		Intent intent = started(screen);
		assertNotNull("no screen was started", intent);
		leave(screen);
		return start(intent);
	}

	/** Starts the screen that an intent names, with that intent. */
	static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Asserts that every button below the view shows in the window at the height it asks for. */
	static void assertButtonsShow(View view) {
		// Children are checked first, so every button under the root is reached.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				assertButtonsShow(((ViewGroup) view).getChildAt(i));
		if (!(view instanceof Button))
			return;
		String name = view.getResources().getResourceEntryName(view.getId());
		Rect shown = new Rect();
		assertTrue(name + " is out of the window", view.getGlobalVisibleRect(shown));
		// Measured at its real width with no height limit, the button reports the full height it
		// wants.
		view.measure(MeasureSpec.makeMeasureSpec(view.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
		// A smaller visible height means the window cuts the button.
		assertEquals(name + " is cut", view.getMeasuredHeight(), shown.height());
	}

	static String text(ActivityController<?> screen, int id) {
		return ((TextView) screen.get().findViewById(id)).getText().toString();
	}

	/** The picture resource that an ImageView shows. */
	static int shown(ImageView view) {
		// The resource id the drawable was loaded from; the comparisons with R.drawable ids rely
		// on it.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
