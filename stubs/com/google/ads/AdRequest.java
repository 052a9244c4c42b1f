package com.google.ads;

/** Stand-in for the AdMob SDK's ad request: the ad service is not rebuilt here. */
public class AdRequest {
}
