/*
 * Shows a preference screen with a marketing-consent switch and two tappable entries for the legal
 * documents, sends user actions to the presenter and applies the presenter's updates to the
 * switch. The component is fetched when the fragment is constructed and binds the fragment in
 * initViews. The lookups in onCreate rely on super.onCreate having inflated the XML, and initView
 * is called only after the listeners and fields are set.
 */
package com.elnetec.agreements

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.elnetec.App
import com.elnetec.bundle.setTitle
import com.elnetec.lite.R
import com.elnetec.presentation.base.BasePreferenceFragment
import com.elnetec.ui.args.FlagParcelable

class AgreementsFragment : BasePreferenceFragment<FlagParcelable, AgreementsView, AgreementsPresenter>(),
        AgreementsView {

    private lateinit var marketingConsentPref: SwitchPreference

    private lateinit var termsOfServicePref: Preference

    private lateinit var privacyPolicyPref: Preference

    /**
     * Fetched at construction, so App.appComponent must already exist when this fragment is
     * instantiated.
     */
    private val component: AgreementsComponent = App.appComponent.agreementsScreen()

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.agreements_preferences, null)
    }

    override fun initViews() {
        component.bind(this)
    }

    override fun createPresenter() = component.getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        marketingConsentPref = getPreference(R.string.pref_key_marketing_consent) as SwitchPreference
        // Returning true lets the switch keep the new value; if saving fails, the presenter flips
        // it back through setMarketingConsent.
        marketingConsentPref.setOnPreferenceChangeListener { _, newValue -> presenter.setMarketingConsent(newValue as Boolean); true }
        termsOfServicePref = getPreference(R.string.pref_key_terms_of_service)
        termsOfServicePref.setOnPreferenceClickListener { presenter.openTermsOfService(); true }
        privacyPolicyPref = getPreference(R.string.pref_key_privacy_policy)
        privacyPolicyPref.setOnPreferenceClickListener { presenter.openPrivacyPolicy(); true }

        // Must come after the lateinit assignments, because the presenter at once calls
        // setMarketingConsentEnabled, and later setMarketingConsent, and both read
        // marketingConsentPref.
        presenter.initView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.pref_account_agreements_title)
    }

    override fun setMarketingConsent(consent: Boolean) {
        marketingConsentPref.isChecked = consent
    }

    override fun setMarketingConsentEnabled(enabled: Boolean) {
        marketingConsentPref.isEnabled = enabled
    }
}
