/*
 * Shows a list of Attachment entries in a RecyclerView, with one AttachmentItemView per row. The
 * owning screen passes each new list to replaceAttachments, which swaps the whole backing list and
 * redraws every row. onCreateViewHolder builds holders by view type, and onBindViewHolder hands
 * the attachment at each position to its holder, which sets it on the row view.
 */
package com.elnetec.ui.screen.attachments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.presentation.screen.player.attachment.AttachmentItemView
import com.elnetec.ui.adapter.BaseRxAdapter
import timber.log.Timber

class AttachmentsAdapter :
        BaseRxAdapter<AttachmentsAdapter.AttachmentItemHolder>() {

    companion object {
        /**
         * Matches the value RecyclerView.Adapter.getItemViewType returns when it is not
         * overridden, so every row gets this view type.
         */
        private const val VIEW_TYPE_ATTACHMENT = 0
    }

    /**
     * Owned by the adapter: replaceAttachments copies the caller's elements in, so later changes
     * to the caller's list are not seen here.
     */
    private val attachments: ArrayList<Attachment> = ArrayList()

    override fun getItemCount(): Int {
        return attachments.size
    }

    fun replaceAttachments(newData: List<Attachment>) {
        // The log line is built only when at least one Timber tree is planted.
        if (Timber.forest().isNotEmpty()) {
            Timber.i("newDataSet with ${newData.size} elements")
        }
        attachments.clear()
        attachments.addAll(newData)
        // Redraws every row with no per-item diff, so a list of the same size still refreshes
        // fully.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: AttachmentItemHolder, position: Int) {
        // Only AttachmentViewHolder is bound, and any other holder subclass would be left showing
        // nothing.
        when(holder) {
            is AttachmentViewHolder -> {
                val uiModel = attachments[position]
                holder.bindAttachment(uiModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentItemHolder {
        when(viewType) {
            VIEW_TYPE_ATTACHMENT -> return AttachmentViewHolder(parent)
        }
        // Any view type other than VIEW_TYPE_ATTACHMENT throws an IllegalStateException here.
        error("Illegal viewType = $viewType")
    }

    abstract inner class AttachmentItemHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class AttachmentViewHolder(parent: ViewGroup) : AttachmentItemHolder(AttachmentItemView(parent.context)) {

        /**
         * The cast always succeeds, because the constructor passes a new AttachmentItemView as the
         * item view.
         */
        private val layout: AttachmentItemView = itemView as AttachmentItemView

        fun bindAttachment(attachment: Attachment) {
            layout.attachment = attachment
        }
    }
}
