package com.elnetec.interactor.base

import com.elnetec.bundle.rx.zipToList

interface SingleBatchInteractor<in P, R> {

    fun execute(param: P): j.b.q_2<R>

    /**
     * execute runs once per param eagerly; zipToList then combines the results.
     */
    fun executeAll(params: List<P>): j.b.q_2<List<R>> {
        return params.asSequence()
            .map {param -> execute(param) }
            .toList()
            .zipToList()
    }
}
