/*
 * Runs a 3x3 SOS match between the user and a computer opponent inside a fragment that builds on
 * Threegrid_GameFragment's shared board state (mSosArray, sButtons, communicatorButton,
 * mButtonIndex). A tap on a cell places the letter picked with the S/O toggles through SETTEXT.
 * SETTEXT scores the move and, unless an SOS was made or the game is finished, hands the turn to
 * androidOyna after a 100 ms timer. androidOyna either follows the hint array from
 * androidSosKontrol or fills a random empty cell, and it moves again after each SOS it forms. When
 * the game ends, a one-second timer shows the winner dialog and an interstitial ad; the fragment
 * also offers exit and music/sound settings dialogs.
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

/**
 * The fragment is its own click listener, so one onClick dispatches every tap by view id.
 */
public class ThreeGrid_ComputerPlayer extends Threegrid_GameFragment implements
        View.OnClickListener {
    public static final String TAG = "ThreeGrid_ComputerPlayer";
    /**
     * Request code given to the game-over dialog as its target; onActivityResult only acts on
     * results carrying this code.
     */
    public static final int REQUEST_CODE = 0;

    /**
     * Letter of the move being placed right now; both the user path and androidOyna overwrite it,
     * so after a computer move it no longer holds the user's choice.
     */
    char secilen = 'S';
    /**
     * 1-based cell number of the computer's latest move, in the 1..9 range that butonAta expects.
     */
    int rastgeleIndex;
    /**
     * Index into secimArray for the letter of a random computer move; read again after butonAta to
     * set secilen on that path.
     */
    int rastgeleSecim;
    /**
     * Letter the user last picked with the S/O toggles, defaulting to 'S'; selectionDialog copies
     * it into secilen before each user move, because a computer move may have changed secilen.
     */
    char secilen1 = 'S';
    /**
     * Dialog that Showads dismisses, when non-null, before showing an ad.
     */
    private ProgressDialog progressDoalog;
    /**
     * Interstitial captured in gameFinish and read by AdShowingTask once its wait ends.
     */
    InterstitialAd ad;


    public ThreeGrid_ComputerPlayer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uce_uce_oyun_ekrani, container, false);
        viewDuzenle(view);
        // Player two is labelled as the computer and player one as the user, the same order
        // gameFinish uses when it maps count comparisons to winner codes 1 and 2.
        mKullanici2Button.setText(getString(R.string.android));
        mKullanici1Button.setText(getString(R.string.kullanici));
        buttonInit();
        return view;
    }

    /**
     * Routes the toolbar, both letter toggles and all nine cells to onClick, then applies the
     * Poppins font across the whole root layout.
     */
    private void buttonInit() {
        lin_back.setOnClickListener(this);
        lin_restart.setOnClickListener(this);
        lin_setting.setOnClickListener(this);
        s_button.setOnClickListener(this);
        o_button.setOnClickListener(this);
        mBirButton.setOnClickListener(this);
        mIkiButton.setOnClickListener(this);
        mUcButton.setOnClickListener(this);
        mDortButton.setOnClickListener(this);
        mBesButton.setOnClickListener(this);
        mAltiButton.setOnClickListener(this);
        mYediButton.setOnClickListener(this);
        mSekizButton.setOnClickListener(this);
        mDokuzButton.setOnClickListener(this);
        mOyuncuSirasi = false;

        overrideFontsTwo(getContext(), relmains);
    }

    /**
     * Walks the view tree depth-first: a ViewGroup recurses into each child, and any other
     * TextView, buttons included since Button extends TextView, gets the font loaded from assets.
     * Any exception, such as a missing font asset, is swallowed, so the screen still appears with
     * default fonts.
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
     * Maps a 1-based cell number to its view and stores it at the 0-based slot, e.g. 4 puts
     * mDortButton in sButtons[3]; numbers outside 1..9 leave sButtons unchanged. androidOyna needs
     * this because it picks cells by number, not by view.
     */
    private void butonAta(int eskiAtama) {
        switch (eskiAtama) {
            case 1:
                sButtons[eskiAtama - 1] = mBirButton;
                break;
            case 2:
                sButtons[eskiAtama - 1] = mIkiButton;
                break;
            case 3:
                sButtons[eskiAtama - 1] = mUcButton;
                break;
            case 4:
                sButtons[eskiAtama - 1] = mDortButton;
                break;
            case 5:
                sButtons[eskiAtama - 1] = mBesButton;
                break;
            case 6:
                sButtons[eskiAtama - 1] = mAltiButton;
                break;
            case 7:
                sButtons[eskiAtama - 1] = mYediButton;
                break;
            case 8:
                sButtons[eskiAtama - 1] = mSekizButton;
                break;
            case 9:
                sButtons[eskiAtama - 1] = mDokuzButton;
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {

        // Debounce: a click within 500 ms of the last accepted one is dropped and does not move
        // the timestamp, e.g. with taps at 0, 300 and 600 ms, the first and third run.
        if (SystemClock.elapsedRealtime() - getLastClickTime() < 500) {
            return;
        }
        setLastClickTime(SystemClock.elapsedRealtime());
        switch (v.getId()) {
            case R.id.lin_back:
                MusicManager.Button_click();
                CallExitGame();
                break;
            case R.id.lin_restart:
                MusicManager.Button_click();
                // Restart starts OtherActivity instead of clearing this fragment's board.
                Intent intent = new Intent(getContext(), OtherActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_setting:
                MusicManager.Button_click();
                DialogSetting();
                break;

            case R.id.s_button:
                MusicManager.Button_click();
                // Both letter fields are set; secilen1 is what later user moves read.
                secilen = 'S';
                secilen1 = 'S';
                // Highlights the chosen letter and dims the other, so only one appears selected.
                s_button.setBackground(getResources().getDrawable(R.drawable.green_button));
                o_button.setBackground(getResources().getDrawable(R.drawable.dark_button));
                break;
            case R.id.o_button:
                MusicManager.Button_click();
                secilen = 'O';
                secilen1 = 'O';
                o_button.setBackground(getResources().getDrawable(R.drawable.green_button));
                s_button.setBackground(getResources().getDrawable(R.drawable.dark_button));
                break;

            // Cells pass their 0-based index, one less than the numbering butonAta uses.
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

        }

    }

    /**
     * Confirmation dialog over a black background at alpha 220 of 255; No only closes it, Yes
     * closes it and starts Mainactivity. Because it is cancelable, back or an outside touch also
     * closes it.
     */
    public void CallExitGame() {
        MusicManager.DialogIn();
        final Dialog dialog = new Dialog(getContext(), R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(220);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_exitgame);
        dialog.setCancelable(true);


        RelativeLayout relmain = dialog.findViewById(R.id.relmain);

        Button btn_no = dialog.findViewById(R.id.btnno);
        Button btn_yes = dialog.findViewById(R.id.btnyes);
        overrideFontsTwo(getContext(), relmain);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getContext(), Mainactivity.class);
                startActivity(intent);


            }
        });


        dialog.show();

    }

    /**
     * Settings dialog whose two switches take their first image from PreferenceManager and flip
     * the stored value on each tap; the music switch also starts or stops the background track at
     * once, while the sound switch only stores the flag.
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
     * Applies a user move at once: it restores secilen from the toggle choice and makes the tapped
     * cell the target for SETTEXT through communicatorButton and mButtonIndex. It also records the
     * cell in sButtons and marks it orange.
     */
    private void selectionDialog(SquareLayout mButton, int atanacakSiraKodu) {
        MusicManager.Button_click();
        secilen = secilen1;
        communicatorButton = mButton;
        mButtonIndex = atanacakSiraKodu;
        sButtons[atanacakSiraKodu] = mButton;
        sButtons[atanacakSiraKodu].setBackgroundResource(R.drawable.orange_button);
        SETTEXT();

    }


    /**
     * Plays one computer move. androidSosKontrol returns one entry per cell; the first cell in
     * index order holding 2 gets an S, or one holding 1 gets an O, whichever comes first. Example:
     * [0,0,1,2,...] stops at i=2, places 'O' there and sets rastgeleIndex to 3. With no such entry
     * it draws a random letter from secimArray and keeps drawing random cells until one holds a
     * space.
     */
    private void androidOyna() {
        int[] androidDizi = androidSosKontrol();
        boolean androidOynadiMi = false;
        // The !androidOynadiMi condition ends the scan right after the first hint is used, so
        // later hints are ignored.
        for (int i = 0; i < androidDizi.length && !androidOynadiMi; i++) {
            if (androidDizi[i] == 2) {
                rastgeleIndex = i + 1;
                secilen = 'S';
                mSosArray[i] = secilen;
                androidDizi[i] = 0;

            } else if (androidDizi[i] == 1) {
                rastgeleIndex = i + 1;
                secilen = 'O';
                mSosArray[i] = secilen;
                androidDizi[i] = 0;

            } else {
                // Entries other than 1 or 2 skip the flag assignment below, so the scan goes on.
                continue;
            }
            androidOynadiMi = true;

        }
        if (!androidOynadiMi) {
            // Random path: the letter is drawn once, before the cell search.
            rastgeleSecim = rnd.nextInt(secimArray.length);

            boolean SatirlanmisMi = false;
            do {
                rastgeleIndex = rnd.nextInt(mSosArray.length) + 1;

                if (mSosArray[rastgeleIndex - 1] == ' ') {
                    mSosArray[rastgeleIndex - 1] = secimArray[rastgeleSecim];
                    SatirlanmisMi = true;
                }
            } while (!SatirlanmisMi);
        }


        // Puts the chosen cell's view into sButtons so the index below resolves to a view.
        butonAta(rastgeleIndex);
        // Only the random path left secilen unset for this move; the hint path already set it to S
        // or O.
        if (!androidOynadiMi) {
            secilen = secimArray[rastgeleSecim];

        }
        // Converts back to 0-based, e.g. rastgeleIndex 3 gives mButtonIndex 2.
        mButtonIndex = rastgeleIndex - 1;
        sButtons[mButtonIndex].setText(String.valueOf(secilen));

        sButtons[mButtonIndex].setEnabled(false);
        sButtons[mButtonIndex].setTextColor(Color.WHITE);
        sButtons[mButtonIndex].setBackgroundResource(R.drawable.orange_button);
        // The check that matches the placed letter runs before isSosOldumu is read.
        if (secilen == 'S') {
            sKarekteriControl();
        } else {
            oKarekteriControl();
        }

        // Computer SOS: buttonsDisabled is called, the score is written and the flag is cleared
        // before the next check. The computer then moves again after 100 ms, unless the game is
        // finished.
        if (isSosOldumu()) {
            buttonsDisabled();
            sosOldugundaSkorYazma();
            setSosOldumu(false);
            if (isGameFinish()) {
                gameFinishTimer();
            } else {
                androidTimer();
            }


        } else {
            // No SOS: cells are re-enabled and, unless the game is finished, the turn goes back to
            // the user through oyuncuSirasiDuzelt.
            buttonsEnable();
            if (isGameFinish()) {
                gameFinishTimer();

            } else {

                oyuncuSirasiDuzelt();
            }
        }

    }

    /**
     * Delays androidOyna by 100 ms on the thread that created the timer, so the current click
     * handling returns before the computer replies.
     */
    private void androidTimer() {
        new CountDownTimer(100, 100) {
            @Override
            public void onTick(long millis) {

            }

            @Override
            public void onFinish() {
                androidOyna();
            }
        }.start();
    }

    /**
     * Commits the user's letter to the target cell and the board array and locks that cell. It
     * then calls buttonsDisabled before checking for SOS.
     */
    public void SETTEXT() {
        communicatorButton.setText(String.valueOf(secilen));


        mSosArray[mButtonIndex] = secilen;

        communicatorButton.setEnabled(false);
        communicatorButton.setTextColor(Color.WHITE);

        buttonsDisabled();

        if (secilen == 'S') {
            sKarekteriControl();
        } else {
            oKarekteriControl();
        }

        // User SOS: cells are re-enabled and the user moves again with no computer turn scheduled;
        // scoring and flag reset mirror androidOyna.
        if (isSosOldumu()) {
            buttonsEnable();
            sosOldugundaSkorYazma();
            setSosOldumu(false);
            if (isGameFinish()) {
                gameFinishTimer();
            }

        } else {
            // No SOS and game not finished: the turn passes and the computer answers after 100 ms.
            if (isGameFinish()) {
                gameFinishTimer();

            } else {

                oyuncuSirasiDuzelt();
                androidTimer();
            }
        }



    }

    /**
     * Handles a result sent back with REQUEST_CODE and ignores anything but RESULT_OK. The extras
     * give the letter ('secim', a Character) and the turn flag ('kullanici', default false). The
     * move is then committed and scored in the same order as SETTEXT.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            secilen = (Character) data.getSerializableExtra("secim");
            boolean oyuncuSirasi = data.getBooleanExtra("kullanici", false);
            oyuncuSirasiBul(oyuncuSirasi);
            communicatorButton.setText(String.valueOf(secilen));
            mSosArray[mButtonIndex] = secilen;
            communicatorButton.setEnabled(false);
            communicatorButton.setTextColor(Color.WHITE);

            buttonsDisabled();

            if (secilen == 'S') {
                sKarekteriControl();
            } else {
                oKarekteriControl();
            }

            if (isSosOldumu()) {
                buttonsEnable();
                sosOldugundaSkorYazma();
                setSosOldumu(false);
                if (isGameFinish()) {
                    gameFinishTimer();
                }

            } else {
                if (isGameFinish()) {
                    gameFinishTimer();

                } else {

                    oyuncuSirasiDuzelt();
                    androidTimer();
                }
            }


        }
    }

    /**
     * Waits one second, so the last move stays on screen before the result; isAdded skips
     * gameFinish if the fragment was removed during the wait, since gameFinish needs a context.
     */
    private void gameFinishTimer() {
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millis) {

            }

            @Override
            public void onFinish() {
                if (isAdded()) {
                    gameFinish();
                }
            }
        }.start();
    }

    /**
     * Compares both SOS counts: a higher user count gives kazanan 1, a higher computer count 2,
     * and equal counts keep 3, e.g. 2 against 2 shows the draw text. After the winner dialog it
     * stores the ad manager's current interstitial in the ad field before asking the manager to
     * create another, then starts AdShowingTask.
     */
    private void gameFinish() {

        OyunBittiFragmentDialog oyunBittiFragmentDialog;
        int kazanan = 3;
        if (getKullanici1DogruSayisi() > getKullanici2DogruSayisi()) {
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(1, true);
            kazanan = 1;
        } else if (getKullanici1DogruSayisi() < getKullanici2DogruSayisi()) {
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(2, true);
            kazanan = 2;
        } else {
            oyunBittiFragmentDialog = OyunBittiFragmentDialog.newInstance(3, true);
        }
        oyunBittiFragmentDialog.setTargetFragment(ThreeGrid_ComputerPlayer.this, REQUEST_CODE);
        CallWinnerDialog(kazanan);
        AdManager adManager = AdManager.getInstance();
        ad = adManager.getAd();
        adManager.createAd(getContext());
        new AdShowingTask().execute();

    }

    /**
     * Shows the interstitial two seconds after the game ends: onPreExecute and onPostExecute run
     * on the UI thread, and doInBackground only sleeps. The non-cancelable progress dialog appears
     * only if the ad is already loaded, and it is dismissed before ad.show(). SuppressLint
     * silences the lint warning about this inner class holding the fragment.
     */
    @SuppressLint("StaticFieldLeak")
    private class AdShowingTask extends AsyncTask<Void, Void, Void> {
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
                // An interrupt ends the wait early, and onPostExecute still shows the ad.
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            if (ad != null) {
                ad.show();
            }
        }
    }

    /**
     * Shows the manager's interstitial only if it is loaded, closing progressDoalog first when
     * present, and requests a fresh ad from the manager in every case.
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
     * Non-cancelable result dialog: 1 shows a smile with the user-win text, 2 and 3 a sad icon
     * with the computer-win or draw text, and other values keep the layout's defaults. Home starts
     * Mainactivity and restart starts OtherActivity.
     */
    public void CallWinnerDialog(int winnertype) {
        MusicManager.DialogIn();
        final Dialog dialog = new Dialog(getContext(), R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(220);
        if (!dialog.isShowing()) {
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.diallog_winner);
        dialog.setCancelable(false);


        Button btn_home = dialog.findViewById(R.id.btnhome);
        ImageView img_icon = dialog.findViewById(R.id.img_icon);
        TextView txt_name = dialog.findViewById(R.id.txtwinnername);
        RelativeLayout relmain = dialog.findViewById(R.id.relmain);
        overrideFontsTwo(getContext(), relmain);
        if (winnertype == 1) {
            img_icon.setBackgroundResource(R.drawable.smile);
            txt_name.setText("You Winner !");
        } else if (winnertype == 2) {
            img_icon.setBackgroundResource(R.drawable.sad);
            txt_name.setText("Computer Winner !");
        } else if (winnertype == 3) {
            img_icon.setBackgroundResource(R.drawable.sad);
            txt_name.setText("Match is Draw !");
        }
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                Intent intent = new Intent(getContext(), Mainactivity.class);
                startActivity(intent);
            }
        });
        Button btn_reload = dialog.findViewById(R.id.btnrestart);
        btn_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                Intent intent = new Intent(getContext(), OtherActivity.class);
                startActivity(intent);

            }
        });


        dialog.show();
        }

    }

}
