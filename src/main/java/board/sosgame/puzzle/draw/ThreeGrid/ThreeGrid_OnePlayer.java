/*
 * Runs a single-player three-by-three SOS board as a fragment: each of the nine cells receives the
 * letter currently chosen with the S and O toggles, and the move is then recorded and checked
 * through scoring and turn methods inherited from Threegrid_GameFragment. Cell clicks go through
 * onClick, which debounces them and routes them to selectionDialog and SETTEXT. onActivityResult
 * applies the same sequence for a letter returned from another screen. When the inherited finish
 * check passes, a short timer leads to gameFinish, which compares the two players' counts, shows a
 * result dialog and starts an interstitial ad flow. Back, restart and settings controls open their
 * own dialogs or activities.
 */
package board.sosgame.puzzle.draw.ThreeGrid;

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

public class ThreeGrid_OnePlayer extends Threegrid_GameFragment implements View.OnClickListener {

    public static final String TAG = "ThreeGrid_OnePlayer";
    /**
     * Request code given to setTargetFragment and required by onActivityResult before a returned
     * letter is applied.
     */
    public static final int REQUEST_CODE = 0;
    MusicManager musicManager;
    /**
     * Letter placed by the next move; the S and O toggles in onClick and the result in
     * onActivityResult both write it.
     */
    char mSecilen = 'S';
    /**
     * Remembered toggle choice; selectionDialog copies it into mSecilen before every cell move, so
     * a letter written by onActivityResult does not carry over to later taps.
     */
    char mSecilen1 = 'S';
    private ProgressDialog progressDoalog;
    /**
     * Interstitial captured in gameFinish and read later by AdShowingTask on the main thread.
     */
    InterstitialAd ad;

