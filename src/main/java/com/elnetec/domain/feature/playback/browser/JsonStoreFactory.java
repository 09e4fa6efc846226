package com.elnetec.domain.feature.playback.browser;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for BrowserMediaIdConverter. Every get() builds a new store from whatever Gson the provider
 * hands out at that moment.
 */
public final class JsonStoreFactory implements Factory<BrowserMediaIdConverter> {
  private final Provider<Gson> gsonProvider;

  public JsonStoreFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static JsonStoreFactory create(Provider<Gson> gsonProvider) {
    return new JsonStoreFactory(gsonProvider);
  }

  public static BrowserMediaIdConverter newInstance(Gson gson) {
    return new BrowserMediaIdConverter(gson);
  }

  @Override
  public BrowserMediaIdConverter get() {
    return newInstance(gsonProvider.get());
  }
}
