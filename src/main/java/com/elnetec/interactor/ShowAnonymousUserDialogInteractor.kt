package com.elnetec.interactor

import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Completable

/**
 * Shows the agreement dialog to an anonymous user while the cache prefs flag is not set.
 */
class ShowAnonymousUserDialogInteractor(
    private val userManager: UserSession,
    private val cachePrefs: SessionSettings,
    private val dialogNavigator: DialogView
) : PlaybackUseCase {

    override fun execute(param: Unit) = Completable.fromCallable {
        // A null user counts as not anonymous, so the dialog is skipped.
        val isAnonymous = userManager.getUser()?.isAnonymous ?: false
        val notifyAlreadyShown = cachePrefs.isNotify

        // This method never sets isNotify, so the dialog shows on every run while the flag stays
        // unset.
        if (isAnonymous && !notifyAlreadyShown) {
            dialogNavigator.showTermsAgreement()
        }
    }
}
