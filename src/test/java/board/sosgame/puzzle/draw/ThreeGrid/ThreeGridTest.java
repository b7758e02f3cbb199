/*
 * Plays 3x3 games through the screen. It covers two-player scoring and turn order, the computer's
 * replies under a scripted Random, and SOS detection in each row, column and diagonal.
 */
package board.sosgame.puzzle.draw.ThreeGrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import board.sosgame.puzzle.draw.Ekran;
import board.sosgame.puzzle.draw.R;

@RunWith(RobolectricTestRunner.class)
public class ThreeGridTest {

    @Test
    public void twoPlayersScoreForTheirSosKeepTheTurnAndPassItOtherwise() {
        ThreeGrid_OnePlayer oyun = Ekran.oyunAc(1);
        Ekran.oyna(oyun, "S0 O4 S8");
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_1_text_view));
        assertEquals(0, Ekran.skor(oyun, R.id.kullanici_2_text_view));

        // Player 1 kept the turn after scoring, so S2 is theirs. Player 2's S6 completes the
        // diagonal 2, 4, 6, and O1 completes the top row, giving 2.
        Ekran.oyna(oyun, "S2 S6 O1");
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_1_text_view));
        assertEquals(2, Ekran.skor(oyun, R.id.kullanici_2_text_view));

        // Each O completes a line for player 2, ending at 1 to 5. The second side's win shows as
        // "Computer Winner !" even in two-player mode.
        Ekran.oyna(oyun, "O3 O5 O7");
        assertEquals(5, Ekran.skor(oyun, R.id.kullanici_2_text_view));
        assertEquals("SOSOOOSOS", Ekran.tahta(oyun));
        Ekran.bekle(1600);
        assertEquals("Computer Winner !", Ekran.kazanan());
    }

    @Test
    public void computerAnswersCompletesEachOpenSosOneCellAMoveAndWins() {
        ThreeGrid_ComputerPlayer oyun = Ekran.oyunAc(4);
        // With these fixed answers the computer replies to S0 by putting O in the centre cell.
        oyun.rnd = Ekran.sirali(1, 4);
        Ekran.oyna(oyun, "S0");
        Ekran.bekle(100);
        assertEquals("S...O....", Ekran.tahta(oyun));
        assertTrue(Ekran.hucreler(oyun).get(8).isEnabled());

        Ekran.oyna(oyun, "S8");
        assertEquals(1, Ekran.skor(oyun, R.id.kullanici_1_text_view));
        Ekran.bekle(100);
        assertEquals("S...O...S", Ekran.tahta(oyun));

        // S2 makes no SOS, so the turn passes and the cells are disabled. The computer then fills
        // one cell per 100 ms, each completing a line, for 5 points.
        Ekran.oyna(oyun, "S2");
        assertFalse(Ekran.hucreler(oyun).get(3).isEnabled());
        String[] hamleler = {"SOS.O...S", "SOS.OO..S", "SOS.OOS.S", "SOSOOOS.S", "SOSOOOSOS"};
        for (String tahta : hamleler) {
            Ekran.bekle(100);
            assertEquals(tahta, Ekran.tahta(oyun));
        }
        assertEquals(5, Ekran.skor(oyun, R.id.kullanici_2_text_view));
        Ekran.bekle(1000);
        assertEquals("Computer Winner !", Ekran.kazanan());
    }

    @Test
    public void sosIsFoundInEveryLineFromEitherEndAndFromTheMiddle() {
        // One O between two pairs of S scores twice, and an O at the end of a line scores nothing.
        // Cells 2, 3 and 4 cross a row edge, so they score nothing either.
        String[][] durumlar = {
                {"O1 S2 S0", "1"}, {"S0 O1 S2", "1"}, {"S6 S8 O7", "1"},
                {"O5 S8 S2", "1"}, {"S0 O3 S6", "1"}, {"S1 S7 O4", "1"},
                {"O4 S8 S0", "1"}, {"S0 O4 S8", "1"}, {"O4 S6 S2", "1"}, {"S2 O4 S6", "1"},
                {"S0 S8 S2 S6 O4", "2"}, {"S0 S1 O2", "0"}, {"S2 O3 S4", "0"},
        };
        for (String[] durum : durumlar) {
            assertEquals(durum[0], Integer.parseInt(durum[1]), Ekran.toplamSkor(1, durum[0]));
        }
    }
}
