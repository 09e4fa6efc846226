/*
 * Declares the Retrofit calls for the rest of the app: GETs that read models and POSTs that send
 * commands. Most reads take their address through @Url, so callers pass a link instead of a fixed
 * path, usually one taken from an earlier response. Every write posts a typed command to the same
 * commands path. It returns Completable when no body is expected and Single when one is parsed.
 * Many reads add an XCachePolicy header and some writes add an XUseCommandCache header; these
 * travel in the request for the HTTP layer to act on.
 */
package com.elnetec.api

import com.elnetec.data.api.model.ApiActivationMethods
import com.elnetec.data.api.model.ApiAlgoliaSearchContext
import com.elnetec.data.api.model.ApiAppConfig
import com.elnetec.data.api.model.ApiAudiobook
import com.elnetec.data.api.model.ApiAudiobookLicenseChannels
import com.elnetec.data.api.model.ApiCategories
import com.elnetec.data.api.model.ApiContentLangs
import com.elnetec.data.api.model.ApiDrmLicense
import com.elnetec.data.api.model.ApiExpirableUrl
import com.elnetec.data.api.model.ApiFeatures
import com.elnetec.data.api.model.ApiHome
import com.elnetec.data.api.model.ApiInboxPage
import com.elnetec.data.api.model.ApiMedia
import com.elnetec.data.api.model.ApiPack
import com.elnetec.data.api.model.ApiPlaybackProgress
import com.elnetec.data.api.model.ApiPlaybackProgressesPage
import com.elnetec.data.api.model.ApiPlayer
import com.elnetec.data.api.model.ApiProduct
import com.elnetec.data.api.model.ApiProductReview
import com.elnetec.data.api.model.ApiProductReviewsPage
import com.elnetec.data.api.model.ApiProductsPage
import com.elnetec.data.api.model.ApiRatingsPage
import com.elnetec.data.api.model.ApiRecentlyPlayed
import com.elnetec.data.api.model.ApiRecommendedAfter
import com.elnetec.data.api.model.ApiScreen
import com.elnetec.data.api.model.ApiUser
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
import com.elnetec.network.interceptor.CachePolicy
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Nothing here runs a request until the returned Single or Completable is subscribed, and each
 * subscription issues its own call.
 */
interface MainApi {

	@GET
	fun getAppConfig(@Header("XCachePolicy") cachePolicy: CachePolicy, @Url nextLink: String): Single<ApiAppConfig>

	@GET
	fun getFeatures(@Header("XCachePolicy") cachePolicy: CachePolicy, @Url nextLink: String): Single<ApiFeatures>

	@GET
  fun getHome(@Header("XCachePolicy") cachePolicy: CachePolicy, @Url url: String): Single<ApiHome>

	@GET
  fun getUser(@Header("XCachePolicy") cachePolicy: CachePolicy, @Url nextLink: String): Single<ApiUser>

  @GET
  fun getInboxPage(
    @Header("XCachePolicy") cachePolicy: CachePolicy, @Url nextLink: String
  ): Single<ApiInboxPage>

	/**
	 * Unlike most reads above, this one sends no XCachePolicy header, so the request carries no
	 * cache instruction of its own.
	 */
	@GET
  fun getContentLangs(@Url nextLink: String): Single<ApiContentLangs>

  /**
   * Completable completes on a successful response and emits an error otherwise; no response body
   * is read.
   */
  @POST("commands")
  fun changePreferredLangs(@Body command: ChangePreferredLangsCommand): Completable

	@GET
  fun getActivationMethods(
    @Header("XCachePolicy") cachePolicy: CachePolicy,
    @Url nextLink: String
  ): Single<ApiActivationMethods>

  @GET
  fun getScreen(
    @Header("XCachePolicy") cachePolicy: CachePolicy,
    @Url nextLink: String
  ): Single<ApiScreen>

  @GET
  fun getCategories(@Url nextLink: String): Single<ApiCategories>


  @GET
  fun getPack(@Url nextLink: String): Single<ApiPack>

	@POST("commands")
  fun updateFirebaseId(@Body command: UpdateFirebaseIdCommand): Completable

	/**
	 * One of the few commands that returns a body: the response is parsed into ApiDrmLicense
	 * rather than discarded.
	 */
	@POST("commands")
	fun requestDrmLicense(@Body command: RequestDrmLicenseCommand): Single<ApiDrmLicense>

	@POST("commands")
	fun registerUser(@Body command: RegisterUserCommand): Completable

	@POST("commands")
	fun requestPasswordReset(@Body command: RequestPasswordResetCommand): Completable

