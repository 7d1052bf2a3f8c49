/*
 * Keeps the screen size in pixels, read once from the first Activity that asks for it and shared
 * through a single lazily created instance.
 */
package ps.stampCatalog.util;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * 配置信息
 */
public class ConfigInfo extends Application {

	private static ConfigInfo instance = null;

	private int screenWidth = 0;

	private int screenHeight = 0;

	private ConfigInfo(Activity context) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		this.screenWidth = dm.widthPixels;
		this.screenHeight = dm.heightPixels;
	}

	public static ConfigInfo getConfig(Activity context) {
		// Created once; later calls return the first instance, ignoring their argument, so a later
		// size change is not picked up.
		if (instance == null) {
			instance = new ConfigInfo(context);
		}
		return instance;
	}

	public int getScreenHeight() {
		return this.screenHeight;
	}

	public int getScreenWidth() {
		return this.screenWidth;
	}

}
