/*
 * Drives the agreements screen. It enables the consent switch only for non-anonymous users in
 * flavors that allow consent, and it keeps the switch in line with the stored user's consent. It
 * saves the user's changes and opens the legal documents by URL. initView must be called with the
 * view: it sets the enabled state at once and subscribes to user updates, which reach the view
 * through onceViewAttached. Saving runs as a Completable through the params loader.
 */
package com.elnetec.agreements

import com.elnetec.AppFlavor
import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.app.wiring.storage.cache.RegulationsLinksProvider
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalObservable
import com.elnetec.interactor.ParamsLoader
import com.elnetec.interactor.ToggleNewsletterAgreementParam
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.Navigator

class AgreementsPresenter(sp: NotificationEvents, private val appFlavor: AppFlavor, private val userManager: UserSession,
                          private val toggleMarketingConsentInteractor: ParamsLoader, private val regulationsLinksProvider: RegulationsLinksProvider,
                          private val activityNavigator: Navigator, private val appTracker: AppTracker) : RxPresenter<AgreementsView>(sp) {

    fun initView(view: AgreementsView) {
        updateView(view)
        observeNewsletterEnabled()
    }

    fun setMarketingConsent(consent: Boolean) {
        appTracker.trackMarketingConsentChange()
        val param = ToggleNewsletterAgreementParam(consent)
        val completable = toggleMarketingConsentInteractor.execute(param)
        // Success needs no action because the switch already shows the chosen value.
        bindCompletable(completable.applyCompletableSchedulers(),
                onComplete = {},
                // Revert the switch when the change could not be saved
                onError = { onceViewAttached { it.setMarketingConsent(consent.not()) } }
        )
    }

    fun openPrivacyPolicy() {
        val url = regulationsLinksProvider.privacyPolicyUrl
        activityNavigator.openUrl(url)
    }

    fun openTermsOfService() {
        val url = regulationsLinksProvider.termsOfServiceUrl
        activityNavigator.openUrl(url)
    }

    private fun observeNewsletterEnabled() {
        // Each user emission sets the switch to that user's stored consent, so the switch follows
        // saved changes and changes made elsewhere alike.
        bindObservable(userManager.observeUser().unwrapOptionalObservable(),
                onNext = { user -> onceViewAttached { it.setMarketingConsent(user.isMarketingConsent) } },
                subId = "newsletter_enabled_sub_id"
        )
    }

    private fun updateView(view: AgreementsView) {
        // Requires a stored user when initView runs, since the !! throws otherwise. Example: an
        // anonymous user in a flavor with consent enabled gives false && true, so the switch stays
        // disabled.
        val anonymous = userManager.getUser()!!.isAnonymous
        val marketingConsentEnabled = appFlavor.isMarketingConsentEnabled
        view.setMarketingConsentEnabled(!anonymous && marketingConsentEnabled)
    }
}
