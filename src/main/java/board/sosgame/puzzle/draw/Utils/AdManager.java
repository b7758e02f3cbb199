package board.sosgame.puzzle.draw.Utils;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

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
        ad.loadAd();
    }
}
