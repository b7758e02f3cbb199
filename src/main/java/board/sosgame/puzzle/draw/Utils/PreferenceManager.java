/*
 * Reads and writes two on/off settings, music and sound, in a private preferences file; both read
 * as true when never stored. Init must run before any other method, because the others use the
 * static field it sets.
 */
package board.sosgame.puzzle.draw.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private static final String AYARLAR = "ayarlar";
    private static final String MUSIC = "music";
    private static final String SOUND = "sound";
    private static SharedPreferences mPreferences;

    public static void Init(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(AYARLAR, Context.MODE_PRIVATE);
    }

    public static boolean GetMusic() {
        return mPreferences.getBoolean(MUSIC, true);
    }

    public static boolean GetSound() {
        return mPreferences.getBoolean(SOUND, true);
    }

    public static void PutMusic(boolean music) {
        mPreferences.edit().putBoolean(MUSIC, music).apply();
    }

    public static void PutSound(boolean sound) {
        mPreferences.edit().putBoolean(SOUND, sound).apply();
    }
}
