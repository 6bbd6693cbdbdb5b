/*
 * Drives Map01Activity from a seeded save: each test writes map, tile, HP, level and weapon 2,
 * starts the screen, presses a direction button, then checks the position text, HP, pictures and
 * any screen the step started. Saved state is read back only after leave, once the screen has
 * paused. Random encounters are covered by repeating steps until each outcome shows, and the loops
 * over started drain every intent a step queued.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Walking the map, and what a step may start. */
public class MapTest extends ScreenTest {

	/**
	 * Weapon 2 is always saved, so the intents checked carry Weapondata 2.
	 */
	static void save(int map, int position, int hp, int level) {
		prefs().edit().putInt("map", map).putInt("position", position).putInt("hp", hp)
				.putInt("level", level).putInt("my_weapon1", 2).commit();
	}

	/** Presses a button of a fresh map screen; returns the screen, not yet left. */
	static ActivityController<Map01Activity> step(int button) {
		ActivityController<Map01Activity> map = start(Map01Activity.class);
		map.get().findViewById(button).performClick();
		return map;
	}

	/**
	 * Renders the view into a bitmap of its own size; the test calls it under native graphics so
	 * the pixels are real.
	 */
	static Bitmap drawn(ImageView view) {
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		return picture;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void walkingTheMap() {
		save(1, 1, 10, 1);
		ActivityController<Map01Activity> map = start(Map01Activity.class);
		ImageView picture = map.get().findViewById(R.id.mapView);
		assertEquals("위치정보1-1", text(map, R.id.my_position));
		assertEquals("HP 10", text(map, R.id.myhp));
		assertEquals(R.drawable.bg01_34, shown(picture));
		assertEquals(R.drawable.weapon_02, shown(map.get().findViewById(R.id.trans_middle)));
		MediaPlayer music = ReflectionHelpers.getField(map.get(), "background");
		assertTrue(music.isPlaying());
		assertButtonsShow(map.get().getWindow().getDecorView());
		// Kept to compare with the picture after a step.
		Bitmap tile1 = drawn(picture);

		map.get().findViewById(R.id.button02).performClick();
		// Button02 moves up: tile 1 becomes 11, and HP 10 heals to 11.
		assertTrue(text(map, R.id.my_position).startsWith("위치정보1-11적랜덤"));
		assertEquals("HP 11", text(map, R.id.myhp));
		assertEquals(R.drawable.bg01_22, shown(picture));
		// The drawn picture must change with the tile, not only the resource id.
		assertFalse("the path does not follow the tile", drawn(picture).sameAs(tile1));

		// Drains any encounter the step queued, so the next started call sees only the info
		// screen.
		while (started(map) != null) {
			// an encounter that the step may have started
		}
		map.get().findViewById(R.id.button01).performClick();
		assertEquals(InfoActivity.class.getName(), started(map).getComponent().getClassName());
		leave(map);
		// Leaving stops the music and clears the map picture.
		assertFalse(music.isPlaying());
		assertNull(picture.getDrawable());
		assertEquals(1, prefs().getInt("map", 0));
		assertEquals(11, prefs().getInt("position", 0));
		assertEquals(11, prefs().getInt("hp", 0));
	}

	@Test
	public void aStepMayStartAFightOrTheShop() {
		Intent fight = null, shop = null;
		// A step starts a fight 1 in 5 and the shop 2 in 15: missing either in 300 steps is
		// below one in a billion.
		for (int i = 0; i < 300 && (fight == null || shop == null); i++) {
			// Even rounds step up from tile 1 and odd rounds step down from tile 11, so every step
			// lands on tile 11 or tile 1.
			save(1, i % 2 == 0 ? 1 : 11, 10, 1);
			ActivityController<Map01Activity> map = step(i % 2 == 0 ? R.id.button02 : R.id.button05);
			Intent encounter = started(map);
			leave(map);
			if (encounter == null)
				continue;
			if (encounter.getComponent().getClassName().equals(Fight01Activity.class.getName()))
				fight = encounter;
			else
				shop = encounter;
			// Mapdata carries the tile stepped onto.
			assertEquals(i % 2 == 0 ? 11 : 1, encounter.getIntExtra("Mapdata", 0));
			assertEquals(2, encounter.getIntExtra("Weapondata", 0));
		}
		assertNotNull(fight);
		assertNotNull(shop);
		// A random fight carries Bossdata 0.
		assertEquals(0, fight.getIntExtra("Bossdata", -1));
		assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());

		save(1, 44, 10, 1);
		// Tile 44 plus a step right reaches map 1's boss tile.
		assertTrue(bossFightStarted(step(R.id.button04), 1));
	}

