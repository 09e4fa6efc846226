package com.elnetec.deeplink.navigation

import com.elnetec.analytics.AppTracker
import com.elnetec.ui.dialog.MainNavigator
import com.elnetec.ui.dialog.Navigator

class DeeplinkRouter
/**
 * @param deeplinkExtractor converts an url into a structured Deeplink instance
 * @param deeplinkNavigatorHandler provides navigation for deeplinks
 */
constructor(
    private val np: MainNavigator,
    private val activityNavigator: Navigator,
    private val appTracker: AppTracker,
    private val deeplinkExtractor: DeeplinkExtractor,
    private val deeplinkNavigatorHandler: DeeplinkNavigatorHandler
) : DeeplinkNavigator {

    // A link counts as a deeplink only when the extractor returns a result. navigate extracts it
    // again.
    override fun isDeeplink(link: String): Boolean {
        return deeplinkExtractor.extract(link) != null
    }

    override fun navigate(link: String, extra: String?, serviceOnly: Boolean) {
        np.dispatch {
            val deeplink = deeplinkExtractor.extract(link)
            if (deeplink != null) {
                // In service-only mode, non-service targets are dropped without being stored as a
                // result or tracked.
                if (serviceOnly) {
                    if (deeplink.target.isServiceDeeplink.not()) {
                        return@dispatch
                    }
                }
                // When the host view can't handle the target, the raw link is stored through
                // setDeeplinkResult and nothing is tracked.
                if (!it.canHandleDeeplink(deeplink.target)) {
                    it.setDeeplinkResult(link)
                } else {
                    appTracker.followDeeplink(link)
                    deeplinkNavigatorHandler.navigate(deeplink, extra)
                }
            } else if (link.startsWith("http") || link.startsWith("www"))
                activityNavigator.openUrl(link)
        }
    }
}
