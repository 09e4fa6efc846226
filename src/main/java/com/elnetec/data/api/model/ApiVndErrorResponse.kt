/*
 * Holds an error response: a message, a list of catalogs and the embedded app:error entries that
 * the two methods test.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalResource

import java.util.ArrayList

class ApiVndErrorResponse(
        var message: String = "",
        var catalogs: ArrayList<ApiVndErrorCatalog> = arrayListOf(),
        @HalEmbedded(name = "app:error")
        val errors: ArrayList<ApiVndError> = arrayListOf()
) : HalResource<ApiVndErrorResponse> {

    /**
     * Returns false, not null, when the error list is empty, and only the first entry is checked.
     */
    fun isFirstErrorCausedBy(cause: String) = errors.firstOrNull()?.isCausedBy(cause)?:false

    fun isMessage(message: String) = this.message == message

}
