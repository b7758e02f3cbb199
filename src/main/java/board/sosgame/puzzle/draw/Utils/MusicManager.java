/*
 * Plays short effect sounds and a looping background track through MediaPlayer, gated by the sound
 * and music flags in PreferenceManager, which must be initialised first. Constructing it stores
 * the application context in a static field that every static method needs; until then they do
 * nothing. The background player is held statically, so stopBGM can release it and startBGM can
 * create it again.
 */
package board.sosgame.puzzle.draw.Utils;

import android.content.Context;
import android.media.MediaPlayer;

import board.sosgame.puzzle.draw.R;

public class MusicManager {
    private static Context mContext;
    static MediaPlayer bgm;

    public MusicManager(Context context) {
        mContext = context.getApplicationContext();
        if (PreferenceManager.GetMusic()) {
            startBGM();
        }
    }

    public static void Button_click() {
        sesCal(R.raw.button_click);
    }

    public static void DialogIn() {
        sesCal(R.raw.dialog_in);
    }

    public static void Dialogout() {
        sesCal(R.raw.dialog_out);
    }

    /**
     * Each call creates its own player and releases it when playback completes, so overlapping
     * effects share no player.
     */
    private static void sesCal(int ses) {
        if (mContext == null || !PreferenceManager.GetSound()) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(mContext, ses);
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }

    public static void startBGM() {
        if (mContext == null || bgm != null) {
            return;
        }
        bgm = MediaPlayer.create(mContext, R.raw.bgm);
        if (bgm != null) {
            bgm.setLooping(true);
            bgm.start();
        }
    }

    public static void stopBGM() {
        if (bgm != null) {
            bgm.stop();
            bgm.release();
            bgm = null;
        }
    }
}
