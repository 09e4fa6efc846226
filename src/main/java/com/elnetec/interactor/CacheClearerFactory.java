/*
 * Supplies CacheClearer instances to dependency injection, wiring session settings, a dialog view,
 * the play-progress store and a DeleteMediaCommand into its constructor. The providers are
 * captured at construction and resolved only when get() runs, so creating the factory touches none
 * of those dependencies.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.PlayProgressStore;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.ui.dialog.DialogView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheClearerFactory implements Factory<CacheClearer> {
  private final Provider<SessionSettings> configProvider;

  private final Provider<DialogView> apiProvider;

  private final Provider<PlayProgressStore> sourceProvider;

  private final Provider<DeleteMediaCommand> helperProvider;

  public CacheClearerFactory(Provider<SessionSettings> configProvider,
      Provider<DialogView> apiProvider, Provider<PlayProgressStore> sourceProvider,
      Provider<DeleteMediaCommand> helperProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
  }

  public static CacheClearerFactory create(Provider<SessionSettings> configProvider,
      Provider<DialogView> apiProvider, Provider<PlayProgressStore> sourceProvider,
      Provider<DeleteMediaCommand> helperProvider) {
    return new CacheClearerFactory(configProvider, apiProvider, sourceProvider, helperProvider);
  }

  /**
   * Arguments go through positionally in the order settings, dialog view, progress store, delete
   * command, which must match CacheClearer's constructor.
   */
  public static CacheClearer newInstance(SessionSettings config, DialogView api,
      PlayProgressStore source, DeleteMediaCommand helper) {
    return new CacheClearer(config, api, source, helper);
  }

  @Override
  public CacheClearer get() {
    // The four providers are queried in field order on every call, giving a new CacheClearer each
    // time.
    return newInstance(configProvider.get(), apiProvider.get(), sourceProvider.get(),
        helperProvider.get());
  }
}
