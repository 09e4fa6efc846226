/*
 * Shows one attachment as a card with its title, description and cover image, and asks the
 * presenter to open the attachment dialog when the root is tapped. The component from the app
 * graph supplies the presenter, and bindViews hands this view to it through attachView. An
 * attachment may be assigned before or after the view is attached: the setter renders only while
 * attached, and onAttachedToWindow renders whatever was stored.
 */
package com.elnetec.presentation.screen.player.attachment

import android.content.Context
import android.util.AttributeSet
import com.elnetec.App
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.lite.R
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.setVisibleWithText
import com.jakewharton.rxbinding3.view.clicks
import com.hannesdorfmann.mosby3.mvp.MvpView
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_attachment.view.*

class AttachmentItemView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<MvpView, AttachmentPresenter>(context, attrs, defStyleAttr), MvpView {

    // Looked up once per view; it provides both the presenter and the attachView wiring.
    private val component: AttachmentComponent = App.appComponent.attachmentScreen()

    override val layoutRes: Int get() = R.layout.item_attachment

    override fun createPresenter(): AttachmentPresenter = component.presenter

    // No code here assigns it, so it must be set before showAttachment first runs.
    @Inject lateinit var picsLoader: ImageLoader

    var attachment: Attachment? = null
        set(value) {
            field = value
            // Before attachment the value is only stored; onAttachedToWindow renders it later.
            if (isAttached) {
                showAttachment(value)
            }
        }

    // Forwarded unchanged to the dialog; callers change it before a tap if the item is not opened
    // from the attachments list.
    var source: NotificationTarget = NotificationTarget.ATTACHMENTS

    override fun bindViews() {
        component.attachView(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Every click on the root view emits and calls loadAttachment.
        bindFlowableNext(root.clicks()) {
            loadAttachment()
        }

        showAttachment(attachment)
    }

    private fun loadAttachment() {
        // Requires a non-null attachment; with null the view is hidden by showAttachment.
        presenter.showAttachmentDialog(attachment!!.id, source)
    }

    private fun showAttachment(attachment: Attachment?) {
        // A null attachment hides the whole item and leaves the old texts and image in place.
        setVisible(attachment != null)

        if (attachment != null) {
            title.setVisibleWithText(attachment.title)
            content.text = attachment.description
            picsLoader.loadToImageView(attachment.imageUrl, image, ImageStyle.COVER)
        }
    }
}
