/*
 * Exposes a PlayerWidgetRefresher as WidgetRefresher: get() pulls the refresher from its Provider,
 * passes it to the stored PlaybackModule's bindPlaybackWidget, and returns that refresher.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.widget.PlayerWidgetRefresher;
import com.elnetec.domain.feature.widget.WidgetRefresher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#bindPlaybackWidget(PlayerWidgetRefresher)
 */
public final class WidgetFactory implements Factory<WidgetRefresher> {
    /**
     * Module instance fixed at construction, used by every get().
     */
    private final PlaybackModule module;
    /**
     * Source of the refresher, asked once per call.
     */
    private final Provider<PlayerWidgetRefresher> widgetProvider;

    public WidgetFactory(final PlaybackModule module, final Provider<PlayerWidgetRefresher> widgetProvider) {
        this.module = module;
        this.widgetProvider = widgetProvider;
    }

    @Override
    public WidgetRefresher get() {
        return provideWidget(module, widgetProvider.get());
    }

    public static WidgetFactory create(final PlaybackModule module, final Provider<PlayerWidgetRefresher> widgetProvider) {
        return new WidgetFactory(module, widgetProvider);
    }

    public static WidgetRefresher provideWidget(final PlaybackModule instance, final PlayerWidgetRefresher t) {
        // The result of bindPlaybackWidget is discarded.
        instance.bindPlaybackWidget(t);
        // Null throws NullPointerException; otherwise the same refresher is returned.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
