/*
 * Runs the card-choice step of a fight. It loops background music, loads a banner ad, reads the
 * position, enemy id and weapon id from the launching intent, and shows the matching weapon and
 * enemy images. Three buttons get one of three tarot layouts at random. A tap starts
 * Fight03Activity with those three values plus that button's card number, then finishes this
 * screen. On resume it shows HP and has map_data() pick a background from the stored map and
 * position, while pausing stops the music and ends the activity.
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
 * Extends the plain framework Activity, so onCreate runs first, then onResume, with onPause and
 * onDestroy at the end; the fields below are shared between those callbacks and map_data().
 */
public class Fight02Activity extends Activity {
	/**
	 * Name of the shared preferences file opened in onResume; the key constants that follow name
	 * entries inside that file, so writers of those values must use the same strings.
	 */
	public static final String COMMON_PREFERENCE = "GalsSwordPref";
	public static final String NAME = "Name";
	/**
	 * Key for the hit points shown in onResume; a missing entry reads as 0 there.
	 */
	public static final String HP = "hp";
	public static final String LEVEL = "level";
	public static final String COIN = "coin";
	public static final String EXP = "exp";
	public static final String STR = "str";
	public static final String DEX = "dex";
	public static final String LUCK = "luck";
	
	/**
	 * Created and started in onCreate, stopped in onPause, then stopped again and released in
	 * onDestroy; nothing in this activity starts it a second time.
	 */
	private MediaPlayer background;
	
	/**
	 * Label filled once in onCreate with a text prefix followed by the position number taken from
	 * the intent.
	 */
	TextView position;
	
	/**
	 * Set from preferences in onResume just before map_data() runs; map_data() only acts on 1 to 5
	 * and does nothing for any other value.
	 */
	int mapNum;			//マップ1/2/3/4/5
	/**
	 * Starts at 1 and is overwritten from preferences in onResume; the final local of the same
	 * name in onCreate shadows it, so the intent's position never reaches this field.
	 */
	int positionNum = 1;		//判定
	/**
	 * Written by map_data() beside each background image; when no case matches it keeps its
	 * earlier value, which is 0 until the first match.
	 */
	int mapPicNum;
	
	/**
	 * Image view whose picture onCreate replaces according to the weapon id from the intent; ids
	 * it does not handle leave the layout's picture.
	 */
	ImageView weapon_bg;
	/**
	 * onCreate declares a final local with this same name, so this field is not assigned in the
	 * shown code and keeps its default of 0.
	 */
	int recive_my_weapon1;
	/**
	 * Also shadowed by a final local in onCreate, which is the value the click listeners forward;
	 * this field itself stays 0.
	 */
	int enemyrandom;	//エネミーIDランダム
	/**
	 * Set to the enemy id when onCreate finds it among the handled ids, 1 to 10 and 101 to 105;
	 * any other id leaves it at 0.
	 */
	int enemyNum;

	/**
	 * Random draw of 1, 2 or 3 that selects the tarot layout; tarotNum is then set to the same
	 * number.
	 */
	int tarotrandom;
	int tarotNum;
	/**
	 * Card number each of the three buttons carries; every layout hands out 1, 2 and 3 exactly
	 * once, so no two buttons ever carry the same card.
	 */
	int tarotB1,tarotB2,tarotB3;
	private TextView your_hp;
	
