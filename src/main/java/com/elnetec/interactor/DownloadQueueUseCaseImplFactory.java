/*
 * Builds DownloadQueueUseCaseImpl objects for dependency injection from five providers: an items
 * use case, a list completable command, a dialog view, session settings and an app tracker.
 * create() and the constructor only store the providers, and get() resolves them into a new
 * instance on each call.
 */
package com.elnetec.interactor;

import com.elnetec.analytics.AppTracker;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.ui.dialog.DialogView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadQueueUseCaseImplFactory implements Factory<DownloadQueueUseCaseImpl> {
  private final Provider<ItemsUseCase> helperProvider;

  private final Provider<ListCompletableCommand> managerProvider;

  private final Provider<DialogView> apiProvider;

  private final Provider<SessionSettings> configProvider;

  private final Provider<AppTracker> settingsProvider;

  public DownloadQueueUseCaseImplFactory(Provider<ItemsUseCase> helperProvider,
      Provider<ListCompletableCommand> managerProvider, Provider<DialogView> apiProvider,
      Provider<SessionSettings> configProvider, Provider<AppTracker> settingsProvider) {
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DownloadQueueUseCaseImplFactory create(Provider<ItemsUseCase> helperProvider,
      Provider<ListCompletableCommand> managerProvider, Provider<DialogView> apiProvider,
      Provider<SessionSettings> configProvider, Provider<AppTracker> settingsProvider) {
    return new DownloadQueueUseCaseImplFactory(helperProvider, managerProvider, apiProvider,
        configProvider, settingsProvider);
  }

  /**
   * Direct construction path for callers that already hold the five collaborators. Each is passed
   * unchanged in the same position, so this signature has to track DownloadQueueUseCaseImpl's
   * constructor.
   */
  public static DownloadQueueUseCaseImpl newInstance(ItemsUseCase helper,
      ListCompletableCommand manager, DialogView api, SessionSettings config,
      AppTracker settings) {
    return new DownloadQueueUseCaseImpl(helper, manager, api, config, settings);
  }

  @Override
  public DownloadQueueUseCaseImpl get() {
    // Providers are queried left to right. An exception from one stops the rest, and no instance
    // is returned.
    return newInstance(helperProvider.get(), managerProvider.get(), apiProvider.get(),
        configProvider.get(), settingsProvider.get());
  }
}
