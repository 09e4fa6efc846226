/*
 * Implements ContentRepository on top of MainApi. Most reads first get a link from
 * halLinkResolver, pass it to the matching mainApi call, and turn the response into a memory
 * entity through EntityMapper. Reads with a respectCacheControl flag turn it into a CachePolicy
 * for the request, while a few always use one fixed policy or pass none. Methods returning
 * Completable build a request command from their arguments and return mainApi's result as is.
 * getProductsByPack, getPlaybackProgresses and getRatings follow linkNext page by page, folding
 * each page into the first with the PageMerger functions before mapping, and the class keeps no
 * mutable state of its own.
 */
package com.elnetec.network.api.impl

import com.elnetec.data.api.model.ApiDrmLicense
import com.elnetec.data.api.model.ApiPlaybackProgress
import com.elnetec.data.api.model.ApiPlaybackProgressesPage
import com.elnetec.data.api.model.ApiPlayer
import com.elnetec.data.api.model.ApiProductsPage
import com.elnetec.data.api.model.ApiRatingsPage
import com.elnetec.data.api.request.AddEmailCommand
import com.elnetec.data.api.request.AddToFavouritesCommand
import com.elnetec.data.api.request.ChangeEmailCommand
import com.elnetec.data.api.request.ChangePasswordCommand
import com.elnetec.data.api.request.ChangePreferredLangsCommand
import com.elnetec.data.api.request.DisableMarketingConsentCommand
import com.elnetec.data.api.request.EnableMarketingConsentCommand
import com.elnetec.data.api.request.LegacySavePlaybackTimeCommand
import com.elnetec.data.api.request.RateProductCommand
import com.elnetec.data.api.request.RegisterUserCommand
import com.elnetec.data.api.request.RemoveFromFavouritesCommand
import com.elnetec.data.api.request.RequestDrmLicenseCommand
import com.elnetec.data.api.request.RequestPasswordResetCommand
import com.elnetec.data.api.request.ReviewProductCommand
import com.elnetec.data.api.request.SavePlaybackProgressCommand
import com.elnetec.data.api.request.SavePlaybackTimeCommand
import com.elnetec.data.api.request.StartPlaybackCommand
import com.elnetec.data.api.request.UpdateFirebaseIdCommand
import com.elnetec.data.memory.entity.ActivationMethods
import com.elnetec.data.memory.entity.AlgoliaSearchContext
import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.AudiobookLicenseChannels
import com.elnetec.data.memory.entity.Categories
import com.elnetec.data.memory.entity.ContentLangs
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
import com.elnetec.data.memory.entity.User
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.di2.TextFlowSource as HalLinkResolver
import com.elnetec.download.info.ExpirableUrl
import com.elnetec.interactor.ChangePasswordParam
import com.elnetec.interactor.RegisterParam
import com.elnetec.api.MainApi
import com.elnetec.network.interceptor.CachePolicy
import com.elnetec.network.api.ContentRepository
import com.elnetec.data.storage.EntityMapper
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * The resolver supplies links for most reads, mainApi performs every request, mapper converts
 * responses, and deviceModel is sent only with setPlaybackProgress.
 */
