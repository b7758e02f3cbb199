/*
 * Runs the rules of a three-by-three SOS board. The board is nine chars in mSosArray, stored row
 * by row so that a cell's index is row times three plus column, and a space marks an empty cell.
 * After a letter is placed and mButtonIndex is set to its cell, sKarekteriControl or
 * oKarekteriControl scans only the lines where that cell can be an end S or the middle O. Each of
 * them calls sosColor for every complete SOS and raises sosOldumu. androidSosKontrol reads the
 * same array to mark empty cells where one more letter would finish an SOS, and
 * sosOldugundaSkorYazma adds getSosCount() to the player chosen by mOyuncuSirasi. viewDuzenle must
 * bind the views before buttonsDisabled or buttonsEnable touch the nine cell layouts.
 */
package board.sosgame.puzzle.draw.ThreeGrid;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import board.sosgame.puzzle.draw.CustomView.SquareLayout;
import board.sosgame.puzzle.draw.Fragments.BaseFragment;
import board.sosgame.puzzle.draw.R;

import java.util.Arrays;
import java.util.Random;

/**
 * Keeps per-move state (mButtonIndex, sosOldumu) and scratch buffers between calls, while the
 * board array, turn flag, score accessors and sosColor come from BaseFragment.
 */
public class Threegrid_GameFragment extends BaseFragment {
    /**
     * One layout per cell in reading order: mBirButton pairs with mSosArray[0] and mDokuzButton
     * with mSosArray[8], as the checks in buttonsEnable show.
     */
    SquareLayout mBirButton, mIkiButton, mUcButton, mDortButton, mBesButton, mAltiButton,
            mYediButton, mSekizButton, mDokuzButton;
    LinearLayout relmains;
    LinearLayout lin_back, lin_restart, lin_setting;
    Button s_button, o_button;

    /**
     * Set to true by either check method when a move completes at least one SOS, and it stays true
     * until setSosOldumu(false) is called.
     */
    private boolean sosOldumu = false;

    /**
     * Index 0 to 8 of the cell just played; both check methods index the board around it with no
     * bounds checks of their own, so it must be in that range.
     */
    protected int mButtonIndex;
    private int kontrol;
    /**
     * Scratch buffer for androidSosKontrol; each pass copies a cell into it and reads it straight
     * back, so it carries no meaning between calls.
     */
    char[] temp = new char[9];
    /**
     * Per-cell result of androidSosKontrol: 0 for no hint, 2 for an empty cell that an S would
     * complete into SOS, 1 for one that an O would complete.
     */
    int sosDizi[] = new int[9];

    protected Random rnd;
    protected char[] secimArray;
    /**
     * Cell layouts indexed like mSosArray; for each matched line the check methods hand its three
     * entries to sosColor.
     */
    protected SquareLayout[] sButtons;


    /**
     * Every cell starts as a space, the value that buttonsEnable and all checks treat as unplayed.
     */
    public Threegrid_GameFragment() {

        mSosArray = new char[9];
        for (int i=0; i<mSosArray.length; i++) {
            mSosArray[i] = ' ';
        }

        rnd = new Random();
        secimArray = new char[]{'S','O'};
        sButtons = new SquareLayout[9];
    }

    /**
     * Disables all nine cells whatever they hold; buttonsEnable re-enables only empty ones, so
     * calling this first leaves filled cells locked.
     */
    protected void buttonsDisabled() {
        mBirButton.setEnabled(false);
        mIkiButton.setEnabled(false);
        mUcButton.setEnabled(false);
        mDortButton.setEnabled(false);
        mBesButton.setEnabled(false);
        mAltiButton.setEnabled(false);
        mYediButton.setEnabled(false);
        mSekizButton.setEnabled(false);
        mDokuzButton.setEnabled(false);
    }

    /**
     * Turns on only cells still holding a space; a filled cell keeps whatever enabled state it
     * already had and is not disabled here.
     */
    protected void buttonsEnable() {
        if (mSosArray[0] == ' ')
            mBirButton.setEnabled(true);

        if (mSosArray[1] == ' ')
            mIkiButton.setEnabled(true);

        if (mSosArray[2] == ' ')
            mUcButton.setEnabled(true);

        if (mSosArray[3] == ' ')
            mDortButton.setEnabled(true);

        if (mSosArray[4] == ' ')
            mBesButton.setEnabled(true);

        if (mSosArray[5] == ' ')
            mAltiButton.setEnabled(true);

        if (mSosArray[6] == ' ')
            mYediButton.setEnabled(true);

        if (mSosArray[7] == ' ')
            mSekizButton.setEnabled(true);

        if (mSosArray[8] == ' ')
            mDokuzButton.setEnabled(true);
    }

