/*
 * Checks the screens whose buttons only move on: leadsTo starts a fresh screen, presses one button
 * and compares the class that the started intent names.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The screens that only lead on. */
public class MenuTest extends ScreenTest {

	/**
	 * Leaves the screen each time, so every call begins from a new instance.
	 */
	static void leadsTo(Class<? extends Activity> screen, int button, Class<? extends Activity> target) {
		ActivityController<? extends Activity> from = start(screen);
		from.get().findViewById(button).performClick();
		assertEquals(target.getName(), started(from).getComponent().getClassName());
		leave(from);
	}

	@Test
	public void menu() {
		// Menu buttons 1, 2, 4 and 5 open the start, info, ranking and setup screens.
		leadsTo(MenuActivity.class, R.id.button01, StartActivity.class);
		leadsTo(MenuActivity.class, R.id.button02, InfoActivity.class);
		leadsTo(MenuActivity.class, R.id.button04, OnlineRankActivity.class);
		leadsTo(MenuActivity.class, R.id.button05, SetupActivity.class);
		ActivityController<MenuActivity> menu = start(MenuActivity.class);
		// The menu's third button starts no screen.
		menu.get().findViewById(R.id.button03).performClick();
		assertNull(started(menu));
	}

	@Test
	public void setup() {
		// Setup's buttons lead to naming a new hero or back to the menu.
		leadsTo(SetupActivity.class, R.id.button01, NameActivity.class);
		leadsTo(SetupActivity.class, R.id.button02, MenuActivity.class);
	}

	@Test
	public void start() {
		leadsTo(StartActivity.class, R.id.button01, Map01Activity.class);
	}

	@Test
	public void onlineRank() {
		leadsTo(OnlineRankActivity.class, R.id.button01, MenuActivity.class);
	}
}
