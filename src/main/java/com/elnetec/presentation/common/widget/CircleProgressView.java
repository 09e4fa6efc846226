/*
 * Draws a circular progress ring: a full oval in the background paint, with an arc on top that
 * starts at the top and sweeps clockwise by progress percent of 360 degrees. Starting widths,
 * colors and progress come from styled XML attributes. Each setter updates both the stored field
 * and the matching Paint before a redraw. setProgressAnimated animates upward moves through an
 * ObjectAnimator on the "progress" property, which calls setProgress on every frame, while drops
 * and the 0 and 100 endpoints jump at once. onMeasure forces a square and recomputes the bounds
 * that onDraw uses.
 */
package com.elnetec.presentation.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;
import com.elnetec.lite.R;
import com.elnetec.bundle.AndroidExtensionsKt;

public class CircleProgressView extends View {
    private float backgroundProgressBarWidth;
    private Paint backgroundPaint;
    /**
     * Percent of the ring filled. setProgress caps it at 100 but never raises negatives, and the
     * XML attribute can replace this starting value.
     */
    private float progress = 51.0f;
    private Paint progressPaint;
    private float progressBarWidth;
    /**
     * Filled only by onMeasure, so until the first measure pass both shapes are drawn into an
     * empty rectangle.
     */
    private RectF progressBounds;
    private int color = -16777216;
    private int backgroundColor = -7829368;
    /**
     * Last animator started, kept so cancelAnimation can stop it before a new change is applied.
     */
    private ObjectAnimator animator;
    private DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public float getBackgroundProgressBarWidth() {
        return this.backgroundProgressBarWidth;
    }

    public int getColor() {
        return this.color;
    }

    public float getProgress() {
        return this.progress;
    }

    public float getProgressBarWidth() {
        return this.progressBarWidth;
    }

    /**
     * Overrides View's method without calling super, so it recolors the ring's track paint, not
     * the view background.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.backgroundPaint.setColor(backgroundColor);
        invalidate();
        requestLayout();
    }

    public void setBackgroundProgressBarWidth(float backgroundProgressBarWidth) {
        this.backgroundProgressBarWidth = backgroundProgressBarWidth;
        this.backgroundPaint.setStrokeWidth(backgroundProgressBarWidth);
        requestLayout();
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        this.progressPaint.setColor(color);
        invalidate();
        requestLayout();
    }

    /**
     * ObjectAnimator finds this setter by reflection from the property name "progress", so the
     * method must keep this exact name and signature.
     */
    @Keep
    public void setProgress(float progress) {
        // The negated test also catches NaN, because NaN <= 100 is false, so NaN becomes 100 just
        // as 150 does.
        if (!(progress <= 100.0f)) {
            progress = 100.0f;
        }
        this.progress = progress;
        invalidate();
    }

    public void setProgressBarWidth(float progressBarWidth) {
        this.progressBarWidth = progressBarWidth;
        this.progressPaint.setStrokeWidth(progressBarWidth);
        requestLayout();
        invalidate();
    }

    /**
     * Same as setProgressAnimated with a fixed 300 ms duration.
     */
    public void setProgressPercentWithAnimation(float percentage) {
        setProgressAnimated(percentage, 300);
    }

    /**
     * Example with progress at 40: a target of 20 jumps down at once, targets of 0 or 100 jump at
     * once, and 70 animates from 40 to 70. Every branch cancels first, so a running animation
     * cannot overwrite the new value on a later frame.
     */
    public void setProgressAnimated(float percentage, int durationInMs) {
        if (this.progress > percentage) {
            cancelAnimation();
            setProgress(percentage);
        } else if (percentage == 0.0f || percentage == 100.0f) {
            cancelAnimation();
            setProgress(percentage);
        } else {
            cancelAnimation();
            startAnimation(percentage, durationInMs);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(this.progressBounds, this.backgroundPaint);
        // Sweep is progress / 100 of a full turn, so progress 25 draws a 90-degree arc from the
        // top to the right-hand side.
        canvas.drawArc(this.progressBounds, -90.0f, (360.0f * this.progress) / 100.0f, false, this.progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean widthIsSmaller = false;
        // The view is made square with side equal to the smaller default dimension, so a 200x300
        // result becomes 200x200.
        int defaultHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int defaultWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        if (defaultWidth < defaultHeight) {
            widthIsSmaller = true;
        }
        defaultHeight = widthIsSmaller ? defaultWidth : defaultHeight;
        setMeasuredDimension(defaultHeight, defaultHeight);
        // Inset the bounds by half the widest stroke so the ring is not clipped
        float maxWidth = Math.max(this.progressBarWidth, this.backgroundProgressBarWidth);
        // Example: stroke widths 21 and 9 give an inset of 10.5, so on a 200 side the bounds run
        // from 10.5 to 189.5 on both axes.
        this.progressBounds.set(0.0f + (maxWidth / 2.0f), 0.0f + (maxWidth / 2.0f), ((float) defaultHeight) - (maxWidth / 2.0f), ((float) defaultHeight) - (maxWidth / 2.0f));
    }

    private void initialize(Context context, AttributeSet attrs) {
        this.progressBounds = new RectF();
        // Attributes are read by raw index, so indices 0 to 4 must match the attribute order in
        // R.styleable.CircleProgressView.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressView, 0, 0);
        try {
            this.progress = a.getFloat(2, this.progress);
            // Default widths are 7 dp for the arc and 3 dp for the track, converted to pixels for
            // this context.
            this.progressBarWidth = a.getDimension(4, AndroidExtensionsKt.dp2px(context, 7.0f));
            this.backgroundProgressBarWidth = a.getDimension(1, AndroidExtensionsKt.dp2px(context, 3.0f));
            this.color = a.getInt(3, this.color);
            this.backgroundColor = a.getInt(0, this.backgroundColor);
            this.backgroundPaint = new Paint(1);
            this.backgroundPaint.setColor(this.backgroundColor);
            this.backgroundPaint.setStyle(Paint.Style.STROKE);
            this.backgroundPaint.setStrokeWidth(this.backgroundProgressBarWidth);
            this.progressPaint = new Paint(1);
            this.progressPaint.setColor(this.color);
            this.progressPaint.setStyle(Paint.Style.STROKE);
            this.progressPaint.setStrokeWidth(this.progressBarWidth);
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    private void startAnimation(float percentage, int durationInMs) {
        // With a single target value, ObjectAnimator reads the start value from getProgress, so
        // the arc animates from wherever it currently is.
        this.animator = ObjectAnimator.ofFloat(this, "progress", new float[]{percentage});
        this.animator.setDuration((long) durationInMs);
        this.animator.setInterpolator(this.interpolator);
        // setAutoCancel exists only from API 18. When enabled, starting this animator cancels any
        // other running animator on the same target and property.
        if (Build.VERSION.SDK_INT >= 18) {
            this.animator.setAutoCancel(true);
        }
        this.animator.start();
    }

    private void cancelAnimation() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }
}
