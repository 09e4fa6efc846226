/*
 * Wraps a single activation method id as an interactor parameter.
 */
package com.elnetec.interactor

data class ResolveDeeplinkActivateMethodParam(val activationMethodId: String)
