/*
 * Gson maps the JSON keys catalog_id and label onto these two fields.
 */
package com.elnetec.data.api.model

import com.google.gson.annotations.SerializedName

class ApiVndErrorCatalog {
    @SerializedName("catalog_id")
    var catalogId: String = ""
    @SerializedName("label")
    var label: String = ""
}