    /**
     * Binds every view field from the inflated layout; until it runs those fields are null, and
     * buttonsDisabled or buttonsEnable would throw NullPointerException.
     */
    protected void viewDuzenle(View view) {
        mKullanici1TextView = view.findViewById(R.id.kullanici_1_text_view);
        mKullanici2TextView = view.findViewById(R.id.kullanici_2_text_view);

        // X
        mBirButton = view.findViewById(R.id.bir_button);
        mIkiButton = view.findViewById(R.id.iki_button);
        mUcButton = view.findViewById(R.id.uc_button);
        mDortButton = view.findViewById(R.id.dort_button);
        mBesButton = view.findViewById(R.id.bes_button);
        mAltiButton = view.findViewById(R.id.alti_button);
        mYediButton = view.findViewById(R.id.yedi_button);
        mSekizButton = view.findViewById(R.id.sekiz_button);
        mDokuzButton = view.findViewById(R.id.dokuz_button);

        // USERS
        mKullanici1Button = view.findViewById(R.id.kullanici_1_button);
        mKullanici2Button = view.findViewById(R.id.kullanici_2_button);

        // S O
        s_button = view.findViewById(R.id.s_button);
        o_button = view.findViewById(R.id.o_button);

        // BACK, RESTART, SETTING, GRID
        lin_back = view.findViewById(R.id.lin_back);
        lin_restart = view.findViewById(R.id.lin_restart);
        lin_setting = view.findViewById(R.id.lin_setting);
        relmains = view.findViewById(R.id.relmains);

    }

