/*
 * Builds one square sprite from the drawable chosen by kind, scaled so its bottom edge rests on
 * baseLine. The size and x position depend on orientation: portrait uses 2/5 of the width as
 * radius and landscape uses a quarter. RecycleBitmap frees the scaled bitmap when the sprite is no
 * longer drawn.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class msq {

	public Bitmap imgmsq;
	public int x;
	public int y;
	public int rad;

	public msq(Context context,int dw,int dh,int kind,
			int baseLine) {
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true;
		option.inPurgeable = true;

		// the drawables for each kind follow one another, starting at msq0
		int resid = R.drawable.msq0 + kind;

		if (dw <= dh) {

			rad = dw * 2 / 5;

			switch (kind) {
			case 0:
				x = 0;
				break;

			case 1:
				// E.g. dw=1000, rad=400 gives x=700.
				x = dw / 2 + dw - rad * 2;
				break;
			}
		} else {
			// For example, dw=1600 gives rad=400, and kind 1 gets x=800 so its right side meets
			// the right edge.
			rad = dw / 4;

			switch (kind) {
			case 0:
				x = 0;
				break;

			case 1:
				x = dw - rad * 2;
				break;
			}
		}
		// The top sits 2*rad above baseLine, so the bottom of the square touches it.
		y = baseLine - rad * 2;
		Bitmap img = BitmapFactory
				.decodeResource(context.getResources(), resid, option);

		imgmsq = Bitmap.createScaledBitmap(img, rad * 2, rad * 2, false);

		// The full-size decoded bitmap is only needed to make the scaled copy, so it is freed at
		// once.
		img.recycle();
	}

	public void RecycleBitmap() {
		imgmsq.recycle();
	}
}
