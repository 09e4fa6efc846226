/*
 * Holds the message list, next-page link, paging flag and not-seen ids that the fragment and
 * presenter share.
 */
package com.elnetec.presentation.screen.main.inbox

import com.elnetec.data.memory.entity.Message

class InboxState(
        val messages: MutableList<Message> = mutableListOf(),
        var linkNext: String? = null,
        var loading: Boolean = false,
        val notSeenMessagesIds: MutableList<String>
)
