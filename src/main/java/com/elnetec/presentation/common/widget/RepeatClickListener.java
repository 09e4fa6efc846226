/*
 * Press and release quickly and exactly one click fires. Hold longer than initialDelay and a
 * Handler loop clicks every interval milliseconds until release, cancel, or the finger leaving the
 * view's original bounds. The pressed flag records that a repeat fired or the finger slid off, so
 * release then skips the single click. onTouch always returns false, so the view still receives
 * each event itself.
 */
package com.elnetec.presentation.common.widget;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

// Fires the click listener once on tap, or repeatedly while the view is held down.
public class RepeatClickListener implements View.OnTouchListener {
    private final View.OnClickListener clickListener;
    /**
     * The Handler is bound to the looper of the thread that builds the listener, and the repeats
     * run there.
     */
    private Handler handler = new Handler();
    private int initialDelay;
    private final int interval;
    private Rect hitRect;
    private boolean pressed;
    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            RepeatClickListener.this.pressed = true;
            // Reschedules itself before clicking, so the repeat continues at the same interval
            // even while the click is handled.
            RepeatClickListener.this.handler.postDelayed(this, (long) RepeatClickListener.this.interval);
            RepeatClickListener.this.clickListener.onClick(RepeatClickListener.this.pressedView);
        }
    };
    private View pressedView;

    public RepeatClickListener(int initialDelay, int interval, View.OnClickListener clickListener) {
        if (clickListener == null) {
            throw new IllegalArgumentException("null runnable");
        } else if (initialDelay < 0 || interval < 0) {
            throw new IllegalArgumentException("negative interval");
        } else {
            this.initialDelay = initialDelay;
            this.interval = interval;
            this.clickListener = clickListener;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action codes 0 to 3 are MotionEvent ACTION_DOWN, ACTION_UP, ACTION_MOVE and
        // ACTION_CANCEL.
        switch (motionEvent.getAction()) {
            case 0:
                // Any loop left over from an earlier press is removed before the new one is
                // scheduled.
                this.handler.removeCallbacks(this.repeatRunnable);
                this.pressed = false;
                this.handler.postDelayed(this.repeatRunnable, (long) this.initialDelay);
                this.pressedView = view;
                // The view's bounds at press time, in parent coordinates, are used to detect
                // sliding off.
                this.hitRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                break;
            case 1:
                this.handler.removeCallbacks(this.repeatRunnable);
                if (!this.pressed) {
                    this.clickListener.onClick(view);
                }
                this.pressed = false;
                this.pressedView = null;
                break;
            case 2:
                // Touch coordinates are view-relative, so adding left and top moves them into
                // parent coordinates. Example: left 100 and touch x 30 checks point 130 against
                // the rectangle.
                if (!this.hitRect.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                    this.handler.removeCallbacks(this.repeatRunnable);
                    // Marked pressed so the coming release fires no click after sliding off.
                    this.pressed = true;
                    this.pressedView = null;
                    break;
                }
                break;
            case 3:
                this.handler.removeCallbacks(this.repeatRunnable);
                this.pressed = false;
                this.pressedView = null;
                break;
        }
        return false;
    }
}
