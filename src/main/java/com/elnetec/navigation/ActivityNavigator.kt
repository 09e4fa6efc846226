/*
 * Starts app screens and outside actions from an Activity. Each method asks IntentFactory for a
 * new builder bound to that activity, takes one ready intent from it and launches it, with or
 * without a request code. Screens opened for result report back through the activity's
 * onActivityResult under the code passed here. The restart path chooses between a full process
 * restart and a plain relaunch.
 */
package com.elnetec.navigation

import android.app.Activity
import com.elnetec.core.app.external.apps.ifAnyAppCanHandle
import com.elnetec.navigation.IntentFactory.RequestCodes.loginRequestCode
import com.elnetec.navigation.IntentFactory.RequestCodes.playerRequestCode
import com.elnetec.login.LoginFragment
import com.elnetec.auth.register.RegisterFragment
import com.jakewharton.processphoenix.ProcessPhoenix

object ActivityNavigator {

    fun openActivateSubscription(activity: Activity) {
        activity.startActivity(IntentFactory.builder(activity).activateSubscriptionIntent())
    }

    fun openChangePassword(activity: Activity) {
        activity.startActivity(IntentFactory.builder(activity).changePasswordIntent())
    }

    fun openChooseStorage(activity: Activity) {
        activity.startActivity(IntentFactory.builder(activity).chooseStorageIntent())
    }

    fun openClearDownloaded(activity: Activity) {
        activity.startActivity(IntentFactory.builder(activity).clearDownloadedIntent())
    }

    fun openForgotPassword(activity: Activity, login: String) {
        // The result comes back to this activity under loginRequestCode.
        activity.startActivityForResult(
            IntentFactory.builder(activity).forgotPasswordIntent(login),
            loginRequestCode
        )
    }

    fun openLogin(activity: Activity, args: LoginFragment.Args, forceHomeAsUp: Boolean) {
        activity.startActivity(IntentFactory.builder(activity).loginIntent(args, forceHomeAsUp))
    }

    fun sendEmail(activity: Activity, email: String, subject: String, message: String) {
        val intent = IntentFactory.builder(activity).emailIntent(email, subject, message)
        // The email intent starts only when some installed app can handle it. Otherwise the call
        // does nothing, which avoids the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    fun openMain(activity: Activity, deeplinkToHandle: String?) {
        activity.startActivity(IntentFactory.builder(activity).mainDeeplinkIntent(deeplinkToHandle))
    }

    fun openOnboarding(activity: Activity) {
        activity.startActivity(IntentFactory.builder(activity).onboardingIntent())
    }

    fun openPlayerForResult(activity: Activity) {
        // The intent carries REORDER_TO_FRONT, so an existing player activity comes forward
        // instead of a new one being stacked. Its result arrives under playerRequestCode.
        activity.startActivityForResult(IntentFactory.builder(activity).playerIntent(), playerRequestCode)
    }

    fun openPreAuth(activity: Activity, deeplinkToHandle: String?) {
        activity.startActivity(IntentFactory.builder(activity).preAuthIntent(deeplinkToHandle))
    }

    fun openRecommendAfter(activity: Activity, audiobookId: String) {
        activity.startActivity(IntentFactory.builder(activity).recommendAfterIntent(audiobookId))
    }

    fun openRegister(activity: Activity, args: RegisterFragment.Args) {
        activity.startActivity(IntentFactory.builder(activity).registerIntent(args))
    }

    fun restartApp(activity: Activity, isDebug: Boolean) {
        with(IntentFactory.builder(activity.baseContext).restartIntent()) {
            when {
                // In debug builds, ProcessPhoenix restarts the whole process with this intent.
                // Otherwise the intent is only started inside the running process, relying on the
                // CLEAR_TOP and NEW_TASK flags that restartIntent sets.
                isDebug -> ProcessPhoenix.triggerRebirth(activity, this)
                !isDebug -> activity.startActivity(this)
            }
        }
    }

    fun openSettings(activity: Activity) {
        activity.startActivity(IntentFactory.builder(activity).settingsIntent())
    }

    fun shareText(activity: Activity, url: String)  {
        activity.startActivity(IntentFactory.builder(activity).shareTextIntent(url))
    }

    fun openUrlWithFallback(activity: Activity, url: String) {
        // The view intent is built and started only inside the block passed to ifAnyAppCanHandle
        // for this url.
        ifAnyAppCanHandle(activity, url) {
            activity.startActivity(IntentFactory.builder(activity).urlIntent(url))
        }
    }

    fun openWebBrowser(activity: Activity, url: String) {
        activity.startActivityForResult(IntentFactory.builder(activity).webBrowserIntent(url), playerRequestCode)
    }
}
