/*
 * Holds two msq sprites, built once at construction with kinds 0 and 1, and draws both each frame
 * shifted by half the given offset. Removemsq frees their bitmaps, so it belongs after the last
 * draw.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class msqMaker {

	private msq[] mmsq = new msq[2];

	private Paint pntmsq = new Paint();

	public msqMaker(Context context, int dw, int dh, int baseLine) {

		for (int i = 0; i <= mmsq.length - 1; i++) {
			// The loop index doubles as the kind, which picks the drawable and the placement
			// inside msq.
			mmsq[i] = new msq(context,dw, dh, i, baseLine);
		}

		pntmsq.setAntiAlias(true);
	}

	public void Removemsq() {
		for (int i = 0; i <= mmsq.length - 1; i++) {
			if (mmsq[i] != null) {
				mmsq[i].RecycleBitmap();
			}
		}
	}

	public void Drawmsq(Canvas canvas,int xp) {

		for (int i = 0; i <= mmsq.length - 1; i++) {
			// Half of xp moves these slower than sprites drawn with the full offset, e.g. xp=-100
			// shifts them by -50.
			canvas.drawBitmap(mmsq[i].imgmsq, mmsq[i].x+xp/2, mmsq[i].y, pntmsq);

		}

	}
}
