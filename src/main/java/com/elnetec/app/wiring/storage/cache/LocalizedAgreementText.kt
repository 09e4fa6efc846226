/*
 * Fills the localized agreement template with the terms and privacy URLs. Both URLs are read from
 * the links provider on every call, so the text reflects whatever that provider returns at that
 * moment.
 */
package com.elnetec.app.wiring.storage.cache

import android.content.Context
import com.elnetec.lite.R

class LocalizedAgreementText(
    private val context: Context,
    private val regulationsLinksProvider: RegulationsLinksProvider
) : AgreementTextSource {

    override fun getAgreementText(): String {
        val redirectionPlaceholder = context.getString(R.string.auth_register_tos_and_pp_agreement_placeholder_html)

        // The first format slot receives the terms URL and the second receives the privacy URL.
        return String.format(
            redirectionPlaceholder,
            regulationsLinksProvider.termsOfServiceUrl,
            regulationsLinksProvider.privacyPolicyUrl
        )
    }
}
