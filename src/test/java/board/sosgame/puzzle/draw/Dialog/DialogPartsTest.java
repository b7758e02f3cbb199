/*
 * Exercises three dialogs directly instead of reaching them through play. The letter choice dialog
 * must pass its letter back to a game fragment. The board choice dialog must start the game
 * screen. The game-over dialog must show its texts and icon and return to the menu.
 */
package board.sosgame.puzzle.draw.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import board.sosgame.puzzle.draw.Activity.Mainactivity;
import board.sosgame.puzzle.draw.Activity.OtherActivity;
import board.sosgame.puzzle.draw.Ekran;
import board.sosgame.puzzle.draw.R;

@RunWith(RobolectricTestRunner.class)
public class DialogPartsTest {

    @Test
    public void secimHandsTheChosenLetterToTheGameWhichPlacesIt() {
        Fragment oyun = Ekran.oyunAc(1);
        Ekran.oyna(oyun, "S0 S5 S1");
        // The game is set as the target so the dialog has a fragment to hand the chosen letter to.
        SecimFragmentDialog secim = SecimFragmentDialog.newInstance(true);
        secim.setTargetFragment(oyun, 0);
        secim.show(oyun.getParentFragmentManager(), "secim");
        // show commits asynchronously, so the main looper is drained before the dialog's views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = secim.getDialog();
        assertTrue(Ekran.arkaPlan(dialog.findViewById(R.id.o_button), R.drawable.orange_button));

        Ekran.dokun(dialog, R.id.o_button);
        assertFalse(dialog.isShowing());
        // Tapping O closes the dialog and writes O into cell 1, the cell played last, which gets
        // the green_button background. After S2, cells 0 to 2 read SOS and the first score shows
        // 1.
        assertEquals("SO...S...", Ekran.tahta(oyun));
        assertTrue(Ekran.arkaPlan(Ekran.hucreler(oyun).get(1), R.drawable.green_button));
        Ekran.oyna(oyun, "S2");
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_1_text_view));
    }

    @Test
    public void bolumSecmeButtonsStartTheGameScreen() {
        Mainactivity main = Robolectric.buildActivity(Mainactivity.class).setup().get();
        // Each row holds: the static selection, the dialog button, the expected BOLUM extra and
        // the expected Selections. For example, selection 2 with the second button expects "82"
        // and Selections 3.
        Object[][] durumlar = {{1, R.id.bir_kisilik_button, "31", 4}, {1, R.id.iki_kisilik_button, "81", 2},
                {2, R.id.bir_kisilik_button, "32", 1}, {2, R.id.iki_kisilik_button, "82", 3}};
        for (Object[] durum : durumlar) {
            BolumSecmeFragmentDialog.selection = (int) durum[0];
            BolumSecmeFragmentDialog.newInstance((int) durum[0]).show(main.getSupportFragmentManager(), "bolum");
            shadowOf(Looper.getMainLooper()).idle();
            View buton = null;
            // Dialogs from earlier rows stay in the shown list, so the button is taken from the
            // one that is still showing.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById((int) durum[1]) != null) {
                    buton = dialog.findViewById((int) durum[1]);
                }
            }
            Ekran.dokun(buton);
            // The tap must close every dialog, including the one just shown.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing());
            }
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(OtherActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(durum[2], intent.getStringExtra(OtherActivity.BOLUM));
            assertEquals(durum[3], OtherActivity.Selections);
        }
    }

    @Test
    public void oyunBittiShowsTheWinnerAndItsMenuButtonReturnsToTheMenu() {
        // Each row holds: the result code, the flag, the expected kazandi_txt text, the winner
        // text, the info text and the icon. Code 1 with true shows smile, and code 3 shows the
        // draw texts.
        Object[][] durumlar = {{1, true, "You", "You Is Win !", "Winner", R.drawable.smile},
                {2, false, "Player 2", "Player 2 Is Win !", "Winner", R.drawable.sad},
                {3, true, "", "Game Is Draw", "Draw", R.drawable.sceptic}};
        for (Object[] durum : durumlar) {
            // A fresh game activity is opened for each row, since the menu button finishes the one
            // before.
            FragmentActivity activity = Ekran.oyunAc(1).requireActivity();
            OyunBittiFragmentDialog bitti = OyunBittiFragmentDialog.newInstance((int) durum[0], (boolean) durum[1]);
            // The dialog fragment is added to the content area like a plain fragment and committed
            // synchronously, so its view can be read without showing a window.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bitti).commitNow();
            View view = bitti.requireView();
            assertEquals(durum[2], ((TextView) view.findViewById(R.id.kazandi_txt)).getText().toString());
            assertEquals(durum[3], ((TextView) view.findViewById(R.id.txtwinnername)).getText().toString());
            assertEquals(durum[4], ((TextView) view.findViewById(R.id.tv_kazanma_bilgisi)).getText().toString());
            assertTrue(Ekran.arkaPlan(view.findViewById(R.id.img_icon), (int) durum[5]));

            // The menu button must set RESULT_OK with an intent naming Mainactivity and then
            // finish the game activity.
            Ekran.dokun(view.findViewById(R.id.menu_button));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(Mainactivity.class.getName(),
                    shadowOf(activity).getResultIntent().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
