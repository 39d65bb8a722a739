/*
 * Loads a fresh ad request into the activity's adView view, which the layout must contain as an
 * AdView.
 */
package com.drasaren.utils;

import android.app.Activity;

import com.drasaren.learnrecipesmarathi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AddBannerUtils {

	public static void initAddBaner(Activity mContext) {
		((AdView) mContext.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
	}
}