    public ThreeGrid_OnePlayer() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uce_uce_oyun_ekrani, container, false);
        // buttonInit uses inherited view fields such as lin_back and relmains, so it runs only
        // after viewDuzenle has been given the inflated layout.
        viewDuzenle(view);
        buttonInit();
        return view;
    }


    private void buttonInit() {

        // The instance is kept in a field, though the sound calls in this class all go through
        // MusicManager's static methods.
        musicManager = new MusicManager(getContext());

        lin_back.setOnClickListener(this);
        lin_restart.setOnClickListener(this);
        lin_setting.setOnClickListener(this);
        s_button.setOnClickListener(this);
        o_button.setOnClickListener(this);
        // Each of the nine board cells reports to onClick, which maps its id to a fixed index from
        // 0 to 8.
        mBirButton.setOnClickListener(this);
        mIkiButton.setOnClickListener(this);
        mUcButton.setOnClickListener(this);
        mDortButton.setOnClickListener(this);
        mBesButton.setOnClickListener(this);
        mAltiButton.setOnClickListener(this);
        mYediButton.setOnClickListener(this);
        mSekizButton.setOnClickListener(this);
        mDokuzButton.setOnClickListener(this);

        // The inherited turn flag starts false for a fresh board.
        mOyuncuSirasi = false;
        overrideFontsTwo(getContext(), relmains);
    }

    /**
     * Walks the view tree depth first: groups recurse into every child, and leaf TextViews
     * (Buttons included, as subclasses) get the Poppins SemiBold asset, loaded anew for each one.
     * A null view matches neither branch and is ignored. Any exception stops the walk and is
     * dropped, so views not yet reached keep their previous font.
     */
    private void overrideFontsTwo(final Context context, final View v) {
        try {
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

    /**
     * Handles a tap on cell buttonNo (0 to 8) without opening any dialog. It restores the toggle
     * letter from mSecilen1 and records the cell as the target in communicatorButton and
     * mButtonIndex. It then marks the cell orange through sButtons and applies the move at once
     * with SETTEXT.
     */
    private void selectionDialog(SquareLayout mButton, int buttonNo) {
        MusicManager.Button_click();
        mSecilen = mSecilen1;
        communicatorButton = mButton;
        mButtonIndex = buttonNo;
        sButtons[buttonNo] = mButton;
        sButtons[buttonNo].setBackgroundResource(R.drawable.orange_button);
        SETTEXT();
    }

    /**
     * Applies mSecilen to the cell chosen in selectionDialog: shows the letter, stores it in
     * mSosArray at mButtonIndex, and disables the cell so it cannot be played twice. The finish
     * check runs only after this move's score check and turn update.
     */
    public void SETTEXT() {
        communicatorButton.setText(String.valueOf(mSecilen));
        mSosArray[mButtonIndex] = mSecilen;
        communicatorButton.setEnabled(false);
        communicatorButton.setTextColor(Color.WHITE);
        // Any letter other than 'S' goes to the O routine.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for REQUEST_CODE is applied; any other result leaves the board
        // unchanged. The letter comes from the "secim" extra, cast to char. The "kullanici" flag,
        // defaulting to false, goes to oyuncuSirasiBul before the move is recorded, and the
        // remaining steps match SETTEXT.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            mSecilen = (char) data.getSerializableExtra("secim");
            oyuncuSirasiBul(data.getBooleanExtra("kullanici", false));
            communicatorButton.setText(String.valueOf(mSecilen));  //Textte secim olan karakeri yaz
            mSosArray[mButtonIndex] = mSecilen;  //Secim olan karakete kaydı ediyoruz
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

    private void gameFinishTimer() {
        // Waits 1.5 seconds before calling gameFinish; onTick is empty because only onFinish
        // matters.
        new CountDownTimer(1500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // If the fragment was detached during the wait, getContext would return null, so
                // the finish is skipped.
                if (isAdded()) {
                    gameFinish();
                }
            }
        }.start();


    }

    /**
     * The winner id comes from the two inherited counts. For example, 4 against 2 gives 1, 2
     * against 4 gives 2, and 3 against 3 keeps the default 3 for a draw.
     */
    private void gameFinish() {
        OyunBittiFragmentDialog oyunBittiFragmentDialog;
        int winnerPlayerID = 3;
        if (getKullanici1DogruSayisi() > getKullanici2DogruSayisi()) {
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(1, false);
            winnerPlayerID = 1;
        } else if (getKullanici1DogruSayisi() < getKullanici2DogruSayisi()) {
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(2, false);
            winnerPlayerID = 2;
        } else {
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(3, false);
        }
        oyunBittiFragmentDialog.setTargetFragment(this, REQUEST_CODE);

        // The same id picks the icon and text in the result dialog.
        CallWinnerDialog(winnerPlayerID);

        // The field ad captures the interstitial AdManager holds now, before createAd is called.
        // AdShowingTask later reads this field rather than asking the manager again.
        AdManager adManager = AdManager.getInstance();
        ad = adManager.getAd();

       adManager.createAd(getContext());

          new AdShowingTask().execute();
    }

    /**
     * Shows the manager's current interstitial only if one is loaded, dismissing progressDoalog
     * first when it is set. createAd is called whether or not an ad was shown.
     */
    public void Showads(){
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
     * Builds a non-cancelable result dialog over a black background at alpha 220 of 255. Id 1
     * shows the smile icon and a player win, 2 a computer win and 3 a draw; any other id leaves
     * the layout's defaults. Back presses cannot close it, so the home and restart buttons are the
     * only ways out, each starting a new activity.
     */
    public void CallWinnerDialog(final int id) {
        MusicManager.DialogIn();

        Dialog DialogWinner = new Dialog(getContext(), R.style.GdxTheme);
        DialogWinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(220);
        if (!DialogWinner.isShowing()) {
            DialogWinner.getWindow().setBackgroundDrawable(cd);
            DialogWinner.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            DialogWinner.setContentView(R.layout.diallog_winner);
            DialogWinner.setCancelable(false);

            Button home = DialogWinner.findViewById(R.id.btnhome);

            ImageView charicter = DialogWinner.findViewById(R.id.img_icon);
            TextView txtwinnername = DialogWinner.findViewById(R.id.txtwinnername);
            RelativeLayout relmains = DialogWinner.findViewById(R.id.relmain);
            overrideFontsTwo(getContext(), relmains);

            if (id == 1) {
                charicter.setBackgroundResource(R.drawable.smile);
                txtwinnername.setText("You Winner !");
            } else if (id == 2) {
                charicter.setBackgroundResource(R.drawable.sad);
                txtwinnername.setText("Computer Winner !");
            } else if (id == 3) {
                charicter.setBackgroundResource(R.drawable.sad);
                txtwinnername.setText("Match is Draw !");
            }

            home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicManager.Button_click();
                    Intent intentIn = new Intent(getContext(), Mainactivity.class);
                    startActivity(intentIn);
                }
            });

            Button restart = DialogWinner.findViewById(R.id.btnrestart);

            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicManager.Button_click();
                    Intent intentIn = new Intent(getContext(), OtherActivity.class);
                    startActivity(intentIn);
                }
            });

            DialogWinner.show();
        }
    }

    /**
     * Clicks less than 500 ms after the last accepted one are dropped. If a click is accepted at
     * 10000 ms of elapsed realtime, a tap at 10300 returns here and a tap at 10600 goes through.
     * Only accepted clicks move the stored time forward, so rapid tapping does not keep extending
     * the lockout.
     */
    @Override
    public void onClick(View v) {
        if ((SystemClock.elapsedRealtime() - getLastClickTime()) < 500) {
            return;
        }
        setLastClickTime(SystemClock.elapsedRealtime());

        // Cell ids map to fixed indexes 0 through 8, shared by mSosArray and sButtons.
        switch (v.getId()) {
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
            case R.id.lin_back:
                MusicManager.Button_click();
                CallExitGame();
                break;
            case R.id.lin_restart:
                MusicManager.Button_click();
                startActivity(new Intent(getContext(), OtherActivity.class));
                break;
            case R.id.lin_setting:
                MusicManager.Button_click();
                DialogSetting();
                break;
            // Both letter fields change so the choice holds for later taps. The two toggle
            // backgrounds are swapped so the active letter shows green.
            case R.id.o_button:
                MusicManager.Button_click();
                mSecilen = 'O';
                mSecilen1 = 'O';
                o_button.setBackground(getResources().getDrawable(R.drawable.green_button));
                s_button.setBackground(getResources().getDrawable(R.drawable.dark_button));
                break;
            case R.id.s_button:
                MusicManager.Button_click();
                mSecilen = 'S';
                mSecilen1 = 'S';
                s_button.setBackground(getResources().getDrawable(R.drawable.green_button));
                o_button.setBackground(getResources().getDrawable(R.drawable.dark_button));
                break;
        }
    }

    /**
     * Asks for confirmation before leaving the game. Unlike the result dialog it can be cancelled,
     * and only the yes button dismisses it and starts Mainactivity.
     */
    public void CallExitGame() {
        MusicManager.DialogIn();

        Dialog exitdialog = new Dialog(getContext(), R.style.GdxTheme);
        exitdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(220);
        exitdialog.getWindow().setBackgroundDrawable(cd);
        exitdialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        exitdialog.setContentView(R.layout.dialog_exitgame);
        exitdialog.setCancelable(true);

        RelativeLayout relmains = exitdialog.findViewById(R.id.relmain);

        Button btn_no = exitdialog.findViewById(R.id.btnno);
        Button btn_yes = exitdialog.findViewById(R.id.btnyes);

        overrideFontsTwo(getContext(), relmains);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitdialog.dismiss();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitdialog.dismiss();
                Intent main = new Intent(getContext(), Mainactivity.class);
                startActivity(main);
            }
        });

        exitdialog.show();
    }

    /**
     * Opens a settings dialog whose two switches show the stored music and sound preferences at
     * the moment it opens. Each tap flips the stored value and swaps the switch image.
     */
    public void DialogSetting() {
        MusicManager.DialogIn();

        final Dialog dialog = new Dialog(getContext(), R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(220);
        dialog.getWindow().setBackgroundDrawable(cd);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(true);

        final ImageButton btn_music = dialog.findViewById(R.id.btn_music);
        final ImageButton btn_sound = dialog.findViewById(R.id.btn_sound);

        RelativeLayout relmains = dialog.findViewById(R.id.relmain);
        overrideFontsTwo(getContext(), relmains);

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
                // The music switch also stops or starts the background music, so playback follows
                // the new setting at once.
                if (PreferenceManager.GetMusic()) {
                    PreferenceManager.PutMusic(false);
                    MusicManager.stopBGM();
                    btn_music.setBackgroundResource(R.drawable.switch_off);
                } else {
                    PreferenceManager.PutMusic(true);
                    MusicManager.startBGM();
                    btn_music.setBackgroundResource(R.drawable.switch_on);
                }
                MusicManager.Button_click();
            }
        });

        btn_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound switch only updates the stored preference and its image.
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
     * Shows a non-cancelable progress dialog only when the captured ad is already loaded, then
     * waits two seconds off the main thread. Afterwards it dismisses the dialog and shows the ad
     * if it is loaded by then. It reads the fragment's ad field in onPreExecute and onPostExecute,
     * which run on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class AdShowingTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created afresh on each run, so each execution dismisses only its own dialog.
         */
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getContext());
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
                // If the sleep is interrupted, the wait ends early and onPostExecute still runs.
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The dialog is dismissed whether or not an ad follows, so an ad that was loaded at
            // the start but not at the end leaves no dialog behind.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (ad != null && ad.isLoaded()) {
                ad.show();
            }
        }
    }
}
