package com.elnetec.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit from an OkHttpClient, a URL string and a Gson through NetworkModule.
 */
public final class RetrofitFactory2 implements Factory<Retrofit> {
  private final Provider<okhttp3.OkHttpClient> httpClientProvider;

  private final Provider<String> url$media_release_archiveProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory2(Provider<okhttp3.OkHttpClient> httpClientProvider,
      Provider<String> url$media_release_archiveProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.url$media_release_archiveProvider = url$media_release_archiveProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RetrofitFactory2 create(Provider<okhttp3.OkHttpClient> httpClientProvider,
      Provider<String> url$media_release_archiveProvider, Provider<Gson> gsonProvider) {
    return new RetrofitFactory2(httpClientProvider, url$media_release_archiveProvider, gsonProvider);
  }

  /**
   * The string goes through unchanged as url$media_release_archive; a null Retrofit throws
   * NullPointerException.
   */
  public static Retrofit provideRetrofit(okhttp3.OkHttpClient httpClient, String url$media_release_archive,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(httpClient, url$media_release_archive, gson));
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: the OkHttpClient provider, then the URL, then Gson. A new
    // Retrofit is built on every call.
    return provideRetrofit(httpClientProvider.get(), url$media_release_archiveProvider.get(), gsonProvider.get());
  }
}
