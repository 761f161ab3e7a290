/*
 * Shows each recommended app as a row of the platform's icon-and-text layout. The base adapter
 * puts the item's toString, its name, into text1, and the given image loader loads the item's icon
 * URL into the icon view.
 */
package com.evrovo.modle;

import android.content.Context;
import android.view.*;
import android.widget.*;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MyListViewAdapter extends ArrayAdapter<MyRecomendApp> {

	ImageLoader imageLoader;

	public MyListViewAdapter(Context context, ArrayList<MyRecomendApp> applist, ImageLoader imageLoader) {
		super(context, android.R.layout.activity_list_item, android.R.id.text1, applist);
		this.imageLoader=imageLoader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=super.getView(position, convertView, parent);
		imageLoader.displayImage(getItem(position).icon, (ImageView) view.findViewById(android.R.id.icon));
		return view;
	}

}
