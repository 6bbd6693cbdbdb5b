/*
 * Runs the map-exploration screen of a tile-grid game in which the player steps between numbered
 * tiles, regains HP and can be sent to a fight, a shop or a boss screen. onResume loads map
 * number, tile, HP, level and weapon from shared preferences, then draws the weapon and the
 * current tile; map_data turns the tile number into a picture and a shape code kept in mapPicNum.
 * One click listener serves the four direction buttons: it checks the stored shape, moves, calls
 * hp_up, rolls the encounter values, redraws through map_data and may start another activity and
 * finish. onPause writes map, tile and HP back and closes the screen, so the next screen finds the
 * player's new place in the preferences.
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
 * Fields hold the state that the click listener, map_data and the lifecycle methods share;
 * onResume fills them before any button can be pressed.
 */
public class Map01Activity extends Activity {

	/**
	 * Created and started in onCreate, stopped in onPause and released in onDestroy.
	 */
	private MediaPlayer background;
	/**
	 * Read from the "map" preference with 1 as default; only 1 to 5 have tile tables, boss tiles
	 * and fight branches below.
	 */
	int mapNum; 
	TextView position;
	TextView your_hp;
	public static final String LEVEL = "level";	
	public static final String COMMON_PREFERENCE = "GalsSwordPref";
	/**
	 * Shape code set by map_data and read by the four movement checks, which allow: 0 all four
	 * ways; 1 left, right, down; 2 up, right, down; 3 up, left, right; 4 up, left, down; 11 left,
	 * right; 12 up, down; 21 left, down; 22 right, down; 23 up, left; 24 up, right; 31 left only;
	 * 32 down only; 33 right only; 34 up only. Before map_data finds a case it keeps its default
	 * 0, which allows every move.
	 */
	int mapPicNum;//맵의 모양을 결정(미리 고정된 맵 형태로)
	/**
	 * Up adds 10, down subtracts 10, left subtracts 1 and right adds 1, so the tens digit works as
	 * the row and the ones digit as the column; map 1, for example, uses tiles 1-5, 11-15, 21-25,
	 * 31-35 and 41-45. Nothing clamps the value; the tile shapes are what limit the moves.
	 */
	int positionNum;
	/**
	 * Loaded from "hp" with default 0, raised by one per allowed move through hp_up and written
	 * back in onPause.
	 */
	int hero_hp;
	/**
	 * Loaded from "my_weapon1" with default 1; it picks the weapon picture and is passed on as
	 * "Weapondata", but this class never stores it back.
	 */
	int recive_my_weapon1;
	/**
	 * Holds 1 to 5 after an allowed move, and only the value 1 starts a random fight; it is 0
	 * before the first move and is reset to 0 on boss tiles.
	 */
	int enemyrandom;
	/**
	 * Holds 1 to 6 after an up, left or down move and 1 to 10 after a right move; a value of 1
	 * opens the shop unless a fight was rolled.
	 */
	int shoprandom;
	/**
	 * Loaded from the LEVEL key with default 1; hp_up uses it to set the HP cap.
	 */
	int recive_level;
	/**
	 * Looked up in onResume, not onCreate, so weapon_select must not run before that lookup.
	 */
	ImageView weapon_bg;
	
