/*
 * Supplies MainNavigatorImpl objects, which need no dependencies. create always hands back one
 * shared factory, while get and newInstance build a fresh MainNavigatorImpl on every call.
 */
package com.elnetec.ui.dialog;

import com.elnetec.app.feature.platform.MainNavigatorImpl;
import dagger.internal.Factory;

public final class EmptyPresenterFactory implements Factory<MainNavigatorImpl> {
    @Override
    public MainNavigatorImpl get() {
        return newInstance();
    }

    public static EmptyPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MainNavigatorImpl newInstance() {
        return new MainNavigatorImpl();
    }

    /**
     * Lazy holder: INSTANCE is created once, on the first create call, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final EmptyPresenterFactory INSTANCE = new EmptyPresenterFactory();
    }
}
