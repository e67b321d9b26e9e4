package fendelia.RamadanLWP;

import java.util.Random;

public class Rain {

	// class fields
	public int x1,y1,x2,y2;
	private int dh,speed;
	public boolean dead = false;
	
	// constructors
	public Rain(int _dw, int _dh) {

		Random rnd = new Random();
		dh = _dh; // screen height

		// _dw must be positive and _dh at least 10 for nextInt. _dh = 800 gives drops 35 to 114 px
		// long.
		x1 = rnd.nextInt(_dw); // x1 random pos
		y1 = 0	;			// start pos
		x2 = x1 - rnd.nextInt(11) + 5 ;
		y2 = y1 - rnd.nextInt(dh/10) + dh/7 ;
		speed = rnd.nextInt(10)+15;
	}
	
	public void MoveRain() {
		// mark the drop dead once it reaches the bottom of the screen
		if (y2 >= dh)
			dead = true;
		
		y1 += speed;
		y2 += speed;
	}
}
