/*
 * Keeps a growing list of rain drops: MakeRain adds one Rain per call, MoveRain advances each drop
 * and removes those that flag themselves dead, and DrawRain strokes each drop as a line with one
 * shared translucent white paint.
 */
package fendelia.RamadanLWP;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

public class RainMaker
{
	private ArrayList<Rain> mRain = new ArrayList<Rain>();
	private Paint pntRain = new Paint();

    private int dw;//kích thước màn hình
    private int dh;

    public RainMaker (int _dw,int _dh)
    {
    	dw = _dw;
    	dh = _dh;
    	pntRain.setColor(Color.WHITE);
    	pntRain.setStrokeWidth(1.0f);
    	pntRain.setAlpha(80);
    }

    //tạo mưa
    public void MakeRain()
    {
    	for (int i=0;i<=0;i++)
    	{	
        	mRain.add(new Rain(dw,dh));  
    	}
    }
	
	//di chuyển mưa
    public void MoveRain()
    {
    	// Walks backwards so that removing index i does not shift the drops still to be visited.
    	for (int i=mRain.size()-1;i>=0;i--)
    	{
    		mRain.get(i).MoveRain();
    		if (mRain.get(i).dead)
    			mRain.remove(i);
    	}
    }

    //dọn bỏ mưa
    public void RemoveRain()
    {
    	for (int i=mRain.size()-1;i>=0;i--)
    	{
    		mRain.remove(i);
    	}
    }
    
    //vẽ mưa
    public void DrawRain(Canvas c)
    {
    	for (Rain tmp: mRain)
    	{
    		c.drawLine(tmp.x1, tmp.y1, tmp.x2, tmp.y2, pntRain);
    	}    			
    }
}
