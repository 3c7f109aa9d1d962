/*
 * Runs the startup sequence of a loading screen: clears the cache directory, initialises Audience
 * Network, checks connectivity, fetches a JSON config with Volley, saves its ad ids through
 * Shared, and then, after a short delay, calls the OnAdsDone callback. The progress bar advances
 * from 10 to 100 along the way, and progressNum mirrors each step. A failed network check, request
 * or parse swaps the progress views for the retry button, and a click on it swaps them back and
 * starts again from the network check. State lives in static fields, so setOnAdsDone must be
 * called before the chain reaches onAdsDone.
 */
package com.brivomex.island.newUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStarter {

    /**
     * A single static callback; each setOnAdsDone call replaces the previous one.
     */
    private static OnAdsDone mOnAdsDone;
    /**
     * Created in onCreate and used later by the response handler in loadData to save the config.
     */
    private static Shared shared;

    public static void onCreate(Context context, Activity activity, Button tryAgain, ProgressBar progressBar, TextView progressNum, TextView percentage) {

        trimCache(context);
        progressBar.setProgress(10);
        progressNum.setText("" + progressBar.getProgress());
        AudienceNetworkAds.initialize(context);
        shared = new Shared(context);
        checkNetwork(context, activity, tryAgain, progressBar, progressNum, percentage);
        // Registered once; each click restarts from the network check, and the bar keeps its last
        // value until loadData sets it to 20.
        tryAgain.setOnClickListener(view -> {

            buttonVisibilityHandler(tryAgain, progressBar, progressNum, percentage, false);
            checkNetwork(context, activity, tryAgain, progressBar, progressNum, percentage);

        });


    }

    private static void checkNetwork(Context c, Activity mActivity, Button tryAgain, ProgressBar progressBar, TextView progressNum, TextView percentage) {
        InternetChecker checker = new InternetChecker(c);
        if (checker.isNetworkAvailable()) {
            tryAgain.setVisibility(View.GONE);
            loadData(c, mActivity, tryAgain, progressBar, progressNum, percentage);
        } else {


            buttonVisibilityHandler(tryAgain, progressBar, progressNum, percentage, true);

            // The dialog and the retry button are both shown, so the user can retry after
            // reconnecting.
            checker.showNoInternetDialog(mActivity);
        }
    }

    private static void loadData(Context c, Activity mActivity, Button tryAgain, ProgressBar progressBar, TextView progressNum, TextView percentage) {
        // Each attempt creates a new request queue, stopped once the attempt is answered.
        RequestQueue queue = Volley.newRequestQueue(c);

        // The config address can be overridden through the "config.url" system property, with a
        // built-in default otherwise.
        String url = System.getProperty("config.url", "https://app-config.example/notch.json");
        progressBar.setProgress(20);
        progressNum.setText("" + progressBar.getProgress());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                queue.stop();
                try {

                    progressBar.setProgress(40);
                    progressNum.setText("" + progressBar.getProgress());

                    // A missing "AdsController" object or any missing key lands in the catch,
                    // which leaves the progress where it stopped and shows the retry button.
                    JSONObject jsonObject = response.getJSONObject("AdsController");


                    progressBar.setProgress(45);
                    progressNum.setText("" + progressBar.getProgress());

                    // Field names inside "AdsController" must equal the Config constants, for
                    // example "ironsource banner", or getString throws into the catch below.
                    String ironsourceInterstitial = jsonObject.getString(Config.ironsourceInterstitial);
                    String ironsourceBanner = jsonObject.getString(Config.ironsourceBanner);
                    String ironsourceAppKey = jsonObject.getString(Config.ironsourceAppKey);

                    progressBar.setProgress(60);
                    progressNum.setText("" + progressBar.getProgress());

                    String facebookNative = jsonObject.getString(Config.facebookNative);

                    progressBar.setProgress(70);
                    progressNum.setText("" + progressBar.getProgress());



                    // Arguments follow putAppData's parameter order: native id, app key, banner,
                    // then interstitial.
                    shared.putAppData(facebookNative, ironsourceAppKey, ironsourceBanner, ironsourceInterstitial);


                    progressBar.setProgress(80);
                    progressNum.setText("" + progressBar.getProgress());

                    //load ads after loading data
                    loadAds(c, progressBar, progressNum);

                } catch (JSONException e) {
                    e.printStackTrace();
                    buttonVisibilityHandler(tryAgain, progressBar, progressNum, percentage, true);
                }
            }


        }, volleyError -> {
            // Any Volley error, whether timeout, HTTP failure or unreadable body, is reported to
            // the user as a connection problem.
            queue.stop();
            InternetChecker checker = new InternetChecker(c);
            checker.showNoInternetDialog(mActivity);

            buttonVisibilityHandler(tryAgain, progressBar, progressNum, percentage, true);
        });

        queue.add(jsonObjectRequest);
    }

    /**
     * state true shows the retry button and hides the three progress views; false does the
     * reverse.
     */
    private static void buttonVisibilityHandler(Button tryAgain, ProgressBar progressBar, TextView progressNum, TextView percentage, boolean state) {


        if (state) {
            tryAgain.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressNum.setVisibility(View.GONE);
            percentage.setVisibility(View.GONE);
        } else {
            tryAgain.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressNum.setVisibility(View.VISIBLE);
            percentage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fetches no ads itself: it sets 90, then after 700 ms sets 100 and fires the callback. The
     * Handler uses the calling thread's looper, which is the main thread because Volley delivers
     * responses there.
     */
    private static void loadAds(Context c, ProgressBar progressBar, TextView progressNum) {

        progressBar.setProgress(90);
        progressNum.setText("" + progressBar.getProgress());

        new Handler().postDelayed(() -> {

            progressBar.setProgress(100);
            progressNum.setText("" + progressBar.getProgress());
            onAdsDone();

        }, 700);

    }

    public static void setOnAdsDone(OnAdsDone mAdsDone) {
        mOnAdsDone = mAdsDone;
    }

    /**
     * Forwards to whatever listener setOnAdsDone last stored.
     */
    public static void onAdsDone() {
        mOnAdsDone.onAdsDone();
    }

    /**
     * Any exception is swallowed so a cache that cannot be cleared never stops startup.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: for cache/a/b.txt it removes b.txt, then a, then cache itself, and
     * returns false as soon as one deletion fails, leaving the rest in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public interface OnAdsDone {
        void onAdsDone();
    }


}
