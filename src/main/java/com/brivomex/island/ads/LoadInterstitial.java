/*
 * Wraps IronSourceAds interstitial loading and showing. Both a dismissed ad and a failed show lead
 * to the same OnInterListener callback.
 */
package com.brivomex.island.ads;

import android.app.Activity;
import android.content.Context;

import com.brivomex.island.ads.ironSource.IronSourceAds;

public class LoadInterstitial {

    private OnInterListener mOnInterListener;
    private final IronSourceAds ironSourceAds;
    private final Context context;
    private final Activity activity;

    public LoadInterstitial(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        ironSourceAds = new IronSourceAds();
    }

    /**
     * setOnInterListener must run before the ad reports dismissal, since the listener field is
     * read only then and a null listener throws.
     */
    public void loadIronsourceInter() {
        ironSourceAds.setOnAdListener(() -> mOnInterListener.onInterDismissed());
        ironSourceAds.loadInterstitial(activity, context);
    }

    public void showIronsourceInter() {
        // When showInterstitial returns false, onInterDismissed fires at once, so callers move on
        // just as after a closed ad.
        if (!ironSourceAds.showInterstitial(context)) mOnInterListener.onInterDismissed();
    }

    public void setOnInterListener(OnInterListener mOnInterListener) {
        this.mOnInterListener = mOnInterListener;
    }

    public void loadInter() {
       loadIronsourceInter();
    }

    public void showInterstitial() {
        showIronsourceInter();
    }

    public interface OnInterListener {
        void onInterDismissed();
    }

}
