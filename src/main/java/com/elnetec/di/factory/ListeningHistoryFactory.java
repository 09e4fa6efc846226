/*
 * Exposes a ChangeEmailAction as a PlaybackCommand only through the static
 * proxyBindPlaybackCommand; the instance get always throws AssertionError.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ChangeEmailAction;
import com.elnetec.interactor.PlaybackCommand;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListeningHistoryFactory implements Factory<PlaybackCommand> {
  @Override
  public PlaybackCommand get() {
    throw new AssertionError();
  }

  /**
   * Returns impl itself after ImplUnwrapper receives it and it passes the null check.
   */
  public static PlaybackCommand proxyBindPlaybackCommand(ChangeEmailAction impl) {
    ImplUnwrapper.INSTANCE.providePlaybackCommand(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
