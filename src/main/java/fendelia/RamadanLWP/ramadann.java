/*
 * Holds one falling sprite whose size and speed depend on layer, 1 or 2. It starts just above the
 * top edge at a random x and falls sy pixels per frame. It also drifts one pixel sideways,
 * reversing every swayTerm frames. It marks itself dead once it is fully below dh. Moveramadann
 * runs each frame, and the owner recycles the bitmap after dead is set.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Random;

public class ramadann {

	public int x;
	public int y;
	private int dw, dh;
	private int sx, sy;
	public int rad;
	public Bitmap imgramadann;
	public boolean dead;
	private int loop;
	private int swayTerm;

	public ramadann(Context context, int dw, int dh, int layer) {
		Random rnd = new Random();

		this.dw = dw;
		this.dh = dh;

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true;
		option.inPurgeable = true;

		// drawable ids of the variants follow one another
		int resid = R.drawable.ramadann0 + rnd.nextInt(1);

		Bitmap img = BitmapFactory
				.decodeResource(context.getResources(), resid, option);

		if (dw <= dh) {
			// A larger layer gives a smaller sprite, e.g. dw=500 gives radius 5 for 1 and 2
			// for 2.
			this.rad = dw / (100 * layer);
		} else {
			this.rad = dh / (100 * layer);
		}
		// On a narrow screen the radius can round to 0, e.g. dw=150 with layer 2 gives 150/200=0.
		// That would ask for a zero-size bitmap, so the radius is raised to 1.
		if (this.rad <= 0)
			this.rad = 1;
		imgramadann = Bitmap.createScaledBitmap(img, this.rad * 2,
				this.rad * 2, false);
		img.recycle();

		// In portrait the x range is wider than the screen, e.g. dw=500 gives 0–999 for layer 1
		// and 0–749 for layer 2.
		if (dw <= dh) {

			if (layer == 1) {
				this.x = rnd.nextInt(dw * 2);
				// Layer 1 falls 1 to 3 pixels per frame and layer 2 falls 1 to 2.
				sy = rnd.nextInt(3) + 1;

			} else if (layer == 2) {
				this.x = rnd.nextInt(dw + dw / 2);
				sy = rnd.nextInt(2) + 1;

			}
		} else {
			this.x = rnd.nextInt(dw);

			if (layer == 1) {

				sy = rnd.nextInt(3) + 1;
			} else if (layer == 2) {

				sy = rnd.nextInt(2) + 1;
			}
		}

		// x and y mark the centre, so with y=-rad the sprite is drawn wholly above the top edge.
		this.y = 0 - this.rad;
		loop = 0;
		sx = 1;
		dead = false;
		swayTerm = rnd.nextInt(11) + 15;

	}

	public void Moveramadann() {

		loop++;

		// Horizontal drift reverses every swayTerm frames (15 to 25), giving a sway.
		if (loop % swayTerm == 0)
			sx = -sx;

		y += sy;

		x += sx;

		// Since y is the centre, y>dh+rad means the top edge has passed the bottom of the screen.
		if (y > dh + rad) {

			dead = true;
		}
	}

	public void RecycleBitmap() {
		imgramadann.recycle();
	}
}
