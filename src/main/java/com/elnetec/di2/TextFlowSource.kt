package com.elnetec.di2

import io.reactivex.Single

/**
 * Resolves the server's HAL links: each method emits the URL of one resource, read from the entry
 * point (or the user) and filled with the given id or campaign.
 */
interface TextFlowSource {
    /**
     * Each method returns a Single of String. Where a method takes a String, that argument is its
     * only input, so calls differ only by that key.
     */
    fun getHomeLink(campaign: String?): Single<String>

    fun getInboxPageLink(): Single<String>

    fun getAudiobookLink(audiobookId: String): Single<String>

    fun getProductReviewsLink(productId: String): Single<String>

    fun getCategoriesLink(): Single<String>

    fun getProductLink(productId: String): Single<String>

    fun getAppConfigLink(): Single<String>

    fun getCycleLink(cycleId: String): Single<String>

    fun getPlayerLink(): Single<String>

    fun getScreenLink(): Single<String>

    fun getFavouritesLink(): Single<String>

    fun getContentLangsLink(): Single<String>

    fun getShelfLink(): Single<String>

    fun getActivationMethodsLink(): Single<String>

    fun getPlaybackProgressLink(audiobookId: String): Single<String>

    fun getRatingsLink(): Single<String>

    fun getPodcastLink(podcastId: String): Single<String>

    fun getUserLink(): Single<String>

    fun getShelfCyclesLink(): Single<String>

    fun getFeaturesLink(): Single<String>

    fun getCampaignScreenLink(campaign: String?): Single<String>

    fun getRecommendedAfterLink(audiobookId: String): Single<String>

    fun getAlgoliaSearchContextLink(): Single<String>

    fun getRecentlyPlayedLink(): Single<String>

    fun getPlaybackProgressesLink(): Single<String>

    fun getUserProductReviewLink(productId: String): Single<String>

    fun clubBannerUrl(): Single<String>

    fun getClubProductsPageLink(): Single<String>

    fun getMediaLink(audiobookId: String): Single<String>

    fun getAudiobookLicenseChannelsLink(audiobookId: String): Single<String>
}
