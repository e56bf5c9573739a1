// Stand-in for Unity Ads' UnityBannerSize: the dynamic size is the screen's width in dp
// and a standard banner's 50 dp high.
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    private final int width;
    private final int height;

    private UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize(context.getResources().getConfiguration().screenWidthDp, 50);
    }
}
