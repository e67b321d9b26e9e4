/*
 * Shows the launcher screen from R.layout.main, locked to portrait, and wires four buttons. One
 * opens the system live wallpaper chooser and closes this activity. The other three each fire an
 * ACTION_VIEW intent for a store URI: one search page and two app detail pages.
 */
package fendelia.RamadanLWP;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class LwpMain extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.main);

		Button bt02_lwpmain2 = findViewById(R.id.bt02_lwpmain2);
		bt02_lwpmain2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			    Intent i = new Intent();
			    i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
	    	    startActivity(i);
	    	    // finish() runs right after startActivity, so backing out of the chooser does not
	    	    // come back to this screen.
	    	    finish();
			}
		});
		
		Button bt03_lwpmain2 = findViewById(R.id.bt03_lwpmain2);
		bt03_lwpmain2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
	    	    // Unlike the chooser button, this handler and the next two keep the activity open,
	    	    // so the user comes back here after the store page.
	    	    String url = "bazaar://search?q=NDESIGN.ir&c=apps";
	    	    Intent i = new Intent(Intent.ACTION_VIEW);
	    	    i.setData(Uri.parse(url));
	    	    // startActivity throws ActivityNotFoundException when no installed app handles
	    	    // this URI scheme.
	    	    startActivity(i);
			}
		});
		
		Button bt01_lwpmain3 = findViewById(R.id.bt01_lwpmain3);
		bt01_lwpmain3.setClickable(true);
        bt01_lwpmain3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {					
	    		String url = "bazaar://details?id=ir.ndesign_ir.jale_payamak";
	    		Intent i = new Intent(Intent.ACTION_VIEW );
	    		i.setData(Uri.parse(url));
	    		startActivity(i);
			}
		});
        
		Button bt02_lwpmain4 = findViewById(R.id.bt02_lwpmain4);
		bt02_lwpmain4.setClickable(true);
        bt02_lwpmain4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {					
	    		String url = "bazaar://details?id=ir.ndesign_ir.jale_tamas";
	    		Intent i = new Intent(Intent.ACTION_VIEW );
	    		i.setData(Uri.parse(url));
	    		startActivity(i);
			}
		});
	}
		
	
    @Override
    public void onDestroy() {

    	super.onDestroy();
    }
}
