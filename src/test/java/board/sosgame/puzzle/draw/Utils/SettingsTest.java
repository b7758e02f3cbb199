/*
 * Robolectric test of the settings dialog reached from a game screen, checking that the music and
 * sound switches change playback, the stored "ayarlar" preferences and the switch images together.
 * A media info provider counts every sound the app loads, so the test can tell whether a tap made
 * a sound. Reopening the dialog after a game tap shows that the stored choices survive a new
 * dialog.
 */
package board.sosgame.puzzle.draw.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import board.sosgame.puzzle.draw.Activity.Mainactivity;
import board.sosgame.puzzle.draw.Ekran;
import board.sosgame.puzzle.draw.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Counts media sources handed to ShadowMediaPlayer; only compared before and after taps, never
     * as an absolute number.
     */
    private int calinan;

    @Before
    public void sesler() {
        // Robolectric asks this provider for each media source set on a player. Returning 1000 ms
        // of duration with no preparation delay lets playback proceed.
        ShadowMediaPlayer.setMediaInfoProvider(kaynak -> {
            calinan++;
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // bgm is static, so stopping it here keeps the first isPlaying check from depending on
        // earlier tests.
        MusicManager.stopBGM();
    }

    private static Dialog ayarlar(Fragment oyun) {
        Ekran.dokun(oyun.requireView().findViewById(R.id.lin_setting));
        return Ekran.sonDialog();
    }

    @Test
    public void settingsDialogShowsAndFlipsStoredMusicAndSound() {
        Robolectric.buildActivity(Mainactivity.class).setup();
        assertTrue(MusicManager.bgm.isPlaying());
        Fragment oyun = Ekran.oyunAc(4);
        SharedPreferences kayit = RuntimeEnvironment.getApplication().getSharedPreferences("ayarlar", Context.MODE_PRIVATE);

        Dialog dialog = ayarlar(oyun);
        assertTrue(Ekran.arkaPlan(dialog.findViewById(R.id.btn_music), R.drawable.switch_on));
        Ekran.dokun(dialog, R.id.btn_music);
        assertNull(MusicManager.bgm);
        // The default passed is the opposite of the expected value, so each check proves a stored
        // write rather than a fallback.
        assertFalse(kayit.getBoolean("music", true));
        assertTrue(Ekran.arkaPlan(dialog.findViewById(R.id.btn_music), R.drawable.switch_off));
        Ekran.dokun(dialog, R.id.btn_music);
        assertTrue(MusicManager.bgm.isPlaying());
        assertTrue(kayit.getBoolean("music", false));

        Ekran.dokun(dialog, R.id.btn_sound);
        assertFalse(kayit.getBoolean("sound", true));
        int once = calinan;
        Ekran.dokun(oyun.requireView().findViewById(R.id.o_button));
        dialog = ayarlar(oyun);
        // An unchanged count shows that tapping o_button loaded no sound while sound was stored
        // off.
        assertEquals(once, calinan);
        assertTrue(Ekran.arkaPlan(dialog.findViewById(R.id.btn_sound), R.drawable.switch_off));
        assertTrue(Ekran.arkaPlan(dialog.findViewById(R.id.btn_music), R.drawable.switch_on));

        Ekran.dokun(dialog, R.id.btn_sound);
        // Switching sound back on loads at least one sound right away.
        assertTrue(calinan > once);
        assertTrue(kayit.getBoolean("sound", false));
    }
}
