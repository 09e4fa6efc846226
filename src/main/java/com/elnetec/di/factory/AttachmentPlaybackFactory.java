package com.elnetec.di.factory;

import com.elnetec.playback.attachment.AttachmentPlayback;
import com.elnetec.di.player.AttachmentPlaybackPresenter;

/**
 * Binds AttachmentPlaybackPresenter as AttachmentPlayback.
 */
public final class AttachmentPlaybackFactory implements dagger.internal.Factory<AttachmentPlayback> {
  private final javax.inject.Provider<AttachmentPlaybackPresenter> provider;

  public AttachmentPlaybackFactory(javax.inject.Provider<AttachmentPlaybackPresenter> provider) {
    this.provider = provider;
  }

  /**
   * AppModule receives the presenter first, then Preconditions.checkNotNullFromProvides. The same presenter object comes back
   * as AttachmentPlayback, so both types refer to one instance per call.
   */
  public static AttachmentPlayback proxyProvideAttachmentPlayback(AttachmentPlaybackPresenter attachmentPlaybackPresenter) {
    AppModule.INSTANCE.bindAttachmentPlayback(attachmentPlaybackPresenter);
    dagger.internal.Preconditions.checkNotNullFromProvides(attachmentPlaybackPresenter);
    return (AttachmentPlayback) attachmentPlaybackPresenter;
  }

  public static AttachmentPlaybackFactory create(javax.inject.Provider<AttachmentPlaybackPresenter> provider) {
    return new AttachmentPlaybackFactory(provider);
  }

  @Override
  public AttachmentPlayback get() {
    return proxyProvideAttachmentPlayback(this.provider.get());
  }
}
