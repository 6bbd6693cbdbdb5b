/*
 * Asks the package manager for the launch intent, as a launcher would, so the test follows the
 * manifest rather than a named class, then presses through to the menu.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The game's start here: the launcher screen, as the host starts it, opens the menu. */
public class LaunchTest extends ScreenTest {

	@Test
	public void launcherOpensTheMenu() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jaldarex.galssword");
		// The intent's component decides which class is started.
		ActivityController<? extends Activity> title = start(launch);
		assertEquals(TitleActivity.class, title.get().getClass());

		title.get().findViewById(R.id.button01).performClick();
		assertEquals(MenuActivity.class, next(title).get().getClass());
	}
}
