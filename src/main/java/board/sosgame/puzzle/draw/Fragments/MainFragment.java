/*
 * Shows the start menu and turns two choices into a game launch. The menu buttons record a
 * selection of one or two players, then open a dialog whose two buttons pick the board option.
 * Each of the four combinations sets a static mode value on OtherActivity and starts it for a
 * result with its own string argument. A recursive helper applies one font asset to every text
 * view in the menu and in the dialog.
 */
package board.sosgame.puzzle.draw.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import board.sosgame.puzzle.draw.Activity.OtherActivity;
import board.sosgame.puzzle.draw.R;
import board.sosgame.puzzle.draw.Utils.MusicManager;

public class MainFragment extends Fragment implements View.OnClickListener
{
    MusicManager musicManager;
    Button ikiKisilikButton;
    Button birKisilikButton;
    public final static int BIR_KISILIK = 1;
    public final static int IKI_KISILIK = 2;
    /**
     * Holds BIR_KISILIK or IKI_KISILIK from the last menu click; the dialog buttons read it later,
     * so it must be set before ChooseBoardDialog is shown.
     */
    private int selection;
    public static final String TAG  = "MainFragment";
    public static final int REQUEST_CODE = 0;
    RelativeLayout relmains;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_giris_ekrani_test, container, false);
        // Created with the fragment's context here; the click and dialog sounds below are played
        // through MusicManager's static methods.
        musicManager = new MusicManager(this.getContext());

        birKisilikButton = v.findViewById(R.id.bir_kisilik_button);
        ikiKisilikButton = v.findViewById(R.id.iki_kisilik_button);
        relmains = v.findViewById(R.id.relmainsa);

        birKisilikButton.setOnClickListener(this);
        ikiKisilikButton.setOnClickListener(this);
        // Applied after the views are found, walking the whole layout from its root view.
        overrideFontsTwo(this.getContext(),relmains);

        return v;
    }

    @Override
    public void onClick(View v)
    {
        // Both menu buttons play the click sound, store their mode and open the same dialog; any
        // other view id is ignored.
        switch (v.getId())
        {
            case R.id.bir_kisilik_button:
                MusicManager.Button_click();
                selection = BIR_KISILIK;
                ChooseBoardDialog();
                break;
            case R.id.iki_kisilik_button:
                MusicManager.Button_click();
                selection = IKI_KISILIK;
                ChooseBoardDialog();
                break;
            default:
                break;
        }
    }

    public void ChooseBoardDialog()
    {
        // Dialog styled with GdxTheme and shown without a title bar.
        final Dialog dialog = new Dialog(getContext(),R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        // Alpha 220 out of 255 leaves the black backdrop mostly opaque.
        colorDrawable.setAlpha(220);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_selectmode);
        // Back or an outside tap cancels without launching anything, leaving selection as it was.
        dialog.setCancelable(true);

        // The dialog layout reuses the menu's button ids, so these lookups search the dialog's own
        // views, not the fragment's.
        RelativeLayout relmain = dialog.findViewById(R.id.relmain);

        Button birKisilikDialog = dialog.findViewById(R.id.bir_kisilik_button);
        Button ikiKisilikDialog = dialog.findViewById(R.id.iki_kisilik_button);

        overrideFontsTwo(this.getContext(),relmain);

        birKisilikDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MusicManager.Button_click();
                MusicManager.Dialogout();
                dialog.dismiss();
                // With the first dialog button, one player maps to Selections 4 and two players to
                // 1; both launches use request code 1.
                if (selection == BIR_KISILIK)
                {
                    OtherActivity.Selections = 4;
                    startActivityForResult(OtherActivity.newIntent(getActivity(),"31"), 1);
                }
                else if (selection == IKI_KISILIK)
                {
                    OtherActivity.Selections = 1;
                    startActivityForResult(OtherActivity.newIntent(getActivity(),"32"), 1);
                }
            }
        });
        ikiKisilikDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MusicManager.Button_click();
                MusicManager.Dialogout();
                dialog.dismiss();
                // With the second dialog button, one player maps to Selections 2 and two players
                // to 3.
                if (selection == BIR_KISILIK)
                {
                    OtherActivity.Selections = 2;
                    startActivityForResult(OtherActivity.newIntent(getActivity(),"81"), 1);
                }
                else if (selection == IKI_KISILIK)
                {
                    OtherActivity.Selections = 3;
                    startActivityForResult(OtherActivity.newIntent(getActivity(),"82"), 1);
                }
            }
        });
        dialog.show();
    }

    /**
     * Recurses depth-first through ViewGroups and sets the typeface on each non-group TextView,
     * which includes Buttons because they extend TextView.
     */
    private void overrideFontsTwo(final Context context, final View v)
    {
        // Each call has its own catch, so a failure on one child is swallowed there and its
        // siblings are still processed.
        try
        {
            if (v instanceof ViewGroup)
            {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++)
                {
                    View child = vg.getChildAt(i);
                    overrideFontsTwo(context, child);
                }
            }
            else if (v instanceof TextView)
            {
                // A new Typeface is loaded from the asset for each TextView reached.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Poppins-SemiBold.otf");
                ((TextView) v).setTypeface(typeface);
            }
        }
        catch (Exception e)
        {
        }
    }
}
