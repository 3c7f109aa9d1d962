/*
 * Holds a FacebookAds instance, and loadNative asks it to load a native ad for the stored activity
 * and context.
 */
package com.brivomex.island.ads;

import android.app.Activity;
import android.content.Context;

import com.brivomex.island.ads.facebookAds.FacebookAds;

public class LoadNaive {

    public FacebookAds facebookAds;
    private final Activity activity;
    private final Context context;

    public LoadNaive(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        facebookAds = new FacebookAds();
    }

    public void loadNative(){
        facebookAds.loadFacebookNative(activity,context);
    }
}
