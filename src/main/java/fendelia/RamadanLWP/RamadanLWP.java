/*
 * Runs an animated live wallpaper whose engine reads colour, weather and moonlight choices from
 * the default shared preferences into static fields, builds the scene objects for the surface
 * size, and redraws through a Handler loop. Each frame, PlayDraw applies any changed colour
 * settings, spawns stars and weather particles, advances every object, and paints the layers back
 * to front with per-layer horizontal offsets. A surface change tears the scene down and rebuilds
 * it, and visibility starts or stops the loop.
 */
package fendelia.RamadanLWP;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.Random;

public class RamadanLWP extends WallpaperService
{

    /**
     * Parsed preference values shared by all engines; each engine constructor rewrites the ones it
     * recognises, and the frame loop reads them every frame, so a new value takes effect on the
     * next frame.
     */
    public static boolean THEMEMODE;					//true=theme mode, false=normal mode
    
    //theme mode
    public static int THEMECOLOR; 					//0=aqua, 1=pink, 2=wine, 3=yellow, 4=violet, 5=red,
    												//6=green, 7=blue, 8=orange, 9=light green, 10=gold, 11=silver,
    												//12=black
    
    //normal mode
    public static int MOONCOLOR;					//0=aqua, 1=pink, 2=wine, 3=yellow, 4=violet, 5=red,
    												//6=green, 7=blue, 8=orange, 9=light green, 10=gold, 11=silver,
    												//12=black
    
    public static int BACKGROUNDCOLOR;				//0=aqua, 1=pink, 2=wine, 3=yellow, 4=violet, 5=red,
    												//6=green, 7=blue, 8=orange, 9=light green, 10=gold, 11=silver,
    												//12=black
    
    public static int WEATHER;						//1=fine, 2=rainy, 3=ramadanny
    public static int MOONLIGHTEFFECT;				//0=animating, 1=hold, 2=remove
    
    //Create Engine
    @Override
    public Engine onCreateEngine()
    {
        return new MyEngine();
    }

    /**
     * One engine per wallpaper instance; its scene objects are created in Init, which
     * onSurfaceChanged calls with the new size.
     */
    class MyEngine extends Engine
    {
    	
    	//State
		private static final int FINE = 1;
		private static final int RAINY = 2;
		private static final int RANDOM = 0;
		private static final int RAMADANNY = 3;
        /**
         * UNCHECKED (-1) matches no colour index 0..12, so storing it in a cached colour forces
         * CheckOptions to reapply that colour on its next pass.
         */
        private static final int UNCHECKED = -1;
		private static final int AQUA = 0;
        private static final int PINK = 1;
        private static final int WINE = 2;
        private static final int YELLOW = 3;
        private static final int VIOLET = 4;
        private static final int RED = 5;
        private static final int GREEN = 6;
        private static final int BLUE = 7;
        private static final int ORANGE = 8;
        private static final int LIGHTGREEN = 9;
        private static final int GOLD = 10;
        private static final int SILVER = 11;
        private static final int BLACK = 12;
        private static final int ANIMATING = 0;
        private static final int HOLD = 1;
        private static final int REMOVE = 2;
        
    	//weather effect
        private int WEATHERCOUNT = 0;
        /**
         * weatherLoop counts frames toward weatherLoopLimit, a random 500..999, at which point the
         * weather intensity may step.
         */
        private int weatherLoop;
        private int weatherLoopLimit;
        
        //Optsion
        private int COLORTHEME;		 			
        private int COLORMOON;
        private int COLORBACKGROUND;
        
        //Screen size
        private int displayHeight;
        private int displayWidth;
        
        private boolean isVisible;
        private Handler mHandler = new Handler();
    	private Paint pntLand = new Paint();   //pnt cho đất liền
    	private Paint pntBackGround = new Paint();
    	private Paint pntCharacters = new Paint();

