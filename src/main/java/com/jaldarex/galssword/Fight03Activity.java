/*
 * Runs one turn-based battle screen. onCreate reads the enemy number, tarot card number and a
 * position from the launching Intent, sets the enemy's fixed stats and images, and starts looping
 * music. onResume reloads the map, position and hero stats from the shared preferences, draws the
 * map background and weapon, applies the tarot bonus, and attaches one click listener to three
 * buttons. Each click rolls a random enemy choice that decides between a draw, an enemy hit
 * (enemy_turn) or a hero hit (hero_turn), plays a frame animation, and then moves on to the
 * reward, ending or game-over screen once a side's HP reaches zero. onPause saves experience, HP
 * and the enemy number and always finishes the activity, so one instance fights one battle.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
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

public class Fight03Activity extends Activity {
	/**
	 * Created in onCreate and stopped in onPause; it is released only in onDestroy, which also
	 * calls stop again.
	 */
	private MediaPlayer background;

	//共通ﾌﾟﾘﾌｧﾚﾝｽ
	public static final String COMMON_PREFERENCE = "GalsSwordPref";
	/**
	 * Keys into the COMMON_PREFERENCE file. HP and EXP are both read in onResume and written in
	 * onPause; STR, LUCK and DEX are only read here.
	 */
	public static final String NAME = "Name";
	public static final String LEVEL = "level";
	public static final String HP = "hp";
	public static final String STR = "str";
	public static final String LUCK = "luck";
	public static final String DEX = "dex";
	public static final String EXP = "exp";
	public static final String COIN = "coin";

	int fight_turn;

	/**
	 * Set to 1, 2 or 3 by the button clicked, just before it is compared with the enemy's random
	 * pick in the listener.
	 */
	int hero_attack_select;

	/**
	 * Added into the hero's attack and defence formulas; this class only reads these fields, so
	 * they hold 0 unless set from outside the class.
	 */
	int item_str;
	int item_luck;
	int item_dex;

	int recive_hp;
	int recive_exp;
	/**
	 * Weapon number read from the "my_weapon1" key (default 1); weapon_select maps values 1 to 5
	 * to an image and leaves the image unchanged for any other value.
	 */
	int recive_my_weapon1;

	/**
	 * Working copies of the saved stats. hero_str and hero_dex may be raised by the tarot card in
	 * onResume, but only hero_hp and hero_exp are written back in onPause.
	 */
	int hero_str;
	int hero_luck;
	int hero_dex;
	int hero_hp;
	int hero_exp;
	int hero_critical;

	TextView position;

	/**
	 * One frame animation per effect view; each is rebuilt on every matching hit and started later
	 * by the Starter class with the same number.
	 */
	AnimationDrawable animation;
	AnimationDrawable animation2;
	AnimationDrawable animation3;
	AnimationDrawable animation4;

	//ﾏｯﾌﾟ対応
	int mapNum;
	/**
	 * Filled from preferences in onResume and read by map_data; onCreate declares a local of the
	 * same name, so the Intent's "Mapdata" value never reaches this field.
	 */
	int positionNum;
	/**
	 * Written by every matched case in map_data; no other code in this class reads it.
	 */
	int mapPicNum;

	//敵対応
	int enemyNum;
	/**
	 * Enemy HP, EXP reward, strength and dexterity, set by the switch in onCreate. ehp is lowered
	 * by hero_turn and clamped at 0, and estr may be lowered by the first tarot card.
	 */
	int ehp;
	int eexp;
	int estr;
	int edex;

	//ﾀﾛｯﾄ
	int tarotSelectNum;
	int tarotNum;
	int tarotrandom;

	//戦闘対応
	int enemyrandom;
	int heroattack;
	int herodefence;
	int eattack;
	int edefence;
	int temp_weapon_critical;

	//武器
	ImageView weapon_bg;

	//敵対応増加ﾃｷｽﾄ
	int extra_attack_point;
	/**
	 * Damage actually taken by the hero in the last enemy_turn: enemy_vs_hero clamped to 0 or
	 * more.
	 */
	int enemy_attack_point;
	int enemy_extra_point;

	//enemy attack visual
	int enemy_vs_hero;
	/**
	 * Effect code read by the click listener after each roll. 1 and 4 are hero hits with different
	 * frames, 2 is an enemy hit, and 3 is a draw. Every one of the nine button and roll pairs
	 * assigns it, so a stale value from an earlier click is never replayed.
	 */
	int enemy_hit;

	/**
	 * cal_end shows the hero's last damage roll. your_hp and enemy_hp are refreshed only after the
	 * side that was hit changes.
	 */
	private TextView visualtext;
	private TextView cal_end;
	private TextView your_hp;
	private TextView enemy_hp;
	private TextView your_etc;
	private TextView enemy_etc;

	/**
	 * Sets up everything that does not depend on saved state. Preference-based values are loaded
	 * later, in onResume, which always runs after this method.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fight03);

        // Requests a banner ad for the layout's AdView.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

		// MediaPlayer.create returns a prepared player, so start can be called right away;
		// setLooping afterwards still makes the track repeat.
		background=MediaPlayer.create(getBaseContext(), R.raw.fight01_bgm);
		background.start();
		background.setLooping(true);

		// Copies the launching Intent; each extra falls back to 1 when absent, so a missing enemy
		// number gives the weakest enemy.
		Intent i = new Intent(getIntent());
		// This local shadows the positionNum field and is used only for the "위치정보" label below.
		int positionNum=i.getIntExtra("Mapdata",1);
		enemyNum=i.getIntExtra("Enemydata",1);
		tarotSelectNum=i.getIntExtra("tarotCardNum",1);

		position=(TextView)findViewById(R.id.my_position);
		position.setText("위치정보"+positionNum);

		ImageView enemyimage=(ImageView)findViewById(R.id.enemyView);
		cal_end=(TextView)findViewById(R.id.fight_cal);
		visualtext=(TextView)findViewById(R.id.fight_text);

		// Fixed stat table keyed by enemy number. 1 to 10 form one series and 101 to 105 another.
		// The values reach the UI through enemy_hp and enemy_etc at the end of this method.
		switch(enemyNum){
		case 1:
			ehp=2;
			eexp=2;
			estr=2;
			edex=2;
			enemyimage.setImageResource(R.drawable.enemy001);
			break;
		case 2:
			ehp=4;
			eexp=4;
			estr=2;
			edex=2;
			enemyimage.setImageResource(R.drawable.enemy002);
			break;
		case 3:
			ehp=6;
			eexp=6;
			estr=2;
			edex=4;
			enemyimage.setImageResource(R.drawable.enemy003);
			break;
		case 4:
			ehp=8;
			eexp=8;
			estr=4;
			edex=4;
			enemyimage.setImageResource(R.drawable.enemy004);
			break;
		case 5:
			ehp=10;
			eexp=12;
			estr=6;
			edex=6;
			enemyimage.setImageResource(R.drawable.enemy005);
			break;
		case 6:
			ehp=12;
			eexp=14;
			estr=6;
			edex=6;
			enemyimage.setImageResource(R.drawable.enemy006);
			break;
		case 7:
			ehp=14;
			eexp=20;
			estr=8;
			edex=8;
			enemyimage.setImageResource(R.drawable.enemy007);
			break;
		case 8:
			ehp=20;
			eexp=30;
			estr=10;
			edex=10;
			enemyimage.setImageResource(R.drawable.enemy008);
			break;
		case 9:
			ehp=20;
			eexp=36;
			estr=10;
			edex=14;
			enemyimage.setImageResource(R.drawable.enemy009);
			break;
		case 10:
			ehp=30;
			eexp=50;
			estr=20;
			edex=18;
			enemyimage.setImageResource(R.drawable.enemy010);
			break;
		// 102 reuses enemy 10's stats and image. 105 is the only number that leads to EndActivity
		// instead of RewardActivity after victory.
		case 101:
			ehp=20;
			eexp=40;
			estr=6;
			edex=6;
			enemyimage.setImageResource(R.drawable.enemy101);
			break;
		case 102:
			ehp=30;
			eexp=50;
			estr=20;
			edex=18;
			enemyimage.setImageResource(R.drawable.enemy010);
			break;
		case 103:
			ehp=50;
			eexp=100;
			estr=30;
			edex=26;
			enemyimage.setImageResource(R.drawable.enemy102);
			break;
		case 104:
			ehp=70;
			eexp=200;
			estr=50;
			edex=40;
			enemyimage.setImageResource(R.drawable.enemy103);
			break;
		case 105:
			ehp=70;
			eexp=200;
			estr=50;
			edex=40;
			enemyimage.setImageResource(R.drawable.enemy104);
			break;
		// An unknown number leaves ehp at 0, so the first click already meets the ehp<=0 check and
		// opens the reward screen.
		default:
			break;

		}

		//ﾀﾛｯﾄｶｰﾄﾞ表示
		ImageView talotimage=(ImageView)findViewById(R.id.talotView);
		// Only cards 1 to 3 have an image; their effect on stats is applied in onResume.
		switch(tarotSelectNum){
		case 1:
			talotimage.setImageResource(R.drawable.tarot_00);
			break;
		case 2:
			talotimage.setImageResource(R.drawable.tarot_01);
			break;
		case 3:
			talotimage.setImageResource(R.drawable.tarot_02);
			break;
		default:
			break;
		}

		// your_hp is filled in onResume, once hero_hp has been loaded.
		your_hp=(TextView)findViewById(R.id.myhp);
		enemy_hp=(TextView)findViewById(R.id.enemyhp);
		enemy_etc=(TextView)findViewById(R.id.enemyetc);
		// Shows the starting enemy HP and the enemy's base STR and DEX before any tarot change,
		// since that change happens later in onResume.
		enemy_hp.setText("HP "+ehp);
		enemy_etc.setText("적 STR "+estr+"적 DEX "+edex);

	}

	/**
	 * Chooses the map background from two lookup tables, one nested in the other: mapNum picks the
	 * table and positionNum picks the entry. Maps 1, 3 and 5 use the bg01 images and maps 2 and 4
	 * the bg02 images. For example, map 2, position 13 sets mapPicNum to 0 and shows bg02_0. A
	 * position with no case leaves both the image and mapPicNum as they were. It must run after
	 * onResume has loaded mapNum and positionNum.
	 */
	public void map_data(){
		ImageView mapimage=(ImageView)findViewById(R.id.mapView);
		// A mapNum outside 1 to 5 matches no branch, so nothing changes.
		if(mapNum==1){
			//1
			switch(positionNum){
			case 1:mapPicNum=34;mapimage.setImageResource(R.drawable.bg01_34);break;
			case 2:mapPicNum=33;mapimage.setImageResource(R.drawable.bg01_33);break;
			case 3:mapPicNum=3;mapimage.setImageResource(R.drawable.bg01_3);break;
			case 4:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 5:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 11:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 12:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 13:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 14:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 15:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 21:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 22:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 23:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 24:mapPicNum=32;mapimage.setImageResource(R.drawable.bg01_32);break;
			case 25:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 31:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 32:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 33:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 34:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 35:mapPicNum=21;mapimage.setImageResource(R.drawable.bg01_21);break;
			case 41:mapPicNum=33;mapimage.setImageResource(R.drawable.bg01_33);break;
			case 42:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 43:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 44:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 45:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			}

		}//2
		else if(mapNum==2){
			switch(positionNum){
			case 1:mapPicNum=33;mapimage.setImageResource(R.drawable.bg02_33);break;
			case 2:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 3:mapPicNum=3;mapimage.setImageResource(R.drawable.bg02_3);break;
			case 4:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 5:mapPicNum=3;mapimage.setImageResource(R.drawable.bg02_3);break;
			case 6:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 7:mapPicNum=3;mapimage.setImageResource(R.drawable.bg02_3);break;
			case 8:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 9:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 10:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 11:mapPicNum=24;mapimage.setImageResource(R.drawable.bg02_24);break;
			case 12:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 13:mapPicNum=0;mapimage.setImageResource(R.drawable.bg02_0);break;
			case 14:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 15:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 16:mapPicNum=3;mapimage.setImageResource(R.drawable.bg02_3);break;
			case 17:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 18:mapPicNum=3;mapimage.setImageResource(R.drawable.bg02_3);break;
			case 19:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 20:mapPicNum=21;mapimage.setImageResource(R.drawable.bg02_21);break;
			case 21:mapPicNum=2;mapimage.setImageResource(R.drawable.bg02_2);break;
			case 22:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 23:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 24:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 25:mapPicNum=3;mapimage.setImageResource(R.drawable.bg02_3);break;
			case 26:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 27:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 28:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 29:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 30:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 31:mapPicNum=22;mapimage.setImageResource(R.drawable.bg02_22);break;
			case 32:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 33:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 34:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 35:mapPicNum=0;mapimage.setImageResource(R.drawable.bg02_0);break;
			case 36:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 37:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 38:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 39:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 40:mapPicNum=21;mapimage.setImageResource(R.drawable.bg02_21);break;
			case 41:mapPicNum=33;mapimage.setImageResource(R.drawable.bg02_33);break;
			case 42:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 43:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 44:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 45:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 46:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 47:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 48:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 49:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 50:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 56:mapPicNum=33;mapimage.setImageResource(R.drawable.bg02_33);break;
			case 57:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 58:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 59:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 60:mapPicNum=21;mapimage.setImageResource(R.drawable.bg02_21);break;
			}

		}//3
		else if(mapNum==3){
			switch(positionNum){
			case 1:mapPicNum=34;mapimage.setImageResource(R.drawable.bg01_4);break;
			case 2:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 3:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 4:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 5:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 6:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 7:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 8:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 9:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 10:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 11:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 12:mapPicNum=21;mapimage.setImageResource(R.drawable.bg01_21);break;
			case 13:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 14:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 15:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 16:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			case 17:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 18:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 19:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 20:mapPicNum=4;mapimage.setImageResource(R.drawable.bg01_4);break;
			case 21:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 22:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 23:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 24:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 25:mapPicNum=3;mapimage.setImageResource(R.drawable.bg01_3);break;
			case 26:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			case 27:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 28:mapPicNum=4;mapimage.setImageResource(R.drawable.bg01_4);break;
			case 29:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 30:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 31:mapPicNum=2;mapimage.setImageResource(R.drawable.bg01_2);break;
			case 32:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			case 33:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 34:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			case 35:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 38:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 39:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 40:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 41:mapPicNum=32;mapimage.setImageResource(R.drawable.bg01_32);break;
			case 42:mapPicNum=33;mapimage.setImageResource(R.drawable.bg01_33);break;
			case 43:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 44:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 45:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 46:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 47:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 48:mapPicNum=21;mapimage.setImageResource(R.drawable.bg01_21);break;
			case 49:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 50:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 51:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 52:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 53:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 54:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 55:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 56:mapPicNum=3;mapimage.setImageResource(R.drawable.bg01_3);break;
			case 57:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 58:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 59:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 60:mapPicNum=21;mapimage.setImageResource(R.drawable.bg01_21);break;
			case 61:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 62:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 63:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 64:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 65:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 66:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 67:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 68:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 69:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 70:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			}

		}//4
		else if(mapNum==4){
			switch(positionNum){
			case 1:mapPicNum=33;mapimage.setImageResource(R.drawable.bg02_33);break;
			case 2:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 3:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 4:mapPicNum=3;mapimage.setImageResource(R.drawable.bg02_3);break;
			case 5:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 6:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 7:mapPicNum=24;mapimage.setImageResource(R.drawable.bg02_24);break;
			case 8:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 9:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 10:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 11:mapPicNum=24;mapimage.setImageResource(R.drawable.bg02_24);break;
			case 12:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 13:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 14:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 16:mapPicNum=32;mapimage.setImageResource(R.drawable.bg02_32);break;
			case 17:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 18:mapPicNum=24;mapimage.setImageResource(R.drawable.bg02_24);break;
			case 19:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 20:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 21:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 22:mapPicNum=34;mapimage.setImageResource(R.drawable.bg02_4);break;
			case 23:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 24:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 26:mapPicNum=24;mapimage.setImageResource(R.drawable.bg02_24);break;
			case 27:mapPicNum=21;mapimage.setImageResource(R.drawable.bg02_21);break;
			case 28:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 29:mapPicNum=32;mapimage.setImageResource(R.drawable.bg02_32);break;
			case 30:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 31:mapPicNum=22;mapimage.setImageResource(R.drawable.bg02_22);break;
			case 32:mapPicNum=21;mapimage.setImageResource(R.drawable.bg02_21);break;
			case 33:mapPicNum=22;mapimage.setImageResource(R.drawable.bg02_22);break;
			case 34:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 35:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 36:mapPicNum=21;mapimage.setImageResource(R.drawable.bg02_21);break;
			case 37:mapPicNum=33;mapimage.setImageResource(R.drawable.bg02_33);break;
			case 38:mapPicNum=0;mapimage.setImageResource(R.drawable.bg02_0);break;
			case 39:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 40:mapPicNum=21;mapimage.setImageResource(R.drawable.bg02_21);break;
			case 41:mapPicNum=24;mapimage.setImageResource(R.drawable.bg02_24);break;
			case 42:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 43:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 44:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 45:mapPicNum=3;mapimage.setImageResource(R.drawable.bg02_3);break;
			case 46:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 47:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 48:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 51:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 52:mapPicNum=33;mapimage.setImageResource(R.drawable.bg02_33);break;
			case 53:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 54:mapPicNum=23;mapimage.setImageResource(R.drawable.bg02_23);break;
			case 55:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 57:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 58:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 61:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 62:mapPicNum=24;mapimage.setImageResource(R.drawable.bg02_24);break;
			case 63:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 64:mapPicNum=21;mapimage.setImageResource(R.drawable.bg02_21);break;
			case 65:mapPicNum=12;mapimage.setImageResource(R.drawable.bg02_12);break;
			case 67:mapPicNum=22;mapimage.setImageResource(R.drawable.bg02_22);break;
			case 68:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 69:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 70:mapPicNum=31;mapimage.setImageResource(R.drawable.bg02_31);break;
			case 71:mapPicNum=32;mapimage.setImageResource(R.drawable.bg02_32);break;
			case 72:mapPicNum=22;mapimage.setImageResource(R.drawable.bg02_22);break;
			case 73:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 74:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 75:mapPicNum=1;mapimage.setImageResource(R.drawable.bg02_1);break;
			case 76:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 77:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 78:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 79:mapPicNum=11;mapimage.setImageResource(R.drawable.bg02_11);break;
			case 80:mapPicNum=31;mapimage.setImageResource(R.drawable.bg02_31);break;
			}

		}//5
		else if(mapNum==5){
			switch(positionNum){
			case 1:mapPicNum=34;mapimage.setImageResource(R.drawable.bg01_4);break;
			case 2:mapPicNum=34;mapimage.setImageResource(R.drawable.bg01_4);break;
			case 4:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 5:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 6:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 7:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 8:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 9:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 10:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 11:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 12:mapPicNum=2;mapimage.setImageResource(R.drawable.bg01_2);break;
			case 13:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 14:mapPicNum=21;mapimage.setImageResource(R.drawable.bg01_21);break;
			case 15:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 16:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 17:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 18:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 19:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 20:mapPicNum=21;mapimage.setImageResource(R.drawable.bg01_21);break;
			case 21:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 22:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 23:mapPicNum=33;mapimage.setImageResource(R.drawable.bg01_33);break;
			case 24:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 25:mapPicNum=0;mapimage.setImageResource(R.drawable.bg01_0);break;
			case 26:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 27:mapPicNum=3;mapimage.setImageResource(R.drawable.bg01_3);break;
			case 28:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			case 31:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 32:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 35:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 37:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 39:mapPicNum=24;mapimage.setImageResource(R.drawable.bg01_24);break;
			case 40:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			case 41:mapPicNum=2;mapimage.setImageResource(R.drawable.bg01_2);break;
			case 42:mapPicNum=0;mapimage.setImageResource(R.drawable.bg01_0);break;
			case 43:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 44:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 45:mapPicNum=0;mapimage.setImageResource(R.drawable.bg01_0);break;
			case 46:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 47:mapPicNum=0;mapimage.setImageResource(R.drawable.bg01_0);break;
			case 48:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 49:mapPicNum=21;mapimage.setImageResource(R.drawable.bg01_21);break;
			case 51:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 52:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 53:mapPicNum=33;mapimage.setImageResource(R.drawable.bg01_33);break;
			case 54:mapPicNum=23;mapimage.setImageResource(R.drawable.bg01_23);break;
			case 55:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 57:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 59:mapPicNum=34;mapimage.setImageResource(R.drawable.bg01_4);break;
			case 61:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 62:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 63:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 64:mapPicNum=1;mapimage.setImageResource(R.drawable.bg01_1);break;
			case 65:mapPicNum=0;mapimage.setImageResource(R.drawable.bg01_0);break;
			case 66:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 67:mapPicNum=0;mapimage.setImageResource(R.drawable.bg01_0);break;
			case 68:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 69:mapPicNum=0;mapimage.setImageResource(R.drawable.bg01_0);break;
			case 70:mapPicNum=31;mapimage.setImageResource(R.drawable.bg01_31);break;
			case 75:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 77:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 79:mapPicNum=12;mapimage.setImageResource(R.drawable.bg01_12);break;
			case 85:mapPicNum=22;mapimage.setImageResource(R.drawable.bg01_22);break;
			case 86:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 87:mapPicNum=0;mapimage.setImageResource(R.drawable.bg01_0);break;
			case 88:mapPicNum=11;mapimage.setImageResource(R.drawable.bg01_11);break;
			case 89:mapPicNum=21;mapimage.setImageResource(R.drawable.bg01_21);break;
			case 97:mapPicNum=32;mapimage.setImageResource(R.drawable.bg01_32);break;
			}
		}

	}

	//***********************************************
	//ライフサイクル
	//***********************************************
	@Override
	protected void onResume() {
		// Loads all saved state and wires up the buttons. Because onPause always calls finish,
		// this runs in practice once per activity, so the tarot bonus below is not stacked.
		super.onResume();

		// Missing keys fall back to map 1, position 1, stats 0 and weapon 1; hero_hp 0 would send
		// the first hit by the enemy straight to game over.
		SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE, MODE_PRIVATE);
		mapNum=common.getInt("map", 1);
		positionNum=common.getInt("position",1);

		// This must follow the two reads above, because map_data switches on mapNum and positionNum.
		map_data();

		// HP is stored already clamped at 0 and is written back by onPause.
		hero_hp = common.getInt(HP, 0);

		hero_str = common.getInt(STR, 0);

		hero_luck = common.getInt(LUCK, 0);

		hero_dex = common.getInt(DEX, 0);

		hero_exp = common.getInt(EXP, 0);

		// Must be loaded before weapon_select is called below, because that switch reads it.
		recive_my_weapon1 = common.getInt("my_weapon1", 1);

		// enemy_hp was already set in onCreate; this fills the hero's side of the display.
		your_hp.setText("HP "+hero_hp);

		//***********************************************
		//タロットカード
		//***********************************************
		switch(tarotSelectNum){
		// Card 1 subtracts luck from enemy strength, card 2 adds luck to hero strength, and card 3
		// adds it to hero dexterity. For example, estr 4 and luck 3 give estr 1, which lowers
		// every enemy_turn formula.
		case 1:estr=estr-hero_luck;	
		break;
		case 2:hero_str=hero_str+hero_luck;
		break;
		case 3:hero_dex=hero_dex+hero_luck;
		break;
		default:
			break;
		}

		//***********************************************
		//ボタンリスナー
		//***********************************************

		Button btn01 = (Button)findViewById(R.id.button01);
		// All three buttons share the listener below; only the view id tells the choices apart.
		Button btn02 = (Button)findViewById(R.id.button02);
		Button btn03 = (Button)findViewById(R.id.button03);
		
		// weapon_bg must be looked up before weapon_select runs, because that method writes into
		// it.
		weapon_bg=(ImageView)findViewById(R.id.trans_middle);
		weapon_select();

			// Handles one round per click: record the choice, roll the enemy, resolve damage, play
			// the effect, then check for an end of battle.
			View.OnClickListener clisten = new View.OnClickListener(){
				public void onClick(View v) {
					// The listener is attached only to these three ids, so hero_attack_select is
					// always 1, 2 or 3 when the roll below is compared with it.
					switch (v.getId()) {
					case R.id.button01:
						hero_attack_select=1;
						break;
					case R.id.button02:
						hero_attack_select=2;
						break;
					case R.id.button03:
						hero_attack_select=3;
						break;
					}

					// 選択と敵の乱数の組み合わせで、引き分け・敵の攻撃・主人公の攻撃が決まる
					int enemyrandom=new Random().nextInt(3)+1;
					// The table works like rock-paper-scissors. Equal values draw; the hero hits
					// when the roll is 3, 1 or 2 for choice 1, 2 or 3; otherwise the enemy hits.
					// Each button therefore has a one-third chance of each outcome. For example,
					// choice 2 with roll 3 is an enemy hit. A draw only sets the effect code and
					// leaves both HP values unchanged.
					if(hero_attack_select==1&&enemyrandom==1){
						enemy_hit=3;
					}else if(hero_attack_select==1&&enemyrandom==2){
						enemy_turn();
						your_hp.setText("HP "+hero_hp);
					}else if(hero_attack_select==1&&enemyrandom==3){
						hero_turn();
						enemy_hp.setText("HP "+ehp);
					}else if(hero_attack_select==2&&enemyrandom==1){
						hero_turn();
						enemy_hp.setText("HP "+ehp);
					}else if(hero_attack_select==2&&enemyrandom==2){
						enemy_hit=3;
					}else if(hero_attack_select==2&&enemyrandom==3){
						enemy_turn();
						your_hp.setText("HP "+hero_hp);
					}else if(hero_attack_select==3&&enemyrandom==1){
						enemy_turn();
						your_hp.setText("HP "+hero_hp);
					}else if(hero_attack_select==3&&enemyrandom==2){
						hero_turn();
						enemy_hp.setText("HP "+ehp);
					}else if(hero_attack_select==3&&enemyrandom==3){
						enemy_hit=3;
					}

					// The enemy image shakes with the same enemy_hit animation for every effect
					// code, including a draw or an enemy hit.
					ImageView enemyimage=(ImageView)findViewById(R.id.enemyView);

					// Each branch builds a fresh one-shot AnimationDrawable whose first and last
					// frames are attack_effect0, each frame shown for 100 ms. Each uses its own
					// effect view, so effects from different outcomes are drawn on different
					// views.
					if(enemy_hit==1){
						animation=new AnimationDrawable();
						animation.addFrame(getResources().getDrawable(R.drawable.attack_effect0), 100);
						animation.addFrame(getResources().getDrawable(R.drawable.attack_effect1), 100);
						animation.addFrame(getResources().getDrawable(R.drawable.attack_effect2), 100);
						animation.addFrame(getResources().getDrawable(R.drawable.attack_effect3), 100);
						animation.addFrame(getResources().getDrawable(R.drawable.attack_effect0), 100);
						animation.setOneShot(true);

						ImageView imageAnim = (ImageView)findViewById(R.id.effectView);
						imageAnim.setBackgroundDrawable(animation);
						// Starting is posted to the view's queue, so it runs after the drawable is
						// installed as the background and this click handler has returned.
						imageAnim.post(new Starter());

						Animation animZoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enemy_hit);
						enemyimage.startAnimation(animZoomin);
					}else if(enemy_hit==2){
						animation2=new AnimationDrawable();
						animation2.addFrame(getResources().getDrawable(R.drawable.attack_effect0), 100);
						animation2.addFrame(getResources().getDrawable(R.drawable.attack_effect10), 100);
						animation2.addFrame(getResources().getDrawable(R.drawable.attack_effect11), 100);
						animation2.addFrame(getResources().getDrawable(R.drawable.attack_effect12), 100);
						animation2.addFrame(getResources().getDrawable(R.drawable.attack_effect13), 100);
						animation2.addFrame(getResources().getDrawable(R.drawable.attack_effect14), 100);
						animation2.addFrame(getResources().getDrawable(R.drawable.attack_effect0), 100);
						animation2.setOneShot(true);

						ImageView imageAnim = (ImageView)findViewById(R.id.effectView2);
						imageAnim.setBackgroundDrawable(animation2);
						imageAnim.post(new Starter2());

						Animation animZoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enemy_hit);
						enemyimage.startAnimation(animZoomin);
					}else if(enemy_hit==3){
						animation3=new AnimationDrawable();
						animation3.addFrame(getResources().getDrawable(R.drawable.attack_effect0), 100);
						animation3.addFrame(getResources().getDrawable(R.drawable.attack_effect21), 100);
						animation3.addFrame(getResources().getDrawable(R.drawable.attack_effect22), 100);
						animation3.addFrame(getResources().getDrawable(R.drawable.attack_effect23), 100);
						animation3.addFrame(getResources().getDrawable(R.drawable.attack_effect0), 100);
						animation3.setOneShot(true);

						ImageView imageAnim = (ImageView)findViewById(R.id.effectView3);
						imageAnim.setBackgroundDrawable(animation3);
						imageAnim.post(new Starter3());

						Animation animZoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enemy_hit);
						enemyimage.startAnimation(animZoomin);
					}else if(enemy_hit==4){
						animation4=new AnimationDrawable();
						animation4.addFrame(getResources().getDrawable(R.drawable.attack_effect0), 100);
						animation4.addFrame(getResources().getDrawable(R.drawable.attack_effect31), 100);
						animation4.addFrame(getResources().getDrawable(R.drawable.attack_effect32), 100);
						animation4.addFrame(getResources().getDrawable(R.drawable.attack_effect31), 100);
						animation4.addFrame(getResources().getDrawable(R.drawable.attack_effect0), 100);
						animation4.setOneShot(true);

						ImageView imageAnim = (ImageView)findViewById(R.id.effectView4);
						imageAnim.setBackgroundDrawable(animation4);
						imageAnim.post(new Starter4());

						Animation animZoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enemy_hit);
						enemyimage.startAnimation(animZoomin);
					}

					// Victory: the enemy EXP is added to hero_exp, which is saved by onPause when
					// finish is called. For example, hero_exp 10 plus eexp 4 for enemy 2 saves 14.
					// The next screen receives the onResume position and the enemy number.
					if(ehp<=0&&enemyNum!=105){
						hero_exp=hero_exp+eexp;
						Intent i=new Intent(Fight03Activity.this,RewardActivity.class);
						i.putExtra("Mapdata",positionNum);
						i.putExtra("Enemydata",enemyNum);
						startActivity(i);
						overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
						finish();
					}

					// Enemy 105 is the only one that leads to EndActivity, with the same EXP gain
					// and extras as a normal victory.
					if(ehp<=0&&enemyNum==105){
						hero_exp=hero_exp+eexp;
						Intent i=new Intent(Fight03Activity.this,EndActivity.class);
						i.putExtra("Mapdata",positionNum);
						i.putExtra("Enemydata",enemyNum);
						startActivity(i);
						overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
						finish();
					}

					// Only enemy_turn lowers hero_hp, and it clamps it at 0, so this fires only on
					// an enemy hit, or when the HP loaded in onResume is already 0 or less. The
					// game-over screen always receives position 1.
					if(hero_hp<=0){

						Intent i=new Intent(Fight03Activity.this,GameoverActivity.class);
						i.putExtra("Mapdata",1);
						startActivity(i);
						overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
						finish();
					}


				}};


		// The listener is created and attached on each onResume; setOnClickListener replaces the
		// earlier listener instead of adding a second one.
		btn01.setOnClickListener(clisten);
		btn02.setOnClickListener(clisten);
		btn03.setOnClickListener(clisten);

	}

	//***********************************************
	//敵のターン
	//***********************************************

	public void enemy_turn(){
		// Rolls one of five damage formulas, each with equal chance, minus the hero's total
		// dexterity. Example with estr 4 and hero_dex 3: roll 1 gives 4*2+2-3 = 7, roll 3 gives
		// 4-3+1 = 2, and roll 5 gives 4*4+3-3 = 16. Every roll sets enemy_hit to 2.
		int e_random=new Random().nextInt(5)+1;
		switch(e_random){
		case 1:enemy_hit=2;enemy_vs_hero=(estr*2+2)-(hero_dex+item_dex);break;
		case 2:enemy_hit=2;enemy_vs_hero=(estr*3+1)-(hero_dex+item_dex);break;
		case 3:enemy_hit=2;enemy_vs_hero=estr-(hero_dex+item_dex)+1;break;
		case 4:enemy_hit=2;enemy_vs_hero=estr-(hero_dex+item_dex)+2;break;
		case 5:enemy_hit=2;enemy_vs_hero=(estr*4+3)-(hero_dex+item_dex);break;

		}

		// Negative results become 0, so high dexterity cancels a hit instead of healing the hero.
		if(enemy_vs_hero<=0){
			enemy_attack_point=0;
		}else{
			enemy_attack_point=enemy_vs_hero;
		}
		// hero_hp is clamped at 0 so that the display never shows negative HP; the listener then
		// checks for game over.
		hero_hp=hero_hp-enemy_attack_point;

		if(hero_hp<=0){
			hero_hp=0;
		}
	}

	//***********************************************
	//主人公のターン
	//***********************************************
	public void hero_turn(){
		// Rolls one of ten damage formulas, each with equal chance, and subtracts the result from
		// ehp. Rolls 1, 6 and 10 use effect code 4 and the others code 1. The roll number is shown
		// in cal_end.
		int c_random=new Random().nextInt(10)+1;
		switch(c_random){
		// Example with hero_str 5 and item_str 0: roll 1 deals 5.
		case 1:enemy_hit=4;heroattack=hero_str+item_str;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		// Integer division rounds down: hero_str 5 gives 5 + 2 = 7.
		case 2:enemy_hit=1;heroattack=hero_str+(hero_str/2)+item_str;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		case 3:enemy_hit=1;heroattack=hero_str*2+item_str;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		case 4:enemy_hit=1;heroattack=hero_str+item_str*2;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		case 5:enemy_hit=1;heroattack=(hero_str+item_str)*2;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		// With hero_str 5 this gives (5+1)*2 = 12, the largest result when item_str is 0.
		case 6:enemy_hit=4;heroattack=(hero_str+1)*2+item_str;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		case 7:enemy_hit=1;heroattack=hero_str+item_str*2;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		case 8:enemy_hit=1;heroattack=hero_str+item_str;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		case 9:enemy_hit=1;heroattack=hero_str+item_str;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;
		case 10:enemy_hit=4;heroattack=hero_str+item_str;ehp=ehp-heroattack;cal_end.setText("랜덤"+c_random);break;

		}

		// Clamping keeps the display at "HP 0"; the listener's ehp<=0 checks still see the end of
		// the battle.
		if(ehp<=0){
			ehp=0;
		}
	}

	//***********************************************
	//武器選択画像処理
	//***********************************************

	public void weapon_select(){
		// Shows the weapon image for numbers 1 to 5; any other value leaves the layout's image in
		// place.
		switch(recive_my_weapon1){
			case 1:weapon_bg.setImageResource(R.drawable.weapon_01);break;
			case 2:weapon_bg.setImageResource(R.drawable.weapon_02);break;
			case 3:weapon_bg.setImageResource(R.drawable.weapon_03);break;
			case 4:weapon_bg.setImageResource(R.drawable.weapon_04);break;
			case 5:weapon_bg.setImageResource(R.drawable.weapon_05);break;
		}
	
	}

	//***********************************************
	//アニメ再生
	//***********************************************
	class Starter implements Runnable{
		/**
		 * Posted to an effect view after animation is rebuilt, so it starts the most recent frame
		 * sequence. Starter2 to Starter4 do the same for their own animations.
		 */
		public void run(){
			animation.start();
		}
		public void stop(){
			animation.stop();
		}
	}
	//***********************************************
	class Starter2 implements Runnable{
		public void run(){
			animation2.start();
		}
		public void stop(){
			animation2.stop();
		}
	}
	//***********************************************
	class Starter3 implements Runnable{
		public void run(){
			animation3.start();
		}
		public void stop(){
			animation3.stop();
		}
	}
	//***********************************************
	class Starter4 implements Runnable{
		public void run(){
			animation4.start();
		}
		public void stop(){
			animation4.stop();
		}
	}

	//***********************************************
	//Recycle Method
	//***********************************************
	@Override
	protected void onDestroy() {
		// The decor view is passed to RecycleUtils before the fields below are cleared. The player
		// is released only here, after onPause has already stopped it.
		super.onDestroy();
		//メモリ管理
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		//バックグラウンドﾞ処理
		background.stop();
		// A released MediaPlayer cannot be reused, so this must stay the last call on background.
		background.release();

		//ﾒﾓﾘﾘｻｲｸﾙ
		animation=null;
		// Dropping these references lets the frame drawables be garbage-collected; System.gc below
		// only requests a collection.
		animation2=null;
		animation3=null;
		animation4=null;
		System.gc();
	}

	//***********************************************
	//preference保存処理
	//***********************************************
	@Override
	protected void onPause(){
		// Stops the music and drops the animations before the battle state is saved.
		background.stop();

		animation=null;
		animation2=null;
		animation3=null;
		animation4=null;

		// Writes the post-battle EXP and clamped HP back under the keys onResume reads, and stores
		// the enemy number under "enemy". The hero's other stats, including the tarot-boosted
		// values, are not written back.
		SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE, MODE_PRIVATE);
		SharedPreferences.Editor editor = common.edit();

		editor.putInt(EXP,hero_exp);
		editor.putInt(HP,hero_hp);
		editor.putInt("enemy",enemyNum);
		// commit writes synchronously, so the values are stored before the next activity's
		// onResume reads them.
		editor.commit();
		super.onPause();
		// Finishing on every pause ends the battle whenever the screen is left. Any HP lost so far
		// is saved as the new hero HP, and the next visit starts a new fight from onCreate.
		finish();
	}
}
