/*
 * Declares the backend operations the app uses for its account, screens, catalogue, audiobooks,
 * playback, bookmarks, reviews, search context, content languages and cache. Every read returns an
 * RxJava Single, which emits exactly one value or one error. Every write returns a Completable,
 * which signals only completion or an error. Many reads take a refresh Boolean that the caller
 * chooses per call, and two of them let it default to false.
 */
package com.elnetec.network.api

import com.elnetec.download.info.ExpirableUrl
import com.elnetec.interactor.RegisterParam
import com.elnetec.interactor.ChangePasswordParam
import com.elnetec.data.api.model.ApiDrmLicense
import com.elnetec.data.api.model.ApiPlaybackProgress
import com.elnetec.data.api.model.ApiPlayer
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
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

interface ContentRepository {
    fun getUser(): Single<User>
    fun registerUser(registerParam: RegisterParam): Completable
    /**
     * homeId is nullable, so a caller may request the home without naming one.
     */
    fun getHome(refresh: Boolean, homeId: String?): Single<Home>
    fun getAppConfig(refresh: Boolean): Single<AppConfig>
    /**
     * A default argument declared on an interface method is inherited by every override, and an
     * override cannot declare its own, so calling this or getFeatures with no argument always
     * passes false.
     */
    fun getActivationMethods(refresh: Boolean = false): Single<ActivationMethods>
    fun getFeatures(refresh: Boolean = false): Single<Features>

    // Libraries
    fun getScreen(refresh: Boolean): Single<Screen>
    fun getScreenFor(refresh: Boolean, libraryId: String?): Single<Screen>

    fun getPack(packId: String): Single<Pack>
    fun getProduct(productId: String): Single<Product>

    fun getProducts(): Single<ProductsPage>
    fun getProductsByCategory(id: String): Single<ProductsPage>
    fun getProductsByPack(id: String): Single<ProductsPage>

    fun getAudiobook(id: String): Single<Audiobook>

    fun getPackByName(name: String): Single<Pack>
    fun getDrmLicense(productId: String, challenge: String): Single<ApiDrmLicense>
    fun getMedia(productId: String): Single<Media>
    fun getBookAudio(productId: String): Single<ExpirableUrl>
    /**
     * previous is a non-null String, so every call, including one for the first page, must pass
     * some value.
     */
    fun getInbox(refresh: Boolean, previous: String): Single<InboxPage>
    fun getRecentlyPlayed(refresh: Boolean): Single<RecentlyPlayed>

    // Reviews
    fun getCategories(): Single<Categories>
    fun getProductReviews(refresh: Boolean, productId: String): Single<ProductReviewsPage>
    fun getProductReview(refresh: Boolean, productId: String): Single<ProductReview>
    fun changePassword(changePasswordParam: ChangePasswordParam): Completable
    fun getRatings(): Single<Ratings>

    // Rating
    fun setProductRating(productId: String, rating: Int): Completable

    // Playback
    fun getPlaybackProgress(productId: String): Single<ApiPlaybackProgress>
    /**
     * The Single emits one whole list, which may be empty, rather than one item per product.
     */
    fun getPlaybackProgresses(): Single<List<ApiPlaybackProgress>>

    fun setPlaybackProgress(productId: String, progress: Int): Completable
    fun reportPlayback(productId: String, oldValue: Int, newValue: Int, progress: Int): Completable

    // Bookmark
    fun addBookmark(productId: String, playerOffset: Int, trackOffset: Int, track: String): Completable
    /**
     * addBookmark returns no id, so the bookmarkId needed here has to come from some other read.
     */
    fun deleteBookmark(bookmarkId: String): Completable

    // Downloads
    fun downloadFile(url: String): Single<ResponseBody>

    // Recommendations
    fun getRecommendedAfter(refresh: Boolean, productId: String): Single<RecommendedAfter>

    // Search
    fun getAlgoliaSearchContext(): Single<AlgoliaSearchContext>

    fun logOut(): Completable

    fun getPlayer2(): Single<ApiPlayer>

    /**
     * Taking a Set means the same language code cannot be passed twice.
     */
    fun updateContentLangs(codes: Set<String>): Completable

    /**
     * Posts the review text and author of a product.
     */
    fun registerDevice(productId: String, review: String, author: String): Completable

    fun getContentLangs(): Single<ContentLangs>

    fun clearCache(): Completable

    // Members MainApiContentRepository implements under the names its callers use.
    fun getLicenseChannels(respectCacheControl: Boolean, audiobookId: String): Single<AudiobookLicenseChannels>
    fun startPlayback(audiobookId: String): Completable
    fun removeFromFavourites(audiobookId: String): Completable
    fun addToFavourites(audiobookId: String): Completable
    fun updateFirebaseId(firebaseId: String): Completable
    fun addEmail(email: String): Completable
    fun changeEmail(email: String): Completable
}
