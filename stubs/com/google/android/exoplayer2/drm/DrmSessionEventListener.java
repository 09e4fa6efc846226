// Stand-in for ExoPlayer 2's DrmSessionEventListener: a small replacement written from the app's
// callers. The dispatcher hands each event to every listener on that listener's handler.
package com.google.android.exoplayer2.drm;

import android.os.Handler;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks carry no window index or media period id, unlike ExoPlayer's, whose listener methods
 * and dispatcher take both.
 */
public interface DrmSessionEventListener {
  default void onDrmSessionAcquired(int state) {}

  default void onDrmKeysLoaded() {}

  default void onDrmSessionManagerError(Exception error) {}

  default void onDrmKeysRestored() {}

  default void onDrmKeysRemoved() {}

  default void onDrmSessionReleased() {}

  class EventDispatcher {
    private static final class Entry {
      final Handler handler;
      final DrmSessionEventListener listener;

      Entry(Handler handler, DrmSessionEventListener listener) {
        this.handler = handler;
        this.listener = listener;
      }
    }

    private final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();

    public EventDispatcher() {}

    public void addEventListener(Handler handler, DrmSessionEventListener eventListener) {
      entries.add(new Entry(handler, eventListener));
    }

    public void removeEventListener(DrmSessionEventListener eventListener) {
      for (Entry e : entries) {
        if (e.listener == eventListener) entries.remove(e);
      }
    }

    private interface Event {
      void send(DrmSessionEventListener listener);
    }

    private void dispatch(Event event) {
      for (Entry e : entries) {
        // Always posts, even on the handler's own thread; ExoPlayer's dispatcher runs the call at
        // once there.
        e.handler.post(() -> event.send(e.listener));
      }
    }

    public void drmSessionAcquired(int state) {
      dispatch(l -> l.onDrmSessionAcquired(state));
    }

    public void drmKeysLoaded() {
      dispatch(DrmSessionEventListener::onDrmKeysLoaded);
    }

    public void drmSessionManagerError(Exception error) {
      dispatch(l -> l.onDrmSessionManagerError(error));
    }

    public void drmKeysRestored() {
      dispatch(DrmSessionEventListener::onDrmKeysRestored);
    }

    public void drmKeysRemoved() {
      dispatch(DrmSessionEventListener::onDrmKeysRemoved);
    }

    public void drmSessionReleased() {
      dispatch(DrmSessionEventListener::onDrmSessionReleased);
    }
  }
}
