/*
 * Result screen for a finished game, built as a plain Fragment. onCreate inflates its layout once
 * and reads the winner code and one-player flag from the arguments. From those it fills the texts
 * and icon, then pops a separate full-screen winner dialog. onCreateView hands back the view built
 * in onCreate. The menu button returns RESULT_OK with a Mainactivity intent to the host and closes
 * it.
 */
package board.sosgame.puzzle.draw.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import board.sosgame.puzzle.draw.Activity.Mainactivity;
import board.sosgame.puzzle.draw.R;
import board.sosgame.puzzle.draw.Utils.MusicManager;

public class OyunBittiFragmentDialog extends Fragment implements View.OnClickListener {
    /**
     * Argument keys shared by newInstance and onCreate; both must use the same strings.
     */
    public static final String KAZANAN = "kazanan";
    public static final String BIR_KISILIK = "bir_kisilik";
    TextView mKazandiTextView, txtwinnername;
    TextView mKazanmaBilgisiTextView;
    Button btnhome, btnrestart;
    RelativeLayout relmain;
    Button mMenuButton;
    ImageView img_icon;
    private int kazanan;
    private boolean isBirKisilik;
    private View v;

    /**
     * Both values are boxed and stored as Serializables; onCreate unboxes them back.
     */
    public static OyunBittiFragmentDialog newInstance(int kazanan, boolean isBirKisilik) {

        Bundle args = new Bundle();
        args.putSerializable(KAZANAN, kazanan);
        args.putSerializable(BIR_KISILIK, isBirKisilik);
        OyunBittiFragmentDialog fragment = new OyunBittiFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent in onCreate rather than onCreateView, so the views can be filled
        // before any view is requested. The same instance is later returned from onCreateView.
        v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_oyun_bitti_dialog, null);
        mMenuButton = v.findViewById(R.id.menu_button);
        img_icon = v.findViewById(R.id.img_icon);

        mKazandiTextView = v.findViewById(R.id.kazandi_txt);
        txtwinnername = v.findViewById(R.id.txtwinnername);
        btnhome = v.findViewById(R.id.btnhome);
        btnrestart = v.findViewById(R.id.btnrestart);


        relmain = v.findViewById(R.id.relmain);
        // Runs before the texts are set; only the typeface changes, so the order does not matter.
        overrideFontsTwo(getContext(), relmain);


        mKazanmaBilgisiTextView = v.findViewById(R.id.tv_kazanma_bilgisi);
        mMenuButton.setOnClickListener(this);
        // getArguments() is only set when the fragment comes from newInstance; a fragment built
        // any other way would fail on this line.
        kazanan = (int) getArguments().getSerializable(KAZANAN);
        isBirKisilik = (boolean) getArguments().getSerializable(BIR_KISILIK);


        // Winner 1 shows the user (one-player) or user 1 (two-player) with a smile. Winner 2 shows
        // the device or user 2 with a sad face. Any other value, for example 0, is treated as a
        // draw: mKazandiTextView keeps its layout text and the icon is sceptic.
        if (kazanan == 1 && isBirKisilik) {
            mKazandiTextView.setText(getString(R.string.kullanici));
            mKazanmaBilgisiTextView.setText(getString(R.string.kazanan));
            txtwinnername.setText(getString(R.string.kullanici) + " Is Win !");
            img_icon.setBackgroundResource(R.drawable.smile);
        } else if (kazanan == 1 && !isBirKisilik) {
            mKazandiTextView.setText(getString(R.string.kullanici_1));
            txtwinnername.setText(getString(R.string.kullanici_1) + " Is Win !");
            mKazanmaBilgisiTextView.setText(getString(R.string.kazanan));
            img_icon.setBackgroundResource(R.drawable.smile);
        } else if (kazanan == 2 && isBirKisilik) {
            mKazandiTextView.setText(getString(R.string.android));
            txtwinnername.setText(getString(R.string.android) + " Is Win !");
            mKazanmaBilgisiTextView.setText(getString(R.string.kazanan));
            img_icon.setBackgroundResource(R.drawable.sad);
        } else if (kazanan == 2 && !isBirKisilik) {
            mKazandiTextView.setText(getString(R.string.kullanici_2));
            txtwinnername.setText(getString(R.string.kullanici_2) + " Is Win !");
            mKazanmaBilgisiTextView.setText(getString(R.string.kazanan));
            img_icon.setBackgroundResource(R.drawable.sad);
        } else {
            mKazanmaBilgisiTextView.setText(getString(R.string.berabere));
            txtwinnername.setText("Game Is Draw");
            img_icon.setBackgroundResource(R.drawable.sceptic);
        }


        // Shown from onCreate, so the winner dialog appears as soon as the fragment is created. It
        // appears even before the fragment's own view is attached.
        CallWinnerDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return v;
    }

    /**
     * Plays the dialog-in sound, then shows a translucent, animated, cancelable dialog with the
     * diallog_winner layout. None of the winner data set in onCreate is passed into it.
     */
    public void CallWinnerDialog() {
        MusicManager.DialogIn();
        final Dialog dialog = new Dialog(getContext(), R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(220);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.diallog_winner);
        dialog.setCancelable(true);

        dialog.show();

    }


    @Override
    public void onClick(View v) {
        // Whichever activity started the host gets RESULT_OK with this intent through
        // onActivityResult; finish then closes the host.
        Intent i = Mainactivity.newIntent(getActivity());
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    //tüm viewgroup gezmek icin
    private void overrideFontsTwo(final Context context, final View v) {
        // Any failure, such as a missing font asset, is swallowed, so the affected views keep
        // their default typeface.
        try {
            // Walks the tree depth-first: groups recurse into every child, and leaf TextViews,
            // including Buttons, get the asset font. A new Typeface is loaded for each one.
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFontsTwo(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "Poppins-SemiBold.otf"));
            }
        } catch (Exception e) {
        }
    }
}
