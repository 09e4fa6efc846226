/*
 * Supplies the AppsFlyerLib instance built by AppModule through one shared factory object, since
 * it needs no inputs.
 */
package com.elnetec.di.factory;

import com.appsflyer.AppsFlyerLib;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see AppModule#provideAppsFlyer()
 */
public final class AppsFlyerLibFactory implements Factory<AppsFlyerLib> {
    @Override
    public AppsFlyerLib get() {
        return provideAppsFlyerLib();
    }

    public static AppsFlyerLibFactory create() {
        // Every call returns the same factory, held in InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static AppsFlyerLib provideAppsFlyerLib() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppsFlyer());
    }

    /**
     * Initialized the first time create() reads INSTANCE, so the factory is built only once.
     */
    private static final class InstanceHolder {
        private static final AppsFlyerLibFactory INSTANCE = new AppsFlyerLibFactory();
    }
}
