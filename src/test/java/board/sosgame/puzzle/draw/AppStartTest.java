/*
 * Checks the path from launcher to game. The launcher intent must resolve to Mainactivity and show
 * its menu fragment. Each pair of taps, first on the menu and then on the board choice dialog,
 * must start OtherActivity with the expected Selections and extra and the expected game fragment.
 * The other two tests show that a recreated or rotated game screen keeps its kind and board,
 * because the fragment is restored rather than chosen again.
 */
package board.sosgame.puzzle.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import board.sosgame.puzzle.draw.Activity.Mainactivity;
import board.sosgame.puzzle.draw.Activity.OtherActivity;
import board.sosgame.puzzle.draw.EightGrid.EightGrid_ComputerPlayer;
import board.sosgame.puzzle.draw.EightGrid.Eight_OnePlayer;
import board.sosgame.puzzle.draw.Fragments.MainFragment;
import board.sosgame.puzzle.draw.ThreeGrid.ThreeGrid_ComputerPlayer;
import board.sosgame.puzzle.draw.ThreeGrid.ThreeGrid_OnePlayer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsMainMenuAndEachChoiceOpensItsGame() {
        // Each row holds: the menu button, the button in the board choice dialog, the expected
        // Selections, the expected game class and the expected BOLUM extra. For example, the first
        // menu button followed by the second dialog button expects Selections 2 and
        // EightGrid_ComputerPlayer.
        Object[][] secimler = {
                {R.id.bir_kisilik_button, R.id.bir_kisilik_button, 4, ThreeGrid_ComputerPlayer.class, "31"},
                {R.id.iki_kisilik_button, R.id.bir_kisilik_button, 1, ThreeGrid_OnePlayer.class, "32"},
                {R.id.bir_kisilik_button, R.id.iki_kisilik_button, 2, EightGrid_ComputerPlayer.class, "81"},
                {R.id.iki_kisilik_button, R.id.iki_kisilik_button, 3, Eight_OnePlayer.class, "82"},
        };
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("board.sosgame.puzzle.draw");
        Mainactivity main = Robolectric.buildActivity(Mainactivity.class, launcher).setup().get();
        assertEquals(Mainactivity.class.getName(), main.getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name);
        Fragment menu = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(menu instanceof MainFragment);

        for (Object[] secim : secimler) {
            // The same menu fragment serves every row, because under Robolectric startActivity
            // only records the intent and Mainactivity stays in place.
            Ekran.dokun(menu.requireView().findViewById((int) secim[0]));
            Dialog tahtaSecimi = Ekran.sonDialog();
            assertTrue(tahtaSecimi.isShowing());
            Ekran.dokun(tahtaSecimi, (int) secim[1]);

            // getNextStartedActivity removes the intent it returns, so each row checks only the
            // activity its own taps started.
            Intent acilan = shadowOf(main).getNextStartedActivity();
            assertNotNull(acilan);
            assertEquals(OtherActivity.class.getName(), acilan.getComponent().getClassName());
            assertEquals(secim[2], OtherActivity.Selections);
            assertEquals(secim[4], acilan.getStringExtra(OtherActivity.BOLUM));
            // OtherActivity reads the static Selections in onCreate, so building it now uses the
            // value the dialog just stored.
            OtherActivity oyunEkrani = Robolectric.buildActivity(OtherActivity.class, acilan).setup().get();
            assertEquals(secim[3], oyunEkrani.getSupportFragmentManager()
                    .findFragmentById(android.R.id.content).getClass());
        }
    }

    @Test
    public void aGameRecreatedFromItsSavedStateKeepsItsKind() {
        OtherActivity.Selections = 3;
        ActivityController<OtherActivity> oyunEkrani = Robolectric.buildActivity(OtherActivity.class).setup();
        // Changing Selections before recreate proves that the restored fragment, not a fresh
        // choice, decides the screen.
        OtherActivity.Selections = 4;
        oyunEkrani.recreate();
        assertEquals(Eight_OnePlayer.class, oyunEkrani.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content).getClass());
    }

    @Test
    public void rotatingAGameKeepsTheBoardInPlay() {
        OtherActivity.Selections = 3;
        ActivityController<OtherActivity> oyunEkrani = Robolectric.buildActivity(OtherActivity.class).setup();
        Fragment oyun = oyunEkrani.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        Ekran.oyna(oyun, "S0 O1");
        Configuration yatay = new Configuration(oyunEkrani.get().getResources().getConfiguration());
        yatay.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The fragment is looked up again afterwards because the content area may now hold a new
        // instance. The first two cells must still read SO.
        oyunEkrani.configurationChange(yatay);
        oyun = oyunEkrani.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("SO", Ekran.tahta(oyun).substring(0, 2));
    }
}
