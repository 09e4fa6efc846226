/*
 * Holds the one flag telling an app-config fetch whether to force refresh.
 */
package com.elnetec.interactor

data class GetAppConfigParam(val forceRefresh: Boolean)
