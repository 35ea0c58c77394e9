// Stand-in for Google Mobile Ads (ads are not rebuilt here): callbacks of an ad's load.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
