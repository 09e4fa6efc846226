/*
 * Builds link URLs, each wrapped in an RxJava Single, for screens and API calls. Most methods load
 * the entry point document from EntryPointSource (always passing false), pick one link template
 * from it and fill placeholders such as {id}, {catalog}, {product} or {audiobook} with plain
 * string replacement. Some then pass the result through UrlBuilder to add the catalog, the
 * preferred languages or a campaign. Three methods read links from the current user instead, and
 * two build URLs from fixed templates. Session values are forced non-null with !!; when that
 * happens inside map or fromCallable, the failure arrives as an error of the Single.
 */
package com.elnetec.di2

import com.elnetec.app.util.UrlBuilder
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.bundle.asSingle as toSingle2
import com.elnetec.di.factory.ApiUrlModule
import com.elnetec.repository.EntryPointSource
import io.reactivex.Single

/**
 * Holds no state of its own beyond the three collaborators. Catalog id and languages are read from
 * UserSession each time a mapping step runs, so every subscription sees the session as it is then.
 */
class EntryPointLinkSource(
    private val entryPointRepository: EntryPointSource,
    private val urlHelper: UrlBuilder,
    private val userManager: UserSession
) : TextFlowSource {

    /**
     * The home link gets no catalog or language parameters, only the optional campaign.
     */
    override fun getHomeLink(campaign: String?) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkHomescreen }
            .map { url -> appendCampaign(url, campaign) }

    override fun getInboxPageLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkInbox }

    override fun getAudiobookLink(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkAudiobookOfId.replace("{id}", audiobookId) }
            .map { applyCatalogContext(it) }

    override fun getProductReviewsLink(productId: String) =
        entryPointRepository.getEntryPoint(false)
            .map {
                // The catalog goes straight into the template here, not through
                // applyCatalogContext. String.replace swaps every occurrence, so with productId
                // "42" each "{product}" becomes "42".
                it.linkProductReviewListOfId
                    .replace("{catalog}", userManager.getCatalogId()!!)
                    .replace("{product}", productId)
            }

    /**
     * Catalog is added before languages; both come from the session at the time map runs.
     */
    override fun getCategoriesLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkCategories }
            .map { applyCatalogContext(it) }
            .map { url -> appendLanguages(url) }

    override fun getProductLink(productId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkProductOfId.replace("{id}", productId) }
            .map { applyCatalogContext(it) }

    override fun getAppConfigLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkAppConfig }

    override fun getCycleLink(cycleId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkCycleOfId.replace("{id}", cycleId) }
            .map { applyCatalogContext(it) }

    override fun getPlayerLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkPlayer }

    /**
     * getUser()!! runs when this method is called, not on subscription. A missing user
     * therefore throws straight to the caller instead of arriving as an error in the Single.
     * getFeaturesLink and getUserProductReviewLink behave the same way.
     */
    override fun getScreenLink() =
        userManager.getUser()!!.toSingle2()
            .map { it.linkScreenCatalog }
            .map { appendLanguages(it) }

    override fun getFavouritesLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkFavourites }

    /**
     * The catalog id is written into the template itself, and UrlBuilder is not used.
     */
    override fun getContentLangsLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkCatalogContentLangs.replace("{catalog}", userManager.getCatalogId()!!) }

    override fun getShelfLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkShelf }

    override fun getActivationMethodsLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkActivationMethods }

    /**
     * The placeholder here is {audiobook}, not {id} as in getAudiobookLink.
     */
    override fun getPlaybackProgressLink(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkPlaybackProgressOfId.replace("{audiobook}", audiobookId) }

    override fun getRatingsLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkRatings }

    override fun getPodcastLink(podcastId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkPodcastOfId.replace("{id}", podcastId) }
            .map { applyCatalogContext(it) }

    override fun getUserLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkMe }

    override fun getShelfCyclesLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkShelfCycles }

    override fun getFeaturesLink() =
        userManager.getUser()!!.toSingle2()
            .map { it.linkFeatures }

    /**
     * Takes linkScreenHome rather than linkHomescreen, but treats the campaign the same way as
     * getHomeLink.
     */
    override fun getCampaignScreenLink(campaign: String?) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkScreenHome }
            .map { url -> appendCampaign(url, campaign) }

    override fun getRecommendedAfterLink(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkRecommendedAfter.replace("{id}", audiobookId) }

    override fun getAlgoliaSearchContextLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkAlgoliaSearchContext }

    override fun getRecentlyPlayedLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkRecentlyPlayed }

    override fun getPlaybackProgressesLink() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkPlaybackProgresses }

    override fun getUserProductReviewLink(productId: String) =
        userManager.getUser()!!.toSingle2()
            .map { it.linkUserProductReview.replace("{product}", productId) }

    /**
     * fromCallable defers getCatalogId until subscription, so a missing catalog id becomes an
     * error of the Single instead of throwing at call time. The base URL comes from ApiUrlModule
     * and not from the entry point.
     */
    override fun clubBannerUrl() =
        Single.fromCallable {
            (ApiUrlModule.buildItemsetBaseUrl() + "{catalog}/banner-club.png")
                .replace("{catalog}", userManager.getCatalogId()!!)
        }

    /**
     * Returns a relative path with no host, built without the entry point; only {catalog} is
     * filled.
     */
    override fun getClubProductsPageLink() =
        Single.fromCallable {
            "/v2/products?catalog={catalog}&club=1&type=audiobook"
                .replace("{catalog}", userManager.getCatalogId()!!)
        }

    override fun getMediaLink(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map {
                // Both the catalog and the audiobook id are substituted directly, with no
                // UrlBuilder step afterwards.
                it.linkMediaOfId
                    .replace("{catalog}", userManager.getCatalogId()!!)
                    .replace("{audiobook}", audiobookId)
            }

    override fun getAudiobookLicenseChannelsLink(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkLicenseChannels.replace("{audiobook}", audiobookId) }
            .map { applyCatalogContext(it) }

    // Leaves the url unchanged when no campaign is given.
    private fun appendCampaign(url: String, campaign: String?) =
        campaign
            ?.let { urlHelper.addCampaign(url, it) }
            ?: url

    /**
     * Throws if the session has no catalog id; callers invoke it inside map, so the Single fails
     * with that exception.
     */
    private fun applyCatalogContext(url: String): String =
        urlHelper.addCatalog(url, userManager.getCatalogId()!!)

    /**
     * Preferred languages must be present; a null value throws here and fails the surrounding
     * Single the same way.
     */
    private fun appendLanguages(url: String): String =
        urlHelper.addLanguages(url, userManager.getPreferredLanguages()!!)
}
