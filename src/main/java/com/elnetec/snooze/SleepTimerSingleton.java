/*
 * Gives Dagger a new DefaultSnoozeVolumeCalculator on each get() call, from a factory with no
 * dependencies that exists once.
 */
package com.elnetec.snooze;

import dagger.internal.Factory;

public final class SleepTimerSingleton implements Factory<DefaultSnoozeVolumeCalculator> {
    /**
     * INSTANCE is created lazily, on the first getInstance call, through class initialization,
     * which the JVM performs only once even under concurrent calls.
     */
    private static final class InstanceHolder {
        private static final SleepTimerSingleton INSTANCE = new SleepTimerSingleton();
    }

    public static SleepTimerSingleton getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultSnoozeVolumeCalculator newInstance() {
        return new DefaultSnoozeVolumeCalculator();
    }

    @Override
    public DefaultSnoozeVolumeCalculator get() {
        return newInstance();
    }
}
