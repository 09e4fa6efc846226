package com.elnetec.di.factory;

import com.elnetec.di.factory2.FadeOutTask;
import com.elnetec.di.factory2.VolumeFader;
import h.b.c;
import h.b.e_2;
import k.a.a;

public final class FadeOutTaskFactory implements c<FadeOutTask> {
  private final a<VolumeFader> provider;

  public FadeOutTaskFactory(a<VolumeFader> provider) {
    this.provider = provider;
  }

  public static FadeOutTaskFactory create(a<VolumeFader> provider) {
    return new FadeOutTaskFactory(provider);
  }

  /**
   * Returns the given VolumeFader as FadeOutTask. VolumeFader must stay assignable to FadeOutTask
   * for this direct return to compile.
   */
  public static FadeOutTask provide(VolumeFader volumeFader) {
    ServiceBindings.INSTANCE.bindFadeOutTask(volumeFader);
    e_2.d(volumeFader);
    return volumeFader;
  }

  @Override
  public FadeOutTask get() {
    return provide(this.provider.get());
  }
}