    	private Moon mMoon;						//Moon
    	private Rect rctBackGround;
    	private Rect rctLand;
    	/**
    	 * xp is the horizontal scroll offset in pixels, taken from onOffsetsChanged in portrait
    	 * and kept at 0 in landscape.
    	 */
    	private int xp;
    	/**
    	 * Top and bottom colours of the sky gradient, chosen by SetBackGroundColor.
    	 */
    	private int BACKGROUNDCOLOR1;
    	private int BACKGROUNDCOLOR2;
    	private RainMaker mRainMaker;
    	private msql mLand;
        private msqMaker mmsqMaker;
        private ramadanMaker mramadanMaker;
        private ramadannMaker mramadannMaker;
        private StarMaker mStarMaker;
        private Random rnd = new Random();
        /**
         * scaled is true for portrait surfaces, the only case where scrolling moves the scene.
         */
        private boolean scaled = true;
        /**
         * baseLine is the y where the land begins; it also ends the sky gradient.
         */
        private int baseLine = 0;
        
        /**
         * Reads the preferences once per engine; each string is matched exactly, and a value
         * matching no branch leaves the static unchanged, so an earlier engine's value or the
         * field default of 0 remains.
         */
        public MyEngine()				//Constructor
        {
        	pntLand.setColor(Color.BLACK);
        	pntBackGround.setAntiAlias(true);
        	pntCharacters.setAntiAlias(true);
        	SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        	THEMEMODE = sharedPreference.getBoolean("themeMode", true); 	//theme mode/ custom mode
        	String getThemeColor = sharedPreference.getString("themeColor", "Aqua"); //theme mode color
        	if (getThemeColor.equals("Aqua"))
        		THEMECOLOR = AQUA;
        	else if (getThemeColor.equals("Pink"))
        		THEMECOLOR = PINK;
        	else if (getThemeColor.equals("Wine"))
        		THEMECOLOR = WINE;
        	else if (getThemeColor.equals("Yellow"))
        		THEMECOLOR = YELLOW;
        	else if (getThemeColor.equals("Violet"))
        		THEMECOLOR = VIOLET;
        	else if (getThemeColor.equals("Red"))
        		THEMECOLOR = RED;
        	else if (getThemeColor.equals("Green"))
        		THEMECOLOR = GREEN;
        	else if (getThemeColor.equals("Blue"))
        		THEMECOLOR = BLUE;
        	else if (getThemeColor.equals("Orange"))
        		THEMECOLOR = ORANGE;
        	else if (getThemeColor.equals("LightGreen"))
        		THEMECOLOR = LIGHTGREEN;
        	else if (getThemeColor.equals("Gold"))
        		THEMECOLOR = GOLD;
        	else if (getThemeColor.equals("Silver"))
        		THEMECOLOR = SILVER;
        	else if (getThemeColor.equals("Black"))
        		THEMECOLOR = BLACK;
        		
        	String getMoonColor = sharedPreference.getString("moonColor", "Aqua");
        	if (getMoonColor.equals("Aqua"))
        		MOONCOLOR = AQUA;
        	else if (getMoonColor.equals("Pink"))
        		MOONCOLOR = PINK;
        	else if (getMoonColor.equals("Wine"))
        		MOONCOLOR = WINE;
        	else if (getMoonColor.equals("Yellow"))
        		MOONCOLOR = YELLOW;
        	else if (getMoonColor.equals("Violet"))
        		MOONCOLOR = VIOLET;
        	else if (getMoonColor.equals("Red"))
        		MOONCOLOR = RED;
        	else if (getMoonColor.equals("Green"))
        		MOONCOLOR = GREEN;
        	else if (getMoonColor.equals("Blue"))
        		MOONCOLOR = BLUE;
        	else if (getMoonColor.equals("Orange"))
        		MOONCOLOR = ORANGE;
        	else if (getMoonColor.equals("LightGreen"))
        		MOONCOLOR = LIGHTGREEN;
        	else if (getMoonColor.equals("Gold"))
        		MOONCOLOR = GOLD;
        	else if (getMoonColor.equals("Silver"))
        		MOONCOLOR = SILVER;
        	else if (getMoonColor.equals("Black"))
        		MOONCOLOR = BLACK;
        	
        	

        	String getBackGroundColor = sharedPreference.getString("backGroundColor", "Aqua");
        	if (getBackGroundColor.equals("Aqua"))
	        	BACKGROUNDCOLOR = AQUA;
	        else if (getBackGroundColor.equals("Pink"))
	        	BACKGROUNDCOLOR = PINK;
	        else if (getBackGroundColor.equals("Wine"))
	        	BACKGROUNDCOLOR = WINE;
	        else if (getBackGroundColor.equals("Yellow"))
	        	BACKGROUNDCOLOR = YELLOW;
	        else if (getBackGroundColor.equals("Violet"))
	        	BACKGROUNDCOLOR = VIOLET;
	        else if (getBackGroundColor.equals("Red"))
	        	BACKGROUNDCOLOR = RED;
	        else if (getBackGroundColor.equals("Green"))
	        	BACKGROUNDCOLOR = GREEN;
	        else if (getBackGroundColor.equals("Blue"))
	        	BACKGROUNDCOLOR = BLUE;
	        else if (getBackGroundColor.equals("Orange"))
	        	BACKGROUNDCOLOR = ORANGE;
	        else if (getBackGroundColor.equals("LightGreen"))
	        	BACKGROUNDCOLOR = LIGHTGREEN;
	        else if (getBackGroundColor.equals("Gold"))
	        	BACKGROUNDCOLOR = GOLD;
	        else if (getBackGroundColor.equals("Silver"))
	        	BACKGROUNDCOLOR = SILVER;
	        else if (getBackGroundColor.equals("Black"))
	        	BACKGROUNDCOLOR = BLACK;
	        
        	String getThemeWeather = sharedPreference.getString("weather", "ramadanny");
        	if (getThemeWeather.equals("ramadanny"))
        		WEATHER = RAMADANNY;
        	else if (getThemeWeather.equals("Rainy"))
        		WEATHER = RAINY;
        	else if (getThemeWeather.equals("Fine"))
        		WEATHER = FINE;
        	
        	String getMoonLightEffect = sharedPreference.getString("moonLightEffect", "Animating");
        	if (getMoonLightEffect.equals("Animating"))
        		MOONLIGHTEFFECT = ANIMATING;
        	else if (getMoonLightEffect.equals("Hold"))
        		MOONLIGHTEFFECT = HOLD;
        	else if (getMoonLightEffect.equals("Remove"))
        		MOONLIGHTEFFECT = REMOVE;

        	
        	weatherLoop = 0;
        	// A random 500..999 frames before the first possible change in weather intensity.
        	weatherLoopLimit = rnd.nextInt(500)+500;
        }
        
