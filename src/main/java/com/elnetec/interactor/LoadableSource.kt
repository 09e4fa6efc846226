/*
 * Names a CompletableProvider contract without adding any members.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.CompletableProvider

interface LoadableSource : CompletableProvider
