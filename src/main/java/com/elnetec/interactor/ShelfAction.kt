/*
 * Parameterless completable provider contract with no members of its own.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.CompletableProvider

interface ShelfAction : CompletableProvider
