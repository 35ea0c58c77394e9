// Stand-in for Google Mobile Ads (ads are not rebuilt here): a banner that is a plain grey box of
// its ad size. It fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
		requestLayout();
	}

	/**
	 * The unit id is ignored here.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Fetches nothing and never calls a listener here, whereas the library loads an ad and throws
	 * if the ad size or unit id was not set first.
	 */
	public void loadAd(AdRequest request) {
	}

	/**
	 * pause, resume and destroy do nothing here, unlike the library's, which pause, resume and
	 * release the banner.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// The size comes from the dp values times the screen density, so 320 dp at density 2 gives
		// 640 pixels; with no size set it measures zero.
		int width = adSize == null ? 0 : Math.round(adSize.widthDp * density);
		int height = adSize == null ? 0 : Math.round(adSize.heightDp * density);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}
