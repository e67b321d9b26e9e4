/*
 * Stand-in for Android's wallpaper host, the part of the system that hands a live wallpaper's
 * engine its surface and tells it when it is shown. Robolectric attaches no surface to a
 * wallpaper engine, so this class gives the engine a screen bitmap, drives it as the host would
 * and writes the screen to a PNG. It is not part of the app. Start it with
 *   mvn -q test -Dtest=WallpaperHost -Dwidth=720 -Dheight=1280 -Dframes=300 -Doffset=-360 -Dpng=target/wallpaper.png
 */
package fendelia.RamadanLWP;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;

import com.android.internal.view.BaseSurfaceHolder;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperHost {

	/** Gives the engine a screen of width x height, creates and sizes its surface, and returns the screen. */
	static Bitmap attach(WallpaperService.Engine engine, int width, int height) {
		final Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		BaseSurfaceHolder holder = (BaseSurfaceHolder) engine.getSurfaceHolder();
		holder.mSurface = new Surface() {
			@Override
			public Canvas lockCanvas(Rect dirty) {
				return new Canvas(screen);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
			}
		};
		holder.setSurfaceFrameSize(width, height);
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		return screen;
	}

	@Test
	public void run() throws Exception {
		int width = Integer.getInteger("width", 720);
		int height = Integer.getInteger("height", 1280);
		int frames = Integer.getInteger("frames", 300);
		int offset = Integer.getInteger("offset", -width / 2);
		String png = System.getProperty("png", "target/wallpaper.png");

		WallpaperService.Engine engine = Robolectric.setupService(RamadanLWP.class).onCreateEngine();
		Bitmap screen = attach(engine, width, height);
		engine.onVisibilityChanged(true);
		engine.onOffsetsChanged(0.5f, 0, 0.5f, 0, offset, 0);
		// Each frame posts the next one, so the frames run one task at a time.
		for (int i = 0; i < frames; i++) {
			shadowOf(getMainLooper()).runOneTask();
		}
		engine.onVisibilityChanged(false);
		try (OutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		System.out.println("wrote " + png + " (" + width + "x" + height + ", " + frames + " frames)");
	}
}
