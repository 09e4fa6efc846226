/*
 * Shows the list of subscription activation methods on a pull-to-refresh screen and passes user
 * taps to the presenter. The Mosby LCE cycle drives it: loadData asks the presenter for methods,
 * and the presenter's result arrives in setData, which rebuilds one row per method. Each row shows
 * a logo, a title chosen from the method type and a price, with a struck-through regular price
 * when a promo price exists. Pulling to refresh reloads with a forced refresh, and the account
 * button opens the login screen through the presenter.
 */
package com.elnetec.activation

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.ViewIds
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.data.memory.entity.ActivationMethod
import com.elnetec.data.memory.entity.enums.ActivationMethodType
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.bundle.setTitle
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject

/**
 * Acts as both the fragment and the LCE view, so the presenter it creates pushes models straight
 * back into it.
 */
class ActivateSubscriptionFragment :
    BaseSwipeRefreshFragment<FlagParcelable, SwipeRefreshLayout, ActivateSubscriptionPresModel, com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<ActivateSubscriptionPresModel>, ActivateSubscriptionPresenter>(),
    com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<ActivateSubscriptionPresModel> {

    @Inject
    lateinit var app: AppFlavor
    @Inject
    lateinit var picsLoader: ImageLoader
    /**
     * Built when the fragment is constructed and used both to create the presenter and to inject
     * the fields above, so picsLoader can only be used once initViews has run.
     */
    private val component = App.appComponent.activateSubscriptionScreen()
    /**
     * This is set only by setData, so reading getData before the first data arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presModel: ActivateSubscriptionPresModel
    override val layoutRes = R.layout.fragment_activate_subscription
    override fun getData(): ActivateSubscriptionPresModel =
        presModel

    override fun createPresenter(): ActivateSubscriptionPresenter {
        return component.getPresenter()
    }

    /**
     * Keeps the last model in memory when the view is recreated, and Mosby reads it back through
     * getData.
     */
    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<ActivateSubscriptionPresModel, com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<ActivateSubscriptionPresModel>> = com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState()

    override fun initViews() {
        component.inject(this)
    }

    override fun setData(data: ActivateSubscriptionPresModel) {
        presModel = data
        // Clearing first stops rows from piling up on repeated loads, and an empty method list
        // leaves the container empty.
        requireView().findViewById<LinearLayout>(ViewIds.methodsRoot).removeAllViews()
        data.methods.forEach {
            val methodView = createMethodView(it)
            requireView().findViewById<LinearLayout>(ViewIds.methodsRoot).addView(methodView)
        }
    }

    private fun createMethodView(method: ActivationMethod): View {
        val root = View.inflate(activity, R.layout.view_activation_method, null)
        // The regular price is only filled in here when a promo price is shown
        root.findViewById<TextView>(ViewIds.strikethroughPrice).apply {
            // Adds the strike-through flag while keeping the layout's other paint flags.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        method.logoUrl?.let {
            picsLoader.loadToImageView(
                it,
                root.findViewById(ViewIds.logoImage),
                ImageStyle.IMAGE
            )
        }
        root.findViewById<TextView>(ViewIds.name).text = getMethodTitle(method)
        // Example: a promo price of 4.99 and a regular price of 9.99 show 4.99 as the price and
        // 9.99 struck through. With no promo, the price view shows the regular price and the
        // struck-through view is left untouched.
        if (method.promoDisplayPrice != null) {
            root.findViewById<TextView>(ViewIds.price).text = method.promoDisplayPrice ?: ""
            root.findViewById<TextView>(ViewIds.strikethroughPrice).text = method.displayPrice ?: ""
        } else {
            root.findViewById<TextView>(ViewIds.price).text = method.displayPrice ?: ""
        }
        root.findViewById<RelativeLayout>(ViewIds.root).clicks().bindNext {
            onMethodClicked(method)
        }
        return root
    }

    private fun onAlreadyHaveAccountClicked() {
        presenter.openAccountScreen()
    }

    private fun onMethodClicked(method: ActivationMethod) {
        presenter.selectMethod(method)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadActivationMethods(pullToRefresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setTitle(R.string.label_activate_subscription)
        // A pull gesture reloads with pullToRefresh set, and the presenter turns that into a
        // forced refresh.
        contentView.refreshes().bindNext {
            loadData(true)
        }
        requireView().findViewById<Button>(ViewIds.alreadyAccountWithActiveSubButton).clicks().bindNext {
            onAlreadyHaveAccountClicked()
        }
    }

    private fun getMethodTitle(method: ActivationMethod): CharSequence {
        // The when must cover every ActivationMethodType, so adding a type means adding a title
        // here or the file stops compiling.
        return when (method.type) {
            ActivationMethodType.CREDIT_CARD -> getString(R.string.activate_subscription_payment_method_credit_card)
            ActivationMethodType.PAYPAL -> getString(R.string.activate_subscription_payment_method_paypal)
            ActivationMethodType.PLAY -> getString(R.string.activate_subscription_payment_method_play)
            ActivationMethodType.EXTERNAL -> getString(R.string.activate_subscription_payment_method_external)
        }

    }

}
