/*
 * Dagger factory supplying an InstaStorySharerImpl as InstaStorySharer. get() takes the
 * implementation from the provider, and provide() passes it to AppModule.bindInstaStorySharer and
 * returns the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.h.g.instagram.InstaStorySharer;
import com.elnetec.h.g.instagram.InstaStorySharerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistFactory implements Factory<InstaStorySharer> {
  /**
   * Read on every get(); the factory holds no instance.
   */
  private final Provider<InstaStorySharerImpl> provider;

  public PlaylistFactory(Provider<InstaStorySharerImpl> provider) {
    this.provider = provider;
  }

  public static PlaylistFactory create(Provider<InstaStorySharerImpl> provider) {
    return new PlaylistFactory(provider);
  }

  public static InstaStorySharer provide(InstaStorySharerImpl instaStorySharerImpl) {
    // Return value dropped.
    AppModule.INSTANCE.bindInstaStorySharer(instaStorySharerImpl);
    // A null implementation throws NullPointerException.
    Preconditions.checkNotNullFromProvides(instaStorySharerImpl);
    return instaStorySharerImpl;
  }

  @Override
  public InstaStorySharer get() {
    return provide(this.provider.get());
  }
}
