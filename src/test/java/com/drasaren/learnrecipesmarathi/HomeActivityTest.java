/*
 * Runs HomeActivity under Robolectric against the ad stubs and checks its WebView, its back and
 * home navigation and its ads, partly by counting ShadowLog messages. JUnit builds a new instance
 * per test, so each test gets a freshly set-up activity.
 */
package com.drasaren.learnrecipesmarathi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.drasaren.utils.AddInterstitialUtils;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private static final String PAGE = "file:///android_asset/www/pohe.html", WEB = "https://mr.wikipedia.org/";
	private final HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
	private final WebView webView = activity.findViewById(R.id.webview);

	/**
	 * Counts captured log lines that contain msg as a substring.
	 */
	private static long logs(String msg) {
		return ShadowLog.getLogs().stream().filter(l -> l.msg.contains(msg)).count();
	}

	@Test
	public void opensHomePage() throws Exception {
		assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals(4, activity.getSupportActionBar().getDisplayOptions() & 4); // DISPLAY_HOME_AS_UP
		// Throws IOException, failing the test, if the asset is missing.
		activity.getAssets().open("www/index.html");
	}

	@Test
	public void followsLinks() {
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, PAGE);
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, WEB);
		assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Joining action and data checks both at once: the file page loads in place, while the web
		// URL opens through an ACTION_VIEW intent.
		assertEquals(Intent.ACTION_VIEW + WEB, intent.getAction() + intent.getData());
	}

	@Test
	public void goesBack() {
		shadowOf(webView).setCanGoBack(true);
		activity.onBackPressed();
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		// One back press and one home item each call goBack while canGoBack is true.
		assertEquals(2, shadowOf(webView).getGoBackInvocations());
		shadowOf(webView).setCanGoBack(false);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(1, logs("prepare")); // the 3rd press did not go back
		// An unknown item id must not be consumed.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(1)));
	}

	@Test
	public void showsInterstitials() {
		assertEquals(1, logs("show called"));
		shadowOf(webView).setCanGoBack(true);
		for (int press = 1; press <= 4; press++) {
			activity.onBackPressed();
		}
		AddInterstitialUtils.prepareInterstitialAdd(null);
		assertEquals(2, logs("prepare"));
		assertEquals(2, logs("not null"));
		// Runs the task that the InterstitialAd stub posted in loadAd, whose onAdLoaded callback
		// leads to the second show.
		ShadowLooper.idleMainLooper();
		assertEquals(2, logs("show called"));
		Robolectric.buildActivity(HomeActivity.class).setup().destroy();
		AddInterstitialUtils.showInterstitial();
		assertEquals(4, logs("not null"));
	}

	@Test
	public void loadsBanner() {
		// The AdView stub sets this text only in loadAd, so it shows that the banner was loaded.
		assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText());
	}
}
