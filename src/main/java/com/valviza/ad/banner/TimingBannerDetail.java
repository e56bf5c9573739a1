/*
 * Subclass of IklanBanner that passes the activity and ad layout straight to its constructor.
 */
package com.valviza.ad.banner;

import android.app.Activity;
import android.widget.LinearLayout;

public class TimingBannerDetail extends IklanBanner {
    public TimingBannerDetail(Activity activity, LinearLayout layAds) {
        super(activity, layAds);
    }
}
