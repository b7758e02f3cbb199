/*
 * Runs an SOS game on an 8 by 8 board held as a 64-character array, where index i is row i / 8 and
 * column i % 8 and a space marks an empty cell. viewDuzenle binds the 64 cell views plus the score
 * and control views, and buttonsEnable and buttonsDisabled switch cells on and off from that
 * array. After a move at mButtonIndex, sKarekteriControl or oKarekteriControl searches the lines
 * through that cell for a completed S-O-S, passes its three cells to sosColor and raises
 * sosOldumu; sosOldugundaSkorYazma then credits the current player. androidSosKontrol scans the
 * board for empty cells where one letter would finish an SOS.
 */
package board.sosgame.puzzle.draw.EightGrid;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import board.sosgame.puzzle.draw.CustomView.SquareLayout;
import board.sosgame.puzzle.draw.Fragments.BaseFragment;
import board.sosgame.puzzle.draw.R;

import java.util.Random;

/**
 * Supplies the 8 by 8 versions of the methods it overrides from BaseFragment; mSosArray,
 * mOyuncuSirasi, the score text views and the player buttons it uses are inherited rather than
 * declared here.
 */
public class Eightgrid_GameFragment extends BaseFragment {

    /**
     * Containers for the back, settings and restart controls and the main board area; in this
     * class they are assigned only in viewDuzenle.
     */
    LinearLayout lin_back, lin_setting, lin_restart, relmains;
    /**
     * Letter choice buttons, bound in viewDuzenle.
     */
    Button s_button, o_button;
    /**
     * One view per board cell. buttonsEnable, buttonsDisabled and viewDuzenle tie each to a fixed
     * index, from mBirButton at index 0 through mOnButton at 9 to mAltmisDortButton at 63, so
     * changing a cell field or layout id must keep that pairing in step across all three methods.
     */
    SquareLayout mAltiButton,mSekizButton,mYediButton, mBesButton, mDokuzButton,
            mDortButton, mUcButton, mIkiButton, mBirButton,mOnButton,mOnIkiButton,
            mOnUcButton,mOnDortButton,mOnBesButton,mOnAltiButton,mOnSekizButton,
            mOnDokuzButton,mOnYediButton,mOnBirButton,mYirmiBirButton,mYirmiIkiButton,
            mYirmiUcButton,mYirmiDortButton,mYirmiBesButton,mYirmiAltiButton,mYirmiYediButton,
            mYirmiButton,mYirmiSekizButton,mYirmiDokuzButton,mOtuzBirButton,mOtuzIkiButton,
            mOtuzUcButton,mOtuzDortButton,mOtuzBesButton,mOtuzAltiButton,mOtuzYediButton,
            mOtuzSekizButton,mOtuzDokuzButton,mOtuzButton,mKirkBirButton,mKirkIkiButton,
            mKirkUcButton,mKirkDortButton,mKirkBesButton,mKirkAltiButton,mKirkYediButton,
            mKirkSekizButton,mKirkDokuzButton,mKirkButton,mElliBirButton,mElliIkiButton,
            mElliUcButton,mElliDortButton,mElliBesButton,mElliAltiButton,mElliYediButton,
            mElliSekizButton,mElliDokuzButton,mElliButton,mAltmisBirButton,mAltmisIkiButton,
            mAltmisUcButton,mAltmisDortButton,mAltmisButton;
    /**
     * Index, 0 to 63, of the cell just played; both check methods read it and expect mSosArray to
     * already hold the new letter at that index.
     */
    protected int mButtonIndex;
    protected Random rnd;
    //S ve O secimi icin
    protected char[] secimArray;
    /**
     * Cell views indexed the same way as mSosArray; the check methods hand three of these to
     * sosColor, so each slot they reach must hold the view of that same cell.
     */
    protected SquareLayout sButtons[];
    /**
     * Set to true by either check method whenever an SOS is found and never set back to false by
     * them; only setSosOldumu clears it, so a true value stays until that setter is called.
     */
    private boolean sosOldumu = false;
    //kontrol değikeni --> toplam yedi-ikiye bölünebilen satir-sutüntan cikariyoruz
    private int kontrol;


