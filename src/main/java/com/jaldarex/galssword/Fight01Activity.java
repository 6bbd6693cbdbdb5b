/*
 * Runs the screen that opens a fight. onCreate reads a boss code and a weapon code from the
 * launching Intent, shows the matching weapon and enemy images, starts looping music and loads a
 * banner ad. onResume reads the map and position numbers from the shared preference file, and
 * map_data() uses them to pick the background image. The button sends the enemy code, the weapon
 * code and the position number to Fight02Activity and closes this screen. onPause stops the music
 * and finishes the activity, and onDestroy releases the player, so the music is never restarted
 * within one instance.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Fields are filled in three stages. onCreate sets the enemy fields and the views, onResume sets
 * mapNum and positionNum, and map_data() sets mapPicNum. The button listener reads enemyrandom and
 * positionNum when it is clicked, not when it is created.
 */
public class Fight01Activity extends Activity{

	int recive_my_weapon1;

	//背景音楽
	private MediaPlayer background;

	/**
	 * Enemy code chosen in onCreate: 1 to 10 for ordinary enemies, 101 to 105 for bosses. If the
	 * boss code matches no branch, it keeps its default 0, and that 0 is still sent to
	 * Fight02Activity.
	 */
	int enemyrandom;
	/**
	 * In every matched case of the enemy switch this gets the same number as enemyrandom, so the
	 * two agree. The Intent built by the button carries enemyrandom, not this field.
	 */
	int enemyNum;

	/**
	 * mapNum and positionNum are read from preferences in onResume. mapPicNum is written only by
	 * map_data().
	 */
	int mapNum,mapPicNum,positionNum;

	/**
	 * Kept as a field so onResume can rewrite the text once the preference values are loaded.
	 */
	TextView position; //位置情報

	/**
	 * Set once in onCreate from the weapon code. A code outside 1 to 5 leaves whatever image the
	 * layout gave this view.
	 */
	ImageView weapon_bg;

	int bossNum = 0;//0:通常,1～5:ボス

	/**
	 * The same file name is used for reading in onResume and for the editor in onPause. Being
	 * public static, other classes can open the same preference file through it.
	 */
	public static final String COMMON_PREFERENCE = "GalsSwordPref";	//共通プリファレンス名

