package com.elnetec.di.factory;

import com.elnetec.interactor.AttachmentsQuery;
import com.elnetec.interactor.PlayedPlaylistAttachmentsSource;

/**
 * Exposes PlayedPlaylistAttachmentsSource as AttachmentsQuery. Nothing is stored beyond the
 * provider.
 */
public final class AttachmentsQueryFactory implements h.b.c<AttachmentsQuery> {
  private final k.a.a<PlayedPlaylistAttachmentsSource> provider;

  public AttachmentsQueryFactory(k.a.a<PlayedPlaylistAttachmentsSource> provider) {
    this.provider = provider;
  }

  /**
   * ApiValidators is called with the source, then h.b.e_2.d, and the same source object is
   * returned as AttachmentsQuery.
   */
  public static AttachmentsQuery proxyProvideAttachmentsQuery(PlayedPlaylistAttachmentsSource playedPlaylistAttachmentsSource) {
    ApiValidators.INSTANCE.provideAttachmentsQuery(playedPlaylistAttachmentsSource);
    h.b.e_2.d(playedPlaylistAttachmentsSource);
    return (AttachmentsQuery) playedPlaylistAttachmentsSource;
  }

  public static AttachmentsQueryFactory create(k.a.a<PlayedPlaylistAttachmentsSource> provider) {
    return new AttachmentsQueryFactory(provider);
  }

  @Override
  public AttachmentsQuery get() {
    return proxyProvideAttachmentsQuery(this.provider.get());
  }
}
