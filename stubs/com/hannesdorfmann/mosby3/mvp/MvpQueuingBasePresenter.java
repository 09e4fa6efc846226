// Replaces Mosby 3's MvpQueuingBasePresenter (com.hannesdorfmann.mosby3.mvp, module
// mvp-queuing-presenter), which the registry doesn't serve; Mosby's other modules are served.
// A small replacement written from the app's callers (lce/presenter/RxPresenter.kt, LcePresenter.kt
// and the presenters and view actions built on them).
package com.hannesdorfmann.mosby3.mvp;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A presenter that holds the view weakly and queues view actions: an action given to
 * {@link #onceViewAttached} runs at once when a view is attached, else when the next view
 * attaches (in the order given). {@link #ifViewAttached} runs an action only when a view is
 * attached now, and drops it otherwise. {@link #destroy()} drops the queued actions.
 */
public class MvpQueuingBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    /**
     * An action on the view. It is an {@link MvpBasePresenter.ViewAction} too, so the app's
     * actions of either kind go through the same calls.
     */
    public interface ViewAction<V> extends MvpBasePresenter.ViewAction<V> {
    }

    private final Queue<MvpBasePresenter.ViewAction<V>> viewActionQueue = new ArrayDeque<>();
    private WeakReference<V> viewRef;

    public MvpQueuingBasePresenter() {
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        runQueuedActions();
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    @Deprecated
    public void detachView(boolean retainInstance) {
        detachView();
        if (!retainInstance) destroy();
    }

    @Override
    public void destroy() {
        viewActionQueue.clear();
        detachView();
    }

    /** Runs the action on the view now if one is attached, else once a view attaches. */
    protected final void onceViewAttached(MvpBasePresenter.ViewAction<V> action) {
        viewActionQueue.add(action);
        runQueuedActions();
    }

    /** Runs the action on the view if one is attached now; otherwise the action is dropped. */
    protected final void ifViewAttached(MvpBasePresenter.ViewAction<V> action) {
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) action.run(view);
    }

    private void runQueuedActions() {
        V view = viewRef == null ? null : viewRef.get();
        if (view == null) return;
        while (!viewActionQueue.isEmpty()) {
            MvpBasePresenter.ViewAction<V> action = viewActionQueue.poll();
            action.run(view);
        }
    }
}
