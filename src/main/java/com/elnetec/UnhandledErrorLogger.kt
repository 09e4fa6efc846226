package com.elnetec

import j.b.x.f_2

/**
 * Logs each error it receives and does not rethrow it.
 */
object UnhandledErrorLogger : f_2<Throwable> {
    override fun accept(throwable: Throwable) {
        q.a.a.c(throwable, "Unhandled error")
    }
}