	/**
	 * Builds the layout, the ad, the music and the button listeners; the game state itself is
	 * loaded later in onResume, which the platform runs after onCreate.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// Overwritten in onResume by the stored "position" value before any click can read it.
		positionNum = 1;//테스트 용

		setContentView(R.layout.activity_map01);
		// The ad view is loaded with a default request and has no other role in the game logic.
		AdView adView = (AdView) findViewById(R.id.adView);
		   
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

		
		position = (TextView) findViewById(R.id.my_position);
		your_hp = (TextView) findViewById(R.id.myhp);
		
	
		// button01 opens the menu; button02 to button05 are up, left, right and down, matching the
		// cases in the listener below.
		Button btn01 = (Button) findViewById(R.id.button01);
		Button btnUP = (Button) findViewById(R.id.button02);
		Button btnLT = (Button) findViewById(R.id.button03);
		Button btnRT = (Button) findViewById(R.id.button04);
		Button btnDN = (Button) findViewById(R.id.button05);
		
		// The player is started right away and set to loop, so the track repeats until onPause
		// stops it.
		background = MediaPlayer.create(getBaseContext(), R.raw.st1bgm_loop);
		background.start();
		background.setLooping(true);
		
		// Kept so the anonymous listeners can pass the activity to Intent, because inside them
		// "this" is the listener.
		final Activity activity = this;
		
		// Order per click: test the current shape, move and roll, show the new place, redraw with
		// map_data, clear the rolls on a boss tile, then test fight, shop and boss in turn. Each
		// branch that starts another screen also calls finish, and the conditions keep at most one
		// branch firing per click.
		View.OnClickListener clisten = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id picks the direction; the shape test inside each case uses mapPicNum from
				// the tile the player is leaving.
				switch(v.getId()){
				
				case R.id.button02: //위로 이동
					
						
					// A blocked move changes nothing in this case: positionNum, HP and both rolls stay
					// as they were. The display update, map_data and every check after the switch
					// still run.
					if(mapPicNum==0||mapPicNum==2||mapPicNum==3||mapPicNum==4||mapPicNum==12||mapPicNum==23||mapPicNum==24||mapPicNum==34)
					{
						// HP grows before the move, so each allowed step gives at most one point,
						// and a blocked step gives none.
						hp_up();
						// From tile 1, moving up reaches tile 11.
						positionNum=positionNum+10;
						// nextInt(5) gives 0 to 4, so the value is 1 to 5 and a fight comes with
						// chance 1 in 5.
						enemyrandom=new Random().nextInt(5)+1;//적이 나올 확률 지정
						// Values 1 to 6, so a shop roll hits with chance 1 in 6 on this direction.
						shoprandom=new Random().nextInt(6)+1;
					}
					
					break;
				case R.id.button03: //왼쪽으로 이동
					

					if(mapPicNum==0||mapPicNum==1||mapPicNum==3||mapPicNum==4||mapPicNum==11||mapPicNum==21||mapPicNum==23||mapPicNum==31)
					{
						hp_up();
						// From tile 13, moving left reaches tile 12.
						positionNum--;
						enemyrandom=new Random().nextInt(5)+1;//적이 나올 확률 지정
						shoprandom=new Random().nextInt(6)+1;
					}
					
					break;
				case R.id.button04://오른쪽으로 이동

					if(mapPicNum==0||mapPicNum==1||mapPicNum==2||mapPicNum==3||mapPicNum==11||mapPicNum==22||mapPicNum==24||mapPicNum==33)
					{
						hp_up();
						// From tile 12, moving right reaches tile 13.
						positionNum++;
						enemyrandom=new Random().nextInt(5)+1;//적이 나올 확률 지정
						// Right moves roll 1 to 10 instead of 1 to 6, so the shop opens with
						// chance 4/5 × 1/10 = 8% here against 4/5 × 1/6 ≈ 13.3% for the other
						// directions.
						shoprandom=new Random().nextInt(10)+1;
					}
					
					break;
				case R.id.button05: //아래로 이동

					if(mapPicNum==0||mapPicNum==1||mapPicNum==2||mapPicNum==4||mapPicNum==12||mapPicNum==21||mapPicNum==22||mapPicNum==32)
					{
						hp_up();
						// From tile 11, moving down returns to tile 1.
						positionNum=positionNum-10;
						enemyrandom=new Random().nextInt(5)+1;//적이 나올 확률 지정
						shoprandom=new Random().nextInt(6)+1;
					}
					
					

					break;
				// Only the four direction buttons use this listener, so this case does nothing.
				default:
					break;
				}
				// Shows the map, the tile and the current enemy roll, and it runs even when the
				// move was blocked.
				position.setText("위치정보"+mapNum+"-"+positionNum+"적랜덤Enemy"+enemyrandom);//*****테스트용
				// Must run after the position change so the picture matches the new tile and
				// mapPicNum holds the new tile's shape for the next click's test.
				map_data();
				// A boss tile starts only the boss fight, so the rolls are dropped there.
				if((mapNum==1&&positionNum==45)||(mapNum==2&&positionNum==56)||(mapNum==3&&positionNum==70)||(mapNum==4&&positionNum==80)||(mapNum==5&&positionNum==97))
				{
					enemyrandom=0;
					shoprandom=0;
				}
				// For a mapNum outside 1 to 5 none of these fight branches match, though the shop
				// branch below can still fire.
				if(mapNum==1&&enemyrandom==1)//첫번째맵 랜덤 적 출현
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					// Random fights send 0 on map 1 and 22 to 25 on maps 2 to 5, while boss fights
					// below send mapNum, 1 to 5, so the fight screen gets distinct values for the
					// two kinds of fight.
					i.putExtra("Bossdata",0);
					i.putExtra("Weapondata", recive_my_weapon1);
					// Starting the next screen and then finishing this one runs onPause, which
					// saves the new positionNum and HP before the fight.
					startActivity(i);
					// The same zoom animation pair is used for every screen change in this class.
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();

				}
				if(mapNum==2&&enemyrandom==1)//두번째맵 랜덤 적 출현
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					i.putExtra("Bossdata",22);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();

				}
				if(mapNum==3&&enemyrandom==1)//세번째맵 랜덤 적 출현
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					i.putExtra("Bossdata",23);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();

				}
				if(mapNum==4&&enemyrandom==1)//네번째맵 랜덤 적 출현
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					i.putExtra("Bossdata",24);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();

				}
				if(mapNum==5&&enemyrandom==1)//다섯번째맵 랜덤 적 출현
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					i.putExtra("Bossdata",25);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();

				}
				
				// Runs only when no fight was rolled, so its chance is 4/5 × 1/6 = 2/15 on up,
				// left and down moves.
				if(enemyrandom!=1&&shoprandom==1)//상점 입장
				{
					Intent i = new Intent(activity, ShopActivity.class);
					
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					// No "Bossdata" is sent to the shop; it gets the map, tile and weapon only.
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();
				}
				
				// Boss tiles are 45, 56, 70, 80 and 97 for maps 1 to 5. The rolls were dropped
				// on them above, so no fight or shop branch fires on the same step.
				if(mapNum==1&&positionNum==45)//첫번째맵 보스입장
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					// Here "Bossdata" carries the map number, 1 to 5.
					i.putExtra("Bossdata",mapNum);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();
				}
				if(mapNum==2&&positionNum==56)//두번째맵 보스입장
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					i.putExtra("Bossdata",mapNum);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();
				}
				if(mapNum==3&&positionNum==70)//세번째맵 보스입장
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					i.putExtra("Bossdata",mapNum);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();
				}
				if(mapNum==4&&positionNum==80)//네번째맵 보스입장
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					i.putExtra("Bossdata",mapNum);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();
				}
				if(mapNum==5&&positionNum==97)//다섯번째맵 보스입장
				{
					Intent i = new Intent(activity, Fight01Activity.class);
					i.putExtra("MapNum", mapNum);
					i.putExtra("Mapdata",positionNum);
					i.putExtra("Bossdata",mapNum);
					i.putExtra("Weapondata", recive_my_weapon1);
					startActivity(i);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
					finish();
				}
			}
		};	
		
		// All four direction buttons share one listener, which tells them apart by view id.
		btnUP.setOnClickListener(clisten);
		btnDN.setOnClickListener(clisten);
		btnLT.setOnClickListener(clisten);
		btnRT.setOnClickListener(clisten);
		// Opens the menu screen without moving, rolling or changing HP, then finishes; onPause
		// still saves the current place.
		btn01.setOnClickListener(new View.OnClickListener() {//메뉴버튼
			@Override
			public void onClick(View view) {
		
				Intent i = new Intent(activity, InfoActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				finish();
		
			}

		});

	}
	/**
	 * Adds one HP per call while HP is below a cap of 10 × level + 10, for levels 1 to 10. With
	 * level 3 and HP 38, two moves give 39 and 40, and a third leaves 40 because 40 is not below
	 * 40. A level outside 1 to 10 matches no branch, so HP stays as it is; HP already above the
	 * cap is not lowered.
	 */
	public void hp_up()
	{
		if(recive_level==1&&hero_hp<20){
			hero_hp=hero_hp+1;
			// The HP text is redrawn only when HP actually changes.
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==2&&hero_hp<30){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==3&&hero_hp<40){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==4&&hero_hp<50){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==5&&hero_hp<60){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==6&&hero_hp<70){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==7&&hero_hp<80){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==8&&hero_hp<90){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==9&&hero_hp<100){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		else if(recive_level==10&&hero_hp<110){
			hero_hp=hero_hp+1;
			your_hp.setText("HP "+hero_hp);
		}
		
		
	
		
	}
	/**
	 * Maps positionNum to a tile shape (mapPicNum) and its picture for the current map. If the map
	 * number or tile number has no case, both the shape and the picture stay as they were.
	 */
	public void map_data()//현재 위치에 따른 이미지표시
	{
	
		// Looked up on each call; map_data runs from onResume and after every click.
		ImageView mapimage = (ImageView) findViewById(R.id.mapView);
		// Map 1 is a five-by-five grid of tiles 1-5 up to 41-45. The start tile 1 has shape 34, so
		// only up is allowed; that leads to tile 11 with shape 22, which allows right or down.
		if(mapNum==1)//1-x맵의 그림정의
		{
			switch (positionNum) {
			
			case 1:
				mapPicNum=34;
				mapimage.setImageResource(R.drawable.bg01_34);
				break;
			case 2:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 3:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg01_3);
				break;
			case 4:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 5:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 11:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 12:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 13:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 14:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 15:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 21:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 22:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 23:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 24:
				mapPicNum=32;
				mapimage.setImageResource(R.drawable.bg01_32);
				break;
			case 25:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 31:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 32:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 33:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 34:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 35:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 41:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 42:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 43:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 44:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			// Tile 45 is map 1's boss tile; its shape 31 only lets the player go left from there.
			case 45:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			
			default:
				break;
			}
		}
		
		else if(mapNum==2)//2-x맵의 그림정의
		{
			switch (positionNum) {
			
			case 1:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 2:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 3:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 4:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 5:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 6:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 7:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 8:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 9:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 10:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 11:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 12:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 13:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg02_0);
				break;
			case 14:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 15:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 16:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 17:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 18:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 19:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 20:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 21:
				mapPicNum=2;
				mapimage.setImageResource(R.drawable.bg02_2);
				break;
			case 22:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 23:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 24:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 25:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 26:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 27:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 28:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 29:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 30:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 31:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 32:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 33:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 34:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 35:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg02_0);
				break;
			case 36:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 37:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 38:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 39:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 40:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 41:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 42:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 43:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 44:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 45:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 46:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 47:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 48:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 49:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 50:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			// Tile 56 is map 2's boss tile, entered from its only allowed exit side.
			case 56:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 57:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 58:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 59:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 60:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
				
			default:
				break;
			}
		}
		
		else if(mapNum==3)//3-x맵의 그림정의
		{
			// In each case the shape and the picture are chosen by separate lines; the movement
			// checks read only mapPicNum, not the picture.
			switch (positionNum) {
			
			case 1:
				mapPicNum=34;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 2:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 3:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 4:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 5:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 6:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 7:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 8:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 9:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 10:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 11:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 12:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 13:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 14:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 15:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 16:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 17:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 18:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 19:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 20:
				mapPicNum=4;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 21:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 22:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 23:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 24:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 25:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg01_3);
				break;
			case 26:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 27:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 28:
				mapPicNum=4;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 29:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 30:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 31:
				mapPicNum=2;
				mapimage.setImageResource(R.drawable.bg01_2);
				break;
			case 32:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 33:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 34:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 35:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 38:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 39:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;		
			case 40:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 41:
				mapPicNum=32;
				mapimage.setImageResource(R.drawable.bg01_32);
				break;
			case 42:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 43:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 44:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;	
			case 45:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 46:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 47:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;		
			case 48:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 49:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 50:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 51:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 52:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;	
			case 53:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 54:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 55:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;		
			case 56:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg01_3);
				break;
			case 57:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 58:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 59:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 60:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			
			case 61:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 62:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 63:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 64:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;	
			case 65:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 66:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 67:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 68:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 69:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;		
			// Tile 70 is map 3's boss tile, shape 31, left only.
			case 70:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			
			default:
				break;
			}
		}
		
		else if(mapNum==4)//4-x맵의 그림정의
		{
			// Map 4 uses the bg02 pictures; tiles with no case, such as 15 and 25, leave both
			// fields as they were.
			switch (positionNum) {
			
			case 1:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 2:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 3:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 4:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 5:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 6:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 7:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 8:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 9:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 10:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 11:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 12:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 13:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 14:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 16:
				mapPicNum=32;
				mapimage.setImageResource(R.drawable.bg02_32);
				break;
			case 17:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 18:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 19:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 20:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 21:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 22:
				mapPicNum=34;
				mapimage.setImageResource(R.drawable.bg02_4);
				break;
			case 23:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 24:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 26:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 27:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 28:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 29:
				mapPicNum=32;
				mapimage.setImageResource(R.drawable.bg02_32);
				break;
			case 30:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 31:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 32:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 33:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 34:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 35:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 36:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 37:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 38:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg02_0);
				break;
			case 39:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 40:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 41:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 42:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 43:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 44:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 45:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg02_3);
				break;
			case 46:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 47:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 48:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 51:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 52:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg02_33);
				break;
			case 53:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 54:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg02_23);
				break;
			case 55:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 57:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 58:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 61:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 62:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg02_24);
				break;
			case 63:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 64:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg02_21);
				break;
			case 65:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg02_12);
				break;
			case 67:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 68:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 69:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 70:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg02_31);
				break;
			case 71:
				mapPicNum=32;
				mapimage.setImageResource(R.drawable.bg02_32);
				break;
			case 72:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg02_22);
				break;
			case 73:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 74:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 75:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg02_1);
				break;
			case 76:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 77:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 78:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			case 79:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg02_11);
				break;
			// Tile 80 is map 4's boss tile, shape 31, left only.
			case 80:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg02_31);
				break;
			
			default:
				break;
			}
		}
		
		
		
		
		else if(mapNum==5)//5-x맵의 그림정의
		{
			// Map 5 reuses the bg01 pictures and spans tiles from 1 up to the boss tile 97.
			switch (positionNum) {
			
			case 1:
				mapPicNum=34;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 2:
				mapPicNum=34;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			
			case 4:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 5:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 6:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 7:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 8:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 9:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 10:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 11:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 12:
				mapPicNum=2;
				mapimage.setImageResource(R.drawable.bg01_2);
				break;
			case 13:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 14:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 15:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 16:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 17:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 18:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 19:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 20:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 21:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 22:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 23:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 24:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 25:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 26:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 27:
				mapPicNum=3;
				mapimage.setImageResource(R.drawable.bg01_3);
				break;
			case 28:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 31:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 32:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 35:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 37:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 39:
				mapPicNum=24;
				mapimage.setImageResource(R.drawable.bg01_24);
				break;
			case 40:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
			case 41:
				mapPicNum=2;
				mapimage.setImageResource(R.drawable.bg01_2);
				break;
			case 42:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 43:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 44:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 45:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 46:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 47:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 48:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 49:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			case 51:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 52:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 53:
				mapPicNum=33;
				mapimage.setImageResource(R.drawable.bg01_33);
				break;
			case 54:
				mapPicNum=23;
				mapimage.setImageResource(R.drawable.bg01_23);
				break;
			case 55:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 57:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
				
			case 59:
				mapPicNum=34;
				mapimage.setImageResource(R.drawable.bg01_4);
				break;
			case 61:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 62:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 63:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 64:
				mapPicNum=1;
				mapimage.setImageResource(R.drawable.bg01_1);
				break;
			case 65:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 66:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 67:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 68:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 69:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 70:
				mapPicNum=31;
				mapimage.setImageResource(R.drawable.bg01_31);
				break;
		
			case 75:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 77:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 79:
				mapPicNum=12;
				mapimage.setImageResource(R.drawable.bg01_12);
				break;
			case 85:
				mapPicNum=22;
				mapimage.setImageResource(R.drawable.bg01_22);
				break;
			case 86:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 87:
				mapPicNum=0;
				mapimage.setImageResource(R.drawable.bg01_0);
				break;
			case 88:
				mapPicNum=11;
				mapimage.setImageResource(R.drawable.bg01_11);
				break;
			case 89:
				mapPicNum=21;
				mapimage.setImageResource(R.drawable.bg01_21);
				break;
			
			// Tile 97 is map 5's boss tile; shape 32 allows only a move down.
			case 97:
				mapPicNum=32;
				mapimage.setImageResource(R.drawable.bg01_32);
				break;	
			
			default:
				break;
			}
		}
		
		
	}
	
	/**
	 * Shows the weapon picture for ids 1 to 5; any other id leaves weapon_bg showing what it had.
	 */
	public void weapon_select()
	{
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
			
			default:
				break;
			}
		
		
	}
	

	/**
	 * Reloads all saved state each time the screen comes to the front, then redraws HP, the place
	 * text, the weapon and the tile in that order.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Private mode keeps the preference file to this app; the same file name is used for
		// saving in onPause.
		SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE,
				MODE_PRIVATE);
		mapNum = common.getInt("map", 1);
		positionNum = common.getInt("position", 1);
		// With no saved "hp" the player starts at 0 HP and regains it through hp_up one step at a
		// time.
		hero_hp = common.getInt("hp", 0);
		recive_level = common.getInt(LEVEL, 1);
		recive_my_weapon1 = common.getInt("my_weapon1", 1);
		your_hp.setText("HP "+hero_hp);
		
		// Unlike the click handler's text, this one shows no enemy roll.
		position.setText("위치정보"+mapNum+"-"+positionNum);
		// Must come before weapon_select, which calls setImageResource on this view.
		weapon_bg = (ImageView) findViewById(R.id.trans_middle);
		
		weapon_select();
		// Sets mapPicNum for the loaded tile, so the first click is checked against the right
		// shape.
		map_data();

	}
	
	/**
	 * Runs after onPause, which has already stopped the music; the player is released here so its
	 * resources are freed.
	 */
	protected void onDestroy() {
		super.onDestroy();
	// Handed the window's root view so the whole view tree is processed once the screen is gone.
	RecycleUtils.recursiveRecycle(getWindow().getDecorView()); 
	background.stop();
	// After release the player cannot be used again, which is fine because onPause has already
	// finished this activity.
	background.release();
	System.gc();
	}
	
	/**
	 * Stops the music, saves map, tile and HP, and closes the screen, so leaving it for any reason
	 * ends this activity.
	 */
	protected void onPause() {
		super.onPause();

		background.stop();
		
		SharedPreferences common = getSharedPreferences(
				COMMON_PREFERENCE, MODE_PRIVATE);
		SharedPreferences.Editor editor = common.edit();
		// Only map, position and HP are written; level and weapon are read in onResume and left as
		// they are stored.
		editor.putInt("map", mapNum);
		editor.putInt("position", positionNum);
		editor.putInt("hp", hero_hp);
		// commit writes synchronously, so the values are stored before the next screen can read
		// them; its boolean result is not checked.
		editor.commit();
		// Finishing here sends the activity on to onDestroy, where the music player is released.
		finish();
	}

	

}
