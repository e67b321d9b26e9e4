/*
 * Checks that the settings screen copies each choice into the static fields of RamadanLWP that the
 * wallpaper reads. It covers both a picked list value and a click on the theme mode entry, which
 * flips THEMEMODE and pushes the colours already stored in the default shared preferences.
 */
package fendelia.RamadanLWP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {

	private PreferenceActivity open() {
		return Robolectric.buildActivity(PreferenceActivity.class).setup().get();
	}

	/** As the list dialog does: the change listener gets the picked value. */
	private static void pick(PreferenceActivity activity, String key, String value) {
		Preference list = activity.findPreference(key);
		list.getOnPreferenceChangeListener().onPreferenceChange(list, value);
	}

	private static void clickThemeMode(PreferenceActivity activity) {
		activity.findPreference("themeMode").performClick(activity.getPreferenceScreen());
	}

	@Test
	public void themeModeClickPushesTheStoredColours() {
		// commit() writes synchronously, so the activity opened next already finds Violet, Pink
		// and Green stored.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("themeColor", "Violet").putString("moonColor", "Pink")
				.putString("backGroundColor", "Green").commit();
		PreferenceActivity activity = open();
		assertTrue(RamadanLWP.THEMEMODE);

		clickThemeMode(activity);
		assertFalse(RamadanLWP.THEMEMODE);
		assertEquals(1, RamadanLWP.MOONCOLOR);
		assertEquals(6, RamadanLWP.BACKGROUNDCOLOR);

		// THEMECOLOR is cleared to -1 so that the 4 checked below can only come from the second
		// click rereading the stored Violet.
		RamadanLWP.THEMECOLOR = -1;
		clickThemeMode(activity);
		assertTrue(RamadanLWP.THEMEMODE);
		assertEquals(4, RamadanLWP.THEMECOLOR);
	}

	@Test
	public void everyListReachesTheWallpaper() {
		PreferenceActivity activity = open();
		pick(activity, "themeColor", "Gold");
		assertEquals(10, RamadanLWP.THEMECOLOR);
		assertEquals("Gold", ((ListPreference) activity.findPreference("themeColor")).getValue());

		// Turns theme mode off first; the moon, background, light and weather picks are then
		// expected to land in their fields as Red 5, Blue 7, Hold 1 and Rainy 2.
		clickThemeMode(activity);
		pick(activity, "moonColor", "Red");
		pick(activity, "backGroundColor", "Blue");
		pick(activity, "moonLightEffect", "Hold");
		pick(activity, "weather", "Rainy");
		assertEquals(5, RamadanLWP.MOONCOLOR);
		assertEquals(7, RamadanLWP.BACKGROUNDCOLOR);
		assertEquals(1, RamadanLWP.MOONLIGHTEFFECT);
		assertEquals(2, RamadanLWP.WEATHER);
	}
}
