package com.elnetec.agreements

import g.h.a.d.f_2

interface AgreementsView : f_2 {

    fun setMarketingConsent(consent: Boolean)

    /**
     * Kept apart from the checked value so the switch can show consent while it is locked.
     */
    fun setMarketingConsentEnabled(enabled: Boolean)
}
