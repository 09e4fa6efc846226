/*
 * Callbacks for app creation, foreground and background, each receiving a Context.
 */
package com.elnetec.app.lifecycle

import android.content.Context

interface AppLifecycleObserver {

    fun onAppCreated(context: Context)

    fun onAppForeground(context: Context)

    fun onAppBackground(context: Context)
}
