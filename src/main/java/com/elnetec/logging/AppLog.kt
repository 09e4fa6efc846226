package com.elnetec.logging

import timber.log.Timber

/**
 * The app's logging facade. Every call goes to the trees planted in Timber, so nothing is
 * logged until a tree is planted.
 */
object AppLog {

    /**
     * The planted trees; callers check for an empty list to skip building messages.
     */
    fun trees(): List<Timber.Tree> = Timber.forest()

    fun loggers(): List<Timber.Tree> = Timber.forest()

    fun log(message: String) {
        Timber.d(message)
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun e(t: Throwable, message: String) {
        Timber.e(t, message)
    }
}
