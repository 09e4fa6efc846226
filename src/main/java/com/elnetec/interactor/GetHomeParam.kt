/*
 * Parameter that carries only a force-refresh flag for a home request.
 */
package com.elnetec.interactor

data class GetHomeParam(val forceRefresh: Boolean)
