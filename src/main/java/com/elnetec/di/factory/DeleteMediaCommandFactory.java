/*
 * Supplies DeleteMediaCommand by returning the MediaContainerCacheCleaner resolved from the
 * provider, after passing it through ImplUnwrapper.INSTANCE.provideDeleteMediaCommand and a
 * non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.DeleteMediaCommand;
import com.elnetec.interactor.MediaContainerCacheCleaner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteMediaCommandFactory implements Factory<DeleteMediaCommand> {
  private final Provider<MediaContainerCacheCleaner> provider;

  public DeleteMediaCommandFactory(final Provider<MediaContainerCacheCleaner> provider) {
    this.provider = provider;
  }

  public static DeleteMediaCommandFactory create(final Provider<MediaContainerCacheCleaner> provider) {
    return new DeleteMediaCommandFactory(provider);
  }

  public static DeleteMediaCommand provideDeleteMediaCommand(final MediaContainerCacheCleaner impl) {
    // The value returned by ImplUnwrapper is discarded, so callers receive exactly the object the
    // provider produced and the command and the cache cleaner are the same instance.
    ImplUnwrapper.INSTANCE.provideDeleteMediaCommand(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public DeleteMediaCommand get() {
    return provideDeleteMediaCommand(this.provider.get());
  }
}
