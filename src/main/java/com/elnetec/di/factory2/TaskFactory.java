/*
 * Creates DownloadManagerImpl objects for Dagger from providers of NotificationEvents,
 * DownloadAllowance and LicenseRefreshInteractor. get resolves the three providers in declaration
 * order and forwards the values to newInstance, which calls the DownloadManagerImpl constructor in
 * the same order.
 */
package com.elnetec.di.factory2;

import com.elnetec.interactor.LicenseRefreshInteractor;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.download.connectivity.DownloadAllowance;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskFactory implements Factory<DownloadManagerImpl> {
    private final Provider<NotificationEvents> settings;

    private final Provider<DownloadAllowance> cartRepository;

    private final Provider<LicenseRefreshInteractor> orderService;

    public TaskFactory(Provider<NotificationEvents> settings, Provider<DownloadAllowance> cartRepository, Provider<LicenseRefreshInteractor> orderService) {
        this.settings = settings;
        this.cartRepository = cartRepository;
        this.orderService = orderService;
    }

    @Override
    public DownloadManagerImpl get() {
        // Each call yields a separate DownloadManagerImpl. cartRepository holds the
        // DownloadAllowance provider and orderService holds the LicenseRefreshInteractor provider,
        // so keep their positions when editing.
        return newInstance(settings.get(), cartRepository.get(), orderService.get());
    }

    public static TaskFactory create(Provider<NotificationEvents> settings, Provider<DownloadAllowance> cartRepository, Provider<LicenseRefreshInteractor> orderService) {
        return new TaskFactory(settings, cartRepository, orderService);
    }

    public static DownloadManagerImpl newInstance(NotificationEvents settings, DownloadAllowance cartRepository, LicenseRefreshInteractor orderService) {
        return new DownloadManagerImpl(settings, cartRepository, orderService);
    }
}
