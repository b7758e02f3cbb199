/*
 * Holds the shared state and scoring rules for SOS board fragments: a char grid where a space
 * marks an empty cell, a count of SOS lines found during the current move, each player's running
 * score and a turn flag. Subclasses call sosColor for each SOS they detect, which both flashes the
 * three cells and adds to the move's count. oyuncuSirasiDuzelt then settles the move by crediting
 * that count and deciding whose turn follows, and isGameFinish reports a full grid. The empty
 * methods are hooks for subclasses that hold a board.
 */
package board.sosgame.puzzle.draw.Fragments;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import board.sosgame.puzzle.draw.CustomView.SquareLayout;
import board.sosgame.puzzle.draw.R;

public class BaseFragment extends Fragment
{
    /**
     * True while the sosColorTimer countdown runs; set in onTick and cleared in onFinish.
     */
    private boolean isRunning = false;

    protected char[] mSosArray;
    /**
     * Number of SOS lines found in the current move; oyuncuSirasiDuzelt credits it to a player and
     * resets it to 0.
     */
    private int sosCount;
    private int kullanici1DogruSayisi;
    private int kullanici2DogruSayisi;
    private long mLastClickTime = 0;
    protected TextView mKullanici2Button;
    protected Button mKullanici2TextView;
    protected TextView mKullanici1Button;
    protected Button mKullanici1TextView;
    protected SquareLayout communicatorButton;
    /**
     * Turn flag; when true the move's SOS count goes to the second player's score, when false to
     * the first player's.
     */
    protected boolean mOyuncuSirasi;


    public BaseFragment()
    {
        setSosCount(0);
        setKullanici1DogruSayisi(0);
        setKullanici2DogruSayisi(0);
    }

    protected void sosColor(Button button1,Button button2,Button button3)
    {
        // Any exception skips the remaining steps silently, so sosCount grows only when all three
        // buttons were recolored and the timer started.
        try
        {
            button1.setBackgroundColor(Color.RED);
            button2.setBackgroundColor(Color.RED);
            button3.setBackgroundColor(Color.RED);
            sosColorTimer(button1,button2,button3);
            sosCount++;
        }
        catch (Exception ignored){}

    }

    protected void sosColorTimer(final Button button1,final Button button2,final Button button3)
    {
        // One-second countdown with a one-second interval, after which the three cells switch from
        // the immediate Color.RED to the R.color.red resource.
        new CountDownTimer(1000,1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                isRunning = true;
            }

            @Override
            public void onFinish()
            {
                button1.setBackgroundResource(R.color.red);
                button2.setBackgroundResource(R.color.red);
                button3.setBackgroundResource(R.color.red);
                isRunning = false;
            }
        }.start();
    }

    protected void oyuncuSirasiBul(boolean bult)
    {
        // Green when the turn flag matches the given value, orange otherwise.
        if(mOyuncuSirasi == bult)
            communicatorButton.setBackgroundResource(R.drawable.green_button);
        else
            communicatorButton.setBackgroundResource(R.drawable.orange_button);
    }

    protected void oyuncuSirasiDuzelt()
    {
        // A move that found no SOS passes the turn, while a move that found some keeps it, so the
        // same player moves again. For example, sosCount 2 with the flag true adds 2 to the second
        // score and leaves the flag true; sosCount 0 flips the flag and adds 0, which only
        // rewrites the new player's label.
        if(getSosCount() == 0)
            mOyuncuSirasi = !mOyuncuSirasi;
        if(mOyuncuSirasi)
        {
            kullanici2DogruSayisi += getSosCount();
            mKullanici2TextView.setText(String.valueOf(kullanici2DogruSayisi));
        }
        else
        {
            kullanici1DogruSayisi += getSosCount();
            mKullanici1TextView.setText(String.valueOf(kullanici1DogruSayisi));
        }
        // Reset so the next move starts counting from zero.
        setSosCount(0);
    }

    //oyun tahtasi olan fragmentler doldurur
    protected void viewDuzenle(View view)
    {
    }

    protected void buttonsEnable()
    {
    }

    protected void buttonsDisabled()
    {
    }

    protected void sKarekteriControl()
    {
    }

    protected void oKarekteriControl()
    {
    }

    /**
     * Default returns an empty array; subclasses supply the real result.
     */
    protected int[] androidSosKontrol()
    {
        return new int[0];
    }

    protected void sosOldugundaSkorYazma()
    {
    }

    public boolean isGameFinish()
    {
        int siradakiDeger = 0;

        // Counts filled cells, meaning any char other than a space; a 9-cell grid with 9 non-space
        // chars returns true, and an empty array also returns true because 0 equals 0.
        for (char c : mSosArray)
        {
            if (c != ' ')
            {
                siradakiDeger++;
            }
        }
        return siradakiDeger == mSosArray.length;
    }

    public int getSosCount()
    {
        return sosCount;
    }

    public void setSosCount(int sosCount)
    {
        this.sosCount = sosCount;
    }

    public int getKullanici1DogruSayisi()
    {
        return kullanici1DogruSayisi;
    }

    public void setKullanici1DogruSayisi(int kullanici1DogruSayisi)
    {
        this.kullanici1DogruSayisi = kullanici1DogruSayisi;
    }

    public int getKullanici2DogruSayisi()
    {
        return kullanici2DogruSayisi;
    }

    public void setKullanici2DogruSayisi(int kullanici2DogruSayisi)
    {
        this.kullanici2DogruSayisi = kullanici2DogruSayisi;
    }

    public long getLastClickTime()
    {
        return mLastClickTime;
    }

    public void setLastClickTime(long lastClickTime)
    {
        mLastClickTime = lastClickTime;
    }

}
