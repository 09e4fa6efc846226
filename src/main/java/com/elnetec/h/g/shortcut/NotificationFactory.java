/*
 * Creates PlayingShortcutUpdater instances for Dagger from a Context, NotificationEvents,
 * SessionSettings and a DeeplinkFactory. get() resolves the four providers and hands them to the
 * static providePlayingShortcutUpdater, which only calls the constructor, so each call produces a
 * new updater.
 */
package com.elnetec.h.g.shortcut;

import android.content.Context;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.deeplink.navigation.DeeplinkFactory;
import com.elnetec.data.analytics.SessionSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationFactory implements Factory<PlayingShortcutUpdater> {
    /**
     * Supplies the NotificationEvents, which is passed second to the updater.
     */
    private final Provider<NotificationEvents> deviceProvider;
    private final Provider<SessionSettings> preferencesProvider;
    /**
     * Supplies the DeeplinkFactory, which is passed last to the updater.
     */
    private final Provider<DeeplinkFactory> helperProvider;

    /**
     * Declared after the other providers, but the constructor takes it first and it is passed
     * first to the updater.
     */
    private final Provider<Context> contextProvider;

    public NotificationFactory(Provider<Context> contextProvider, Provider<NotificationEvents> deviceProvider, Provider<SessionSettings> preferencesProvider, Provider<DeeplinkFactory> helperProvider) {
        this.contextProvider = contextProvider;
        this.deviceProvider = deviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.helperProvider = helperProvider;
    }

    public static NotificationFactory create(Provider<Context> contextProvider, Provider<NotificationEvents> deviceProvider, Provider<SessionSettings> preferencesProvider, Provider<DeeplinkFactory> helperProvider) {
        return new NotificationFactory(contextProvider, deviceProvider, preferencesProvider, helperProvider);
    }

    public static PlayingShortcutUpdater providePlayingShortcutUpdater(Context context, NotificationEvents notificationEvents, SessionSettings sessionSettings, DeeplinkFactory deeplinkFactory) {
        return new PlayingShortcutUpdater(context, notificationEvents, sessionSettings, deeplinkFactory);
    }

    @Override
    public PlayingShortcutUpdater get() {
        // The Context is resolved first; the order here matches providePlayingShortcutUpdater, not
        // the field declarations.
        return providePlayingShortcutUpdater(this.contextProvider.get(), this.deviceProvider.get(), this.preferencesProvider.get(), this.helperProvider.get());
    }
}
