/*
 * Shows the result screen after a fight and turns it into saved progress. onResume loads the
 * player's coin, exp, level, stats, weapon, enemy, map and position from the shared preferences
 * file, and onPause writes coin, level, stats, map and position back. Between the two, onResume
 * calls weapon_select, map_data, reward_box and levelup in that order, and these helpers pass
 * their results through instance fields rather than return values. reward_box rolls the coin
 * reward and picks the next map and position, levelup replaces level and stats when the exp
 * threshold for the current level is met, and onPause adds the reward to the stored coins. The
 * button opens Map01Activity, and leaving the screen by any path runs onPause, which saves and
 * then finishes the activity.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Every value it saves is first staged in fields. onResume fills the recive_ fields and runs the
 * helpers, and onPause reads mapup, positionNum, coin and the hero_ fields, so onPause depends on
 * onResume having run on the same instance.
 */
public class RewardActivity extends Activity {

	/**
	 * These are keys into the COMMON_PREFERENCE file, and other screens reading that file must use
	 * the same strings. "map", "position" and "my_weapon1" are written as literals in
	 * this class.
	 */
	public static final String COIN = "coin";
	/**
	 * This class only reads EXP, to test the level-up thresholds. onPause does not write it back,
	 * so whatever exp another screen stored stays as it was.
	 */
	public static final String EXP = "exp";
	public static final String LEVEL = "level";
	public static final String STR = "str";
	public static final String DEX = "dex";
	public static final String LUCK = "luck";
	public static final String HP = "hp";
	public static final String NAME = "Name";
	public static final String ENEMY = "enemy";
	/**
	 * Opened by name in onResume and again in onPause. SharedPreferences returns the same store
	 * for the same name, so the values written in onPause are what the next reader of this name
	 * finds.
	 */
	public static final String COMMON_PREFERENCE = "GalsSwordPref";

	/**
	 * coin holds this visit's rolled reward, not the player's total, and stays 0 unless reward_box
	 * matches an enemy number. enemyNum and mapNum are read in onResume, and mapup is the map
	 * number reward_box chooses for onPause to store. mapPicNum records the background number that
	 * map_data picked.
	 */
	int coin, recive_coin, enemyrandom, enemyNum, mapup,
			mapNum, mapPicNum;
	/**
	 * Weapon number read from the "my_weapon1" key, default 1. weapon_select shows an image only
	 * for 1 to 5.
	 */
	int recive_my_weapon1;
	/**
	 * Stored values as read in onResume. recive_level and recive_exp drive levelup, the three
	 * stats are copied through when no level-up happens, and recive_coin becomes the new total in
	 * onPause.
	 */
	int recive_exp,recive_level,recive_str,recive_dex,recive_luck;
	/**
	 * Level and stats that onPause writes back. levelup assigns them on every call, either from a
	 * level-up branch or by copying the recive_ values.
	 */
	int hero_level, hero_str, hero_dex, hero_luck;
	int tarotNum, tarotrandom;
	/**
	 * Starts at 0 and is set to 1 by any level-up branch in levelup. When it is 1, the same method
	 * then plays the level-up animation.
	 */
	int levelup_ani;

	/**
	 * Looked up in onResume just before weapon_select, which calls setImageResource on it and
	 * would throw a NullPointerException if the lookup had not run first.
	 */
	ImageView weapon_bg;

	/**
	 * Position on the current map. onResume replaces the initial 1 with the "position" key,
	 * map_data reads it to pick the picture, reward_box may reset it to 1, and onPause stores
	 * whatever it holds then.
	 */
	int positionNum = 1;

	/**
	 * position shows the position label and reward shows the coin reward. Both are bound in
	 * onCreate and written again by onResume and reward_box.
	 */
	TextView position, reward;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call below, since those lookups search
		// this content view.
		setContentView(R.layout.activity_reward);