class MainApiContentRepository(
    private val mainApi: MainApi,
    private val mapper: EntityMapper,
    private val halLinkResolver: HalLinkResolver,
    private val deviceModel: String
) : ContentRepository {

    /**
     * The campaign is used twice, once to pick the home link and once as an argument to mapHome;
     * if the link lookup errors, flatMap never runs and the error reaches the subscriber.
     */
    override fun getHome(respectCacheControl: Boolean, campaign: String?): Single<Home> {
        return halLinkResolver.getHomeLink(campaign)
            .flatMap {
                // A true flag selects RESPECT_CACHE_CONTROL and false selects FALLBACK_TO_CACHE;
                // every other flagged read repeats this mapping except getScreenFor.
                mainApi.getHome(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapHome(it, campaign) }
    }

    /**
     * The response passes through mapAppConfig with no extra context, unlike getHome, which also
     * hands the campaign to its mapper.
     */
    override fun getAppConfig(respectCacheControl: Boolean): Single<AppConfig> {
        return halLinkResolver.getAppConfigLink()
            .flatMap {
                mainApi.getAppConfig(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapAppConfig(it) }
    }

    override fun getActivationMethods(respectCacheControl: Boolean): Single<ActivationMethods> {
        return halLinkResolver.getActivationMethodsLink()
            .flatMap {
                mainApi.getActivationMethods(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapActivationMethods(it) }
    }

    /**
     * audiobookId only chooses the link; mapAudiobookLicenseChannels receives just the response.
     */
    override fun getLicenseChannels(respectCacheControl: Boolean, audiobookId: String): Single<AudiobookLicenseChannels> {
        return halLinkResolver.getAudiobookLicenseChannelsLink(audiobookId)
            .flatMap {
                mainApi.getAudiobookLicenseChannels(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapAudiobookLicenseChannels(it) }
    }

    /**
     * Uses the plain screen link and passes null as the campaign to mapScreen, where getScreenFor
     * passes its own campaign.
     */
    override fun getScreen(respectCacheControl: Boolean): Single<Screen> {
        return halLinkResolver.getScreenLink()
            .flatMap {
                mainApi.getScreen(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapScreen(it, null) }
    }

    override fun getScreenFor(respectCacheControl: Boolean, campaign: String?): Single<Screen> {
        return halLinkResolver.getCampaignScreenLink(campaign)
            .flatMap {
                // Here a true flag selects FORCE_NETWORK rather than RESPECT_CACHE_CONTROL, while
                // false still gives FALLBACK_TO_CACHE.
                mainApi.getScreen(
                    if (respectCacheControl) CachePolicy.FORCE_NETWORK else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapScreen(it, campaign) }
    }

    /**
     * The review link is looked up per productId, so each product's review is requested and cached
     * under its own link.
     */
    override fun getProductReview(respectCacheControl: Boolean, productId: String): Single<ProductReview> {
        return halLinkResolver.getUserProductReviewLink(productId)
            .flatMap {
                mainApi.getProductReview(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapProductReview(it) }
    }

    /**
     * Always uses FORCE_NETWORK; callers have no flag to accept a cached user.
     */
    override fun getUser(): Single<User> {
        return halLinkResolver.getUserLink()
            .flatMap { mainApi.getUser(CachePolicy.FORCE_NETWORK, it) }
            .map { mapper.mapUser(it) }
    }

    /**
     * No CachePolicy argument is passed here, unlike the flagged reads.
     */
    override fun getProduct(productId: String): Single<Product> {
        return halLinkResolver.getProductLink(productId)
            .flatMap { mainApi.getProduct(it) }
            .map { mapper.mapProduct(it) }
    }

    /**
     * No link lookup happens; productId and rating go straight into the command and are not
     * range-checked here.
     */
    override fun setProductRating(productId: String, rating: Int): Completable {
        return mainApi.rateProduct(RateProductCommand(productId, rating))
    }

    /**
     * The caller supplies halLink, so the resolver is not involved, and only this one page is
     * fetched and mapped, with its linkNext left unfollowed.
     */
    override fun getProductReviews(respectCacheControl: Boolean, halLink: String): Single<ProductReviewsPage> {
        return mainApi.getProductReviews(
            if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
            halLink
        ).map { mapper.mapProductReviewsPage(it) }
    }

    /**
     * The first page and every page reached through linkNext are merged before mapping, so the
     * ProductsPage holds all items; a failure on any page fails the whole Single.
     */
    override fun getProductsByPack(halLink: String): Single<ProductsPage> {
        return mainApi.getProducts(halLink)
            .flatMap { appendNextProductsPages(it) }
            .map { mapper.mapProductsPage(it) }
    }

    /**
     * Maps only the page at halLink, unlike getProductsByPack, which collects all following pages
     * too.
     */
    override fun getProductsByCategory(halLink: String): Single<ProductsPage> {
        return mainApi.getProducts(halLink)
            .map { mapper.mapProductsPage(it) }
    }

    /**
     * Resolves the favourites link and reuses getProductsByPack, so every favourites page is
     * collected into one ProductsPage.
     */
    override fun getProducts(): Single<ProductsPage> {
        return halLinkResolver.getFavouritesLink()
            .flatMap { getProductsByPack(it) }
    }

    /**
     * The three arguments are placed into a ReviewProductCommand in the order productId, review,
     * author and sent through mainApi.reviewProduct.
     */
    override fun registerDevice(productId: String, review: String, author: String): Completable {
        return mainApi.reviewProduct(ReviewProductCommand(productId, review, author))
    }

    /**
     * Both pack reads go through mapPack and differ only in link, endpoint and tag: the cycle link
     * with getPack here, tagged PackType.CYCLE.
     */
    override fun getPack(cycleId: String): Single<Pack> {
        return halLinkResolver.getCycleLink(cycleId)
            .flatMap { mainApi.getPack(it) }
            .map { mapper.mapPack(it, PackType.CYCLE) }
    }

    /**
     * Uses the podcast link with mainApi.getPackDetails, and the mapped Pack is tagged
     * PackType.PODCAST.
     */
    override fun getPackByName(podcastId: String): Single<Pack> {
        return halLinkResolver.getPodcastLink(podcastId)
            .flatMap { mainApi.getPackDetails(it) }
            .map { mapper.mapPack(it, PackType.PODCAST) }
    }

    override fun getRecentlyPlayed(respectCacheControl: Boolean): Single<RecentlyPlayed> {
        return halLinkResolver.getRecentlyPlayedLink()
            .flatMap {
                mainApi.getRecentlyPlayed(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapRecentlyPlayed(it) }
    }

    /**
     * No CachePolicy is chosen; the audiobook link is fetched and mapped with mapAudiobook.
     */
    override fun getAudiobook(audiobookId: String): Single<Audiobook> {
        return halLinkResolver.getAudiobookLink(audiobookId)
            .flatMap { mainApi.getAudiobook(it) }
            .map { mapper.mapAudiobook(it) }
    }

    /**
     * All pages are merged through appendNextPlaybackPages before mapPlaybackProgresses turns the
     * single merged page into a list.
     */
    override fun getPlaybackProgresses(): Single<List<ApiPlaybackProgress>> {
        return halLinkResolver.getPlaybackProgressesLink()
            .flatMap { mainApi.getPlaybackProgresses(it) }
            .flatMap { appendNextPlaybackPages(it) }
            .map { mapper.mapPlaybackProgresses(it) }
    }

    /**
     * The ApiPlaybackProgress is returned as received, with no mapper step.
     */
    override fun getPlaybackProgress(audiobookId: String): Single<ApiPlaybackProgress> {
        return halLinkResolver.getPlaybackProgressLink(audiobookId)
            .flatMap { mainApi.getPlaybackProgress(it) }
    }

    override fun getFeatures(respectCacheControl: Boolean): Single<Features> {
        return halLinkResolver.getFeaturesLink()
            .flatMap {
                mainApi.getFeatures(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapFeatures(it) }
    }

    /**
     * As with playback progresses, every ratings page is merged before mapRatings sees the result.
     */
    override fun getRatings(): Single<Ratings> {
        return halLinkResolver.getRatingsLink()
            .flatMap { mainApi.getRatingsPage(it) }
            .flatMap { appendNextRatingsPages(it) }
            .map { mapper.mapRatings(it) }
    }

    /**
     * Returns the raw ApiPlayer without mapping.
     */
    override fun getPlayer2(): Single<ApiPlayer> {
        return halLinkResolver.getPlayerLink()
            .flatMap { mainApi.getPlayer(it) }
    }

    override fun getContentLangs(): Single<ContentLangs> {
        return halLinkResolver.getContentLangsLink()
            .flatMap { mainApi.getContentLangs(it) }
            .map { mapper.mapContentLangs(it) }
    }

    /**
     * The caller's halLink is requested directly and the response mapped to an ExpirableUrl.
     */
    override fun getBookAudio(halLink: String): Single<ExpirableUrl> {
        return mainApi.getExpirableUrl(halLink)
            .map { mapper.mapExpirableUrl(it) }
    }

    override fun setPlaybackProgress(audiobookId: String, progress: Int): Completable {
        // deviceModel from the constructor goes into every progress save together with the
        // audiobookId and progress.
        return mainApi.savePlaybackProgress(true, SavePlaybackProgressCommand(audiobookId, deviceModel, progress))
    }

    override fun changePassword(changePasswordParam: ChangePasswordParam): Completable {
        // ChangePasswordCommand receives the new password first and the old one second, so this
        // order must follow the command's parameters.
        return mainApi.changePassword(
            ChangePasswordCommand(
                changePasswordParam.newPassword,
                changePasswordParam.oldPassword
            )
        )
    }

    /**
     * audiobookId only selects the link; the cache policy follows the usual flag mapping.
     */
    override fun getRecommendedAfter(respectCacheControl: Boolean, audiobookId: String): Single<RecommendedAfter> {
        return halLinkResolver.getRecommendedAfterLink(audiobookId)
            .flatMap {
                mainApi.getRecommendedAfter(
                    if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
                    it
                )
            }
            .map { mapper.mapRecommendedAfter(it) }
    }

    override fun clearCache(): Completable {
        // Sends a DisableMarketingConsentCommand through mainApi and returns its Completable.
        return mainApi.disableMarketingConsent(DisableMarketingConsentCommand())
    }

    override fun getAlgoliaSearchContext(): Single<AlgoliaSearchContext> {
        return halLinkResolver.getAlgoliaSearchContextLink()
            .flatMap { mainApi.getAlgoliaSearchContext(it) }
            .map { mapper.mapAlgoliaSearchContext(it) }
    }

    override fun logOut(): Completable {
        // Sends an EnableMarketingConsentCommand through mainApi and returns its Completable.
        return mainApi.enableMarketingConsent(EnableMarketingConsentCommand())
    }

    /**
     * keyId and the encoded request pass through unchanged, and the ApiDrmLicense comes back
     * unmapped.
     */
    override fun getDrmLicense(keyId: String, encodedLicenseRequest: String): Single<ApiDrmLicense> {
        return mainApi.requestDrmLicense(RequestDrmLicenseCommand(keyId, encodedLicenseRequest))
    }

    override fun reportPlayback(audiobookId: String, position: Int, offset: Int, duration: Int): Completable {
        // This is the only call that names useCommandCache; position, offset and duration are
        // forwarded as given, without range checks.
        return mainApi.legacySavePlaybackTime(
            useCommandCache = true,
            command = LegacySavePlaybackTimeCommand(audiobookId, position, offset, duration)
        )
    }

    override fun addBookmark(
        audiobookId: String,
        position: Int,
        duration: Int,
        mediaVersion: String
    ): Completable {
        // The SavePlaybackTimeCommand carries position, duration and mediaVersion, but unlike
        // reportPlayback it has no offset.
        return mainApi.savePlaybackTime(
            true,
            SavePlaybackTimeCommand(audiobookId, position, duration, mediaVersion)
        )
    }

    override fun deleteBookmark(email: String): Completable {
        // Only the email reaches the request, wrapped in a RequestPasswordResetCommand.
        return mainApi.requestPasswordReset(RequestPasswordResetCommand(email))
    }

    /**
     * The url is used as is and the raw ResponseBody is returned, so the subscriber must read and
     * close the body.
     */
    override fun downloadFile(url: String): Single<ResponseBody> {
        return mainApi.downloadFile(url)
    }

    /**
     * Always uses FALLBACK_TO_CACHE, and audiobookId goes to mapMedia as well as into the link
     * lookup.
     */
    override fun getMedia(audiobookId: String): Single<Media> {
        return halLinkResolver.getMediaLink(audiobookId)
            .flatMap { mainApi.getMedia(CachePolicy.FALLBACK_TO_CACHE, it) }
            .map { mapper.mapMedia(it, audiobookId) }
    }

    override fun getCategories(): Single<Categories> {
        return halLinkResolver.getCategoriesLink()
            .flatMap { mainApi.getCategories(it) }
            .map { mapper.mapCategories(it) }
    }

    override fun startPlayback(audiobookId: String): Completable {
        // No link lookup happens; the command carries only the audiobookId.
        return mainApi.startPlayback(StartPlaybackCommand(audiobookId))
    }

    override fun removeFromFavourites(audiobookId: String): Completable {
        // Removing and adding favourites both pass true first and wrap only the audiobookId in
        // their command.
        return mainApi.removeFromFavourites(true, RemoveFromFavouritesCommand(audiobookId))
    }

    override fun addToFavourites(audiobookId: String): Completable {
        return mainApi.addToFavourites(true, AddToFavouritesCommand(audiobookId))
    }

    override fun updateFirebaseId(firebaseId: String): Completable {
        // The id is forwarded unchanged; empty strings are not rejected here.
        return mainApi.updateFirebaseId(UpdateFirebaseIdCommand(firebaseId))
    }

    override fun addEmail(email: String): Completable {
        return mainApi.addEmail(AddEmailCommand(email))
    }

    override fun changeEmail(email: String): Completable {
        return mainApi.changeEmail(ChangeEmailCommand(email))
    }

    override fun registerUser(registerParam: RegisterParam): Completable {
        // The four RegisterParam fields are copied in the order RegisterUserCommand takes them:
        // email, password, terms agreement, marketing consent.
        return mainApi.registerUser(
            RegisterUserCommand(
                registerParam.email,
                registerParam.password,
                registerParam.isTosAgreement,
                registerParam.isMarketingConsent
            )
        )
    }

    /**
     * Like getProductReviews, one page at the caller's halLink is fetched with the flag's
     * CachePolicy and mapped, and later pages are not requested.
     */
    override fun getInbox(respectCacheControl: Boolean, halLink: String): Single<InboxPage> {
        return mainApi.getInboxPage(
            if (respectCacheControl) CachePolicy.RESPECT_CACHE_CONTROL else CachePolicy.FALLBACK_TO_CACHE,
            halLink
        ).map { mapper.mapInboxPage(it) }
    }

    override fun updateContentLangs(languages: Set<String>): Completable {
        // The language set is sent as given; an empty set is not rejected here.
        return mainApi.changePreferredLangs(ChangePreferredLangsCommand(languages))
    }

    // Follows linkNext recursively, collecting the items of all pages into the first one
    private fun appendNextProductsPages(page: ApiProductsPage): Single<ApiProductsPage> =
        if (page.linkNext == null) Single.just(page)
        else mainApi.getProducts(page.linkNext!!)
            .map(ProductsPageMerger(page))
            .flatMap { appendNextProductsPages(it) }

    /**
     * Example: a first page of 20 progresses linking to pages of 20 and 5 holds 40 items after one
     * merge, then 45 with a null linkNext, which ends the recursion and emits; the null check
     * keeps the !! from throwing.
     */
    private fun appendNextPlaybackPages(page: ApiPlaybackProgressesPage): Single<ApiPlaybackProgressesPage> =
        if (page.linkNext == null) Single.just(page)
        else mainApi.getPlaybackProgresses(page.linkNext!!)
            .map(PlaybackProgressesPageMerger(page))
            .flatMap { appendNextPlaybackPages(it) }

    /**
     * Pages are requested one after another, so N pages take N sequential calls, and a failed
     * fetch ends the chain with that error and emits no partial result.
     */
    private fun appendNextRatingsPages(page: ApiRatingsPage): Single<ApiRatingsPage> =
        if (page.linkNext == null) Single.just(page)
        else mainApi.getRatingsPage(page.linkNext!!)
            .map(RatingsPageMerger(page))
            .flatMap { appendNextRatingsPages(it) }
}
