/*
 * Exposes LicenseRefreshInteractor.provide() under the name trigger.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun LicenseRefreshInteractor.trigger(): Completable = provide()
