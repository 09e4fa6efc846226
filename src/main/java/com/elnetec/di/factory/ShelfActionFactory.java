/*
 * Static helper that passes a DrmStateChanger to ImplUnwrapper.provideShelfAction, rejects null
 * and returns the same object as a ShelfAction.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DrmStateChanger;
import com.elnetec.interactor.ShelfAction;
import dagger.internal.Preconditions;

public final class ShelfActionFactory {
   public static ShelfAction validate(DrmStateChanger instance) {
      ImplUnwrapper.INSTANCE.provideShelfAction(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }
}
