/*
 * Holds one in-app message with an id, optional title, content, images and link, a creation time,
 * an optional expiry and a highlight flag.
 */
package com.elnetec.data.memory.entity

import java.util.Date

class Message(
        var id: String = "",
        var createdAt: Date = Date(),
        var expiresAt: Date? = null,
        var deeplink: String? = null,
        var headerImgUrl: String? = null,
        var contentImgUrl: String? = null,
        var title: String? = null,
        var content: String? = null,
        var isHighlighted: Boolean = false
) {

    /**
     * String keys that equal the property names, for code that reads or writes a message by field
     * name.
     */
    companion object {
        const val ID = "id"
        const val CREATED_AT = "createdAt"
        const val EXPIRES_AT = "expiresAt"
        const val TITLE = "title"
        const val CONTENT = "content"
        const val HEADER_IMG_URL = "headerImgUrl"
        const val CONTENT_IMG_URL = "contentImgUrl"
        const val DEEPLINK = "deeplink"
        const val IS_HIGHLIGHTED = "isHighlighted"
    }

    /**
     * A null expiresAt means the message never expires; otherwise it counts as expired once the
     * expiry time lies before the current time.
     */
    val isExpired: Boolean
        get() = expiresAt?.before(Date()) ?: false

    fun setIsHighlighted(isHighlighted: Boolean) {
        this.isHighlighted = isHighlighted
    }
}
