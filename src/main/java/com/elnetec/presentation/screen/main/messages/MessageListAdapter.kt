/*
 * A RecyclerView adapter that shows messages as cards and reports user actions through listener.
 * It keeps two lists: the messages shown and the ids of messages not yet seen. addMessages appends
 * to the message list; replaceMessages resets both lists. When a row is bound, it is reset to its
 * default look, dimmed if the message has expired, and filled with the date, the title, the HTML
 * content and the images. If the message id is in the not-seen list, the row gets a one-time
 * highlight, the id is removed, and MARK_AS_SEEN is sent once.
 */
package com.elnetec.presentation.screen.main.messages

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.ViewIds
import com.elnetec.data.memory.entity.Message
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.ui.adapter.BaseRxAdapter
import com.elnetec.bundle.color
import com.elnetec.bundle.fadeOut
import com.elnetec.bundle.hide
import com.elnetec.bundle.inflate
import com.elnetec.bundle.setUp as setUpHtmlText
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import org.sufficientlysecure.htmltextview.HtmlTextView
import org.ocpsoft.prettytime.PrettyTime
import timber.log.Timber

class MessageListAdapter(
    private val context: Context,
    private val picsLoader: ImageLoader,
    private val prettyTime: PrettyTime,
    private val listener: (message: Message, action: MessageAction) -> Unit,
    private val deeplinkListener: (url: String) -> Unit
) : BaseRxAdapter<MessageListAdapter.BaseViewHolder>() {

    enum class MessageAction { CLICK, MARK_AS_SEEN }

    private val messages = ArrayList<Message>()
    /**
     * Entries are removed the first time their message is bound, so scrolling back to that row
     * shows no highlight and sends no second MARK_AS_SEEN.
     */
    private val notSeenMessagesIds = ArrayList<String>()

    override fun getItemCount(): Int = messages.size

    fun addMessages(data: List<Message>) {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("addToDataSet with ${data.size} elements")
        }
        // The size must be read before addAll. With 10 messages already held and 5 added, the
        // insert is reported at position 10 with a count of 5.
        val numOfMessagesBeforeAdd = messages.size
        messages.addAll(data)
        notifyItemRangeInserted(numOfMessagesBeforeAdd, data.size)
    }

    /**
     * Unlike addMessages, this also replaces the not-seen ids and redraws the whole list instead
     * of reporting a range.
     */
    fun replaceMessages(newData: List<Message>, notSeenMessagesIds: List<String>) {
        if (Timber.forest().isNotEmpty()) Timber.i("newDataSet with ${newData.size} elements")
        messages.clear()
        messages.addAll(newData)
        this.notSeenMessagesIds.clear()
        this.notSeenMessagesIds.addAll(notSeenMessagesIds)
        notifyDataSetChanged()
    }

    /**
     * The cast can only miss if onCreateViewHolder returns some other subclass; in that case the
     * row is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as? MessageListAdapter.MessageViewHolder)?.bind(messages[position])
    }

    /**
     * getItemViewType is not overridden, so RecyclerView asks for type 0 for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        0 -> {
            MessageViewHolder(parent)
        }
        else -> throw IllegalStateException("Illegal viewType = $viewType")
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class MessageViewHolder(parent: ViewGroup) : MessageListAdapter.BaseViewHolder(parent.inflate(R.layout.item_message, false)) {

        // Default text colors from the layout, restored on every bind
        private val titleColor: Int
        private val dateColor: Int
        private val contentColor: Int

        /**
         * The colors are read once from the freshly inflated layout, before any bind has changed
         * them, so they are the layout's own defaults.
         */
        init {
            titleColor = (itemView.findViewById(ViewIds.title) as TextView).currentTextColor
            dateColor = (itemView.findViewById(ViewIds.date) as TextView).currentTextColor
            contentColor = (itemView.findViewById(ViewIds.content) as HtmlTextView).currentTextColor
        }

        fun bind(message: Message) {

            // Clicks on the root card report CLICK whether or not the message has expired; the
            // content click below does check expiry.
            bindNext(itemView.findViewById<CardView>(ViewIds.root).clicks()) {
                listener(message, MessageAction.CLICK)
            }

            // This check runs before the removal below, so the highlight shows only on the first
            // bind after the id was added.
            val wasNotSeen = notSeenMessagesIds.contains(message.id)
            itemView.findViewById<View>(ViewIds.notSeenMessageBackground).setVisible(wasNotSeen)
            if (wasNotSeen) {
                notSeenMessagesIds.remove(message.id)
                listener(message, MessageAction.MARK_AS_SEEN)
                // The highlight is made visible by setVisible above and then fades out over 1000
                // ms.
                itemView.findViewById<View>(ViewIds.notSeenMessageBackground).fadeOut(1000L)
            }

            // Holders are recycled, so colors and background are reset on every bind to clear any
            // state left by an earlier message.
            itemView.findViewById<TextView>(ViewIds.title).setTextColor(titleColor)
            itemView.findViewById<TextView>(ViewIds.date).setTextColor(dateColor)
            itemView.findViewById<HtmlTextView>(ViewIds.content).setTextColor(contentColor)
            itemView.findViewById<ConstraintLayout>(ViewIds.cardRoot).setBackgroundColor(context.color(R.color.transparent))
            StringBuilder().apply {
                append(prettyTime.format(message.createdAt))
                val isExpired = message.isExpired
                // An expired message is drawn at 54% opacity, and the whole row is made
                // non-clickable.
                itemView.alpha = if (isExpired) 0.54f else 1f
                itemView.isClickable = !isExpired

                // The expired suffix needs both an expiresAt value and isExpired. For example, the
                // date line could read the PrettyTime text, then a bullet, then the expired label.
                if (message.expiresAt != null && isExpired) {
                    append(" ${context.getString(R.string.unicode_bullet)} ")
                    append(context.getString(R.string.message_offer_expired))
                }

                itemView.findViewById<TextView>(ViewIds.date).text = toString()
            }

            //title
            if (message.title.isNullOrBlank()) {
                itemView.findViewById<TextView>(ViewIds.title).hide()
            } else {
                itemView.findViewById<TextView>(ViewIds.title).show()
                itemView.findViewById<TextView>(ViewIds.title).text = message.title
            }

            //content
            if (message.content.isNullOrBlank()) {
                itemView.findViewById<HtmlTextView>(ViewIds.content).hide()
            } else {
                itemView.findViewById<HtmlTextView>(ViewIds.content).show()
                // The !! cannot fail here, because the check above already ruled out null.
                // deeplinkListener is handed to the HTML setup helper.
                itemView.findViewById<HtmlTextView>(ViewIds.content).setUpHtmlText(message.content!!, R.font.themed_font_regular, itemView, deeplinkListener)
                bindNext(itemView.findViewById<HtmlTextView>(ViewIds.content).clicks()) {
                    // The expiry is checked again at click time, so a content tap on an expired
                    // message is ignored.
                    if (!message.isExpired) listener(message, MessageAction.CLICK)
                }
            }

            //image headerImgUrl
            if (message.headerImgUrl.isNullOrBlank()) {
                // A missing URL hides the view, so a recycled holder cannot keep the previous
                // message's header image.
                itemView.findViewById<ImageView>(ViewIds.headerImage).hide()
            } else {
                itemView.findViewById<ImageView>(ViewIds.headerImage).show()
                // The header image is loaded with the IMAGE style, while the content image below
                // uses COVER.
                picsLoader.loadToImageView(
                    url = message.headerImgUrl!!,
                    targetView = itemView.findViewById<ImageView>(ViewIds.headerImage),
                    imageStyle = ImageStyle.IMAGE
                )
            }

            //image contentImgUrl
            if (message.contentImgUrl.isNullOrBlank()) {
                itemView.findViewById<ImageView>(ViewIds.contentImage).hide()
            } else {
                itemView.findViewById<ImageView>(ViewIds.contentImage).show()
                picsLoader.loadToImageView(
                    url = message.contentImgUrl!!,
                    targetView = itemView.findViewById<ImageView>(ViewIds.contentImage),
                    imageStyle = ImageStyle.COVER
                )
            }
        }
    }
}
