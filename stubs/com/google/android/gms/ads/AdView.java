/*
 * Extends TextView, unlike AdMob's AdView, and loadAd ignores its request, fetching nothing and
 * just showing "Ad" on grey.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for AdMob's AdView: a grey "Ad" bar once loaded. */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
		setBackgroundColor(0xFFCCCCCC);
	}
}
