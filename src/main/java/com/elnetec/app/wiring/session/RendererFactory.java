/*
 * Supplies To17Upgrade to Dagger from three dependencies: PlayerSettings, DownloadedMediaDao and
 * PlaybackSourceContract. The constructor only stores the providers. Nothing is resolved until
 * get, which asks each provider in turn and passes the three results to newInstance.
 */
package com.elnetec.app.wiring.session;

import com.elnetec.interactor.PlaybackSourceContract;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.cache.store.DownloadedMediaDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RendererFactory implements Factory<To17Upgrade> {
  private final Provider<PlayerSettings> authStoreProvider;

  private final Provider<DownloadedMediaDao> subscriptionDaoProvider;

  private final Provider<PlaybackSourceContract> analyticsProvider;

  public RendererFactory(Provider<PlayerSettings> authStoreProvider,
      Provider<DownloadedMediaDao> subscriptionDaoProvider,
      Provider<PlaybackSourceContract> analyticsProvider) {
    this.authStoreProvider = authStoreProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static RendererFactory create(Provider<PlayerSettings> authStoreProvider,
      Provider<DownloadedMediaDao> subscriptionDaoProvider,
      Provider<PlaybackSourceContract> analyticsProvider) {
    return new RendererFactory(authStoreProvider, subscriptionDaoProvider, analyticsProvider);
  }

  /**
   * The parameter order mirrors the To17Upgrade constructor, so callers building the object by
   * hand must pass PlayerSettings, then the DAO, then the PlaybackSourceContract.
   */
  public static To17Upgrade newInstance(PlayerSettings playerSettings, DownloadedMediaDao downloadedMediaDao,
      PlaybackSourceContract playbackSourceContract) {
    return new To17Upgrade(playerSettings, downloadedMediaDao, playbackSourceContract);
  }

  @Override
  public To17Upgrade get() {
    // Providers are asked left to right, starting with PlayerSettings, and a new To17Upgrade is
    // built on every call.
    return newInstance(authStoreProvider.get(), subscriptionDaoProvider.get(), analyticsProvider.get());
  }
}
