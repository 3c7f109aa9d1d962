package com.facebook.ads;

/** Stand-in for Audience Network's Ad: any ad that reports to a listener. */
public interface Ad {
}
