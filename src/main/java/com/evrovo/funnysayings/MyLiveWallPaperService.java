/*
 * Hosts a libGDX live wallpaper. onCreateApplication builds a configuration with wallpaper touch
 * events enabled and passes a new MyWallpaperListener to initialize, which drives the rendering.
 * The public static isrunning flag is set in onCreate and cleared in onDestroy, so it can be read
 * from anywhere to see whether the service currently exists. Syso prefixes each lifecycle log line
 * with a tag.
 */
package com.evrovo.funnysayings;

import android.content.Intent;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class MyLiveWallPaperService extends AndroidLiveWallpaperService {

	MyWallpaperListener myWallpaperListener;
	public static boolean isrunning=false;
	
	@Override
	public void onCreate() {
		super.onCreate();
		isrunning=true;
		Syso("MyLiveWallPaperService", "onCreate");
	}
	
	@Override
	public void onCreateApplication() {
		super.onCreateApplication();		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.getTouchEventsForLiveWallpaper=true;
		Syso("MyLiveWallPaperService", "onCreateApplication");
		myWallpaperListener=new MyWallpaperListener();
		initialize(myWallpaperListener, config);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		isrunning=false;
		Syso("MyLiveWallPaperService", "onDestroy");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		Syso("MyLiveWallPaperService", "onCreateEngine");
		return super.onCreateEngine();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Syso("MyLiveWallPaperService", "onStartCommand");
		// START_STICKY asks the system to recreate the service after it is killed, without
		// redelivering the intent.
		return START_STICKY;
	}
	
	public static void Syso(String tag,String content)
	{
		System.out.println(tag+"------"+content);
	}
	
}
