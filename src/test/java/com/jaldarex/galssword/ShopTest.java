/*
 * Tests the shop screen under Robolectric. shop stores coin, weapon, level and hp, then opens
 * ShopActivity with the same map, position and weapon as extras. buy presses one button on a fresh
 * shop, leaves it and returns the latest toast, and assertSaved reads the stored values back.
 * Purchases are checked with the exact price and with one coin short.
 */
package com.jaldarex.galssword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The shop. */
public class ShopTest extends ScreenTest {

	/** Opens the shop as the map does. */
	static ActivityController<ShopActivity> shop(int coin, int weapon, int level, int hp) {
		// commit writes the values at once, before start, so the activity finds them when it
		// opens.
		prefs().edit().putInt("coin", coin).putInt("my_weapon1", weapon).putInt("level", level).putInt("hp", hp)
				.putInt("map", 1).putInt("position", 23).commit();
		return start(ShopActivity.class, intent(ShopActivity.class).putExtra("MapNum", 1).putExtra("Mapdata", 23)
				.putExtra("Weapondata", weapon));
	}

	/** Presses a button of the shop and leaves: returns the toast shown, if any. */
	static String buy(int button, int coin, int weapon, int level, int hp) {
		ActivityController<ShopActivity> shop = shop(coin, weapon, level, hp);
		// Cleared so that a toast from an earlier buy in the same loop is not returned; a null
		// result then means this click showed none.
		ShadowToast.reset();
		shop.get().findViewById(button).performClick();
		leave(shop);
		return ShadowToast.getTextOfLatestToast();
	}

	static void assertSaved(int coin, int weapon, int hp) {
		// The default of -1 makes a missing key fail instead of passing as zero.
		assertEquals(coin, prefs().getInt("coin", -1));
		assertEquals(weapon, prefs().getInt("my_weapon1", -1));
		assertEquals(hp, prefs().getInt("hp", -1));
	}

	@Test
	public void buyingAWeaponAndHp() {
		ActivityController<ShopActivity> shop = shop(100, 1, 1, 10);
		assertEquals(R.drawable.shop001, shown(shop.get().findViewById(R.id.enemyView)));
		assertEquals(R.drawable.weapon_01, shown(shop.get().findViewById(R.id.trans_middle)));
		assertEquals("HP 10", text(shop, R.id.myhp));
		assertButtonsShow(shop.get().getWindow().getDecorView());
		shop.get().findViewById(R.id.button01).performClick();
		assertEquals(R.drawable.weapon_02, shown(shop.get().findViewById(R.id.trans_middle)));
		shop.get().findViewById(R.id.button02).performClick();
		assertEquals("HP 20", text(shop, R.id.myhp));
		shop.get().findViewById(R.id.button04).performClick();
		assertEquals(Map01Activity.class.getName(), started(shop).getComponent().getClassName());
		leave(shop);
		// Trace: from 100 coins, weapon 1 costs 40, leaving 60. A level 1 refill then costs 30,
		// leaving 30 and raising hp to 20.
		assertSaved(30, 2, 20);
	}

	@Test
	public void weaponPrices() {
		String tooFew = RuntimeEnvironment.getApplication().getString(R.string.error02);
		int[] price = { 40, 100, 300, 500, 1000 };
		for (int weapon = 1; weapon <= 5; weapon++) {
			// The exact price leaves 0 coins and the next weapon. One coin short shows error02 and
			// changes nothing.
			assertNull(buy(R.id.button01, price[weapon - 1], weapon, 1, 10));
			assertSaved(0, weapon + 1, 10);
			assertEquals(tooFew, buy(R.id.button01, price[weapon - 1] - 1, weapon, 1, 10));
			assertSaved(price[weapon - 1] - 1, weapon, 10);
		}
	}

	@Test
	public void hpRefills() {
		String tooFew = RuntimeEnvironment.getApplication().getString(R.string.error02);
		String full = RuntimeEnvironment.getApplication().getString(R.string.error03);
		int[] cap = { 20, 25, 30, 35, 45 };
		int[] price = { 30, 40, 50, 60, 70 };
		for (int level = 1; level <= 5; level++) {
			int c = cap[level - 1], p = price[level - 1];
			// At level 3, for example, 50 coins refill hp 1 to 30 and leave 0 coins. 49 coins show
			// error02, and full hp shows error03 with the coins kept.
			assertNull(buy(R.id.button02, p, 1, level, 1));
			assertSaved(0, 1, c);
			assertEquals(tooFew, buy(R.id.button02, p - 1, 1, level, 1));
			assertSaved(p - 1, 1, 1);
			assertEquals(full, buy(R.id.button02, p, 1, level, c));
			assertSaved(p, 1, c);
		}
	}
}
