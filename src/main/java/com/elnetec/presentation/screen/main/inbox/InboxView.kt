package com.elnetec.presentation.screen.main.inbox

import com.elnetec.data.memory.entity.Message
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

interface InboxView : MvpLceView<InboxState> {
    fun removeNotSeen(message: Message)
    /**
     * Appends a further page; a null linkNext marks the last page.
     */
    fun showMessages(messages: List<Message>, linkNext: String?)

    /**
     * A further page failed; paging may ask for it again.
     */
    fun stopPageLoading()
}
