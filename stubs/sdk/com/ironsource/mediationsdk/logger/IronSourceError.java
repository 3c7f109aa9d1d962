package com.ironsource.mediationsdk.logger;

/** Stand-in for IronSource's IronSourceError; the stand-in ads never fail. */
public class IronSourceError {
}
