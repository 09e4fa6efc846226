/*
 * Dagger Factory that builds a new ParagraphShortener on every get or create call, so instances
 * are never shared. The factory itself is one shared object, created lazily by the nested holder
 * class the first time getInstance runs.
 */
package com.elnetec.app.provider;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<ParagraphShortener> {

    private static final class SingletonHolder {
        private static final SingletonProvider instance = new SingletonProvider();
    }

    public static SingletonProvider getInstance() {
        return SingletonHolder.instance;
    }

    public static ParagraphShortener create() {
        return new ParagraphShortener();
    }

    @Override
    public ParagraphShortener get() {
        return create();
    }
}
