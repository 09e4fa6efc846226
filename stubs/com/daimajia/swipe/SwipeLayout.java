// Replaces AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe), which the registry doesn't serve.
// A small replacement written from the app's callers (app/callbacks/StickyPlayerFragment.kt): the
// last child is the surface, which the user drags sideways to uncover the bottom view added for
// that edge; the listeners hear when it starts to open, is open, starts to close and is closed.
package com.daimajia.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    /** The side of the layout from which a bottom view is uncovered. */
    public enum DragEdge {
        Left,
        /**
         * Top and Bottom views can be registered, but this stub drags only sideways and keeps them
         * hidden; AndroidSwipeLayout drags vertically to uncover the views of those edges.
         */
        Top,
        Right,
        Bottom
    }

    /** LayDown: the bottom view stays put under the surface; PullOut: it moves in with the surface. */
    public enum ShowMode {
        LayDown,
        PullOut
    }

    /**
     * This stub's listener has only the four open and close calls; AndroidSwipeLayout's
     * SwipeListener also has onUpdate and onHandRelease.
     */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private static final long ANIMATION_MS = 200L;

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private ShowMode showMode = ShowMode.PullOut;

    /** How far the surface is moved: > 0 to the right (Left edge), < 0 to the left (Right edge). */
    private float offset;
    private boolean open;
    private boolean dragging;
    private boolean opening;
    private float downX;
    private float downY;
    private float downOffset;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset();
    }

    /** Makes child the view uncovered by a swipe away from the given edge. */
    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
        if (child.getParent() == null) addView(child, 0);
        applyOffset();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    /** Covers the bottom view again, animated when smooth. */
    public void close(boolean smooth) {
        settle(0f, smooth);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(event);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && canDrag(dx)) {
                    beginDrag();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopTracking();
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(event);
                return true;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(event);
                float dx = event.getX() - downX;
                if (!dragging) {
                    if (Math.abs(dx) <= touchSlop || !canDrag(dx)) return true;
                    beginDrag();
                }
                setOffset(clamp(downOffset + dx));
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    trackVelocity(event);
                    release();
                }
                stopTracking();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (dragging) settle(open ? openOffsetFor(offset) : 0f, true);
                stopTracking();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    private void startTracking(MotionEvent event) {
        if (animator != null) animator.cancel();
        downX = event.getX();
        downY = event.getY();
        downOffset = offset;
        dragging = false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.clear();
        velocityTracker.addMovement(event);
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker != null) velocityTracker.addMovement(event);
    }

    private void stopTracking() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private boolean canDrag(float dx) {
        float target = downOffset + dx;
        if (target > 0) return dragEdges.containsKey(DragEdge.Left);
        if (target < 0) return dragEdges.containsKey(DragEdge.Right);
        return downOffset != 0f;
    }

    private void beginDrag() {
        dragging = true;
        // Keeps a scrolling parent from taking the gesture over while the surface is dragged.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        if (!open && !opening) {
            opening = true;
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) listener.onStartOpen(this);
        }
    }

    private void release() {
        float velocity = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            velocity = velocityTracker.getXVelocity();
        }
        float width = bottomWidth(offset);
        boolean fling = Math.abs(velocity) > minFlingVelocity;
        boolean toOpen;
        if (offset == 0f) {
            toOpen = false;
        } else if (fling) {
            toOpen = Math.signum(velocity) == Math.signum(offset);
        } else {
            toOpen = Math.abs(offset) > width / 2f;
        }
        settle(toOpen ? openOffsetFor(offset) : 0f, true);
    }

    private float openOffsetFor(float direction) {
        return Math.signum(direction) * bottomWidth(direction);
    }

    /** Moves the surface to target, then tells the listeners whether it ended open or closed. */
    private void settle(final float target, boolean smooth) {
        if (animator != null) animator.cancel();
        final boolean closing = target == 0f;
        if (closing && (open || offset != 0f)) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) listener.onStartClose(this);
        }
        if (!smooth || offset == target) {
            setOffset(target);
            finishSettle(closing);
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (canceled) return;
                setOffset(target);
                finishSettle(closing);
            }
        });
        animator.start();
    }

    private void finishSettle(boolean closed) {
        boolean wasOpen = open;
        boolean wasOpening = opening;
        open = !closed;
        opening = false;
        if (closed) {
            if (wasOpen || wasOpening) {
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) listener.onClose(this);
            }
        } else if (!wasOpen) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) listener.onOpen(this);
        }
    }

    private float clamp(float value) {
        if (value > 0) {
            return dragEdges.containsKey(DragEdge.Left) ? Math.min(value, bottomWidth(1f)) : 0f;
        }
        if (value < 0) {
            return dragEdges.containsKey(DragEdge.Right) ? Math.max(value, -bottomWidth(-1f)) : 0f;
        }
        return 0f;
    }

    private float bottomWidth(float direction) {
        View bottom = direction > 0 ? dragEdges.get(DragEdge.Left) : dragEdges.get(DragEdge.Right);
        int width = bottom == null ? 0 : bottom.getWidth();
        return width > 0 ? width : getWidth();
    }

    private void setOffset(float value) {
        offset = value;
        applyOffset();
    }

    /** Places the surface at the offset, and shows the bottom view of the edge being uncovered. */
    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface == null) return;
        surface.setTranslationX(offset);
        View shown = offset > 0 ? dragEdges.get(DragEdge.Left) : offset < 0 ? dragEdges.get(DragEdge.Right) : null;
        for (View bottom : dragEdges.values()) {
            if (bottom == surface) continue;
            bottom.setVisibility(bottom == shown ? VISIBLE : INVISIBLE);
        }
        if (shown != null && shown != surface) {
            float width = bottomWidth(offset);
            float translation = showMode == ShowMode.PullOut
                    ? (offset > 0 ? offset - width : offset + width) + pullOutBase(shown, offset)
                    : 0f;
            shown.setTranslationX(translation);
        }
    }

    /**
     * With PullOut, the bottom view's own left position, moved so its edge follows the surface's:
     * a view lying at the layout's left comes in from the left, and one at its right from the right.
     */
    private float pullOutBase(View bottom, float direction) {
        if (direction > 0) return -bottom.getLeft();
        return getWidth() - bottom.getRight();
    }
}
