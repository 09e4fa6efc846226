/*
 * Dagger factory that builds a VoiceSearchPlayer from notification events, a ProductDao, a catalog
 * use case and a download command handler. It keeps one provider per dependency and resolves all
 * of them again on every get(), so each call yields a separate player.
 */
package com.elnetec.domain.feature.playback.repository;

import com.elnetec.cache.store.ProductDao;
import com.elnetec.interactor.CatalogUseCase;
import com.elnetec.interactor.MediaDownloadCommandHandler;
import com.elnetec.source.notification.NotificationEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackRepositoryFactory implements Factory<VoiceSearchPlayer> {
  private final Provider<NotificationEvents> notificationEventsProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<CatalogUseCase> catalogUseCaseProvider;

  private final Provider<MediaDownloadCommandHandler> mediaDownloadCommandHandlerProvider;

  /**
   * The constructor and create() take the providers in the same order as newInstance() and the
   * player's constructor; keep all of them in step when adding a dependency.
   */
  public PlaybackRepositoryFactory(Provider<NotificationEvents> notificationEventsProvider,
      Provider<ProductDao> productDaoProvider, Provider<CatalogUseCase> catalogUseCaseProvider,
      Provider<MediaDownloadCommandHandler> mediaDownloadCommandHandlerProvider) {
    this.notificationEventsProvider = notificationEventsProvider;
    this.productDaoProvider = productDaoProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
    this.mediaDownloadCommandHandlerProvider = mediaDownloadCommandHandlerProvider;
  }

  public static PlaybackRepositoryFactory create(
      Provider<NotificationEvents> notificationEventsProvider,
      Provider<ProductDao> productDaoProvider, Provider<CatalogUseCase> catalogUseCaseProvider,
      Provider<MediaDownloadCommandHandler> mediaDownloadCommandHandlerProvider) {
    return new PlaybackRepositoryFactory(notificationEventsProvider, productDaoProvider, catalogUseCaseProvider, mediaDownloadCommandHandlerProvider);
  }

  /**
   * Lets code outside the graph build a player from values it already holds, skipping the
   * providers.
   */
  public static VoiceSearchPlayer newInstance(NotificationEvents notificationEvents,
      ProductDao productDao, CatalogUseCase catalogUseCase,
      MediaDownloadCommandHandler mediaDownloadCommandHandler) {
    return new VoiceSearchPlayer(notificationEvents, productDao, catalogUseCase, mediaDownloadCommandHandler);
  }

  @Override
  public VoiceSearchPlayer get() {
    // Providers are read left to right; with four distinct types, a reordered argument is a
    // compile error rather than a silent swap.
    return newInstance(notificationEventsProvider.get(), productDaoProvider.get(), catalogUseCaseProvider.get(), mediaDownloadCommandHandlerProvider.get());
  }
}
