/*
 * Runs a single-device SOS game on 64 cells as a fragment. onCreateView inflates the layout and
 * calls the inherited viewDuzenle, then buttonInit sends every toolbar, letter and cell click to
 * onClick. The S and O buttons set the current letter, and a cell click passes the cell and its
 * index (0 to 63) through selectionDialog to SETTEXT. SETTEXT writes the letter into the cell and
 * into mSosArray, locks the cell, runs the inherited S or O check and turn update, and then tests
 * whether the game is over. When it is, a 1.5-second timer leads to gameFinish, which compares the
 * two inherited counts, opens the winner dialog and shows an interstitial ad after a two-second
 * progress pause. The exit, settings and winner dialogs share one dark, partly see-through style
 * and the font walk in overrideFontsTwo.
 */
package board.sosgame.puzzle.draw.EightGrid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import board.sosgame.puzzle.draw.Activity.Mainactivity;
import board.sosgame.puzzle.draw.Activity.OtherActivity;
import board.sosgame.puzzle.draw.CustomView.SquareLayout;
import board.sosgame.puzzle.draw.Dialog.OyunBittiFragmentDialog;
import board.sosgame.puzzle.draw.R;
import board.sosgame.puzzle.draw.Utils.AdManager;
import board.sosgame.puzzle.draw.Utils.MusicManager;
import board.sosgame.puzzle.draw.Utils.PreferenceManager;

import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

public class Eight_OnePlayer extends Eightgrid_GameFragment implements View.OnClickListener {
    /**
     * Ad read from AdManager in gameFinish and later used by AdShowingTask; it stays null until a
     * game has ended.
     */
    InterstitialAd ad;
    /**
     * Created in buttonInit with the fragment's context, although the calls in this class go
     * through MusicManager's static methods.
     */
    MusicManager musicManager;

    public static final String TAG = "Eight_OnePlayer";
    /**
     * Request code set on the end-of-game dialog's target link, and the only code onActivityResult
     * acts on.
     */
    public static final int REQUEST_CODE = 0;
    /**
     * Only read in Showads, where it is dismissed when non-null before the ad is shown.
     */
    private ProgressDialog progressDoalog;
    /**
     * Letter written by the current move; selectionDialog reloads it from mSecilen1, and
     * onActivityResult may overwrite it with the letter from the returned data.
     */
    char mSecilen = 'S';
    /**
     * Letter last chosen with the S or O button; it starts as 'S' so a move can be made before
     * either button is pressed.
     */
    char mSecilen1 = 'S';

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View v = inflater.inflate(R.layout.fragment_sekize_sekiz_oyun_ekrani, container, false);

        // Must come before buttonInit, which calls methods on the inherited button and layout
        // fields and would throw NullPointerException if they were still unset.
        viewDuzenle(v);
        buttonInit();

