// Stand-in for Smaato's AutoReloadInterval: how often a banner reloads itself.
package com.smaato.sdk.banner.ad;

public enum AutoReloadInterval {
    NORMAL
}
