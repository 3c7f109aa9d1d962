/*
 * Sets up the main screen's three ads in onCreate and keeps the banner and interstitial loaders
 * for later calls. Back only asks the interstitial to show and never calls super, so the screen
 * closes only when the interstitial loader's listener calls finish. onDestroy releases the
 * banner's IronSource resources before the activity is torn down.
 */
package com.brivomex.island;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivomex.island.ads.LoadBanner;
import com.brivomex.island.ads.LoadInterstitial;
import com.brivomex.island.ads.LoadNaive;

/**
 * Main screen: shows the banner and the native ad, and the interstitial when the user goes back.
 */
public class MainActivity extends AppCompatActivity {

    private LoadBanner loadBanner;
    private LoadInterstitial loadInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        loadBanner = new LoadBanner(this, this);
        loadBanner.loadBanner();
        new LoadNaive(this, this).loadNative();
        loadInterstitial = new LoadInterstitial(this, this);
        loadInterstitial.setOnInterListener(this::finish);
        loadInterstitial.loadInter();
    }

    @Override
    public void onBackPressed() {
        loadInterstitial.showInterstitial();
    }

    @Override
    protected void onDestroy() {
        loadBanner.ironSourceAds.destroyIronsource();
        super.onDestroy();
    }
}
