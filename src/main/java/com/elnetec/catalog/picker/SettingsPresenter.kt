/*
 * Drives a settings screen by pushing stored preferences, user details and offline-mode state into
 * a SettingsView, and by turning the screen's clicks into analytics events, navigation, dialogs
 * and interactor runs. On onAttachView it first writes the download size, version text and
 * account-dependent visibility straight onto the given view, then subscribes to preference and
 * user streams whose values reach the view as ViewAction objects through onceViewAttached.
 * onResumeView only refreshes the downloaded-size summary. The only mutable state is tapCount,
 * which successive onTapCounterIncrement calls share. Several handlers record an appTracker event
 * first, and some do nothing else.
 */
package com.elnetec.catalog.picker

import com.elnetec.AppFlavor
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.cache.store.JsonCache
import com.elnetec.bundle.formatFileSize
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalObservable
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.domain.feature.playback.audioeffects.AudioControl
import com.elnetec.domain.feature.playback.state.SeekDirection
import com.elnetec.analytics.AppTracker
import com.elnetec.app.factory.pairs.LicenseChecker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.di.player2.SupportEmailProvider
import com.elnetec.interactor.PlaybackTimeSaver
import com.elnetec.interactor.ShelfAction
import com.elnetec.source.notification.ActiveStatus
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.ChangeType
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.elnetec.app.util.UrlBuilder
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.i.a.toolbar.ToolbarType
import java.util.concurrent.TimeUnit

/**
 * sp goes only to the RxPresenter base and is kept nowhere else; prefsVersionInfo is shown
 * verbatim as the version summary, and every other dependency is read on demand by the methods
 * below.
 */
