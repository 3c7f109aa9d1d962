package com.facebook.ads;

/** Stand-in for Audience Network's banner AdView, which the app only declares. */
public class AdView {
}
