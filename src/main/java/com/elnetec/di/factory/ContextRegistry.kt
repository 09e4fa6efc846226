/*
 * Hands out Android system services and app-wide objects: most functions ask the given Context for
 * a service by its constant and cast the result, while the package manager and resources come from
 * Context properties. Nothing is cached, so every call reads the Context again, and no call
 * depends on another.
 */
package com.elnetec.di.factory

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.SensorManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.notification.SystemNotificationManager

/**
 * Android system objects for the factories in this package, read from the Context they are given;
 * bindNotificationManager and registerApplication return their argument unchanged, typed as the
 * interface. Written from the factories that call it.
 */
object ContextRegistry {
    /**
     * The cast uses as, not as?, so a null from getSystemService throws here rather than later at
     * a call site; every service getter below behaves the same way.
     */
    fun accessibilityManager(context: Context): AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    fun activityManager(context: Context): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    /**
     * No wrapper object is made: the system-backed implementation itself serves as the
     * NotificationManagerWrapper.
     */
    fun bindNotificationManager(impl: SystemNotificationManager): NotificationManagerWrapper = impl
    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    fun getSensorManager(context: Context): SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    fun getTelephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    fun getUiModeManager(context: Context): UiModeManager =
        context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    fun providePackageManager(context: Context): PackageManager = context.packageManager
    fun providePowerManager(context: Context): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    fun provideResources(context: Context): Resources = context.resources
    /**
     * Needs no conversion because Application is a Context; the caller gets the very same object
     * back.
     */
    fun registerApplication(application: Application): Context = application
    /**
     * Asks the application context instead of the given one, so the WifiManager is bound to the
     * app rather than to a shorter-lived Activity or Service context.
     */
    fun wifiManager(context: Context): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
