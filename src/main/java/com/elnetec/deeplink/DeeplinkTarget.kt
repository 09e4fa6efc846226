/*
 * Maps the method label of an incoming deeplink to a target and records, for each target, which
 * arguments the link must carry, whether they arrive encoded, and whether it is a service link.
 * Callers resolve a label with fromMethodLabel and then read the flags on the returned entry.
 */
package com.elnetec.deeplink

/**
 * Targets a deeplink can point to, looked up by their method label.
 */

enum class DeeplinkTarget(
        val methodLabel: String,
        val requiresArg1: Boolean = false,
        val requiresArg2: Boolean = false,
        val argsAreEncoded: Boolean = false,
        val isServiceDeeplink: Boolean = false) {

    /**
     * Every entry passes all five constructor values, so the defaults above are never used. The
     * flags in order are requiresArg1, requiresArg2, argsAreEncoded and isServiceDeeplink.
     */
    AUDIOBOOK("audiobook", true, false, false, false),
    ATTACHMENT("attachment", true, true, false, false),

    ACTIVATE_SUBSCRIPTION("activate-subscription", false, false, false, false),
    ACTIVATE_SUBSCRIPTION_METHOD("activate-subscription-method", true, false, false, false),

    ADD_PRODUCT_TO_FAVOURITES("add-product-to-favourites", true, false, false, false),
    BUY_ONE_OFF("buy-one-off", true, false, false, false),

    CATEGORY("category", true, false, false, false),
    CATEGORY_LIST("category-list", false, false, false, false),
    CYCLE("cycle", true, false, false, false),
    CYCLE_PRODUCTS("cycle-products", true, false, false, false),

    HOME("home", false, false, false, false),

    /**
     * This is the only entry with isServiceDeeplink set, and the only label written with
     * underscores, so a hyphenated spelling will not match it.
     */
    INTERNAL_SEND_DEVICE_INFO("internal_send_device_info", false, false, false, true),

    EMBEDDED_WEB_BROWSER("embedded-web-browser", true, false, true, false),

    FAVOURITE("favourite", true, false, false, false),
    FAVOURITES("favourites", false, false, false, false),

    /**
     * The label "rate-product" differs from the entry name RATE, so lookups must use the label.
     */
    RATE("rate-product", true, false, false, false),

    INBOX("inbox", false, false, false, false),

    PLAYER("player", true, false, false, false),

    PODCAST("podcast", true, false, false, false),
    PODCAST_PRODUCTS("podcast-products", true, false, false, false),

    REVIEWS("reviews", true, false, false, false),

    /**
     * This entry and ATTACHMENT are the only ones that need a second argument.
     */
    PRODUCT_LIST("product-list", true, true, true, false),

    SCREEN_CATALOG("screen-catalog", false, false, false, false),

    SETTINGS("settings", false, false, false, false),

    LOGIN("login", false, false, false, false),
    LOGIN_PLAY("login-play", false, false, false, false),

    /**
     * The args are flagged as encoded even though no argument is required.
     */
    SEARCH("search", false, false, true, false),
    SHELF("shelf", false, false, false, false),

    WEB_BROWSER("web-browser", true, false, true, false),

    YOURS("yours", false, false, false, false)
    ;



    companion object {
        fun fromMethodLabel(methodLabel: String): DeeplinkTarget? {
            // This is an exact, case-sensitive scan over all entries. Because all labels are
            // distinct and matched whole, "category" never resolves to CATEGORY_LIST; an unknown
            // label returns null.
            return values().firstOrNull { it.methodLabel == methodLabel }
        }
    }
}
