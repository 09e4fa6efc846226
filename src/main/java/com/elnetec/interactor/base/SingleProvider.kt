package com.elnetec.interactor.base

interface SingleProvider<R> {
    /**
     * Parameterless provider returning j.b.q_2 of R, like MaybeProvider.
     */
    fun provide(): j.b.q_2<R>
}
