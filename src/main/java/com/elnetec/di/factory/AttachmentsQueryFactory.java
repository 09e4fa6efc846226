/*
 * Turns the PlayedPlaylistAttachmentsSource from its provider into the AttachmentsQuery binding by
 * returning the same object under the narrower type. create() stores the provider, and each get()
 * reads it once and passes the result through the static proxy method.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AttachmentsQuery;
import com.elnetec.interactor.PlayedPlaylistAttachmentsSource;

public final class AttachmentsQueryFactory implements dagger.internal.Factory<AttachmentsQuery> {
  /**
   * Read afresh on every get(); this factory keeps no cached source of its own.
   */
  private final javax.inject.Provider<PlayedPlaylistAttachmentsSource> provider;

  public AttachmentsQueryFactory(javax.inject.Provider<PlayedPlaylistAttachmentsSource> provider) {
    this.provider = provider;
  }

  /**
   * ImplUnwrapper is called with the source, then Preconditions.checkNotNullFromProvides, and the same source object is
   * returned as AttachmentsQuery.
   */
  public static AttachmentsQuery proxyProvideAttachmentsQuery(PlayedPlaylistAttachmentsSource playedPlaylistAttachmentsSource) {
    ImplUnwrapper.INSTANCE.provideAttachmentsQuery(playedPlaylistAttachmentsSource);
    dagger.internal.Preconditions.checkNotNullFromProvides(playedPlaylistAttachmentsSource);
    // The cast never sees null here, because the check above has already thrown for it.
    return (AttachmentsQuery) playedPlaylistAttachmentsSource;
  }

  public static AttachmentsQueryFactory create(javax.inject.Provider<PlayedPlaylistAttachmentsSource> provider) {
    return new AttachmentsQueryFactory(provider);
  }

  @Override
  public AttachmentsQuery get() {
    return proxyProvideAttachmentsQuery(this.provider.get());
  }
}
