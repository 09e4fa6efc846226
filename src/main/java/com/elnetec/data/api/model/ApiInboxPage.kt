/*
 * One HAL page of ApiMessage items taken from the embedded "app:message" entries; linkNext takes
 * the "next" link and defaults to null.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

import java.util.ArrayList

class ApiInboxPage(
    @field:HalLink(name = "next") var linkNext: String? = null,
    @field:HalEmbedded(name = "app:message") val messages: ArrayList<ApiMessage> = arrayListOf())
    : HalResource<ApiInboxPage>
