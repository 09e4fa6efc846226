/*
 * Interface that gives CompletableProvider a distinct type without adding any members.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.CompletableProvider

interface PlaybackSourceContract : CompletableProvider
