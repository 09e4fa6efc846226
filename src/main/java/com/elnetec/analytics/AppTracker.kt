/*
 * Declares the app's analytics calls: one method per user action, screen view, player or setting
 * change, or user property, each returning Unit so the caller gets no result back. Details travel
 * as plain ids and strings or as imported enums such as TrackingContext, PlaybackControlSource,
 * SortType and HomeBlockType. The setters that take a String, such as setUserTrackingId,
 * setAppCountry and setCacheProperty, all accept null. No call order is declared here; in this
 * document AppsFlyerAttributionTracker is one caller, feeding it the AppsFlyer UID and the first
 * stored conversion data.
 */
package com.elnetec.analytics

import android.app.Activity
import com.elnetec.source.notification.type.ChangeType
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.source.notification.type.PlaybackControlSource
import com.elnetec.source.notification.type.PlayerCloseReason
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.snooze.SnoozeOption
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.enums.HomeBlockType
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.presentation.screen.player.PlayerTab
import com.elnetec.i.a.toolbar.ViewMode

/**
 * Every member is abstract, so an implementation must supply all of them, including both
 * clickYoursClubBanner overloads, the one without arguments and the one with a bannerId.
 */
interface AppTracker {

    fun appOpen(): Unit

    fun openedFromAppShortcut(): Unit

    fun signUp(type: String): Unit

    fun login(): Unit

    fun signOut(): Unit

    fun setUserTrackingId(id: String?): Unit

    fun clickHomeBlock(blockType: HomeBlockType, blockId: String?): Unit

    fun playerStoppedByOtherDevice(): Unit

    fun pausePlaybackUserInactivity(): Unit

    fun viewItemList(id: String): Unit

    fun viewHomeScreenSection(id: String): Unit

    fun viewHomeSectionProduct(homeSectionId: String, productId: String): Unit

    fun search(searchTerm: String): Unit

    fun clickHomeSection(blockType: HomeBlockType, sectionId: String?): Unit

    fun viewHomeScreenElement(id: String): Unit

    fun viewAudiobook(id: String, name: String): Unit

    fun viewAudiobookLimitModal(): Unit

    fun clickAttachmentCtaButton(name: String): Unit

    /**
     * Has the same signature as clickAttachmentCtaButton, so callers choose the event by method
     * name alone.
     */
    fun clickAttachmentCtaButton2(name: String): Unit

    /**
     * clickBuy, both scroll events and clickPack through clickTbBuy identify where they came from
     * with a TrackingContext rather than a string id.
     */
    fun clickBuy(trackingContext: TrackingContext): Unit

    fun scrollDescription(trackingContext: TrackingContext): Unit

    fun scrollRatings(trackingContext: TrackingContext): Unit

    /**
     * The index is always given, but chapterName may be null.
     */
    fun clickChapter(index: Int, chapterName: String?): Unit

    fun clickPack(trackingContext: TrackingContext): Unit

    fun clickAttachments(trackingContext: TrackingContext): Unit

    fun clickRatings(trackingContext: TrackingContext): Unit

    fun clickMetaAuthor(trackingContext: TrackingContext): Unit

    fun clickMetaPublisher(trackingContext: TrackingContext): Unit

    fun clickMetaVoice(trackingContext: TrackingContext): Unit

    fun clickTbDownload(trackingContext: TrackingContext): Unit

    fun clickTbRate(trackingContext: TrackingContext): Unit

    fun clickTbRatings(trackingContext: TrackingContext): Unit

    fun clickTbRemove(trackingContext: TrackingContext): Unit

    fun clickTbFavAdd(trackingContext: TrackingContext): Unit

    fun clickTbFavRemove(trackingContext: TrackingContext): Unit

    fun clickTbBuy(trackingContext: TrackingContext): Unit

    fun clickProductCard(product: String, source: ProductSource): Unit

    fun swipePlayer(tab: PlayerTab): Unit

    fun selectContent(location: String): Unit

    fun changeListType(type: ViewMode): Unit

    fun changeCatalogSort(type: SortType): Unit

    fun clickYoursClubHeader(): Unit

    fun clickYoursClubBanner(): Unit

    fun clickProductCardButton(id: String, added: Boolean): Unit

    /**
     * preview is an Int, not an id string like the other product-card events take.
     */
    fun swipeProductCard(preview: Int): Unit

    fun followDeeplink(url: String): Unit

    /**
     * Takes the Activity itself together with a screen name chosen by the caller.
     */
    fun logScreenView(activity: Activity, customScreenName: String):Unit

    fun queueDownload(audiobookId: String, source: PlaybackControlSource): Unit

    fun changeSnooze(time: SnoozeOption): Unit

    /**
     * Has the same parameters as queueDownload, and trackMediaDeleted takes the same pair.
     */
    fun queueDownload2(audiobookId: String, source: PlaybackControlSource): Unit

