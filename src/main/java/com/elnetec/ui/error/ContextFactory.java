/*
 * Creates ErrorMessageFormatter objects for Dagger from an Android Context provider. get resolves
 * the Context on each call and passes it through newInstance to the ErrorMessageFormatter
 * constructor, so a fresh formatter is returned every time, while create just wraps the provider.
 */
package com.elnetec.ui.error;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<ErrorMessageFormatter> {
    private final Provider<Context> context;

    public ContextFactory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public ErrorMessageFormatter get() {
        return newInstance(context.get());
    }

    public static ContextFactory create(Provider<Context> context) {
        return new ContextFactory(context);
    }

    public static ErrorMessageFormatter newInstance(Context context) {
        return new ErrorMessageFormatter(context);
    }
}
