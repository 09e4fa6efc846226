/*
 * Abstract class with only a static proxyProvide, which passes a HomeQueryImpl to
 * ApiValidators.INSTANCE.bindHomeListQuery and returns the non-null HomeListQuery, throwing
 * NullPointerException otherwise.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.HomeListQuery;
import com.elnetec.interactor.HomeQueryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValidatedTrackFactory implements Factory<HomeListQuery> {
  public static HomeListQuery proxyProvide(HomeQueryImpl instance) {
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindHomeListQuery(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
