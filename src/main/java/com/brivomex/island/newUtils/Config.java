/*
 * Key names used both in the remote JSON config and in the Shared preference file.
 */
package com.brivomex.island.newUtils;

public class Config {
    public static final String ironsourceInterstitial = "ironsource interstitial";
    public static final String ironsourceBanner = "ironsource banner";
    public static final String ironsourceAppKey = "ironsource app key";
    public static final String facebookNative = "facebook native";

}
