package com.elnetec.di.factory;

import com.elnetec.h.g.instagram.ShareMessageBuilder;
import com.elnetec.h.g.instagram.ShareMessageBuilderImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

public final class ShareMessageBuilderFactory implements c<ShareMessageBuilder> {
  private final a<ShareMessageBuilderImpl> provider;

  public ShareMessageBuilderFactory(a<ShareMessageBuilderImpl> provider) {
    this.provider = provider;
  }

  public static ShareMessageBuilderFactory create(a<ShareMessageBuilderImpl> provider) {
    return new ShareMessageBuilderFactory(provider);
  }

  /**
   * Usable without a factory instance. It returns the given ShareMessageBuilderImpl itself as
   * ShareMessageBuilder.
   */
  public static ShareMessageBuilder provide(ShareMessageBuilderImpl shareMessageBuilderImpl) {
    // The bind call's result is ignored, so any value it returns never reaches callers.
    AppModule.INSTANCE.bindShareMessageBuilder(shareMessageBuilderImpl);
    e_2.d(shareMessageBuilderImpl);
    return shareMessageBuilderImpl;
  }

  @Override
  public ShareMessageBuilder get() {
    return provide(this.provider.get());
  }
}
