/*
 * Exposes a DelayedAction as TaskScheduler: each get() takes the DelayedAction from its Provider,
 * passes it to AppModule.bindTaskScheduler, and returns the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.source.notification.TaskScheduler;
import com.elnetec.app.async.DelayedAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#bindTaskScheduler(DelayedAction)
 */
public final class NotificationFactory implements Factory<TaskScheduler> {
    /**
     * Queried per get() call.
     */
    private final Provider<DelayedAction> provider;

    public NotificationFactory(final Provider<DelayedAction> provider) {
        this.provider = provider;
    }

    @Override
    public TaskScheduler get() {
        return provideNotification(provider.get());
    }

    public static NotificationFactory create(final Provider<DelayedAction> provider) {
        return new NotificationFactory(provider);
    }

    public static TaskScheduler provideNotification(final DelayedAction t) {
        // The result of bindTaskScheduler is unused.
        AppModule.INSTANCE.bindTaskScheduler(t);
        // Null throws NullPointerException; otherwise the DelayedAction is returned as is.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
