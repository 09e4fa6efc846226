/*
 * Lets the presenter set the consent switch's value and enabled state.
 */
package com.elnetec.agreements

import com.hannesdorfmann.mosby3.mvp.MvpView

interface AgreementsView : MvpView {

    fun setMarketingConsent(consent: Boolean)

    fun setMarketingConsentEnabled(enabled: Boolean)
}
