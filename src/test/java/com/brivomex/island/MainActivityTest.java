/*
 * Robolectric tests of the main screen against the ad SDK classes. Before each test four ad IDs
 * are saved. Each test then builds MainActivity and checks the banner's placement and release, the
 * native ad's filled views, and how back shows the interstitial and then finishes.
 */
package com.brivomex.island;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivomex.island.newUtils.Shared;
import com.facebook.ads.AdOptionsView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void saveIds() {
        // The argument order, as the assertions below bear out, is native ID, IronSource app key,
        // banner placement, interstitial placement.
        new Shared(getApplication()).putAppData("native-id", "app-key", "banner-id", "interstitial-id");
    }

    @Test
    public void bannerShowsSavedPlacementAndGoesWithScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup bannerAd = controller.get().findViewById(R.id.bannerAd);
        assertEquals(View.VISIBLE, bannerAd.getVisibility());
        IronSourceBannerLayout banner = (IronSourceBannerLayout) bannerAd.getChildAt(0);
        assertEquals("banner-id", banner.getPlacementName());
        assertEquals("app-key", IronSource.getAppKey());
        controller.destroy();
        // IronSourceBannerLayout sets this flag only through IronSource.destroyBanner, so it
        // proves that onDestroy released the banner.
        assertTrue(banner.isDestroyed());
    }

    @Test
    public void nativeAdFillsItsLayout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View nativeLayout = main.findViewById(R.id.facebookNativeLayout);
        assertEquals(View.VISIBLE, nativeLayout.getVisibility());
        // These are the fixed texts of the NativeAd class; the body includes the saved native ID.
        assertEquals("Placeholder advertiser", ((TextView) nativeLayout.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("A placeholder ad for placement native-id.", ((TextView) nativeLayout.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("Open", ((TextView) nativeLayout.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertTrue(((ViewGroup) main.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void backShowsInterstitialThenFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals("interstitial-id", IronSource.getShownPlacement());
        // IronSource posts opened and closed to the main looper, so finish runs only once the
        // looper is idled.
        assertFalse(main.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backWithoutReadyInterstitialFinishesAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This clears the ready flag that setup had set, so back finds nothing ready, leaves the
        // shown placement alone and finishes at once.
        IronSource.showInterstitial("shown elsewhere");
        main.onBackPressed();
        assertEquals("shown elsewhere", IronSource.getShownPlacement());
        assertTrue(main.isFinishing());
    }
}