	/**
	 * Pops started intents until none is left, and answers true if any of them is Fight01Activity
	 * with that Bossdata.
	 */
	static boolean bossFightStarted(ActivityController<Map01Activity> map, int boss) {
		for (Intent i = started(map); i != null; i = started(map)) {
			if (i.getComponent().getClassName().equals(Fight01Activity.class.getName())
					&& i.getIntExtra("Bossdata", 0) == boss)
				return true;
		}
		return false;
	}

	@Test
	public void theTileDecidesTheMoves() {
		// Tile 1 of map 1 opens upwards only.
		save(1, 1, 10, 1);
		// Left, right and down from tile 1 bring no move, no healing and no started screen.
		for (int button : new int[] { R.id.button03, R.id.button04, R.id.button05 }) {
			ActivityController<Map01Activity> map = step(button);
			assertEquals("위치정보1-1적랜덤Enemy0", text(map, R.id.my_position));
			assertEquals("HP 10", text(map, R.id.myhp));
			assertNull(started(map));
			leave(map);
			assertEquals(1, prefs().getInt("position", 0));
			assertEquals(10, prefs().getInt("hp", 0));
		}

		// Up, right, left, down: +10, +1, -1, -10, each healing 1 HP below the level's cap.
		int[][] steps = { { 1, R.id.button02, 11 }, { 11, R.id.button04, 12 }, { 12, R.id.button03, 11 },
				{ 11, R.id.button05, 1 } };
		// HP 16 stays under level 1's cap, so each of the four steps heals 1: 17, 18, 19, 20.
		int hp = 16;
		for (int[] s : steps) {
			save(3, s[0], hp, 1);
			ActivityController<Map01Activity> map = step(s[1]);
			leave(map);
			assertEquals(3, prefs().getInt("map", 0));
			assertEquals(s[2], prefs().getInt("position", 0));
			assertEquals(++hp, prefs().getInt("hp", 0));
		}
		// At HP 20 a level 1 hero does not heal, but a level 2 hero goes to 21.
		save(1, 1, 20, 1);
		leave(step(R.id.button02));
		assertEquals(20, prefs().getInt("hp", 0));
		save(1, 1, 20, 2);
		leave(step(R.id.button02));
		assertEquals(21, prefs().getInt("hp", 0));
	}

	@Test
	public void eachMapsBossTileStartsItsBossAlone() {
		// map, the tile beside the boss, the button that steps onto it
		int[][] entries = { { 1, 44, R.id.button04 }, { 2, 57, R.id.button03 }, { 3, 69, R.id.button04 },
				{ 4, 79, R.id.button04 }, { 5, 87, R.id.button02 } };
		// A step rolls a fight or the shop over 1 in 4: never rolling one in 65 steps is below one
		// in a billion.
		for (int i = 0; i < 13; i++)
			for (int[] e : entries) {
				save(e[0], e[1], 10, 1);
				ActivityController<Map01Activity> map = step(e[2]);
				Intent boss = started(map);
				// The boss fight must be the first screen started.
				assertEquals("map " + e[0], Fight01Activity.class.getName(), boss.getComponent().getClassName());
				assertEquals("map " + e[0], e[0], boss.getIntExtra("Bossdata", 0));
				// No random fight or shop may follow it.
				assertNull("map " + e[0] + " started a second screen", started(map));
				leave(map);
			}
	}
}
