/*
 * Base for upgrades: a target version, a Completable step and a blocking flag.
 */
package com.elnetec.app.wiring.session

import io.reactivex.Completable

abstract class Upgrade(val version: Int, private val blocking: Boolean) {
    abstract fun upgrade(): Completable
    fun isBlocking() = blocking
}
