package com.elnetec.di.factory;

import com.elnetec.playback.attachment.AttachmentPlayback;
import com.elnetec.di.player.AttachmentPlaybackPresenter;

/**
 * Binds AttachmentPlaybackPresenter as AttachmentPlayback.
 */
public final class AttachmentPlaybackFactory implements h.b.c<AttachmentPlayback> {
  private final k.a.a<AttachmentPlaybackPresenter> provider;

  public AttachmentPlaybackFactory(k.a.a<AttachmentPlaybackPresenter> provider) {
    this.provider = provider;
  }

  /**
   * AppModule receives the presenter first, then h.b.e_2.d. The same presenter object comes back
   * as AttachmentPlayback, so both types refer to one instance per call.
   */
  public static AttachmentPlayback proxyProvideAttachmentPlayback(AttachmentPlaybackPresenter attachmentPlaybackPresenter) {
    AppModule.INSTANCE.provideAttachmentPlayback(attachmentPlaybackPresenter);
    h.b.e_2.d(attachmentPlaybackPresenter);
    return (AttachmentPlayback) attachmentPlaybackPresenter;
  }

  public static AttachmentPlaybackFactory create(k.a.a<AttachmentPlaybackPresenter> provider) {
    return new AttachmentPlaybackFactory(provider);
  }

  @Override
  public AttachmentPlayback get() {
    return proxyProvideAttachmentPlayback(this.provider.get());
  }
}