        /**
         * Must run after displayWidth and displayHeight are set; it recreates every scene object
         * for that size, then applies the active colour mode.
         */
        private void Init()
        {	
        	if (displayWidth<=displayHeight)
        	{
        		scaled = true;
        		// Portrait: for 1080x1920, baseLine = 960 + 432 = 1392.
        		baseLine = displayHeight/2+(displayWidth*2)/5;
        	}
        	else
        	{
        		scaled = false;
				// Landscape: for 1920x1080, baseLine = 540 + 480 = 1020; xp is reset because
				// scrolling is ignored here.
				baseLine = displayHeight/2+displayWidth/4;
				xp = 0;
        	}
        	// Both rectangles are twice the screen width; rctLand covers everything from baseLine
        	// to the bottom edge.
        	rctBackGround = new Rect(0,0,displayWidth*2,displayHeight);
        	rctLand = new Rect(0,baseLine,displayWidth*2,displayHeight);
            mMoon = new Moon(mContext,displayWidth,displayHeight, baseLine);
            mLand = new msql(mContext,displayWidth,displayHeight,baseLine);
            mramadanMaker = new ramadanMaker(mContext,displayWidth,displayHeight,baseLine);
            mramadannMaker = new ramadannMaker(mContext,displayWidth,displayHeight);
            mStarMaker = new StarMaker(mContext,displayWidth,displayHeight);        	
            mRainMaker = new RainMaker(displayWidth,displayHeight);
            mmsqMaker = new msqMaker(mContext,displayWidth,displayHeight,baseLine);
        	// Reapplies the cached indices to the freshly built moon and gradient; on the very
        	// first call they still hold the field default 0, and CheckOptions replaces them with
        	// the stored preference on the first frame if it differs.
        	if (THEMEMODE)
        	{
        		SetThemeColor(COLORTHEME);
        		COLORMOON = UNCHECKED;
        		COLORBACKGROUND = UNCHECKED;
        	}else{
        		SetMoonColor(COLORMOON);
        		SetBackGroundColor(COLORBACKGROUND);
        		COLORTHEME = UNCHECKED;
        	}
        }
        
