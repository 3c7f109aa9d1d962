/*
 * Wraps an IronSourceAds instance and places its banner into the activity's bannerAd view.
 */
package com.brivomex.island.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.brivomex.island.R;
import com.brivomex.island.ads.ironSource.IronSourceAds;

public class LoadBanner {

    public IronSourceAds ironSourceAds;
    public RelativeLayout mBannerLayout;
    private final Context context;
    private final Activity activity;


    public LoadBanner(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        ironSourceAds = new IronSourceAds();
    }


    /**
     * Call only after the activity's content view is set, because bannerAd is looked up at call
     * time and is null before then.
     */
    public void loadBanner() {
        mBannerLayout = activity.findViewById(R.id.bannerAd);
        ironSourceAds.loadIronsourceBanner(activity,mBannerLayout,context);
    }
}
