// Stand-in for the app's ad SDK start-up (InitAds): no SDK is started here; it reports
// whether a network could start, which is never when ads are disabled.
package com.valviza.core;

import android.app.Activity;

public class InitAds {
    public interface ListenerInit {
        void onInitComplete(boolean success);
    }

    public static void init(String network, Activity activity, ListenerInit listenerInit) {
        listenerInit.onInitComplete(!Settings.disableAds);
    }
}
