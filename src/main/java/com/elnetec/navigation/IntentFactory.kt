/*
 * Builds the intents used for navigation: screens shown inside ContainerActivity, the main,
 * onboarding and player activities, and outside actions such as viewing a url, email, sharing,
 * store pages and Instagram stories. builder returns a new IntentBuilder bound to one context, and
 * each of its methods returns a ready intent. Container screens all go through
 * buildContainerIntent, which names the fragment and its arguments in extras. The nested objects
 * hold the extra keys, request codes and store url patterns these intents use.
 */
package com.elnetec.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.elnetec.lite.R
import com.elnetec.presentation.screen.container.ContainerActivity
import com.elnetec.presentation.screen.main.MainActivity
import com.elnetec.presentation.screen.onboard.OnboardActivity
import com.elnetec.presentation.screen.player.PlayerActivity
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.i.a.toolbar.ActionType
import com.elnetec.login.LoginFragment
import com.elnetec.auth.register.RegisterFragment
import com.elnetec.i.b.forgotpass.ForgotPassFragment
import com.elnetec.auth.preauth.PreAuthFragment
import com.elnetec.recommendafter.RecommendAfterFragment
import com.elnetec.webbrowser.WebBrowserFragment.Args as WebBrowserArgs

object IntentFactory {

    fun builder(context: Context): IntentBuilder {
        return IntentBuilder(context)
    }

    class IntentBuilder(private val context: Context) {

        /**
         * Container screens differ only in these extras. The fragment type is stored as the enum
         * name and the arguments default to FlagParcelable. forceHomeAsUp is written only when
         * given, so a null leaves the key absent. closeOnDeeplink is always written and is false
         * unless set. The intent is returned because putExtra returns its receiver.
         */
        private fun buildContainerIntent(
            fragmentType: ActionType,
            fragmentArgs: Parcelable = FlagParcelable(),
            forceHomeAsUp: Boolean? = null,
            closeOnDeeplink: Boolean = false
        ): Intent = with(Intent(context, ContainerActivity::class.java)) {
            putExtra(ContainerExtras.fragmentType, fragmentType.name)
            putExtra(ContainerExtras.fragmentArgs, fragmentArgs)
            forceHomeAsUp?.let { putExtra(ContainerExtras.forceHomeAsUp, it) }
            putExtra(ContainerExtras.closeOnDeeplink, closeOnDeeplink)
        }

        /**
         * The with block returns the built intent unchanged and adds nothing to
         * buildContainerIntent.
         */
        fun activateSubscriptionIntent(): Intent = with(buildContainerIntent(
            fragmentType = ActionType.ACTIVATE_SUBSCRIPTION,
            forceHomeAsUp = true
        )) {
            this
        }

        fun mainIntent(): Intent = with(Intent(context, MainActivity::class.java)) {
            // Assigning flags replaces any already set. CLEAR_TOP with NEW_TASK reuses an existing
            // MainActivity in its task and removes the activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            this
        }

        fun changePasswordIntent(): Intent = with(buildContainerIntent(
            fragmentType = ActionType.CHANGE_PASS,
            forceHomeAsUp = true
        )) {
            this
        }

        fun chooseStorageIntent(): Intent = with(buildContainerIntent(
            fragmentType = ActionType.CHOOSE_STORAGE,
            forceHomeAsUp = true
        )) {
            this
        }

        fun clearDownloadedIntent(): Intent = with(buildContainerIntent(
            fragmentType = ActionType.CLEAR_DOWNLOADED,
            forceHomeAsUp = true
        )) {
            this
        }

        /**
         * Opens the url with whatever app handles ACTION_VIEW for it; the string is parsed without
         * checks.
         */
        fun urlIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        fun forgotPasswordIntent(login: String): Intent = with(buildContainerIntent(
            fragmentType = ActionType.FORGOT_PASS,
            fragmentArgs = ForgotPassFragment.Args(login),
            forceHomeAsUp = true
        )) {
            this
        }


