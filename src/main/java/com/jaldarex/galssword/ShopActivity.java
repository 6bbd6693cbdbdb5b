/*
 * Runs a game shop screen. In onResume it reads the player's map, position, HP, level, coins and
 * weapon tier from a private SharedPreferences file. It then draws the current weapon and a map
 * picture, and wires buttons that spend coins on a weapon upgrade or an HP refill, or return to
 * Map01Activity. The purchase state lives in int fields that the click listeners, the helper
 * methods and onPause all share. onCreate finds the HP label that onResume writes to, and onResume
 * must assign weapon_bg before weapon_select runs. onPause saves coins, HP and weapon tier, then
 * ends the activity.
 */
package com.jaldarex.galssword;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Apart from the "Mapdata" extra shown in the position label, each instance takes its state from
 * the preference file in onResume and writes part of it back in onPause.
 */
public class ShopActivity extends Activity {
	
	// Shared Preferences  
    public static final String COMMON_PREFERENCE="GalsSwordPref";
	/**
	 * Keys into the preference file named by COMMON_PREFERENCE. This class reads HP, LEVEL and
	 * COIN and writes HP and COIN. The map, position and weapon entries use the literal keys
	 * "map", "position" and "my_weapon1" instead, so any other screen sharing this file must use
	 * the same strings.
	 */
	public static final String NAME="Name";
	public static final String STR="str";
	public static final String DEX="dex";
	public static final String LUCK="luck";
	public static final String HP="hp";
	public static final String EXP="exp";
	public static final String COIN="coin";
	public static final String LEVEL="level";
	
    /**
     * Map number read from "map" in onResume, default 1. map_data has a picture table only for
     * values 1 to 5, and any other value leaves the map image as the layout set it.
     */
    int mapNum;
    /**
     * Set by map_data, together with the map image, to the number the matching case assigns. It
     * stays 0 until some case matches, and 0 is also a value several cases assign.
     */
    int mapPicNum;
	/**
	 * Working copies of HP, level, coins and weapon tier. onResume loads them, the button handlers
	 * and hp_up/weapon1_up change them, and onPause writes back all but the level. The upgrades
	 * move the weapon tier from 1 up to at most 6.
	 */
	int hero_hp, recive_level, recive_coin, recive_my_weapon1;
    /**
     * The initial 1 is replaced in onResume by the saved "position" entry, which also defaults to
     * 1. map_data and the back button read this field, not the intent value.
     */
    int positionNum = 1;
    /**
     * Label showing the position number received from the launching intent.
     */
    TextView position;
    /**
     * HP label. It is found in onCreate and rewritten in onResume and after each successful HP
     * purchase.
     */
    private TextView your_hp;
    /**
     * Weapon picture. It stays null until onResume finds it, so weapon_select must not be called
     * before that.
     */
    ImageView weapon_bg;
    
	/** Called when the activity is first created. */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base call comes first, as Activity requires, and the layout is set before every
		// findViewById below, since the views looked up only exist once it is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);

	    // Look up the AdView as a resource and load a request.
	    AdView adView = (AdView) this.findViewById(R.id.adView);
	    // A default request with no extra options. loadAd fetches the banner in the background, so
	    // the rest of onCreate does not wait for it.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
        // Copies the launching intent so its "Mapdata" extra can be read. getIntExtra gives the
        // default 1 when the extra is absent.
        Intent recive_map_data_intent = new Intent(getIntent());
        
        // This local shadows the positionNum field. The label below shows the intent value or 1, while
        // map_data and the back button use the field loaded from preferences in onResume.
        int positionNum = recive_map_data_intent.getIntExtra("Mapdata", 1);	//mapPosition
        
        // For example, Mapdata 23 shows "위치정보23", and a launch without the extra shows "위치정보1".
        position = (TextView)findViewById(R.id.my_position);
        position.setText("위치정보" + positionNum);
        
        ImageView enemyimage = (ImageView)findViewById(R.id.enemyView);
        // Found here, before onResume, because onResume sets its text right after loading HP.
        your_hp = (TextView) findViewById(R.id.myhp);
        
