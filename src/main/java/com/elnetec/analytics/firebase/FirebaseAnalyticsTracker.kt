/*
 * Forwards the app's tracking calls to Firebase Analytics. Each AppTracker method here does one of
 * two things: it logs one named event, or it sets a user property or user ID. Event parameters are
 * built either in a ktx logEvent block or in a plain Bundle. Events that carry only a
 * TrackingContext go through logEventWithContext, which attaches that context's label. Enum
 * arguments are mostly sent as lowercased toString text, booleans as "true"/"false" strings, and
 * Int values as Long. The class keeps no state beyond the injected FirebaseAnalytics instance, so
 * its methods can be called in any order.
 */
package com.elnetec.analytics.firebase

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle

import com.elnetec.analytics.AppTracker
import com.elnetec.snooze.SnoozeOption
import com.elnetec.snooze.SnoozeOptionType
import com.elnetec.source.notification.type.ChangeType
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.source.notification.type.PlaybackControlSource
import com.elnetec.source.notification.type.PlayerCloseReason
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.enums.HomeBlockType
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.presentation.screen.player.PlayerTab
import com.elnetec.i.a.toolbar.ViewMode
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import java.util.Locale

/**
 * Suppresses Android lint's InvalidAnalyticsName check for the whole class, so none of the literal
 * event or parameter names below are flagged by that check.
 */
@SuppressLint("InvalidAnalyticsName")
class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) : AppTracker {

    /**
     * Shared by the methods that take a TrackingContext. The caller picks the event name, and the
     * context's trackingContextLabel becomes the single "context" string parameter. For example,
     * clickRatings(ctx) logs "pc_click_ratings" with context set to ctx.trackingContextLabel.
     */
    private fun logEventWithContext(eventName: String, context: TrackingContext) {
        firebaseAnalytics.logEvent(eventName) {
            param("context", context.trackingContextLabel)
        }
    }

    override fun collapsePlayer() {
        // Passing null instead of a Bundle logs the event with no custom parameters. Every
        // parameterless event in this class uses the same pattern.
        firebaseAnalytics.logEvent("collapse_player", null)
    }

    override fun forward() {
        firebaseAnalytics.logEvent("forward", null)
    }

    override fun changeForwardJumpTime(interval: Int) {
        // The Int is widened to Long because the ktx param builder has Long, Double, String and
        // Bundle overloads but none for Int. For example, 30 is sent as 30L.
        firebaseAnalytics.logEvent("change_forward_jump_time") {
            param("interval", interval.toLong())
        }
    }

    override fun foldAttachment() {
        firebaseAnalytics.logEvent("attachment_fold", null)
    }

    override fun selectContent(audiobookId: String) {
        // content_type is always the fixed string "audiobook", and item_id carries the id exactly
        // as given.
        firebaseAnalytics.logEvent("select_content") {
            param("item_id", audiobookId)
            param("content_type", "audiobook")
        }
    }

    override fun changeClubFiltrationEnabled(enabled: Boolean) {
        // The Boolean is sent as the string "true" or "false", not as a number, like the other
        // settings toggles in this class.
        firebaseAnalytics.logEvent("change_club_filtration_enabled") {
            param("enabled", enabled.toString())
        }
    }

    override fun scrollDescription(detailsSource: TrackingContext) {
        logEventWithContext("pc_scroll_description", detailsSource)
    }

    override fun clickInboxMessage(inboxMessageId: String) {
        firebaseAnalytics.logEvent("click_inbox_message") {
            param("inbox_message_id", inboxMessageId)
        }
    }

    override fun setClubExposureVariant(variant: String?) {
        // Sets a persistent user property instead of logging an event. Passing null clears the
        // property, as with the other setUserProperty calls here.
        firebaseAnalytics.setUserProperty("user_club_exposure_variant", variant)
    }

    override fun clickRatings(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_ratings", detailsSource)
    }

