/*
 * Lazily created single holder for one interstitial ad. Each createAd call builds a new ad, starts
 * loading it and replaces the previous one. getAd returns null until the first call.
 */
package board.sosgame.puzzle.draw.Utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import board.sosgame.puzzle.draw.R;

public class AdManager {
    private static AdManager instance;
    private InterstitialAd ad;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public InterstitialAd getAd() {
        return ad;
    }

    public void createAd(Context context) {
        ad = new InterstitialAd(context);
        ad.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        ad.loadAd(new AdRequest.Builder().build());
    }
}
