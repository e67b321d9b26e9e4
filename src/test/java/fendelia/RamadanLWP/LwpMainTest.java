/*
 * Clicks each button of the launcher activity and checks the intent it starts: three buttons open
 * store addresses through ACTION_VIEW and leave the activity running, and a fourth opens the live
 * wallpaper chooser and finishes the activity.
 */
package fendelia.RamadanLWP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LwpMainTest {

	@Test
	public void buttonsOpenTheStoreAndTheWallpaperChooser() {
		// setup() takes the activity through create, start and resume, so its layout and click
		// listeners exist before the first click.
		LwpMain main = Robolectric.buildActivity(LwpMain.class).setup().get();
		ShadowActivity shadow = shadowOf(main);

		main.findViewById(R.id.bt03_lwpmain2).performClick();
		// getNextStartedActivity takes intents off the shadow's queue in order, so each check sees
		// the intent started by the click just above it.
		assertStore("bazaar://search?q=NDESIGN.ir&c=apps", shadow.getNextStartedActivity());
		main.findViewById(R.id.bt01_lwpmain3).performClick();
		assertStore("bazaar://details?id=ir.ndesign_ir.jale_payamak", shadow.getNextStartedActivity());
		main.findViewById(R.id.bt02_lwpmain4).performClick();
		assertStore("bazaar://details?id=ir.ndesign_ir.jale_tamas", shadow.getNextStartedActivity());
		assertFalse(main.isFinishing());

		main.findViewById(R.id.bt02_lwpmain2).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadow.getNextStartedActivity().getAction());
		assertTrue(main.isFinishing());
	}

	private static void assertStore(String address, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(address, intent.getDataString());
	}
}
