package com.elnetec.di.factory;

import com.elnetec.h.g.instagram.InstaStorySharer;
import com.elnetec.h.g.instagram.InstaStorySharerImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Returns the provider's InstaStorySharerImpl as InstaStorySharer. No copy or wrapper is made.
 */
public final class PlaylistFactory implements c<InstaStorySharer> {
  private final a<InstaStorySharerImpl> provider;

  public PlaylistFactory(a<InstaStorySharerImpl> provider) {
    this.provider = provider;
  }

  public static PlaylistFactory create(a<InstaStorySharerImpl> provider) {
    return new PlaylistFactory(provider);
  }

  public static InstaStorySharer provide(InstaStorySharerImpl instaStorySharerImpl) {
    // Whatever the bind call returns is ignored, and the argument goes back to the caller.
    AppModule.INSTANCE.bindInstaStorySharer(instaStorySharerImpl);
    e_2.d(instaStorySharerImpl);
    return instaStorySharerImpl;
  }

  @Override
  public InstaStorySharer get() {
    return provide(this.provider.get());
  }
}