        /**
         * Called at the start of every frame; it only touches the scene when a static preference
         * differs from the cached copy. Setting the other mode's caches to UNCHECKED means that
         * switching THEMEMODE later always reapplies that mode's colours, even if their indices
         * never changed.
         */
        private void CheckOptions()
        {
        	if (THEMEMODE)
        	{
        		if (COLORTHEME!=THEMECOLOR)
        		{
        			COLORTHEME=THEMECOLOR;
        			SetThemeColor(COLORTHEME);
        			COLORMOON = UNCHECKED;
        			COLORBACKGROUND = UNCHECKED;
        		}
        	}else{
        		if (COLORMOON!=MOONCOLOR)
        		{
        			COLORMOON=MOONCOLOR;
        			SetMoonColor(COLORMOON);
        			COLORTHEME = UNCHECKED;
        		}
        		
        		if (COLORBACKGROUND!=BACKGROUNDCOLOR)
        		{
        			COLORBACKGROUND=BACKGROUNDCOLOR;
        			SetBackGroundColor(COLORBACKGROUND);
        			COLORTHEME = UNCHECKED;
        		}
        	}
        }
        
        private void SetThemeColor(int color)
        {
        	SetMoonColor(color);
        	SetBackGroundColor(color);
        }
        
        private void SetMoonColor(int color)
        {
        	mMoon.SetColor(color);
        }

        
        /**
         * Maps a colour index to a top and a bottom colour and rebuilds the sky shader; an index
         * outside the cases, such as UNCHECKED, keeps the previous pair.
         */
        private void SetBackGroundColor(int color)
        {
            switch (color)
            {

                case AQUA:
                    BACKGROUNDCOLOR1 = 0xFF0E5C6C;
                    BACKGROUNDCOLOR2 = 0xFF6CFBFC;
                    break;
                case PINK:
                    BACKGROUNDCOLOR1 = 0xFFCE1B8D;
                    BACKGROUNDCOLOR2 = 0xFFFF9FDC;
                    break;
                case WINE:
                    BACKGROUNDCOLOR1 = (0xFF820D31);
                    BACKGROUNDCOLOR2 = 0xFFFF9FDC;
                    break;
                case YELLOW:
                    BACKGROUNDCOLOR1 = 0xFF8C8D3D;
                    BACKGROUNDCOLOR2 = 0xFFFDFEB0;
                    break;
                case VIOLET:
                    BACKGROUNDCOLOR1 = 0xFF6D0D82;
                    BACKGROUNDCOLOR2 = 0xFFEA90FD;
                    break;
                case RED:
                    BACKGROUNDCOLOR1 = 0xFFD60606;
                    BACKGROUNDCOLOR2 = 0xFFFDA5A5;
                    break;
                case GREEN:
                    BACKGROUNDCOLOR1 = 0xFF0F5D02;
                    BACKGROUNDCOLOR2 = 0xFFBCFEB1;
                    break;
                case BLUE:
                    BACKGROUNDCOLOR1 = 0xFF1D2096;
                    BACKGROUNDCOLOR2 = 0xFFB1B6FE;
                    break;
                case ORANGE:
                    BACKGROUNDCOLOR1 = 0xFF963F1D;
                    BACKGROUNDCOLOR2 = 0xFFFEDCB1;
                    break;
                case LIGHTGREEN:
                    BACKGROUNDCOLOR1 = 0xFF7DA642;
                    BACKGROUNDCOLOR2 = 0xFFE0FBBA;
                    break;
                case GOLD:
                    BACKGROUNDCOLOR1 = 0xFF69570E;
                    BACKGROUNDCOLOR2 = 0xFFFDE591;
                    break;
                case SILVER:
                    BACKGROUNDCOLOR1 = 0xFF6C6C6C;
                    BACKGROUNDCOLOR2 = 0xFFE3E4E4;
                    break;
                case BLACK:
                    BACKGROUNDCOLOR1 = 0xFF000000;
                    BACKGROUNDCOLOR2 = 0xFFA8A9A9;
                    break;
            }
            // The gradient runs vertically from y 0 to baseLine; CLAMP repeats the bottom colour
            // below baseLine.
            pntBackGround.setShader(new LinearGradient(0,0,0,baseLine,BACKGROUNDCOLOR1,BACKGROUNDCOLOR2,Shader.TileMode.CLAMP));
        }


