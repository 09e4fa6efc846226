/*
 * Supplies SystemNotificationManager instances for dependency injection from a Context and an
 * Android NotificationManager. get reads both providers, Context first, and passes them to
 * newInstance, which constructs a new SystemNotificationManager on every call.
 */
package com.elnetec.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<SystemNotificationManager> {
    private final Provider<Context> contextProvider;

    private final Provider<NotificationManager> managerProvider;

    public NotificationManagerFactory(Provider<Context> contextProvider, Provider<NotificationManager> managerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    public static NotificationManagerFactory create(Provider<Context> contextProvider, Provider<NotificationManager> managerProvider) {
        return new NotificationManagerFactory(contextProvider, managerProvider);
    }

    /**
     * Can be used without providers when both values are already at hand. get also routes through
     * it, so there is one construction path.
     */
    public static SystemNotificationManager newInstance(Context context, NotificationManager manager) {
        return new SystemNotificationManager(context, manager);
    }

    @Override
    public SystemNotificationManager get() {
        return newInstance(contextProvider.get(), managerProvider.get());
    }
}
