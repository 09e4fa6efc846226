package com.elnetec.interactor.base

interface MaybeProvider<R> {
    /**
     * Parameterless counterpart of CompletableProvider returning j.b.k_2 of R.
     */
    fun provide(): j.b.k_2<R>
}
