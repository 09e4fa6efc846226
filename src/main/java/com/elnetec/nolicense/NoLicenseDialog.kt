/*
 * Bottom-sheet dialog shown for an audiobook the user holds no license for, offering purchase,
 * subscription, login and favourite actions. loadData asks the presenter for the audiobook named
 * in Args, and the presenter answers through setData. setData stores the model, shows or hides
 * each ActionView and fills in its labels. Click streams bound in onViewCreated lead back to
 * presenter calls, reading deeplinks from the stored model, so deeplink clicks before the first
 * setData do nothing.
 */
package com.elnetec.nolicense

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.bundle.buildPriceSubtitle
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.hide
import com.elnetec.bundle.setVisible
import com.elnetec.data.memory.entity.DiscountType
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseArgsFragment
import com.elnetec.presentation.common.widget.ActionView
import com.elnetec.presentation.common.widget.CoverFrameView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

/**
 * LCE fragment whose presenter comes from the subcomponent and whose model type is
 * NoLicensePresModel.
 */
class NoLicenseDialog : BaseArgsFragment<NoLicenseDialog.Args, View, NoLicensePresModel, AudiobookDetailsView, AudiobookDetailsPresenter>(), AudiobookDetailsView {
    override val layoutRes = R.layout.dialog_no_license

    /**
     * Built once per dialog instance; initViews injects through it and createPresenter takes its
     * presenter from it.
     */
    private val component: NoLicenseComponent = App.appComponent.noLicenseScreen()

    /**
     * Lateinit and set in initViews, so setData must not run before initViews has injected it.
     */
    @Inject
    lateinit var picsLoader: ImageLoader

    /**
     * Last model passed to setData; it stays null until the first load, and the click handlers
     * check for that.
     */
    private var data: NoLicensePresModel? = null

    override fun close() {
        dismiss()
    }


    /**
     * Stores the model, shows or hides each action directly from its flags, and fills in the
     * titles and price subtitles.
     */
    override fun setData(data: NoLicensePresModel) {
        this.data = data
        val imgUrl = data.coverImgUrl
        with(requireView()) {
            val coverImage = findViewById<CoverFrameView>(ViewIds.coverFrame)
                .findViewById<ImageView>(ViewIds.coverImage)
            picsLoader.loadToImageView(imgUrl, coverImage, ImageStyle.COVER)

            findViewById<ActionView>(ViewIds.subscriptionBannerActionView).setVisible(data.subscriptionBanner.visible)
            findViewById<ActionView>(ViewIds.oneOffActionView).setVisible(data.isOneOffAvailable)
            findViewById<ActionView>(ViewIds.subscriptionActionView).setVisible(data.isSubscriptionAvailable)
            findViewById<ActionView>(ViewIds.loginWithP4ActionView).setVisible(data.isLoginWithP4Available)
            findViewById<ActionView>(ViewIds.loginActionView).setVisible(data.isLoginAvailable)
            findViewById<ActionView>(ViewIds.favouriteActionView).setVisible(data.isFavouriteAvailable)
            findViewById<ActionView>(ViewIds.alreadyFavouritedActionView).setVisible(data.isAlreadyFavouritedVisible)

            // The bottom label follows the login flag: the login text when login is offered, the
            // buy text otherwise.
            findViewById<TextView>(ViewIds.bottomLabel).text = getString(
                if (data.isLoginAvailable) R.string.no_license_bottom_label_when_login
                else R.string.no_license_bottom_label_when_buy
            )

            findViewById<ActionView>(ViewIds.oneOffActionView).titleText = getString(R.string.no_license_action_one_off_title)
            findViewById<ActionView>(ViewIds.subscriptionActionView).titleText = getString(R.string.no_license_action_subscription_title)
            // The subscription subtitle never shows a discount, because the discount argument is
            // null and the colour is the accent.
            findViewById<ActionView>(ViewIds.subscriptionActionView).subtitle1Text = buildPriceSubtitle(
                getRequiredActivity(), data.subscriptionPrice, null, R.color.themed_accent)

            // SUBSCRIBER_DISCOUNT gets the subscription colour; every other type, including null,
            // falls back to the accent colour.
            val priceColor = when (data.oneOffDiscountType) {
                DiscountType.SUBSCRIBER_DISCOUNT ->
                    R.color.subscription_and_subscription_discount_icon
                else -> R.color.themed_accent
            }
            // The discount badge icon and its tint are set only when a discount price exists.
            if (data.oneOffDiscountPrice != null) {

                findViewById<ActionView>(ViewIds.oneOffActionView).subtitle1IconResId = R.drawable.vic_custom_badge_discount
                findViewById<ActionView>(ViewIds.oneOffActionView).subtitle1IconTintResId = priceColor
                when (data.oneOffDiscountType) {
                    DiscountType.SUBSCRIBER_DISCOUNT -> {
                        findViewById<ActionView>(ViewIds.oneOffActionView).subtitle1IconTintResId = R.color.subscription_and_subscription_discount_icon
                        findViewById<ActionView>(ViewIds.oneOffActionView).subtitle1Text = buildPriceSubtitle(
                            getRequiredActivity(), data.oneOffPrice, data.oneOffDiscountPrice, R.color.subscription_and_subscription_discount_icon)
                    }
                    else -> {
                        findViewById<ActionView>(ViewIds.oneOffActionView).subtitle1IconTintResId = R.color.themed_accent
                        findViewById<ActionView>(ViewIds.oneOffActionView).subtitle1Text = buildPriceSubtitle(
                            getRequiredActivity(), data.oneOffPrice, data.oneOffDiscountPrice, R.color.themed_accent)
                    }
                }
            }

            // Runs for every model and builds the one-off subtitle from the regular price, the
            // discount price (which may be null) and priceColor.
            findViewById<ActionView>(ViewIds.oneOffActionView).subtitle1Text = buildPriceSubtitle(
                getRequiredActivity(), data.oneOffPrice, data.oneOffDiscountPrice, priceColor)
        }
    }


