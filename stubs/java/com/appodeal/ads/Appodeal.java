// Stand-in for the Appodeal SDK's Appodeal facade. Nothing is fetched here, so no banner
// is ever loaded: isLoaded answers false and the app moves on to its next network.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class Appodeal {
    public static final int BANNER = 1;
    public static final int BANNER_VIEW = 2;

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean canShow(int adTypes) {
        return isLoaded(adTypes);
    }

    public static View getBannerView(Activity activity) {
        return new FrameLayout(activity);
    }

    public static boolean show(Activity activity, int adTypes) {
        return isLoaded(adTypes);
    }
}
