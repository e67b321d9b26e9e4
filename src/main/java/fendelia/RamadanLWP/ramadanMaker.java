/*
 * Keeps at most one ramadan sprite alive. Makeramadan adds one only when the list is empty, and
 * Moveramadan advances each sprite and drops the dead ones. Drawramadan paints each sprite with
 * its own fading paint. Drawable ids come from a pool that GetEntry draws from without repeats,
 * refilling it when it runs empty. Removeramadan frees every bitmap.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Random;

public class ramadanMaker {

	private Context mContext;
	private ArrayList<ramadan> mramadan = new ArrayList<ramadan>();

	private static final int KIND = 23;
	private ArrayList<Integer> mEntries = new ArrayList<Integer>();
	private Random rnd = new Random();
	private int dh, dw, baseLine;

	public ramadanMaker(Context context, int dw, int dh, int baseline) {
		mContext = context;
		this.dw = dw;
		this.dh = dh;
		this.baseLine = baseline;
	}

	/**
	 * Fills the pool with consecutive drawable ids starting at ramadan00; the loop bound sets how
	 * many.
	 */
	private void SetEntry() {

		// drawable ids of the entries follow one another
		for (int i = 0; i < 1; i++) {

			mEntries.add(R.drawable.ramadan00 + i);
		}
	}

	/**
	 * The chosen id is removed, so it is not picked again until the pool empties and SetEntry
	 * refills it.
	 */
	private int GetEntry() {

		int idx = 0;
		int result = 0;
		if (mEntries.size() <= 0) {
			SetEntry();
		}

		idx = rnd.nextInt(mEntries.size());
		result = mEntries.get(idx);
		mEntries.remove(idx);

		return result;

	}

	public void Makeramadan() {

		// A new sprite starts only after the previous one has died and been removed by
		// Moveramadan.
		if (mramadan.size() < 1) {
			mramadan.add(new ramadan(mContext, dw, dh, GetEntry(),baseLine));
		}
	}

	public void Moveramadan() {

		// Walking backward lets remove(i) run without skipping an item, because only the
		// already-visited indices shift.
		for (int i = mramadan.size() - 1; i >= 0; i--) {
			mramadan.get(i).Moveramadan();
			if (mramadan.get(i).dead) {
				// The bitmap is recycled before the entry is dropped, so its memory is freed now
				// rather than left to collection.
				mramadan.get(i).RecycleBitmap();
				mramadan.remove(i);
			}
		}
	}

	public void Removeramadan() {

		for (int i = mramadan.size() - 1; i >= 0; i--) {
			mramadan.get(i).RecycleBitmap();
			mramadan.remove(i);
		}
	}

	public void Drawramadan(Canvas canvas,int xp) {

		for (ramadan tmp : mramadan) {
			canvas.drawBitmap(tmp.imgramadan, tmp.x+xp, tmp.y, tmp.pntramadan);
		}
	}
}
