/*
 * Supplies UrlBuilderImpl objects, which need no dependencies, from a singleton factory that is
 * created lazily and reached through getInstance().
 */
package com.elnetec.app.util;

import dagger.internal.Factory;

public final class StateHolderFactory implements Factory<UrlBuilderImpl> {
    private static final class InstanceHolder {
        private static final StateHolderFactory INSTANCE = new StateHolderFactory();
    }

    public static StateHolderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static UrlBuilderImpl newInstance() {
        return new UrlBuilderImpl();
    }

    @Override
    public UrlBuilderImpl get() {
        // Each call builds a separate UrlBuilderImpl.
        return newInstance();
    }
}
