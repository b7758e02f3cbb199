/*
 * Plays 8x8 games through the screen. It covers two-player scoring and turns, the computer's
 * replies under a scripted Random, and SOS detection in rows, columns and diagonals, including
 * lines that would wrap past a board edge.
 */
package board.sosgame.puzzle.draw.EightGrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import board.sosgame.puzzle.draw.Ekran;
import board.sosgame.puzzle.draw.R;

@RunWith(RobolectricTestRunner.class)
public class EightGridTest {

    /**
     * Removing S and O leaves only the dots, so the result counts filled cells. A board of "SO"
     * and 62 dots gives 64 - 62 = 2.
     */
    private static int dolu(Fragment oyun) {
        return 64 - Ekran.tahta(oyun).replace("S", "").replace("O", "").length();
    }

    @Test
    public void twoPlayersScoreForTheirSosKeepTheTurnAndPassItOtherwise() {
        Eight_OnePlayer oyun = Ekran.oyunAc(3);
        Ekran.oyna(oyun, "S0 O1 S2");
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_1_text_view));
        // Player 1 kept the turn after scoring, so S16 is theirs. The turn then passes, and player
        // 2's O8 completes the column 0, 8, 16.
        Ekran.oyna(oyun, "S16 O8");
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_2_text_view));

        // Filling every empty cell with S makes no new SOS, so the score stays 1 to 1 and the
        // delayed result dialog reports a draw.
        for (int i = Ekran.tahta(oyun).indexOf('.'); i >= 0; i = Ekran.tahta(oyun).indexOf('.')) {
            Ekran.oyna(oyun, "S" + i);
        }
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_1_text_view));
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_2_text_view));
        Ekran.bekle(1600);
        assertEquals("Match is Draw !", Ekran.kazanan());
    }

    @Test
    public void computerAnswersCompletesEachOpenSosOneCellAMoveUntilTheBoardIsFull() {
        EightGrid_ComputerPlayer oyun = Ekran.oyunAc(2);
        // The first two nextInt answers are fixed so the computer's opening reply is repeatable;
        // here it places O in cell 1.
        oyun.rnd = Ekran.sirali(1, 1);
        Ekran.oyna(oyun, "S0");
        Ekran.bekle(100);
        assertEquals("SO", Ekran.tahta(oyun).substring(0, 2));
        assertEquals(2, dolu(oyun));

        Ekran.oyna(oyun, "S2");
        // The player's S2 scores and the turn stays with the player, so no computer move follows
        // within 300 ms.
        Ekran.bekle(300);
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_1_text_view));
        assertEquals(3, dolu(oyun));

        Ekran.oyna(oyun, "O9");
        // Cells are disabled during the computer's turn. It then completes one SOS per 100 ms
        // step: first the diagonal 2, 9, 16, then the column 0, 8, 16.
        assertFalse(Ekran.hucreler(oyun).get(63).isEnabled());
        Ekran.bekle(100);
        assertEquals("SOS......O......S..", Ekran.tahta(oyun).substring(0, 19));
        Ekran.bekle(100);
        assertEquals("SOS.....OO......S..", Ekran.tahta(oyun).substring(0, 19));
        assertEquals(2, Ekran.skor(oyun, R.id.kullanici_2_text_view));

        for (int i = Ekran.tahta(oyun).indexOf('.'); i >= 0; i = Ekran.tahta(oyun).indexOf('.')) {
            // A disabled cell means the computer is moving, so the test waits and checks that it
            // placed at most one letter in that step.
            if (Ekran.hucreler(oyun).get(i).isEnabled()) {
                Ekran.oyna(oyun, "S" + i);
            } else {
                int once = dolu(oyun);
                Ekran.bekle(100);
                assertTrue(dolu(oyun) - once <= 1);
            }
        }
        Ekran.bekle(1100);
        int sen = Ekran.skor(oyun, R.id.kullanici_1_text_view);
        int bilgisayar = Ekran.skor(oyun, R.id.kullanici_2_text_view);
        assertEquals(sen > bilgisayar ? "You Winner !" : sen < bilgisayar ? "Computer Winner !" : "Match is Draw !",
                Ekran.kazanan());
    }

    @Test
    public void sosIsFoundInEveryLineFromEitherEndAndFromTheMiddleButNotAcrossTheEdges() {
        String[][] durumlar = {
                {"S5 O6 S7", "1"}, {"O1 S2 S0", "1"}, {"S6 O7 S8", "0"}, {"S7 S9 O8", "0"},
                {"S40 O48 S56", "1"}, {"O8 S16 S0", "1"}, {"S47 S63 O55", "1"},
                {"S45 O54 S63", "1"}, {"O9 S18 S0", "1"}, {"S7 O14 S21", "1"}, {"O14 S21 S7", "1"},
                {"S42 S56 O49", "1"}, {"S0 S18 O9", "1"}, {"S6 O15 S24", "0"},
        };
        for (String[] durum : durumlar) {
            assertEquals(durum[0], Integer.parseInt(durum[1]), Ekran.toplamSkor(3, durum[0]));
        }
    }
}
