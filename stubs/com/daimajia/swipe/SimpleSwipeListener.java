// Replaces AndroidSwipeLayout's SimpleSwipeListener (com.daimajia.swipe), which the registry
// doesn't serve. A small replacement written from the app's callers
// (app/callbacks/StickyPlayerFragment.kt).
package com.daimajia.swipe;

/** A {@link SwipeLayout.SwipeListener} that does nothing: override the calls you need. */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