	@POST("commands")
	fun changePassword(@Body command: ChangePasswordCommand): Completable
	
	@GET
  fun getExpirableUrl(@Url nextLink: String): Single<ApiExpirableUrl>


	@GET
	fun getAudiobookLicenseChannels(
		@Header("XCachePolicy") cachePolicy: CachePolicy,
		@Url nextLink: String
	): Single<ApiAudiobookLicenseChannels>

	@GET
  fun getMedia(
    @Header("XCachePolicy") cachePolicy: CachePolicy,
    @Url nextLink: String
  ): Single<ApiMedia>

	/**
	 * XUseCommandCache is sent as the text true or false. The flag travels only in the header, so
	 * the command body is the same either way.
	 */
	@POST("commands")
	fun addToFavourites(
		@Header("XUseCommandCache") useCommandCache: Boolean,
		@Body command: AddToFavouritesCommand
  ): Completable

	@POST("commands")
	fun removeFromFavourites(
		@Header("XUseCommandCache") useCommandCache: Boolean,
		@Body command: RemoveFromFavouritesCommand
  ): Completable

	/**
	 * Takes a full or relative URL and sends no cache header, like the other reads without a
	 * CachePolicy parameter.
	 */
	@GET
	fun getRatingsPage(@Url url: String): Single<ApiRatingsPage>

	@POST("commands")
	fun rateProduct(@Body command: RateProductCommand): Completable

	@POST("commands")
	fun reviewProduct(@Body command: ReviewProductCommand): Completable

	@GET
	fun getProductReviews(
    @Header("XCachePolicy") cachePolicy: CachePolicy,
    @Url nextLink: String
  ): Single<ApiProductReviewsPage>

	@GET
	fun getProductReview(
    @Header("XCachePolicy") cachePolicy: CachePolicy,
    @Url nextLink: String
  ): Single<ApiProductReview>

	@GET
  fun getAlgoliaSearchContext(@Url nextLink: String): Single<ApiAlgoliaSearchContext>

	@GET
  fun getAudiobook(@Url nextLink: String): Single<ApiAudiobook>

	@GET
  fun getProduct(@Url nextLink: String): Single<ApiProduct>

	/**
	 * packId is passed as the whole request URL, so it must be a link or a path that resolves
	 * against the base URL, not a bare identifier.
	 */
	@GET
	fun getPackDetails(@Url packId: String): Single<ApiPack>

	@GET
	fun getRecentlyPlayed(
    @Header("XCachePolicy") cachePolicy: CachePolicy,
    @Url nextLink: String
  ): Single<ApiRecentlyPlayed>

	@GET
  fun getRecommendedAfter(
    @Header("XCachePolicy") cachePolicy: CachePolicy,
    @Url nextLink: String
  ): Single<ApiRecommendedAfter>

	@GET
  fun getPlayer(@Url nextLink: String): Single<ApiPlayer>

	@POST("commands")
	fun startPlayback(@Body command: StartPlaybackCommand): Completable


	@GET
	fun getPlaybackProgress(@Url nextLink: String): Single<ApiPlaybackProgress>

	@GET
	fun getPlaybackProgresses(@Url nextLink: String): Single<ApiPlaybackProgressesPage>

	/**
	 * The three playback savers all carry the XUseCommandCache header, so each caller decides per
	 * call whether the flag is set. legacySavePlaybackTime differs only in its command type.
	 */
	@POST("commands")
	fun savePlaybackProgress(
		@Header("XUseCommandCache") useCommandCache: Boolean,
		@Body command: SavePlaybackProgressCommand
	): Completable

	@POST("commands")
	fun savePlaybackTime(
		@Header("XUseCommandCache") useCommandCache: Boolean,
		@Body command: SavePlaybackTimeCommand
	): Completable

	@POST("commands")
	fun legacySavePlaybackTime(
		@Header("XUseCommandCache") useCommandCache: Boolean,
		@Body command: LegacySavePlaybackTimeCommand
	): Completable

	@POST("commands")
	fun enableMarketingConsent(@Body command: EnableMarketingConsentCommand): Completable

	@POST("commands")
	fun disableMarketingConsent(@Body command: DisableMarketingConsentCommand): Completable

	@POST("commands")
	fun addEmail(@Body command: AddEmailCommand): Completable

	@POST("commands")
	fun changeEmail(@Body command: ChangeEmailCommand): Completable


	@GET
	fun getProducts(@Url nextLink: String): Single<ApiProductsPage>

  @GET
  fun downloadFile(@Url nextLink: String?): Single<ResponseBody>

}
