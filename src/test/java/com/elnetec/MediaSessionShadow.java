package com.elnetec;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.ShadowTransportControls;

/**
 * Android's system part under Robolectric: a media controller's commands reach the session's
 * callback on its handler, as the system's session service hands them on (Robolectric only
 * records them).
 */
@Implements(MediaSession.class)
public class MediaSessionShadow extends ShadowMediaSession {
    private static MediaSession.Callback callback;
    private static Handler handler;

    @Implementation
    protected void setCallback(MediaSession.Callback callback, Handler handler) {
        MediaSessionShadow.callback = callback;
        MediaSessionShadow.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    static void deliver(java.util.function.Consumer<MediaSession.Callback> command) {
        MediaSession.Callback to = callback;
        if (to != null) handler.post(() -> command.accept(to));
    }

    /** Hands the controller's commands to the session. */
    @Implements(MediaController.TransportControls.class)
    public static class TransportControlsShadow extends ShadowTransportControls {
        @Implementation
        @Override
        protected void play() {
            super.play();
            deliver(MediaSession.Callback::onPlay);
        }

        @Implementation
        @Override
        protected void pause() {
            super.pause();
            deliver(MediaSession.Callback::onPause);
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            deliver(MediaSession.Callback::onStop);
        }

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            deliver(c -> c.onPlayFromMediaId(mediaId, extras));
        }

        @Implementation
        protected void playFromSearch(String query, Bundle extras) {
            deliver(c -> c.onPlayFromSearch(query, extras));
        }

        @Implementation
        @Override
        protected void sendCustomAction(String action, Bundle args) {
            super.sendCustomAction(action, args);
            deliver(c -> c.onCustomAction(action, args));
        }
    }
}
