/*
 * Declares a parameterless source of a Completable for implementers.
 */
package com.elnetec.interactor.base

import io.reactivex.Completable

interface CompletableProvider {
    fun provide(): Completable
}
