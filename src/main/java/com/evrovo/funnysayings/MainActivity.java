/*
 * Sets up the app on start: keeps the package name in a static field, gives the shared image
 * loader its default settings, and shows FragmentTab2 as the whole screen.
 */
package com.evrovo.funnysayings;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.nostra13.universalimageloader.core.*;

public class MainActivity extends FragmentActivity {

	public static int now;
	public static String packgename;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packgename=getPackageName();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentTab2()).commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// now is 1 only while this activity is in the foreground; onPause sets it back to 0.
		now=1;
	}

	@Override
	protected void onPause() {
		super.onPause();
		now=0;
	}

}
