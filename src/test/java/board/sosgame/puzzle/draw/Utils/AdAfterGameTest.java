/*
 * Checks that each finished game asks AdManager for a new interstitial ad. It also checks that an
 * ad that never loaded leaves the result dialog showing, with no progress dialog.
 */
package board.sosgame.puzzle.draw.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import board.sosgame.puzzle.draw.Ekran;
import board.sosgame.puzzle.draw.R;

@RunWith(RobolectricTestRunner.class)
public class AdAfterGameTest {

    /**
     * A two-player 3x3 game filled with S ends in a draw, and the wait lets the delayed result
     * dialog appear.
     */
    private static Dialog oyunuBitir() {
        Ekran.oyna(Ekran.oyunAc(1), "S0 S1 S2 S3 S4 S5 S6 S7 S8");
        Ekran.bekle(1600);
        return Ekran.sonDialog();
    }

    @Test
    public void eachGameEndAsksForAnAdAndShowsNoneThatDidNotLoad() {
        // AsyncTask work runs inline on the calling thread, so anything the game end starts in the
        // background finishes before the checks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        InterstitialAd onceki = AdManager.getInstance().getAd();
        oyunuBitir();
        InterstitialAd ilk = AdManager.getInstance().getAd();
        assertNotNull(ilk);
        assertNotSame(onceki, ilk);

        Dialog kazanan = oyunuBitir();
        assertNotNull(kazanan.findViewById(R.id.txtwinnername));
        assertNotSame(ilk, AdManager.getInstance().getAd());
        Ekran.bekle(100);
        assertTrue(kazanan.isShowing());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog);
        }
    }
}
