/*
 * Runs the registration screen: it shows the agreement text and a shortened explanation, turns
 * clicks into presenter calls, and enables the register button only while the credentials are
 * valid and the terms box is checked. The component from App.appComponent injects the fields in
 * initViews and supplies the presenter. After all streams are wired, onViewCreated asks the
 * presenter to prefill the form. The presenter calls back through RegisterView.
 */
package com.elnetec.auth.register

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.app.wiring.storage.cache.AgreementTextSource
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.fixedSmoothScrollToY
import com.elnetec.bundle.fromHtml
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setVisible
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_register.*

class RegisterFragment : BaseFragment<RegisterFragment.Args, RegisterView, RegisterPresenter>(), RegisterView {

    // Navigation arguments, all optional; a null login or password leaves that field untouched
    // when prefilled.
    @Parcelize
    data class Args(
        val login: String? = null,
        val password: String? = null,
        val deeplinkToHandle: String? = null
    ) : Parcelable

    private val component = App.appComponent.registerScreen()

    @Inject
    lateinit var appNavigator: AppFlavor

    @Inject
    lateinit var regulationsAgreementProvider: AgreementTextSource

    override val layoutRes: Int = R.layout.fragment_register

    val tosExplanationText: String by lazy { getString(R.string.auth_register_tos_and_pp_explanation) }

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter(): RegisterPresenter = component.presenter

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        setTitle(R.string.auth_title_register)

        tosAgreementText.text = fromHtml(regulationsAgreementProvider.getAgreementText())

        // Long explanation is shortened until "read more" is tapped
        tosAndPpExplanation.text = fromHtml(
            if (tosExplanationText.length > 300) {
                "${tosExplanationText.substring(0, 300)}..."

            } else {
                // A 450-character text shows its first 300 characters plus "..."; one of exactly
                // 300 characters lands here and is shown whole.
                tosExplanationText
            }
        )

        // Makes links inside the HTML agreement text clickable; a tap elsewhere on it toggles the
        // checkbox through the click binding below.
        tosAgreementText.movementMethod = LinkMovementMethod.getInstance()

        registerButton.clicks().bind { submitRegistration() }
        loginButton.clicks().bind { navigateToLogin() }
        tosAgreementText.clicks().bind { toggleTosAgreement() }
        marketingConsentText.clicks().bind { toggleMarketingConsent() }
        tosAndPpExplanationReadMore.clicks().bind { showTosExplanation() }

        // Registration is enabled only for valid credentials with accepted terms
        val combineFun = BiFunction<Boolean, Boolean, Boolean> { inputsValid, tosAgreed ->
            inputsValid && tosAgreed
        }
        // combineLatest emits only after both sources have emitted; checkedChanges emits the
        // current checkbox state on subscribe.
        Observable.combineLatest(
            credentialsLayout.validity,
            tosAndPpAgreementCheckBox.checkedChanges(),
            combineFun
        )
            .bind { valid -> registerButton.isEnabled = valid }

        // Each emitted margin scrolls the root so the credentials block's top plus that margin
        // comes into view.
        credentialsLayout.focusMargins.bind { margin ->
            root.fixedSmoothScrollToY(credentialsLayout.top + margin)
        }

        // A non-null saved state means recreation, and then the presenter skips prefilling, so
        // restored input is kept. Coming after the bindings, setting the checkbox here passes
        // through the combineLatest above.
        presenter.restoreViewState(this, state != null, args)
    }

    // Forwards whatever is typed now, so the login screen opens with the same credentials and the
    // pending deeplink.
    override fun proceedWithLogin() {
        presenter.openLoginScreen(credentialsLayout.login, credentialsLayout.password, args.deeplinkToHandle)
    }

    private fun navigateToLogin() {
        presenter.proceedToLogin()
    }

    private fun toggleTosAgreement() {
        tosAndPpAgreementCheckBox.toggle()
    }

    private fun toggleMarketingConsent() {
        marketingConsentCheckBox.toggle()
    }

    // Swaps in the full text and hides the read-more link; nothing brings the shortened form back.
    private fun showTosExplanation() {
        with(tosAndPpExplanation) {
            text = fromHtml(tosExplanationText)
            tosAndPpExplanationReadMore.setVisible(false)
        }
    }

    private fun submitRegistration() {
        presenter.register(
            credentialsLayout.login,
            credentialsLayout.password,
            tosAndPpAgreementCheckBox.isChecked,
            marketingConsentCheckBox.isChecked, args.deeplinkToHandle

        )
    }

    override fun setTosAgreed(tosAgreed: Boolean) {
        tosAndPpAgreementCheckBox.isChecked = tosAgreed
    }

    override val isTrackingEnabled: Boolean = false

    override fun fillCredentials(login: String?, password: String?) {
        login?.let { credentialsLayout.login = it }
        password?.let { credentialsLayout.password = it }
    }
}
