/*
 * Shows a list of recommended apps that is loaded in the background, and opens an app's store page
 * when its row is tapped. When the view is created, recommend2 sets the click listener, and
 * loadData shows the spinner and starts MyAsyncTast. The task fills applist through Mytool. Back
 * on the UI thread it hides the spinner, removes this app's own entry and binds the list with
 * MyListViewAdapter. An empty result sends a message to handler, which shows a retry toast only
 * while MainActivity.now is 1. The click listener reads applist, so it depends on the task having
 * finished.
 */
package com.evrovo.funnysayings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evrovo.modle.MyListViewAdapter;
import com.evrovo.modle.MyRecomendApp;
import com.evrovo.modle.Mytool;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FragmentTab2 extends Fragment {

	String Tag="FragmentTab2";
	Mytool mytool;
	ProgressBar progressBar;
	ListView listView;
	ArrayList<MyRecomendApp> applist;
	MyListViewAdapter adapter;
	ImageLoader imageLoader=ImageLoader.getInstance();
	Context mycontext;
	
	/**
	 * Bound to the looper of the thread that constructs the fragment; the message carries no data
	 * and only signals that the fetch returned nothing.
	 */
	Handler handler=new Handler()
	{

		@Override
		public void handleMessage(Message msg) {
			if (MainActivity.now==1) {
				Toast.makeText(mycontext, "Please try again later", 2000).show();
			}
		}
		
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println(Tag+"onCreate");
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		System.out.println(Tag+"onActivityCreated");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mytool=new Mytool();
		System.out.println(Tag+"onAttach");
		mycontext=context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.ring_tab2, null);
		progressBar=view.findViewById(R.id.ring_tab2_progress);
		recommend2(view);
		System.out.println(Tag+"onCreateView");
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println(Tag+"onResume");
	}

	@Override
	public void onStart() {
		super.onStart();
		System.out.println(Tag+"onStart");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println(Tag+"onStart");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		System.out.println(Tag+"onStart");
	}
	
	
	void recommend2(View v)
	{
		listView=v.findViewById(R.id.wp_setting_recomend2list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {	
				// The position indexes applist directly, which lines up with the rows because the
				// adapter was built from this same filtered list.
				Uri uri=Uri.parse("market://details?id="+applist.get(position).getPackageName());
				Intent it=new Intent(Intent.ACTION_VIEW, uri);
				// Starts the activity only if an installed app can handle the market URI, so
				// startActivity is not called when nothing can open it.
				if (it.resolveActivity(mycontext.getPackageManager())!=null) {
					startActivity(it);
				}				
			}
		});
		loadData();
	}
	

	void loadData()
	{
		progressBar.setVisibility(View.VISIBLE);
		new MyAsyncTast().execute();					
	}
	
	public class MyAsyncTast extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected Void doInBackground(Void... params) {
			applist=mytool.postAppListF("\u52a8\u6001\u58c1\u7eb8", 0, 21);	
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressBar.setVisibility(View.GONE);
			
			if (applist.size()>0) 
			{
				// leave this app itself out of the recommendations
				for (int i = 0; i < applist.size(); i++) {
					if (applist.get(i).getPackageName().equals(MainActivity.packgename)) {
						// Decrementing i makes the loop check the same index again. For example,
						// with three entries where index 1 is this app, index 1 is removed and
						// then re-checked, and it now holds the former index 2, so no entry is
						// skipped.
						applist.remove(i--);
					}
				}
				
				adapter=new MyListViewAdapter(getContext(), applist, imageLoader);
				listView.setAdapter(adapter);
			}
			else {
				handler.sendEmptyMessage(0);
			}
		}
		
	}
	
}
