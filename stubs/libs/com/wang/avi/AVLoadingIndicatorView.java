// Stand-in for AVLoadingIndicatorView's com.wang.avi.AVLoadingIndicatorView, which no registry here serves.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * A loading indicator: three dots in the theme's accent colour that grow and shrink one after
 * another while the view is shown. Each frame is drawn from the animation clock and asks for the
 * next one only while the view is visible, so a hidden indicator costs nothing.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOT_COUNT = 3;
    private static final long CYCLE_MILLIS = 900;
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(accentColor(context));
    }

    private static int accentColor(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return array.getColor(0, Color.GRAY);
        } finally {
            array.recycle();
        }
    }

    /**
     * Stops the indicator and removes it from the layout.
     */
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float step = width / (float) DOT_COUNT;
        float maxRadius = Math.min(step, height) / 2f * 0.8f;
        float centerY = getPaddingTop() + height / 2f;
        long now = AnimationUtils.currentAnimationTimeMillis();
        for (int i = 0; i < DOT_COUNT; i++) {
            // The dots run a third of a cycle apart.
            float phase = ((now + i * CYCLE_MILLIS / DOT_COUNT) % CYCLE_MILLIS) / (float) CYCLE_MILLIS;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * phase));
            float centerX = getPaddingLeft() + step * i + step / 2f;
            canvas.drawCircle(centerX, centerY, maxRadius * scale, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