        /**
         * After every 500..999 frames of non-fine weather, a coin flip raises or lowers
         * WEATHERCOUNT by one within 0..3: at 3 a raise stays at 3, and at 0 a drop stays at 0.
         */
        private void SetWeatherCount()
        {
        	if (WEATHER!=FINE)
        	{
        		weatherLoop++;
        		if (weatherLoop>=weatherLoopLimit)	
        		{
        			switch (rnd.nextInt(2))
        			{
        				case 0:
        					WEATHERCOUNT++;
        					if (WEATHERCOUNT>3)
        						WEATHERCOUNT=3;
        					break;
        				case 1:
        					WEATHERCOUNT--;
        					if (WEATHERCOUNT<0)
        						WEATHERCOUNT=0;
        					break;
        			}
        			weatherLoop = 0;
        			weatherLoopLimit = rnd.nextInt(500)+500;
        		}
        	}
        }
        
        //vẽ ảnh lên canvas
		private void PlayDraw() 
        {
        	
            // Any exception thrown while updating or drawing is caught and ignored, so the rest of
            // a failing frame is skipped and the loop still reschedules itself.
            final SurfaceHolder holder = mHolder;
            Canvas canvas = null;

            try 
            {
                canvas = holder.lockCanvas(null);
                // Options are checked before spawning, spawning happens before moving, and moving
                // before drawing, so each frame shows the objects after this frame's update.
                synchronized (holder) 
                {
                	CheckOptions();
                	MakeCharacters();
                	MoveCharacters();
                	DrawCharacters(canvas);
                }
            } catch (Exception e)
            {
            } finally 
            {
                if (canvas != null) 
                {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            // Removing any pending callback before posting keeps at most one frame queued; posting
            // with no delay runs the next frame as soon as the handler reaches it, and becoming
            // invisible ends the chain.
            mHandler.removeCallbacks(mRunnable);
            if (isVisible) 
            {
                mHandler.post(mRunnable);
            }
        }
        
        
        /**
         * Each frame adds at most one star (StarMaker caps the list at 100), adds WEATHERCOUNT + 1
         * rain drops or ramadann items depending on the weather, and calls Makeramadan once.
         */
        private void MakeCharacters()
        {
        	mStarMaker.MakeStars();
        	if (WEATHER==RAMADANNY)
        	{
        		for (int i=0;i<=WEATHERCOUNT;i++)
        			mramadannMaker.Makeramadann();
        	}
        	if (WEATHER==RAINY)
        	{
        		for (int i=0;i<=WEATHERCOUNT;i++)
        			mRainMaker.MakeRain();
        	}
        	
        	mramadanMaker.Makeramadan();
        }
        
        /**
         * The rain and ramadann lists are moved whatever the current weather is, so particles left
         * from an earlier weather setting are still advanced; the moon light animates only in
         * ANIMATING mode.
         */
        private void MoveCharacters()
        { 
        	if (MOONLIGHTEFFECT==ANIMATING)
        		mMoon.MoveMoonLight();
        	if (WEATHER!=FINE)
        		SetWeatherCount();
       		mStarMaker.MoveStars();
        	mramadannMaker.Moveramadann();
    		mRainMaker.MoveRain();        	
        	mramadanMaker.Moveramadan();
        }
        
        
        /**
         * Frees bitmaps and empties every particle list; the null checks cover the first
         * onSurfaceChanged, which runs this before Init has created anything.
         */
        private void RemoveCharacers()
        {
        	if (mMoon!=null) 
        		mMoon.RecycleBitmap();
        	if (mLand!=null)
        		mLand.RecycleBitmap();
        	if (mStarMaker!=null)
        		mStarMaker.RemoveStars();
        	if (mramadannMaker!=null)
        		mramadannMaker.Removeramadann();
        	if (mRainMaker!=null)
        		mRainMaker.RemoveRain();
        	if (mmsqMaker!=null)
        		mmsqMaker.Removemsq();
        	if (mramadanMaker!=null)
        		mramadanMaker.Removeramadan();
        }
        
        
        
        /**
         * Paints back to front, so later calls cover earlier ones: sky, stars, moon light, moon,
         * mosques, ramadann layer 1, rain, ramadan, land, a black fill below baseLine, and finally
         * ramadann layer 0 on top. For horizontal parallax, xp is divided by 4 for the stars and
         * by 3 for the moon and its light, and it is passed whole to the land and to the mosque
         * and ramadan makers; the rain and the sky are not shifted.
         */
        private void DrawCharacters(Canvas c)
        {	
        	//draw background
            c.drawRect(rctBackGround,pntBackGround);
            
            //draw stars
            mStarMaker.DrawStars(c,xp);
            
            //draw moonlight
        	if (MOONLIGHTEFFECT!=REMOVE)
        		c.drawBitmap(mMoon.imgMoonLight,mMoon.x-mMoon.widthMoonLight+xp/3,0,pntCharacters);
        	
        	//draw moon 
        	c.drawCircle(mMoon.x+xp/3,mMoon.y,mMoon.radMoon-2, mMoon.pntMoon);
            // The filled circle is drawn slightly smaller than radMoon, under the moon bitmap;
            // both bitmaps are centred on (x, y) by subtracting their radius.
            c.drawBitmap(mMoon.imgMoon,mMoon.x-mMoon.radMoon+xp/3,mMoon.y-mMoon.radMoon,pntCharacters);
            c.drawBitmap(mMoon.imgMoonLine,mMoon.x-mMoon.radMoonLine+xp/3,mMoon.y-mMoon.radMoonLine,pntCharacters);
            
            //draw mosques
            mmsqMaker.Drawmsq(c,xp);
            
            
            //draw ramadann 1
            mramadannMaker.Drawramadann1(c,xp);
            
          //draw rain
            mRainMaker.DrawRain(c);
            
            //draw ramadan
            mramadanMaker.Drawramadan(c,xp);
            
            //draw land
            c.drawBitmap(mLand.imgLand,xp,mLand.y,pntCharacters);

            //off screen draw
            c.drawRect(rctLand,pntLand);
            
            //draw ramadann 0
            mramadannMaker.Drawramadann0(c,xp);
        }
        
        /**
         * Runs one frame; PlayDraw reposts this same Runnable, which forms the draw loop.
         */
        private final Runnable mRunnable = new Runnable() 
        {
            @Override
            public void run() 
            {
                PlayDraw();
            }
        };
        /**
         * Field initialisers run before the constructor body, so the holder and the context are
         * ready before Init is called.
         */
        private SurfaceHolder mHolder = getSurfaceHolder();

        private Context mContext = getApplicationContext();

        /**
         * Becoming visible draws a frame at once, which restarts the loop; becoming hidden drops
         * the pending frame, so nothing is drawn while hidden.
         */
        @Override
        public void onVisibilityChanged(boolean visible) 
        {
            isVisible = visible;
            if (isVisible) 
            {
                PlayDraw();
            } else 
            {
                mHandler.removeCallbacks(mRunnable);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) 
        {
            super.onSurfaceCreated(holder);
        }

        /**
         * Every size or format change discards the old scene and rebuilds it for the new width and
         * height before drawing. The rebuild also clears all stars and particles, so the scene
         * restarts empty.
         */
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format,
                int width, int height)
        {
            super.onSurfaceChanged(holder, format, width, height);
            RemoveCharacers();//dọn bỏ hình cũ nếu cần
            displayWidth = width;
            displayHeight = height;
            Init();
            PlayDraw();
        }

        /**
         * Clearing isVisible and the queued callback ends the frame loop once the scene's bitmaps
         * have been freed.
         */
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder)
        {
            super.onSurfaceDestroyed(holder);
            RemoveCharacers();//dọn bỏ hình cũ nếu cần
            this.isVisible = false;
            mHandler.removeCallbacks(mRunnable);
        }
        
        /**
         * Only portrait surfaces follow the launcher's horizontal scroll; in landscape the offset
         * stays at 0.
         */
        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
             float xOffsetStep, float yOffsetStep,
             int xPixelOffset, int yPixelOffset)
        {
        	if (scaled)
        		xp = xPixelOffset;
        	else
        		xp = 0;
        }
        
        
        //xử lý cảm ứng
        @Override
        public void onTouchEvent(MotionEvent event)
        {
             // Touches are passed only to the default handling.
             super.onTouchEvent(event);
 
        }
    }
}
