/*
 * Marks LicenseRefreshInteractor as a CompletableProvider that adds no members of its own.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.CompletableProvider

interface LicenseRefreshInteractor : CompletableProvider
