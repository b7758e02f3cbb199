/*
 * Hosts one game screen and picks the game fragment from the static Selections value, which the
 * caller sets before starting it. newIntent puts a BOLUM string extra in the intent, but this
 * class does not read it. On recreation the FragmentManager restores the existing game, so the
 * choice is made only on a first creation.
 */
package board.sosgame.puzzle.draw.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import board.sosgame.puzzle.draw.EightGrid.EightGrid_ComputerPlayer;
import board.sosgame.puzzle.draw.EightGrid.Eight_OnePlayer;
import board.sosgame.puzzle.draw.ThreeGrid.ThreeGrid_ComputerPlayer;
import board.sosgame.puzzle.draw.ThreeGrid.ThreeGrid_OnePlayer;
import board.sosgame.puzzle.draw.Utils.PreferenceManager;

public class OtherActivity extends AppCompatActivity {
    public static final String BOLUM = "bolum";

    //4: 3x3 bilgisayara karsi, 1: 3x3 iki kisilik, 2: 8x8 bilgisayara karsi, 3: 8x8 iki kisilik
    public static int Selections;

    public static Intent newIntent(Activity activity, String bolum) {
        Intent intent = new Intent(activity, OtherActivity.class);
        intent.putExtra(BOLUM, bolum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.Init(this);
        // Returning here stops a second game fragment from being placed over the restored one. It
        // also keeps the restored game's kind even if Selections changed in the meantime.
        if (savedInstanceState != null) {
            return;
        }
        Fragment oyun;
        switch (Selections) {
            case 1:
                oyun = new ThreeGrid_OnePlayer();
                break;
            case 2:
                oyun = new EightGrid_ComputerPlayer();
                break;
            case 3:
                oyun = new Eight_OnePlayer();
                break;
            // Any value other than 1, 2 or 3, including the default 0, opens the 3x3 computer
            // game.
            default:
                oyun = new ThreeGrid_ComputerPlayer();
                break;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, oyun)
                .commit();
    }
}
