package com.elnetec.data.api.model

import ch.halarious.core.HalResource

import java.util.Date

/**
 * created_at defaults to the construction time, while expires_at defaults to null and
 * is_highlighted to false.
 */
class ApiMessage(
    var id: String = "",
    var created_at: Date = Date(),
    var expires_at: Date? = null,
    var deeplink: String? = null,
    var header_img_url: String? = null,
    var content_img_url: String? = null,
    var title: String? = null,
    var content: String? = null,
    var is_highlighted: Boolean = false)
    : HalResource<ApiMessage> {

    // The property setter is generated as set_highlighted; this keeps the setIs_highlighted form as well
    fun setIs_highlighted(is_highlighted: Boolean){
        this.is_highlighted = is_highlighted
    }
}