    /**
     * Builds the screen from the intent alone; preferences are not read until onResume, so HP and
     * the map background appear only after that callback runs.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, otherwise those lookups
        // would return null and the later setters would fail.
        setContentView(R.layout.activity_fight02);
        // Sends a default request built with no extra options to the banner view found in the
        // layout; no ad listener is attached.
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        // MediaPlayer.create returns a player that is already prepared for the raw resource, so
        // start() can follow directly without a separate prepare step.
        background = MediaPlayer.create(getBaseContext(), R.raw.fight01_bgm);
        background.start();
        // Setting looping after start() still takes effect, so the track repeats until onPause
        // stops it.
        background.setLooping(true);

        // Copies the launching intent and reads the extras from the copy; each of the three reads
        // below falls back to 1 when its extra is absent.
        Intent i = new Intent(getIntent());
        // 受け取った値はローカル変数に保持し、ボタン押下時にそのまま次画面へ渡す
        final int positionNum	=	i.getIntExtra("Mapdata", 1);
        final int enemyrandom	=	i.getIntExtra("Enemydata", 1);
        final int recive_my_weapon1	=	i.getIntExtra("Weapondata", 1);
        position = (TextView)findViewById(R.id.my_position);
        // Shows the intent's position, for example 12 gives the prefix followed by 12; this can
        // differ from the stored position that map_data() later draws.
        position.setText("위치정보"+positionNum);
     // レイアウトからイメージビューを取得
        ImageView enemyimage	=	(ImageView)findViewById(R.id.enemyView);
     // HP
        your_hp	=	(TextView)findViewById(R.id.myhp);
    // 自フィール
        weapon_bg = (ImageView)findViewById(R.id.trans_middle);
       // Weapon ids 1 to 5 pick weapon_01 to weapon_05; any other id leaves the layout's own
       // picture. With no extra the default 1 shows weapon_01.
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
        // Each handled id copies itself into enemyNum and shows that case's drawable; an unhandled
        // id, for example 50, changes neither enemyNum nor the picture from the layout.
        switch(enemyrandom){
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
        // The second group of ids begins at 101, so ids 11 to 100 fall through to the default
        // case.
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
        	
        	// Reached for any id outside the two handled ranges; no error is raised and the screen
        	// keeps the layout's enemy picture.
        	default:
        		break;
        }

        // The buttons are final so the listeners could refer to them; their backgrounds come from
        // the layout switch below, not from the layout file.
        final Button tarotbutton1 = (Button)findViewById(R.id.button01);
        final Button tarotbutton2 = (Button)findViewById(R.id.button02);
        final Button tarotbutton3 = (Button)findViewById(R.id.button03);
        // A fresh unseeded Random for each creation, so the layout can differ from one launch to
        // the next.
        Random r =new Random();
        // nextInt(3) yields 0 to 2, so adding 1 gives 1, 2 or 3 and the default case below is
        // never reached.
        tarotrandom	=	r.nextInt(3)+1;
		// Layout k swaps the card of button 1 with that of button k, starting from 1, 2, 3: k=1
		// keeps 1,2,3, k=2 gives 2,1,3 and k=3 gives 3,2,1. In every layout tarot_00 carries card
		// 1, tarot_01 card 2 and tarot_02 card 3, so each picture always stays paired with its
		// value; keep that pairing when editing.
		switch (tarotrandom){
		case 1:
			tarotNum	=	1;
			tarotB1		=	1;
			tarotB2		=	2;
			tarotB3		=	3;
			tarotbutton1.setBackgroundResource(R.drawable.tarot_00);
			tarotbutton2.setBackgroundResource(R.drawable.tarot_01);
			tarotbutton3.setBackgroundResource(R.drawable.tarot_02);
			break;
		case 2:
			tarotNum	=	2;
			tarotB1		=	2;
			tarotB2		=	1;
			tarotB3		=	3;
			tarotbutton1.setBackgroundResource(R.drawable.tarot_01);
			tarotbutton2.setBackgroundResource(R.drawable.tarot_00);
			tarotbutton3.setBackgroundResource(R.drawable.tarot_02);
			break;
		case 3:
			tarotNum	=	3;
			tarotB1		=	3;
			tarotB2		=	2;
			tarotB3		=	1;
			tarotbutton1.setBackgroundResource(R.drawable.tarot_02);
			tarotbutton2.setBackgroundResource(R.drawable.tarot_01);
			tarotbutton3.setBackgroundResource(R.drawable.tarot_00);
			break;	
			default:
				break;
		}
		// Keeps a reference to this activity for the listeners, where a bare this would mean the
		// listener object instead.
		final Activity activity = this;
		// The three listeners differ only in which card field they send; those fields are read at
		// click time, after the switch above has already set them.
		tarotbutton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Forwards the intent values unchanged under the same keys Mapdata, Enemydata and
				// Weapondata, adding tarotCardNum, so Fight03Activity has to read exactly those
				// names.
				Intent i = new Intent(activity,Fight03Activity.class);
				i.putExtra("Mapdata",positionNum);
				i.putExtra("Enemydata", enemyrandom);
				i.putExtra("tarotCardNum", tarotB1);		//狙いのカード
				i.putExtra("Weapondata", recive_my_weapon1);
				startActivity(i);
				// Called right after startActivity so the zoom animations apply to this particular
				// transition rather than the default one.
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				// Finishing removes the card choice from the back stack, so backing out of the
				// next screen does not return here.
				finish();
			}
		});		
		// Same forwarding as button 1, but it sends tarotB2; in layout 2 that is card 1.
		tarotbutton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(activity,Fight03Activity.class);
				i.putExtra("Mapdata",positionNum);	
				i.putExtra("Enemydata", enemyrandom);
				i.putExtra("tarotCardNum", tarotB2);		//狙いのカード
				i.putExtra("Weapondata", recive_my_weapon1);
				startActivity(i);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				finish();
			}
		});	
		// Sends tarotB3; in layout 3 that is card 1, in the other two layouts card 3.
		tarotbutton3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(activity,Fight03Activity.class);
				i.putExtra("Mapdata",positionNum);	
				i.putExtra("Enemydata", enemyrandom);
				i.putExtra("tarotCardNum", tarotB3);		//狙いのカード
				i.putExtra("Weapondata", recive_my_weapon1);
				startActivity(i);
				overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
				finish();
			}
		});
    }
    /**
     * Sets the background image and mapPicNum from the fields mapNum and positionNum, so callers
     * must set both first. Maps 1, 3 and 5 draw from bg01_ images and maps 2 and 4 from bg02_. A
     * pair with no case changes nothing: for example map 4 with position 15 leaves the previous
     * image and mapPicNum in place.
     */
    public void map_data(){
    	// レイアウトからイメージビューを取得
        ImageView mapimage = (ImageView)findViewById(R.id.mapView);
    	// Map 1 handles positions only in runs of five, 1–5, 11–15, 21–25, 31–35 and 41–45; for
    	// example position 3 shows bg01_3 and sets mapPicNum 3.
    	if (mapNum==1){									//1の場合
	        // This is the field positionNum, filled from preferences in onResume(), not the intent
	        // value held by the local in onCreate().
	        switch(positionNum){    
			case 1:	
				mapPicNum	=	34;
	    		mapimage.setImageResource(R.drawable.bg01_34);
	    		break;
			case 2:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg01_33);
	    		break;
			case 3:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg01_3);
	    		break;
			case 4:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;
			case 5:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);
	    		break;
			case 11:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;
			case 12:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 13:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);	    		
	    		break;	    		
			case 14:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);
	    		break;		    	
			case 15:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	    		
			case 21:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);
	    		break;		    	
			case 22:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		    	
			case 23:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);
	    		break;			    	
			case 24:
				mapPicNum	=	32;
	    		mapimage.setImageResource(R.drawable.bg01_32);
	    		break;			    		
			case 25:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	
			case 31:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;		    	
			case 32:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);
	    		break;	  
			case 33:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;		    	
			case 34:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		
			case 35:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg01_21);
	    		break;	
			case 41:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg01_33);
	    		break;			    	
			case 42:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);
	    		break;	 
			case 43:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	
			case 44:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	
			case 45:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);
	    		break;	    		
				
			// Positions outside the runs above land here and leave the image and mapPicNum as they
			// were.
			default: 
				break;
	        }
    	}
    	else if (mapNum==2){									//2の場合
	        // Map 2 covers positions 1 to 50 and 56 to 60, so 51 to 55 fall to the default;
	        // position 13 gives mapPicNum 0 with bg02_0.
	        switch(positionNum){    
			case 1:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg02_33);
	    		break;
			case 2:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;
			case 3:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg02_3);
	    		break;
			case 4:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;
			case 5:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg02_3);
	    		break;
			case 6:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	    		
			case 7:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg02_3);	    		
	    		break;	    		
			case 8:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 9:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	    		
			case 10:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);
	    		break;		    	
			case 11:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg02_24);
	    		break;		    	
			case 12:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;
			case 13:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg02_0);
	    		break;
			case 14:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 15:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;		    	
			case 16:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg02_3);
	    		break;
			case 17:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;		    	
			case 18:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg02_3);
	    		break;	  
			case 19:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 20:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg02_21);	    		
	    		break;		    	
			case 21:	
				mapPicNum	=	2;
	    		mapimage.setImageResource(R.drawable.bg02_2);
	    		break;		    	
			case 22:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    
			case 23:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;
			case 24:
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;			    		
			case 25:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg02_3);
	    		break;		
			case 26:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;		
			case 27:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 28:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;	  
			case 29:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 30:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);
	    		break;		
			case 31:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg02_22);
	    		break;	  
			case 32:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 33:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		     	
			case 34:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		  
			case 35:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg02_0);
	    		break;	
			case 36:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	  
			case 37:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		  
			case 38:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		  	    		
			case 39:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;
			case 40:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg02_21);
	    		break;
			case 41:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg02_33);
	    		break;		
			case 42:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 43:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	    		
			case 44:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	  
			case 45:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;  
			case 46:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		  
			case 47:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	
			case 48:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		  
			case 49:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	
			case 50:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);
	    		break;	  
			case 56:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg02_33);
	    		break;		    	
			case 57:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		 
			case 58:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	    		
			case 59:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 60:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg02_21);
	    		break;	  
				
			default: 
				break;
	        }
    	}
    	else if (mapNum==3){									//3の場合
	        // Map 3 covers positions 1 to 35 and 38 to 70 with bg01_ images. mapPicNum is written
	        // by hand per case and is not always the image's suffix: position 1 sets 34 while
	        // showing bg01_4, but position 20 shows the same image and sets 4.
	        switch(positionNum){    						
			case 1:	
				mapPicNum	=	34;
	    		mapimage.setImageResource(R.drawable.bg01_4);
	    		break;
			case 2:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);
	    		break;
			case 3:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);
	    		break;	    		
			case 4:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);
	    		break;	
			case 5:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    			
			case 6:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 7:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);	    		
	    		break;	   		    	  	
			case 8:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);
	    		break;	    		
			case 9:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);	    		
	    		break;
			case 10:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);
	    		break;	    	
			case 11:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;
			case 12:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg01_21);
	    		break;	  
			case 13:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	   
			case 14:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;		
			case 15:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		
			case 16:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);	    		
	    		break;	
			case 17:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		    	  
			case 18:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;
			case 19:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);	    		
	    		break;		    	  	
			case 20:	
				mapPicNum	=	4;
	    		mapimage.setImageResource(R.drawable.bg01_4);
	    		break;	    		
			case 21:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);	    		
	    		break;	   		    	  
			case 22:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	 
			case 23:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);
	    		break;	    		
			case 24:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	 
			case 25:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg01_3);
	    		break;	  
			case 26:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);
	    		break;		  
			case 27:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;	    			
			case 28:	
				mapPicNum	=	4;
	    		mapimage.setImageResource(R.drawable.bg01_4);
	    		break;	    			
			case 29:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	
			case 30:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		  
			case 31:	
				mapPicNum	=	2;
	    		mapimage.setImageResource(R.drawable.bg01_2);
	    		break;	   
			case 32:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);	    		
	    		break;	    			
			case 33:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);	    		
	    		break;	
			case 34:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);
	    		break;	
			case 35:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	 
			case 38:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	
			case 39:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	 
			case 40:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;
			case 41:	
				mapPicNum	=	32;
	    		mapimage.setImageResource(R.drawable.bg01_32);
	    		break;		    	
			case 42:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg01_33);
	    		break;		    	
			case 43:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);
	    		break;
			case 44:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		     	
			case 45:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);
	    		break;	    		
			case 46:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	
			case 47:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		  
			case 48:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg01_21);
	    		break;	  
			case 49:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		  
			case 50:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		  
			case 51:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);
	    		break;	    		
			case 52:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	  		    	
			case 53:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 54:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		    	
			case 55:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		
			case 56:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg01_3);
	    		break;	    		
			case 57:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 58:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 59:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);
	    		break;		
			case 60:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg01_21);
	    		break;			    	
			case 61:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;	
			case 62:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 63:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;
			case 64:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 65:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;
			case 66:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);
	    		break;	  		    	
			case 67:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;			 
			case 68:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	 
			case 69:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;			  
			case 70:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);
	    		break;	      	
				
			default: 
				break;
	        }
    	}
       	else if (mapNum==4){									//4の場合
	        // Map 4 has no case for positions 15, 25, 49, 50, 56, 59, 60 and 66 and runs up to 80;
	        // position 22 sets mapPicNum 34 together with bg02_4.
	        switch(positionNum){    
			case 1:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg02_33);	    		
	    		break;
			case 2:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;
			case 3:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;
			case 4:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg02_3);
	    		break;
			case 5:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;
			case 6:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);	    		
	    		break;	    		
			case 7:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg02_24);	    		
	    		break;	    		
			case 8:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	  
			case 9:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;			    	  	
			case 10:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);	    		
	    		break;	    		
			case 11:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg02_24);
	    		break;		    	  
			case 12:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	  	    		
			case 13:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);
	    		break;		    	  
			case 14:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	
			case 16:	
				mapPicNum	=	32;
	    		mapimage.setImageResource(R.drawable.bg02_32);
	    		break;		  
			case 17:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;		
			case 18:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg02_24);
	    		break;		  
			case 19:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);
	    		break;	    		
			case 20:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	    	
			case 21:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	 
			case 22:	
				mapPicNum	=	34;
	    		mapimage.setImageResource(R.drawable.bg02_4);
	    		break;   
			case 23:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;		    	
			case 24:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	
			case 26:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg02_24);
	    		break;	      		     	
			case 27:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg02_21);
	    		break;	     		
			case 28:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	     	
			case 29:	
				mapPicNum	=	32;
	    		mapimage.setImageResource(R.drawable.bg02_32);
	    		break;	
			case 30:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	    		
			case 31:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg02_22);
	    		break;	 
			case 32:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg02_21);
	    		break;			    	
			case 33:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg02_22);
	    		break;		      	  	
			case 34:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;		    	
			case 35:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	 
			case 36:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg02_21);
	    		break;	    		
			case 37:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg02_33);
	    		break;	 
			case 38:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg02_0);
	    		break;		    	
			case 39:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	 
			case 40:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg02_21);
	    		break;	    		
			case 41:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg02_24);
	    		break;	    		
			case 42:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 43:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		  
			case 44:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	   	 
			case 45:	
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg02_3);
	    		break;		    	
			case 46:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	  
			case 47:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);
	    		break;	   	 
			case 48:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;		    	
			case 51:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	    		
			case 52:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg02_33);
	    		break;		    	
			case 53:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 54:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg02_23);
	    		break;	    		
			case 55:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	 
			case 57:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	  			    	
			case 58:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	    		
			case 61:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;		    	
			case 62:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg02_24);
	    		break;
			case 63:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	    		
			case 64:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg02_21);
	    		break;
			case 65:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg02_12);
	    		break;	 
			case 67:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg02_22);
	    		break;			    	
			case 68:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;	
			case 69:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	  
			case 70:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg02_31);
	    		break;	
			case 71:	
				mapPicNum	=	32;
	    		mapimage.setImageResource(R.drawable.bg02_32);
	    		break;
			case 72:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg02_22);
	    		break;			    	
			case 73:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	
			case 74:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	    	
			case 75:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg02_1);
	    		break;			    	
			case 76:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;	    	
			case 77:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 78:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 79:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg02_11);
	    		break;		    	
			case 80:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg02_31);
	    		break;			    			
				
			default: 
				break;
	        }
    	}
       	else if (mapNum==5){					    		//5の場合
	        // Map 5 has the most gaps and runs up to 97; positions 1, 2 and 59 set mapPicNum 34
	        // with bg01_4, and position 25 gives 0 with bg01_0.
	        switch(positionNum){    
			case 1:	
				mapPicNum	=	34;
	    		mapimage.setImageResource(R.drawable.bg01_4);
	    		break;
			case 2:	
				mapPicNum	=	34;
	    		mapimage.setImageResource(R.drawable.bg01_4);
	    		break;
			case 4:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);
	    		break;
			case 5:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	
			case 6:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    	
			case 7:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 8:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;			
			case 9:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    			
			case 10:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);	    		
	    		break;			
			case 11:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	    			
			case 12:	
				mapPicNum	=	2;
	    		mapimage.setImageResource(R.drawable.bg01_2);
	    		break;
			case 13:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 14:
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg01_21);
	    		break;			
			case 15:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);
	    		break;	
			case 16:
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 17:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;
			case 18:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    	
			case 19:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	    		
			case 20:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg01_21);
	    		break;			    	
			case 21:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	    				    	
			case 22:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		    	
			case 23:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg01_33);
	    		break;			    			    		
			case 24:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	 
			case 25:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg01_0);
	    		break;	  
			case 26:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;				  	    		
			case 27:
				mapPicNum	=	3;
	    		mapimage.setImageResource(R.drawable.bg01_3);
	    		break;			    	 
			case 28:
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);
	    		break;				    	
			case 31:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		    	
			case 32:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		    		    		
			case 35:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		  	    		
			case 37:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;
			case 39:	
				mapPicNum	=	24;
	    		mapimage.setImageResource(R.drawable.bg01_24);
	    		break;	  	    	
			case 40:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);
	    		break;	  	    	
			case 41:	
				mapPicNum	=	2;
	    		mapimage.setImageResource(R.drawable.bg01_2);
	    		break;		  	    		
			case 42:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg01_0);
	    		break;
			case 43:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;			    	  
			case 44:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		    	  
			case 45:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg01_0);
	    		break;
			case 46:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	
			case 47:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg01_0);
	    		break;			    	  
			case 48:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;	
			case 49:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg01_21);
	    		break;		    	 
			case 51:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	  
			case 52:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		    	
			case 53:	
				mapPicNum	=	33;
	    		mapimage.setImageResource(R.drawable.bg01_33);
	    		break;	    				    			
			case 54:	
				mapPicNum	=	23;
	    		mapimage.setImageResource(R.drawable.bg01_23);
	    		break;
			case 55:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	    		
			case 57:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;
			case 59:	
				mapPicNum	=	34;
	    		mapimage.setImageResource(R.drawable.bg01_4);
	    		break;	  	    		
			case 61:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;	    		
			case 62:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);
	    		break;
			case 63:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		    	  
			case 64:	
				mapPicNum	=	1;
	    		mapimage.setImageResource(R.drawable.bg01_1);
	    		break;
			case 65:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg01_0);
	    		break;	 
			case 66:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		  	    		
			case 67:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg01_0);
	    		break;		    	  
			case 68:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;
			case 69:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg01_0);
	    		break;	
			case 70:	
				mapPicNum	=	31;
	    		mapimage.setImageResource(R.drawable.bg01_31);
	    		break;
			case 75:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;	  	    		
			case 77:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		    	
			case 79:	
				mapPicNum	=	12;
	    		mapimage.setImageResource(R.drawable.bg01_12);
	    		break;		
			case 85:	
				mapPicNum	=	22;
	    		mapimage.setImageResource(R.drawable.bg01_22);
	    		break;			    	  
			case 86:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;
			case 87:	
				mapPicNum	=	0;
	    		mapimage.setImageResource(R.drawable.bg01_0);
	    		break;		    		
			case 88:	
				mapPicNum	=	11;
	    		mapimage.setImageResource(R.drawable.bg01_11);
	    		break;		    	
			case 89:	
				mapPicNum	=	21;
	    		mapimage.setImageResource(R.drawable.bg01_21);
	    		break;		  
			case 97:	
				mapPicNum	=	32;
	    		mapimage.setImageResource(R.drawable.bg01_32);
	    		break;		    	
				
			// As in the other maps, an unlisted position such as 3 or 90 keeps whatever background
			// and mapPicNum were there before.
			default: 
				break;
	        }
    	}
    }
    /**
     * Runs after onCreate, so your_hp has already been found; HP and the map background are read
     * from preferences here rather than from the intent.
     */
    @Override
    protected void onResume(){
    	super.onResume();
    	// MODE_PRIVATE limits the file to this app; the same file name must be used wherever these
    	// values are written, or every read below gets its default.
    	SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE, MODE_PRIVATE);
    	// With no stored HP the label reads HP 0.
    	int recive_hp = common.getInt(HP, 0);
    	your_hp.setText("HP " + recive_hp);
        // Both fields have to be loaded before map_data() runs, because it reads mapNum and
        // positionNum instead of taking parameters. "map" and "position" are plain literals, not
        // constants above, so they must match the keys used when the values are saved. With
        // nothing stored the defaults give map 1, position 1, which draws bg01_34 with mapPicNum
        // 34.
        mapNum	=	common.getInt("map",1);
        positionNum	=	common.getInt("position",1);
        map_data();
    }
    /**
     * Cleanup when the activity ends, which here follows the finish() calls made in onPause and in
     * the card buttons.
     */
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    	// Passes the whole view tree, starting at the window's decor view, to
    	// RecycleUtils.recursiveRecycle; it needs the window, so it runs here before anything else
    	// is torn down.
    	RecycleUtils.recursiveRecycle(getWindow().getDecorView());
    	// The player was already stopped in onPause; release() frees it, and after that the object
    	// must not be used again.
    	background.stop();			
    	background.release();
        // Only a hint to the runtime to collect garbage; it does not guarantee that a collection
        // happens.
        System.gc();  
    }
    /**
     * Stops the music and then finishes, so leaving this screen by any route, including the home
     * button, ends the activity instead of pausing it, and coming back needs a fresh launch.
     */
    @Override
    protected void onPause() {
    	// Stops the player before super.onPause(); no code here prepares or starts it again, so
    	// the music stays off from this point.
    	background.stop();
        super.onPause();
        finish();
    }
    }
