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
        int elecenken = (int) (MeasureSpec.getSize(widthMeasureSpec));
        int boyelecenken = (int) (MeasureSpec.getSize(heightMeasureSpec));
        double i =mScale;
        double aa = boyelecenken*i+.5;
        int yukseklik=(int)aa;
        int width, height;
        if (elecenken > yukseklik) {
            width = yukseklik;
            height = boyelecenken;
        } else {
            width =elecenken;
          double j = mScale;
          double dd = width/j+.5;
          int boy = (int)dd;
            height = boy;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
