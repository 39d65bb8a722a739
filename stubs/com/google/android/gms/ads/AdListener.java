/*
 * Only onAdLoaded can be overridden; AdMob's AdListener also has failure callbacks.
 */
package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener. */
public class AdListener {

	public void onAdLoaded() {
	}
}
