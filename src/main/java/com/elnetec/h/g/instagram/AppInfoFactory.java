/*
 * Creates ShareMessageBuilderImpl instances for Dagger from three providers: a Context, a
 * UrlBuilder and a UserSession. get() resolves them in that order and passes them to the static
 * provideShareMessageBuilder. That method calls the constructor, so each call yields a new
 * builder.
 */
package com.elnetec.h.g.instagram;

import android.content.Context;

import com.elnetec.app.util.UrlBuilder;
import com.elnetec.app.wiring.storage.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppInfoFactory implements Factory<ShareMessageBuilderImpl> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the UserSession, which is passed third to the builder.
     */
    private final Provider<UserSession> appSettingsProvider;
    /**
     * Supplies the UrlBuilder, which is passed second to the builder; the constructor takes it
     * before the UserSession provider.
     */
    private final Provider<UrlBuilder> deviceInfoProvider;

    public AppInfoFactory(Provider<Context> contextProvider, Provider<UrlBuilder> deviceInfoProvider, Provider<UserSession> appSettingsProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static AppInfoFactory create(Provider<Context> contextProvider, Provider<UrlBuilder> deviceInfoProvider, Provider<UserSession> appSettingsProvider) {
        return new AppInfoFactory(contextProvider, deviceInfoProvider, appSettingsProvider);
    }

    public static ShareMessageBuilderImpl provideShareMessageBuilder(Context context, UrlBuilder urlBuilder, UserSession userSession) {
        return new ShareMessageBuilderImpl(context, urlBuilder, userSession);
    }

    @Override
    public ShareMessageBuilderImpl get() {
        return provideShareMessageBuilder(this.contextProvider.get(), this.deviceInfoProvider.get(), this.appSettingsProvider.get());
    }
}
