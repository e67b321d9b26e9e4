/*
 * Holds up to 100 stars: MakeStars adds one per call while below that cap, MoveStars advances each
 * star and frees any that died, RemoveStars frees them all, and DrawStars draws them with a
 * quarter-strength horizontal parallax.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;

public class StarMaker
{
	private ArrayList<Star> mStars = new ArrayList<Star>();
	private Context mContext;

    private int dw;//kich thuoc man hinh
    private int dh;

    public StarMaker (Context context,int _dw,int _dh)
    {
    	mContext = context;
    	dw = _dw;
    	dh = _dh;
    }

    //tao sao. max=100
    public void MakeStars()
    {
    	if (mStars.size()<100)
    	{
    		mStars.add(new Star(mContext,dw,dh));
    	}
    }
	
	//di chuyen sao
    public void MoveStars()
    {
    	// Iterates backwards so that removing a dead star does not skip the next one.
    	for (int i=mStars.size()-1;i>=0;i--)
    	{
    		mStars.get(i).MoveStar();
    		if (mStars.get(i).dead)
    		{
    			mStars.get(i).RecycleBitmap();
    			mStars.remove(i);
    		}
    	}
    }

    //don bo sao
    public void RemoveStars()
    {
    	for (int i=mStars.size()-1;i>=0;i--)
    	{
    		mStars.get(i).RecycleBitmap();
    		mStars.remove(i);
    	}
    }
    
    //ve sao
    public void DrawStars(Canvas c,int xp)
    {
    	for (Star tmp: mStars)
    	{
    		// Each bitmap is centred on (x, y) by subtracting rad.
    		c.drawBitmap(tmp.imgStar, tmp.x-tmp.rad-xp/4, tmp.y-tmp.rad, tmp.pntStar);	
    	}    			
    }
}
