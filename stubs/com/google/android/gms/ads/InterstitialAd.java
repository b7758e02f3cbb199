// Stand-in for the Google Mobile Ads SDK's interstitial ad, which the registries here do not serve.
// An ad service is not rebuilt: this one never loads an ad, isLoaded() is false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The real SDK starts an asynchronous load here; this one drops the request.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
