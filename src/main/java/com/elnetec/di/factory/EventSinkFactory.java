/*
 * Offers an OAuthUrlHelperImpl under the OAuthUrlHelper interface: get() takes the implementation
 * from its Provider, passes it to AppModule.bindOAuthUrlHelper, and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.oauth.webview.OAuthUrlHelper;
import com.elnetec.oauth.webview.OAuthUrlHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#bindOAuthUrlHelper(OAuthUrlHelperImpl)
 */
public final class EventSinkFactory implements Factory<OAuthUrlHelper> {
    /**
     * Queried on every get().
     */
    private final Provider<OAuthUrlHelperImpl> provider;

    public EventSinkFactory(final Provider<OAuthUrlHelperImpl> provider) {
        this.provider = provider;
    }

    @Override
    public OAuthUrlHelper get() {
        return provideEventSink(provider.get());
    }

    public static EventSinkFactory create(final Provider<OAuthUrlHelperImpl> provider) {
        return new EventSinkFactory(provider);
    }

    public static OAuthUrlHelper provideEventSink(final OAuthUrlHelperImpl t) {
        // The binding call's result is not used.
        AppModule.INSTANCE.bindOAuthUrlHelper(t);
        // Null throws NullPointerException; otherwise the implementation comes back unchanged.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
