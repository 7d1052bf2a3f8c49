/*
 * Stand-in for the ad SDK's banner view (com.kyview), which can't be had here: an empty layout,
 * so it takes no room, that shows no ads and never calls its AdViewInterface.
 */
package com.kyview;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdViewLayout extends LinearLayout {
	private AdViewInterface adViewInterface;

	public AdViewLayout(Activity activity, String key) {
		super(activity);
	}

	public void setAdViewInterface(AdViewInterface adViewInterface) {
		this.adViewInterface = adViewInterface;
	}
}
