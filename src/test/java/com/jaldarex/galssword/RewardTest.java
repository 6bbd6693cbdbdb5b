/*
 * Checks RewardActivity: the coins paid for each enemy, the level step at each EXP threshold, and
 * the map and tile for the next walk, all read from prefs after the screen is left.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The reward after a won battle. */
public class RewardTest extends ScreenTest {

	/** The reward as a won battle leaves it: the enemy, EXP and place saved, the place sent on. */
	static ActivityController<RewardActivity> reward(int enemy, int exp, int level, int map) {
		// Coin 50 and stats of 7 are seeded so the payment and the level stats show as changes.
		prefs().edit().putInt("enemy", enemy).putInt("exp", exp).putInt("level", level).putInt("coin", 50)
				.putInt("str", 7).putInt("dex", 7).putInt("luck", 7).putInt("map", map).putInt("position", 23)
				.putInt("my_weapon1", 2).commit();
		return start(RewardActivity.class, intent(RewardActivity.class)
				.putExtra("Mapdata", 23).putExtra("Enemydata", enemy));
	}

	@Test
	public void theRewardPaysAndLevelsUp() {
		ActivityController<RewardActivity> reward = reward(3, 25, 1, 1);
		int coins = Integer.parseInt(text(reward, R.id.my_reward).trim());
		// Enemy 3 pays 10 plus 1 to 5, as the table below holds.
		assertTrue(coins >= 11 && coins <= 15);
		assertEquals("위치정보23", text(reward, R.id.my_position));
		assertEquals(R.drawable.bg01_23, shown(reward.get().findViewById(R.id.mapView)));
		assertEquals(R.drawable.box001, shown(reward.get().findViewById(R.id.boxView)));
		// EXP 25 reaches level 1's threshold of 20.
		assertEquals(R.drawable.levelup, shown(reward.get().findViewById(R.id.levelup)));

		reward.get().findViewById(R.id.button01).performClick();
		assertEquals(Map01Activity.class.getName(), started(reward).getComponent().getClassName());
		leave(reward);
		assertEquals(50 + coins, prefs().getInt("coin", 0));
		assertEquals(2, prefs().getInt("level", 0));
		// At level 2 each stat is 4, not 7 plus a gain.
		assertEquals(4, prefs().getInt("str", 0));
		assertEquals(4, prefs().getInt("dex", 0));
		assertEquals(4, prefs().getInt("luck", 0));
		assertEquals(1, prefs().getInt("map", 0));
		assertEquals(23, prefs().getInt("position", 0));
	}

	@Test
	public void coinsAndTheNextMapByEnemy() {
		int[] enemies = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 101, 102, 103, 104, 105 };
		// Pay lies above the base and at most 5 over it: enemy 101 pays 101 to 105.
		int[] base = { 5, 7, 10, 15, 20, 30, 40, 50, 70, 100, 100, 200, 300, 400, 500 };
		// Bosses 101 to 104 send the hero to the next map and boss 105 back to map 1; other
		// enemies keep the seeded map 3.
		int[] nextMap = { 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 2, 3, 4, 5, 1 };
		for (int i = 0; i < enemies.length; i++) {
			// The reward is saved on leaving, even when the button is not pressed.
			leave(reward(enemies[i], 0, 1, 3));
			int coins = prefs().getInt("coin", 0) - 50;
			assertTrue("enemy " + enemies[i] + ": " + coins, coins > base[i] && coins <= base[i] + 5);
			assertEquals(nextMap[i], prefs().getInt("map", 0));
			// A boss sends the hero to tile 1; other enemies leave the hero on tile 23.
			assertEquals(enemies[i] > 100 ? 1 : 23, prefs().getInt("position", 0));
		}
	}

	@Test
	public void oneLevelStepAtEachThreshold() {
		int[] threshold = { 20, 40, 80, 160, 320, 640, 1200, 2400, 4800 };
		for (int level = 1; level <= 9; level++) {
			// One EXP short: no level-up picture, and level and STR stay unchanged.
			ActivityController<RewardActivity> below = reward(1, threshold[level - 1] - 1, level, 1);
			assertNull(((ImageView) below.get().findViewById(R.id.levelup)).getDrawable());
			leave(below);
			assertEquals(level, prefs().getInt("level", 0));
			assertEquals(7, prefs().getInt("str", 0));

			// EXP 100000 passes every threshold, yet the level rises by one only.
			ActivityController<RewardActivity> at = reward(1, 100000, level, 1);
			assertEquals(R.drawable.levelup, shown(at.get().findViewById(R.id.levelup)));
			leave(at);
			assertEquals(level + 1, prefs().getInt("level", 0));
		}
	}
}
