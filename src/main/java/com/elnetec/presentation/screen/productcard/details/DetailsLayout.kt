/*
 * Renders a product details card from a DetailsPresModel and sends user actions to a
 * DetailsPresenter. Assigning presModel redraws the views only while the layout is attached.
 * onAttachedToWindow wires the click streams, fills the static row labels and then draws the
 * current model, so a model assigned before attachment is still shown. updateViews toggles each
 * section by model flags and rebuilds the tag, attachment and review lists from scratch. The
 * private click handlers read presModel at click time and pass its detailsSource and productId to
 * the presenter.
 */
package com.elnetec.presentation.screen.productcard.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.app.provider.Shortener
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.analytics.AppTracker
import com.elnetec.data.memory.entity.AudiobookLicenseChannelType
import com.elnetec.data.memory.entity.DiscountType
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.protocol.ProductListLink
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.DetailsActionView
import com.elnetec.presentation.common.widget.GainAccessLayout
import com.elnetec.presentation.common.widget.MessageBarView
import com.elnetec.presentation.common.widget.ProductReviewView
import com.elnetec.presentation.common.widget.TagView
import com.elnetec.presentation.screen.main.home.legacy.list.SectionHeaderView
import com.elnetec.presentation.screen.player.attachment.AttachmentItemView
import com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionArgs
import com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionLayout
import com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.LinkType
import com.elnetec.presentation.screen.yours.headeritem.BrowseHeaderItemLayout
import com.elnetec.presentation.screen.yours.headeritem.ItemArgs
import com.elnetec.bundle.buildPriceSubtitle
import com.elnetec.bundle.formatHoursMinutes
import com.elnetec.bundle.formatRating
import com.elnetec.bundle.getFontSafely
import com.elnetec.bundle.hide
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setUp as setUpHtmlText
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.show
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.flexbox.FlexboxLayout
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import org.ocpsoft.prettytime.PrettyTime
import org.sufficientlysecure.htmltextview.HtmlTextView

class DetailsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCustomView<MvpView, DetailsPresenter>(context, attributeSet, defStyleAttr),
    MvpView {

    @Inject
    lateinit var appTracker: AppTracker
    @Inject
    lateinit var prettyTime: PrettyTime
    @Inject
    lateinit var htmlTruncater: Shortener
    /**
     * One component instance serves both createPresenter and bindViews, so the presenter and the
     * view binding come from the same graph.
     */
    private val component = App.appComponent.detailsView()

    /**
     * The setter stores the value even when detached, and onAttachedToWindow later calls
     * updateViews with it. A model set before attachment is therefore drawn once the view is
     * attached rather than dropped.
     */
    var presModel: DetailsPresModel? = null
        set(value) {
            field = value
            if (isAttached) {
                updateViews(value)
            }
        }

    override fun createPresenter(): DetailsPresenter = component.getPresenter()

    override fun bindViews() = component.bindLayout(this)

    private fun updateViews(presModel: DetailsPresModel?) {
        // A null model hides the whole card and leaves every child view as it was.
        setVisible(presModel != null)
        presModel?.let { model ->
            findViewById<TextView>(ViewIds.title).text = model.title
            setAccessHeader(model)
            findViewById<DetailsActionView>(ViewIds.reviewsActionView).let {
                it.setVisible(model.isRatingsSection)
                // When isRatingVisible is false the icon text is an empty string. When it is true
                // but rating is null, the text becomes null.
                val rating = if (model.isRatingVisible) model.rating?.formatRating() else ""
                it.iconText = rating
            }
            findViewById<DetailsActionView>(ViewIds.rateActionView).setVisible(model.isRatingsShown)
            findViewById<DetailsActionView>(ViewIds.favouriteActionView).iconResId = (
                if (model.isFaved) R.drawable.vic_favorite else R.drawable.vic_favorite_border
            )
            // The container is shown if either badge flag is set. Its download and gain-access
            // children are then toggled separately below.
            findViewById<FrameLayout>(ViewIds.downloadOrGainAccessLayout).setVisible(model.isFullLicenseBadge || model.isSampleBadge)
            findViewById<DetailsDownloadActionLayout>(ViewIds.downloadActionLayout).run {
                setVisible(model.isFullLicenseBadge)
                // args are assigned only for a full license, so a hidden download layout keeps
                // whatever args it had before.
                if (model.isFullLicenseBadge)
                    args = DetailsDownloadActionArgs(model.productId, model.detailsSource)
            }
            findViewById<DetailsActionView>(ViewIds.gainAccessActionView).setVisible(model.isSampleBadge)

            findViewById<DetailsActionView>(ViewIds.reviewsActionView)
                .contentDescriptionResId = R.string.accessibility_reviews
            findViewById<DetailsActionView>(ViewIds.rateActionView)
                .contentDescriptionResId = R.string.accessibility_rate
            findViewById<DetailsActionView>(ViewIds.favouriteActionView)
                .contentDescriptionResId = R.string.accessibility_favorites
            findViewById<DetailsActionView>(ViewIds.gainAccessActionView)
                .contentDescriptionResId = R.string.accessibility_listen_to_full_version

            findViewById<MessageBarView>(ViewIds.messageBarView).run {
                setVisible(model.isAlertShown)
                if (model.isAlertShown) {
                    message = model.alertMessage
                }
            }
            // The time text is written only for a non-null duration. When the duration is null the
            // row is hidden below, so any old text stays out of sight.
            model.durationInM?.let {
                findViewById<TextView>(ViewIds.timeValue).run {
                    text = it.toLong().formatHoursMinutes(context)
                }
            }
            findViewById<TableRow>(ViewIds.timeRow).setVisible(model.durationInM != null)
            // Tags are rebuilt only for a non-null list. The row below is hidden for both null and
            // empty lists, so an empty list shows nothing and a null list leaves the old tags in a
            // hidden row.
            model.authorsLinks?.let { authors ->
                addLinkTags(
                    findViewById(ViewIds.authorFlexbox),
                    authors,
                    LinkType.AUTHOR,
                    model.appFlavor.isAuthorLectorPublisherLinksEnabled
                )
            }
            findViewById<TableRow>(ViewIds.authorRow).setVisible(!model.authorsLinks.isNullOrEmpty())
            model.lectorsLinks?.let { lectors ->
                addLinkTags(
                    findViewById(ViewIds.lectorFlexbox),
                    lectors,
                    LinkType.LECTOR,
                    model.appFlavor.isAuthorLectorPublisherLinksEnabled
                )
            }
            findViewById<TableRow>(ViewIds.lectorRow).setVisible(!model.lectorsLinks.isNullOrEmpty())
            model.publishersLinks?.let { publishers ->
                addLinkTags(
                    findViewById(ViewIds.publisherFlexbox),
                    publishers,
                    LinkType.PUBLISHER,
                    model.appFlavor.isAuthorLectorPublisherLinksEnabled
                )
            }
            findViewById<TableRow>(ViewIds.publisherRow).setVisible(!model.publishersLinks.isNullOrEmpty())
            model.containsItemsCount?.let {
                findViewById<TextView>(ViewIds.containsValue).run {
                    text = it.toString()
                }
            }
            findViewById<TableRow>(ViewIds.containsRow).setVisible(model.containsItemsCount != null)
            model.updatedAt?.let {
                findViewById<TextView>(ViewIds.updatedAtValue).run {
                    text = prettyTime.format(it)
                }
            }
            findViewById<TableRow>(ViewIds.updatedAtRow)
                .setVisible(model.updatedAt != null)

            // The container is cleared on every update so repeated models do not stack tags.
            // Products without a deeplink are skipped, so only linkable products get a tag.
            findViewById<LinearLayout>(ViewIds.containedInRoot).run {
                setVisible(!model.containedIn.isNullOrEmpty())
                removeAllViews()
                model.containedIn?.forEach { product ->
                    if (product.deeplink != null) {
                        val tag = createContainedInTag(product)
                        findViewById<LinearLayout>(ViewIds.containedInRoot).addView(tag)
                    }
                }
            }

            findViewById<GainAccessLayout>(ViewIds.gainAccessButton).run {
                setVisible(model.isSampleCardBadge)
                if (model.isSampleCardBadge) {
                    // Only channels with canBuy are considered, and the first ONE_OFF and the
                    // first SUBSCRIPTION channel are picked. For example, a buyable one-off
                    // channel with discountType SUBSCRIBER_DISCOUNT and a discountPrice shows the
                    // one-off, subscription-discount and discount icons. Its subtitle then uses
                    // the subscription colour instead of the accent colour.
                    val channels = model.audiobookLicenseInfo?.audiobookLicenseChannels?.channels?.filter { it.canBuy }
                    val oneOffChannel = channels?.firstOrNull { it.type == AudiobookLicenseChannelType.ONE_OFF }
                    val subscriptionChannel = channels?.firstOrNull { it.type == AudiobookLicenseChannelType.SUBSCRIPTION }
                    val discountedPriceColor = if (oneOffChannel?.discountType == DiscountType.SUBSCRIBER_DISCOUNT) {
                        R.color.subscription_and_subscription_discount_icon
                    } else {
                        R.color.themed_accent
                    }

                    findViewById<ImageView>(ViewIds.oneOffIcon).setVisible(oneOffChannel != null)
                    findViewById<ImageView>(ViewIds.subscriptionIcon).setVisible(subscriptionChannel != null)
                    findViewById<ImageView>(ViewIds.subscriptionDiscountIcon).setVisible(oneOffChannel?.discountType == DiscountType.SUBSCRIBER_DISCOUNT)
                    findViewById<ImageView>(ViewIds.discountIcon).setVisible(oneOffChannel?.discountPrice != null)

                    findViewById<TextView>(ViewIds.subtitleTextView).text =
                        buildPriceSubtitle(
                            context,
                            oneOffChannel?.price,
                            oneOffChannel?.discountPrice,
                            discountedPriceColor
                        )
                }
            }

            // A 2500-character description on a crash-prone flavour is shortened to 2000
            // characters by htmlTruncater and the read-more button is shown. showFullDescription
            // later puts the full text back.
            val description = model.description
            // Where rendering a big layout is known to crash, long descriptions are truncated behind a "read more" button
            if (model.appFlavor.isKnownToCrashWhenRenderingTooBigLinearLayout && description.length > 2000) {
                findViewById<Button>(ViewIds.descriptionReadMore).show()
                setDescription(htmlTruncater.shorten(description, 2000))
            } else {
                setDescription(description)
            }

            setAttachmentsButton(model)
            setExpandedAttachments(model)
            // On crash-prone flavours the review list and the more-reviews button are not touched
            // at all, so they keep whatever state the inflated layout gave them.
            if (!model.appFlavor.isKnownToCrashWhenRenderingTooBigLinearLayout) {
                setReviews(model)
                setMoreReviewsButton(model)
            }
        }
    }

    /**
     * Each contained-in tag opens its own product through the presenter. The presenter also
     * receives the detailsSource of the model that is current when the tag is tapped.
     */
    private fun createContainedInTag(product: Product) = TagView(context).apply {
        tagText = product.name
        clicks().bindDistinct { openContainedProduct(product) }
    }

    /**
     * Builds one author, lector or publisher tag. Only tags with an enabled link and a non-null
     * linkProductList are clickable and end without a separator.
     */
    private fun createLinkTag(
        link: ProductListLink,
        type: LinkType,
        enabled: Boolean,
        isLast: Boolean
    ) = TagView(context).apply {
        val listAvailable = enabled && link.linkProductList != null
        // The ", " suffix is added only to tags that are neither clickable nor last. With enabled
        // links and A (has list), B (no list), C (last), the texts are "A", "B, " and "C".
        tagText = if (listAvailable || isLast) link.name else "${link.name}, "
        tagClickable = listAvailable
        if (listAvailable) {
            clicks().bindDistinct { onLinkedItemClicked(link, type) }
        }
    }

    /**
     * This and the following click handlers do nothing when presModel is null, because each runs
     * inside presModel?.let.
     */
    private fun openContainedProduct(product: Product) {
        presModel?.let { model ->
            presenter.openProduct(product, model.detailsSource)
        }
    }

    private fun showFullDescription() {
        presModel?.let {
            findViewById<Button>(ViewIds.descriptionReadMore).hide()
            setDescription(it.description)
        }
    }

    /**
     * The current isFaved is passed so the presenter knows which way to toggle. The icon only
     * changes when a new presModel is assigned and updateViews runs.
     */
    private fun onFavouriteClicked() {
        presModel?.let {
            presenter.toggleFavourite(
                detailsSource = it.detailsSource,
                faved = it.isFaved,
                productId = it.productId
            )
        }
    }

    /**
     * Both the gain-access action view and the gain-access button lead here. The click is tracked
     * before the dialog is opened.
     */
    private fun onGainAccessClicked() {
        presModel?.let { model ->
            appTracker.clickTbBuy(model.detailsSource)
            presenter.openDialog(model.detailsSource, model.productId)
        }
    }

    private fun onLinkedItemClicked(link: ProductListLink, type: LinkType) {
        presModel?.let { model ->
            presenter.openLinkedList(
                link = link,
                linkType = type,
                detailsSource = model.detailsSource
            )
        }
    }

    private fun onRateActionClicked() {
        presModel?.let { model ->
            presenter.reviewProduct(
                detailsSource = model.detailsSource,
                productId = model.productId
            )
        }
    }

    private fun onReviewsActionClicked() {
        presModel?.let { model ->
            presenter.openProductDeeplink(
                detailsSource = model.detailsSource,
                productId = model.productId
            )
        }
    }

    /**
     * The layout is cleared first so a later model replaces the old tags instead of adding to
     * them. The last-tag check compares the index with size minus one, and an empty list adds no
     * tags.
     */
    private fun addLinkTags(
        layout: FlexboxLayout,
        links: List<ProductListLink>,
        type: LinkType,
        enableLink: Boolean
    ) {
        layout.removeAllViews()
        val size = links.size
        links.forEachIndexed { index, link ->
            layout.addView(
                createLinkTag(
                    link = link,
                    type = type,
                    enabled = enableLink,
                    isLast = index == size - 1
                )
            )
        }
    }

    private fun setAccessHeader(model: DetailsPresModel) {
        // The header's visibility comes only from isLicenseBadgeShown. The icon and text are
        // updated only when licenseBadge is non-null, so a null badge leaves the previous ones in
        // place.
        findViewById<LinearLayout>(ViewIds.accessHeaderLayout).setVisible(model.isLicenseBadgeShown)
        model.licenseBadge?.let {
            findViewById<ImageView>(ViewIds.accessHeaderIcon).setImageResource(it.iconRes)
            // A Sample badge shows its label followed by the sample duration in parentheses,
            // formatted by formatHoursMinutes. Other badges show only their label.
            findViewById<TextView>(ViewIds.accessHeaderText).text =
                if (it is LicenseBadge.Sample) {
                    "${context.getString(it.textResId)} ${"(${it.sampleDuration.toLong().formatHoursMinutes(context)})"}"
                } else {
                    context.getString(it.textResId)
                }
        }
    }

    /**
     * isAttachmentsOnCard being true requires audiobook to be non-null, because it is
     * force-unwrapped when the args are built.
     */
    private fun setAttachmentsButton(model: DetailsPresModel) {
        findViewById<BrowseHeaderItemLayout>(ViewIds.attachmentsButton).let {
            it.setVisible(model.isAttachmentsOnCard)
            if (model.isAttachmentsOnCard) {
                it.args = (
                    ItemArgs.AttachmentsItemArgs(
                        model.audiobook!!,
                        model.detailsSource
                    )
                )
            }
        }
    }

    /**
     * Renders the description as HTML in the regular themed font. Links tapped inside it are
     * passed to presenter.openUrl.
     */
    private fun setDescription(description: String) {
        findViewById<HtmlTextView>(ViewIds.description).setUpHtmlText(
            description,
            R.font.themed_font_regular
        ) { link ->
            presenter.openUrl(link)
        }
    }

    /**
     * The root, title and list of the expanded attachments share one visibility flag. The list is
     * emptied and refilled on each update, and every item is tagged with the INFO_PLAYER
     * notification target.
     */
    private fun setExpandedAttachments(model: DetailsPresModel) {
        findViewById<LinearLayout>(ViewIds.attachmentsExpandedRoot).setVisible(model.isAttachmentsOnPlayer)
        findViewById<SectionHeaderView>(ViewIds.attachmentsTitle).setVisible(model.isAttachmentsOnPlayer)
        findViewById<LinearLayout>(ViewIds.attachmentsListRoot).setVisible(model.isAttachmentsOnPlayer)
        if (model.isAttachmentsOnPlayer) {
            findViewById<LinearLayout>(ViewIds.attachmentsListRoot).removeAllViews()
            model.audiobook?.attachments?.forEach { attachment ->
                findViewById<LinearLayout>(ViewIds.attachmentsListRoot).addView(
                    AttachmentItemView(context).let {
                        it.attachment = attachment
                        it.source = NotificationTarget.INFO_PLAYER
                        it
                    })
            }
        }
    }

    /**
     * hasMoreReviews being true requires audiobook to be non-null, because it is force-unwrapped
     * for the ReviewsItemArgs.
     */
    private fun setMoreReviewsButton(model: DetailsPresModel) {
        findViewById<BrowseHeaderItemLayout>(ViewIds.reviewsListMoreButton).let {
            it.setVisible(model.hasMoreReviews)
            if (model.hasMoreReviews) {
                it.args = (
                    ItemArgs.ReviewsItemArgs(
                        model.audiobook!!,
                        model.detailsSource
                    )
                )
            }
        }
    }

    /**
     * The review list is rebuilt from sampleReviews only while isReviewsShown is true. A null
     * sampleReviews leaves the list empty but visible.
     */
    private fun setReviews(model: DetailsPresModel) {
        findViewById<LinearLayout>(ViewIds.reviewsListRoot).setVisible(model.isReviewsShown)
        if (model.isReviewsShown) {
            findViewById<LinearLayout>(ViewIds.reviewsListRoot).removeAllViews()
            model.sampleReviews?.forEach { review ->
                findViewById<LinearLayout>(ViewIds.reviewsListRoot).addView(
                    ProductReviewView(context).let {
                        it.productReview = review
                        it
                    })
            }
        }
    }

    /**
     * Points to the layout resource whose views every findViewById call in this class looks up.
     */
    override val layoutRes: Int get() = R.layout.view_details

    @SuppressLint("SetTextI18n")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<DetailsActionView>(ViewIds.reviewsActionView).clicks().bindDistinct { onReviewsActionClicked() }
        findViewById<DetailsActionView>(ViewIds.rateActionView).clicks().bindDistinct { onRateActionClicked() }
        findViewById<DetailsActionView>(ViewIds.favouriteActionView).clicks().bindDistinct { onFavouriteClicked() }
        findViewById<DetailsActionView>(ViewIds.gainAccessActionView).clicks().bindDistinct { onGainAccessClicked() }
        findViewById<GainAccessLayout>(ViewIds.gainAccessButton).clicks().bindDistinct { onGainAccessClicked() }
        findViewById<Button>(ViewIds.descriptionReadMore).clicks().bindDistinct { showFullDescription() }

        findViewById<TextView>(ViewIds.timeKey).text =
            context.getString(R.string.product_details_time)
        findViewById<TextView>(ViewIds.authorKey).text =
            context.getString(R.string.product_details_author)
        findViewById<TextView>(ViewIds.lectorKey).text =
            context.getString(R.string.product_details_lector)
        findViewById<TextView>(ViewIds.publisherKey).text =
            context.getString(R.string.product_details_publisher)
        findViewById<TextView>(ViewIds.containsKey).text =
            context.getString(R.string.product_details_items_count)
        findViewById<TextView>(ViewIds.updatedAtKey).text =
            context.getString(R.string.product_details_updated_at)

        updateViews(presModel)
    }

    /**
     * Highlights the favourite action with a cancelable tap target. The host context must be an
     * Activity, because it is cast to one before the target is shown.
     */
    fun showFavouriteShowcase() {
        val title = context.getString(R.string.view_showcase_favourite_top)
        val desc = context.getString(R.string.view_showcase_favourite_bottom)
        val target = TapTarget.forView(findViewById<DetailsActionView>(ViewIds.favouriteActionView), title, desc)
        target.cancelable(true)
        target.outerCircleColor(R.color.themed_showcase_bg)
        target.targetCircleColor(R.color.white)
        target.titleTextColor(R.color.white)

        // The themed font is applied only when getFontSafely returns a font. Otherwise the tap
        // target keeps its default typeface.
        context.getFontSafely(R.font.themed_font_regular).let {
            if (it != null) {
                target.textTypeface(it)
            }
        }

        TapTargetView.showFor(context as Activity, target, object : TapTargetView.Listener() {
            // Tapping the highlighted target runs the same favourite toggle as a normal click on
            // the favourite action.
            override fun onTargetClick(view: TapTargetView) {
                super.onTargetClick(view)
                onFavouriteClicked()
            }
        })
    }
}
