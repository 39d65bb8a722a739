/*
 * Shows a bundled HTML page in a WebView with JavaScript on, keeping links without http or https
 * in the view and opening web links in an outside app. Back and Up presses walk back through
 * WebView history and feed a counter that decides when an interstitial ad is shown or requested
 * again.
 */
package com.drasaren.learnrecipesmarathi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drasaren.utils.AddBannerUtils;
import com.drasaren.utils.AddInterstitialUtils;

public class HomeActivity extends AppCompatActivity {

	private WebView webView;
	/**
	 * Total back presses, never reset.
	 */
	private int count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AddInterstitialUtils.prepareInterstitialAdd(this);
		setContentView(R.layout.activity_home);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		webView = findViewById(R.id.webview);
		webView.setWebViewClient(new CustomWebViewClient());
		String filename = "file:///android_asset/www/index.html";
		// Enable Javascript
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Load the URL
		webView.loadUrl(filename);
		AddBannerUtils.initAddBaner(this);
	}

	private class CustomWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true stops the WebView loading the URL itself; a URL with neither scheme
			// text, such as an asset path, is loaded here.
			if (!url.contains("http://") && !url.contains("https://")) {
				view.loadUrl(url);
			} else {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}

			return true;
		}
	}

	@Override
	public void onBackPressed() {
		count++;
		// Presses 4, 8 and 12 try to show an ad; when there is history, presses 3, 6 and 9 request
		// a new one, which shows itself once loaded.
		if (count % 4 == 0) {
			AddInterstitialUtils.showInterstitial();
		}
		if (webView.canGoBack()) {
			webView.goBack();
			if (count % 3 == 0) {
				AddInterstitialUtils.prepareInterstitialAdd(this);
			}
		} else {
			super.onBackPressed();
		}
	}	

	@Override
	protected void onDestroy() {
		AddInterstitialUtils.releaseInterstitialAdd();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean returnValue;

		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			returnValue = true;

			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}
}
