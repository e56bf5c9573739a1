// Stand-in for Start.io's Banner view. No ad network is reachable here: every load ends
// with no fill, posted on the main looper to the BannerListener.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private BannerListener bannerListener;

    public Banner(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> bannerListener.onFailedToReceiveAd(this));
    }
}
