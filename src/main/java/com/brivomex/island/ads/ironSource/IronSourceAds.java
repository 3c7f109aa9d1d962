/*
 * Wraps the static ironSource SDK calls for one interstitial and one banner, taking the app key
 * and placement names from Shared. loadInterstitial initialises the SDK for interstitials,
 * registers a listener and starts a load; showInterstitial can only succeed after that load is
 * ready. The listener forwards both a close and a failed show to the OnAdListener given through
 * setOnAdListener, which has to be set before either event fires. loadIronsourceBanner creates,
 * attaches and loads a banner and keeps it in a field so destroyIronsource can release it.
 */
package com.brivomex.island.ads.ironSource;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivomex.island.newUtils.Config;
import com.brivomex.island.newUtils.Shared;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAds {

    private OnAdListener mOnAdListener;

    /**
     * Returns true only when the SDK reports a loaded interstitial and a show was requested;
     * otherwise nothing is shown and false is returned.
     */
    public boolean showInterstitial(Context context) {

        Shared shared = new Shared(context);
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(shared.getString(Config.ironsourceInterstitial,"00"));

            return true;
        } else return false;
    }


    public void loadInterstitial(Activity activity, Context context) {

        Shared shared = new Shared(context);
        IronSource.init(activity,shared.getString(Config.ironsourceAppKey,"00"), IronSource.AD_UNIT.INTERSTITIAL);

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override

            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            // A close and a failed show both end in onAdClosed, so the caller resumes the same way
            // whether or not the ad was actually seen.
            @Override
            public void onInterstitialAdClosed() {

                Log.d("tagg", "closed");
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                Log.d("tagg", "failed to show");
                mOnAdListener.onAdClosed();

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();

    }

    public void setOnAdListener(OnAdListener mOnAdListener){
        this.mOnAdListener = mOnAdListener;
    }

    public interface OnAdListener {
        void onAdClosed();
    }

    /**
     * Holds the banner from the latest loadIronsourceBanner call; destroyIronsource acts on this
     * one.
     */
    private IronSourceBannerLayout bannerAD_ironsource;
    public void loadIronsourceBanner(Activity activity,RelativeLayout layout, Context context) {

        Shared shared = new Shared(context);
        IronSource.init(activity, shared.getString(Config.ironsourceAppKey,"00"), IronSource.AD_UNIT.BANNER);
        bannerAD_ironsource = IronSource.createBanner(activity, ISBannerSize.BANNER);
        layout.setVisibility(View.VISIBLE);
        // The banner view is placed in the layout, and the layout made visible, before loading
        // starts.
        layout.addView(bannerAD_ironsource);

        IronSource.loadBanner(bannerAD_ironsource, shared.getString(Config.ironsourceBanner, "00"));

    }

    public void destroyIronsource(){
        IronSource.destroyBanner(bannerAD_ironsource);
    }


}
