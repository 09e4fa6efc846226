/*
 * Builds the MainApi from a Retrofit instance by calling NetworkModule.INSTANCE.provideMainApi.
 * Unlike the binding factories, callers get the module's return value, and a null from the module
 * throws NullPointerException. Each get() also draws the Retrofit afresh from its provider.
 */
package com.elnetec.di.factory;

import com.elnetec.api.MainApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideMainApiFactory implements Factory<MainApi> {
  private final Provider<Retrofit> provider;

  public ProvideMainApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public MainApi get() {
    return provideInstance(provider.get());
  }

  public static ProvideMainApiFactory create(Provider<Retrofit> provider) {
    return new ProvideMainApiFactory(provider);
  }

  public static MainApi provideInstance(Retrofit retrofit) {
    MainApi result = NetworkModule.INSTANCE.provideMainApi(retrofit);
    Preconditions.checkNotNull(result);
    return result;
  }
}
