/*
 * A small dialog for picking the letter S or O. The kullanici flag chooses the button colours:
 * orange for true, green for false. A press sends the letter and the same flag to the target
 * fragment through onActivityResult, then closes the dialog. The caller must set a target
 * fragment, or the choice is dropped.
 */
package board.sosgame.puzzle.draw.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import board.sosgame.puzzle.draw.R;

public class SecimFragmentDialog extends DialogFragment implements View.OnClickListener {
    public static final String SECIM = "secim";
    public static final String KULLANICI = "kullanici";
    private char secim;
    Button sButton, oButton;

    //burada eğer kullanıcı ise secime göre yeşilede olabilir turuncuda olabilir golor var.
    public static SecimFragmentDialog newInstance(Boolean kullanici) {

        // Boxed Boolean; a null would fail when it is unboxed in onCreateDialog and sendResult.
        Bundle args = new Bundle();
        args.putSerializable(KULLANICI, kullanici);
        SecimFragmentDialog fragment = new SecimFragmentDialog();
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

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_secim_dialog, null);
        sButton = v.findViewById(R.id.s_button);
        oButton = v.findViewById(R.id.o_button);
        sButton.setOnClickListener(this);
        oButton.setOnClickListener(this);
        // Colours are applied before the AlertDialog is built, so the buttons show them from the
        // first frame.
        oyuncuSirasi((boolean) getArguments().getSerializable(KULLANICI));

        return new AlertDialog.Builder(getActivity()).setTitle(R.string.selection)
                .setView(v).create();
    }

    private void sendResult(int resultCode, char c) {
        // Without a target the method returns silently; the click handler still dismisses the
        // dialog, so the pick is lost.
        if (getTargetFragment() == null) {
            return;
        }
        Intent i = new Intent();
        i.putExtra(SECIM, c);
        // The flag is echoed back so the receiver knows whose move the letter belongs to without
        // keeping its own state.
        i.putExtra(KULLANICI, (boolean) getArguments().getSerializable(KULLANICI));
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
    }

    private void oyuncuSirasi(boolean b) {
        if (b) {
            sButton.setBackgroundResource(R.drawable.orange_button);
            oButton.setBackgroundResource(R.drawable.orange_button);
        } else {
            sButton.setBackgroundResource(R.drawable.green_button);
            oButton.setBackgroundResource(R.drawable.green_button);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two letter buttons are handled; any other id does nothing and leaves the dialog
        // open.
        switch (v.getId()) {
            case R.id.s_button:
                secim = 'S';
                sendResult(Activity.RESULT_OK, secim);
                dismiss();
                break;
            case R.id.o_button:
                secim = 'O';
                sendResult(Activity.RESULT_OK, secim);
                dismiss();
                break;

        }

    }
}
