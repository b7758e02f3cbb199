// Stand-in for the Google Mobile Ads SDK's ad request, which the registries here do not serve.
// It carries nothing: the stand-in InterstitialAd never loads an ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
