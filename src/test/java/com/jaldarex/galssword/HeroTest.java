/*
 * Checks NameActivity and InfoActivity against prefs: naming a hero writes a fresh save, and the
 * info screen shows the saved fields.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A new hero, and the hero's info. */
public class HeroTest extends ScreenTest {

	@Test
	public void aNewHeroStartsAfresh() {
		// A saved game that a new hero must overwrite.
		prefs().edit().putInt("level", 5).putInt("coin", 300).putInt("map", 4).putInt("my_weapon1", 3).commit();
		leave(start(NameActivity.class));
		assertEquals("leaving with no name keeps the saved game", 5, prefs().getInt("level", 0));
		ActivityController<NameActivity> name = start(NameActivity.class);
		// Submitting with an empty name shows error01 and starts nothing.
		name.get().findViewById(R.id.info_submit).performClick();
		assertEquals(name.get().getString(R.string.error01), ShadowToast.getTextOfLatestToast());
		assertNull(started(name));

		((EditText) name.get().findViewById(R.id.name)).setText("Gal");
		name.get().findViewById(R.id.info_submit).performClick();
		// A valid name goes on to the start screen, and the save is written by the time the screen
		// is left.
		assertEquals(StartActivity.class.getName(), started(name).getComponent().getClassName());
		leave(name);
		assertEquals("Gal", prefs().getString("Name", null));
		// persn is only checked to be a long above 10000000000000.
		assertTrue(prefs().getLong("persn", 0) > 10000000000000L);
		String[] keys = { "hp", "level", "exp", "coin", "str", "dex", "luck", "my_weapon1", "map", "position", "enemy" };
		// A fresh hero has HP 20, level 1, STR, DEX and LUCK 2, weapon 1, map 1 and tile 1.
		int[] values = { 20, 1, 0, 0, 2, 2, 2, 1, 1, 1, 0 };
		for (int i = 0; i < keys.length; i++)
			assertEquals(keys[i], values[i], prefs().getInt(keys[i], -1));
	}

	@Test
	public void infoShowsTheSavedHero() {
		// Each field gets its own value, so a view showing the wrong field fails.
		prefs().edit().putString("Name", "Gal").putInt("level", 3).putInt("hp", 33).putInt("exp", 90)
				.putInt("str", 6).putInt("coin", 44).putInt("dex", 7).putInt("luck", 8).commit();
		ActivityController<InfoActivity> info = start(InfoActivity.class);
		int[] ids = { R.id.yourname, R.id.mylevel, R.id.myhp, R.id.myexp, R.id.mystr, R.id.mycoin, R.id.mydex, R.id.myluck };
		String[] shownValues = { "Gal", "3", "33", "90", "6", "44", "7", "8" };
		for (int i = 0; i < ids.length; i++)
			assertEquals(shownValues[i], text(info, ids[i]));
		info.get().findViewById(R.id.button01).performClick();
		// Info's button leads back to the map.
		assertEquals(Map01Activity.class.getName(), started(info).getComponent().getClassName());
	}
}
