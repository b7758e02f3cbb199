/*
 * Entry screen that loads the stored settings and puts the main menu fragment in the window's
 * content area. newIntent gives other screens an intent that leads back to it.
 */
package board.sosgame.puzzle.draw.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import board.sosgame.puzzle.draw.Fragments.MainFragment;
import board.sosgame.puzzle.draw.Utils.PreferenceManager;

public class Mainactivity extends AppCompatActivity {

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, Mainactivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init must run before any PreferenceManager getter or setter, because they all read the
        // static preferences object it sets.
        PreferenceManager.Init(this);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MainFragment(), MainFragment.TAG)
                .commit();
    }
}
