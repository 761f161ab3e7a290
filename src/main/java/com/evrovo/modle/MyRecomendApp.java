/*
 * Holds one recommended app from the server; toString returns the name, which list rows show as
 * their text.
 */
package com.evrovo.modle;

public class MyRecomendApp {

	String packageName;
	String name;
	String icon;

	public MyRecomendApp(String packageName, String name, String icon) {
		this.packageName=packageName;
		this.name=name;
		this.icon=icon;
	}

	public String getPackageName() {
		return packageName;
	}

	@Override
	public String toString() {
		return name;
	}

}
