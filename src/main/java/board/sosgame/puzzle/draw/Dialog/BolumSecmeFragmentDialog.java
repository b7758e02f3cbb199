/*
 * Shows a full-screen, two-button board chooser. The static selection, set before the dialog
 * opens, and the button pressed decide which OtherActivity.Selections value and code string are
 * used. OtherActivity is then started for a result under DIALOG_INTENT_DONUS. onCreateDialog
 * captures the host activity that the click handlers later use to build the intent.
 */
package board.sosgame.puzzle.draw.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import board.sosgame.puzzle.draw.Activity.OtherActivity;
import board.sosgame.puzzle.draw.Fragments.MainFragment;
import board.sosgame.puzzle.draw.R;
import board.sosgame.puzzle.draw.Utils.MusicManager;

public class BolumSecmeFragmentDialog extends DialogFragment {
    public static final String SECIM = "secim";
    public static final int DIALOG_INTENT_DONUS = 1;
    int secim;
    Activity mactivity;

    /**
     * Shared static state that both button handlers read. It must equal MainFragment.BIR_KISILIK
     * or MainFragment.IKI_KISILIK when a button is pressed; otherwise a press only plays sounds
     * and dismisses the dialog.
     */
    public static int selection;

    /**
     * The int is boxed and stored as a Serializable under SECIM.
     */
    public static BolumSecmeFragmentDialog newInstance(int secim) {

        Bundle args = new Bundle();
        args.putSerializable(SECIM, secim);
        BolumSecmeFragmentDialog fragment = new BolumSecmeFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }



    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field because the click listeners need an activity to build the OtherActivity
        // intent after the dialog is showing.
        mactivity = getActivity();
        return ChooseBoardDialog();

    }

    class EmptyClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    }

    /**
     * Plays the dialog-in sound, then builds the dialog with no title bar. It has a translucent
     * black window, the DialogAnimation transitions and the dialog_selectmode layout.
     */
    public Dialog ChooseBoardDialog() {
        MusicManager.DialogIn();
        final Dialog dialog = new Dialog(getContext(), R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        // 220 of 255 leaves the black backdrop mostly opaque, so the screen behind shows faintly.
        dialogColor.setAlpha(220);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_selectmode);

        Button btnbirkisilik = dialog.findViewById(R.id.bir_kisilik_button);
        Button btniki_kisilik = dialog.findViewById(R.id.iki_kisilik_button);


        // The user can back out with the back key; in that case no activity is started and
        // Selections is left unchanged.
        dialog.setCancelable(true);

        btnbirkisilik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                MusicManager.Dialogout();

                // The dialog is dismissed before the activity launch, so it is not left over the
                // screen when OtherActivity opens.
                dialog.dismiss();
                // First button: BIR_KISILIK sets Selections 4 and passes "31"; IKI_KISILIK sets 1
                // and passes "32".
                if (selection == MainFragment.BIR_KISILIK) {


                    // Selections is a static field written before the launch, so it is already set
                    // when OtherActivity starts.
                    OtherActivity.Selections = 4;
                    startActivityForResult(OtherActivity.newIntent(mactivity, "31"), DIALOG_INTENT_DONUS);


                } else if (selection == MainFragment.IKI_KISILIK) {

                    OtherActivity.Selections = 1;
                    startActivityForResult(OtherActivity.newIntent(mactivity, "32"), DIALOG_INTENT_DONUS);


                }
            }

        });
        btniki_kisilik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                MusicManager.Dialogout();

                dialog.dismiss();
                // Second button: BIR_KISILIK sets Selections 2 and passes "81"; IKI_KISILIK sets 3
                // and passes "82".
                if (selection == MainFragment.BIR_KISILIK) {
                    OtherActivity.Selections = 2;
                    startActivityForResult(OtherActivity.newIntent(mactivity, "81"), DIALOG_INTENT_DONUS);

                } else if (selection == MainFragment.IKI_KISILIK) {
                    OtherActivity.Selections = 3;
                    startActivityForResult(OtherActivity.newIntent(mactivity, "82"), DIALOG_INTENT_DONUS);


                }
            }

        });

        return dialog;

    }

}
