package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.DeleteMediaCommand;
import com.elnetec.interactor.MediaContainerCacheCleaner;
import h.b.c;
import k.a.a;

/**
 * The MediaContainerCacheCleaner is itself the DeleteMediaCommand. On every get(), it is bound
 * through ImplUnwrapper and then returned unchanged.
 */
public final class DeleteMediaCommandFactory implements c<DeleteMediaCommand> {
  private final a<MediaContainerCacheCleaner> provider;

  public DeleteMediaCommandFactory(final a<MediaContainerCacheCleaner> provider) {
    this.provider = provider;
  }

  public static DeleteMediaCommandFactory create(final a<MediaContainerCacheCleaner> provider) {
    return new DeleteMediaCommandFactory(provider);
  }

  public static DeleteMediaCommand provideDeleteMediaCommand(final MediaContainerCacheCleaner impl) {
    ImplUnwrapper.INSTANCE.bindMediaContainerCacheCleaner(impl);
    d(impl);
    return impl;
  }

  @Override
  public DeleteMediaCommand get() {
    return provideDeleteMediaCommand(this.provider.get());
  }
}
