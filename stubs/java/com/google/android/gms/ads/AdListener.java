// Stand-in for Google Mobile Ads' AdListener: the events of an AdMob banner.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
