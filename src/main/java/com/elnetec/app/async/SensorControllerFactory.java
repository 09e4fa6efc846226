/*
 * Creates ShakeSensor objects: get() resolves the SensorManager provider and hands the result to
 * newInstance, which calls the ShakeSensor constructor.
 */
package com.elnetec.app.async;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SensorControllerFactory implements Factory<ShakeSensor> {
    private final Provider<SensorManager> sensorManagerProvider;

    public SensorControllerFactory(Provider<SensorManager> sensorManagerProvider) {
        this.sensorManagerProvider = sensorManagerProvider;
    }

    public static SensorControllerFactory create(Provider<SensorManager> sensorManagerProvider) {
        return new SensorControllerFactory(sensorManagerProvider);
    }

    public static ShakeSensor newInstance(SensorManager sensorManager) {
        return new ShakeSensor(sensorManager);
    }

    @Override
    public ShakeSensor get() {
        // Each call constructs a separate ShakeSensor and resolves the provider again.
        return newInstance(sensorManagerProvider.get());
    }
}
