/*
 * Holds one HAL error entry. isCausedBy matches any code that contains the cause as a substring.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalResource

class ApiVndError(
        var property: String = "",
        var code: String = ""
)  : HalResource<ApiVndError> {

    fun isCausedBy(cause: String) = code.contains(cause)
}
