package com.elnetec.data.api.model

import ch.halarious.core.h_2

class ApiVndError(
        var property: String = "",
        var code: String = ""
)  : h_2<ApiVndError> {

    /**
     * Substring match, not equality: any code containing cause counts.
     */
    fun isCausedBy(cause: String) = code.contains(cause)
}
