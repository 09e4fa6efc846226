/*
 * Shows the onboarding screen, which only switches between a loading panel and an error view while
 * OnboardPresenter loads the app config and picks a login path. The activity builds its Dagger
 * subcomponent when it is constructed and uses it both to inject fields and to create the
 * presenter. Login starts in onCreate, and the presenter then drives the screen through
 * showLoading and showError.
 */
package com.elnetec.presentation.screen.onboard

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.CompoundIconTextView
import com.elnetec.presentation.navigation.BaseFragmentActivity
import com.elnetec.bundle.hide
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject

class OnboardActivity : BaseFragmentActivity<OnboardView, OnboardPresenter>(), OnboardView {

    private val layoutId = R.layout.activity_onboard

    private val component: OnboardActivityComponent = App.appComponent.onboardScreen()

    @Inject
    lateinit var appFlavor: AppFlavor

    override fun getLayoutResId() = layoutId

    override fun createPresenter() = component.getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val retryButton: CompoundIconTextView = findViewById(ViewIds.errorView)
        // Tapping the error view starts the login flow again
        retryButton.clicks().bind { presenter.performLogin() }
        // This runs on every onCreate, so a recreated activity starts the whole login sequence
        // again.
        presenter.performLogin()
    }

    override fun injectDependencies() = component.inject(this)

    /**
     * Sets the message and swaps the loading panel for the error view, which then also serves as
     * the retry button.
     */
    override fun showError(error: Throwable) {
        findViewById<TextView>(ViewIds.errorView).text = errorMessageProvider.getErrorMessage(error, true)
        findViewById<LinearLayout>(ViewIds.loadingView).hide()
        findViewById<CompoundIconTextView>(ViewIds.errorView).show()
    }

    override fun showLoading() {
        findViewById<LinearLayout>(ViewIds.loadingView).show()
        findViewById<CompoundIconTextView>(ViewIds.errorView).hide()
    }
}
