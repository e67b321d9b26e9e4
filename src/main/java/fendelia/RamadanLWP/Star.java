/*
 * A twinkling star at a random spot in the upper half of the screen; MoveStar, called each frame,
 * ramps its paint alpha up and down and sets dead after a random 10 to 20 fade cycles.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;

import java.util.Random;

public class Star
{
	public Bitmap imgStar;
	public boolean dead = false;
	public int x;
	public int y;
	private int life;
	private int deadCount;
	public int rad;
	private int alpha;
	private int alphaStep;
	private int loop;
	private int term; 		//chu ky nhay: nho nhay nhanh, lon nhay cham
	public Paint pntStar;
	
	public Star(Context context,int dw,int dh)
	{
		Random rnd = new Random();
		// x lies in [-dw/4, dw): for dw = 1080, nextInt(1350) - 270 gives -270..1079.
		x = rnd.nextInt(dw/4+dw)-dw/4;
		y = rnd.nextInt(dh-dh/2);
		life=0;
		pntStar = new Paint();
		pntStar.setAntiAlias(true);
		deadCount = rnd.nextInt(11)+10; //thoi gian song tinh
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true;
		option.inPurgeable = true;
		Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.star1+rnd.nextInt(3),option);

		if (dw<=dh)
			rad = dw/40;
		else
			rad = dh/40;
		rad = rad-rnd.nextInt(5);
		alpha=40;
		loop = 0;
		alphaStep = 40;
		term = rnd.nextInt(3)+6;
		pntStar.setAlpha(alpha);
		if (rad<=0)
			rad = 1;
		imgStar = Bitmap.createScaledBitmap(img,rad*2,rad*2,false);
		img.recycle();
	}
	
	
	public void MoveStar()
	{
		loop++;
		if (loop%term==0)
		{
			
			// Every term (6..8) calls, alpha moves by 40: 40, 80 ... 240, then back to 40, and
			// each return to 40 counts one life, so one cycle lasts 60 to 80 calls.
			alpha = alpha+alphaStep;
			if (alpha>=240) alphaStep =-alphaStep;
			if (alpha<=40)
			{
				alphaStep = -alphaStep;
				life++;
			}
			pntStar.setAlpha(alpha);
		}
		if (life>=deadCount)	dead = true;
	}
	
	public void RecycleBitmap()
	{
		imgStar.recycle();
	}
}