    /**
     * Checks each line in which the new S at mButtonIndex sits at an end. Blank cells are skipped
     * while building the string, so only three filled cells can spell SOS. Because SOS reads the
     * same both ways, the leftward and upward scans still match. Several lines can match in one
     * call, and each gets its own sosColor call.
     */
    protected void sKarekteriControl() {
        StringBuilder sosLinesabit = new StringBuilder();

        // Yatay kontrol
        if ((mButtonIndex + 1) % 3 != 0 && (mButtonIndex + 1) % 3 !=2 ) {
            for (int i=mButtonIndex; i<=mButtonIndex+2; i++) {
                if(mSosArray[i] != ' ')sosLinesabit.append(mSosArray[i]);
            }
            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex + 1], sButtons[mButtonIndex + 2]);//the same color
                sosOldumu = true;
            }
            sosLinesabit.setLength(0);
        }

        // Only the right column (remainder 0) gets here, and its row is read leftwards; for
        // example, an S at 5 reads 5, 4, 3. A middle-column S passes neither row test.
        if ((mButtonIndex + 1) % 3 != 1 && (mButtonIndex + 1) % 3 !=2) {
            for (int i=mButtonIndex; i>=mButtonIndex-2; i--)
            {
                if(mSosArray[i] != ' ')sosLinesabit.append(mSosArray[i]);
            }
            if (sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex - 1], sButtons[mButtonIndex - 2]);
                sosOldumu = true;
            }
            sosLinesabit.setLength(0);
        }

        // Dikey kontrol
        if (mButtonIndex + 1 > 6) {
            for (int i=mButtonIndex; i>=mButtonIndex-6; i-=3) {
                if(mSosArray[i] != ' ')sosLinesabit.append(mSosArray[i]);
            }
            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex-3],sButtons[mButtonIndex-6]);
                sosOldumu = true;
            }
            sosLinesabit.setLength(0);
        }

        // Top row 0 to 2 reads down its column, for example 2, 5, 8.
        if (mButtonIndex + 1 < 4) {
            for (int i=mButtonIndex; i<=mButtonIndex+6; i+=3) {
                if(mSosArray[i] != ' ')sosLinesabit.append(mSosArray[i]);
            }
            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex],sButtons[mButtonIndex+3],sButtons[mButtonIndex+6]);
                sosOldumu=true;
            }
            sosLinesabit.setLength(0);
        }

        // Çapraz kontrol (sağ üst - sol alt)
        if (mButtonIndex + 1 == 7) {
            for (int i=mButtonIndex; i>=mButtonIndex-4; i-=2)
            {
                if(mSosArray[i] != ' ')sosLinesabit.append(mSosArray[i]);
            }
            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex-2],sButtons[mButtonIndex-4]);
                sosOldumu=true;
            }
            sosLinesabit.setLength(0);
        }

        if (mButtonIndex + 1 == 3) {
            for (int i=mButtonIndex; i<=mButtonIndex+4; i+=2) {
                if(mSosArray[i] != ' ')sosLinesabit.append(mSosArray[i]);
            }
            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex],sButtons[mButtonIndex+2],sButtons[mButtonIndex+4]);
                sosOldumu=true;
            }
            sosLinesabit.setLength(0);
        }

        // Çapraz kontrol (sol üst - sağ alt)
        if (mButtonIndex + 1 == 9) {
            for (int i=mButtonIndex; i>=mButtonIndex-8; i-=4)
            {
                if(mSosArray[i] != ' ')sosLinesabit.append(mSosArray[i]);
            }
            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex-4],sButtons[mButtonIndex-8]);
                sosOldumu=true;
            }
            sosLinesabit.setLength(0);

        }

        if (mButtonIndex + 1 == 1) {
            for(int i=mButtonIndex; i<=mButtonIndex+8; i+=4) {
                if(mSosArray[i] != ' ')sosLinesabit.append(mSosArray[i]);
            }
            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex],sButtons[mButtonIndex+4],sButtons[mButtonIndex+8]);
                sosOldumu=true;
            }
            sosLinesabit.setLength(0);
        }
    }

    /**
     * Checks each line in which the cell at mButtonIndex is the middle letter. That is its row
     * when it is in the middle column, its column when it is in the middle row, and both diagonals
     * only for the centre cell 4. The played cell is part of the string, so a match needs it to
     * hold O.
     */
    protected void oKarekteriControl() {
        StringBuilder sosLinesabit = new StringBuilder();

        // Yatay kontrol
        if ((mButtonIndex + 1) % 3 != 0 && (mButtonIndex + 1) % 3 !=1 ) {
            if(mSosArray[mButtonIndex - 1] != ' ')sosLinesabit.append(mSosArray[mButtonIndex - 1]);
            if(mSosArray[mButtonIndex] != ' ')sosLinesabit.append(mSosArray[mButtonIndex]);
            if(mSosArray[mButtonIndex + 1] != ' ')sosLinesabit.append(mSosArray[mButtonIndex + 1]);

            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex-1], sButtons[mButtonIndex],sButtons[mButtonIndex+1]);sosOldumu=true;//aynı renk
            }
            sosLinesabit.setLength(0);
        }

        // dikey kontrol
        if ((mButtonIndex + 1) > 3 && (mButtonIndex + 1) < 7 ) {
            if(mSosArray[mButtonIndex - 3] != ' ')sosLinesabit.append(mSosArray[mButtonIndex - 3]);
            if(mSosArray[mButtonIndex] != ' ')sosLinesabit.append(mSosArray[mButtonIndex]);
            if(mSosArray[mButtonIndex + 3] != ' ')sosLinesabit.append(mSosArray[mButtonIndex + 3]);

            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex-3], sButtons[mButtonIndex],sButtons[mButtonIndex+3]);sosOldumu=true;//aynı renk
            }
            sosLinesabit.setLength(0);
        }

        // Çapraz kontrol
        if((mButtonIndex + 1)==5) {
            if(mSosArray[mButtonIndex - 2] != ' ')sosLinesabit.append(mSosArray[mButtonIndex - 2]);
            if(mSosArray[mButtonIndex] != ' ')sosLinesabit.append(mSosArray[mButtonIndex]);
            if(mSosArray[mButtonIndex + 2] != ' ')sosLinesabit.append(mSosArray[mButtonIndex + 2]);

            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex-2], sButtons[mButtonIndex],sButtons[mButtonIndex+2]);sosOldumu=true;//aynı renk olması
            }
            sosLinesabit.setLength(0);
        }

        // Çapraz kontrol
        if((mButtonIndex + 1)==5) {
            if(mSosArray[mButtonIndex - 4] != ' ')sosLinesabit.append(mSosArray[mButtonIndex - 4]);
            if(mSosArray[mButtonIndex] != ' ')sosLinesabit.append(mSosArray[mButtonIndex]);
            if(mSosArray[mButtonIndex + 4] != ' ')sosLinesabit.append(mSosArray[mButtonIndex + 4]);

            if(sosLinesabit.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex-4], sButtons[mButtonIndex],sButtons[mButtonIndex+4]);sosOldumu=true;
            }
            sosLinesabit.setLength(0);
        }
    }

    /**
     * Marks empty cells where a single letter would finish an SOS, using only the board. Each pass
     * checks one line shape and stops at its first hit, so it marks at most one cell. The S passes
     * (value 2) run before the O passes (value 1), and a later pass can overwrite a mark. For
     * example, with cell 1 empty, 4 O, 7 S, and 0 and 2 both S, cell 1 ends as 1. The array
     * returned is the sosDizi field itself, so the next call clears what an earlier caller holds.
     */
    protected int[] androidSosKontrol(){
        // The passes only ever write nonzero values, so without this reset hints from an earlier
        // board would survive.
        Arrays.fill(sosDizi, 0); //onceki hamlelerden kalan isaretler silinir
        // Yatayda _ O S şeklinde olmasına baktik
        for (int i = 0; i < sosDizi.length; i++) {
            // Left-column cells 0, 3, 6 only; for example, 3 empty with 4 O and 5 S gives
            // sosDizi[3] = 2.
            if ((i + 1) % 3 != 0 && (i + 1) % 3 != 2) {

                temp[i] = mSosArray[i];
                if (temp[i] == ' '){ //temp[i] boş
                    temp[i+1] = mSosArray[i+1];
                    temp[i+2] = mSosArray[i+2];
                    if(temp[i+1] == 'O' && temp[i+2]=='S'){//boş kareye S konursa SOS olur
                        sosDizi[i]=2;
                        break;
                    }
                }
            }
        }
        //Yatayda S O _ gibi
        for (int i = 0; i < sosDizi.length; i++) {
            // kontrol 0 selects the right column (2, 5, 8), where i-1 and i-2 stay in the same row
            // and never go negative.
            kontrol = (i+1)%3;
            if (kontrol != 1 && kontrol != 2) {
                temp[i] = mSosArray[i];
                if (temp[i] == ' '){
                    temp[i-1] = mSosArray[i-1];
                    temp[i-2] = mSosArray[i-2];
                    if(temp[i-1] == 'O' && temp[i-2]=='S'){
                        sosDizi[i]=2;
                        break;
                    }
                }
            }
        }
        //Dikey kontrol: alt satırdaki boşluk, üstünde O ve S
        for (int i = 6; i < 9; i++) {
            temp[i] = mSosArray[i];
               if (temp[i] == ' '){
                  temp[i-3] = mSosArray[i-3];
                  temp[i-6] = mSosArray[i-6];
                  if(temp[i-3] == 'O' && temp[i-6]=='S'){
                       sosDizi[i]=2;
                       break;
                }
            }
        }

        //Dikey kontrol: üst satırdaki boşluk, altında O ve S
        for (int i = 0; i < 3; i++) {
            temp[i] = mSosArray[i];
            if (temp[i] == ' '){//Yani i bos ise
               temp[i+3] = mSosArray[i+3];
               temp[i+6] = mSosArray[i+6];
                 if(temp[i+3] == 'O' && temp[i+6]=='S'){
                       sosDizi[i]=2;
                       break;
                   }
            }
        }

        // Sol alt köşe: çaprazda O ve S
        for (int i = 6; i < 9; i++) {
            // Only i = 6 passes this test; it needs 4 O and 2 S on the anti-diagonal.
            if((i+1)%3==1){
               temp[i] = mSosArray[i];//mSosArray[6] bosluk mu
               if (temp[i] == ' '){
                   temp[i-2] = mSosArray[i-2];
                   temp[i-4] = mSosArray[i-4];
                      if(temp[i-2] == 'O' && temp[i-4]=='S'){//O S degerini aldım, SOS olusabilir sosDiziyi 2 ye cevir
                              sosDizi[i]=2;
                               break;
                       }
                    }
                }
            }
       //Sağ üst köşe: çaprazda O ve S
        for (int i = 0; i < 3; i++) {
            // Only i = 2 passes; it needs 4 O and 6 S.
            if((i+1)%3==0) {
                temp[i] = mSosArray[i];
                if (temp[i] == ' ') {
                    temp[i+2] = mSosArray[i+2];
                    temp[i+4] = mSosArray[i+4];
                    if (temp[i+2] == 'O' && temp[i+4] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }
                }
            }
        }

        //Sağ alt köşe: çaprazda O ve S
        for (int i = 6; i < 9; i++) {
            // Only i = 8 passes; it needs 4 O and 0 S.
            if((i+1)%3==0) {
                temp[i] = mSosArray[i];
                if (temp[i] == ' ') {
                    temp[i-4] = mSosArray[i-4];
                    temp[i-8] = mSosArray[i-8];
                    if (temp[i-4] == 'O' && temp[i-8] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }
                }
            }
        }

        //Sol üst köşe: çaprazda O ve S
        for (int i = 0; i < 3; i++) {
            // Only i = 0 passes; it needs 4 O and 8 S.
            if((i+1)%3==1) {
                temp[i] = mSosArray[i];
                if (temp[i] == ' ') {
                    temp[i + 4] = mSosArray[i + 4];
                    temp[i + 8] = mSosArray[i + 8];
                    if (temp[i + 4] == 'O' && temp[i + 8] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }
                }
            }
        }

        //Yatayda S _ S Gelenleri kontrol ediyor
        for (int i = 0; i < sosDizi.length; i++) {
            // Middle column 1, 4, 7: an empty cell between two S in its row gets 1; for example, 0
            // S, 1 empty and 2 S mark cell 1.
            if ((i+1)%3 == 2) {
                temp[i] = mSosArray[i];
                if(temp[i]==' ') {
                    temp[i-1] = mSosArray[i-1];
                    temp[i+1] = mSosArray[i+1];
                    if (temp[i-1] == 'S' && temp[i+1]=='S') {
                        sosDizi[i] = 1;
                        break;
                    }
                }
            }
        }

        // Dikeyde S _ S Gelenleri kontrol ediyor

        for (int i = 3; i < 6; i++) {
            temp[i] = mSosArray[i];
                if (temp[i] == ' ') {
                    temp[i-3] = mSosArray[i-3];
                    temp[i+3] = mSosArray[i+3];
                    if (temp[i-3] == 'S' && temp[i+3] == 'S') {
                        sosDizi[i] = 1;
                        break;
                    }
               }
        }



        //Orta kare (4): 2:4:6 çaprazında S _ S
        for (int i = 4; i <= 4; i++) {
            if((i+1)%3 == 2){
                temp[i] = mSosArray[i];// mSosArray[4] bosluk var mı bakar
                if (temp[i] == ' '){//evet
                    temp[i-2] = mSosArray[i-2];
                    temp[i+2] = mSosArray[i+2];
                         if(temp[i-2] == 'S' && temp[i+2]=='S'){//eger ikisi de S ise
                             sosDizi[i]=1;
                                break;
                        }
                    }
                }
        }

        //Orta kare (4): 0:4:8 çaprazında S _ S
        for (int i = 4; i <= 4; i++) {
            if((i+1)%3 == 2){
                temp[i] = mSosArray[i];//mSosArray[4] bosluk var mı bakar
                if (temp[i] == ' '){//evet
                    temp[i-4] = mSosArray[i-4];
                    temp[i+4] = mSosArray[i+4];
                        if(temp[i-4] == 'S' && temp[i+4]=='S'){//eger ikisi de S ise
                           sosDizi[i]=1;
                             break;
                        }
                    }
                }
        }

        return sosDizi;
    }

    /**
     * Credits the SOS count held by the base class to the player picked by the turn flag and shows
     * the new total. It then zeroes the count, so the same SOS is not added again on a later call.
     */
    protected void sosOldugundaSkorYazma() {
        if (mOyuncuSirasi) { //ikinci kullanıcının sırası
            setKullanici2DogruSayisi(getKullanici2DogruSayisi() + getSosCount()); //yapılan SOS sayısı skora eklenir
            mKullanici2TextView.setText(String.valueOf(getKullanici2DogruSayisi()));
        } else {
            setKullanici1DogruSayisi(getKullanici1DogruSayisi() + getSosCount());
            mKullanici1TextView.setText(String.valueOf(getKullanici1DogruSayisi()));
        }

        setSosCount(0);
    }


    public boolean isSosOldumu() {
        return sosOldumu;
    }

    public void setSosOldumu(boolean sosOldumu) {
        this.sosOldumu = sosOldumu;
    }
}
