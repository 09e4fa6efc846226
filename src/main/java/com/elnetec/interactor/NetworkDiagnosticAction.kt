/*
 * Network diagnostic action contract with no members beyond CompletableProvider.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.CompletableProvider

interface NetworkDiagnosticAction : CompletableProvider
