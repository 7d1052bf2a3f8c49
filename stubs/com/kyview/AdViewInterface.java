/*
 * Stand-in for the ad SDK's callback interface (com.kyview), which can't be had here:
 * only the members the app calls or implements.
 */
package com.kyview;

public interface AdViewInterface {
	void onClickAd();

	void onDisplayAd();
}