    /**
     * The presenter is taken from the subcomponent, not constructed here.
     */
    override fun createPresenter() = component.navigator

    override fun createViewState() = RetainingLceViewState<NoLicensePresModel, AudiobookDetailsView>()

    override fun initViews() {
        component.inject(this)
    }

    /**
     * Throws if called before setData has stored a model.
     */
    override fun getData(): NoLicensePresModel {
        return data!!
    }

    /**
     * Requests the audiobook named in Args; refresh is passed through unchanged.
     */
    override fun loadData(refresh: Boolean) {
        presenter.showAudiobook(refresh, args.audiobookId)
    }

    /**
     * Hides the loading view before the base class switches to showing content.
     */
    override fun showContent() {
        loadingView.hide()
        super.showContent()
    }

    /**
     * Replaces the default dialog with a bottom sheet that uses the app's bottom-sheet theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(getRequiredActivity(), R.style.AppTheme_BottomSheetDialog)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When showOnlyActionsNoHeader is true, the header row is hidden and only the actions
        // remain.
        requireView().findViewById<RelativeLayout>(ViewIds.headerRoot).setVisible(!args.showOnlyActionsNoHeader)

        // Each action's click stream is bound to a handler here, while setData later decides which
        // actions are visible.
        bindNext(requireView().findViewById<ActionView>(ViewIds.loginWithP4ActionView).clicks()) {
            onLoginWithP4Click()
        }
        bindNext(requireView().findViewById<ActionView>(ViewIds.loginActionView).clicks()) {
            onLoginClick()
        }
        bindNext(requireView().findViewById<ActionView>(ViewIds.subscriptionBannerActionView).clicks()) {
            openSubscriptionBanner()
        }
        bindNext(requireView().findViewById<ActionView>(ViewIds.oneOffActionView).clicks()) {
            openOneOffDeeplink()
        }

        bindNext(requireView().findViewById<ActionView>(ViewIds.subscriptionActionView).clicks()) {
            openSubscriptionDeeplink()
        }

        bindNext(requireView().findViewById<ActionView>(ViewIds.favouriteActionView).clicks()) {
            onFavouriteClick()
        }

    }

    /**
     * Does nothing while no model is loaded or the model has no one-off deeplink; otherwise it
     * passes the audiobook id and the link to loginOrOpenDeeplink.
     */
    private fun openOneOffDeeplink() = data?.oneOffDeeplink?.let {
        presenter.loginOrOpenDeeplink(args.audiobookId, it)
    }

    /**
     * Ignored until a model is loaded; the banner field itself is non-null in the model.
     */
    private fun openSubscriptionBanner() = data?.subscriptionBanner?.let {
        presenter.openSubscriptionBanner(it)
    }

    /**
     * Does nothing when the model or its subscription deeplink is missing.
     */
    private fun openSubscriptionDeeplink() = data?.subscriptionDeeplink?.let {
        presenter.openDeeplink(it)
    }

    /**
     * A login click asks the presenter to refresh rather than calling a login method.
     */
    private fun onLoginClick() {
        presenter.onRefresh()
    }

    private fun onLoginWithP4Click() {
        presenter.loginWithP4()
    }

    /**
     * Uses the id from Args, so it does not depend on a loaded model.
     */
    private fun onFavouriteClick() {
        presenter.favouriteAudiobook(args.audiobookId)
    }

    companion object {
        private val TAG = NoLicenseDialog::class.java.simpleName
        /**
         * Read-only access to the class's simple name, "NoLicenseDialog".
         */
        val tag get() = TAG
    }

    /**
     * Parcelable, so it can travel in an Android Bundle.
     */
    @Parcelize
    data class Args(val audiobookId: String, val showOnlyActionsNoHeader: Boolean) : Parcelable

}