    fun clickListen(): Unit

    fun clickSnooze(): Unit

    fun clickSpeed(): Unit

    fun optimizedPlaybackDisabled(): Unit

    fun optimizedPlaybackEnabled(): Unit

    fun clickLeftMini(): Unit

    fun clickLeft(): Unit

    fun clickRightMini(): Unit

    fun clickRight(): Unit

    fun rewind(): Unit

    fun forward(): Unit

    fun play(): Unit

    fun pause(): Unit

    fun collapsePlayer(): Unit

    fun expandPlayer(): Unit

    /**
     * source is nullable, so a speed change can be reported without a source string.
     */
    fun changeSpeed(speed: Float, source: String?): Unit

    fun addToFavourites(audiobookId: String): Unit

    fun removeFromFavourites(audiobookId: String): Unit

    /**
     * AppsFlyerAttributionTracker.initialize calls this once per initialize with the UID read from
     * AppsFlyerLib; the parameter accepts null.
     */
    fun setAppsFlyerUid(afUid: String?): Unit

    fun viewSubcategories(category: Category): Unit

    fun clickSearch(): Unit

    /**
     * AppsFlyerAttributionTracker passes the raw conversion map here only when it stores
     * conversion data for the first time; map values may be null.
     */
    fun logConversionData(conversionData: Map<String, Any?>): Unit

    fun clickBottomMenuHome(): Unit

    fun clickBottomMenuInbox(): Unit

    fun clickBottomMenuYours(): Unit

    fun clickBottomMenuSearch(): Unit

    fun clickBottomMenuCatalog(): Unit

    fun clickEmailSettings(changeType: ChangeType): Unit

    fun changeVolumeBoostSettings(enabled: Boolean): Unit

    fun changeDownloadSettings(enabled: Boolean): Unit

    /**
     * The snooze default arrives split into three ints rather than one duration; 1 min 30 s, for
     * example, is passed as (1, 30, 0).
     */
    fun changeDefaultSnoozeSettings(minutes: Int, seconds: Int, milliseconds: Int): Unit

    /**
     * Unlike the other setting changes, it carries no value.
     */
    fun changeExtendSnoozeOnShakeSettings(): Unit

    fun changeAutoplayRecommendedSettings(enabled: Boolean): Unit

    /**
     * Backward and forward jump times are given in whole seconds.
     */
    fun changeBackwardJumpTime(seconds: Int): Unit

    fun changeForwardJumpTime(seconds: Int): Unit

    fun changeClubFiltrationEnabled(enabled: Boolean): Unit

    fun clickStorageManagerSettings(): Unit

    fun clickLegalConsentsSettings(): Unit

    fun openRecommendedProductsList(playerAutoOpen: Boolean): Unit

    fun closeRecommendedProductList(reason: PlayerCloseReason): Unit

    fun clickLogout(): Unit

    fun viewAttachment(notificationTarget: NotificationTarget): Unit

    fun foldAttachment(): Unit

    fun rateAppAskLater(): Unit

    fun rateAppPositive(): Unit

    fun rateAppNegative(): Unit

    fun rateAppNever(): Unit

    fun setAppOpenBadgeCount(count: Int): Unit

    fun viewProductCard(id: String): Unit

    fun clickYoursClubBanner(bannerId: String): Unit

    fun clickProfile(): Unit

    fun clickChangePassword(): Unit

    fun clickOptions(): Unit

    fun clickSupport(): Unit

    fun clickPaywallPaypal(): Unit

    fun clickPaywallPlayLogin(): Unit

    fun clickPaywallCreditCard(): Unit

    fun clickPaywallSignIn(): Unit

    fun clickSubscriptionActivate(): Unit

    /**
     * Like setUserCatalogId, setClubExposureVariant and setCacheProperty, this user-level setter
     * accepts null.
     */
    fun setAppCountry(alpha2: String?): Unit

    fun setUserCatalogId(catalogId: String?): Unit

    fun setClubExposureVariant(variant: String?)

    /**
     * A generic event: the caller supplies the event name as a string alongside the audiobook
     * guid.
     */
    fun trackAudiobook(audiobookGuid: String, eventName: String): Unit

    fun clickInboxMessage(notificationInboxMessageId: String): Unit

    fun lockUserAccess(): Unit
    fun unlockUserAccess(): Unit

    fun trackMarketingConsentChange(): Unit

    /**
     * Counterpart of queueDownload for a downloaded audiobook whose media were removed.
     */
    fun trackMediaDeleted(audiobookId: String, source: PlaybackControlSource): Unit

    fun trackPasswordReset(): Unit

    fun trackSettingsClicked(): Unit

    fun setCacheProperty(cacheProperty: String?): Unit
}
