/*
 * Wraps one private SharedPreferences file that holds the four ad ids. putAppData writes all four
 * in a single editor, and getString reads one back with a caller-supplied default.
 */
package com.brivomex.island.newUtils;

import android.content.Context;
import android.content.SharedPreferences;

public class Shared {


    private static final String filename = "dynamic island app shared data";
    private final SharedPreferences SP;

    public Shared(Context context) {
        // Using the application context keeps the instance from holding on to an activity.
        SP = context.getApplicationContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    public void putAppData(String facebookNative, String ironsourceAppKey, String ironsourceBanner, String ironsourceInterstitial) {
        SharedPreferences.Editor editor = SP.edit();

        // These literal keys equal the Config constants, so reads through Config.facebookNative
        // and similar keys find these values.
        editor.putString("facebook native",facebookNative);
        editor.putString("ironsource app key",ironsourceAppKey);
        editor.putString("ironsource banner",ironsourceBanner);
        editor.putString("ironsource interstitial",ironsourceInterstitial);


        // apply writes to disk in the background, but later getString calls already see the new
        // values.
        editor.apply();
    }

    public String getString(String key,String default_value){return SP.getString(key,default_value);}


}