        // The enemyView slot always shows the shop001 drawable on this screen.
        enemyimage.setImageResource(R.drawable.shop001);
	}
	
	/**
	 * Shows the error02 string as a short toast. The weapon and HP handlers call it when the coins
	 * fall short of the next price.
	 */
	public void money_error()
	{
		CharSequence error02 = getString(R.string.error02);
		Toast.makeText(this, error02, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Shows the error03 string as a short toast. The HP handler calls it only when HP exactly
	 * equals the cap for the current level.
	 */
	public void hp_max_error()
	{
		CharSequence error03 = getString(R.string.error03);
		Toast.makeText(this, error03, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Raises the weapon tier by one step if the coins cover its price: 1→2 costs 40, 2→3 costs
	 * 100, 3→4 costs 300, 4→5 costs 500 and 5→6 costs 1000. The else-if chain allows at most one
	 * step per call. For example, tier 2 with 150 coins ends at tier 3 with 50 coins. At tier 6,
	 * or with too few coins, nothing changes, and each branch checks the balance first, so coins
	 * never go below zero here.
	 */
	public void weapon1_up()
	{
		// The button handler in onResume tests the same prices before calling this, so the
		// thresholds in both places must change together.
		if (recive_my_weapon1 == 1 && recive_coin >= 40)
		{ 
			// The price and the tier change sit in the same branch, so one never happens without
			// the other.
			recive_coin -= 40;
			recive_my_weapon1 = 2;
		}
		else if(recive_my_weapon1 == 2 && recive_coin >= 100)
		{
			recive_coin -= 100;
			recive_my_weapon1 = 3;
		}
		else if(recive_my_weapon1 == 3 && recive_coin >= 300)
		{ 
			recive_coin -= 300;
			recive_my_weapon1 = 4;
		}
		else if(recive_my_weapon1 == 4 && recive_coin >= 500)
		{ 
			recive_coin -= 500;
			recive_my_weapon1 = 5;
		}
		else if(recive_my_weapon1 == 5 && recive_coin >= 1000)
		{
			recive_coin -= 1000;
			recive_my_weapon1 = 6;
		}
	}
	
	/**
	 * Refills HP to a level-based cap for a fixed price, only while HP is below that cap: level 1
	 * to 20 for 30 coins, 2 to 25 for 40, 3 to 30 for 50, 4 to 35 for 60, 5 to 45 for 70. For
	 * example, level 3 with HP 12 and 80 coins ends with HP 30 and 30 coins. Levels outside 1 to 5
	 * match no branch and change nothing.
	 */
	public void hp_up()
	{
		// The same caps and prices appear in the HP button handler, so keep both in step.
		if (recive_level == 1 && hero_hp < 20 && recive_coin >= 30)
		{ 
			recive_coin -= 30;
			// HP is set straight to the cap rather than increased, so HP 5 and HP 19 both cost 30
			// coins to fill at level 1.
			hero_hp = 20;
		}
		else if(recive_level == 2 && hero_hp < 25 && recive_coin >= 40)
		{
			recive_coin -= 40;
			hero_hp = 25;
		}
		else if(recive_level == 3 && hero_hp < 30 && recive_coin >= 50)
		{ 
			recive_coin -= 50;
			hero_hp = 30;
		}
		else if(recive_level == 4 && hero_hp < 35 && recive_coin >= 60)
		{ 
			recive_coin -= 60;
			hero_hp = 35;
		}
		else if(recive_level == 5 && hero_hp < 45 && recive_coin >= 70)
		{
			recive_coin -= 70;
			// Level 5's cap rises by 10, to 45, while each earlier level adds 5.
			hero_hp = 45;
		}
	}
	
	/**
	 * Picks the picture for tiers 1 to 5. onResume calls it once after setting weapon_bg, and the
	 * upgrade button calls it after each purchase.
	 */
	public void weapon_select()
	{

		switch (recive_my_weapon1)
		{
			case 1:
				this.weapon_bg.setImageResource(R.drawable.weapon_01);
				break;
			case 2:
				this.weapon_bg.setImageResource(R.drawable.weapon_02);
				break;
			case 3:
				this.weapon_bg.setImageResource(R.drawable.weapon_03);
				break;
			case 4:
				this.weapon_bg.setImageResource(R.drawable.weapon_04);
				break;
			case 5:
				this.weapon_bg.setImageResource(R.drawable.weapon_05);
				break;
			// Any tier other than 1 to 5, including 6 from weapon1_up, lands here and leaves the
			// current picture in place.
			default:
				break;
		}
	}
	
	/**
	 * Sets the map image and mapPicNum from mapNum and the saved position in positionNum. Maps 1, 3
	 * and 5 draw from the bg01_* drawables, and maps 2 and 4 draw from bg02_*. A position with no
	 * case leaves both the image and mapPicNum as they were. Each case sets the number and the
	 * image together, so edit them as a pair.
	 */
	public void map_data()
	{
		// Looked up on each call. In this class the method runs once per onResume.
		ImageView mapimage = (ImageView)findViewById(R.id.mapView);
        // Map 1 has cases only in the runs 1–5, 11–15, 21–25, 31–35 and 41–45, so a position such
        // as 6 or 20 matches nothing.
        if (mapNum == 1)
        {
        	// this.positionNum here and the bare positionNum in other branches are the same field.
        	// The shadowing local exists only inside onCreate.
        	switch (this.positionNum){
		        // Worked case: mapNum 1 with saved position 1 gives mapPicNum 34 and the bg01_34
		        // picture.
		        case 1: 
		        	this.mapPicNum = 34;
		        	mapimage.setImageResource(R.drawable.bg01_34);
		        	break;
		        case 2:
		        	this.mapPicNum = 33;
		        	mapimage.setImageResource(R.drawable.bg01_33);
		        	break;
		        case 3:
		        	this.mapPicNum = 3;
		        	mapimage.setImageResource(R.drawable.bg01_3);
		        	break;
		        case 4:
		        	this.mapPicNum = 11;
		        	mapimage.setImageResource(R.drawable.bg01_11);
		        	break;
		        case 5:
		        	this.mapPicNum = 23;
		        	mapimage.setImageResource(R.drawable.bg01_23);
		        	break;
		        case 11:
		        	this.mapPicNum = 22;
		        	mapimage.setImageResource(R.drawable.bg01_22);
		        	break;
		        case 12:
		        	this.mapPicNum = 11;
		        	mapimage.setImageResource(R.drawable.bg01_11);
		        	break;
		        case 13:
		        	this.mapPicNum = 1;
		        	mapimage.setImageResource(R.drawable.bg01_1);
		        	break;
		        case 14:
		        	this.mapPicNum = 23;
		        	mapimage.setImageResource(R.drawable.bg01_23);
		        	break;
		        case 15:
		        	this.mapPicNum = 12;
		        	mapimage.setImageResource(R.drawable.bg01_12);
		        	break;
		        case 21:
		        	this.mapPicNum = 24;
		        	mapimage.setImageResource(R.drawable.bg01_24);
		        	break;
		        case 22:
		        	this.mapPicNum = 11;
		        	mapimage.setImageResource(R.drawable.bg01_11);
		        	break;
		        case 23:
		        	this.mapPicNum = 23;
		        	mapimage.setImageResource(R.drawable.bg01_23);
		        	break;
		        case 24:
		        	this.mapPicNum = 32;
		        	mapimage.setImageResource(R.drawable.bg01_32);
		        	break;
		        case 25:
		        	this.mapPicNum = 12;
		        	mapimage.setImageResource(R.drawable.bg01_12);
		        	break;
		        case 31:
		        	this.mapPicNum = 22;
		        	mapimage.setImageResource(R.drawable.bg01_22);
		        	break;
		        case 32:
		        	this.mapPicNum = 23;
		        	mapimage.setImageResource(R.drawable.bg01_23);
		        	break;
		        case 33:
		        	this.mapPicNum = 22;
		        	mapimage.setImageResource(R.drawable.bg01_22);
		        	break;
		        case 34:
		        	this.mapPicNum = 11;
		        	mapimage.setImageResource(R.drawable.bg01_11);
		        	break;
		        case 35:
		        	this.mapPicNum = 21;
		        	mapimage.setImageResource(R.drawable.bg01_21);
		        	break;
		        case 41:
		        	this.mapPicNum = 33;
		        	mapimage.setImageResource(R.drawable.bg01_33);
		        	break;
		        case 42:
		        	this.mapPicNum = 1;
		        	mapimage.setImageResource(R.drawable.bg01_1);
		        	break;
		        case 43:
		        	this.mapPicNum = 11;
		        	mapimage.setImageResource(R.drawable.bg01_11);
		        	break;
		        case 44:
		        	this.mapPicNum = 11;
		        	mapimage.setImageResource(R.drawable.bg01_11);
		        	break;
		        case 45:
		        	this.mapPicNum = 31;
		        	mapimage.setImageResource(R.drawable.bg01_31);
		        	break;
        	}
        }
        else if (mapNum == 2)
        {
        	// Map 2 covers positions 1 to 50 and 56 to 60. Positions 51 to 55 have no case, so
        	// they leave mapPicNum and the picture unchanged.
        	switch (positionNum){

                case 1:
                	this.mapPicNum = 33;
                	mapimage.setImageResource(R.drawable.bg02_33);
		        	break;
                case 2:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 3:
                	this.mapPicNum = 3;
                	mapimage.setImageResource(R.drawable.bg02_3);
		        	break;
                case 4:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 5:
                	this.mapPicNum = 3;
                	mapimage.setImageResource(R.drawable.bg02_3);
		        	break;
                case 6:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 7:
                	this.mapPicNum = 3;
                	mapimage.setImageResource(R.drawable.bg02_3);
		        	break;
                case 8:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 9:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 10:
                	this.mapPicNum = 23;
                	mapimage.setImageResource(R.drawable.bg02_23);
		        	break;
                case 11:
                	this.mapPicNum = 24;
                	mapimage.setImageResource(R.drawable.bg02_24);
		        	break;
                case 12:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                // Position 13 sets mapPicNum to 0 with bg02_0, so 0 is a real table value as well
                // as the field's starting value.
                case 13:
                	this.mapPicNum = 0;
                	mapimage.setImageResource(R.drawable.bg02_0);
		        	break;
                case 14:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 15:
                	this.mapPicNum = 1;
                	mapimage.setImageResource(R.drawable.bg02_1);
		        	break;
                case 16:
                	this.mapPicNum = 3;
                	mapimage.setImageResource(R.drawable.bg02_3);
		        	break;
                case 17:
                	this.mapPicNum = 1;
                	mapimage.setImageResource(R.drawable.bg02_1);
		        	break;
                case 18:
                	this.mapPicNum = 3;
                	mapimage.setImageResource(R.drawable.bg02_3);
		        	break;
                case 19:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 20:
                	this.mapPicNum = 21;
                	mapimage.setImageResource(R.drawable.bg02_21);
		        	break;
                case 21:
                	this.mapPicNum = 2;
                	mapimage.setImageResource(R.drawable.bg02_2);
		        	break;
                case 22:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 23:
                	this.mapPicNum = 1;
                	mapimage.setImageResource(R.drawable.bg02_1);
		        	break;
                case 24:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 25:
                	this.mapPicNum = 3;
                	mapimage.setImageResource(R.drawable.bg02_3);
		        	break;
                case 26:
                	this.mapPicNum = 1;
                	mapimage.setImageResource(R.drawable.bg02_1);
		        	break;
                case 27:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 28:
                	this.mapPicNum = 1;
                	mapimage.setImageResource(R.drawable.bg02_1);
		        	break;
                case 29:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 30:
                	this.mapPicNum = 23;
                	mapimage.setImageResource(R.drawable.bg02_23);
		        	break;
                case 31:
                	this.mapPicNum = 22;
                	mapimage.setImageResource(R.drawable.bg02_22);
		        	break;
                case 32:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 33:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 34:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 35:
                	this.mapPicNum = 0;
                	mapimage.setImageResource(R.drawable.bg02_0);
		        	break;
                case 36:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 37:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 38:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 39:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 40:
                	this.mapPicNum = 21;
                	mapimage.setImageResource(R.drawable.bg02_21);
		        	break;
                case 41:
                	this.mapPicNum = 33;
                	mapimage.setImageResource(R.drawable.bg02_33);
		        	break;
                case 42:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 43:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 44:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 45:
                	this.mapPicNum = 1;
                	mapimage.setImageResource(R.drawable.bg02_1);
		        	break;
                case 46:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 47:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 48:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 49:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 50:
                	this.mapPicNum = 23;
                	mapimage.setImageResource(R.drawable.bg02_23);
		        	break;
                case 56:
                	this.mapPicNum = 33;
                	mapimage.setImageResource(R.drawable.bg02_33);
		        	break;
                case 57:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 58:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 59:
                	this.mapPicNum = 11;
                	mapimage.setImageResource(R.drawable.bg02_11);
		        	break;
                case 60:
                	this.mapPicNum = 21;
                	mapimage.setImageResource(R.drawable.bg02_21);
		        	break;
        	}
        }
        else if (mapNum == 3)
        {
        	// Map 3 draws from bg01_* like map 1 and covers positions 1 to 35 and 38 to 70.
        	// Positions 36 and 37 have no case.
        	switch (positionNum){
            case 1:
            	this.mapPicNum = 34;
            	mapimage.setImageResource(R.drawable.bg01_4);
	        	break;
            case 2:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
            case 3:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg01_23);
	        	break;
            case 4:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
            case 5:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 6:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 7:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg01_23);
	        	break;
            case 8:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
            case 9:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 10:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg01_23);
	        	break;
            // Worked case: mapNum 3 with position 11 gives mapPicNum 22 and bg01_22.
            case 11:
            	this.mapPicNum = 22;
            	mapimage.setImageResource(R.drawable.bg01_22);
	        	break;
            case 12:
            	this.mapPicNum = 21;
            	mapimage.setImageResource(R.drawable.bg01_21);
	        	break;
            case 13:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 14:
            	this.mapPicNum = 22;
            	mapimage.setImageResource(R.drawable.bg01_22);
	        	break;
            case 15:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 16:
            	this.mapPicNum = 31;
            	mapimage.setImageResource(R.drawable.bg01_31);
	        	break;
            case 17:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 18:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 19:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
            case 20:
            	this.mapPicNum = 4;
            	mapimage.setImageResource(R.drawable.bg01_4);
	        	break;
            case 21:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
            case 22:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 23:
            	this.mapPicNum = 1;
            	mapimage.setImageResource(R.drawable.bg01_1);
	        	break;
            case 24:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 25:
            	this.mapPicNum = 3;
            	mapimage.setImageResource(R.drawable.bg01_3);
	        	break;
            case 26:
            	this.mapPicNum = 31;
            	mapimage.setImageResource(R.drawable.bg01_31);
	        	break;
            case 27:
            	this.mapPicNum = 22;
            	mapimage.setImageResource(R.drawable.bg01_22);
	        	break;
            case 28:
            	this.mapPicNum = 4;
            	mapimage.setImageResource(R.drawable.bg01_4);
	        	break;
            case 29:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 30:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 31:
            	this.mapPicNum = 2;
            	mapimage.setImageResource(R.drawable.bg01_2);
	        	break;
            case 32:
            	this.mapPicNum = 31;
            	mapimage.setImageResource(R.drawable.bg01_31);
	        	break;
            case 33:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
            case 34:
            	this.mapPicNum = 31;
            	mapimage.setImageResource(R.drawable.bg01_31);
	        	break;
            case 35:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 38:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 39:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 40:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 41:
            	this.mapPicNum = 32;
            	mapimage.setImageResource(R.drawable.bg01_32);
	        	break;
            case 42:
            	this.mapPicNum = 33;
            	mapimage.setImageResource(R.drawable.bg01_33);
	        	break;
            case 43:
            	this.mapPicNum = 1;
            	mapimage.setImageResource(R.drawable.bg01_1);
	        	break;
            case 44:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 45:
            	this.mapPicNum = 1;
            	mapimage.setImageResource(R.drawable.bg01_1);
	        	break;
            case 46:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 47:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 48:
            	this.mapPicNum = 21;
            	mapimage.setImageResource(R.drawable.bg01_21);
	        	break;
            case 49:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 50:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
            case 51:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
            case 52:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 53:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 54:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 55:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 56:
            	this.mapPicNum = 3;
            	mapimage.setImageResource(R.drawable.bg01_3);
	        	break;
            case 57:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 58:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 59:
            	this.mapPicNum = 1;
            	mapimage.setImageResource(R.drawable.bg01_1);
	        	break;
            case 60:
            	this.mapPicNum = 21;
            	mapimage.setImageResource(R.drawable.bg01_21);
	        	break;
            case 61:
            	this.mapPicNum = 22;
            	mapimage.setImageResource(R.drawable.bg01_22);
	        	break;
            case 62:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 63:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 64:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 65:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 66:
            	this.mapPicNum = 1;
            	mapimage.setImageResource(R.drawable.bg01_1);
	        	break;
            case 67:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 68:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 69:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
            case 70:
            	this.mapPicNum = 31;
            	mapimage.setImageResource(R.drawable.bg01_31);
	        	break;
            	}
        	
        }
        else if (mapNum == 4)
        {
            // Map 4 covers positions up to 80, with no case for 15, 25, 49, 50, 56, 59, 60 or 66,
            // where nothing changes.
            switch (this.positionNum)
            {
            case 1:
            	this.mapPicNum = 33;
            	mapimage.setImageResource(R.drawable.bg02_33);
	        	break;
            case 2:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 3:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 4:
            	this.mapPicNum = 3;
            	mapimage.setImageResource(R.drawable.bg02_3);
	        	break;
            case 5:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 6:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg02_23);
	        	break;
            case 7:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg02_24);
	        	break;
            case 8:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 9:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 10:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg02_23);
	        	break;
            case 11:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg02_24);
	        	break;
            case 12:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 13:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg02_23);
	        	break;
            case 14:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 16:
            	this.mapPicNum = 32;
            	mapimage.setImageResource(R.drawable.bg02_32);
	        	break;
            case 17:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 18:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg02_24);
	        	break;
            case 19:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg02_23);
	        	break;
            case 20:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 21:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 22:
            	this.mapPicNum = 34;
            	mapimage.setImageResource(R.drawable.bg02_4);
	        	break;
            case 23:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 24:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 26:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg02_24);
	        	break;
            case 27:
            	this.mapPicNum = 21;
            	mapimage.setImageResource(R.drawable.bg02_21);
	        	break;
            case 28:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 29:
            	this.mapPicNum = 32;
            	mapimage.setImageResource(R.drawable.bg02_32);
	        	break;
            case 30:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 31:
            	this.mapPicNum = 22;
            	mapimage.setImageResource(R.drawable.bg02_22);
	        	break;
            case 32:
            	this.mapPicNum = 21;
            	mapimage.setImageResource(R.drawable.bg02_21);
	        	break;
            case 33:
            	this.mapPicNum = 22;
            	mapimage.setImageResource(R.drawable.bg02_22);
	        	break;
            case 34:
            	this.mapPicNum = 1;
            	mapimage.setImageResource(R.drawable.bg02_1);
	        	break;
            case 35:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 36:
            	this.mapPicNum = 21;
            	mapimage.setImageResource(R.drawable.bg02_21);
	        	break;
            case 37:
            	this.mapPicNum = 33;
            	mapimage.setImageResource(R.drawable.bg02_33);
	        	break;
            // Worked case: mapNum 4 with position 38 gives mapPicNum 0 and bg02_0.
            case 38:
            	this.mapPicNum = 0;
            	mapimage.setImageResource(R.drawable.bg02_0);
	        	break;
            case 39:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 40:
            	this.mapPicNum = 21;
            	mapimage.setImageResource(R.drawable.bg02_21);
	        	break;
            case 41:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg02_24);
	        	break;
            case 42:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 43:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 44:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 45:
            	this.mapPicNum = 3;
            	mapimage.setImageResource(R.drawable.bg02_3);
	        	break;
            case 46:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 47:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg02_23);
	        	break;
            case 48:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 51:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 52:
            	this.mapPicNum = 33;
            	mapimage.setImageResource(R.drawable.bg02_33);
	        	break;
            case 53:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 54:
            	this.mapPicNum = 23;
            	mapimage.setImageResource(R.drawable.bg02_23);
	        	break;
            case 55:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 57:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 58:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 61:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 62:
            	this.mapPicNum = 24;
            	mapimage.setImageResource(R.drawable.bg02_24);
	        	break;
            case 63:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 64:
            	this.mapPicNum = 21;
            	mapimage.setImageResource(R.drawable.bg02_21);
	        	break;
            case 65:
            	this.mapPicNum = 12;
            	mapimage.setImageResource(R.drawable.bg02_12);
	        	break;
            case 67:
            	this.mapPicNum = 22;
            	mapimage.setImageResource(R.drawable.bg02_22);
	        	break;
            case 68:
            	this.mapPicNum = 1;
            	mapimage.setImageResource(R.drawable.bg02_1);
	        	break;
            case 69:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 70:
            	this.mapPicNum = 31;
            	mapimage.setImageResource(R.drawable.bg02_31);
	        	break;
            case 71:
            	this.mapPicNum = 32;
            	mapimage.setImageResource(R.drawable.bg02_32);
	        	break;
            case 72:
            	this.mapPicNum = 22;
            	mapimage.setImageResource(R.drawable.bg02_22);
	        	break;
            case 73:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 74:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 75:
            	this.mapPicNum = 1;
            	mapimage.setImageResource(R.drawable.bg02_1);
	        	break;
            case 76:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 77:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 78:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 79:
            	this.mapPicNum = 11;
            	mapimage.setImageResource(R.drawable.bg02_11);
	        	break;
            case 80:
            	this.mapPicNum = 31;
            	mapimage.setImageResource(R.drawable.bg02_31);
	        	break;
        	}
        }
        else if (mapNum == 5)
        {
        	// Map 5 has the sparsest table and runs to position 97. Positions such as 3, 29, 30,
        	// 50 and 71 to 74 have no case and change nothing.
        	switch (positionNum){
	        case 1:
	        	this.mapPicNum = 34;
	        	mapimage.setImageResource(R.drawable.bg01_4);
	        	break;
	        case 2:
	        	this.mapPicNum = 34;
	        	mapimage.setImageResource(R.drawable.bg01_4);
	        	break;
	        case 4:
	        	this.mapPicNum = 24;
	        	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
	        case 5:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 6:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 7:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 8:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 9:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 10:
	        	this.mapPicNum = 23;
	        	mapimage.setImageResource(R.drawable.bg01_23);
	        	break;
	        case 11:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 12:
	        	this.mapPicNum = 2;
	        	mapimage.setImageResource(R.drawable.bg01_2);
	        	break;
	        case 13:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 14:
	        	this.mapPicNum = 21;
	        	mapimage.setImageResource(R.drawable.bg01_21);
	        	break;
	        case 15:
	        	this.mapPicNum = 24;
	        	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
	        case 16:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 17:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 18:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 19:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 20:
	        	this.mapPicNum = 21;
	        	mapimage.setImageResource(R.drawable.bg01_21);
	        	break;
	        case 21:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 22:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 23:
	        	this.mapPicNum = 33;
	        	mapimage.setImageResource(R.drawable.bg01_33);
	        	break;
	        case 24:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        // Several map 5 positions, including 25, 42, 45 and 47, set mapPicNum to 0 with
	        // bg01_0.
	        case 25:
	        	this.mapPicNum = 0;
	        	mapimage.setImageResource(R.drawable.bg01_0);
	        	break;
	        case 26:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 27:
	        	this.mapPicNum = 3;
	        	mapimage.setImageResource(R.drawable.bg01_3);
	        	break;
	        case 28:
	        	this.mapPicNum = 31;
	        	mapimage.setImageResource(R.drawable.bg01_31);
	        	break;
	        case 31:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 32:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 35:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 37:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 39:
	        	this.mapPicNum = 24;
	        	mapimage.setImageResource(R.drawable.bg01_24);
	        	break;
	        case 40:
	        	this.mapPicNum = 31;
	        	mapimage.setImageResource(R.drawable.bg01_31);
	        	break;
	        case 41:
	        	this.mapPicNum = 2;
	        	mapimage.setImageResource(R.drawable.bg01_2);
	        	break;
	        case 42:
	        	this.mapPicNum = 0;
	        	mapimage.setImageResource(R.drawable.bg01_0);
	        	break;
	        case 43:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 44:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 45:
	        	this.mapPicNum = 0;
	        	mapimage.setImageResource(R.drawable.bg01_0);
	        	break;
	        case 46:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 47:
	        	this.mapPicNum = 0;
	        	mapimage.setImageResource(R.drawable.bg01_0);
	        	break;
	        case 48:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 49:
	        	this.mapPicNum = 21;
	        	mapimage.setImageResource(R.drawable.bg01_21);
	        	break;
	        case 51:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 52:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 53:
	        	this.mapPicNum = 33;
	        	mapimage.setImageResource(R.drawable.bg01_33);
	        	break;
	        case 54:
	        	this.mapPicNum = 23;
	        	mapimage.setImageResource(R.drawable.bg01_23);
	        	break;
	        case 55:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 57:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 59:
	        	this.mapPicNum = 34;
	        	mapimage.setImageResource(R.drawable.bg01_4);
	        	break;
	        case 61:
	        	this.mapPicNum = 22;
	        	mapimage.setImageResource(R.drawable.bg01_22);
	        	break;
	        case 62:
	        	this.mapPicNum = 1;
	        	mapimage.setImageResource(R.drawable.bg01_1);
	        	break;
	        case 63:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 64:
	        	this.mapPicNum = 1;
	        	mapimage.setImageResource(R.drawable.bg01_1);
	        	break;
	        case 65:
	        	this.mapPicNum = 0;
	        	mapimage.setImageResource(R.drawable.bg01_0);
	        	break;
	        case 66:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 67:
	        	this.mapPicNum = 0;
	        	mapimage.setImageResource(R.drawable.bg01_0);
	        	break;
	        case 68:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 69:
	        	this.mapPicNum = 0;
	        	mapimage.setImageResource(R.drawable.bg01_0);
	        	break;
	        case 70:
	        	this.mapPicNum = 31;
	        	mapimage.setImageResource(R.drawable.bg01_31);
	        	break;
	        case 75:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 77:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 79:
	        	this.mapPicNum = 12;
	        	mapimage.setImageResource(R.drawable.bg01_12);
	        	break;
	        case 85:
	        	this.mapPicNum = 22;
	        	mapimage.setImageResource(R.drawable.bg01_22);
	        	break;
	        case 86:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 87:
	        	this.mapPicNum = 0;
	        	mapimage.setImageResource(R.drawable.bg01_0);
	        	break;
	        case 88:
	        	this.mapPicNum = 11;
	        	mapimage.setImageResource(R.drawable.bg01_11);
	        	break;
	        case 89:
	        	this.mapPicNum = 21;
	        	mapimage.setImageResource(R.drawable.bg01_21);
	        	break;
	        case 97:
	        	this.mapPicNum = 32;
	        	mapimage.setImageResource(R.drawable.bg01_32);
	            break;
        	}
        }
	}
	
	@Override
	protected void onResume() {
		// Because onPause finishes the activity, this runs once per instance, after onCreate has
		// found the labels.
		super.onResume();
		// Load map, position, hp, level, coin and weapon from the saved preferences.
        SharedPreferences common=getSharedPreferences(COMMON_PREFERENCE, MODE_PRIVATE);
        // Defaults for a fresh preference file are map 1, position 1, HP 0, level 1, 0 coins and
        // weapon tier 1. With those values the label reads "HP 0", and either purchase button
        // shows the money error.
        mapNum = common.getInt("map", 1);
        positionNum = common.getInt("position", 1);
        hero_hp = common.getInt(HP,0);
        // The level is only read here, never written back by this class. It selects the HP cap and
        // price.
        recive_level = common.getInt(LEVEL, 1);
        recive_coin = common.getInt(COIN, 0);
        // Uses the label found in onCreate, which Android runs before onResume.
        this.your_hp.setText("HP " + hero_hp);
        // Loaded before weapon_select below, which reads it.
        recive_my_weapon1 = common.getInt("my_weapon1", 1);
        
        // All three buttons get their listeners again on every onResume. setOnClickListener
        // replaces any earlier listener rather than adding another.
        Button btn01 = (Button) findViewById(R.id.button01);
        Button btn02 = (Button) findViewById(R.id.button02);
        Button btn04 = (Button) findViewById(R.id.button04);
        // weapon_bg must be assigned here, before weapon_select dereferences it on the next line.
        this.weapon_bg = (ImageView) findViewById(R.id.trans_middle);
        // Draws the weapon from the tier first, then the map from mapNum and positionNum.
        this.weapon_select();
        // Runs after mapNum and positionNum have been loaded from preferences above.
        this.map_data();
        
        // Refuses the upgrade with money_error when the coins are below the price for the current
        // tier, using the same 40/100/300/500/1000 ladder as weapon1_up. Otherwise it upgrades and
        // redraws the weapon. For example, tier 4 with 450 coins shows the error, while tier 4
        // with 600 coins ends at tier 5 with 100 coins and the weapon_05 picture.
        btn01.setOnClickListener(new View.OnClickListener() { 
    		public void onClick(View view) {
    			// Each branch pairs one tier with its price, and the first shortfall shows the
    			// error and stops.
    			if (recive_my_weapon1 == 1 && recive_coin < 40)
    			{
    				money_error();
    			}
    			else if(recive_my_weapon1 == 2 && recive_coin < 100)
    			{ 
    				money_error();
    			}
    			else if(recive_my_weapon1 == 3 && recive_coin < 300)
    			{ 
    				money_error();
    			}
    			else if(recive_my_weapon1 == 4 && recive_coin < 500)
    			{ 
    				money_error();
    			}
    			else if(recive_my_weapon1 == 5 && recive_coin < 1000)
    			{
    				money_error();
    			}
    			else
    			{
    				// Reached when the coins cover the price, or when the tier is outside 1 to 5,
    				// such as 6. In the second case weapon1_up changes nothing and the picture
    				// stays.
    				weapon1_up();
    				weapon_select();
    			}
    		}
    	});
        
        // For each level from 1 to 5, this shows money_error when HP is below the cap and the
        // coins are below the price, and hp_max_error when HP equals the cap. Otherwise it calls
        // hp_up. For example, level 2 with HP 10 and 35 coins gets the money error, and level 2
        // with HP 25 gets the max error.
        btn02.setOnClickListener(new View.OnClickListener() { 
    		public void onClick(View view) {

    			// Within one level the money check comes before the max check, and at most one can
    			// apply, since HP below the cap cannot also equal it.
    			if (recive_level == 1 && hero_hp < 20 && recive_coin < 30)
    			{
    				money_error();
    			}
    			else if(recive_level == 1 && hero_hp == 20)
    			{ 
    				hp_max_error();
    			}
    			else if(recive_level == 2 && hero_hp < 25 && recive_coin < 40)
    			{ 
    				money_error();
    			}
    			else if(recive_level == 2 && hero_hp == 25)
    			{ 
    				hp_max_error();
    			}
    			else if(recive_level == 3 && hero_hp < 30 && recive_coin < 50)
    			{ 
    				money_error();
    			}
    			else if(recive_level == 3 && hero_hp == 30)
    			{ 
    				hp_max_error();
    			}
    			else if(recive_level == 4 && hero_hp < 35 && recive_coin < 60)
    			{
    				money_error();
    			}
    			else if(recive_level == 4 && hero_hp == 35)
    			{ 
    				hp_max_error();
    			}
    			else if(recive_level == 5 && hero_hp < 45 && recive_coin < 70)
    			{
    				money_error();
    			}
    			else if(recive_level == 5 && hero_hp == 45)
    			{
    				hp_max_error();
    			}
    			else
    			{
    				hp_up();
    				// Refreshes the label from the field hp_up may have just set. When nothing
    				// changed, it redraws the same number.
    				your_hp.setText("HP " + hero_hp);
    			}
    		} 
    	});
        
        // Inside the anonymous listener, this means the listener, so the activity is kept in a
        // final local to serve as the Intent's Context.
        final Activity activity = this;
        btn04.setOnClickListener(new View.OnClickListener() { 
    		public void onClick(View view) {
    			// The target is always Map01Activity, whatever mapNum holds.
    			Intent i = new Intent(activity, Map01Activity.class);
    			// Sends the position loaded from preferences under the same "Mapdata" key that
    			// onCreate reads from its own launch intent.
    			i.putExtra("Mapdata", positionNum);
    			startActivity(i);
    			// Called right after startActivity so the zoom animations apply to this switch.
    			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    			// Ends the shop so it is not left on the back stack beneath the map screen.
    			finish();
    		}
    	});
	}

    @Override
    protected void onDestroy() {
        // Reached after either finish() call. The window's decor view is the root of every view
        // this screen drew.
        super.onDestroy();
        // Release drawables held by the view hierarchy
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        // Only a request for a collection, which the runtime may ignore.
        System.gc();
    }

	@Override  
	protected void onPause() {  

		// Saves only coins, HP and weapon tier. Map, position and level keep whatever the
		// preference file already held.
		super.onPause();
	    SharedPreferences common = getSharedPreferences(COMMON_PREFERENCE,MODE_PRIVATE);  
	    SharedPreferences.Editor editor = common.edit();  

	    editor.putInt(COIN, this.recive_coin);
	    editor.putInt(HP, this.hero_hp);
	    editor.putInt("my_weapon1", this.recive_my_weapon1);

	    // commit writes to storage synchronously, so the values are stored before onPause returns
	    // and the activity ends.
	    editor.commit();

		// Finishing on every pause means the shop never stays in the background. A later visit is
		// a new instance that reloads everything in onCreate and onResume.
		finish(); 
	}
}
