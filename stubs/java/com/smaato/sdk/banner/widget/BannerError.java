// Stand-in for Smaato's BannerError: why a banner failed.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_FILL
}
