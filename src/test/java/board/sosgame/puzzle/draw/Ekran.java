package board.sosgame.puzzle.draw;

import static org.junit.Assert.assertTrue;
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
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Random;

import board.sosgame.puzzle.draw.Activity.OtherActivity;
import board.sosgame.puzzle.draw.CustomView.SquareLayout;

/** Test helpers: drive the app's screens the way a user does. */
public final class Ekran {

    private Ekran() {
    }

    /**
     * Advances the paused main looper's clock and runs every task posted with a delay of up to
     * millis.
     */
    public static void bekle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view; the games ignore a tap within 500 ms of the one before. */
    public static void dokun(View view) {
        // 600 ms clears the 500 ms guard. The idle afterwards runs whatever the click posted.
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
        // The game kind is read from this static field in onCreate, so it must be set before
        // building.
        OtherActivity.Selections = selections;
        OtherActivity activity = Robolectric.buildActivity(OtherActivity.class).setup().get();
        // The cast is unchecked, so a wrong T fails with ClassCastException where the result is
        // assigned.
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The board's cells in index order. */
    public static List<SquareLayout> hucreler(Fragment oyun) {
        List<SquareLayout> hucreler = new ArrayList<>();
        topla(oyun.requireView(), hucreler);
        return hucreler;
    }

    /**
     * A depth-first walk, so index order follows layout order. Nothing inside a SquareLayout is
     * searched.
     */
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

    /** Plays moves such as "S0 O4": picks the letter, then taps the cell. */
    public static void oyna(Fragment oyun, String hamleler) {
        // A move is a letter followed by a cell index. For example, "O12" taps the O button, then
        // cell 12. Any letter other than 'S' picks O.
        for (String hamle : hamleler.split(" ")) {
            dokun(oyun.requireView().findViewById(hamle.charAt(0) == 'S' ? R.id.s_button : R.id.o_button));
            dokun(hucreler(oyun).get(Integer.parseInt(hamle.substring(1))));
        }
    }

    /** A Random that answers nextInt with the given numbers first, then at random. */
    public static Random sirali(Integer... sayilar) {
        final Deque<Integer> sira = new ArrayDeque<>(Arrays.asList(sayilar));
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // Queued numbers are returned whatever the bound is, so each must be below the
                // bound the game passes.
                return sira.isEmpty() ? super.nextInt(bound) : sira.poll();
            }
        };
    }

    public static int skor(Fragment oyun, int id) {
        return Integer.parseInt(yazi(oyun, id));
    }

    public static String tahta(Fragment oyun) {
        StringBuilder tahta = new StringBuilder();
        for (SquareLayout hucre : hucreler(oyun)) {
            // One character per cell: its first letter, or '.' when empty. For example,
            // "S...O...." on 3x3.
            tahta.append(hucre.getText().length() == 0 ? '.' : hucre.getText().charAt(0));
        }
        return tahta.toString();
    }

    public static String yazi(Fragment oyun, int id) {
        return ((TextView) oyun.requireView().findViewById(id)).getText().toString();
    }

    /** Whether the view's background is the given drawable resource. */
    public static boolean arkaPlan(View view, int drawable) {
        // Each getDrawable call returns a new Drawable, so the constant states are compared
        // instead of the objects.
        return view.getBackground().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    /** The text of the winner dialog, which must be on screen. */
    public static String kazanan() {
        Dialog dialog = sonDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.txtwinnername)).getText().toString();
    }

    /** Both players' score together after the moves, on a fresh two-player game. */
    public static int toplamSkor(int selections, String hamleler) {
        Fragment oyun = oyunAc(selections);
        oyna(oyun, hamleler);
        return skor(oyun, R.id.kullanici_1_text_view) + skor(oyun, R.id.kullanici_2_text_view);
    }

    public static Dialog sonDialog() {
        // The latest dialog created in the whole test, which may already be closed.
        return ShadowDialog.getLatestDialog();
    }
}
