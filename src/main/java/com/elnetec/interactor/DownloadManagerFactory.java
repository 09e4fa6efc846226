/*
 * Supplies MediaDownloadInfoProvider objects to Dagger. It combines NotificationEvents, the
 * GetUsedMediaContainerInteractor, a DownloadIndexReader, the DownloadedMediaDao, the ExoPlayer
 * DownloadManager, CacheStorage and a DownloadStateRelay. The constructor only keeps the seven
 * providers. get() resolves each one in field order and hands the results to newInstance, which
 * calls the MediaDownloadInfoProvider constructor with the same ordering.
 */
package com.elnetec.interactor;

import com.google.android.exoplayer2.offline.DownloadManager;

public final class DownloadManagerFactory implements dagger.internal.Factory<MediaDownloadInfoProvider> {
   /**
    * Holds the NotificationEvents provider. Like the other fields here, it is matched to the
    * MediaDownloadInfoProvider constructor by position, so the field list, constructor parameters
    * and get() arguments must stay aligned.
    */
   private final javax.inject.Provider<com.elnetec.source.notification.NotificationEvents> cacheProvider;
   private final javax.inject.Provider<GetUsedMediaContainerInteractor> syncProvider;
   private final javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader> requestProvider;
   private final javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> dataProvider;
   /**
    * Typed with the ExoPlayer offline DownloadManager imported above. It sits fifth in every
    * argument list, after the DownloadedMediaDao and before CacheStorage.
    */
   private final javax.inject.Provider<DownloadManager> downloadManagerProvider;
   private final javax.inject.Provider<com.elnetec.storage.CacheStorage> clientProvider;
   private final javax.inject.Provider<com.elnetec.source.relay.RelayBase.DownloadStateRelay> listenerProvider;

   /**
    * Stores the providers untouched. Nothing is resolved until get() is called.
    */
   public DownloadManagerFactory(javax.inject.Provider<com.elnetec.source.notification.NotificationEvents> cacheProvider, javax.inject.Provider<GetUsedMediaContainerInteractor> syncProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader> requestProvider, javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> dataProvider, javax.inject.Provider<DownloadManager> downloadManagerProvider, javax.inject.Provider<com.elnetec.storage.CacheStorage> clientProvider, javax.inject.Provider<com.elnetec.source.relay.RelayBase.DownloadStateRelay> listenerProvider) {
      this.cacheProvider = cacheProvider;
      this.syncProvider = syncProvider;
      this.requestProvider = requestProvider;
      this.dataProvider = dataProvider;
      this.downloadManagerProvider = downloadManagerProvider;
      this.clientProvider = clientProvider;
      this.listenerProvider = listenerProvider;
   }

   public static DownloadManagerFactory create(javax.inject.Provider<com.elnetec.source.notification.NotificationEvents> cacheProvider, javax.inject.Provider<GetUsedMediaContainerInteractor> syncProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader> requestProvider, javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> dataProvider, javax.inject.Provider<DownloadManager> downloadManagerProvider, javax.inject.Provider<com.elnetec.storage.CacheStorage> clientProvider, javax.inject.Provider<com.elnetec.source.relay.RelayBase.DownloadStateRelay> listenerProvider) {
      return new DownloadManagerFactory(cacheProvider, syncProvider, requestProvider, dataProvider, downloadManagerProvider, clientProvider, listenerProvider);
   }

   /**
    * Builds a MediaDownloadInfoProvider directly from already-resolved objects, passing them to
    * the constructor in the received order.
    */
   public static MediaDownloadInfoProvider newInstance(com.elnetec.source.notification.NotificationEvents cacheProvider, GetUsedMediaContainerInteractor syncProvider, com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader requestProvider, com.elnetec.cache.store.DownloadedMediaDao dataProvider, DownloadManager downloadManagerProvider, com.elnetec.storage.CacheStorage clientProvider, com.elnetec.source.relay.RelayBase.DownloadStateRelay listenerProvider) {
      return new MediaDownloadInfoProvider(cacheProvider, syncProvider, requestProvider, dataProvider, downloadManagerProvider, clientProvider, listenerProvider);
   }

   @Override
   public MediaDownloadInfoProvider get() {
      // Performs seven provider lookups per call, in declaration order. The resulting
      // MediaDownloadInfoProvider is newly constructed each time, and an exception from any lookup
      // stops construction.
      return newInstance(this.cacheProvider.get(), this.syncProvider.get(), this.requestProvider.get(), this.dataProvider.get(), this.downloadManagerProvider.get(), this.clientProvider.get(), this.listenerProvider.get());
   }
}
