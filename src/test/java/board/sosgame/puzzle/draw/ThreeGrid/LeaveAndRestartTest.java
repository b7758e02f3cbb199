/*
 * Checks the ways out of a two-player 3x3 game: the back button's confirm dialog, the restart
 * button and the two buttons of the result dialog, each judged by the activity it starts. The
 * second test checks that closing any game screen right after its last move stops the delayed
 * result dialog from appearing.
 */
package board.sosgame.puzzle.draw.ThreeGrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import board.sosgame.puzzle.draw.Activity.Mainactivity;
import board.sosgame.puzzle.draw.Activity.OtherActivity;
import board.sosgame.puzzle.draw.Ekran;
import board.sosgame.puzzle.draw.R;

@RunWith(RobolectricTestRunner.class)
public class LeaveAndRestartTest {

    private static Intent acilan(Fragment oyun, Class<?> beklenen) {
        // getNextStartedActivity removes the intent, so each call sees only the screen started
        // since the last check.
        Intent intent = shadowOf(oyun.requireActivity()).getNextStartedActivity();
        assertEquals(beklenen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds the started screen from its intent. It shows an empty ThreeGrid_OnePlayer board
     * because Selections is still 1 from oyunAc.
     */
    private static void yeniOyun(Intent intent) {
        OtherActivity yeni = Robolectric.buildActivity(OtherActivity.class, intent).setup().get();
        Fragment oyun = yeni.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(oyun instanceof ThreeGrid_OnePlayer);
        assertEquals(".........", Ekran.tahta(oyun));
    }

    @Test
    public void backAsksBeforeLeavingAndRestartAndWinnerButtonsOpenTheirScreens() {
        ThreeGrid_OnePlayer oyun = Ekran.oyunAc(1);
        Ekran.oyna(oyun, "S0");
        Ekran.dokun(oyun.requireView().findViewById(R.id.lin_back));
        Dialog cikis = Ekran.sonDialog();
        Ekran.dokun(cikis, R.id.btnno);
        assertFalse(cikis.isShowing());
        assertNull(shadowOf(oyun.requireActivity()).getNextStartedActivity());
        // After answering no, the game still accepts the next move, so the board reads SS followed
        // by dots.
        Ekran.oyna(oyun, "S1");
        assertEquals("SS.......", Ekran.tahta(oyun));

        Ekran.dokun(oyun.requireView().findViewById(R.id.lin_back));
        Ekran.dokun(Ekran.sonDialog(), R.id.btnyes);
        acilan(oyun, Mainactivity.class);

        Ekran.dokun(oyun.requireView().findViewById(R.id.lin_restart));
        yeniOyun(acilan(oyun, OtherActivity.class));

        // Filling the remaining cells with S completes the board without any SOS, and the result
        // dialog appears after the wait.
        Ekran.oyna(oyun, "S2 S3 S4 S5 S6 S7 S8");
        Ekran.bekle(1600);
        Dialog kazanan = Ekran.sonDialog();
        Ekran.dokun(kazanan, R.id.btnhome);
        acilan(oyun, Mainactivity.class);
        Ekran.dokun(kazanan, R.id.btnrestart);
        yeniOyun(acilan(oyun, OtherActivity.class));
    }

    @Test
    public void leavingRightAfterTheLastMoveShowsNoWinnerLater() {
        // Covers all four Selections values. In the computer modes a disabled cell means the
        // computer is moving, so the test waits instead of playing.
        for (int selections = 1; selections <= 4; selections++) {
            OtherActivity.Selections = selections;
            ActivityController<OtherActivity> ekran = Robolectric.buildActivity(OtherActivity.class).setup();
            Fragment oyun = ekran.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
            for (int i = Ekran.tahta(oyun).indexOf('.'); i >= 0; i = Ekran.tahta(oyun).indexOf('.')) {
                if (Ekran.hucreler(oyun).get(i).isEnabled()) {
                    Ekran.oyna(oyun, "S" + i);
                } else {
                    Ekran.bekle(100);
                }
            }
            Dialog once = Ekran.sonDialog();
            // The activity is destroyed before the 1600 ms wait ends. The latest dialog must still
            // be the earlier one, which shows that no result dialog appeared afterwards.
            ekran.pause().stop().destroy();
            Ekran.bekle(1600);
            assertSame(once, Ekran.sonDialog());
        }
    }
}
