// Stand-in for Vungle's VungleBanner: the view of a loaded banner (never made here,
// since no banner ever loads).
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {
    public VungleBanner(Context context) {
        super(context);
    }
}
