/*
 * Supplies VersionComparatorImpl objects; since they need no dependencies, a single shared factory
 * serves every caller.
 */
package com.elnetec.app.util;

import dagger.internal.Factory;

public final class ConfigHolderFactory implements Factory<VersionComparatorImpl> {
    /**
     * The factory instance is created only when getInstance() first touches this holder, and class
     * initialization creates it once across threads.
     */
    private static final class InstanceHolder {
        private static final ConfigHolderFactory INSTANCE = new ConfigHolderFactory();
    }

    public static ConfigHolderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VersionComparatorImpl newInstance() {
        return new VersionComparatorImpl();
    }

    @Override
    public VersionComparatorImpl get() {
        return newInstance();
    }
}
