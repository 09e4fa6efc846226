package com.elnetec.interactor;

/**
 * Builds a PlaybackSyncService. repositoryProvider holds SessionSettings, mapperProvider a
 * Navigator, policyProvider a PlaybackStateRelay and playbackProvider MediaControls, passed in
 * that order.
 */
public final class OfflineStateFactory implements h.b.c<PlaybackSyncService> {
   private final k.a.a<com.elnetec.data.analytics.SessionSettings> repositoryProvider;
   private final k.a.a<com.elnetec.ui.dialog.Navigator> mapperProvider;
   private final k.a.a<com.elnetec.source.relay.PlaybackStateRelay> policyProvider;
   private final k.a.a<com.elnetec.domain.feature.playback.MediaControls> playbackProvider;

   public OfflineStateFactory(k.a.a<com.elnetec.data.analytics.SessionSettings> repositoryProvider, k.a.a<com.elnetec.ui.dialog.Navigator> mapperProvider, k.a.a<com.elnetec.source.relay.PlaybackStateRelay> policyProvider, k.a.a<com.elnetec.domain.feature.playback.MediaControls> playbackProvider) {
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
      this.policyProvider = policyProvider;
      this.playbackProvider = playbackProvider;
   }

   public static OfflineStateFactory create(k.a.a<com.elnetec.data.analytics.SessionSettings> repositoryProvider, k.a.a<com.elnetec.ui.dialog.Navigator> mapperProvider, k.a.a<com.elnetec.source.relay.PlaybackStateRelay> policyProvider, k.a.a<com.elnetec.domain.feature.playback.MediaControls> playbackProvider) {
      return new OfflineStateFactory(repositoryProvider, mapperProvider, policyProvider, playbackProvider);
   }

   public static PlaybackSyncService newInstance(com.elnetec.data.analytics.SessionSettings repositoryProvider, com.elnetec.ui.dialog.Navigator mapperProvider, com.elnetec.source.relay.PlaybackStateRelay policyProvider, com.elnetec.domain.feature.playback.MediaControls playbackProvider) {
      return new PlaybackSyncService(repositoryProvider, mapperProvider, policyProvider, playbackProvider);
   }

   @Override
   public PlaybackSyncService get() {
      // Each call resolves every provider again and builds a new PlaybackSyncService.
      return newInstance(this.repositoryProvider.get(), this.mapperProvider.get(), this.policyProvider.get(), this.playbackProvider.get());
   }
}
