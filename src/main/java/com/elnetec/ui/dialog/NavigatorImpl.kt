/*
 * Carries out each Navigator request by handing a lambda to MainNavigator.dispatch and acting on
 * the object it supplies, mostly by calling ActivityNavigator helpers with that object's activity.
 * The player methods first check whether that object is a PlayerActivity. Logout runs the logout
 * use case synchronously and then restarts the app. A support request builds an email from the
 * provided address and the encoded debug info.
 */
package com.elnetec.ui.dialog

import android.annotation.SuppressLint
import com.elnetec.navigation.ActivityNavigator
import com.elnetec.di.player2.DebugInfoBuilder
import com.elnetec.di.player2.SupportEmailProvider
import com.elnetec.interactor.LogoutMode
import com.elnetec.interactor.ParamsUseCase
import com.elnetec.presentation.screen.player.PlayerActivity
import com.elnetec.login.LoginFragment.Args as LoginArgs
import com.elnetec.auth.register.RegisterFragment.Args as RegisterArgs
import timber.log.Timber

/**
 * The logout use case is wrapped in dagger.Lazy, so it is created only when logout first calls
 * get().
 */
class NavigatorImpl(
    private val np: MainNavigator,
    private val logoutInteractor: dagger.Lazy<ParamsUseCase>,
    private val supportEmailProvider: SupportEmailProvider,
    private val supportEmailDebugInfoProvider: DebugInfoBuilder,
) : Navigator {
    override fun sendSupportRequest(message: String?) {
        np.dispatch {
            val to = supportEmailProvider.getSupportEmail()
            val debugInfo = supportEmailDebugInfoProvider.getEncodedDebugInfo()
            // With the message "Hi", the body is "Hi", then a blank line, then the debug info;
            // with a null message, the body is only the debug info.
            val text =
                if (message != null) {
                    "$message\n\n$debugInfo"
                } else {
                    debugInfo
                }
            // The subject is a fixed English string, not a string resource.
            ActivityNavigator.sendEmail(it.activity, to, "Support request", text)
        }
    }

    override fun navigateBack() {
        np.dispatch { it.navigateBack() }
    }

    override fun openClearDownloaded() {
        np.dispatch { ActivityNavigator.openClearDownloaded(it.activity) }
    }

    override fun finishActivity() {
        np.dispatch { it.activity.finish() }
    }

    override fun restartApp(shouldLogout: Boolean) {
        np.dispatch {
            // Finishes this activity and those below it in the task with the same affinity before
            // the restart starts, so no old screen remains behind the new one.
            it.activity.finishAffinity()
            ActivityNavigator.restartApp(it.activity, shouldLogout)
        }
    }

    override fun goToActivateSubscription() {
        np.dispatch { ActivityNavigator.openActivateSubscription(it.activity) }
    }

    override fun openUrl(url: String) {
        np.dispatch { ActivityNavigator.openUrlWithFallback(it.activity, url) }
    }

    override fun goToPreAuthP4(preAuthData: String?) {
        np.dispatch { ActivityNavigator.openPreAuth(it.activity, preAuthData) }
    }

    override fun openPlayer() {
        np.dispatch {
            // Nothing happens when the dispatched object is already a PlayerActivity, so a second
            // player is not stacked on top of it.
            if (it !is PlayerActivity) {
                ActivityNavigator.openPlayerForResult(it.activity)
            }
        }
    }

    override fun openChangePassword() {
        np.dispatch { ActivityNavigator.openChangePassword(it.activity) }
    }

    override fun openChooseStorage() {
        np.dispatch { ActivityNavigator.openChooseStorage(it.activity) }
    }

    override fun finishAllActivities() {
        np.dispatch { it.activity.finishAffinity() }
    }

    override fun openRecommendAfter(audiobookId: String) {
        np.dispatch {
            ActivityNavigator.openRecommendAfter(
                it.activity,
                audiobookId,
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun logout(logoutParam: LogoutMode) {
        np.dispatch {
            // Failures are logged; the app is restarted only after a successful logout call
            try {
                // blockingAwait waits on the calling thread until the Completable finishes and
                // rethrows its error, which the catch below then logs.
                logoutInteractor.get().execute(logoutParam).blockingAwait()
                // Passes false because the logout has already run; this call issues its own
                // separate dispatch.
                restartApp(false)
            } catch (e: Exception) {
                Timber.w(e, "Logout failed")
            }
        }
    }

    override fun goToMain(deeplink: String?) {
        // deeplink may be null; it is passed to openMain unchanged.
        np.dispatch { ActivityNavigator.openMain(it.activity, deeplink) }
    }

    override fun closePlayer() {
        // Does nothing when the dispatched object is not a PlayerActivity.
        np.dispatch { if (it is PlayerActivity) it.finish() }
    }

    override fun openOnboarding() {
        np.dispatch { ActivityNavigator.openOnboarding(it.activity) }
    }

    override fun openSettings() {
        np.dispatch { ActivityNavigator.openSettings(it.activity) }
    }

    override fun shareText(message: String) {
        np.dispatch { ActivityNavigator.shareText(it.activity, message) }
    }

    override fun goToLogin(
        args: LoginArgs,
        clearBackstack: Boolean,
    ) {
        np.dispatch { ActivityNavigator.openLogin(it.activity, args, clearBackstack) }
    }

    override fun openWebBrowser(url: String) {
        np.dispatch { ActivityNavigator.openWebBrowser(it.activity, url) }
    }

    override fun goToRegister(args: RegisterArgs) {
        np.dispatch {
            ActivityNavigator.openRegister(it.activity, args)
        }
    }

    override fun openForgotPassword(login: String) {
        np.dispatch {
            ActivityNavigator.openForgotPassword(it.activity, login)
        }
    }
}
