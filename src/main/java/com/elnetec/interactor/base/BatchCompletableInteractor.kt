/*
 * Derives a batch create from a single-item execute that implementers supply.
 */
package com.elnetec.interactor.base

import io.reactivex.Completable
import io.reactivex.rxkotlin.concatAll

interface BatchCompletableInteractor<P> {

    fun execute(param: P): Completable

    /**
     * toList calls execute for every parameter at once. concatAll then subscribes to each in list
     * order, and the first error stops the rest.
     */
    fun create(params: List<P>): Completable {
        return params.asSequence()
            .map { param -> execute(param) }
            .toList()
            .let { completableList -> completableList.concatAll() }
    }
}
