// Stand-in for the app's timed splash ad (TimingSplashAd): a SplashAd, which never loads.
package com.valviza.ad.inter;

import android.app.Activity;

public class TimingSplashAd extends SplashAd {
    public TimingSplashAd(Activity activity) {
        super(activity);
    }
}
