/*
 * Extensions on GetProductInteractor: one id goes through execute, while a list goes through
 * executeAll with one GetProductParam per id and a shared forceRefresh.
 */
package com.elnetec.interactor

fun GetProductInteractor.get(productId: String, forceRefresh: Boolean = false) =
    execute(GetProductParam(productId, forceRefresh))

fun GetProductInteractor.get(productIds: List<String>, forceRefresh: Boolean = false) =
    executeAll(productIds.map { GetProductParam(it, forceRefresh) })
