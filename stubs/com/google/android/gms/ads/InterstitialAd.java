// Stand-in for Google Mobile Ads (ads are not rebuilt here): a load finishes later on the main
// looper, as a real one does, and show() logs the ad unit instead of opening a full-screen ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	/**
	 * The context is ignored here.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Every load here succeeds once the main looper runs, so onAdFailedToLoad is never
				// called; a real load can fail for lack of network or fill.
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	/** Shows a loaded ad once; with nothing loaded it shows nothing. */
	public void show() {
		if (loaded) {
			loaded = false;
			Log.i("InterstitialAd", "Interstitial ad unit " + adUnitId + " shown");
		}
	}
}
