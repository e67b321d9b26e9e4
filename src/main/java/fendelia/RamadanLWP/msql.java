package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class msql {

	public Bitmap imgLand;
	public int y;

	public msql(Context context, int dw, int dh, int baseLine) {

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true;
		option.inPurgeable = true;

		// in portrait the land is twice the screen width so it can scroll
		if (dw <= dh) {
			dw = dw * 2;
		}

		// Height is 2/5 of the width after any doubling, e.g. portrait dw=500 becomes 1000, so
		// height=400.
		int height = dw * 2 / 5;

		// Places the land so its bottom sits on baseLine.
		y = baseLine - height;

		Bitmap img = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.msql, option);
		imgLand = Bitmap.createScaledBitmap(img, dw, height, false);
		img.recycle();

	}

	public void RecycleBitmap() {
		imgLand.recycle();
	}
}
