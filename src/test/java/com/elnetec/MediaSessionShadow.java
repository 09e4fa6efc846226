/*
 * Routes media controller calls to the app's media session under Robolectric through static state.
 * setCallback stores the session, callback and handler. Transport commands are posted to that
 * handler through deliver. Media-button events go through the session's own dispatch, reached by a
 * reflector. getMetadata on a controller returns the last metadata the session set. With static
 * fields, the latest session to set a callback receives every command, and commands sent before
 * any callback are dropped.
 */
package com.elnetec;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.ShadowTransportControls;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Android's system part under Robolectric: a media controller's commands reach the session's
 * callback on its handler, and the session's metadata reaches its controllers, as the system's
 * session service hands them on (Robolectric only records them).
 */
@Implements(MediaSession.class)
public class MediaSessionShadow extends ShadowMediaSession {
    /**
     * Static, so any controller finds the session; each setCallback replaces callback, handler and
     * session and clears metadata.
     */
    private static MediaSession.Callback callback;
    private static Handler handler;
    private static MediaSession session;
    private static MediaMetadata metadata;
    @RealObject
    private MediaSession real;

    @Implementation
    protected void setCallback(MediaSession.Callback callback, Handler handler) {
        MediaSessionShadow.callback = callback;
        // Cleared so a controller doesn't see metadata from before this callback.
        MediaSessionShadow.metadata = null;
        // With no handler given, commands are posted to the main looper.
        MediaSessionShadow.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        // the session's own dispatch, which media-button events take
        session = real;
        // @Direct calls the real setCallback, so the session's own dispatch also holds the
        // callback and handler.
        reflector(SessionReflector.class, real).setCallback(callback, MediaSessionShadow.handler);
    }

    /** Kept for the controllers, as the system's session service keeps it. */
    @Implementation
    protected void setMetadata(MediaMetadata metadata) {
        MediaSessionShadow.metadata = metadata;
    }

    /**
     * Commands are posted, not run, so they reach the callback when the handler's looper runs.
     */
    static void deliver(java.util.function.Consumer<MediaSession.Callback> command) {
        // Read once, so a later setCallback doesn't redirect a command already posted.
        MediaSession.Callback to = callback;
        if (to != null) handler.post(() -> command.accept(to));
    }

    /** Hands a controller's media-button event to the session, as the system's session service does. */
    @Implements(MediaController.class)
    public static class ControllerShadow extends ShadowMediaController {
        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            return metadata;
        }

        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent event) {
            String app = RuntimeEnvironment.getApplication().getPackageName();
            // Wraps the key event in an ACTION_MEDIA_BUTTON intent, names the app's package, pid
            // and uid as caller, and hands it to the session stored by setCallback.
            reflector(SessionReflector.class, session).dispatchMediaButton(
                    new MediaSessionManager.RemoteUserInfo(app, Process.myPid(), Process.myUid()),
                    new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event));
            // Always reports the event handled.
            return true;
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setCallback(MediaSession.Callback callback, Handler handler);

        void dispatchMediaButton(MediaSessionManager.RemoteUserInfo caller, Intent mediaButtonIntent);
    }

    /** Hands the controller's commands to the session. */
    @Implements(MediaController.TransportControls.class)
    public static class TransportControlsShadow extends ShadowTransportControls {
        @Implementation
        @Override
        protected void play() {
            // super keeps Robolectric's record of the call; the command then goes to the callback.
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
            // No super call here, so the command only goes to the callback.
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
