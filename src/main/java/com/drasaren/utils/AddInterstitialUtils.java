/*
 * Keeps a single interstitial ad in a static field shared by all callers. Preparing builds and
 * loads a new ad whose listener shows it as soon as it loads; showing only acts on a loaded ad;
 * releasing drops the reference so later show calls do nothing until the next prepare.
 */
package com.drasaren.utils;

import android.app.Activity;
import android.util.Log;

import com.drasaren.learnrecipesmarathi.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AddInterstitialUtils {

	private static InterstitialAd mInterstitialAdd;

	public static void prepareInterstitialAdd(Activity mContext) {
		if (mContext != null) {
			Log.d(AddInterstitialUtils.class.getSimpleName(), "prepareInterstitialAdd---- ");
			// Each call replaces the earlier ad object, so only the latest request can be shown.
			mInterstitialAdd = new InterstitialAd(mContext);
			// Here we configure the unit id which we have got from
			// AdMob website
			mInterstitialAdd.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));
			// Send request to Google to receive Ad
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAdd.loadAd(adRequest);
			mInterstitialAdd.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
					// call showInterstitial(); method as soon as we
					// receive Ad
					Log.d(AddInterstitialUtils.class.getSimpleName(), "onAdLoaded -- mInterstitialAdd---- ");
					showInterstitial();
				}

			});
		}
	}

	public static void releaseInterstitialAdd() {
		mInterstitialAdd = null;
	}

	public static void showInterstitial() {
		Log.d(AddInterstitialUtils.class.getSimpleName(), "showInterstitial---- ");
		if (mInterstitialAdd != null) {
			Log.d(AddInterstitialUtils.class.getSimpleName(), "showInterstitial---- not null");
			// An ad still loading is skipped silently rather than queued.
			if (mInterstitialAdd.isLoaded()) {
				mInterstitialAdd.show();
				Log.d(AddInterstitialUtils.class.getSimpleName(), "showInterstitial---- show called");
			}
		}
	}
}
