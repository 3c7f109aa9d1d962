package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

/** Stand-in for IronSource's banner view: a solid block of the banner's size. */
public class IronSourceBannerLayout extends FrameLayout {

    private String placementName;
    private boolean destroyed;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.width * density), (int) (size.height * density)));
        setBackgroundColor(Color.rgb(0x03, 0xDA, 0xC5));
    }

    void load(String placementName) {
        // Only records the name; the real banner fetches and shows an ad.
        this.placementName = placementName;
    }

    void destroy() {
        destroyed = true;
    }

    public String getPlacementName() {
        return placementName;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
