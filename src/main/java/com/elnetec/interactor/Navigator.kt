/*
 * Marker interface: a navigator is simply a completable provider.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.CompletableProvider

interface Navigator : CompletableProvider
