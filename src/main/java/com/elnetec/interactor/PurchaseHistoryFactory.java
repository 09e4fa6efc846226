/*
 * Produces InboxPageLoader instances for Dagger from an InboxPageRepository, a TextFlowSource and
 * SessionSettings held behind Providers. The factory only stores the Providers, and each get
 * resolves all three and builds a separate InboxPageLoader.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.di2.TextFlowSource;
import com.elnetec.repository.InboxPageRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseHistoryFactory implements Factory<InboxPageLoader> {
    private final Provider<InboxPageRepository> logger;

    private final Provider<TextFlowSource> appLifecycle;

    private final Provider<SessionSettings> networkClient;

    public PurchaseHistoryFactory(Provider<InboxPageRepository> logger, Provider<TextFlowSource> appLifecycle, Provider<SessionSettings> networkClient) {
        this.logger = logger;
        this.appLifecycle = appLifecycle;
        this.networkClient = networkClient;
    }

    public static PurchaseHistoryFactory create(Provider<InboxPageRepository> logger, Provider<TextFlowSource> appLifecycle, Provider<SessionSettings> networkClient) {
        return new PurchaseHistoryFactory(logger, appLifecycle, networkClient);
    }

    /**
     * Static construction path shared with get. The arguments go to the InboxPageLoader
     * constructor unchanged and in this order.
     */
    public static InboxPageLoader newInstance(InboxPageRepository logger, TextFlowSource appLifecycle, SessionSettings networkClient) {
        return new InboxPageLoader(logger, appLifecycle, networkClient);
    }

    @Override
    public InboxPageLoader get() {
        // InboxPageRepository is resolved first, then TextFlowSource, then SessionSettings.
        return newInstance(logger.get(), appLifecycle.get(), networkClient.get());
    }
}
