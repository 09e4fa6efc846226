package com.elnetec.interactor.base

import io.reactivex.Observable

interface MaybeProvider<R> {
    /**
     * Parameterless counterpart of CompletableProvider returning an Observable of R.
     */
    fun provide(): Observable<R>
}
