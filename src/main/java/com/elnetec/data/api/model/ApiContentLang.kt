/*
 * Pairs a language code with its native name.
 */
package com.elnetec.data.api.model

class ApiContentLang constructor(
        var native_name: String = "",
        var code: String = ""
)
