/*
 * Spawns and runs two lists of ramadann sprites, with layer 1 in mramadann0 and layer 2 in
 * mramadann1. Each Makeramadann call adds a layer-1 sprite 2 times in 10. Only then does it try a
 * layer-2 sprite with another 2 in 10, so layer 2 appears about 4 times per 100 calls.
 * Moveramadann advances both lists and recycles dead sprites. The two draw methods let the caller
 * order the layers, and layer 2 moves by half the offset.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

public class ramadannMaker {

	private Context mContext;
	private ArrayList<ramadann> mramadann0 = new ArrayList<ramadann>();
	private ArrayList<ramadann> mramadann1 = new ArrayList<ramadann>();

	private Random rnd = new Random();
	private int dw, dh;
	private Paint pntramadann = new Paint();

	public ramadannMaker(Context context, int dw, int dh) {
		mContext = context;
		this.dw = dw;
		this.dh = dh;
		pntramadann.setAntiAlias(true);
	}

	public void Makeramadann() {

		// nextInt(10) returns 0 to 9, so only 8 and 9 pass.
		if (rnd.nextInt(10) >= 8) {
			mramadann0.add(new ramadann(mContext, dw, dh, 1));

			if (rnd.nextInt(10) >= 8) {
				mramadann1.add(new ramadann(mContext, dw, dh, 2));

			}
		}

	}

	public void Moveramadann() {

		// Backward walks allow removal in place without skipping the next sprite.
		for (int i = mramadann0.size() - 1; i >= 0; i--) {
			mramadann0.get(i).Moveramadann();
			if (mramadann0.get(i).dead) {
				mramadann0.get(i).RecycleBitmap();
				mramadann0.remove(i);
			}
		}

		for (int i = mramadann1.size() - 1; i >= 0; i--) {
			mramadann1.get(i).Moveramadann();
			if (mramadann1.get(i).dead) {
				mramadann1.get(i).RecycleBitmap();
				mramadann1.remove(i);
			}
		}
	}

	public void Removeramadann() {

		for (int i = mramadann0.size() - 1; i >= 0; i--) {
			mramadann0.get(i).RecycleBitmap();
			mramadann0.remove(i);
		}

		for (int i = mramadann1.size() - 1; i >= 0; i--) {
			mramadann1.get(i).RecycleBitmap();
			mramadann1.remove(i);
		}
	}

	public void Drawramadann0(Canvas canvas,int xp) {
		for (ramadann tmp : mramadann0) {
			// Subtracting rad turns the centre into the top-left corner, and the full xp is
			// applied.
			canvas.drawBitmap(tmp.imgramadann, tmp.x - tmp.rad+xp, tmp.y
					- tmp.rad, pntramadann);
		}

	}

	public void Drawramadann1(Canvas canvas,int xp) {
		for (ramadann tmp : mramadann1) {
			// Layer 2 takes only half of xp, like the msq sprites, so it shifts less than layer 1.
			canvas.drawBitmap(tmp.imgramadann, tmp.x - tmp.rad+xp/2, tmp.y
					- tmp.rad, pntramadann);
		}

	}

}
