/*
 * Builds PlaybackSyncService objects for Dagger from SessionSettings, a dialog Navigator, the
 * PlaybackStateRelay and MediaControls. The constructor stores the providers untouched. get()
 * resolves all four in order and passes them through newInstance to the PlaybackSyncService
 * constructor, producing a new object per call.
 */
package com.elnetec.interactor;

public final class OfflineStateFactory implements dagger.internal.Factory<PlaybackSyncService> {
   /**
    * Field names here do not match their types: repositoryProvider supplies SessionSettings,
    * mapperProvider a Navigator, policyProvider the PlaybackStateRelay and playbackProvider
    * MediaControls. The wiring follows position only.
    */
   private final javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> repositoryProvider;
   private final javax.inject.Provider<com.elnetec.ui.dialog.Navigator> mapperProvider;
   private final javax.inject.Provider<com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay> policyProvider;
   private final javax.inject.Provider<com.elnetec.domain.feature.playback.MediaControls> playbackProvider;

   public OfflineStateFactory(javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> repositoryProvider, javax.inject.Provider<com.elnetec.ui.dialog.Navigator> mapperProvider, javax.inject.Provider<com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay> policyProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.MediaControls> playbackProvider) {
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
      this.policyProvider = policyProvider;
      this.playbackProvider = playbackProvider;
   }

   public static OfflineStateFactory create(javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> repositoryProvider, javax.inject.Provider<com.elnetec.ui.dialog.Navigator> mapperProvider, javax.inject.Provider<com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay> policyProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.MediaControls> playbackProvider) {
      return new OfflineStateFactory(repositoryProvider, mapperProvider, policyProvider, playbackProvider);
   }

   public static PlaybackSyncService newInstance(com.elnetec.data.analytics.SessionSettings repositoryProvider, com.elnetec.ui.dialog.Navigator mapperProvider, com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay policyProvider, com.elnetec.domain.feature.playback.MediaControls playbackProvider) {
      return new PlaybackSyncService(repositoryProvider, mapperProvider, policyProvider, playbackProvider);
   }

   @Override
   public PlaybackSyncService get() {
      // Resolution order matches the constructor's parameter order: SessionSettings, Navigator,
      // PlaybackStateRelay, then MediaControls.
      return newInstance(this.repositoryProvider.get(), this.mapperProvider.get(), this.policyProvider.get(), this.playbackProvider.get());
   }
}
