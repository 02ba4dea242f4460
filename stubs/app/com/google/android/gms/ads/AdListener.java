/*
 * Stand-in for the ad service's AdListener (com.google.android.gms.ads), built with the app in
 * place of the ad library: only the callbacks that the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
