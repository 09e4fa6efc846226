/*
 * Dagger factory that gives out a VolumeFader as FadeOutTask. get() pulls the fader from the
 * provider, and provide() returns that same object after ServiceBindings.bindFadeOutTask.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.FadeOutTask;
import com.elnetec.di.factory2.VolumeFader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FadeOutTaskFactory implements Factory<FadeOutTask> {
  private final Provider<VolumeFader> provider;

  public FadeOutTaskFactory(Provider<VolumeFader> provider) {
    this.provider = provider;
  }

  public static FadeOutTaskFactory create(Provider<VolumeFader> provider) {
    return new FadeOutTaskFactory(provider);
  }

  public static FadeOutTask provide(VolumeFader volumeFader) {
    // Return value ignored.
    ServiceBindings.INSTANCE.bindFadeOutTask(volumeFader);
    // Throws NullPointerException if the provider supplied null.
    Preconditions.checkNotNullFromProvides(volumeFader);
    return volumeFader;
  }

  @Override
  public FadeOutTask get() {
    return provide(this.provider.get());
  }
}