    override fun viewHomeScreenSection(trackingId: String) {
        // view_item is logged by four methods that differ only in their parameters. These are
        // home_screen_section_tracking_id here; home_section_id with product_id; item_id with
        // item_name; and home_screen_element_tracking_id. Reports must tell them apart by which
        // key is present.
        firebaseAnalytics.logEvent("view_item") {
            param("home_screen_section_tracking_id", trackingId)
        }
    }

    override fun clickStorageManagerSettings() {
        firebaseAnalytics.logEvent("click_storage_manager_settings", null)
    }

    override fun clickSearch() {
        firebaseAnalytics.logEvent("click_search", null)
    }

    override fun changeSnooze(snoozeOption: SnoozeOption) {
        firebaseAnalytics.logEvent("change_snooze") {
            // time is added only when timeInMs is non-null. Otherwise the event carries just
            // "type". The value is converted to Int and then to Long, so 900000 ms is sent as
            // 900000.
            snoozeOption.timeInMs?.toInt()?.let { param("time", it.toLong()) }
            param(
                "type",
                when (snoozeOption.type) {
                    SnoozeOptionType.PREDEFINED_COUNTDOWN -> "predefined_time"
                    SnoozeOptionType.CUSTOM_COUNTDOWN -> "custom_time"
                    SnoozeOptionType.CURRENT_MARKER_END -> "chapter_end"
                    SnoozeOptionType.NEXT_MARKER_END -> "next_chapter_end"
                }
            )
        }
    }

    override fun clickTbDownload(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_tb_download", detailsSource)
    }

