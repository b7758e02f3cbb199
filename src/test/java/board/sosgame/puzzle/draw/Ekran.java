package board.sosgame.puzzle.draw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import board.sosgame.puzzle.draw.Activity.OtherActivity;
import board.sosgame.puzzle.draw.CustomView.SquareLayout;

/** Test helpers: drive the app's screens the way a user does. */
public final class Ekran {

    private Ekran() {
    }

    public static void bekle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view; the games ignore a tap within 500 ms of the one before. */
    public static void dokun(View view) {
        bekle(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void dokun(Dialog dialog, int id) {
        dokun(dialog.findViewById(id));
    }

    /** Opens OtherActivity the way the menu does and returns the game it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T oyunAc(int selections) {
        OtherActivity.Selections = selections;
        OtherActivity activity = Robolectric.buildActivity(OtherActivity.class).setup().get();
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The board's cells in index order. */
    public static List<SquareLayout> hucreler(Fragment oyun) {
        List<SquareLayout> hucreler = new ArrayList<>();
        topla(oyun.requireView(), hucreler);
        return hucreler;
    }

    private static void topla(View view, List<SquareLayout> hucreler) {
        if (view instanceof SquareLayout) {
            hucreler.add((SquareLayout) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                topla(group.getChildAt(i), hucreler);
            }
        }
    }

    public static String tahta(Fragment oyun) {
        StringBuilder tahta = new StringBuilder();
        for (SquareLayout hucre : hucreler(oyun)) {
            tahta.append(hucre.getText().length() == 0 ? '.' : hucre.getText().charAt(0));
        }
        return tahta.toString();
    }

    public static String yazi(Fragment oyun, int id) {
        return ((TextView) oyun.requireView().findViewById(id)).getText().toString();
    }

    public static Dialog sonDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
