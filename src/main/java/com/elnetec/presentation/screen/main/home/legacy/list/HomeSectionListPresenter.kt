/*
 * Turns clicks in a home section list into analytics events and deeplink navigation. A block click
 * always records the click. When the block has a deeplink, it may also record an audio-content
 * event, then navigates using the block's title. A section click records and navigates without a
 * title.
 */
package com.elnetec.presentation.screen.main.home.legacy.list

import com.elnetec.data.memory.entity.HomeBlock
import com.elnetec.data.memory.entity.HomeSection
import com.elnetec.data.memory.entity.enums.HomeBlockType
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkExtractor
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.lce.presenter.RxPresenter

class HomeSectionListPresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val deeplinkExtractor: DeeplinkExtractor,
    private val deeplinkNavigator: DeeplinkNavigator
) : RxPresenter<HomeSectionListView>(sp) {

    fun onBlockClick(item: HomeBlock, blockType: HomeBlockType, source: String?) {
        // This runs only while a view is attached, so a click that arrives after detach neither
        // tracks nor navigates.
        ifViewAttached {
            appTracker.clickHomeBlock(blockType, item.deeplink)
            item.deeplink?.let { deeplink ->
                source?.let { trackDeeplink(source, deeplink) }
                deeplinkNavigator.navigate(deeplink, item.title)
            }
        }
    }

    fun onSectionClick(item: HomeSection) {
        ifViewAttached {
            appTracker.clickHomeSection(item.blockType, item.deeplink)
            item.deeplink?.let { deeplink ->
                deeplinkNavigator.navigate(deeplink)
            }
        }
    }

    private fun trackDeeplink(source: String, deeplink: String) {
        // Nothing is tracked if the extractor cannot parse the deeplink, the target is missing, or
        // the target is anything other than the three audio kinds.
        val deeplinkTarget = deeplinkExtractor.extract(deeplink) ?: return
        deeplinkTarget.target?.let { t ->
            when (t) {
                DeeplinkTarget.CYCLE,
                DeeplinkTarget.PODCAST,
                DeeplinkTarget.AUDIOBOOK -> appTracker.trackAudiobook(deeplinkTarget.value!!, source)
                else -> {
                    // do nothing
                }
            }
        }
    }
}
