package com.facebook.ads;

/** Stand-in for Audience Network's AdError; the stand-in ads never fail. */
public class AdError {
}
