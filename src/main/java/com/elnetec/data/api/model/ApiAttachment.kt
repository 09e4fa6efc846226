/*
 * Describes an attachment as a HAL resource, where HalLink marks the linkSelf backing field as the
 * link named self. The start and stop times are nullable milliseconds, and the two call-to-action
 * text and URL pairs are optional.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalLink
import ch.halarious.core.HalResource
import java.util.Date

class ApiAttachment(
    var id: String = "",
    @field:HalLink(name = "self") var linkSelf: String = "",
    var title: String? = null,
    var description: String = "",
    var image_url: String = "",
    var call_to_action_text: String? = null,
    var call_to_action_url: String? = null,
    var call_to_action_text2: String? = null,
    var call_to_action_url2: String? = null,
    var starts_at_ms: Int? = null,
    var stops_at_ms: Int? = null,
    var expires_at: Date? = null
) : HalResource<ApiAttachment>