    /**
     * Sets up a blank board: each of the 64 cells starts as a space, the empty marker every check
     * below compares against. sButtons gets 64 slots to match, and secimArray holds 'S' at index 0
     * and 'O' at index 1.
     */
    public Eightgrid_GameFragment() {
        mSosArray = new char[64];
        for (int i = 0; i < mSosArray.length; i++) mSosArray[i] = ' ';
        rnd = new Random();
        secimArray = new char[]{'S','O'};
        sButtons = new SquareLayout[64];
    }

    /**
     * Enables only cells whose slot in mSosArray is still a space. Each test is a separate if, not
     * an else-if, so every blank cell is enabled; cells holding a letter are left in whatever
     * state they had rather than disabled, so use buttonsDisabled first when all states must be
     * reset.
     */
    @Override
    protected void buttonsEnable() {
        //Buttonlar
        if (mSosArray[0] == ' ') {
            mBirButton.setEnabled(true);
        }if (mSosArray[1] == ' ') {
            mIkiButton.setEnabled(true);
        } if (mSosArray[2] == ' ') {
            mUcButton.setEnabled(true);
        }if (mSosArray[3] == ' ') {
            mDortButton.setEnabled(true);
        }if (mSosArray[4] == ' ') {
            mBesButton.setEnabled(true);
        }if (mSosArray[5] == ' ') {
            mAltiButton.setEnabled(true);
        }if (mSosArray[6] == ' ') {
            mYediButton.setEnabled(true);
        }if (mSosArray[7] == ' ') {
            mSekizButton.setEnabled(true);
        }if (mSosArray[8] == ' ') {
            mDokuzButton.setEnabled(true);
        }if (mSosArray[9] == ' ') {
            mOnButton.setEnabled(true);
        }
        if (mSosArray[10] == ' ') {
            mOnBirButton.setEnabled(true);
        }if (mSosArray[11] == ' ') {
            mOnIkiButton.setEnabled(true);
        }if (mSosArray[12] == ' ') {
            mOnUcButton.setEnabled(true);
        }if (mSosArray[13] == ' ') {
            mOnDortButton.setEnabled(true);
        }if (mSosArray[14] == ' ') {
            mOnBesButton.setEnabled(true);
        }if (mSosArray[15] == ' ') {
            mOnAltiButton.setEnabled(true);
        }if (mSosArray[16] == ' ') {
            mOnYediButton.setEnabled(true);
        }if (mSosArray[17] == ' ') {
            mOnSekizButton.setEnabled(true);
        }if (mSosArray[18] == ' ') {
            mOnDokuzButton.setEnabled(true);
        }if (mSosArray[19] == ' ') {
            mYirmiButton.setEnabled(true);
        }
        if (mSosArray[20] == ' ') {
            mYirmiBirButton.setEnabled(true);
        }if (mSosArray[21] == ' ') {
            mYirmiIkiButton.setEnabled(true);
        }if (mSosArray[22] == ' ') {
            mYirmiUcButton.setEnabled(true);
        }if (mSosArray[23] == ' ') {
            mYirmiDortButton.setEnabled(true);
        }if (mSosArray[24] == ' ') {
            mYirmiBesButton.setEnabled(true);
        }if (mSosArray[25] == ' ') {
            mYirmiAltiButton.setEnabled(true);
        }if (mSosArray[26] == ' ') {
            mYirmiYediButton.setEnabled(true);
        }if (mSosArray[27] == ' ') {
            mYirmiSekizButton.setEnabled(true);
        }if (mSosArray[28] == ' ') {
            mYirmiDokuzButton.setEnabled(true);
        }if (mSosArray[29] == ' ') {
            mOtuzButton.setEnabled(true);
        }
        if (mSosArray[30] == ' ') {
            mOtuzBirButton.setEnabled(true);
        }if (mSosArray[31] == ' ') {
            mOtuzIkiButton.setEnabled(true);
        }if (mSosArray[32] == ' ') {
            mOtuzUcButton.setEnabled(true);
        }if (mSosArray[33] == ' ') {
            mOtuzDortButton.setEnabled(true);
        }if (mSosArray[34] == ' ') {
            mOtuzBesButton.setEnabled(true);
        }if (mSosArray[35] == ' ') {
            mOtuzAltiButton.setEnabled(true);
        }if (mSosArray[36] == ' ') {
            mOtuzYediButton.setEnabled(true);
        }if (mSosArray[37] == ' ') {
            mOtuzSekizButton.setEnabled(true);
        }if (mSosArray[38] == ' ') {
            mOtuzDokuzButton.setEnabled(true);
        }if (mSosArray[39] == ' ') {
            mKirkButton.setEnabled(true);
        }
        if (mSosArray[40] == ' ') {
            mKirkBirButton.setEnabled(true);
        }if (mSosArray[41] == ' ') {
            mKirkIkiButton.setEnabled(true);
        }if (mSosArray[42] == ' ') {
            mKirkUcButton.setEnabled(true);
        }if (mSosArray[43] == ' ') {
            mKirkDortButton.setEnabled(true);
        }if (mSosArray[44] == ' ') {
            mKirkBesButton.setEnabled(true);
        }if (mSosArray[45] == ' ') {
            mKirkAltiButton.setEnabled(true);
        }if (mSosArray[46] == ' ') {
            mKirkYediButton.setEnabled(true);
        }if (mSosArray[47] == ' ') {
            mKirkSekizButton.setEnabled(true);
        }if (mSosArray[48] == ' ') {
            mKirkDokuzButton.setEnabled(true);
        }if (mSosArray[49] == ' ') {
            mElliButton.setEnabled(true);
        }
        if (mSosArray[50] == ' ') {
            mElliBirButton.setEnabled(true);
        }if (mSosArray[51] == ' ') {
            mElliIkiButton.setEnabled(true);
        }if (mSosArray[52] == ' ') {
            mElliUcButton.setEnabled(true);
        }if (mSosArray[53] == ' ') {
            mElliDortButton.setEnabled(true);
        }if (mSosArray[54] == ' ') {
            mElliBesButton.setEnabled(true);
        }if (mSosArray[55] == ' ') {
            mElliAltiButton.setEnabled(true);
        }if (mSosArray[56] == ' ') {
            mElliYediButton.setEnabled(true);
        }if (mSosArray[57] == ' ') {
            mElliSekizButton.setEnabled(true);
        }if (mSosArray[58] == ' ') {
            mElliDokuzButton.setEnabled(true);
        }if (mSosArray[59] == ' ') {
            mAltmisButton.setEnabled(true);
        }
        if (mSosArray[60] == ' ') {
            mAltmisBirButton.setEnabled(true);
        }if (mSosArray[61] == ' ') {
            mAltmisIkiButton.setEnabled(true);
        }if (mSosArray[62] == ' ') {
            mAltmisUcButton.setEnabled(true);
        }if (mSosArray[63] == ' ') {
            mAltmisDortButton.setEnabled(true);
        }
    }
    /**
     * Disables all 64 cells whatever mSosArray holds; the fields are null until viewDuzenle runs,
     * so calling this earlier throws a NullPointerException.
     */
    @Override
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
        mOnButton.setEnabled(false);
        mOnBirButton.setEnabled(false);
        mOnIkiButton.setEnabled(false);
        mOnUcButton.setEnabled(false);
        mOnDortButton.setEnabled(false);
        mOnBesButton.setEnabled(false);
        mOnAltiButton.setEnabled(false);
        mOnYediButton.setEnabled(false);
        mOnSekizButton.setEnabled(false);
        mOnDokuzButton.setEnabled(false);
        mYirmiButton.setEnabled(false);
        mYirmiBirButton.setEnabled(false);
        mYirmiIkiButton.setEnabled(false);
        mYirmiUcButton.setEnabled(false);
        mYirmiDortButton.setEnabled(false);
        mYirmiBesButton.setEnabled(false);
        mYirmiAltiButton.setEnabled(false);
        mYirmiYediButton.setEnabled(false);
        mYirmiSekizButton.setEnabled(false);
        mYirmiDokuzButton.setEnabled(false);
        mOtuzButton.setEnabled(false);
        mOtuzBirButton.setEnabled(false);
        mOtuzIkiButton.setEnabled(false);
        mOtuzUcButton.setEnabled(false);
        mOtuzDortButton.setEnabled(false);
        mOtuzBesButton.setEnabled(false);
        mOtuzAltiButton.setEnabled(false);
        mOtuzYediButton.setEnabled(false);
        mOtuzSekizButton.setEnabled(false);
        mOtuzDokuzButton.setEnabled(false);
        mKirkButton.setEnabled(false);
        mKirkBirButton.setEnabled(false);
        mKirkIkiButton.setEnabled(false);
        mKirkUcButton.setEnabled(false);
        mKirkDortButton.setEnabled(false);
        mKirkBesButton.setEnabled(false);
        mKirkAltiButton.setEnabled(false);
        mKirkYediButton.setEnabled(false);
        mKirkSekizButton.setEnabled(false);
        mKirkDokuzButton.setEnabled(false);
        mElliButton.setEnabled(false);
        mElliBirButton.setEnabled(false);
        mElliIkiButton.setEnabled(false);
        mElliUcButton.setEnabled(false);
        mElliDortButton.setEnabled(false);
        mElliBesButton.setEnabled(false);
        mElliAltiButton.setEnabled(false);
        mElliYediButton.setEnabled(false);
        mElliSekizButton.setEnabled(false);
        mElliDokuzButton.setEnabled(false);
        mAltmisButton.setEnabled(false);
        mAltmisBirButton.setEnabled(false);
        mAltmisIkiButton.setEnabled(false);
        mAltmisUcButton.setEnabled(false);
        mAltmisDortButton.setEnabled(false);
    }

    /**
     * Tests the eight straight lines that start at the just-played cell and run two cells outward,
     * for the case where that cell is the S at one end of an SOS. Each direction is tested on its
     * own, so a single move can pass several triples to sosColor.
     */
    @Override
    protected void sKarekteriControl() {
        // Only non-blank letters are appended, so a triple containing an empty cell yields fewer
        // than three characters and can never equal "SOS". setLength(0) after each direction
        // clears the buffer for the next one.
        StringBuilder sOSControl = new StringBuilder();
        //SOS durumu
        //yatay sag
        if ((((mButtonIndex + 1) % 8)) != 0 && ((mButtonIndex + 1) % 8) != 7) {
            for (int i = mButtonIndex; i <= mButtonIndex + 2; i++) {
                // Reading starts at the played cell, so a match requires that cell to be S.
                if (mSosArray[i] != ' ') sOSControl.append(mSosArray[i]);
            }
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex + 1], sButtons[mButtonIndex + 2]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        //yatay sol
        if ((((mButtonIndex + 1) % 8)) != 1 && ((mButtonIndex + 1) % 8) != 2) {
            for (int i = mButtonIndex; i >= mButtonIndex - 2; i--) {
                if (mSosArray[i] != ' ') sOSControl.append(mSosArray[i]);
            }
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex - 1], sButtons[mButtonIndex - 2]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        //dikey yukari
        if (mButtonIndex + 1 > 16) {
            for (int i = mButtonIndex; i >= mButtonIndex - 16; i -= 8) {
                if (mSosArray[i] != ' ') sOSControl.append(mSosArray[i]);
            }
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex - 8], sButtons[mButtonIndex - 16]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        //dikey asagi
        if (mButtonIndex + 1 < 49) {
            for (int i = mButtonIndex; i <= mButtonIndex + 16; i += 8) {
                if (mSosArray[i] != ' ') sOSControl.append(mSosArray[i]);
            }
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex + 8], sButtons[mButtonIndex + 16]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        // Up-right steps by -7, one row up and one column right, so it needs row 2 or lower and a
        // column below 6. Index 20 (row 2, column 4) reads 20, 13, 6.
        if ((mButtonIndex + 1) > 16 && ((mButtonIndex + 1) % 8) != 0 && ((mButtonIndex + 1) % 8) != 7) {
            //capraz sag ust
            for (int i = mButtonIndex; i >= mButtonIndex - 14; i -= 7) {
                if (mSosArray[i] != ' ') sOSControl.append(mSosArray[i]);
            }
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex - 7], sButtons[mButtonIndex - 14]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        // Down-right steps by +9 and needs index 47 or less and a column below 6; index 0 reads 0,
        // 9, 18.
        if ((mButtonIndex + 1) < 49 && ((mButtonIndex + 1) % 8) != 0 && ((mButtonIndex + 1) % 8) != 7) {
            //capraz sag alt
            for (int i = mButtonIndex; i <= mButtonIndex + 18; i += 9) {
                if (mSosArray[i] != ' ') sOSControl.append(mSosArray[i]);
            }
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex + 9], sButtons[mButtonIndex + 18]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        // Up-left steps by -9, needing index 16 or more and a column of 2 or more; index 18 reads
        // 18, 9, 0.
        if ((mButtonIndex + 1) > 16 && ((mButtonIndex + 1) % 8) != 1 && ((mButtonIndex + 1) % 8) != 2) {
            //capraz sol ust
            for (int i = mButtonIndex; i >= mButtonIndex - 18; i -= 9) {
                if (mSosArray[i] != ' ') sOSControl.append(mSosArray[i]);
            }
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex - 9], sButtons[mButtonIndex - 18]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        // Down-left steps by +7, needing index 47 or less and a column of 2 or more; index 2 reads
        // 2, 9, 16, moving from column 2 to column 0.
        if ((mButtonIndex + 1) < 49 && ((mButtonIndex + 1) % 8) != 1 && ((mButtonIndex + 1) % 8) != 2) {
            //capraz sol alt
            for (int i = mButtonIndex; i <= mButtonIndex + 14; i += 7) {
                if (mSosArray[i] != ' ') sOSControl.append(mSosArray[i]);
            }
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex], sButtons[mButtonIndex + 7], sButtons[mButtonIndex + 14]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }

    }

    /**
     * Tests the four lines through the just-played cell as the middle letter: the neighbours on
     * opposite sides are read with the cell between them, so a match requires the played cell to
     * be O.
     */
    @Override
    protected void oKarekteriControl() {
        StringBuilder sOSControl = new StringBuilder();
        //SOS durumu
        //yatay
        if ((((mButtonIndex + 1) % 8)) != 0 && ((mButtonIndex + 1) % 8) != 1) {
            if (mSosArray[mButtonIndex - 1] != ' ') sOSControl.append(mSosArray[mButtonIndex - 1]);
            if (mSosArray[mButtonIndex] != ' ') sOSControl.append(mSosArray[mButtonIndex]);
            if (mSosArray[mButtonIndex + 1] != ' ') sOSControl.append(mSosArray[mButtonIndex + 1]);
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex - 1], sButtons[mButtonIndex], sButtons[mButtonIndex + 1]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        //dikey
        if ((mButtonIndex + 1 > 8) && (mButtonIndex + 1 < 57)) {
            if (mSosArray[mButtonIndex - 8] != ' ') sOSControl.append(mSosArray[mButtonIndex - 8]);
            if (mSosArray[mButtonIndex] != ' ') sOSControl.append(mSosArray[mButtonIndex]);
            if (mSosArray[mButtonIndex + 8] != ' ') sOSControl.append(mSosArray[mButtonIndex + 8]);
            if (sOSControl.toString().equals("SOS")) {
                sosColor(sButtons[mButtonIndex - 8], sButtons[mButtonIndex], sButtons[mButtonIndex + 8]);
                sosOldumu = true;
            }
            sOSControl.setLength(0);
        }
        //capraz sag ust - sol alt
        if (!((mButtonIndex + 1) % 8 == 0) && !((mButtonIndex + 1) % 8 == 1)) {
            if ((mButtonIndex + 1 > 9) && mButtonIndex + 1 < 57) {
                if (mSosArray[mButtonIndex - 7] != ' ') sOSControl.append(mSosArray[mButtonIndex - 7]);
                if (mSosArray[mButtonIndex] != ' ') sOSControl.append(mSosArray[mButtonIndex]);
                if (mSosArray[mButtonIndex + 7] != ' ') sOSControl.append(mSosArray[mButtonIndex + 7]);
                if (sOSControl.toString().equals("SOS")) {
                    sosColor(sButtons[mButtonIndex - 7], sButtons[mButtonIndex], sButtons[mButtonIndex + 7]);
                    sosOldumu = true;
                }
                sOSControl.setLength(0);
            }
        }
        //capraz sol ust - sag alt
        if (!((mButtonIndex + 1) % 8 == 0) && !((mButtonIndex + 1) % 8 == 1)) {
            if ((mButtonIndex + 1 > 9) && mButtonIndex + 1 < 57) {
                if (mSosArray[mButtonIndex - 9] != ' ') sOSControl.append(mSosArray[mButtonIndex - 9]);
                if (mSosArray[mButtonIndex] != ' ') sOSControl.append(mSosArray[mButtonIndex]);
                if (mSosArray[mButtonIndex + 9] != ' ') sOSControl.append(mSosArray[mButtonIndex + 9]);
                if (sOSControl.toString().equals("SOS")) {
                    sosColor(sButtons[mButtonIndex - 9], sButtons[mButtonIndex], sButtons[mButtonIndex + 9]);
                    sosOldumu = true;
                }
                sOSControl.setLength(0);
            }
        }
    }

    /**
     * Returns a new 64-entry map of empty cells where one letter would finish an SOS: 2 where an S
     * would, 1 where an O would, 0 otherwise. It only reads mSosArray; karekterControl is a
     * scratch array built on each call, and the copied values are compared exactly as mSosArray
     * holds them.
     */
    @Override
    protected int[] androidSosKontrol() {
        char[] karekterControl = new char[64];
        //2: S konursa SOS olan yer, 1: O konursa SOS olan yer
        int[] sosDizi = new int[64];
        //yatay sag
        for (int i = 0; i < 64; i++) {
            kontrol = i + 1;    // modelini almak icin
            // Same column guard as the rightward check in sKarekteriControl, so i + 2 stays in row
            // i / 8.
            if (((kontrol % 8)) != 0 && (kontrol % 8) != 7) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i + 1] = mSosArray[i+1];
                    karekterControl[i + 2] = mSosArray[i+2];
                    if (karekterControl[i + 1] == 'O' && karekterControl[i + 2] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }

                }
            }
        }
        //yatay sol
        for (int i = 0; i < 64; i++) {
            kontrol = i + 1;    // moddelini almak icin
            // Skips columns 0 and 1 so i - 1 and i - 2 stay in row i / 8; i = 2 reads 2, 1, 0.
            if (((kontrol % 8)) != 1 && (kontrol % 8) != 2) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i - 1] = mSosArray[i-1];
                    karekterControl[i - 2] = mSosArray[i-2];
                    if (karekterControl[i - 1] == 'O' && karekterControl[i - 2] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }
                }
            }
        }
        //dikey yukari
        for (int i = 16; i < 64; i++) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i - 8] = mSosArray[i-8];
                    karekterControl[i - 16] = mSosArray[i-16];
                    if (karekterControl[i - 8] == 'O' && karekterControl[i - 16] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }

                }
        }
        //dikey ASAGI
        for (int i = 0; i < 64-16; i++) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i + 8] = mSosArray[i+8];
                    karekterControl[i + 16] = mSosArray[i+16];
                    if (karekterControl[i + 8] == 'O' && karekterControl[i + 16] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }

                }
        }

        //capraz sag ust
        for (int i = 16; i < 64; i++) {
            kontrol = i + 1;    // modelini almak icin
            if (((kontrol % 8)) != 0 && (kontrol % 8) != 7) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i - 7] = mSosArray[i-7];
                    karekterControl[i - 14] = mSosArray[i-14];
                    if (karekterControl[i - 7] == 'O' && karekterControl[i - 14] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }
                }
            }
        }
        //capraz sag alt
        for (int i = 0; i < 64-16; i++) {
            kontrol = i + 1;    // modelini almak icin
            if (((kontrol % 8)) != 0 && (kontrol % 8) != 7) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i + 9] = mSosArray[i+9];
                    karekterControl[i + 18] = mSosArray[i+18];
                    if (karekterControl[i + 9] == 'O' && karekterControl[i + 18] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }
                }
            }
        }
        //capraz sol ust
        for (int i = 16; i < 64; i++) {
            kontrol = i + 1;    // modelini almak icin
            if (((kontrol % 8)) != 1 && (kontrol % 8) != 2) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i - 9] = mSosArray[i-9];
                    karekterControl[i - 18] = mSosArray[i-18];
                    if (karekterControl[i - 9] == 'O' && karekterControl[i - 18] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }
                }
            }
        }
        //capraz sol alt
        for (int i = 0; i < 64-16; i++) {
            kontrol = i + 1;    // modelini almak icin
            if (((kontrol % 8)) != 1 && (kontrol % 8) != 2) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i + 7] = mSosArray[i+7];
                    karekterControl[i + 14] = mSosArray[i+14];
                    if (karekterControl[i + 7] == 'O' && karekterControl[i + 14] == 'S') {
                        sosDizi[i] = 2;
                        break;
                    }
                }
            }
        }
        /////////S harf Istanligi////////////
        //yatay
        for (int i = 0; i < 64; i++) {
            kontrol = i + 1;    // moddelini almak icin
            if (((kontrol % 8)) != 0 && (kontrol % 8) != 1) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i - 1] = mSosArray[i-1];
                    karekterControl[i + 1] = mSosArray[i+1];
                    if (karekterControl[i - 1] == 'S' && karekterControl[i + 1] == 'S') {
                        sosDizi[i] = 1;
                        break;
                    }


                }
            }
        }
        //dikey
        for (int i = 8; i < 64-8; i++) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i - 8] = mSosArray[i-8];
                    karekterControl[i + 8] = mSosArray[i+8];
                    if (karekterControl[i - 8] == 'S' && karekterControl[i + 8] == 'S') {
                        sosDizi[i] = 1;
                        break;
                    }

                }
        }
        //capraz sag ust - sol alt
        for (int i = 8; i < 64-8; i++) {
            kontrol = i + 1;    // modelini almak icin
            if (((kontrol % 8)) != 0 && (kontrol % 8) != 1) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i - 7] = mSosArray[i-7];
                    karekterControl[i + 7] = mSosArray[i+7];
                    if (karekterControl[i - 7] == 'S' && karekterControl[i + 7] == 'S') {
                        sosDizi[i] = 1;
                        break;
                    }

                }
            }
        }
        //capraz sol ust - sag alt
        for (int i = 8; i < 64-8; i++) {
            kontrol = i + 1;    // modelini almak icin
            if (((kontrol % 8)) != 0 && (kontrol % 8) != 1) {
                karekterControl[i] = mSosArray[i];
                if (karekterControl[i] == ' ') {

                    karekterControl[i - 9] = mSosArray[i-9];
                    karekterControl[i + 9] = mSosArray[i+9];
                    if (karekterControl[i - 9] == 'S' && karekterControl[i + 9] == 'S') {
                        sosDizi[i] = 1;
                        break;
                    }

                }
            }
        }
        // Zeros everywhere mean that no pass found an empty cell where a single letter finishes an
        // SOS.
        return sosDizi;
    }

    /**
     * Binds every view field from the inflated view v. In this class the cell fields are assigned
     * only here, so buttonsEnable and buttonsDisabled throw a NullPointerException if called
     * before this. Each cell id goes to the field those methods tie to a fixed board index.
     */
    @Override
    protected void viewDuzenle(View v) {

        mKullanici1TextView = v.findViewById(R.id.kullanici_1_text_view);
        mKullanici2TextView = v.findViewById(R.id.kullanici_2_text_view);
        mBirButton = v.findViewById(R.id.bir_button);
        mIkiButton = v.findViewById(R.id.iki_button);
        mUcButton = v.findViewById(R.id.uc_button);
        mDortButton = v.findViewById(R.id.dort_button);
        mBesButton = v.findViewById(R.id.bes_button);
        mAltiButton = v.findViewById(R.id.alti_button);
        mYediButton = v.findViewById(R.id.yedi_button);
        mSekizButton = v.findViewById(R.id.sekiz_button);
        mDokuzButton = v.findViewById(R.id.dokuz_button);
        mOnButton = v.findViewById(R.id.on_button);
        mOnBirButton = v.findViewById(R.id.on_bir_button);
        mOnIkiButton = v.findViewById(R.id.on_iki_button);
        mOnUcButton = v.findViewById(R.id.on_uc_button);
        mOnDortButton = v.findViewById(R.id.on_dort_button);
        mOnBesButton = v.findViewById(R.id.on_bes_button);
        mOnAltiButton = v.findViewById(R.id.on_alti_button);
        mOnYediButton = v.findViewById(R.id.on_yedi_button);
        mOnSekizButton = v.findViewById(R.id.on_sekiz_button);
        mOnDokuzButton = v.findViewById(R.id.on_dokuz_button);
        mYirmiButton = v.findViewById(R.id.yirmi_button);
        mYirmiBirButton = v.findViewById(R.id.yirmi_bir_button);
        mYirmiIkiButton = v.findViewById(R.id.yirmi_iki_button);
        mYirmiUcButton = v.findViewById(R.id.yirmi_uc_button);
        mYirmiDortButton = v.findViewById(R.id.yirmi_dort_button);
        mYirmiBesButton = v.findViewById(R.id.yirmi_bes_button);
        mYirmiAltiButton = v.findViewById(R.id.yirmi_alti_button);
        mYirmiYediButton = v.findViewById(R.id.yirmi_yedi_button);
        mYirmiSekizButton = v.findViewById(R.id.yirmi_sekiz_button);
        mYirmiDokuzButton = v.findViewById(R.id.yirmi_dokuz_button);
        mOtuzButton = v.findViewById(R.id.otuz_button);
        mOtuzBirButton = v.findViewById(R.id.otuz_bir_button);
        mOtuzIkiButton = v.findViewById(R.id.otuz_iki_button);
        mOtuzUcButton = v.findViewById(R.id.otuz_uc_button);
        mOtuzDortButton = v.findViewById(R.id.otuz_dort_button);
        mOtuzBesButton = v.findViewById(R.id.otuz_bes_button);
        mOtuzAltiButton = v.findViewById(R.id.otuz_alti_button);
        mOtuzYediButton = v.findViewById(R.id.otuz_yedi_button);
        mOtuzSekizButton = v.findViewById(R.id.otuz_sekiz_button);
        mOtuzDokuzButton = v.findViewById(R.id.otuz_dokuz_button);
        mKirkButton = v.findViewById(R.id.kirk_button);
        mKirkBirButton = v.findViewById(R.id.kirk_bir_button);
        mKirkIkiButton = v.findViewById(R.id.kirk_iki_button);
        mKirkUcButton = v.findViewById(R.id.kirk_uc_button);
        mKirkDortButton = v.findViewById(R.id.kirk_dort_button);
        mKirkBesButton = v.findViewById(R.id.kirk_bes_button);
        mKirkAltiButton = v.findViewById(R.id.kirk_alti_button);
        mKirkYediButton = v.findViewById(R.id.kirk_yedi_button);
        mKirkSekizButton = v.findViewById(R.id.kirk_sekiz_button);
        mKirkDokuzButton = v.findViewById(R.id.kirk_dokuz_button);
        mElliButton = v.findViewById(R.id.elli_button);
        mElliBirButton = v.findViewById(R.id.elli_bir_button);
        mElliIkiButton = v.findViewById(R.id.elli_iki_button);
        mElliUcButton = v.findViewById(R.id.elli_uc_button);
        mElliDortButton = v.findViewById(R.id.elli_dort_button);
        mElliBesButton = v.findViewById(R.id.elli_bes_button);
        mElliAltiButton = v.findViewById(R.id.elli_alti_button);
        mElliYediButton = v.findViewById(R.id.elli_yedi_button);
        mElliSekizButton = v.findViewById(R.id.elli_sekiz_button);
        mElliDokuzButton = v.findViewById(R.id.elli_dokuz_button);
        mAltmisButton = v.findViewById(R.id.altmis_button);
        mAltmisBirButton = v.findViewById(R.id.altmis_bir_button);
        mAltmisIkiButton = v.findViewById(R.id.altmis_iki_button);
        mAltmisUcButton = v.findViewById(R.id.altmis_uc_button);
        mAltmisDortButton = v.findViewById(R.id.altmis_dort_button);
        mKullanici1Button = v.findViewById(R.id.kullanici_1_button);
        mKullanici2Button = v.findViewById(R.id.kullanici_2_button);
        relmains = v.findViewById(R.id.relmains);
        lin_back = v.findViewById(R.id.lin_back);
        lin_restart = v.findViewById(R.id.lin_restart);
        lin_setting = v.findViewById(R.id.lin_setting);
        s_button = v.findViewById(R.id.s_button);
        o_button = v.findViewById(R.id.o_button);
    }

    /**
     * Adds the pending SOS count to whichever player's total mOyuncuSirasi selects, true meaning
     * player 2, and shows the new total. Example: player 1 at 3 with a count of 2 becomes 5 and
     * the text view shows "5".
     */
    @Override
    protected void sosOldugundaSkorYazma() {
        //Skor yazma oyuncu belirliyoruz
        if (mOyuncuSirasi) {
            setKullanici2DogruSayisi(getKullanici2DogruSayisi() + getSosCount());
            mKullanici2TextView.setText(String.valueOf(getKullanici2DogruSayisi()));
        } else {
            setKullanici1DogruSayisi(getKullanici1DogruSayisi() + getSosCount());
            mKullanici1TextView.setText(String.valueOf(getKullanici1DogruSayisi()));
        }//SOS olusturmayinca da SOS sayisini sifirlamak icin
        // Zeroing afterwards keeps the same count from being added again on the next call.
        setSosCount(0);
    }

    /**
     * True once any SOS has been found since the flag was last cleared through setSosOldumu.
     */
    public boolean isSosOldumu() {
        return sosOldumu;
    }

    /**
     * The only way in this class to clear the flag, since the check methods only ever set it to
     * true.
     */
    public void setSosOldumu(boolean sosOldumu) {
        this.sosOldumu = sosOldumu;
    }
}
