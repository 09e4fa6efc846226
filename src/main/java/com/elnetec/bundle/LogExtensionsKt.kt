package com.elnetec.bundle

import timber.log.Timber

// Debug log helpers that the callers use; written from the callers. The message is built only
// when a tree is planted, as the rest of the code does with Timber.forest().size > 0.

inline fun logD(message: () -> String) {
    if (Timber.forest().size > 0) Timber.d(message())
}

inline fun <T> T.alsoIfLogD(message: (T) -> String): T {
    if (Timber.forest().size > 0) Timber.d(message(this))
    return this
}

inline fun logE(message: () -> String) {
    if (Timber.forest().size > 0) Timber.e(message())
}
