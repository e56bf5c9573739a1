// Stand-in for the app's interstitial ad (InterstitialWrapper): no interstitial ever
// loads here, so show has nothing to show and runs `then` at once.
package com.valviza.ad.inter;

import android.app.Activity;
import android.util.Log;

import com.valviza.core.Settings;

public class InterstitialWrapper {
    private final Activity activity;

    public InterstitialWrapper(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        Log.d(Settings.getTag(this), "Load interstitial : gagal -> No fill");
    }

    public void show(Runnable then) {
        then.run();
    }
}
