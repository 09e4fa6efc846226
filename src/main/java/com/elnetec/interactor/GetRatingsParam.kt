/*
 * Carries the forceRefresh flag for a ratings fetch, with no default value.
 */
package com.elnetec.interactor

data class GetRatingsParam(val forceRefresh: Boolean)