    override fun swipePlayer(section: PlayerTab) {
        firebaseAnalytics.logEvent("swipe_player") {
            // The view label is PlayerTab's toString() lowercased with the device's default locale
            // rules. Renaming a constant therefore changes the value seen in reports.
            param("view", section.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun rateAppNegative() {
        firebaseAnalytics.logEvent("rate_app_negative", null)
    }

    override fun scrollRatings(detailsSource: TrackingContext) {
        logEventWithContext("pc_scroll_ratings", detailsSource)
    }

    override fun changeDownloadSettings(allowGsm: Boolean) {
        firebaseAnalytics.logEvent("change_download_settings") {
            param("allow_gsm", allowGsm.toString())
        }
    }

    override fun clickProductCardButton(productId: String, isFree: Boolean) {
        firebaseAnalytics.logEvent("click_product_card_button") {
            // The product id and the isFree flag (as "true"/"false") are sent together, so free
            // and paid card buttons can be split in reports.
            param("product_id", productId)
            param("is_free", isFree.toString())
        }
    }

    override fun clickHomeSection(blockType: HomeBlockType, deeplink: String?) {
        firebaseAnalytics.logEvent("click_home_section") {
            param("block_type", blockType.toString().lowercase(Locale.getDefault()))
            // Calling toString() on a null String? yields the text "null". The deeplink parameter
            // is therefore always present, and a missing link shows up as "null".
            param("deeplink", deeplink.toString())
        }
    }

    override fun clickBottomMenuSearch() {
        firebaseAnalytics.logEvent("click_bottom_menu_search", null)
    }

    override fun clickAttachments(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_attachments", detailsSource)
    }

    override fun changeSpeed(speed: Float, audiobookId: String?) {
        firebaseAnalytics.logEvent("change_speed") {
            // The Float is widened to Double for the Double overload. 1.5f arrives as 1.5, but
            // 1.1f arrives as 1.100000023841858 because float rounding carries over. A null
            // audiobookId is sent as "null".
            param("speed", speed.toDouble())
            param("audiobook_id", audiobookId.toString())
        }
    }

    override fun clickLeft() {
        firebaseAnalytics.logEvent("pc_click_left", null)
    }

    override fun clickTbRate(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_tb_rate", detailsSource)
    }

    override fun closeRecommendedProductList(closeRecommendedListType: PlayerCloseReason) {
        firebaseAnalytics.logEvent("close_recommended_product_list") {
            // The close reason is reported as PlayerCloseReason's lowercased toString() text under
            // close_type.
            param("close_type", closeRecommendedListType.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun addToFavourites(audiobookId: String) {
        firebaseAnalytics.logEvent("add_to_favourites") {
            param("audiobook_id", audiobookId)
        }
    }

    override fun clickProductCard(productId: String, source: ProductSource) {
        firebaseAnalytics.logEvent("click_product_card") {
            param("product_id", productId)
            // source is ProductSource's lowercased toString() text, so product_id plus source
            // identify where a card was opened from.
            param("source", source.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun clickSubscriptionActivate() {
        firebaseAnalytics.logEvent("click_subscription_activate", null)
    }

    override fun clickPaywallPlayLogin() {
        firebaseAnalytics.logEvent("click_paywall_play_login", null)
    }

    override fun queueDownload(audiobookId: String, source: PlaybackControlSource) {
        // Logged under the event name download_queued, not queue_download. The audiobook id and
        // lowercased PlaybackControlSource are the only parameters.
        firebaseAnalytics.logEvent("download_queued") {
            param("audiobook_id", audiobookId)
            param("source", source.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun clickPack(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_pack", detailsSource)
    }

    override fun clickPaywallSignIn() {
        firebaseAnalytics.logEvent("click_paywall_sign_in", null)
    }

    override fun viewHomeSectionProduct(homeSectionId: String, productId: String) {
        // Sent as view_item with home_section_id and product_id; see the view_item note on
        // viewHomeScreenSection.
        firebaseAnalytics.logEvent("view_item") {
            param("home_section_id", homeSectionId)
            param("product_id", productId)
        }
    }

    override fun changeVolumeBoostSettings(enabled: Boolean) {
        firebaseAnalytics.logEvent("change_volume_boost_settings") {
            param("enabled", enabled.toString())
        }
    }

    override fun playerStoppedByOtherDevice() {
        firebaseAnalytics.logEvent("player_stopped_by_other_device", null)
    }

    override fun pausePlaybackUserInactivity() {
        firebaseAnalytics.logEvent("pause_playback_user_inactivity", null)
    }

    override fun signUp(userTrackingId: String) {
        firebaseAnalytics.logEvent("sign_up", null)
    }

    override fun clickHomeBlock(blockType: HomeBlockType, deeplink: String?) {
        // Builds its parameters exactly like clickHomeSection, but under the event name
        // click_home_block. A null deeplink is likewise sent as "null".
        firebaseAnalytics.logEvent("click_home_block") {
            param("block_type", blockType.toString().lowercase(Locale.getDefault()))
            param("deeplink", deeplink.toString())
        }
    }

    override fun clickLeftMini() {
        firebaseAnalytics.logEvent("pc_click_leftmini", null)
    }

    override fun login() {
        firebaseAnalytics.logEvent("login", null)
    }

    override fun setUserTrackingId(userTrackingId: String?) {
        // The same value is used as both the Firebase user ID and the user_tracking_id user
        // property, so null clears both at once.
        with(firebaseAnalytics) {
            setUserId(userTrackingId)
            setUserProperty("user_tracking_id", userTrackingId)
        }
    }

    override fun clickChapter(index: Int, audiobookId: String?) {
        firebaseAnalytics.logEvent("click_chapter") {
            // The chapter index is sent as given, widened to Long; for example, 3 becomes 3L. A
            // null audiobookId becomes "null".
            param("index", index.toLong())
            param("audiobook_id", audiobookId.toString())
        }
    }

    /**
     * A plain Bundle is used here because the keys come from the caller, not from fixed names.
     */
    override fun logConversionData(conversionData: Map<String, Any?>) {
        val bundle = Bundle()
        // Every value is stored with putString(toString()), so numbers and booleans lose their
        // type. For example, true becomes "true" and a null value becomes "null". An empty map
        // still logs conversion_data, with an empty Bundle.
        conversionData.forEach { bundle.putString(it.key, it.value.toString()) }
        firebaseAnalytics.logEvent("conversion_data", bundle)
    }

    override fun viewSubcategories(category: Category) {
        firebaseAnalytics.logEvent("view_subcategories") {
            // Only the category's name is reported, under parent_category. No id is included.
            param("parent_category", category.name)
        }
    }

    override fun clickMetaVoice(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_meta_voice", detailsSource)
    }

    override fun clickBottomMenuYours() {
        firebaseAnalytics.logEvent("click_bottom_menu_yours", null)
    }

    override fun clickProfile() {
        firebaseAnalytics.logEvent("click_profile", null)
    }

    override fun clickChangePassword() {
        firebaseAnalytics.logEvent("click_change_password", null)
    }

    override fun openedFromAppShortcut() {
        firebaseAnalytics.logEvent("opened_from_app_shortcut", null)
    }

    override fun play() {
        firebaseAnalytics.logEvent("play", null)
    }

    override fun changeCatalogSort(sortType: SortType) {
        firebaseAnalytics.logEvent("change_catalog_sort") {
            // Uses SortType's analyticsLabel instead of the lowercased toString() used elsewhere,
            // so the reported value is whatever that property returns.
            param("sort_type", sortType.analyticsLabel)
        }
    }

    override fun clickMetaPublisher(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_meta_publisher", detailsSource)
    }

    override fun followDeeplink(deeplink: String) {
        firebaseAnalytics.logEvent("follow_deeplink") {
            param("deeplink", deeplink)
        }
    }

    override fun queueDownload2(audiobookId: String, source: PlaybackControlSource) {
        // Logs the same download_queued event with the same two parameters as queueDownload.
        // Reports cannot tell which of the two methods produced an entry.
        firebaseAnalytics.logEvent("download_queued") {
            param("audiobook_id", audiobookId)
            param("source", source.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun clickYoursClubBanner() {
        firebaseAnalytics.logEvent("click_yours_club_banner", null)
    }

    /**
     * Both clickYoursClubBanner overloads log the same event name. Only this overload adds
     * banner_id, so events from the parameterless one have no banner_id.
     */
    override fun clickYoursClubBanner(bannerId: String) {
        firebaseAnalytics.logEvent("click_yours_club_banner") {
            param("banner_id", bannerId)
        }
    }

    override fun trackAudiobook(audiobookGuid: String, eventName: String) {
        // Unlike the other methods, the event name comes from the caller. The guid goes under
        // audiobook_id, the key the favourites and download events also use.
        firebaseAnalytics.logEvent(eventName) {
            param("audiobook_id", audiobookGuid)
        }
    }

    override fun clickEmailSettings(type: ChangeType) {
        firebaseAnalytics.logEvent(
            when (type) {
                ChangeType.ADD -> "click_add_email_settings"
                ChangeType.CHANGE -> "click_change_email_settings"
            },
            null
        )
    }

    override fun changeAutoplayRecommendedSettings(enabled: Boolean) {
        firebaseAnalytics.logEvent("change_autoplay_recommended_settings") {
            param("enabled", enabled.toString())
        }
    }

    override fun rateAppAskLater() {
        firebaseAnalytics.logEvent("rate_app_ask_later", null)
    }

    override fun clickLegalConsentsSettings() {
        firebaseAnalytics.logEvent("click_legal_consents_settings", null)
    }

    override fun clickBottomMenuHome() {
        firebaseAnalytics.logEvent("click_bottom_menu_home", null)
    }

    override fun clickSupport() {
        firebaseAnalytics.logEvent("click_support", null)
    }

    override fun viewAttachment(source: NotificationTarget) {
        // source is NotificationTarget's lowercased toString() text, reported under the same key
        // that product and download events use.
        firebaseAnalytics.logEvent("attachment_view") {
            param("source", source.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun clickPaywallPaypal() {
        firebaseAnalytics.logEvent("click_paywall_paypal", null)
    }

    override fun clickListen() {
        firebaseAnalytics.logEvent("pc_click_listen", null)
    }

    override fun expandPlayer() {
        firebaseAnalytics.logEvent("expand_player", null)
    }

    override fun logScreenView(activity: Activity, name: String) {
        // Screen views are recorded as an ordinary screen_view event whose screen_name is the
        // given name.
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", name)
        }
    }

    override fun clickBottomMenuInbox() {
        firebaseAnalytics.logEvent("click_bottom_menu_inbox", null)
    }

    override fun setAppsFlyerUid(appsFlyerUid: String?) {
        // Stored as a user property, so the value is attached to later events until it is replaced
        // or cleared with null.
        firebaseAnalytics.setUserProperty("apps_flyer_uid", appsFlyerUid)
    }

    override fun swipeProductCard(offset: Int) {
        firebaseAnalytics.logEvent("swipe_product_card") {
            param("offset", offset.toLong())
        }
    }

    override fun openRecommendedProductsList(autoplay: Boolean) {
        // autoplay is sent as "true" or "false", which separates lists opened automatically from
        // those opened by the user.
        firebaseAnalytics.logEvent("open_recommended_products_list") {
            param("autoplay", autoplay.toString())
        }
    }

    override fun optimizedPlaybackDisabled() {
        firebaseAnalytics.logEvent("optimized_playback_disabled", null)
    }

    override fun viewProductCard(productId: String) {
        firebaseAnalytics.logEvent("view_product_card") {
            param("product_id", productId)
        }
    }

    override fun clickTbRemove(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_tb_remove", detailsSource)
    }

    override fun clickTbRatings(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_tb_ratings", detailsSource)
    }

    override fun clickTbFavRemove(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_tb_fav_remove", detailsSource)
    }

    override fun clickBottomMenuCatalog() {
        firebaseAnalytics.logEvent("click_bottom_menu_catalog", null)
    }

    override fun changeBackwardJumpTime(interval: Int) {
        firebaseAnalytics.logEvent("change_backward_jump_time") {
            param("interval", interval.toLong())
        }
    }

    override fun viewAudiobook(audiobookId: String, title: String) {
        // Sends item_id and item_name under view_item, the same item_id key that selectContent
        // uses for audiobook ids.
        firebaseAnalytics.logEvent("view_item") {
            param("item_id", audiobookId)
            param("item_name", title)
        }
    }

    override fun clickMetaAuthor(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_meta_author", detailsSource)
    }

    override fun setAppOpenBadgeCount(count: Int) {
        // Despite the set prefix, this logs a new event on every call rather than setting a user
        // property. Each count, such as 4, arrives as its own event with count 4L.
        firebaseAnalytics.logEvent("app_open_with_badge_count") {
            param("count", count.toLong())
        }
    }

    override fun clickRightMini() {
        firebaseAnalytics.logEvent("pc_click_rightmini", null)
    }

    override fun setAppCountry(country: String?) {
        firebaseAnalytics.setUserProperty("app_country", country)
    }

    override fun viewAudiobookLimitModal() {
        firebaseAnalytics.logEvent("view_modal") {
            // modal_type is always the fixed string "audiobook_limit_exceeded". The method takes
            // no arguments.
            param("modal_type", "audiobook_limit_exceeded")
        }
    }

    override fun clickPaywallCreditCard() {
        firebaseAnalytics.logEvent("click_paywall_credit_card", null)
    }

    override fun setUserCatalogId(userCatalogId: String?) {
        firebaseAnalytics.setUserProperty("user_catalog_id", userCatalogId)
    }

    override fun optimizedPlaybackEnabled() {
        firebaseAnalytics.logEvent("optimized_playback_enabled", null)
    }

    override fun clickTbFavAdd(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_tb_fav_add", detailsSource)
    }

    override fun clickYoursClubHeader() {
        firebaseAnalytics.logEvent("click_yours_club_header", null)
    }

    override fun signOut() {
        firebaseAnalytics.logEvent("sign_out", null)
    }

    override fun changeDefaultSnoozeSettings(beginTimeInMs: Int, endTimeInMs: Int, time: Int) {
        // All three Int values are widened to Long and sent as separate parameters without any
        // check between them. Begin and end values such as 79200000 and 25200000 arrive unchanged.
        firebaseAnalytics.logEvent("change_default_snooze_settings") {
            param("begin_time_in_ms", beginTimeInMs.toLong())
            param("end_time_in_ms", endTimeInMs.toLong())
            param("time", time.toLong())
        }
    }

    override fun clickTbBuy(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_tb_buy", detailsSource)
    }

    override fun changeListType(listType: ViewMode) {
        firebaseAnalytics.logEvent("change_list_type") {
            // ViewMode's lowercased toString() text is the only parameter, so a renamed constant
            // changes the reported list_type.
            param("list_type", listType.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun viewItemList(title: String) {
        firebaseAnalytics.logEvent("view_item_list") {
            // The list's title is reported under item_category, not under a name key.
            param("item_category", title)
        }
    }

    override fun lockUserAccess() {
        firebaseAnalytics.logEvent("lock_user_access", null)
    }

    override fun search(searchTerm: String) {
        firebaseAnalytics.logEvent("search") {
            param("search_term", searchTerm)
        }
    }

    override fun clickSpeed() {
        firebaseAnalytics.logEvent("click_speed", null)
    }

    override fun pause() {
        firebaseAnalytics.logEvent("pause", null)
    }

    override fun rewind() {
        firebaseAnalytics.logEvent("rewind", null)
    }

    override fun rateAppNever() {
        firebaseAnalytics.logEvent("rate_app_never", null)
    }

    override fun changeExtendSnoozeOnShakeSettings() {
        firebaseAnalytics.logEvent("change_extend_snooze_on_shake_settings", null)
    }

    override fun clickAttachmentCtaButton2(attachmentId: String) {
        // Uses the distinct event name click_attachment_cta_button2, so it is counted separately
        // from clickAttachmentCtaButton, although both send attachment_id.
        firebaseAnalytics.logEvent("click_attachment_cta_button2") {
            param("attachment_id", attachmentId)
        }
    }

    override fun unlockUserAccess() {
        firebaseAnalytics.logEvent("unlock_user_access", null)
    }

    override fun clickRight() {
        firebaseAnalytics.logEvent("pc_click_right", null)
    }

    override fun clickAttachmentCtaButton(attachmentId: String) {
        firebaseAnalytics.logEvent("click_attachment_cta_button") {
            param("attachment_id", attachmentId)
        }
    }

    override fun rateAppPositive() {
        firebaseAnalytics.logEvent("rate_app_positive", null)
    }

    override fun appOpen() {
        firebaseAnalytics.logEvent("app_open", null)
    }

    override fun viewHomeScreenElement(trackingId: String) {
        firebaseAnalytics.logEvent("view_item") {
            // Another view_item variant; only the home_screen_element_tracking_id key
            // distinguishes it from the section and product views.
            param("home_screen_element_tracking_id", trackingId)
        }
    }

    override fun clickOptions() {
        firebaseAnalytics.logEvent("pc_click_options", null)
    }

    override fun removeFromFavourites(audiobookId: String) {
        firebaseAnalytics.logEvent("remove_from_favourites") {
            param("audiobook_id", audiobookId)
        }
    }

    override fun clickSnooze() {
        firebaseAnalytics.logEvent("click_snooze", null)
    }

    override fun clickLogout() {
        firebaseAnalytics.logEvent("click_logout", null)

    }

    override fun clickBuy(detailsSource: TrackingContext) {
        logEventWithContext("pc_click_buy", detailsSource)
    }

    override fun trackMarketingConsentChange() {
        firebaseAnalytics.logEvent("change_marketing_consent", null)
    }

    override fun trackMediaDeleted(audiobookId: String, source: PlaybackControlSource) {
        // Uses the same two parameter keys as download_queued, so queued and deleted downloads can
        // be matched by audiobook_id and source.
        firebaseAnalytics.logEvent("download_deleted") {
            param("audiobook_id", audiobookId)
            param("source", source.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun trackPasswordReset() {
        // The method name and the event name differ: this logs click_password_reset, and
        // trackSettingsClicked logs click_settings.
        firebaseAnalytics.logEvent("click_password_reset", null)
    }

    override fun trackSettingsClicked() {
        firebaseAnalytics.logEvent("click_settings", null)
    }

    override fun setCacheProperty(cacheProperty: String?) {
        // A null value removes the "cache_property" user property.
        firebaseAnalytics.setUserProperty("cache_property", cacheProperty)
    }
}
