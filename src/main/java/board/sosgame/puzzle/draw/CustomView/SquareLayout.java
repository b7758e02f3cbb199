/*
 * A button that measures itself as a square whose side is the smaller of the width and height it
 * is offered. Because mScale is 1.0, the height bound used in the comparison equals the offered
 * height.
 */
package board.sosgame.puzzle.draw.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SquareLayout extends AppCompatButton {
    private final double mScale=1.0;


    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int olculenEn = MeasureSpec.getSize(widthMeasureSpec);
        int olculenBoy = MeasureSpec.getSize(heightMeasureSpec);
        int yukseklik = (int) (olculenBoy * mScale + .5);
        int width, height;
        // Example: with 300 offered across and 200 down, 300 > 200 gives 200 by 200. With 150
        // across and 400 down, the else branch gives 150 by 150.
        if (olculenEn > yukseklik) {
            width = yukseklik;
            height = olculenBoy;
        } else {
            width = olculenEn;
            height = (int) (width / mScale + .5);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
