/*
 * Declares the conversions from API model objects to the entity types that the caches store, one
 * method per API type. Some methods take extra context that the API object lacks: a PackType for
 * packs, and a language code for home, media and screen. Playback progress is the exception and
 * stays in its API model form. Implementations supply all the mapping logic.
 */
package com.elnetec.data.storage

import com.elnetec.data.api.model.ApiActivationMethods
import com.elnetec.data.api.model.ApiAlgoliaSearchContext
import com.elnetec.data.api.model.ApiAppConfig
import com.elnetec.data.api.model.ApiAudiobook
import com.elnetec.data.api.model.ApiAudiobookLicenseChannels
import com.elnetec.data.api.model.ApiCategories
import com.elnetec.data.api.model.ApiContentLangs
import com.elnetec.data.api.model.ApiEntryPoint
import com.elnetec.data.api.model.ApiExpirableUrl
import com.elnetec.data.api.model.ApiFeatures
import com.elnetec.data.api.model.ApiHome
import com.elnetec.data.api.model.ApiInboxPage
import com.elnetec.data.api.model.ApiMedia
import com.elnetec.data.api.model.ApiPack
import com.elnetec.data.api.model.ApiPlaybackProgress
import com.elnetec.data.api.model.ApiPlaybackProgressesPage
import com.elnetec.data.api.model.ApiProduct
import com.elnetec.data.api.model.ApiProductReview
import com.elnetec.data.api.model.ApiProductReviewsPage
import com.elnetec.data.api.model.ApiProductsPage
import com.elnetec.data.api.model.ApiRatingsPage
import com.elnetec.data.api.model.ApiRecentlyPlayed
import com.elnetec.data.api.model.ApiRecommendedAfter
import com.elnetec.data.api.model.ApiScreen
import com.elnetec.data.api.model.ApiToken
import com.elnetec.data.api.model.ApiUser
import com.elnetec.data.memory.entity.ActivationMethods
import com.elnetec.data.memory.entity.AlgoliaSearchContext
import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.AudiobookLicenseChannels
import com.elnetec.data.memory.entity.Categories
import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.data.memory.entity.EntryPoint
import com.elnetec.data.memory.entity.Features
import com.elnetec.data.memory.entity.Home
import com.elnetec.data.memory.entity.InboxPage
import com.elnetec.data.memory.entity.Media
import com.elnetec.data.memory.entity.Pack
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.data.memory.entity.ProductReviewsPage
import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.data.memory.entity.Ratings
import com.elnetec.data.memory.entity.RecentlyPlayed
import com.elnetec.data.memory.entity.RecommendedAfter
import com.elnetec.data.memory.entity.Screen
import com.elnetec.data.memory.entity.Token
import com.elnetec.data.memory.entity.User
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.download.info.ExpirableUrl

/**
 * Each method turns one API object into one entity; callers then hand the entities to the matching
 * cache or store.
 */
interface EntityMapper {
    fun mapAudiobook(api: ApiAudiobook): Audiobook

    /**
     * The PackType is supplied by the caller, not read from ApiPack, so the same API object can
     * map to differently typed packs.
     */
    fun mapPack(api: ApiPack, type: PackType): Pack

    fun mapProduct(api: ApiProduct): Product

    fun mapProductsPage(api: ApiProductsPage): ProductsPage

    fun mapToken(api: ApiToken): Token

    fun mapUser(api: ApiUser): User

    fun mapAppConfig(api: ApiAppConfig): AppConfig

    /**
     * The language is nullable here, so implementations must handle a missing language for Home.
     */
    fun mapHome(api: ApiHome, lang: String?): Home

    fun mapEntryPoint(api: ApiEntryPoint): EntryPoint

    fun mapRecommendedAfter(api: ApiRecommendedAfter): RecommendedAfter

    fun mapInboxPage(api: ApiInboxPage): InboxPage

    fun mapActivationMethods(api: ApiActivationMethods): ActivationMethods

    fun mapFeatures(api: ApiFeatures): Features

    fun mapProductReviewsPage(api: ApiProductReviewsPage): ProductReviewsPage

    fun mapProductReview(api: ApiProductReview): ProductReview

    fun mapRecentlyPlayed(api: ApiRecentlyPlayed): RecentlyPlayed

    fun mapContentLangs(api: ApiContentLangs): ContentLangs

    fun mapAudiobookLicenseChannels(api: ApiAudiobookLicenseChannels): AudiobookLicenseChannels

    /**
     * Unlike mapHome and mapScreen, the language is non-null here, so callers must have one before
     * mapping media.
     */
    fun mapMedia(api: ApiMedia, lang: String): Media

    fun mapRatings(api: ApiRatingsPage): Ratings

    fun mapAlgoliaSearchContext(api: ApiAlgoliaSearchContext): AlgoliaSearchContext

    /**
     * Returns the API ApiPlaybackProgress items themselves rather than an entity type; only the
     * page wrapper is unpacked.
     */
    fun mapPlaybackProgresses(api: ApiPlaybackProgressesPage): List<ApiPlaybackProgress>

    /**
     * The language is nullable, as in mapHome; the resulting Screen can be kept in ScreenStore or
     * ScreenSyncStore.
     */
    fun mapScreen(api: ApiScreen, lang: String?): Screen

    fun mapCategories(api: ApiCategories): Categories

    /**
     * The result type comes from the download info package, not the memory entity package.
     */
    fun mapExpirableUrl(api: ApiExpirableUrl): ExpirableUrl
}
