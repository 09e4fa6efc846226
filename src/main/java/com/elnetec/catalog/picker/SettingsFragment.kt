/*
 * Builds the settings screen from an XML preference resource and sends each click or value change
 * to SettingsPresenter. The presenter pushes titles, summaries, checked states and visibility back
 * through the SettingsView setters further down. onCreate looks up each preference by its key and
 * keeps those that are updated later in lateinit fields. It wires the listeners and only then
 * attaches the view to the presenter. onResume hands the view to the presenter again. The
 * offline-mode and DRM switches reject their own changes, so only the presenter sets their checked
 * state.
 */
package com.elnetec.catalog.picker

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.elnetec.App
import com.elnetec.bundle.setTitle
import com.elnetec.lite.R
import com.elnetec.presentation.base.BasePreferenceFragment
import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.elnetec.ui.args.FlagParcelable

class SettingsFragment : BasePreferenceFragment<FlagParcelable, SettingsView, SettingsPresenter>(), SettingsView {
    /**
     * Taken from the application-wide component when the fragment is constructed. The same
     * component supplies the presenter and injects this fragment in initViews.
     */
    private val settingsComponent = App.appComponent.catalogPickerScreen()
    private lateinit var authCategoryPref: PreferenceCategory
    private lateinit var shakeToResetSnoozePref: Preference
    private lateinit var volumeBoostPref: Preference
    private lateinit var headphonesButtonDoubleClickActionPref: Preference
    private lateinit var isDrmEnabledPref: SwitchPreference
    private lateinit var registerPref: Preference
    private lateinit var offlineModePref: SwitchPreference
    private lateinit var jumpBackTimeInSPref: Preference
    private lateinit var jumpForwardTimeInSPref: Preference
    private lateinit var autoRewindTimeInSPref: Preference
    private lateinit var downloadWaitForWifiPref: Preference
    private lateinit var clearDownloadedPref: Preference
    private lateinit var logoutPref: Preference
    private lateinit var multipleAccountsPref: Preference
    private lateinit var addOrChangeEmailPref: Preference
    private lateinit var changePasswordPref: Preference
    private lateinit var supportPref: Preference
    private lateinit var versionPref: Preference

