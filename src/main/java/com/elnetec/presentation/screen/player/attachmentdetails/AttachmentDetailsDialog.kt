/*
 * Shows one attachment in a bottom-sheet dialog built on an LCE base fragment. loadData passes the
 * id and auto-close flag from Args to the presenter. The presenter hands back an AttachmentData
 * through setData, which stores it and fills in the image, title, description and two buttons.
 * Progress arrives separately through setProgress. Button clicks and the toolbar close go back to
 * the presenter, which navigates and hides the dialog, while appTracker records views, clicks and
 * dismissals.
 */
package com.elnetec.presentation.screen.player.attachmentdetails

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.elnetec.App
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseArgsFragment
import com.elnetec.bundle.hide
import com.elnetec.bundle.reqActivity as hostContext
import com.elnetec.bundle.setNavigationIconAsClose
import com.elnetec.bundle.setProgressRange
import com.elnetec.bundle.setSkipCollapsed
import com.elnetec.bundle.setVisibleWithText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.dialog_attachment_details.*

class AttachmentDetailsDialog :
        BaseArgsFragment<AttachmentDetailsDialog.Args, View, AttachmentData, AttachmentDetailsView, AttachmentDetailsPresenter>(),
        AttachmentDetailsView {

    companion object {

        private val TAG = AttachmentDetailsDialog::class.java.simpleName

        fun getTag(): String {
            return TAG
        }
    }

    // Null until setData runs; getData force-unwraps it, so anything that calls getData needs
    // content to be loaded first.
    private var details: AttachmentData? = null

    @Inject
    lateinit var picsLoader: ImageLoader

    // Created when the fragment is constructed. initViews injects picsLoader through it and
    // createPresenter takes the presenter from it.
    private val component: AttachmentDetailsComponent = App.appComponent.attachmentDetailsScreen()

    override val layoutRes: Int = R.layout.dialog_attachment_details

    // setData uses picsLoader, so this injection must happen before any data is delivered.
    override fun initViews() {
        component.inject(this)
    }

    override fun setData(data: AttachmentData) {
        details = data

        val attachment = data.attachment

        picsLoader.loadToImageView(attachment.imageUrl, image, ImageStyle.COVER)
        attachmentTitle.setVisibleWithText(attachment.title)
        ctaButton.setVisibleWithText(attachment.buttonText)
        ctaButton2.setVisibleWithText(attachment.button2Text)
        attachmentDescription.setVisibleWithText(attachment.description)
    }

    override fun setProgress(progress: IntRange?) {
        attachmentProgress.setProgressRange(progress)
    }

    override fun createPresenter(): AttachmentDetailsPresenter {
        return component.getPresenter()
    }

    // Mosby's LCE view state stores the value returned by getData when content is shown, so it can
    // restore that content later.
    override fun createViewState(): LceViewState<AttachmentData, AttachmentDetailsView> {
        return RetainingLceViewState()
    }

    // Throws if called before setData has stored any data.
    override fun getData(): AttachmentData {
        return details!!
    }

    // pullToRefresh is passed through to the presenter's bindLce call unchanged.
    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadAttachment(pullToRefresh, args.attachmentId, args.autoCloseOnProgressEnd)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returning a BottomSheetDialog here is what makes the cast in onViewCreated valid.
        return BottomSheetDialog(hostContext(), R.style.AppTheme_BottomSheetDialog)
    }

    override fun showContent() {
        // The loading view is hidden before the base class switches to content.
        loadingView.hide()
        super.showContent()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whether it comes from the toolbar, a button or the presenter
        // hiding the dialog.
        appTracker.foldAttachment()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing from the toolbar goes through the presenter rather than dismissing the fragment
        // directly. The sheet is set to skip its collapsed state.
        toolbar.setNavigationIconAsClose(hostContext()) { dismissFromToolbar() }
        toolbar.bringToFront()
        (dialog as BottomSheetDialog).setSkipCollapsed(true)

        // Each button reads the attachment from getData, so a click before content loads would
        // throw. The matching URL is force-unwrapped before it is passed on.
        bindFlowableNext(ctaButton.clicks()) {
            appTracker.clickAttachmentCtaButton(getData().attachment.id)
            presenter.navigateToButtonUrl(getData().attachment.buttonUrl!!)
        }

        bindFlowableNext(ctaButton2.clicks()) {
            appTracker.clickAttachmentCtaButton2(getData().attachment.id)
            presenter.navigateToButtonUrl(getData().attachment.button2Url!!)
        }
        // Records args.source every time the view is created.
        appTracker.viewAttachment(args.source)
    }

    private fun dismissFromToolbar() {
        presenter.closeDialog()
    }

    // Parcelize generates the Parcelable implementation, so Args can travel in a Bundle.
    @Parcelize
    data class Args(val attachmentId: String, val autoCloseOnProgressEnd: Boolean, val source: NotificationTarget) : Parcelable
}
