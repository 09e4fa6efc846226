/*
 * Parameter for category fetches; omitting forceRefresh passes false to the source.
 */
package com.elnetec.interactor

data class GetCategoriesParam(val forceRefresh: Boolean = false)
