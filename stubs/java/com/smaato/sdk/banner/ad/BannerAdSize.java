// Stand-in for Smaato's BannerAdSize: the banner sizes the app asks for.
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50
}
