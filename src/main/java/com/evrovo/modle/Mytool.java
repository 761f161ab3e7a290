/*
 * postAppListF sends a form POST to server and reads the reply as a JSON array. Each element's
 * package, name and icon strings become one app object.
 */
package com.evrovo.modle;

import org.json.*;

import java.net.*;
import java.util.*;

/** Asks the recommendation server at server for apps; none when it can't be reached. */
public class Mytool {

	public static String server="http://localhost:8080/";

	public ArrayList<MyRecomendApp> postAppListF(String keyword, int start, int count) {
		ArrayList<MyRecomendApp> applist=new ArrayList<>();
		try {
			URLConnection connection=new URL(server).openConnection();
			connection.setDoOutput(true);
			// setDoOutput turns the request into a POST. Only keyword is URL-encoded; start and
			// count are plain ints.
			connection.getOutputStream().write(("keyword="+URLEncoder.encode(keyword, "UTF-8")+"&start="+start+"&count="+count).getBytes());
			// The \A delimiter makes the whole response body one token.
			JSONArray apps=new JSONArray(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
			for (int i = 0; i < apps.length(); i++) {
				JSONObject app=apps.getJSONObject(i);
				applist.add(new MyRecomendApp(app.getString("package"), app.getString("name"), app.getString("icon")));
			}
		} catch (Exception e) {
			// Any network or JSON failure is printed, and the method returns the apps parsed so
			// far, which may be none.
			e.printStackTrace();
		}
		return applist;
	}

}
