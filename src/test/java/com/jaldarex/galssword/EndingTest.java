/*
 * Seeds prefs, starts the game over or the ending screen, presses its button, then checks the
 * screen it started and what leaving it saved.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Game over, and the ending. */
public class EndingTest extends ScreenTest {

	@Test
	public void gameOverRestoresTheHeroByLevel() {
		// Expected HP after game over for levels 1 to 5: level 3 restores 40.
		int[] hp = { 20, 30, 40, 50, 60 };
		for (int level = 1; level <= 5; level++) {
			// HP 0 and tile 23 are seeded so that both the restore and the return to tile 1 show.
			prefs().edit().putInt("level", level).putInt("hp", 0).putInt("position", 23).commit();
			ActivityController<GameoverActivity> over = start(GameoverActivity.class);
			assertEquals(R.drawable.game_over, shown(over.get().findViewById(R.id.enemyView)));
			over.get().findViewById(R.id.button01).performClick();
			assertEquals(StartActivity.class.getName(), started(over).getComponent().getClassName());
			leave(over);
			assertEquals("level " + level, hp[level - 1], prefs().getInt("hp", 0));
			assertEquals(1, prefs().getInt("position", 0));
		}
	}

	@Test
	public void theEndingLeadsBackToTheTitle() {
		// The ending resets map 5, tile 97 to map 1, tile 1.
		prefs().edit().putInt("map", 5).putInt("position", 97).commit();
		ActivityController<EndActivity> end = start(EndActivity.class);
		end.get().findViewById(R.id.button01).performClick();
		assertEquals(TitleActivity.class.getName(), started(end).getComponent().getClassName());
		leave(end);
		assertEquals(1, prefs().getInt("map", 0));
		assertEquals(1, prefs().getInt("position", 0));
	}
}
