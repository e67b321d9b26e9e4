/*
 * Holds one sprite that fades in, stays visible for a random number of frames, then fades out and
 * marks itself dead. The constructor scales the drawable resid to a square resting on baseline.
 * Moveramadan runs once per frame and sets the paint alpha that drawing uses. The owner checks
 * dead and recycles the bitmap.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;

import java.util.Random;

public class ramadan {

	public int y;
	public int x;
	public Bitmap imgramadan;
	public Paint pntramadan = new Paint();
	public boolean dead = false;
	private int alphaStep;
	private int alpha;

	private boolean holding = false;
	private boolean out = false;

	private int loop;
	private int life;

	public ramadan(Context context, int dw, int dh, int resid, int baseline) {

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true;
		option.inPurgeable = true;

		int rad = 0;
		// In portrait the square is centred on the right edge. In landscape it is centred across
		// the width, e.g. dw=800 and dh=480 give rad=120 and x=280.
		if (dw <= dh) {

			rad = dw / 4;

			x = dw - rad;

		} else {
			rad = dh / 4;

			x = dw / 2 - rad;

		}
		y = baseline - rad * 2;
		Bitmap img = BitmapFactory
				.decodeResource(context.getResources(), resid, option);

		imgramadan = Bitmap.createScaledBitmap(img, rad * 2, rad * 2, false);
		img.recycle();

		Random rnd = new Random();
		loop = 0;
		// The hold lasts 200 to 399 frames.
		life = rnd.nextInt(200) + 200;
		alphaStep = 2;
		alpha = 0;

	}

	/**
	 * Alpha rises by 2 from 0 and reaches 250 after 125 calls, then holds while loop counts up to
	 * life. After that, alpha falls by 2 each call, and dead is set in the same call where alpha
	 * drops to 0.
	 */
	public void Moveramadan() {
		if (!holding)
			alpha += alphaStep;
		if (alpha >= 250 && !holding)
			holding = true;
		if (alpha <= 0 && out)
			dead = true;
		if (holding)
			loop++;
		if (loop >= life)
			out = true;
		// out is never cleared, so once life is reached the fade only goes down.
		if (out) {
			holding = false;
			alphaStep = -2;
		}

		pntramadan.setAlpha(alpha);

	}

	public void RecycleBitmap() {

		imgramadan.recycle();
	}
}
