/*
 * Settings screen that turns list and checkbox choices into small integer codes and pushes them
 * into static fields of RamadanLWP. onCreate reads the stored strings once to seed its own copies
 * of the theme, moon and background color codes, and publishes only the theme mode. After that,
 * onPreferenceChange maps each new list value to its code, and onPreferenceClick reacts to the
 * theme mode checkbox. The theme mode flag decides which colors go out: when on, only the theme
 * color is published; when off, the separate moon and background colors are.
 */
package fendelia.RamadanLWP;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

public class PreferenceActivity extends android.preference.PreferenceActivity implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    // class constants
	private final static int
	// THEMECOLORS, MOONCOLORS, BACKCOLORS
	AQUA = 0, PINK = 1, WINE = 2, YELLOW = 3, VIOLET = 4,
	RED = 5, GREEN = 6, BLUE = 7, ORANGE = 8, LIGHTGREEN = 9,
	GOLD = 10, SILVER = 11, BLACK = 12,
	// MOONCOLOREFFECT
	ANIMATING = 0, HOLD = 1, REMOVE = 2,
	// WEATHER
	RANDOM = 0, FINE = 1, RAINY = 2 , RAMADANNY=3 ;

    // Preference Fields
	private boolean THEMEMODE; 
	/**
	 * Local copies of the three color codes, kept even while they are not published, so that
	 * flipping the theme mode can push the values chosen earlier.
	 */
	private int THEMECOLOR, MOONCOLOR, BACKGROUNDCOLOR;
	/**
	 * onPreferenceChange compares against these handles to tell which list changed, so onCreate
	 * must set them before any change arrives.
	 */
	ListPreference themeColor, moonColor, backGroundColor, moonLightEffect, weather;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		// The preferences must be inflated before the findPreference calls below; otherwise those
		// lookups return null and attaching the listeners fails.
		addPreferencesFromResource(R.layout.settings);
		// carring data of shared preferences
		SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        THEMEMODE = mSharedPreference.getBoolean("themeMode",true);
        // Only the mode flag is published here; the color codes stay local until a click or a
        // change sends them.
        RamadanLWP.THEMEMODE = THEMEMODE;
        // carrying Theme settings
       		// carrying Theme color
       		String tColor = mSharedPreference.getString("themeColor", "Aqua");
       		// With nothing stored, the default "Aqua" gives AQUA. An unmatched string leaves
       		// THEMECOLOR at its field default 0, which is also AQUA. The same holds for the two
       		// chains below.
       		if (tColor.equals("Aqua")) THEMECOLOR=AQUA;
       		else if (tColor.equals("Pink")) THEMECOLOR=PINK;
       		else if (tColor.equals("Wine")) THEMECOLOR=WINE;
       		else if (tColor.equals("Yellow")) THEMECOLOR=YELLOW;
       		else if (tColor.equals("Violet")) THEMECOLOR=VIOLET;
       		else if (tColor.equals("Red")) THEMECOLOR=RED;
       		else if (tColor.equals("Green")) THEMECOLOR=GREEN;
       		else if (tColor.equals("Blue")) THEMECOLOR=BLUE;
       		else if (tColor.equals("Orange")) THEMECOLOR=ORANGE;
       		else if (tColor.equals("LightGreen")) THEMECOLOR=LIGHTGREEN;
       		else if (tColor.equals("Gold")) THEMECOLOR=GOLD;
       		else if (tColor.equals("Silver")) THEMECOLOR=SILVER;
       		else if (tColor.equals("Black")) THEMECOLOR=BLACK;
       	// carrying Moon settings
       		// carrying Moon color
       		String mColor = mSharedPreference.getString("moonColor", "Aqua");
       		if (mColor.equals("Aqua")) MOONCOLOR=AQUA;
       		else if (mColor.equals("Pink")) MOONCOLOR=PINK;
       		else if (mColor.equals("Wine")) MOONCOLOR=WINE;
       		else if (mColor.equals("Yellow")) MOONCOLOR=YELLOW;
       		else if (mColor.equals("Violet")) MOONCOLOR=VIOLET;
       		else if (mColor.equals("Red")) MOONCOLOR=RED;
       		else if (mColor.equals("Green")) MOONCOLOR=GREEN;
       		else if (mColor.equals("Blue")) MOONCOLOR=BLUE;
       		else if (mColor.equals("Orange")) MOONCOLOR=ORANGE;
       		else if (mColor.equals("LightGreen")) MOONCOLOR=LIGHTGREEN;
       		else if (mColor.equals("Gold")) MOONCOLOR=GOLD;
       		else if (mColor.equals("Silver")) MOONCOLOR=SILVER;
       		else if (mColor.equals("Black")) MOONCOLOR=BLACK;
        // carrying BackGround settings
       		// carrying BackGround color
       		String bColor = mSharedPreference.getString("backGroundColor", "Aqua");
       		if (bColor.equals("Aqua")) BACKGROUNDCOLOR=AQUA;
       		else if (bColor.equals("Pink")) BACKGROUNDCOLOR=PINK;
       		else if (bColor.equals("Wine")) BACKGROUNDCOLOR=WINE;
       		else if (bColor.equals("Yellow")) BACKGROUNDCOLOR=YELLOW;
       		else if (bColor.equals("Violet")) BACKGROUNDCOLOR=VIOLET;
       		else if (bColor.equals("Red")) BACKGROUNDCOLOR=RED;
       		else if (bColor.equals("Green")) BACKGROUNDCOLOR=GREEN;
       		else if (bColor.equals("Blue")) BACKGROUNDCOLOR=BLUE;
       		else if (bColor.equals("Orange")) BACKGROUNDCOLOR=ORANGE;
       		else if (bColor.equals("LightGreen")) BACKGROUNDCOLOR=LIGHTGREEN;
       		else if (bColor.equals("Gold")) BACKGROUNDCOLOR=GOLD;
       		else if (bColor.equals("Silver")) BACKGROUNDCOLOR=SILVER;
       		else if (bColor.equals("Black")) BACKGROUNDCOLOR=BLACK;

        // onChange listener
		themeColor =(ListPreference) findPreference("themeColor");
		// Every list gets this listener, so each change reaches onPreferenceChange.
		themeColor.setOnPreferenceChangeListener(this);
		moonColor =(ListPreference) findPreference("moonColor");
		moonColor.setOnPreferenceChangeListener(this);
		backGroundColor =(ListPreference) findPreference("backGroundColor");
		backGroundColor.setOnPreferenceChangeListener(this);
		moonLightEffect =(ListPreference) findPreference("moonLightEffect");
		moonLightEffect.setOnPreferenceChangeListener(this);
		weather =(ListPreference) findPreference("weather");
		weather.setOnPreferenceChangeListener(this);
		// onClick listener
		findPreference("themeMode").setOnPreferenceClickListener(this);
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
	
		// set current theme(moon color and background color) mode
		if (preference.getKey().equals("themeMode")) {
			// The checkbox has already stored its toggled value when this listener runs, so this
			// reads the state after the click, for example true right after checking it.
			THEMEMODE = preference.getSharedPreferences().getBoolean("themeMode", true);
			RamadanLWP.THEMEMODE = THEMEMODE;
			// Switching the mode publishes the color set that now applies, using the locally kept
			// codes, so changes made while that set was inactive take effect at this point.
			if (THEMEMODE) {
				RamadanLWP.THEMECOLOR = THEMECOLOR;
			} else {
				RamadanLWP.MOONCOLOR = MOONCOLOR;
				RamadanLWP.BACKGROUNDCOLOR = BACKGROUNDCOLOR;
			}
		}
		
		if (preference.getKey().equals("")) {
        	Intent share = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(""));
        	startActivity(share);
		}
		
		if (preference.getKey().equals("")) {
			Intent Email = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
        	startActivity(Email);
		}

		// Returning false leaves the click unconsumed, so any further handling the framework does
		// for the preference, such as launching an attached intent, still happens.
		return false;
	}

	
	/**
	 * Called before the framework stores a new list value. Each branch writes the value itself
	 * with setValue, maps it to a code and publishes it to RamadanLWP, honouring theme mode for
	 * colors. Weather and moon light effect are published in every mode.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		
		int index;
		
		// set Theme Color
		if (preference.equals(themeColor)) {
			// setValue persists the choice; since this method returns false, this call is what
			// actually saves it.
			themeColor.setValue((String)newValue);
			// newValue must be one of the list's entry values; otherwise findIndexOfValue gives -1
			// and the array lookup below throws.
			index = themeColor.findIndexOfValue((String)newValue);
			// The entry at index equals newValue, so for example "Gold" selects GOLD, which is 10.
			// An entry not in this chain keeps the previous THEMECOLOR.
			if (themeColor.getEntryValues()[index].toString().equals("Aqua"))
				THEMECOLOR = AQUA;
			else if (themeColor.getEntryValues()[index].toString().equals("Pink"))
				THEMECOLOR = PINK;
			else if (themeColor.getEntryValues()[index].toString().equals("Wine"))
				THEMECOLOR = WINE;
			else if (themeColor.getEntryValues()[index].toString().equals("Yellow"))
				THEMECOLOR = YELLOW;
			else if (themeColor.getEntryValues()[index].toString().equals("Violet"))
				THEMECOLOR = VIOLET;
			else if (themeColor.getEntryValues()[index].toString().equals("Red"))
				THEMECOLOR = RED;
			else if (themeColor.getEntryValues()[index].toString().equals("Green"))
				THEMECOLOR = GREEN;
			else if (themeColor.getEntryValues()[index].toString().equals("Blue"))
				THEMECOLOR = BLUE;
			else if (themeColor.getEntryValues()[index].toString().equals("Orange"))
				THEMECOLOR = ORANGE;
			else if (themeColor.getEntryValues()[index].toString().equals("LightGreen"))
				THEMECOLOR = LIGHTGREEN;
			else if (themeColor.getEntryValues()[index].toString().equals("Gold"))
				THEMECOLOR = GOLD;
			else if (themeColor.getEntryValues()[index].toString().equals("Silver"))
				THEMECOLOR = SILVER;
			else if (themeColor.getEntryValues()[index].toString().equals("Black"))
				THEMECOLOR = BLACK;
			// In theme mode only the theme color is published. Otherwise it is stored locally and
			// sent when the checkbox turns theme mode back on.
			if (THEMEMODE) {
				RamadanLWP.THEMECOLOR = THEMECOLOR;
			}
		}

		// set Moon Color
		if (preference.equals(moonColor)) {
			// Same steps as the theme color branch, with the result kept in MOONCOLOR.
			moonColor.setValue((String)newValue);
			index = moonColor.findIndexOfValue((String)newValue);
			if (moonColor.getEntryValues()[index].toString().equals("Aqua"))
				MOONCOLOR = AQUA;
			else if (moonColor.getEntryValues()[index].toString().equals("Pink"))
				MOONCOLOR = PINK;
			else if (moonColor.getEntryValues()[index].toString().equals("Wine"))
				MOONCOLOR = WINE;
			else if (moonColor.getEntryValues()[index].toString().equals("Yellow"))
				MOONCOLOR = YELLOW;
			else if (moonColor.getEntryValues()[index].toString().equals("Violet"))
				MOONCOLOR = VIOLET;
			else if (moonColor.getEntryValues()[index].toString().equals("Red"))
				MOONCOLOR = RED;
			else if (moonColor.getEntryValues()[index].toString().equals("Green"))
				MOONCOLOR = GREEN;
			else if (moonColor.getEntryValues()[index].toString().equals("Blue"))
				MOONCOLOR = BLUE;
			else if (moonColor.getEntryValues()[index].toString().equals("Orange"))
				MOONCOLOR = ORANGE;
			else if (moonColor.getEntryValues()[index].toString().equals("LightGreen"))
				MOONCOLOR = LIGHTGREEN;
			else if (moonColor.getEntryValues()[index].toString().equals("Gold"))
				MOONCOLOR = GOLD;
			else if (moonColor.getEntryValues()[index].toString().equals("Silver"))
				MOONCOLOR = SILVER;
			else if (moonColor.getEntryValues()[index].toString().equals("Black"))
				MOONCOLOR = BLACK;
			// Moon and background colors reach RamadanLWP only outside theme mode; in theme mode
			// they wait in the fields until onPreferenceClick switches the mode off.
			if (!THEMEMODE) {
				RamadanLWP.MOONCOLOR = MOONCOLOR;
			}
		}
		
		// set Background Color
		if (preference.equals(backGroundColor)) {
			backGroundColor.setValue((String)newValue);
			index = backGroundColor.findIndexOfValue((String)newValue);
			if (backGroundColor.getEntryValues()[index].toString().equals("Aqua"))
				BACKGROUNDCOLOR = AQUA;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Pink"))
				BACKGROUNDCOLOR = PINK;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Wine"))
				BACKGROUNDCOLOR = WINE;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Yellow"))
				BACKGROUNDCOLOR = YELLOW;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Violet"))
				BACKGROUNDCOLOR = VIOLET;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Red"))
				BACKGROUNDCOLOR = RED;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Green"))
				BACKGROUNDCOLOR = GREEN;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Blue"))
				BACKGROUNDCOLOR = BLUE;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Orange"))
				BACKGROUNDCOLOR = ORANGE;
			else if (backGroundColor.getEntryValues()[index].toString().equals("LightGreen"))
				BACKGROUNDCOLOR = LIGHTGREEN;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Gold"))
				BACKGROUNDCOLOR = GOLD;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Silver"))
				BACKGROUNDCOLOR = SILVER;
			else if (backGroundColor.getEntryValues()[index].toString().equals("Black"))
				BACKGROUNDCOLOR = BLACK;
			if (!THEMEMODE) {
				RamadanLWP.BACKGROUNDCOLOR = BACKGROUNDCOLOR;
			}
		}
		
		// set Weather Effect
		if (preference.equals(weather)) {
			// temp starts at 0, which is RANDOM, so any entry value other than the three checked
			// below publishes RANDOM. The comparisons are case-sensitive, as with "ramadanny".
			int temp=0;
			weather.setValue((String)newValue);
			index = weather.findIndexOfValue((String)newValue);
			if (weather.getEntryValues()[index].toString().equals("Fine"))
				temp = FINE;
			else if (weather.getEntryValues()[index].toString().equals("Rainy"))
				temp = RAINY;
			else if (weather.getEntryValues()[index].toString().equals("ramadanny"))
				temp = RAMADANNY;

			// Published regardless of the theme mode.
			RamadanLWP.WEATHER = temp;
		}

		// set MoonLight Effect
		if (preference.equals(moonLightEffect)) {
			// temp starts at 0, which is ANIMATING, so an unmatched entry value gives the same
			// code as "Animating".
			int temp=0;
			moonLightEffect.setValue((String)newValue);
			index = moonLightEffect.findIndexOfValue((String)newValue);
			if (moonLightEffect.getEntryValues()[index].toString().equals("Animating"))
				temp = ANIMATING;
			else if (moonLightEffect.getEntryValues()[index].toString().equals("Hold"))
				temp = HOLD;
			else if (moonLightEffect.getEntryValues()[index].toString().equals("Remove"))
				temp = REMOVE;
			RamadanLWP.MOONLIGHTEFFECT = temp;
		}

		// Returning false stops the framework from storing newValue itself; the setValue calls
		// above have already stored it.
		return false;
	}

}
