/*
 * Builds and holds the moon scene bitmaps: a scaled moon disc, a larger scaled ring image and
 * three pre-rendered radial glow frames whose radii grow by 10 pixels each. The constructor sizes
 * everything from the screen size and a baseline, so the moon's bottom edge sits on that baseline.
 * MoveMoonLight is then called repeatedly to cycle the glow, SetColor tints pntMoon from a color
 * index, and RecycleBitmap frees the bitmaps when the owner is done with them.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

public class Moon {

	// fields
	public int x,y;
	/**
	 * MOONCOLOR keeps the last ARGB value chosen by SetColor; an index outside 0..12 leaves both
	 * it and pntMoon's color unchanged.
	 */
	private int MOONCOLOR;	public Paint pntMoon = new Paint();
	private Paint pntMoonLight = new Paint();
	private Bitmap imgMoonLights[] = new Bitmap[3];
	/**
	 * loop counts MoveMoonLight calls since the last frame change; num is the index of the glow
	 * frame currently referenced by imgMoonLight.
	 */
	private int loop,num;
	/**
	 * widthMoonLight and heightMoonLight hold half of the current glow bitmap's width and height.
	 */
	public int widthMoonLight,heightMoonLight,radMoon,radMoonLight,radMoonLine;
	public Bitmap imgMoonLight, imgMoon, imgMoonLine;
	
    // class constants
	private final static int
	AQUA = 0, PINK = 1, WINE = 2, YELLOW = 3, VIOLET = 4,
	RED = 5, GREEN = 6, BLUE = 7, ORANGE = 8, LIGHTGREEN = 9,
	GOLD = 10, SILVER = 11, BLACK = 12;
	
	public Moon(Context ctx, int _dw, int _dh, int baseLine) {
		pntMoonLight.setAntiAlias(true);
		
		// decode image from resource
		Bitmap img = null ;
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true; // dither the decoded image
		option.inPurgeable = true; // low memory consumption
		
		// configure params
		if (_dw <= _dh) {
			// Portrait example with a 1080x1920 screen and baseLine 1500: x=720, radMoon=384,
			// y=1116. The three glow radii become 1162, 1172 and 1182, because radMoonLight is
			// raised before each frame is drawn.
			x = _dw*2/3;
			radMoon = _dh / 5;
			radMoonLight = radMoon*3;
			y = baseLine - radMoon;
	        // generate MoonLight image
			for (int i=0; i<=imgMoonLights.length-1; i++) {
				radMoonLight+=10;
				pntMoonLight.setShader(new RadialGradient(_dw*2/3, y, radMoonLight, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
				// Each frame is a third wider than the screen and baseLine tall. The gradient
				// shares the circle's centre, so the glow fades from opaque white at the moon to
				// transparent at its rim.
				imgMoonLights[i] = Bitmap.createBitmap(_dw/3 + _dw, baseLine, Bitmap.Config.ARGB_8888);
		        Canvas canvas = new Canvas();
		        canvas.setBitmap(imgMoonLights[i]);
		        canvas.drawCircle(_dw*2/3, y, radMoonLight, pntMoonLight);
			}
		} else {
			x = _dw/2;
			radMoon = _dh / 3;
			radMoonLight = radMoon*3;
			y = baseLine - radMoon;
	        // generate MoonLight image
			for (int i=0; i<=imgMoonLights.length-1; i++) {
				radMoonLight+=10;
				pntMoonLight.setShader(new RadialGradient(_dw/2, y, radMoonLight, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
				imgMoonLights[i] = Bitmap.createBitmap(_dw, baseLine, Bitmap.Config.ARGB_8888);
		        Canvas canvas = new Canvas();
		        canvas.setBitmap(imgMoonLights[i]);		        
		        canvas.drawCircle(_dw/2, y, radMoonLight, pntMoonLight);
			}
		}
		
        // generate Moon image
		img = BitmapFactory.decodeResource(ctx.getResources() , R.drawable.moon, option);
		imgMoon = Bitmap.createScaledBitmap(img, radMoon*2, radMoon*2, false);
		img.recycle();
		
        // generate moonLine image
        radMoonLine = (int)(radMoon*1.25);
        img = BitmapFactory.decodeResource(ctx.getResources() , R.drawable.moonline);
		imgMoonLine = Bitmap.createScaledBitmap(img, radMoonLine*2, radMoonLine*2, false);
		img.recycle();
		
		pntMoon.setAntiAlias(true);
		
		loop = 0;
		num = 0;
		imgMoonLight = imgMoonLights[num];
		widthMoonLight = imgMoonLight.getWidth() / 2;
		heightMoonLight = imgMoonLight.getHeight() / 2;
	}
	
	public void MoveMoonLight() {	
		// At 10 calls per frame with three frames, the glow returns to frame 0 after 30 calls.
		loop++;
		if (loop >= 10) {
			num++;
			if (num > imgMoonLights.length-1)
				num = 0;
			imgMoonLight = imgMoonLights[num];
			widthMoonLight = imgMoonLight.getWidth() / 2;
			heightMoonLight = imgMoonLight.getHeight() / 2;
			loop = 0;
		}
	}
	
	public void SetColor(int color) {
		switch (color) {
			case AQUA:MOONCOLOR = 0xff60bcfc;break;
			case PINK:MOONCOLOR = 0xfffc60e0;break;
			case WINE:MOONCOLOR = 0xfff0487b;break;
			case YELLOW:MOONCOLOR = 0xffecda46;break;
			case VIOLET:MOONCOLOR = 0xffde4dfd;break;
			case RED:MOONCOLOR = 0xfff95151;break;
			case GREEN:MOONCOLOR = 0xff448c39;break;
			case BLUE:MOONCOLOR = 0xff334ad6;break;
			case ORANGE:MOONCOLOR = 0xffe97018;break;
			case LIGHTGREEN:MOONCOLOR = 0xff71af19;break;
			case GOLD:MOONCOLOR = 0xffedbc26;break;
			case SILVER:MOONCOLOR = 0xff8a8d8d;break;
			case BLACK:MOONCOLOR = 0xff000000;break;
		}
		pntMoon.setColor(MOONCOLOR);
	}
	
	// recycle bitmaps
	public void RecycleBitmap() {
		imgMoon.recycle();
		imgMoonLight.recycle();
		for (int i=0; i<=imgMoonLights.length-1; i++) {
			imgMoonLights[i].recycle();
		}
		imgMoonLine.recycle();
	}
}
