/*
 * Derives executeAll from execute by building one Single per parameter, in list order, and
 * combining them with zipToList.
 */
package com.elnetec.interactor.base

import com.elnetec.bundle.zipToList
import io.reactivex.Single

interface SingleBatchInteractor<in P, R> {

    fun execute(param: P): Single<R>

    fun executeAll(params: List<P>): Single<List<R>> {
        return params.asSequence()
            .map {param -> execute(param) }
            .toList()
            .zipToList()
    }
}