		// 광고 설정
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// A request with no options set. loadAd then fetches an ad into the AdView declared in the
		// layout.
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// Copy of the Intent that started this screen, used only to read the extra below.
		Intent reciveDataIntent = new Intent(getIntent());
		// This local hides the positionNum field. The "Mapdata" extra only affects this first text,
		// which onResume replaces with the stored "position" value.
		int positionNum = reciveDataIntent.getIntExtra("Mapdata", 1);

		position = (TextView) findViewById(R.id.my_position);
		// The prefix is followed directly by the number with no separator. With no extra the
		// number is 1.
		position.setText("위치정보" + positionNum);

		// Kept local because the box picture is set once here and never changed afterwards.
		ImageView boximage = (ImageView) findViewById(R.id.boxView);

		reward = (TextView) findViewById(R.id.my_reward);

		// Fixed box picture. The reward amount itself appears in the reward text view that
		// reward_box fills.
		boximage.setImageResource(R.drawable.box001);
		//맵 화면으로 이동
		Button btn01 = (Button) findViewById(R.id.button01);

		// Inside the anonymous listener, this refers to the listener object, so the activity is
		// captured here for the Intent constructor.
		final Activity activity = this;

		btn01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This intent carries no extras, so the new map and position reach later screens
				// only through the preferences file that onPause writes when this screen leaves
				// the foreground.
				Intent i = new Intent(activity, Map01Activity.class);
				startActivity(i);
				// Called right after startActivity so the zoom animations replace the default
				// transition for this switch.
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				// Finishing removes this screen from the back stack, so pressing back on the map
				// screen does not return to the reward.
				finish();

			}

		});

	}

	/**
	 * Rolls the coin reward for enemyNum and sets mapup, and for enemies 101 to 105 also
	 * positionNum. Enemies 1 to 10 give a base of 5, 7, 10, 15, 20, 30, 40, 50, 70 or 100 plus a
	 * roll of 1 to 5. For example, enemy 4 with a roll of 3 gives 15 + 3 = 18. Enemies 101 to 105
	 * give 100 to 500 plus the roll. Any other number matches no case and leaves coin, mapup and
	 * positionNum as they were.
	 */
	public void reward_box() {//	 적 번호에 따라 보상 코인 계산
		Random random = new Random();
		// nextInt(5) returns 0 to 4, so adding 1 makes the roll 1 to 5 inclusive.
		int random_box = random.nextInt(5) + 1;

		// Cases 1 to 10 and 101 to 105 are the only values handled. Enemy 0, the default when the
		// key is missing, matches nothing and gives no reward.
		switch (enemyNum) {
		case 1:
			coin = 5 + random_box;
			// Keeps the current map, so onPause writes back the same map number it read.
			mapup = mapNum;
			break;
		case 2:
			coin = 7 + random_box;
			mapup = mapNum;
			break;
		case 3:
			coin = 10 + random_box;
			mapup = mapNum;
			break;
		case 4:
			coin = 15 + random_box;
			mapup = mapNum;
			break;
		case 5:
			coin = 20 + random_box;
			mapup = mapNum;
			break;
		case 6:
			coin = 30 + random_box;
			mapup = mapNum;
			break;
		case 7:
			coin = 40 + random_box;
			mapup = mapNum;
			break;
		case 8:
			coin = 50 + random_box;
			mapup = mapNum;
			break;
		case 9:
			coin = 70 + random_box;
			mapup = mapNum;
			break;
		case 10:
			coin = 100 + random_box;
			mapup = mapNum;
			break;
		// The target map is fixed by the enemy number, not computed from mapNum. Enemy 103 sends
		// the player to map 4 even if mapNum was 1.
		case 101:
			coin = 100 + random_box;
			mapup = 2;
			positionNum = 1;
			break;
		case 102:
			// Boss rewards rise by 100 per step. For example, enemy 102 with a roll of 5 gives 200
			// + 5 = 205 coins.
			coin = 200 + random_box;
			mapup = 3;
			positionNum = 1;
			break;
		case 103:
			coin = 300 + random_box;
			mapup = 4;
			positionNum = 1;
			break;
		case 104:
			coin = 400 + random_box;
			mapup = 5;
			positionNum = 1;
			break;
		// This last case has no break, which changes nothing because no statement follows it
		// inside the switch.
		case 105:
			coin = 500 + random_box;
			mapup = 1;
			positionNum = 1;
		}
		// Shows coin followed by a space, as in "18 ". When no case matched, this shows the
		// previous coin value, which is 0 on a new screen.
		reward.setText(coin + " ");

	}

	/**
	 * Only the branch for the current recive_level is tested, so at most one level is gained per
	 * visit. Level 2 with 500 exp reaches only level 3, even though 500 also passes the level 3
	 * threshold of 80. The required exp is 20, 40, 80, 160, 320, 640, 1200, 2400 and 4800 for
	 * levels 1 to 9. Stats are set to fixed table values, not added to the old ones, and exp is
	 * not reduced. Level 10 or above, or an unmet threshold, takes the else branch.
	 */
	public void levelup() {	//	 레벨업 계산
		if ((recive_level == 1) && (recive_exp >= 20)) {
			hero_level = 2;
			hero_str = 4;
			hero_dex = 4;
			hero_luck = 4;
			levelup_ani=1;
		} else if ((recive_level == 2) && (recive_exp >= 40)) {
			// Example: level 2 with 45 exp gives 45 >= 40, so the hero becomes level 3 with str,
			// dex and luck of 6 each.
			hero_level = 3;
			hero_str = 6;
			hero_dex = 6;
			hero_luck = 6;
			levelup_ani=1;
		} else if ((recive_level == 3) && (recive_exp >= 80)) {
			// Level 3 needs 80 exp. With 100 exp the hero becomes level 4 with str, dex and luck
			// of 8.
			hero_level = 4;
			hero_str = 8;
			hero_dex = 8;
			hero_luck = 8;
			levelup_ani=1;
		} else if ((recive_level == 4) && (recive_exp >= 160)) {
			// From level 5 the three stats no longer rise together: str jumps to 16 while dex and
			// luck reach 10.
			hero_level = 5;
			hero_str = 16;
			hero_dex = 10;
			hero_luck = 10;
			levelup_ani=1;
		} else if ((recive_level == 5) && (recive_exp >= 320)) {
			hero_level = 6;
			hero_str = 32;
			hero_dex = 12;
			hero_luck = 16;
			levelup_ani=1;
		} else if ((recive_level == 6) && (recive_exp >= 640)) {
			hero_level = 7;
			hero_str = 64;
			hero_dex = 16;
			hero_luck = 20;
			levelup_ani=1;
		} else if ((recive_level == 7) && (recive_exp >= 1200)) {
			// The exp step stops doubling exactly here: 640 is followed by 1200 rather than 1280,
			// then the doubling resumes with 2400 and 4800.
			hero_level = 8;
			hero_str = 120;
			hero_dex = 20;
			hero_luck = 30;
			levelup_ani=1;
		} else if ((recive_level == 8) && (recive_exp >= 2400)) {
			hero_level = 9;
			hero_str = 240;
			hero_dex = 24;
			hero_luck = 40;
			levelup_ani=1;
		} else if ((recive_level == 9) && (recive_exp >= 4800)) {
			hero_level = 10;
			hero_str = 480;
			hero_dex = 30;
			hero_luck = 50;
			levelup_ani=1;
		}
		else{
			// No level-up, so the read values are copied and onPause writes them back unchanged
			// instead of writing the unassigned hero_ defaults of 0.
			hero_level = recive_level;
			hero_str = recive_str;
			hero_dex = recive_dex;
			hero_luck = recive_luck;
		}
		// True only when one of the level-up branches above has run on this instance.
		if(levelup_ani==1){
			// The level-up image is set only here, so without a level-up it stays as the layout
			// defines it.
			ImageView levelupimage  =(ImageView)findViewById(R.id.levelup);
			levelupimage.setImageResource(R.drawable.levelup);
			// Loads the animation resource on each call and starts it on the level-up image.
			Animation animZoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.levelup_ani);
			levelupimage.startAnimation(animZoomin);
			
		}
	}


	// 메모리 해제 함수
	@Override
	protected void onDestroy() {
		// The superclass call runs first. Then the whole view tree, starting from the window's
		// decor view, is passed to RecycleUtils.recursiveRecycle.
		super.onDestroy();
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		// System.gc only requests a collection; the runtime may run it later or not at all.
		System.gc();
	}

	// 화면에 표시될 때 자동 호출되는 함수
	@Override
	protected void onResume() {
		// Each pass reads every value from the file again, so the screen reflects what other
		// screens last committed.
		super.onResume();

		SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE,
				MODE_PRIVATE);

		// Defaults apply when a key is missing: 0 for coin, exp, stats and enemy, and 1 for level,
		// weapon, map and position.
		recive_coin = common.getInt(COIN, 0);
		recive_exp = common.getInt(EXP, 0);
		// A default level of 1 sends a player with no saved data into the first levelup branch,
		// which needs 20 exp.
		recive_level = common.getInt(LEVEL, 1);
		recive_my_weapon1 = common.getInt("my_weapon1", 1);		
		recive_str = common.getInt(STR, 0);
		recive_dex = common.getInt(DEX, 0);
		recive_luck = common.getInt(LUCK, 0);
		// The enemy number chooses the reward in reward_box. Its default of 0 matches no case
		// there.
		enemyNum = common.getInt(ENEMY, 0);
		// mapNum selects which table map_data uses. It is also the map reward_box keeps for
		// enemies 1 to 10.
		mapNum = common.getInt("map", 1);
		
		// Overwrites both the field's initial value and the Intent extra shown in onCreate.
		positionNum = common.getInt("position", 1);

		// Replaces the label set in onCreate, so the player sees the stored position.
		position.setText("위치정보" + positionNum);

		weapon_bg = (ImageView) findViewById(R.id.trans_middle);

		// Shows the weapon picture for recive_my_weapon1, which was read above.
		weapon_select();

		map_data();

		// reward_box() runs after map_data() because enemies 101 to 105 reset positionNum to 1. In
		// this order the picture and the position text still show where the fight happened, while
		// onPause stores the reset position. Swapping the two calls would show position 1's
		// picture instead.
		reward_box();
		
		// levelup reads only recive_level and recive_exp, so the coin reward has no effect on it.
		// Its hero_ results are what onPause stores.
		levelup();
	}

	/**
	 * Picks the background for position positionNum on map mapNum. Maps 1, 3 and 5 use bg01 images and
	 * maps 2 and 4 use bg02 images. A map number outside 1 to 5, or a position with no case,
	 * leaves mapPicNum and the image as they were, so the layout's own image stays.
	 */
	public void map_data() {
		// Looked up on every call. Only a matching case changes the picture.
		ImageView mapimage = (ImageView) findViewById(R.id.mapView);

		// Each map has its own switch over positionNum. Map 1 handles positions 1 to 5, 11 to 15,
		// 21 to 25, 31 to 35 and 41 to 45, so a position such as 7 matches nothing and keeps the
		// previous picture.
		if (mapNum == 1) {
			switch (positionNum) {
			case 1:
				mapPicNum = 34;
				mapimage.setImageResource(R.drawable.bg01_34);
				break;
			case 2:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 3:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg01_3);
				break;
			case 4:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 5:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 11:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 12:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 13:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 14:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 15:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 21:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 22:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 23:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 24:
				mapPicNum = 32;
				mapimage.setImageResource(R.drawable.bg01_32);
				break;
			case 25:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 31:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 32:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 33:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 34:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 35:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 41:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 42:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 43:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 44:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 45:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			default:
				break;
			}
		} else if (mapNum == 2) {
			// Map 2 handles positions 1 to 50 and 56 to 60. Positions 51 to 55 leave the picture
			// unchanged.
			switch (positionNum) {
			case 1:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 2:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 3:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 4:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 5:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 6:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 7:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 8:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 9:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 10:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 11:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 12:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 13:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg02_0);
				break;
			case 14:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 15:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 16:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 17:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 18:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 19:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 20:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 21:
				mapPicNum = 2;
				mapimage.setImageResource(R.drawable.bg02_2);
				break;
			case 22:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 23:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 24:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 25:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 26:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 27:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 28:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 29:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 30:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 31:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 32:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 33:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 34:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 35:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg02_0);
				break;
			case 36:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 37:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 38:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 39:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 40:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 41:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 42:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 43:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 44:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 45:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 46:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 47:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 48:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 49:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 50:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 56:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 57:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 58:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 59:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 60:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			default:
				break;
			}
		} else if (mapNum == 3) {
			// Map 3 handles positions 1 to 35 and 38 to 70. Positions 36 and 37 leave the picture
			// unchanged.
			switch (positionNum) {
			case 1:
				mapPicNum = 34;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 2:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 3:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 4:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 5:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 6:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 7:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 8:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 9:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 10:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 11:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 12:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 13:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 14:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 15:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 16:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 17:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 18:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 19:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 20:
				mapPicNum = 4;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 21:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 22:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 23:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 24:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 25:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg01_3);
				break;
			case 26:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 27:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 28:
				mapPicNum = 4;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 29:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 30:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 31:
				mapPicNum = 2;
				mapimage.setImageResource(R.drawable.bg01_2);
				break;
			case 32:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 33:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 34:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 35:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 38:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 39:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 40:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 41:
				mapPicNum = 32;
				mapimage.setImageResource(R.drawable.bg01_32);
				break;
			case 42:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 43:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 44:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 45:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 46:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 47:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 48:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 49:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 50:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 51:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 52:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 53:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 54:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 55:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 56:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg01_3);
				break;
			case 57:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 58:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 59:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 60:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 61:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 62:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 63:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 64:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 65:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 66:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 67:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 68:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 69:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 70:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			default:
				break;
			}
		} else if (mapNum == 4) {
			// Map 4 handles positions 1 to 14, 16 to 24, 26 to 48, 51 to 55, 57, 58, 61 to 65 and
			// 67 to 80. Every other position leaves the picture unchanged.
			switch (positionNum) {
			case 1:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 2:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 3:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 4:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 5:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 6:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 7:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 8:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 9:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 10:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 11:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 12:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 13:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 14:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 16:
				mapPicNum = 32;
				mapimage.setImageResource(R.drawable.bg02_32);
				break;
			case 17:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 18:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 19:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 20:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 21:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 22:
				mapPicNum = 34;
				mapimage.setImageResource(R.drawable.bg02_4);
				break;
			case 23:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 24:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 26:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 27:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 28:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 29:
				mapPicNum = 32;
				mapimage.setImageResource(R.drawable.bg02_32);
				break;
			case 30:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 31:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 32:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 33:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 34:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 35:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 36:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 37:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 38:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg02_0);
				break;
			case 39:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 40:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 41:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 42:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 43:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 44:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 45:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 46:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 47:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 48:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 51:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 52:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 53:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 54:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 55:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 57:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 58:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 61:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 62:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 63:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 64:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 65:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 67:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 68:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 69:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 70:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg02_31);
				break;
			case 71:
				mapPicNum = 32;
				mapimage.setImageResource(R.drawable.bg02_32);
				break;
			case 72:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 73:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 74:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 75:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 76:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 77:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 78:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 79:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 80:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg02_31);
				break;
			default:
				break;
			}
		} else if (mapNum == 5) {
			// Map 5 has the sparsest table: 1, 2, 4 to 28, 31, 32, 35, 37, 39 to 49, 51 to 55, 57,
			// 59, 61 to 70, 75, 77, 79, 85 to 89 and 97. Position 3, for instance, matches
			// nothing.
			switch (positionNum) {
			case 1:
				mapPicNum = 34;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 2:
				mapPicNum = 34;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 4:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 5:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 6:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 7:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 8:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 9:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 10:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 11:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 12:
				mapPicNum = 2;
				mapimage.setImageResource(R.drawable.bg01_2);
				break;
			case 13:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 14:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 15:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 16:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 17:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 18:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 19:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 20:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 21:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 22:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 23:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 24:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 25:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 26:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 27:
				mapPicNum = 3;
				mapimage.setImageResource(R.drawable.bg01_3);
				break;
			case 28:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 31:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 32:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 35:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 37:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 39:
				mapPicNum = 24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 40:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 41:
				mapPicNum = 2;
				mapimage.setImageResource(R.drawable.bg01_2);
				break;
			case 42:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 43:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 44:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 45:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 46:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 47:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 48:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 49:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 51:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 52:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 53:
				mapPicNum = 33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 54:
				mapPicNum = 23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 55:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 57:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 59:
				mapPicNum = 34;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 61:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 62:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 63:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 64:
				mapPicNum = 1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 65:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 66:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 67:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 68:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 69:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 70:
				mapPicNum = 31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 75:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 77:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 79:
				mapPicNum = 12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 85:
				mapPicNum = 22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 86:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 87:
				mapPicNum = 0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 88:
				mapPicNum = 11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 89:
				mapPicNum = 21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 97:
				mapPicNum = 32;
				mapimage.setImageResource(R.drawable.bg01_32);
				break;
			default:
				break;
			}
		}
	}

	

	/**
	 * Sets the weapon picture for recive_my_weapon1. Numbers outside 1 to 5 match no case and
	 * leave the image as the layout defines it. It must run after weapon_bg has been looked up in
	 * onResume.
	 */
	public void weapon_select() {
		switch (recive_my_weapon1) {
		case 1:
			weapon_bg.setImageResource(R.drawable.weapon_01);
			break;
		case 2:
			weapon_bg.setImageResource(R.drawable.weapon_02);
			break;
		case 3:
			weapon_bg.setImageResource(R.drawable.weapon_03);
			break;
		case 4:
			weapon_bg.setImageResource(R.drawable.weapon_04);
			break;
		case 5:
			weapon_bg.setImageResource(R.drawable.weapon_05);
			break;
		}
	}

	// 화면에서 밀려날 때 자동호출하는 함수
	@Override
	protected void onPause() {
		// Saves this visit's result whenever the screen leaves the foreground, including when the
		// button opens the map screen. Because the method ends with finish, this instance is not
		// resumed afterwards to add the same reward a second time.
		super.onPause();

		// SharedPreferences 데이터가져오기
		SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE,
				MODE_PRIVATE);
		// Preference값 저장하기
		SharedPreferences.Editor editor = common.edit();

		// 코인과 스텟 및 레벨 저장

		recive_coin = recive_coin + coin;

		// mapup and positionNum come from reward_box(). For enemies 1 to 10 the map stays as read and
		// the position is unchanged. For 101 to 105 the map moves to 2, 3, 4, 5 and then back to
		// 1, and the position restarts at 1. An enemy number outside both ranges leaves mapup at
		// its field value, which is 0 on a new instance, and that 0 is what gets stored.
		editor.putInt("map", mapup);
		// After a boss, enemies 101 to 105, reward_box has set this to 1. Otherwise it is the
		// position read in onResume.
		editor.putInt("position", positionNum);//현재 위치 위치 저장
		// recive_coin now holds the stored total plus this visit's reward. For example, 50 stored
		// and 18 rolled gives 68.
		editor.putInt(COIN, recive_coin);
		// These come from levelup, which assigns them on every call, so the stored level and stats
		// either advance to the table values or are rewritten with what was read.
		editor.putInt(LEVEL, hero_level);
		editor.putInt(STR, hero_str);
		editor.putInt(DEX, hero_dex);
		editor.putInt(LUCK, hero_luck);

		// commit writes synchronously, so the values are stored before finish runs and before the
		// next screen reads the file.
		editor.commit(); // 저장된 값을 실질적으로 적용하는 코드

		// 현재 액티비티를 종료한다.
		// 내부적으로 onDestroy()함수를 호출한다.
		finish();
	}
}
