/*
 * Carries only the force-refresh flag for the activation-methods query.
 */
package com.elnetec.interactor

data class GetActivationMethodsParam(val forceRefresh: Boolean)