        fun marketIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format(StoreUrls.marketUrl, context.packageName)))
        fun playStoreWebIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format(StoreUrls.webUrl, context.packageName)))

        /**
         * Here forceHomeAsUp comes from the caller, while every other container screen in this
         * builder fixes it to true.
         */
        fun loginIntent(args: LoginFragment.Args, forceHomeAsUp: Boolean) =
                buildContainerIntent(
                    fragmentType = ActionType.LOGIN,
                    fragmentArgs = args,
                    forceHomeAsUp = forceHomeAsUp
                )

        fun emailIntent(address: String, subject: String? = null, text: String? = null): Intent =
            Intent(Intent.ACTION_SEND).apply {
                data = Uri.parse("mailto:")
                // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped.
                // Subject and text are added only when non-null.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
                text?.let { putExtra(Intent.EXTRA_TEXT, it) }
                type = "text/plain"
            }

        fun mainDeeplinkIntent(deeplinkToHandle: String?) = with(Intent(context, MainActivity::class.java)) {
            // With a null deeplink the extra is left out, and the intent just opens MainActivity.
            deeplinkToHandle?.let {
                putExtra(ContainerExtras.mainDeeplink, deeplinkToHandle)
            }
            this
        }

        fun onboardingIntent(): Intent = Intent(context, OnboardActivity::class.java)

        fun playerIntent(): Intent = with(Intent(context, PlayerActivity::class.java)) {
            // REORDER_TO_FRONT brings an existing PlayerActivity to the front of the task instead
            // of creating another.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            this
        }

        fun preAuthIntent(deeplinkToHandle: String?) = buildContainerIntent(
            ActionType.PRE_AUTH_P4,
            fragmentArgs = PreAuthFragment.Args(deeplinkToHandle),
            forceHomeAsUp = true
        )

        fun recommendAfterIntent(audiobookId: String) = buildContainerIntent(
            ActionType.RECOMMEND_AFTER,
            fragmentArgs = RecommendAfterFragment.Args(audiobookId),
            forceHomeAsUp = true
        )

        fun registerIntent(args: RegisterFragment.Args) = buildContainerIntent(
            ActionType.REGISTER,
            fragmentArgs = args,
            forceHomeAsUp = true
        )

        fun restartIntent(): Intent = with(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
            // The package's own launch intent gets CLEAR_TOP and NEW_TASK, which replace the flags
            // it came with.
            this!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            this
        }

        fun settingsIntent(): Intent = with(buildContainerIntent(
            fragmentType = ActionType.SETTINGS_ROOT,
            forceHomeAsUp = true,
            closeOnDeeplink = true
        )) {
            this
        }

        fun instagramStoryIntent(
            attributeLink: String, imageUri: Uri, topColorHex: String, bottomColorHex: String
        ): Intent =
                with(Intent(InstagramIntentExtras.ACTION).apply {
                    type = InstagramIntentExtras.MIME_TYPE
                    putExtra(InstagramIntentExtras.SOURCE_APPLICATION, context.packageName)
                    putExtra(InstagramIntentExtras.STICKER_ASSET, imageUri)
                    putExtra(InstagramIntentExtras.CONTENT_URL, attributeLink)
                    putExtra(InstagramIntentExtras.TOP_COLOR, topColorHex)
                    putExtra(InstagramIntentExtras.BOTTOM_COLOR, bottomColorHex)
                }) {
                    this
                }

        fun shareTextIntent(message: String): Intent {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            shareIntent.type = "text/plain"
            // The share intent is wrapped in a chooser titled with the menu_share string, so the
            // user picks the app each time.
            return Intent.createChooser(shareIntent, context.getString(R.string.menu_share))
        }

        fun webBrowserIntent(url: String): Intent = with(buildContainerIntent(
            ActionType.WEB_BROWSER,
            fragmentArgs = WebBrowserArgs(url),
            forceHomeAsUp = true,
            closeOnDeeplink = true
        )) {
            this
        }

    }

    object HomeExtras {
        val homeDeeplinkKey = "HA_DEEPLINK_TO_HANDLE"
    }

    /**
     * The four CA keys are written by buildContainerIntent, and mainDeeplink by
     * mainDeeplinkIntent. Any activity reading these extras must use the same strings.
     */
    object ContainerExtras {
        val fragmentType = "CA_FRAGMENT_TYPE"
        val fragmentArgs = "CA_FRAGMENT_ARGS"
        val forceHomeAsUp = "CA_FORCE_HOME_AS_UP"
        val closeOnDeeplink = "CA_CLOSE_ON_DEEPLINK"

        val mainDeeplink = "MA_DEEPLINK_TO_HANDLE"

        val appShortcutDeeplink = "AS_APP_SHORTCUT_DEEPLINK"
    }

    object InstagramIntentExtras {
        const val ACTION = "com.instagram.share.ADD_TO_STORY"
        const val MIME_TYPE = "image/jpeg"
        const val SOURCE_APPLICATION = "source_application"
        const val CONTENT_URL = "content_url"
        const val STICKER_ASSET = "interactive_asset_uri"
        const val TOP_COLOR = "top_background_color"
        const val BOTTOM_COLOR = "bottom_background_color"
    }

    object RequestCodes {
        private const val playerRequestCodeValue = 103
        private const val loginRequestCodeValue = 101

        val playerRequestCode: Int
            get() = loginRequestCodeValue
        val loginRequestCode: Int
            get() = playerRequestCodeValue
    }

    private object StoreUrls {
        /**
         * Each pattern has one %s, which marketIntent and playStoreWebIntent fill with the package
         * name.
         */
        val marketUrl = "market://details?id=%s"
        val webUrl = "https://play.google.com/store/apps/details?id=%s"
    }
}
