// Stand-in for Vungle's Banners facade. No ad network is reachable here: every load ends
// with no fill, posted on the main looper to the LoadAdCallback; so no banner can play.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public class Banners {
    public static void loadBanner(String id, BannerAdConfig bannerAdConfig, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(id, new VungleException("No fill")));
    }

    public static boolean canPlayAd(String id, AdConfig.AdSize adSize) {
        return false;
    }

    public static VungleBanner getBanner(String id, BannerAdConfig bannerAdConfig, Object playAdCallback) {
        return null;
    }
}
