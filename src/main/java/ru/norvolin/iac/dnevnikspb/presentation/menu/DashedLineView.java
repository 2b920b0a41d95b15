/*
 * Draws a single light-gray dashed horizontal line through the vertical centre of the view, inset
 * by the left and right padding. The stroke and dash sizes scale with screen density.
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal dashed separator drawn through the middle of the view.
 */
public class DashedLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        // Dash and gap are each 4 dp. At density 2.0 that gives 8 px on and 8 px off, with a 2 px
        // stroke.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At a height of 10 px the line sits at y = 5.0; the float division keeps odd heights
        // centred.
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, mPaint);
    }
}