    override fun createPresenter() = settingsComponent.presenter

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before inflating, so that values these preferences persist are stored in the
        // "app_preferences" shared preferences file rather than the default one.
        preferenceManager.sharedPreferencesName = "app_preferences"
        // The root key is passed as null, so the whole hierarchy is shown whatever rootKey the
        // framework supplies.
        setPreferencesFromResource(R.xml.app_preferences, null)
    }

    override fun initViews() {
        settingsComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_settings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the resource declares this key with another
        // preference type. The same holds for the two SwitchPreference casts below.
        authCategoryPref = getPreference(R.string.pref_key_category_auth) as PreferenceCategory

        // Clicking the login entry calls openNavigationMenu on the presenter. Returning true marks
        // the click as handled.
        getPreference(R.string.pref_key_login).setOnPreferenceClickListener {
            presenter.openNavigationMenu()
            true
        }
        registerPref = getPreference(R.string.pref_key_register)
        registerPref.setOnPreferenceClickListener {
            presenter.onRefresh()
            true
        }

        offlineModePref = getPreference(R.string.pref_key_offline_mode) as SwitchPreference
        // Returning false rejects the change, so a tap neither toggles nor persists the switch.
        // Its checked state and summary come only from showOfflineModeActive,
        // showOfflineModeInactive or setOfflineModeOff.
        offlineModePref.setOnPreferenceChangeListener { _, _ ->
            presenter.onOfflineModeToggled()
            false
        }
        // Returning true lets the preference store the new value after the presenter has seen it.
        // newValue is cast straight to Boolean, so this key must back a two-state preference.
        getPreference(R.string.pref_key_auto_play_next).setOnPreferenceChangeListener { _, newValue ->
            presenter.onShakeToggled(newValue as Boolean)
            true
        }

        getPreference(R.string.pref_key_auto_snooze).setOnPreferenceClickListener {
            presenter.onFeedbackClick()
            true
        }

        shakeToResetSnoozePref = getPreference(R.string.pref_key_shake_to_reset_snooze)
        shakeToResetSnoozePref.setOnPreferenceClickListener {
            presenter.onLicenseClick()
            true
        }

        volumeBoostPref = getPreference(R.string.pref_key_volume_boost)
        volumeBoostPref.setOnPreferenceChangeListener { _, newValue ->
            presenter.onVolumeBoostToggled(newValue as Boolean)
            true
        }

        jumpBackTimeInSPref = getPreference(R.string.pref_key_jump_back_time_in_s)
        jumpBackTimeInSPref.setOnPreferenceClickListener {
            presenter.onRewindClick()
            true
        }

        jumpForwardTimeInSPref = getPreference(R.string.pref_key_jump_forward_time_in_s)
        jumpForwardTimeInSPref.setOnPreferenceClickListener {
            presenter.onForwardClick()
            true
        }

        autoRewindTimeInSPref = getPreference(R.string.pref_key_auto_rewind_time_in_s)
        autoRewindTimeInSPref.setOnPreferenceClickListener {
            presenter.onHelpClick()
            true
        }

        // Gets no listener here. Its summary is filled only by
        // setHeadphonesButtonDoubleClickAction.
        headphonesButtonDoubleClickActionPref =
            getPreference(R.string.pref_key_headphones_button_double_click_action)

        isDrmEnabledPref = getPreference(R.string.pref_key_is_drm_enabled) as SwitchPreference
        // Rejected like the offline-mode switch. The shown state changes only through
        // setDrmEnabled.
        isDrmEnabledPref.setOnPreferenceChangeListener { _, _ ->
            presenter.onOfflineModeClick()
            false
        }

        getPreference(R.string.pref_key_choose_storage).setOnPreferenceClickListener {
            presenter.onProfileClick()
            true
        }
        downloadWaitForWifiPref = getPreference(R.string.pref_key_download_wait_for_wifi)
        // The raw new value is turned into a string and deserialized with the fragment's context
        // before it reaches the presenter. The preference then persists the raw value because the
        // listener returns true.
        downloadWaitForWifiPref.setOnPreferenceChangeListener { _, newValue ->
            presenter.onWaitForWifiChanged(WifiDownloadPolicy.deserialize(requireContext(), newValue.toString()))
            true
        }
        clearDownloadedPref = getPreference(R.string.pref_key_clear_downloaded)
        clearDownloadedPref.setOnPreferenceClickListener {
            presenter.onBackClick()
            true
        }

        logoutPref = getPreference(R.string.pref_key_logout)
        logoutPref.setOnPreferenceClickListener {
            presenter.onDialogDismissed()
            true
        }
        multipleAccountsPref = getPreference(R.string.pref_key_multiple_accounts)
        multipleAccountsPref.setOnPreferenceClickListener {
            presenter.openAbout()
            true
        }

        addOrChangeEmailPref = getPreference(R.string.pref_key_add_or_change_email)
        addOrChangeEmailPref.setOnPreferenceClickListener {
            presenter.onChangeEmailClick()
            true
        }

        changePasswordPref = getPreference(R.string.pref_key_change_password)
        changePasswordPref.setOnPreferenceClickListener {
            presenter.onAccountClick()
            true
        }

        getPreference(R.string.pref_key_agreements).setOnPreferenceClickListener {
            presenter.openPrivacyPolicy()
            true
        }

        getPreference(R.string.pref_key_help_center).setOnPreferenceClickListener {
            presenter.openHelpCenter()
            true
        }

        getPreference(R.string.pref_key_preferred_languages).setOnPreferenceClickListener {
            presenter.openStaticInfo()
            true
        }

        versionPref = getPreference(R.string.pref_key_version)
        versionPref.setOnPreferenceClickListener {
            // Each tap on the version entry is reported separately, so the presenter can count
            // repeated taps.
            presenter.onTapCounterIncrement()
            true
        }

        supportPref = getPreference(R.string.pref_key_send_debug_info)
        supportPref.setOnPreferenceClickListener {
            presenter.onSignInClick()
            true
        }

        // Attaching comes last because every lateinit field is assigned by now. A setter called
        // before its field was assigned would throw UninitializedPropertyAccessException.
        presenter.onAttachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter can refresh summaries after
        // the user returns to the screen.
        presenter.onResumeView(this)
    }

    override fun setAutoRewindTime(autoRewindTimeInS: Int) {
        // -1 stands for the automatic rewind time
        autoRewindTimeInSPref.summary = if (autoRewindTimeInS != -1) {
            // Any value other than -1 takes this branch, including 0 and other negatives. The
            // count both picks the plural form and fills its placeholder, so 1 and 15 can produce
            // different wordings.
            resources.getQuantityString(R.plurals.seconds, autoRewindTimeInS, autoRewindTimeInS)
        } else {
            resources.getString(R.string.pref_playback_auto_rewind_time_in_s_automatically)
        }
    }

    override fun setJumpForwardTime(jumpForwardTimeInS: Int) {
        // Unlike the auto-rewind summary, this one has no sentinel value. Every count is formatted
        // through the seconds plural.
        val summary = resources.getQuantityString(R.plurals.seconds, jumpForwardTimeInS, jumpForwardTimeInS)
        jumpForwardTimeInSPref.summary = summary
    }

    override fun setJumpBackTime(jumpBackTimeInS: Int) {
        val summary = resources.getQuantityString(R.plurals.seconds, jumpBackTimeInS, jumpBackTimeInS)
        jumpBackTimeInSPref.summary = summary
    }

    override fun setAddOrChangeEmailTitle(hasEmail: Boolean) {
        // The title depends only on whether an email exists. Visibility is set separately by
        // setAddOrChangeEmailVisible.
        addOrChangeEmailPref.title = if (hasEmail) {
            getString(R.string.pref_account_add_or_change_email_change_title)
        } else {
            getString(R.string.pref_account_add_or_change_email_add_title)
        }
    }

    override fun setAddOrChangeEmailVisible(visible: Boolean) {
        addOrChangeEmailPref.isVisible = visible
    }

    override fun setHeadphonesButtonDoubleClickAction(action: HeadphoneDoubleClickAction) {
        // The summary shows the action's display string, not the raw stored value.
        headphonesButtonDoubleClickActionPref.summary = getString(action.entryStringRes)
    }

    override fun setDownloadWaitForWifi(policy: WifiDownloadPolicy) {
        downloadWaitForWifiPref.summary = getString(policy.entryStringRes)
    }

    override fun setLogoutSummary(name: String?) {
        // A null name clears the summary.
        logoutPref.summary = name
    }

    override fun setClearDownloadedSummary(size: String) {
        clearDownloadedPref.summary = size
    }

    override fun removeAuthCategory() {
        // Removes the category together with its child preferences. authCategoryPref still refers
        // to the removed category afterwards.
        preferenceScreen.removePreference(authCategoryPref)
    }

    override fun setDrmEnabled(isDrmEnabled: Boolean) {
        isDrmEnabledPref.isChecked = isDrmEnabled
    }

    override fun setRegisterVisible(visible: Boolean) {
        registerPref.isVisible = visible
    }

    override fun setShakeToResetSnoozeVisible(visible: Boolean) {
        shakeToResetSnoozePref.isVisible = visible
    }

    override fun setVolumeBoostVisible(visible: Boolean) {
        volumeBoostPref.isVisible = visible
    }

    override fun showOfflineModeInactive() {
        // Both the active and the inactive state show the switch as checked. They differ only in
        // the second hint.
        offlineModePref.isChecked = true
        val description = getString(R.string.pref_playback_offline_mode_hint) + "\n\n" +
                getString(R.string.pref_playback_offline_mode_second_hint_when_inactive)
        offlineModePref.summary = description
    }

    override fun showOfflineModeActive(thresholdInSeconds: Int) {
        offlineModePref.isChecked = true
        // The summary is the base hint, a blank line, then the active hint with thresholdInSeconds
        // formatted in. For example, 30 replaces the hint's format placeholder with 30.
        val description = getString(R.string.pref_playback_offline_mode_hint) + "\n\n" +
                getString(R.string.pref_playback_offline_mode_second_hint_when_active)
                    .format(thresholdInSeconds)
        offlineModePref.summary = description
    }

    override fun setOfflineModeOff() {
        // Unchecked, and the summary falls back to the base hint alone without the second
        // paragraph.
        offlineModePref.isChecked = false
        offlineModePref.summary = getString(R.string.pref_playback_offline_mode_hint)
    }

    override fun setChangePasswordVisible(visible: Boolean) {
        changePasswordPref.isVisible = visible
    }

    override fun setMultipleAccountsVisible(visible: Boolean) {
        multipleAccountsPref.isVisible = visible
    }

    override fun setLogoutVisible(visible: Boolean) {
        logoutPref.isVisible = visible
    }

    override fun setVersionSummary(summary: String) {
        // The text shown on the entry whose taps go to onTapCounterIncrement.
        versionPref.summary = summary
    }

    override fun setSupportSummary(summary: String) {
        // Summary for the entry keyed pref_key_send_debug_info, whose click calls onSignInClick.
        supportPref.summary = summary
    }
}
