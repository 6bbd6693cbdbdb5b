/*
 * Drives the battle screen with seeded stats and reads its text back to check the rules of each
 * exchange. Each test seeds the hero in prefs, starts Fight03Activity with an enemy, a card and
 * weapon 1, then presses the first button until a wanted outcome shows, since every press is
 * random. Reward, ending and game over are checked through the screen the battle starts and
 * through what leaving it saves.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** The battle, and the rules of its exchanges. */
public class BattleTest extends ScreenTest {

	/**
	 * Stats go to prefs, and the enemy, card and tile go to the intent; exp starts at 5, so the
	 * enemy's award shows as the excess.
	 */
	static ActivityController<Fight03Activity> battle(int enemy, int card, int hp, int str, int dex, int luck) {
		prefs().edit().putInt("map", 1).putInt("position", 23).putInt("hp", hp).putInt("str", str)
				.putInt("dex", dex).putInt("luck", luck).putInt("exp", 5).commit();
		return start(Fight03Activity.class, intent(Fight03Activity.class)
				.putExtra("Mapdata", 23).putExtra("Enemydata", enemy).putExtra("tarotCardNum", card)
				.putExtra("Weapondata", 1));
	}

	/**
	 * Keeps only the digits of a view's text: "HP 70" gives 70.
	 */
	static int number(ActivityController<?> screen, int id) {
		return Integer.parseInt(text(screen, id).replaceAll("\\D", ""));
	}

	/**
	 * Presses the first button until the condition holds. Each press is a draw, an enemy hit or a
	 * hero hit, one in three each: no wanted outcome in 60 presses is below one in a billion.
	 */
	static Intent pressUntil(ActivityController<Fight03Activity> battle, BooleanSupplier done) {
		for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
			battle.get().findViewById(R.id.button01).performClick();
			assertTrue(number(battle, R.id.myhp) >= 0);
		}
		assertTrue(done.getAsBoolean());
		return started(battle);
	}

	/**
	 * The tests treat a background on effectView2 as the sign that the enemy has struck.
	 */
	static boolean enemyHit(ActivityController<Fight03Activity> battle) {
		return battle.get().findViewById(R.id.effectView2).getBackground() != null;
	}

	@Test
	public void aWonBattleGivesTheEnemysExp() {
		ActivityController<Fight03Activity> battle = battle(1, 2, 1000, 10, 0, 2);
		assertEquals(R.drawable.enemy001, shown(battle.get().findViewById(R.id.enemyView)));
		assertEquals(R.drawable.tarot_01, shown(battle.get().findViewById(R.id.talotView)));
		assertEquals("HP 2", text(battle, R.id.enemyhp));
		assertEquals("적 STR 2적 DEX 2", text(battle, R.id.enemyetc));
		assertEquals("HP 1000", text(battle, R.id.myhp));
		assertButtonsShow(battle.get().getWindow().getDecorView());

		// Enemy HP 2 falls to any hero hit made with STR 10 plus card 2's LUCK.
		Intent reward = pressUntil(battle, () -> "HP 0".equals(text(battle, R.id.enemyhp)));
		assertEquals(RewardActivity.class.getName(), reward.getComponent().getClassName());
		assertEquals(1, reward.getIntExtra("Enemydata", 0));
		assertEquals(23, reward.getIntExtra("Mapdata", 0));
		int hp = number(battle, R.id.myhp);
		leave(battle);
		// The seeded 5, plus 2 for enemy 1.
		assertEquals(5 + 2, prefs().getInt("exp", 0));
		assertEquals(hp, prefs().getInt("hp", 0));
		assertEquals(1, prefs().getInt("enemy", 0));
	}

	/** What a hero hit takes off with STR s and no weapon bonus, for each roll shown. */
	static int heroHit(int roll, int s) {
		switch (roll) {
		// With s = 7, roll 2 takes 7 + 3 = 10.
		case 2: return s + s / 2;
		case 3: case 5: return s * 2;
		case 6: return (s + 1) * 2;
		default: return s;
		}
	}

	@Test
	public void cardBonusesAndHits() {
		// Card 1 takes LUCK off the enemy's STR, card 3 adds it to DEX: then the hits come to
		// nothing and never heal.
		int[][] shields = { { 1, 60 }, { 3, 210 } };
		for (int[] s : shields) {
			ActivityController<Fight03Activity> battle = battle(104, s[0], 100000, 0, 0, s[1]);
			pressUntil(battle, () -> enemyHit(battle));
			assertEquals("HP 100000", text(battle, R.id.myhp));
		}

		// Card 2 adds LUCK to STR, and leaves DEX as it is.
		ActivityController<Fight03Activity> battle = battle(104, 2, 100000, 3, 0, 4);
		pressUntil(battle, () -> !"HP 70".equals(text(battle, R.id.enemyhp)));
		// fight_cal shows the roll of the last exchange, here the hero's hit.
		int roll = number(battle, R.id.fight_cal);
		assertEquals("HP " + (70 - heroHit(roll, 7)), text(battle, R.id.enemyhp));
		pressUntil(battle, () -> enemyHit(battle));
		// DEX 0, which card 2 leaves unchanged, lets the enemy's hit through.
		assertTrue(number(battle, R.id.myhp) < 100000);
	}

	@Test
	public void theLastBossEndsTheGameAndNoHpEndsTheHero() {
		// STR 100, and DEX raised by card 3's LUCK 210, against boss 105.
		ActivityController<Fight03Activity> last = battle(105, 3, 1000, 100, 0, 210);
		Intent end = pressUntil(last, () -> "HP 0".equals(text(last, R.id.enemyhp)));
		assertEquals(EndActivity.class.getName(), end.getComponent().getClassName());
		leave(last);
		// Boss 105 awards 200 on top of the seeded 5.
		assertEquals(5 + 200, prefs().getInt("exp", 0));

		// With HP 5 and no stats, the first enemy hit ends the hero.
		ActivityController<Fight03Activity> lost = battle(104, 3, 5, 0, 0, 0);
		Intent over = pressUntil(lost, () -> enemyHit(lost));
		assertNotNull(over);
		assertEquals(GameoverActivity.class.getName(), over.getComponent().getClassName());
		assertEquals("HP 0", text(lost, R.id.myhp));
		leave(lost);
		// Leaving saves HP 0; the game over screen is the one that restores it.
		assertEquals(0, prefs().getInt("hp", -1));
	}
}
