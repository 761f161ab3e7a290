/*
 * Each render clears the screen dark blue, then clears a 100-pixel scissor square around the last
 * touch to orange. resize must run first, since it sets the height and centres the square.
 */
package com.evrovo.funnysayings;

import com.badlogic.gdx.*;
import com.badlogic.gdx.graphics.GL20;

/** Draws the live wallpaper: an orange square on blue that moves where touched. */
public class MyWallpaperListener extends ApplicationAdapter {

	int x, y, height;

	@Override
	public void resize(int width, int height) {
		this.height=height;
		x=width/2;
		y=height/2;
	}

	@Override
	public void render() {
		if (Gdx.input.isTouched()) {
			x=Gdx.input.getX();
			// Touch y grows downward and GL y grows upward, so with height 600 a touch at y 100
			// gives 500.
			y=height-Gdx.input.getY();
		}
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.3f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
		Gdx.gl.glScissor(x-50, y-50, 100, 100);
		Gdx.gl.glClearColor(1, 0.6f, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
	}

}
