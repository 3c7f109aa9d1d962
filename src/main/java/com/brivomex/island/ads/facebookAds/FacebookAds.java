/*
 * Loads a Facebook Audience Network native ad and, once it arrives, fills a native-ad layout in
 * the given activity with the ad's text, media, icon and call-to-action button. loadFacebookNative
 * builds the ad from the placement id saved in Shared under Config.facebookNative and starts an
 * asynchronous load. Its listener hands the loaded ad to inflateAd. inflateAd needs the activity's
 * current layout to contain the facebookNativeLayout and ad_choices_container views, and binds the
 * filled views back to the ad so the SDK can track clicks and impressions.
 */
package com.brivomex.island.ads.facebookAds;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivomex.island.R;
import com.brivomex.island.newUtils.Config;
import com.brivomex.island.newUtils.Shared;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class FacebookAds {
    private AdView bannerAD_facebook;
    private final String TAG = "TagFacebook";

    public void loadFacebookNative(Activity activity, Context context) {

        Shared shared = new Shared(context);
        Log.d(TAG, "facebookNative: " + shared.getString(Config.facebookNative, "00"));
        // The id is whatever AppStarter stored from the remote config; "00" is only the fallback
        // passed when nothing was saved under that key.
        NativeAd nativeAd = new NativeAd(context, shared.getString(Config.facebookNative, "00"));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check makes the callback act only for the ad object created in this
                // call, ignoring any other ad that reports through the same listener.
                if (nativeAd == null || nativeAd != ad)
                    return;
                inflateAd(nativeAd, activity, context);
            }


            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }

            @Override
            public void onMediaDownloaded(Ad ad) { }
        };

       // Loading is asynchronous, so this method returns before any view is touched; inflateAd
       // runs later from onAdLoaded.
       nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    public void inflateAd(NativeAd nativeAd,Activity activity, Context context) {


        // Clears any earlier view registration on this ad before the freshly inflated views are
        // registered at the end of the method.
        nativeAd.unregisterView();

        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.facebookNativeLayout);
        nativeAdLayout.setVisibility(View.VISIBLE);
        // Inflating with attachToRoot false and then calling addView attaches the row once, as a
        // new child of nativeAdLayout.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.facebook_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Looked up through the whole activity hierarchy, which by now includes the row just
        // added.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // Emptying the container first keeps it holding a single options view, inserted at index
        // 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the surrounding views do not
        // shift when an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are passed as clickable; body, social context and
        // sponsored label stay inert.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Binds the whole row plus the media and icon views, which the SDK fills with the ad's
        // images.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
