/*
 * Exposes an OfflineDownloadStarter as ListCompletableCommand: each get() takes the starter from
 * its Provider, passes it to ImplUnwrapper.provideListCompletableCommand, and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ListCompletableCommand;
import com.elnetec.interactor.OfflineDownloadStarter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#provideListCompletableCommand(OfflineDownloadStarter)
 */
public final class SettingsFactory implements Factory<ListCompletableCommand> {
    /**
     * Queried once per get(); nothing is cached here.
     */
    private final Provider<OfflineDownloadStarter> provider;

    public SettingsFactory(final Provider<OfflineDownloadStarter> provider) {
        this.provider = provider;
    }

    @Override
    public ListCompletableCommand get() {
        return provideSettings(provider.get());
    }

    public static SettingsFactory create(final Provider<OfflineDownloadStarter> provider) {
        return new SettingsFactory(provider);
    }

    public static ListCompletableCommand provideSettings(final OfflineDownloadStarter offlineDownloadStarter) {
        // Its result is ignored; only the starter is returned.
        ImplUnwrapper.INSTANCE.provideListCompletableCommand(offlineDownloadStarter);
        // Null throws NullPointerException; otherwise the starter comes back unchanged.
        return Preconditions.checkNotNullFromProvides(offlineDownloadStarter);
    }
}
