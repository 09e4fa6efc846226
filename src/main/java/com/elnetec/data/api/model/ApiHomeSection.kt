/*
 * Section holding a list of ApiHomeBlock items; type and block_type default to empty strings, the
 * other fields to null.
 */
package com.elnetec.data.api.model

class ApiHomeSection(
    var id: String? = null,
    var label: String? = null,
    var deeplink: String? = null,
    var type: String = "",
    var block_type: String = "",
    val block: List<ApiHomeBlock> = ArrayList())
