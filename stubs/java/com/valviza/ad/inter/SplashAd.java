// Stand-in for the app's splash (app-open) ad: no splash ad ever loads here, so load
// reports onGagal (posted on the main looper, as the banner stand-ins do) and show runs
// `then` at once.
package com.valviza.ad.inter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SplashAd {
    public interface ListenerLoad {
        void onGagal();

        void onSukses();
    }

    protected Activity activity;

    public SplashAd(Activity activity) {
        this.activity = activity;
    }

    public void setKodeIklanFromAdsSettings() {
        // the stand-in keeps no ad ids: it asks no network
    }

    public void load(ListenerLoad listenerLoad) {
        new Handler(Looper.getMainLooper()).post(listenerLoad::onGagal);
    }

    public void show(Runnable then) {
        then.run();
    }
}