	@Override
	protected void onCreate(Bundle savedInstanceState){
		// setContentView must come before any findViewById call below, or those lookups would find
		// nothing.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fight01);
		// Inside the anonymous click listener, this means the listener, so the Activity is
		// captured here to build the next Intent.
		final Activity activity = this;

		// Admob
		AdView adView = (AdView)findViewById(R.id.adView);
		// A default request with no extra targeting; loadAd fetches it asynchronously, so the rest
		// of onCreate does not wait for the ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		//バックグラウンドミュージック（Fight用）
		background = MediaPlayer.create(getBaseContext(), R.raw.fight01_bgm);
		background.start();
		// Setting looping after start still applies to the playback in progress, so the track
		// repeats until onPause stops it.
		background.setLooping(true);

		// Extras are read from a copy of the launching Intent. The values are the same as those in
		// getIntent().
		Intent i = new Intent(getIntent());
		// A missing Bossdata extra gives 1, which selects boss code 101 below rather than a random
		// ordinary enemy. This local hides the field of the same name.
		int bossNum = i.getIntExtra("Bossdata", 1);
		// A missing Weapondata extra gives 1, the first weapon image. The click listener below
		// captures this local value, not the field.
		int recive_my_weapon1 = i.getIntExtra("Weapondata", 1); //武器を受け取る用

		position = (TextView)findViewById(R.id.my_position);
		// At this point mapNum and positionNum still hold their default 0, so the text reads 0-0
		// until onResume replaces it with the stored values.
		position.setText("위치정보" + mapNum + "-" + positionNum);

		ImageView enemyimage =(ImageView)findViewById(R.id.enemyView);
		weapon_bg =(ImageView)findViewById(R.id.trans_middle);

		//武器をセットする
		switch(recive_my_weapon1){
			// Weapon codes 1 to 5 each pick weapon_01 to weapon_05. Any other code falls to
			// default and leaves the layout's image.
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

			default:
				break;
		}

		//エネミー
		if(bossNum == 1){
			// Boss codes 1 to 5 map to fixed enemy codes 101 to 105. Codes 0 and 22 to 25 draw a
			// random ordinary enemy. Any other code, for example 6 or 21, sets nothing, so
			// enemyrandom stays 0.
			enemyrandom = 101;
		}else if(bossNum == 2){
			enemyrandom = 102;
		}else if(bossNum == 3){
			enemyrandom = 103;
		}else if(bossNum == 4){
			enemyrandom = 104;
		}else if(bossNum == 5){
			enemyrandom = 105;
		}else if(bossNum == 0){
			// A new Random is built on each call. nextInt(2) returns 0 or 1, plus 1 gives enemy 1
			// or 2 with equal chance.
			enemyrandom = new Random().nextInt(2)+1; //1～2のいずれか
		}else if(bossNum == 22){
			enemyrandom = new Random().nextInt(2)+3; //3～4のいずれか
		}else if(bossNum == 23){
			// nextInt(3) returns 0, 1 or 2; plus 5 gives 5, 6 or 7.
			enemyrandom = new Random().nextInt(3)+5; //5～7のいずれか
		}else if(bossNum == 24){
			// nextInt(3) plus 6 gives 6, 7 or 8. This pool shares 6 and 7 with code 23 and shares
			// 7 and 8 with code 25.
			enemyrandom = new Random().nextInt(3)+6; //6～8のいずれか
		}else if(bossNum == 25){
			// nextInt(4) returns 0 to 3; plus 7 gives 7, 8, 9 or 10, each with chance one in four.
			enemyrandom = new Random().nextInt(4)+7; //7～10のいずれか
		}

		//各エネミー
		switch(enemyrandom){
			// Sets enemyNum and the enemy image from the code. Ordinary codes 1 to 10 use the
			// drawable with the same three-digit suffix. An unmatched code, including 0, changes
			// neither enemyNum nor the layout's image.
			case 1:
				enemyNum = 1;
				enemyimage.setImageResource(R.drawable.enemy001);
				break;

			case 2:
				enemyNum = 2;
				enemyimage.setImageResource(R.drawable.enemy002);
				break;

			case 3:
				enemyNum = 3;
				enemyimage.setImageResource(R.drawable.enemy003);
				break;

			case 4:
				enemyNum = 4;
				enemyimage.setImageResource(R.drawable.enemy004);
				break;

			case 5:
				enemyNum = 5;
				enemyimage.setImageResource(R.drawable.enemy005);
				break;

			case 6:
				enemyNum = 6;
				enemyimage.setImageResource(R.drawable.enemy006);
				break;

			case 7:
				enemyNum = 7;
				enemyimage.setImageResource(R.drawable.enemy007);
				break;

			case 8:
				enemyNum = 8;
				enemyimage.setImageResource(R.drawable.enemy008);
				break;

			case 9:
				enemyNum = 9;
				enemyimage.setImageResource(R.drawable.enemy009);
				break;

			case 10:
				enemyNum = 10;
				enemyimage.setImageResource(R.drawable.enemy010);
				break;

			// Boss codes 101 to 105 use the drawables enemy101, enemy010, enemy102, enemy103 and
			// enemy104, in that order. Only 101 uses the drawable whose suffix equals the code.
			case 101:
				enemyNum = 101;
				enemyimage.setImageResource(R.drawable.enemy101);
				break;

			case 102:
				enemyNum = 102;
				enemyimage.setImageResource(R.drawable.enemy010);
				break;

			case 103:
				enemyNum = 103;
				enemyimage.setImageResource(R.drawable.enemy102);
				break;

			case 104:
				enemyNum = 104;
				enemyimage.setImageResource(R.drawable.enemy103);
				break;

			case 105:
				enemyNum = 105;
				enemyimage.setImageResource(R.drawable.enemy104);
				break;

			default :
				break;
		}



		//次の画面へのボタン
		Button btn01 = (Button)findViewById(R.id.button01);
		// Runs when the button is clicked. It reads the field values at that moment, so
		// positionNum is the value onResume loaded, not the 0 held during onCreate.
		btn01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			Intent i = new Intent(activity, Fight02Activity.class);
			// Sends enemyrandom, which equals enemyNum whenever the enemy switch matched.
			i.putExtra("Enemydata", enemyrandom); //出てくるエネミーの引渡し
			i.putExtra("Weapondata", recive_my_weapon1); //武器の引渡し
			// The key is Mapdata, but the value is the position number. The map number itself is
			// not sent.
			i.putExtra("Mapdata", positionNum); //位置の引渡し

			startActivity(i);
			// Must follow startActivity directly so the zoom animations apply to this transition.
			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			// Removes this screen from the back stack, so going back from Fight02Activity does not
			// return here.
			finish();
			}
		});
	}

	public void weapon_select(){

	}

	/**
	 * Picks the map background from mapNum and positionNum. Maps 1, 3 and 5 use the bg01 drawables,
	 * and maps 2 and 4 use the bg02 drawables. mapPicNum records the drawable's suffix, except
	 * that 34 always pairs with the drawable ending in _4. A mapNum outside 1 to 5, or a positionNum
	 * with no case, changes neither the image nor mapPicNum. This must run after setContentView,
	 * because it looks up mapView.
	 */
	public void map_data(){
		//mapview
		ImageView mapimage =(ImageView)findViewById(R.id.mapView);

		//マップ番号と位置に応じた背景をセットする
		if(mapNum == 1){
			// Each case sets mapPicNum and the image together. Neither is reset beforehand, so an
			// unmatched position keeps the values from the previous call.
			switch(positionNum){
				case 1:
					// On map 1, code 34 pairs with bg01_34. On maps 3, 4 and 5, code 34 is set
					// together with the drawable ending in _4.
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

				// Map 1 uses positions 1 to 5, 11 to 15, 21 to 25, 31 to 35 and 41 to 45. A
				// position such as 6 or 20 hits default and changes nothing.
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
		}else if(mapNum == 2){
			// Map 2 covers positions 1 to 50 and 56 to 60. Positions 51 to 55 have no case, so the
			// image and mapPicNum stay as they were.
			switch(positionNum){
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
					// Code 0 pairs with bg02_0. A value of 0 is also what mapPicNum holds before
					// any match, so 0 alone does not show whether a case ran.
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

				// These cases follow the gap at 51 to 55. Position 56, for example, sets mapPicNum
				// to 33 and shows bg02_33.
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
		}else if(mapNum == 3){
			// Map 3 draws from the same bg01 drawables as map 1, but uses its own position table,
			// which runs from 1 to 70.
			switch(positionNum){
				case 1:
					// Example: map 3, position 1 gives mapPicNum 34 with bg01_4, while position 20
					// gives mapPicNum 4 with the same bg01_4 image.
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
					// Same drawable as position 1 on this map, but recorded as 4 rather than 34.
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

				// Positions 36 and 37 have no case on map 3, so they keep the previous background.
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
		}else if(mapNum == 4){
			// Map 4 draws from the bg02 drawables. Positions 15, 25, 49, 50, 56, 59, 60 and 66
			// have no case and leave everything unchanged.
			switch(positionNum){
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
					// Here 34 is set together with bg02_4. This is the only place on the bg02 maps
					// where the recorded code differs from the drawable's suffix.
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
		}else if(mapNum == 5){
			// Map 5 draws from the bg01 drawables and is the most sparse table. Positions such as
			// 3, 29, 30, 33 and 34 have no case. The highest handled position is 97.
			switch(positionNum){
				case 1:
					// Positions 1, 2 and 59 on map 5 all set 34 with bg01_4.
					mapPicNum = 34;
					mapimage.setImageResource(R.drawable.bg01_4);
					break;

				case 2:
					mapPicNum = 34;
					mapimage.setImageResource(R.drawable.bg01_4);
					break;

				// Position 3 on map 5 has no case, so reaching it leaves the previous background
				// and mapPicNum.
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
					// Code 0 with bg01_0 appears only on map 5, at positions 25, 42, 45, 47, 65,
					// 67, 69 and 87.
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

				// 97 is the largest position handled on any map. Positions 90 to 96 and anything
				// above 97 fall to default.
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
	 * mapNum and positionNum must be loaded before map_data() runs, because it reads them. When
	 * neither key exists, both default to 1, so map 1, position 1 shows bg01_34 and sets mapPicNum
	 * to 34.
	 */
	@Override
	protected void onResume(){
		// The superclass call comes first, as the Activity lifecycle requires, before the fields
		// are refreshed.
		super.onResume();

		// Reads the same private file named by COMMON_PREFERENCE. Other screens are expected to
		// store the map and position keys there.
		SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE, MODE_PRIVATE);
		mapNum = common.getInt("map", 1);
		positionNum =  common.getInt("position", 1);
		// Replaces the text set in onCreate, which was built while both numbers were still 0.
		position.setText("위치정보" + mapNum + "-" + positionNum);

		// Must come after the two reads above, because map_data() chooses the background from
		// mapNum and positionNum.
		map_data();
	}

	/**
	 * onPause has already stopped the player by the time this runs. MediaPlayer accepts stop()
	 * again from the Stopped state, so the second call is allowed; then the player is released.
	 */
	@Override
	protected void onDestroy() {
		// The superclass is notified first, and the cleanup after it still uses the window and the
		// player fields.
		super.onDestroy();
		// Passes the root of this window's whole view tree, so every view in the layout is handed
		// to the helper in one call.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView()); //ビューを一括破棄

		//バックグラウンド
		background.stop();
		// After release the player cannot be used again. Nothing in this class restarts it, since
		// onPause has already finished the activity.
		background.release();

		// Only a hint to the runtime. The collection may run later or not at all.
		System.gc();

	}

	/**
	 * Stops the music before the superclass call. The editor commits with no values put, so the
	 * stored map and position are left as they were. finish() then ends the screen on any pause,
	 * so onResume never runs again for this instance and the stopped player is never restarted.
	 */
	@Override
	protected void onPause() {
		//バックグラウンド
		background.stop();

		super.onPause();

		//プリファレンスに保存する
		SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE, MODE_PRIVATE);
		// Opens an editor on the same file read in onResume.
		SharedPreferences.Editor editor = common.edit();

		// commit() writes synchronously and returns whether the write succeeded. That result is
		// not checked here.
		editor.commit();

		//finish
		finish();
	}
}