        return v;
    }
    /**
     * Makes this fragment the click listener for the back, restart and settings controls, the S
     * and O buttons and all 64 cells, so onClick is the single entry point for input, then
     * prepares the starting state.
     */
    private void buttonInit() {

        musicManager=new MusicManager(getContext());
        lin_back.setOnClickListener(this);
        lin_restart.setOnClickListener(this);
        lin_setting.setOnClickListener(this);

        s_button.setOnClickListener(this);
        o_button.setOnClickListener(this);

        // Cells are registered one by one; onClick maps each cell id back to a fixed index from 0
        // to 63.
        mBirButton.setOnClickListener(this);
        mIkiButton.setOnClickListener(this);
        mUcButton.setOnClickListener(this);
        mDortButton.setOnClickListener(this);
        mBesButton.setOnClickListener(this);
        mAltiButton.setOnClickListener(this);
        mYediButton.setOnClickListener(this);
        mSekizButton.setOnClickListener(this);
        mDokuzButton.setOnClickListener(this);

        mOnButton.setOnClickListener(this);
        mOnBirButton.setOnClickListener(this);
        mOnIkiButton.setOnClickListener(this);
        mOnUcButton.setOnClickListener(this);
        mOnDortButton.setOnClickListener(this);
        mOnBesButton.setOnClickListener(this);
        mOnAltiButton.setOnClickListener(this);
        mOnYediButton.setOnClickListener(this);
        mOnSekizButton.setOnClickListener(this);
        mOnDokuzButton.setOnClickListener(this);

        mYirmiButton.setOnClickListener(this);
        mYirmiBirButton.setOnClickListener(this);
        mYirmiIkiButton.setOnClickListener(this);
        mYirmiUcButton.setOnClickListener(this);
        mYirmiDortButton.setOnClickListener(this);
        mYirmiBesButton.setOnClickListener(this);
        mYirmiAltiButton.setOnClickListener(this);
        mYirmiYediButton.setOnClickListener(this);
        mYirmiSekizButton.setOnClickListener(this);
        mYirmiDokuzButton.setOnClickListener(this);

        mOtuzButton.setOnClickListener(this);
        mOtuzBirButton.setOnClickListener(this);
        mOtuzIkiButton.setOnClickListener(this);
        mOtuzUcButton.setOnClickListener(this);
        mOtuzDortButton.setOnClickListener(this);
        mOtuzBesButton.setOnClickListener(this);
        mOtuzAltiButton.setOnClickListener(this);
        mOtuzYediButton.setOnClickListener(this);
        mOtuzSekizButton.setOnClickListener(this);
        mOtuzDokuzButton.setOnClickListener(this);

        mKirkButton.setOnClickListener(this);
        mKirkBirButton.setOnClickListener(this);
        mKirkIkiButton.setOnClickListener(this);
        mKirkUcButton.setOnClickListener(this);
        mKirkDortButton.setOnClickListener(this);
        mKirkBesButton.setOnClickListener(this);
        mKirkAltiButton.setOnClickListener(this);
        mKirkYediButton.setOnClickListener(this);
        mKirkSekizButton.setOnClickListener(this);
        mKirkDokuzButton.setOnClickListener(this);

        mElliButton.setOnClickListener(this);
        mElliBirButton.setOnClickListener(this);
        mElliIkiButton.setOnClickListener(this);
        mElliUcButton.setOnClickListener(this);
        mElliDortButton.setOnClickListener(this);
        mElliBesButton.setOnClickListener(this);
        mElliAltiButton.setOnClickListener(this);
        mElliYediButton.setOnClickListener(this);
        mElliSekizButton.setOnClickListener(this);
        mElliDokuzButton.setOnClickListener(this);

        mAltmisButton.setOnClickListener(this);
        mAltmisBirButton.setOnClickListener(this);
        mAltmisIkiButton.setOnClickListener(this);
        mAltmisUcButton.setOnClickListener(this);
        mAltmisDortButton.setOnClickListener(this);

        // Sets the inherited mOyuncuSirasi flag to false before the first move, so the turn logic
        // starts from a known value.
        mOyuncuSirasi = false;
        // Applies the Poppins font to each text view under relmains once every listener is in
        // place.
        overrideFontsTwo(getContext(), relmains);
    }



    /**
     * Walks the view tree depth-first: a ViewGroup recurses into each child, a TextView (buttons
     * included, since Button extends TextView) gets Poppins-SemiBold from the assets, and other
     * views are left alone. For example, a RelativeLayout holding a TextView and an ImageView
     * changes only the TextView.
     */
    private void overrideFontsTwo(final Context context, final View v) {
        // Any exception, such as a missing font asset, is swallowed; each recursive call has its
        // own try, so a failure ends only that call and the loop in the parent still visits the
        // remaining siblings.
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFontsTwo(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(
                        context.getAssets(), "Poppins-SemiBold.otf"));

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        // Debounce: with an accepted click at elapsed time 10000 ms, a click at 10300 gives 300 <
        // 500 and is dropped, while one at 10600 gives 600 and is handled.
        if (SystemClock.elapsedRealtime() - getLastClickTime() < 500){
            return;
        }
        // The timestamp is saved only for accepted clicks, so the 500 ms window counts from the
        // last click that acted, not from ignored ones.
        setLastClickTime(SystemClock.elapsedRealtime());

        switch (view.getId()){
            case R.id.lin_back:
                MusicManager.Button_click();
                CallExitGame();
                break;
            case R.id.lin_restart:
                MusicManager.Button_click();
                // Restart starts OtherActivity as a new activity; nothing on this fragment's board
                // is reset here.
                Intent intent=new Intent(getContext(), OtherActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_setting:
                MusicManager.Button_click();
                DialogSetting();
                break;
            case R.id.s_button:
                MusicManager.Button_click();
                // Both fields change together: mSecilen1 keeps the choice across moves, and
                // mSecilen is what the next placement writes.
                mSecilen = 'S';
                mSecilen1 = 'S';
                // Green marks the chosen letter and dark marks the other, so only one of the two
                // buttons looks selected at a time.
                s_button.setBackground(getResources().getDrawable(R.drawable.green_button));
                o_button.setBackground(getResources().getDrawable(R.drawable.dark_button));
                break;
            case R.id.o_button:
                MusicManager.Button_click();
                mSecilen = 'O';
                mSecilen1 = 'O';
                o_button.setBackground(getResources().getDrawable(R.drawable.green_button));
                s_button.setBackground(getResources().getDrawable(R.drawable.dark_button));
                break;



            // Each cell case passes its own view and a fixed index, which is also the slot used in
            // sButtons and mSosArray, so every id must stay paired with its number, from 0 for the
            // first cell to 63 for the last. No click sound is played here because selectionDialog
            // plays it.
            case R.id.bir_button:
                selectionDialog(mBirButton, 0);
                break;
            case R.id.iki_button:
                selectionDialog(mIkiButton, 1);
                break;
            case R.id.uc_button:
                selectionDialog(mUcButton, 2);
                break;
            case R.id.dort_button:
                selectionDialog(mDortButton, 3);
                break;
            case R.id.bes_button:
                selectionDialog(mBesButton, 4);
                break;
            case R.id.alti_button:
                selectionDialog(mAltiButton, 5);
                break;
            case R.id.yedi_button:
                selectionDialog(mYediButton, 6);
                break;
            case R.id.sekiz_button:
                selectionDialog(mSekizButton, 7);
                break;
            case R.id.dokuz_button:
                selectionDialog(mDokuzButton, 8);
                break;

            case R.id.on_button:
                selectionDialog(mOnButton, 9);
                break;
            case R.id.on_bir_button:
                selectionDialog(mOnBirButton, 10);
                break;
            case R.id.on_iki_button:
                selectionDialog(mOnIkiButton, 11);
                break;
            case R.id.on_uc_button:
                selectionDialog(mOnUcButton, 12);
                break;
            case R.id.on_dort_button:
                selectionDialog(mOnDortButton, 13);
                break;
            case R.id.on_bes_button:
                selectionDialog(mOnBesButton, 14);
                break;
            case R.id.on_alti_button:
                selectionDialog(mOnAltiButton, 15);
                break;
            case R.id.on_yedi_button:
                selectionDialog(mOnYediButton, 16);
                break;
            case R.id.on_sekiz_button:
                selectionDialog(mOnSekizButton, 17);
                break;
            case R.id.on_dokuz_button:
                selectionDialog(mOnDokuzButton, 18);
                break;


            case R.id.yirmi_button:
                selectionDialog(mYirmiButton, 19);
                break;
            case R.id.yirmi_bir_button:
                selectionDialog(mYirmiBirButton, 20);
                break;
            case R.id.yirmi_iki_button:
                selectionDialog(mYirmiIkiButton, 21);
                break;
            case R.id.yirmi_uc_button:
                selectionDialog(mYirmiUcButton, 22);
                break;
            case R.id.yirmi_dort_button:
                selectionDialog(mYirmiDortButton, 23);
                break;
            case R.id.yirmi_bes_button:
                selectionDialog(mYirmiBesButton, 24);
                break;
            case R.id.yirmi_alti_button:
                selectionDialog(mYirmiAltiButton, 25);
                break;
            case R.id.yirmi_yedi_button:
                selectionDialog(mYirmiYediButton, 26);
                break;
            case R.id.yirmi_sekiz_button:
                selectionDialog(mYirmiSekizButton, 27);
                break;
            case R.id.yirmi_dokuz_button:
                selectionDialog(mYirmiDokuzButton, 28);
                break;




            case R.id.otuz_button:
                selectionDialog(mOtuzButton, 29);
                break;
            case R.id.otuz_bir_button:
                selectionDialog(mOtuzBirButton, 30);
                break;
            case R.id.otuz_iki_button:
                selectionDialog(mOtuzIkiButton, 31);
                break;
            case R.id.otuz_uc_button:
                selectionDialog(mOtuzUcButton, 32);
                break;
            case R.id.otuz_dort_button:
                selectionDialog(mOtuzDortButton, 33);
                break;
            case R.id.otuz_bes_button:
                selectionDialog(mOtuzBesButton, 34);
                break;
            case R.id.otuz_alti_button:
                selectionDialog(mOtuzAltiButton, 35);
                break;
            case R.id.otuz_yedi_button:
                selectionDialog(mOtuzYediButton, 36);
                break;
            case R.id.otuz_sekiz_button:
                selectionDialog(mOtuzSekizButton, 37);
                break;
            case R.id.otuz_dokuz_button:
                selectionDialog(mOtuzDokuzButton, 38);
                break;



            case R.id.kirk_button:
                selectionDialog(mKirkButton, 39);
                break;
            case R.id.kirk_bir_button:
                selectionDialog(mKirkBirButton, 40);
                break;
            case R.id.kirk_iki_button:
                selectionDialog(mKirkIkiButton, 41);
                break;
            case R.id.kirk_uc_button:
                selectionDialog(mKirkUcButton, 42);
                break;
            case R.id.kirk_dort_button:
                selectionDialog(mKirkDortButton, 43);
                break;
            case R.id.kirk_bes_button:
                selectionDialog(mKirkBesButton, 44);
                break;
            case R.id.kirk_alti_button:
                selectionDialog(mKirkAltiButton, 45);
                break;
            case R.id.kirk_yedi_button:
                selectionDialog(mKirkYediButton, 46);
                break;
            case R.id.kirk_sekiz_button:
                selectionDialog(mKirkSekizButton, 47);
                break;
            case R.id.kirk_dokuz_button:
                selectionDialog(mKirkDokuzButton, 48);
                break;


            case R.id.elli_button:
                selectionDialog(mElliButton, 49);
                break;
            case R.id.elli_bir_button:
                selectionDialog(mElliBirButton, 50);
                break;
            case R.id.elli_iki_button:
                selectionDialog(mElliIkiButton, 51);
                break;
            case R.id.elli_uc_button:
                selectionDialog(mElliUcButton, 52);
                break;
            case R.id.elli_dort_button:
                selectionDialog(mElliDortButton, 53);
                break;
            case R.id.elli_bes_button:
                selectionDialog(mElliBesButton, 54);
                break;
            case R.id.elli_alti_button:
                selectionDialog(mElliAltiButton, 55);
                break;
            case R.id.elli_yedi_button:
                selectionDialog(mElliYediButton, 56);
                break;
            case R.id.elli_sekiz_button:
                selectionDialog(mElliSekizButton, 57);
                break;
            case R.id.elli_dokuz_button:
                selectionDialog(mElliDokuzButton, 58);
                break;


            case R.id.altmis_button:
                selectionDialog(mAltmisButton, 59);
                break;
            case R.id.altmis_bir_button:
                selectionDialog(mAltmisBirButton, 60);
                break;
            case R.id.altmis_iki_button:
                selectionDialog(mAltmisIkiButton, 61);
                break;
            case R.id.altmis_uc_button:
                selectionDialog(mAltmisUcButton, 62);
                break;
            case R.id.altmis_dort_button:
                selectionDialog(mAltmisDortButton, 63);
                break;


        }
    }

    /**
     * Asks for confirmation before leaving the game: No, the back key or a tap outside only
     * dismisses the dialog, while Yes dismisses it and starts Mainactivity.
     */
    public void CallExitGame(){
        MusicManager.DialogIn();
        final Dialog dialog = new Dialog(getContext(), R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        // An alpha of 220 out of 255 makes the black backdrop mostly opaque, leaving the board
        // faintly visible behind the dialog.
        colorDrawable.setAlpha(220);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        // Set on the window attributes before show, so the dialog opens with DialogAnimation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_exitgame);
        dialog.setCancelable(true);
        RelativeLayout relmain = dialog.findViewById(R.id.relmain);
        Button btnno = dialog.findViewById(R.id.btnno);
        Button btnyes = dialog.findViewById(R.id.btnyes);

        // Runs the same font walk on the dialog's root layout, so its buttons use the board's
        // font.
        overrideFontsTwo(getContext(), relmain);

        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before Mainactivity starts, so the dialog window is not left open on
                // this activity.
                dialog.dismiss();
                Intent intent=new Intent(getContext(), Mainactivity.class);
                startActivity(intent);
            }
        });
        dialog.show();

    }


    /**
     * Opens two switches whose images first mirror the values saved in PreferenceManager; each tap
     * flips the saved value and the image together, so the image always shows what is stored.
     */
    public void DialogSetting() {
        MusicManager.DialogIn();
        final Dialog dialog = new Dialog(getContext(), R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(220);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(true);
        final ImageButton btn_music = dialog.findViewById(R.id.btn_music);
        final ImageButton btn_sound = dialog.findViewById(R.id.btn_sound);


        RelativeLayout relmain = dialog.findViewById(R.id.relmain);
        overrideFontsTwo(getContext(), relmain);

        // Initial state comes from the stored preference, not from whether music is playing.
        if (PreferenceManager.GetMusic()) {
            btn_music.setBackgroundResource(R.drawable.switch_on);
        } else {
            btn_music.setBackgroundResource(R.drawable.switch_off);
        }

        if (PreferenceManager.GetSound()) {
            btn_sound.setBackgroundResource(R.drawable.switch_on);
        } else {
            btn_sound.setBackgroundResource(R.drawable.switch_off);
        }
        btn_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value is read again on every tap instead of being cached, so repeated
                // taps go on, off, on. Turning music off also stops the background track, and
                // turning it on starts it.
                if (PreferenceManager.GetMusic()) {
                    PreferenceManager.PutMusic(false);
                    btn_music.setBackgroundResource(R.drawable.switch_off);
                    MusicManager.stopBGM();
                } else {
                    PreferenceManager.PutMusic(true);
                    btn_music.setBackgroundResource(R.drawable.switch_on);
                    MusicManager.startBGM();
                }
                MusicManager.Button_click();
            }
        });
        btn_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound switch only stores the preference and updates its image; it starts or
                // stops no playback here.
                if (PreferenceManager.GetSound()) {
                    PreferenceManager.PutSound(false);
                    btn_sound.setBackgroundResource(R.drawable.switch_off);
                } else {
                    PreferenceManager.PutSound(true);
                    btn_sound.setBackgroundResource(R.drawable.switch_on);
                }
                MusicManager.Button_click();
            }
        });
        dialog.show();

    }
    /**
     * Handles a cell tap: it restores mSecilen from mSecilen1, stores the cell and index in the
     * inherited fields that SETTEXT and onActivityResult read, records the cell in sButtons and
     * paints it orange, then commits the move.
     */
    private void selectionDialog( SquareLayout communicatorButton, int mButtonIndex) {

        MusicManager.Button_click();
        // Needed because onActivityResult can leave mSecilen holding the letter from the returned
        // data; without this line the next move could write that letter instead of the one shown
        // as selected.
        mSecilen = mSecilen1;

        // Both fields must be set before SETTEXT, which reads them instead of taking parameters.
        this.communicatorButton = communicatorButton;
        this.mButtonIndex = mButtonIndex;
        sButtons[this.mButtonIndex] = communicatorButton;

        sButtons[this.mButtonIndex].setBackgroundResource(R.drawable.orange_button);
        SETTEXT();


    }

    /**
     * Commits the move held in communicatorButton and mButtonIndex. For example, with O selected
     * and the cell at index 10 tapped, the cell shows a white, disabled 'O', mSosArray[10] becomes
     * 'O', and oKarekteriControl runs, followed by the turn update and the finish check.
     */
    public void SETTEXT() {
        communicatorButton.setText(String.valueOf(mSecilen));
        mSosArray[mButtonIndex] = mSecilen;
        // Disabling the cell means a filled square never raises onClick again, so a move can't be
        // played on the same index twice.
        communicatorButton.setEnabled(false);
        communicatorButton.setTextColor(Color.WHITE);
        // Only 'S' goes to the S check; any other letter, here 'O', goes to the O check.
        if (mSecilen == 'S') {
            sKarekteriControl();
        } else {
            oKarekteriControl();
        }
        // Runs after the S or O check on every move, in that order.
        oyuncuSirasiDuzelt();
        // The finish test comes last, once the board holds this move.
        if (isGameFinish()) {
            gameFinishTimer();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on an OK result with REQUEST_CODE. It takes the letter from the "secim" extra
        // and passes the "kullanici" boolean (false when absent) to oyuncuSirasiBul, then repeats
        // the SETTEXT steps on the cell that selectionDialog stored last.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // The extra is read as Serializable and cast to Character, so the sender must have
            // stored a char or Character under "secim".
            mSecilen = (Character) data.getSerializableExtra("secim");
            oyuncuSirasiBul(data.getBooleanExtra("kullanici", false));
            communicatorButton.setText(String.valueOf(mSecilen));
            mSosArray[mButtonIndex] = mSecilen;
            communicatorButton.setEnabled(false);
            communicatorButton.setTextColor(Color.WHITE);
            if (mSecilen == 'S') {
                sKarekteriControl();
            } else {
                oKarekteriControl();
            }
            oyuncuSirasiDuzelt();
            if (isGameFinish()) {
                gameFinishTimer();
            }
        }
    }

    /**
     * Waits 1.5 seconds so the last move can be seen before the result appears; onTick does
     * nothing, and the 1000 ms interval only sets how often it would be called.
     */
    private void gameFinishTimer() {
        new CountDownTimer(1500, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The fragment may have been detached during the delay; isAdded guards gameFinish,
                // which needs getContext for its dialogs and the ad.
                if (isAdded()) {
                    gameFinish();
                }
            }
        }.start();
    }


    /**
     * Decides the result from the two inherited counts: a larger first count gives 1, a larger
     * second count gives 2, and equal counts give 3. For example, 5 to 3 gives 1 and "You Winner
     * !", while 4 to 4 gives 3 and "Match is Draw !".
     */
    private void gameFinish() {
        OyunBittiFragmentDialog oyunBittiFragmentDialog;

        int whoWinner;

        if (getKullanici1DogruSayisi() > getKullanici2DogruSayisi()) {
            whoWinner = 1;
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(whoWinner,
                    false);
        } else if (getKullanici1DogruSayisi() < getKullanici2DogruSayisi()) {
            whoWinner = 2;
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(whoWinner,
                    false);
        } else {
            whoWinner = 3;
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(whoWinner,
                    false);
        }

        // Links the dialog to this fragment with REQUEST_CODE, the same pairing that
        // onActivityResult checks.
        oyunBittiFragmentDialog.setTargetFragment(this, REQUEST_CODE);

        CallWinnerDialog(whoWinner);
        AdManager adManager = AdManager.getInstance();
        // The current ad is stored in the field before createAd runs, so AdShowingTask works with
        // this reference.
        ad = adManager.getAd();

        // Load the next ad
        adManager.createAd(getContext());
        // Started after CallWinnerDialog, so the ad step follows the result being shown.
        new AdShowingTask().execute();


    }

    /**
     * Shows the AdManager ad at once, but only if it exists and has loaded, closing progressDoalog
     * first when it is set; createAd is called either way, so a new ad is requested even when none
     * was shown.
     */
    public void Showads() {

        AdManager adManager = AdManager.getInstance();
        InterstitialAd ad = adManager.getAd();
        if (ad != null && ad.isLoaded()) {
            if (progressDoalog != null) {
                progressDoalog.dismiss();
            }
            ad.show();
        }
        adManager.createAd(getContext());
    }

    /**
     * Suppresses lint's StaticFieldLeak warning, raised because this inner AsyncTask keeps a
     * reference to the enclosing fragment.
     */
    @SuppressLint("StaticFieldLeak")
    private class AdShowingTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built every time but shown only when the ad has loaded, so with no
            // ready ad the pause passes with nothing on screen.
            progressDialog  = new ProgressDialog(getContext());
            progressDialog.setTitle("Information");
            progressDialog.setMessage("Showing Ads...");
            progressDialog.setCancelable(false);
            if (ad != null && ad.isLoaded()) {
                progressDialog.show();
            }
        }
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // An interrupted sleep is logged, and the task still continues to onPostExecute.
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The isShowing guard covers the case where the dialog was built but never shown.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (ad != null) {
                ad.show();
            }
        }
    }
    /**
     * Builds the result dialog: 1 shows a smiling icon with "You Winner !", 2 shows a sad icon
     * with "Computer Winner !", 3 shows a sad icon with "Match is Draw !"; any other value leaves
     * the icon and text as the layout defines them.
     */
    public void CallWinnerDialog(int whowin) {
        MusicManager.DialogIn();
        final Dialog dialog = new Dialog(getContext(), R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(220);
        if (!dialog.isShowing()) {
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.setContentView(R.layout.diallog_winner);
            // Not cancelable, so the back key and taps outside are ignored and the player leaves
            // only through Home or Restart.
            dialog.setCancelable(false);

            Button btn_home = dialog.findViewById(R.id.btnhome);
            ImageView img_icon = dialog.findViewById(R.id.img_icon);
            TextView txt_winner = dialog.findViewById(R.id.txtwinnername);


            RelativeLayout relmain = dialog.findViewById(R.id.relmain);
            // Same font walk as the other dialogs, applied before the winner text is set.
            overrideFontsTwo(getContext(), relmain);

            if (whowin == 1) {
                img_icon.setBackgroundResource(R.drawable.smile);
                txt_winner.setText("You Winner !");
            } else if (whowin == 2) {
                img_icon.setBackgroundResource(R.drawable.sad);
                txt_winner.setText("Computer Winner !");
            } else if (whowin == 3) {
                img_icon.setBackgroundResource(R.drawable.sad);
                txt_winner.setText("Match is Draw !");
            }

            btn_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicManager.Button_click();
                    // Home starts Mainactivity, as the Yes button of the exit dialog does.
                    Intent intent=new Intent(getContext(), Mainactivity.class);
                    startActivity(intent);
                }
            });
            Button btn_restart = dialog.findViewById(R.id.btnrestart);
            btn_restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicManager.Button_click();
                    // Restart starts OtherActivity, as the restart control in onClick does.
                    Intent intent=new Intent(getContext(), OtherActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }
}
