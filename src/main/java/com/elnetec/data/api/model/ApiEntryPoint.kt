/*
 * Maps the API's entry-point HAL document onto one object whose string fields each hold the target
 * of one named link relation. The HalLink annotation on each field tells the halarious library
 * which relation, such as app:player or app:screen:home, fills that property. The relation name in
 * the annotation, not the Kotlin property name, must match what the server sends. A relation
 * missing from the response leaves its field at the empty-string default, so callers must expect
 * an empty value for any link.
 */
package com.elnetec.data.api.model

class ApiEntryPoint(
    @field:ch.halarious.core.HalLink(name = "self")
    var linkSelf: String = "",
    @field:ch.halarious.core.HalLink(name = "app:activation-methods")
    var linkActivationMethods: String = "",
    @field:ch.halarious.core.HalLink(name = "app:algolia")
    var linkAlgoliaSearchContext: String = "",
    @field:ch.halarious.core.HalLink(name = "app:config")
    var linkAppConfig: String = "",
    @field:ch.halarious.core.HalLink(name = "app:audiobook")
    var linkAudiobookOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:catalog-content-languages")
    var linkCatalogContentLangs: String = "",
    @field:ch.halarious.core.HalLink(name = "app:category-list")
    var linkCategories: String = "",
    @field:ch.halarious.core.HalLink(name = "app:category")
    var linkCategoryOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:commands")
    var linkCommands: String = "",
    @field:ch.halarious.core.HalLink(name = "app:cycle")
    var linkCycleOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:favourite-list")
    var linkFavourites: String = "",
    @field:ch.halarious.core.HalLink(name = "app:homescreen")
    var linkHomescreen: String = "",
    @field:ch.halarious.core.HalLink(name = "app:inbox")
    var linkInbox: String = "",
    @field:ch.halarious.core.HalLink(name = "app:license-channels")
    var linkLicenseChannels: String = "",
    @field:ch.halarious.core.HalLink(name = "app:me")
    var linkMe: String = "",
    @field:ch.halarious.core.HalLink(name = "app:player")
    var linkPlayer: String = "",
    @field:ch.halarious.core.HalLink(name = "app:playback-progress-list")
    var linkPlaybackProgresses: String = "",
    @field:ch.halarious.core.HalLink(name = "app:playback-progress")
    var linkPlaybackProgressOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:podcast")
    var linkPodcastOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:product")
    var linkProductOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:audiobook-media")
    var linkMediaOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:ratings")
    var linkRatings: String = "",
    @field:ch.halarious.core.HalLink(name = "app:recently-played")
    var linkRecentlyPlayed: String = "",
    @field:ch.halarious.core.HalLink(name = "app:recommended-after-list")
    var linkRecommendedAfter: String = "",
    @field:ch.halarious.core.HalLink(name = "app:shelf")
    var linkShelf: String = "",
    @field:ch.halarious.core.HalLink(name = "app:shelf-cycles")
    var linkShelfCycles: String = "",
    @field:ch.halarious.core.HalLink(name = "app:subscription")
    var linkSubscription: String = "",
    @field:ch.halarious.core.HalLink(name = "app:toc")
    var linkToc: String = "",
    @field:ch.halarious.core.HalLink(name = "app:track-list")
    var linkTracks: String = "",
    @field:ch.halarious.core.HalLink(name = "app:review-list")
    var linkProductReviewListOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:user-product-review")
    var linkUserReviewOfId: String = "",
    @field:ch.halarious.core.HalLink(name = "app:screen:home")
    var linkScreenHome: String = ""
) : ch.halarious.core.HalResource<ApiEntryPoint>
