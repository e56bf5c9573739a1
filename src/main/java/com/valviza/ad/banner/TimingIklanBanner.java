/*
 * Adds nothing to IklanBanner; the constructor just forwards the activity and layout.
 */
package com.valviza.ad.banner;

import android.app.Activity;
import android.widget.LinearLayout;

public class TimingIklanBanner extends IklanBanner {
    public TimingIklanBanner(Activity activity, LinearLayout layAds) {
        super(activity, layAds);
    }
}
