// Stand-in for ironSource's IronSource facade. No ad network is reachable here: every
// banner load ends with no fill, posted on the main looper to the layout's BannerListener.
package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class IronSource {
    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> banner.bannerListener.onBannerAdLoadFailed(new IronSourceError("No fill")));
    }
}
