package com.elnetec.di2

import com.elnetec.app.util.UrlBuilder
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.common.rx.toSingle2
import com.elnetec.repository.EntryPointSource
import io.reactivex.Single

/**
 * Builds request URLs from the entry-point links. String.replace fills every occurrence of a
 * "{...}" placeholder, and the url helper adds the catalog, language or campaign parameters.
 */
class EntryPointLinkSource(
    private val entryPointRepository: EntryPointSource,
    private val urlHelper: UrlBuilder,
    private val userManager: UserSession
) : TextFlowSource {

    override fun homescreenUrl(campaign: String?) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkHomescreen }
            .map { url -> appendCampaign(url, campaign) }

    override fun inboxUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkInbox }

    override fun audiobookUrl(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkAudiobookOfId.replace("{id}", audiobookId) }
            .map { applyCatalogContext(it) }

    override fun productReviewListUrl(productId: String) =
        entryPointRepository.getEntryPoint(false)
            .map {
                // The catalog id is read inside map, so it reflects the session when the entry
                // point emits. A null id throws there, and RxJava delivers that as onError.
                it.linkProductReviewListOfId
                    .replace("{catalog}", userManager.currentUserCatalogId()!!)
                    .replace("{product}", productId)
            }

    override fun categoriesUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkCategories }
            .map { applyCatalogContext(it) }
            .map { url -> appendLanguages(url) }

    override fun productUrl(productId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkProductOfId.replace("{id}", productId) }
            .map { applyCatalogContext(it) }

    override fun appConfigUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkAppConfig }

    override fun cycleUrl(cycleId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkCycleOfId.replace("{id}", cycleId) }
            .map { applyCatalogContext(it) }

    override fun playerUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkPlayer }

    /**
     * currentUser()!! runs when this method is called, not on subscription. A missing user
     * therefore throws straight to the caller instead of arriving as an error in the Single.
     * featuresUrl and userProductReviewUrl behave the same way.
     */
    override fun screenCatalogUrl() =
        userManager.currentUser()!!.toSingle2()
            .map { it.linkScreenCatalog }
            .map { appendLanguages(it) }

    override fun favouritesUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkFavourites }

    override fun catalogContentLangsUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkCatalogContentLangs.replace("{catalog}", userManager.currentUserCatalogId()!!) }

    override fun shelfUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkShelf }

    override fun activationMethodsUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkActivationMethods }

    override fun playbackProgressUrl(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkPlaybackProgressOfId.replace("{audiobook}", audiobookId) }

    override fun ratingsUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkRatings }

    override fun podcastUrl(podcastId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkPodcastOfId.replace("{id}", podcastId) }
            .map { applyCatalogContext(it) }

    override fun meUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkMe }

    override fun shelfCyclesUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkShelfCycles }

    override fun featuresUrl() =
        userManager.currentUser()!!.toSingle2()
            .map { it.linkFeatures }

    override fun screenHomeUrl(campaign: String?) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkScreenHome }
            .map { url -> appendCampaign(url, campaign) }

    override fun recommendedAfterUrl(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkRecommendedAfter.replace("{id}", audiobookId) }

    override fun algoliaSearchContextUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkAlgoliaSearchContext }

    override fun recentlyPlayedUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkRecentlyPlayed }

    override fun playbackProgressesUrl() =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkPlaybackProgresses }

    override fun userProductReviewUrl(productId: String) =
        userManager.currentUser()!!.toSingle2()
            .map { it.linkUserProductReview.replace("{product}", productId) }

    override fun clubBannerUrl() =
        Single.fromCallable {
            "https://itemset.cdn.example/itemset/{catalog}/banner-club.png"
                .replace("{catalog}", userManager.currentUserCatalogId()!!)
        }

    override fun clubAudiobooksUrl() =
        Single.fromCallable {
            "/v2/products?catalog={catalog}&club=1&type=audiobook"
                .replace("{catalog}", userManager.currentUserCatalogId()!!)
        }

    override fun mediaUrl(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map {
                it.linkMediaOfId
                    .replace("{catalog}", userManager.currentUserCatalogId()!!)
                    .replace("{audiobook}", audiobookId)
            }

    override fun licenseChannelsUrl(audiobookId: String) =
        entryPointRepository.getEntryPoint(false)
            .map { it.linkLicenseChannels.replace("{audiobook}", audiobookId) }
            .map { applyCatalogContext(it) }

    // Leaves the url unchanged when no campaign is given.
    private fun appendCampaign(url: String, campaign: String?) =
        campaign
            ?.let { urlHelper.addCampaign(url, it) }
            ?: url

    /**
     * Reads the catalog id on every call, so the added catalog matches the session at emission. A
     * null id throws, which the calling map step turns into onError.
     */
    private fun applyCatalogContext(url: String): String =
        urlHelper.addCatalog(url, userManager.currentUserCatalogId()!!)

    /**
     * Preferred languages are read the same way: null throws inside the mapping step and surfaces
     * as an error of the Single.
     */
    private fun appendLanguages(url: String): String =
        urlHelper.addLanguages(url, userManager.getPreferredLanguages()!!)
}