class SettingsPresenter(
        sp: NotificationEvents,
        private val appFlavor: AppFlavor,
        private val appTracker: AppTracker,
        private val activityNavigator: Navigator,
        private val fragmentNavigator: FragmentNavigator,
        private val dialogNavigator: DialogView,
        private val offlineModeLicenseValidator: LicenseChecker,
        private val toggleIsDrmEnabledInteractor: ShelfAction,
        private val toggleOfflineModeInteractor: PlaybackTimeSaver,
        private val urlHelper: UrlBuilder,
        private val appPrefs: PlayerSettings,
        private val userManager: UserSession,
        private val downloadedMediaStore: DownloadedMediaDao,
        private val universalDataStore: JsonCache,
        private val shakeDetector: ActiveStatus,
        private val volumeBoost: AudioControl,
        private val supportEmailProvider: SupportEmailProvider,
        private val prefsVersionInfo: String
) : RxPresenter<SettingsView>(sp) {

    /**
     * Taps counted since the last reset; it stays between 0 and 4 and lives only as long as this
     * presenter instance.
     */
    private var tapCount: Int = 0

    /**
     * Recomputed on every read: it loads all downloaded items, sums sizeInB and formats the total,
     * so an empty store yields the formatted form of 0. It is read on attach and again on resume.
     */
    private val formattedDownloadedSize
        get() = downloadedMediaStore.getAll().sumOf { it.sizeInB }.formatFileSize()

    // App flow

    private fun observePreferences() {
        // Each stream gets its own subId; every new value is wrapped in the matching ViewAction
        // and handed to onceViewAttached rather than written to a view directly.
        appPrefs.observeJumpBackTimeInS().bindFlowable({ onceViewAttached(JumpBackTimeAction(it)) }, subId = "jump_back_time_in_s_sub_id")
        appPrefs.observeJumpForwardTimeInS().bindFlowable({ onceViewAttached(JumpForwardTimeAction(it)) }, subId = "jump_forward_time_in_s_sub_id")
        appPrefs.observeAutoRewindTimeInS().bindFlowable({ onceViewAttached(AutoRewindTimeAction(it)) }, subId = "auto_rewind_time_in_s_sub_id")
        appPrefs.observeHeadphoneSetting().bindFlowable({ onceViewAttached(HeadphonesDoubleClickAction(it)) }, subId = "headphones_button_double_click_action_sub_id")
        appPrefs.observeDrmEnabled().bindFlowable({ onceViewAttached(DrmEnabledAction(it)) }, subId = "is_drm_enabled_sub_id")
        appPrefs.observeDownloadWaitForWifi().bindFlowable({ onceViewAttached(WaitForWifiAction(it)) }, subId = "wait_for_wifi_sub_id")
        // The emitted flag picks one of three view states: off, on with zero remaining trial
        // millis, or on with a day count.
        appPrefs.observeCachedAge().bindFlowable(
                {
                    when {
                        it -> {
                            val remainingAge = offlineModeLicenseValidator.getRemainingTrialMillis()
                            when {
                                remainingAge == 0L -> onceViewAttached(OfflineUnlimitedAction)
                                else -> {
                                    // Remaining time rounded up to whole days
                                    val days = (TimeUnit.MILLISECONDS.toDays((remainingAge - 1).coerceAtLeast(0)) + 1).toInt()
                                    // For the days formula: 1 ms gives toDays(0) + 1 = 1;
                                    // 86,400,000 ms gives toDays(86,399,999) + 1 = 1; 86,400,001
                                    // ms gives 2; a negative remainder is clamped to 0 and also
                                    // shows 1 day.
                                    onceViewAttached(OfflineDaysAction(days))
                                }
                            }
                        }
                        !it -> onceViewAttached(OfflineModeOffAction)
                    }
                },
                subId = "offline_mode_sub_id"
        )
        // Only users that come out of unwrapOptionalObservable reach this lambda; each emission
        // refreshes the logout summary, the email title flag and the support address together.
        userManager.observeUser().unwrapOptionalObservable().bindFlowable({ user ->
            onceViewAttached {
                // Falls back to phoneNumber when email is null; if both are null the view gets
                // null, which the nullable parameter of setLogoutSummary accepts.
                it.setLogoutSummary(user.email ?: user.phoneNumber)
                // Passes true exactly when an email is present, the same condition that makes
                // onChangeEmailClick pick CHANGE.
                it.setAddOrChangeEmailTitle(user.email != null)

                it.setSupportSummary(supportEmailProvider.getSupportEmail())
            }
        }, subId = "current_user_sub_id")
    }

    // Private

    private fun bindStorageAndVersion(view: SettingsView) {
        // Writes straight to the passed view, so it depends on being called with a live view
        // during onAttachView.
        view.apply {
            setClearDownloadedSummary(formattedDownloadedSize)
            setVersionSummary(prefsVersionInfo)
        }
    }

    /**
     * Called only from onAttachView, so these visibilities reflect the user and flavor flags at
     * attach time; later user emissions change only the summaries set in observePreferences.
     */
    private fun bindAccountState(view: SettingsView) {
        val registrationAllowed = appFlavor.isRegistrationEnabled
        // Throws if userManager.getUser() is null, so attaching the view requires a current user.
        val isAnonymous = userManager.getUser()!!.isAnonymous
        // Change password needs both the flavor flag and a stored email, so a user without an
        // email never sees it.
        val changePasswordAllowed = appFlavor.isChangePasswordEnabled && userManager.getEmail() != null
        val changeEmailAllowed = appFlavor.isAddOrChangeEmailEnabled
        // Only checks that a cache entry exists under this key, not what it holds; the result
        // drives the multiple-accounts row for anonymous and signed-in users alike.
        val hasAvailableCatalogs = universalDataStore.get("users_available_catalogs", AvailableCatalogs::class.java) != null

        // Signed-in users lose the auth category; anonymous users keep it.
        when {
            !isAnonymous -> view.removeAuthCategory()
        }
        view.setRegisterVisible(registrationAllowed)
        view.setShakeToResetSnoozeVisible(shakeDetector.isActive())
        view.setVolumeBoostVisible(volumeBoost.isActive)
        when {
            !isAnonymous -> {
                view.setLogoutVisible(true)
                view.setMultipleAccountsVisible(hasAvailableCatalogs)
                view.setAddOrChangeEmailVisible(changeEmailAllowed)
                view.setChangePasswordVisible(changePasswordAllowed)
            }
            // Anonymous users get the logout, email and password rows hidden whatever the flavor
            // flags say.
            isAnonymous -> {
                view.setLogoutVisible(false)
                view.setMultipleAccountsVisible(hasAvailableCatalogs)
                view.setAddOrChangeEmailVisible(false)
                view.setChangePasswordVisible(false)
            }
        }
    }

    // Navigation

    fun onAccountClick() {
        appTracker.clickChangePassword()
        activityNavigator.openChangePassword()
    }

    fun onProfileClick() {
        appTracker.clickProfile()
        activityNavigator.openChooseStorage()
    }

    /**
     * Opens the clear-downloaded screen; the size summary it can change is reread in onResumeView.
     */
    fun onBackClick() {
        activityNavigator.openClearDownloaded()
    }

    // Events

    fun onWaitForWifiChanged(policy: WifiDownloadPolicy) {
        // Only reports to analytics, passing true just for WifiDownloadPolicy.NEVER; the view gets
        // its policy through the observeDownloadWaitForWifi subscription.
        appTracker.changeDownloadSettings(policy == WifiDownloadPolicy.NEVER)
    }

    fun openHelpCenter() {
        val url = appFlavor.settingsHelpCenterCatalogIdDependentLink
        // Nothing opens when there is no catalog id; otherwise the id is added to the flavor's
        // link through urlHelper.addCatalog.
        userManager.getCatalogId()?.let { catalogId ->
            activityNavigator.openUrl(urlHelper.addCatalog(url, catalogId))
        }
    }

    /**
     * Reads isDrmEnabled at click time instead of relying on the last value pushed to the view.
     */
    fun onOfflineModeClick() {
        // The toggle runs only when DRM is off; otherwise showToggleDrm asks first.
        when (appPrefs.isDrmEnabled()) {
            true -> dialogNavigator.showToggleDrm()
            false -> {
                // Nothing here updates the view directly.
                toggleIsDrmEnabledInteractor.provide().execute()
            }
        }
    }

    fun onRewindClick() {
        // Both jump dialogs share showJumpTime, and only the SeekDirection tells them apart.
        dialogNavigator.showJumpTime(SeekDirection.BACKWARD)
    }

    fun onForwardClick() {
        dialogNavigator.showJumpTime(SeekDirection.FORWARD)
    }

    fun openNavigationMenu() {
        activityNavigator.goToLogin()
    }

    fun onDialogDismissed() {
        // The logout event is tracked when the confirmation dialog opens, before the user answers
        // it.
        appTracker.clickLogout()
        dialogNavigator.showLogoutConfirm()
    }

    fun openAbout() {
        fragmentNavigator.openCatalogSelection()
    }

    fun openStaticInfo() {
        fragmentNavigator.openLanguageSettings(ToolbarType.STATIC)
    }

    fun onRefresh() {
        activityNavigator.goToRegister()
    }

    fun onLicenseClick() {
        // Only records an analytics event; no screen or dialog opens.
        appTracker.changeExtendSnoozeOnShakeSettings()
    }

    fun onSignInClick() {
        appTracker.clickSupport()
        activityNavigator.sendSupportRequest(null)
    }

    fun onOfflineModeToggled() {
        // Runs the interactor unconditionally; unlike onOfflineModeClick there is no DRM check
        // first.
        toggleOfflineModeInteractor.provide().execute()
    }

    // Every fifth tap opens the hidden dialog and restarts the count
    fun onTapCounterIncrement() {
        // Trace: taps one to four raise tapCount from 0 to 4; the fifth sees 4, resets it to 0 and
        // shows the network diagnostic dialog.
        when {
            tapCount >= 4 -> {
                tapCount = 0
                dialogNavigator.showNetworkDiagnostic()
            }
            else -> tapCount++
        }
    }

    /**
     * Order matters: the direct view writes come first, and if bindAccountState throws for a
     * missing user, observePreferences is never reached and no subscription starts.
     */
    fun onAttachView(view: SettingsView) {
        bindStorageAndVersion(view)
        bindAccountState(view)
        observePreferences()
    }

    fun onResumeView(view: SettingsView) {
        // Only the download size is refreshed on resume; the other values rely on the
        // subscriptions or on attach.
        view.setClearDownloadedSummary(formattedDownloadedSize)
    }

    /**
     * The tracker records both directions; the warning dialog appears only when the boost is
     * turned on.
     */
    fun onVolumeBoostToggled(enabled: Boolean) {
        appTracker.changeVolumeBoostSettings(enabled)
        if (enabled) {
            dialogNavigator.showConfirmation(StorageError.VOLUME_BOOST_WARNING)
        }
    }

    fun onChangeEmailClick() {
        // No email gives ADD and an existing one gives CHANGE; the same value goes to both the
        // tracker and the dialog.
        val changeType = when (null != userManager.getEmail()) {
            false -> ChangeType.ADD
            true -> ChangeType.CHANGE
        }

        appTracker.clickEmailSettings(changeType)
        dialogNavigator.showAddEmail(changeType)
    }

    fun openPrivacyPolicy() {
        fragmentNavigator.openAgreements()
    }

    fun onShakeToggled(enabled: Boolean) {
        // Only records an analytics event, passing enabled through unchanged.
        appTracker.changeAutoplayRecommendedSettings(enabled)
    }

    fun onHelpClick() {
        dialogNavigator.showAutoRewind()
    }

    fun onFeedbackClick() {
        dialogNavigator.showAutoSnooze()
    }
}
