/*
 * Covers the three screens before a battle: Fight01Activity shows the encounter and draws an enemy
 * from the Bossdata pool, Fight02Activity shows three cards, and Fight03Activity receives the
 * chosen card. Each move is checked through the extras of the started intent. The screens are
 * chained with next, so each one is left before the next starts, as the app does. Randomness is
 * handled by repeating until every allowed result has been seen.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The encounter, the card choice and the battle. */
public class FightTest extends ScreenTest {

	/**
	 * A card's number is its index here plus one: tarot_00 is card 1.
	 */
	static final List<Integer> CARDS = Arrays.asList(R.drawable.tarot_00, R.drawable.tarot_01, R.drawable.tarot_02);

	/** The encounter as the map starts it on map 2, tile 23. */
	static ActivityController<Fight01Activity> encounter(int bossdata) {
		prefs().edit().putInt("map", 2).putInt("position", 23).commit();
		return start(Fight01Activity.class, intent(Fight01Activity.class).putExtra("MapNum", 2)
				.putExtra("Mapdata", 23).putExtra("Bossdata", bossdata).putExtra("Weapondata", 3));
	}

	/**
	 * Returns the enemy drawn by one fresh encounter for that Bossdata, read from the intent its
	 * button starts.
	 */
	static int enemyOf(int bossdata) {
		ActivityController<Fight01Activity> fight = encounter(bossdata);
		fight.get().findViewById(R.id.button01).performClick();
		int enemy = started(fight).getIntExtra("Enemydata", 0);
		leave(fight);
		return enemy;
	}

	@Test
	public void theEncounterShowsTheEnemyAndHandsItOn() {
		ActivityController<Fight01Activity> fight = encounter(22);
		assertEquals("위치정보2-23", text(fight, R.id.my_position));
		assertEquals(R.drawable.bg02_1, shown(fight.get().findViewById(R.id.mapView)));
		assertEquals(R.drawable.weapon_03, shown(fight.get().findViewById(R.id.trans_middle)));
		int picture = shown(fight.get().findViewById(R.id.enemyView));

		fight.get().findViewById(R.id.button01).performClick();
		Intent cards = started(fight);
		assertEquals(Fight02Activity.class.getName(), cards.getComponent().getClassName());
		int enemy = cards.getIntExtra("Enemydata", 0);
		// Enemy 3 shows enemy003 and enemy 4 shows enemy004, so the picture must match the enemy
		// handed on.
		assertEquals(enemy == 3 ? R.drawable.enemy003 : R.drawable.enemy004, picture);
		assertTrue(enemy == 3 || enemy == 4);
		assertEquals(3, cards.getIntExtra("Weapondata", 0));
		assertEquals(23, cards.getIntExtra("Mapdata", 0));
	}

	@Test
	public void theCardChoiceCarriesTheCardAndThePosition() throws Exception {
		ActivityController<Fight01Activity> fight = encounter(22);
		fight.get().findViewById(R.id.button01).performClick();
		// Read by reflection before next leaves the screen, so the player's state after leaving
		// can be checked.
		MediaPlayer music = ReflectionHelpers.getField(fight.get(), "background");
		ActivityController<?> cards = next(fight);
		// END means the screen released its music on leaving.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertEquals("위치정보23", text(cards, R.id.my_position));

		Button button = cards.get().findViewById(R.id.button02);
		// The card is read from the picture button02 shows, not assumed from its place.
		int card = CARDS.indexOf(shadowOf(button.getBackground()).getCreatedFromResId()) + 1;
		button.performClick();
		music = ReflectionHelpers.getField(cards.get(), "background");
		ActivityController<?> battle = next(cards);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertEquals(Fight03Activity.class, battle.get().getClass());
		assertEquals(card, battle.get().getIntent().getIntExtra("tarotCardNum", 0));
		assertEquals("위치정보23", text(battle, R.id.my_position));
	}

	@Test
	public void enemyPoolsAndCards() {
		// Each row is a Bossdata followed by the enemies it may draw: Bossdata 22 gives 3 or 4.
		int[][] pools = { { 0, 1, 2 }, { 22, 3, 4 }, { 23, 5, 6, 7 }, { 24, 6, 7, 8 }, { 25, 7, 8, 9, 10 } };
		for (int[] pool : pools) {
			Set<Integer> expected = new HashSet<>(), seen = new HashSet<>();
			for (int i = 1; i < pool.length; i++)
				expected.add(pool[i]);
			// Missing one of four enemies in 100 draws is below one in a billion.
			for (int i = 0; i < 100 && !seen.equals(expected); i++) {
				int enemy = enemyOf(pool[0]);
				assertTrue("Bossdata " + pool[0] + ": " + enemy, expected.contains(enemy));
				seen.add(enemy);
			}
			assertEquals("Bossdata " + pool[0], expected, seen);
		}
		// Bossdata 1 to 5 always brings boss 101 to 105.
		for (int boss = 1; boss <= 5; boss++)
			assertEquals(100 + boss, enemyOf(boss));

		int[] buttons = { R.id.button01, R.id.button02, R.id.button03 };
		// Button i % 3 is pressed, so each of the three places is tried ten times.
		for (int i = 0; i < 30; i++) {
			ActivityController<Fight02Activity> cards = start(Fight02Activity.class,
					intent(Fight02Activity.class).putExtra("Enemydata", 1));
			Set<Integer> shownCards = new HashSet<>();
			for (int b : buttons)
				shownCards.add(shadowOf(cards.get().findViewById(b).getBackground()).getCreatedFromResId());
			// The three buttons show the three cards, each once.
			assertEquals(new HashSet<>(CARDS), shownCards);
			Button button = cards.get().findViewById(buttons[i % 3]);
			int card = CARDS.indexOf(shadowOf(button.getBackground()).getCreatedFromResId()) + 1;
			button.performClick();
			assertEquals(card, started(cards).getIntExtra("tarotCardNum", 0));
			leave(cards);
		}
	}
}
