/*
 * Queues the action on the main looper; it never runs inline.
 */
package com.elnetec.bundle

import android.os.Handler
import android.os.Looper

fun runOnMainThread(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}
