// Stand-in for Google Mobile Ads (ads are not rebuilt here): the banner size, in dp.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * A fixed 320 by 50 dp here; the library's smart banner spans the screen width and picks its
	 * height from the screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize(320, 50);

	final int widthDp;
	final int heightDp;

	AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
