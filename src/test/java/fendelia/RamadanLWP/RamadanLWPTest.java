/*
 * Runs the wallpaper engine on a bitmap screen under native graphics and checks the drawn pixels,
 * that the running engine follows the static settings of RamadanLWP, and that hiding it stops the
 * frame loop. The other tests step the moon, makers, rain and images directly, counting drawn
 * bitmaps or stepping each object until its life ends.
 */
package fendelia.RamadanLWP;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RamadanLWPTest {

	private static final int AQUA_SKY = 0xFF0E5C6C, PINK_SKY = 0xFFCE1B8D, YELLOW_SKY = 0xFF8C8D3D;

	private final Context context = RuntimeEnvironment.getApplication();

	private WallpaperService.Engine engine;

	/** Starts the engine as the service makes it, on a screen of the host stand-in, and shows it. */
	private Bitmap show(int width, int height) {
		engine = Robolectric.setupService(RamadanLWP.class).onCreateEngine();
		Bitmap screen = WallpaperHost.attach(engine, width, height);
		engine.onVisibilityChanged(true);
		return screen;
	}

	/**
	 * Each frame posts the next one on the main looper, so running one task draws exactly one
	 * frame.
	 */
	private static void frames(int count) {
		for (int i = 0; i < count; i++) {
			shadowOf(getMainLooper()).runOneTask();
		}
	}

	private static int count(Bitmap screen, int row, int color) {
		int found = 0;
		for (int x = 0; x < screen.getWidth(); x++) {
			if (screen.getPixel(x, row) == color) found++;
		}
		return found;
	}

	private void assertScene(int width, int height, int baseLine) {
		Bitmap screen = show(width, height);
		frames(5);
		assertTrue(count(screen, 0, AQUA_SKY) > 0);
		// The baseline row must be over 90% black and the row above it under 10%: for a width of
		// 720, more than 648 pixels at row 928 and fewer than 72 at row 927.
		assertTrue(count(screen, baseLine, Color.BLACK) > width * 9 / 10);
		assertTrue(count(screen, baseLine - 1, Color.BLACK) < width / 10);
		engine.onVisibilityChanged(false);
	}

	@Test
	public void sceneDrawsWholeInPortraitAndLandscape() {
		assertScene(720, 1280, 928);
		assertScene(1280, 720, 680);
	}

	@Test
	public void settingsReachTheRunningEngine() {
		Bitmap screen = show(720, 1280);
		frames(2);
		// The field changes with no callback, so a pink sky one frame later shows that the engine
		// rereads the settings on every frame.
		RamadanLWP.THEMECOLOR = 1;
		frames(1);
		assertTrue(count(screen, 0, PINK_SKY) > 0);
		assertEquals(0, count(screen, 0, AQUA_SKY));

		RamadanLWP.THEMEMODE = false;
		RamadanLWP.BACKGROUNDCOLOR = 3;
		frames(1);
		assertTrue(count(screen, 0, YELLOW_SKY) > 0);
	}

	@Test
	public void hidingStopsTheFrames() {
		show(720, 1280);
		frames(3);
		// A visible engine always has its next frame queued; hiding must remove that frame and
		// leave the looper idle.
		assertFalse(shadowOf(getMainLooper()).isIdle());
		engine.onVisibilityChanged(false);
		assertTrue(shadowOf(getMainLooper()).isIdle());
	}

	@Test
	public void moonKeepsItsColourAndCyclesItsLight() {
		Moon moon = new Moon(context, 720, 1280, 928);
		moon.SetColor(3);
		moon.SetColor(13);
		moon.SetColor(-1);
		assertEquals(0xffecda46, moon.pntMoon.getColor());

		Bitmap first = moon.imgMoonLight;
		// Nine moves keep the first light bitmap, the tenth swaps it, and thirty moves in all
		// bring the first one back.
		for (int i = 0; i < 9; i++) moon.MoveMoonLight();
		assertSame(first, moon.imgMoonLight);
		moon.MoveMoonLight();
		assertNotSame(first, moon.imgMoonLight);
		for (int i = 0; i < 20; i++) moon.MoveMoonLight();
		assertSame(first, moon.imgMoonLight);
	}

	@Test
	public void makersCapTheirCharacters() {
		StarMaker stars = new StarMaker(context, 720, 1280);
		// 101 requests draw as 100 star bitmaps, so the maker keeps at most 100; the two image
		// requests below draw as one.
		for (int i = 0; i < 101; i++) stars.MakeStars();
		CountingCanvas canvas = new CountingCanvas();
		stars.DrawStars(canvas, 0);
		assertEquals(100, canvas.bitmaps);

		ramadanMaker images = new ramadanMaker(context, 720, 1280, 928);
		images.Makeramadan();
		images.Makeramadan();
		canvas.bitmaps = 0;
		images.Drawramadan(canvas, 0);
		assertEquals(1, canvas.bitmaps);
	}

	@Test
	public void rainAndImagesEndTheirLives() {
		Rain drop = new Rain(100, 100);
		// The drop stays alive while y2 is below the height of 100 and dies on the move after y2
		// reaches it.
		while (drop.y2 < 100) {
			drop.MoveRain();
			assertFalse(drop.dead);
		}
		drop.MoveRain();
		assertTrue(drop.dead);

		ramadan image = new ramadan(context, 720, 1280, R.drawable.ramadan00, 928);
		int fadingIn = 0, held = 0;
		// The test expects 125 moves to reach alpha 250, a hold at 250 of 200 to 399 moves, and
		// then a fade that keeps alpha above 0 until the image is dead.
		do {
			image.Moveramadan();
			fadingIn++;
		} while (image.pntramadan.getAlpha() < 250);
		while (image.pntramadan.getAlpha() == 250) {
			image.Moveramadan();
			held++;
		}
		while (!image.dead) {
			assertTrue(image.pntramadan.getAlpha() > 0);
			image.Moveramadan();
		}
		assertEquals(125, fadingIn);
		assertTrue(held >= 200 && held < 400);
		assertEquals(0, image.pntramadan.getAlpha());
	}

	/**
	 * Counts drawBitmap calls instead of drawing, so a maker's draw call reports how many
	 * characters it holds.
	 */
	private static class CountingCanvas extends Canvas {
		int bitmaps;

		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			bitmaps++;
		}
	}
}
