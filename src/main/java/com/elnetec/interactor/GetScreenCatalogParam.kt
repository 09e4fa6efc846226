/*
 * Input holding only a force-refresh flag for a screen catalog request.
 */
package com.elnetec.interactor

data class GetScreenCatalogParam(val forceRefresh: Boolean)
