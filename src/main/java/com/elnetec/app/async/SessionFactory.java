/*
 * Produces DelayedAction objects: get() takes a NotificationEvents value from the stored provider
 * and passes it through newInstance to the DelayedAction constructor.
 */
package com.elnetec.app.async;

import com.elnetec.source.notification.NotificationEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<DelayedAction> {
    /**
     * Despite the field name, this supplies NotificationEvents, the only constructor argument of
     * DelayedAction.
     */
    private final Provider<NotificationEvents> playbackSessionProvider;

    public SessionFactory(Provider<NotificationEvents> playbackSessionProvider) {
        this.playbackSessionProvider = playbackSessionProvider;
    }

    public static SessionFactory create(Provider<NotificationEvents> playbackSessionProvider) {
        return new SessionFactory(playbackSessionProvider);
    }

    public static DelayedAction newInstance(NotificationEvents playbackSession) {
        return new DelayedAction(playbackSession);
    }

    @Override
    public DelayedAction get() {
        // Resolved on every call, so each DelayedAction gets whatever the provider returns at that
        // moment.
        return newInstance(playbackSessionProvider.get());
    }
}
