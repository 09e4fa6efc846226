package com.elnetec.interactor.base

import io.reactivex.Single

interface SingleProvider<R> {
    /**
     * Parameterless provider returning a Single of R, like MaybeProvider.
     */
    fun provide(): Single<R>
}
