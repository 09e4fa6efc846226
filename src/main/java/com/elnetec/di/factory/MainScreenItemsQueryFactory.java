/*
 * Offers only a static validate, which passes a HomeSectionsProvider to ImplUnwrapper, null-checks
 * it and returns the same object as a MainScreenItemsQuery.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.HomeSectionsProvider;
import com.elnetec.interactor.MainScreenItemsQuery;
import dagger.internal.Preconditions;

public final class MainScreenItemsQueryFactory {
   public static MainScreenItemsQuery validate(HomeSectionsProvider instance) {
      ImplUnwrapper.INSTANCE.provideMainScreenItemsQuery(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }
}
