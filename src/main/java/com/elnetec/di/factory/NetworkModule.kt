/*
 * Assembles the HTTP stack: baseClient gives every OkHttp client the same timeouts, cache and
 * extra interceptors, and each client provider appends its own interceptors in a fixed order.
 * buildRetrofit puts one of those clients behind a Retrofit whose call adapter rewrites every Rx
 * error as a RetrofitException and whose converters try the HAL types before falling back to Gson.
 * provideMainApi and provideAuthApi then turn such a Retrofit into API proxies. The expected order
 * is cache, then client, then Retrofit, then API, each step taking the previous result. No mutable
 * state is kept; the builder functions create new objects on every call.
 */
package com.elnetec.di.factory

import android.content.Context
import ch.halarious.core.HalDeserializer
import ch.halarious.core.HalExclusionStrategy
import ch.halarious.core.HalResource
import com.algolia.search.saas.Client
import com.elnetec.api.AuthApi
import com.elnetec.api.MainApi
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.model.ApiAudiobook
import com.elnetec.data.api.model.ApiCategories
import com.elnetec.data.api.model.ApiContentLangs
import com.elnetec.data.api.model.ApiEntryPoint
import com.elnetec.data.api.model.ApiHome
import com.elnetec.data.api.model.ApiInboxPage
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
import com.elnetec.data.api.model.ApiVndErrorResponse
import com.elnetec.data.storage.ApiEntityMapper
import com.elnetec.data.storage.EntityMapper
import com.elnetec.di.presentation.AccessDeniedErrorMapper
import com.elnetec.di.presentation.AccessDeniedErrorMapperImpl
import com.elnetec.di.presentation.AudiobookDisabledErrorMapper
import com.elnetec.di.presentation.AudiobookDisabledErrorMapperImpl
import com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper
import com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapperImpl
import com.elnetec.di.presentation.LicenseRequestErrorMapper
import com.elnetec.di.presentation.LicenseRequestErrorMapperImpl
import com.elnetec.di.presentation.TrackNoLongerExistsErrorMapper
import com.elnetec.di.presentation.TrackNoLongerExistsErrorMapperImpl
import com.elnetec.di2.EntryPointLinkSource
import com.elnetec.di2.TextFlowSource
import com.elnetec.network.api.ContentRepository
import com.elnetec.network.api.SearchRepository
import com.elnetec.network.api.SessionRepository
import com.elnetec.network.api.impl.AlgoliaSearchRepository
import com.elnetec.network.api.impl.MainApiContentRepository
import com.elnetec.network.api.impl.SessionRepositoryImpl
import com.elnetec.network.auth.TokenAuthenticator
import com.elnetec.network.converter.GsonRequestBodyConverter
import com.elnetec.network.converter.HalConverterFactory
import com.elnetec.network.interceptor.ApiErrorInterceptor
import com.elnetec.network.interceptor.AuthorizationInterceptor
import com.elnetec.network.interceptor.CacheInterceptor
import com.elnetec.network.interceptor.CommandCacheInterceptor
import com.elnetec.network.interceptor.ContentLengthInterceptor
import com.elnetec.network.interceptor.InterceptorAndLevel
import com.elnetec.network.interceptor.LoggingInterceptor
import com.elnetec.network.interceptor.OfflineModeInterceptor
import com.elnetec.network.interceptor.RequestBuilderInterceptor
import com.elnetec.network.interceptor.ServiceUnavailableInterceptor
import com.elnetec.network.interceptor.UserAgentInterceptor
import com.elnetec.network.interceptor.source.ResponseSource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * HTTP clients, Retrofit instances, APIs and repositories used by the factories in this package.
 * Written from the factories that call it (a small replacement: the module itself is missing from
 * the decompiled source). The bind functions return their argument unchanged, typed as the
 * interface it implements.
 */
object NetworkModule {

    /**
     * Connect, read and write each get their own 30 second limit, so a slow response can take
     * longer than 30 seconds overall as long as no single read waits that long.
     */
    private const val TIMEOUT_SECONDS = 30L
    /**
     * The HTTP and image caches need different directories, because OkHttp does not allow two
     * Cache objects on one directory at the same time.
     */
    private const val HTTP_CACHE_DIR = "http-cache"
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; OkHttp evicts old entries once the directory grows past
     * this size.
     */
    private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
    private const val IMAGE_CACHE_DIR = "image-cache"
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, five times the HTTP cache.
     */
    private const val IMAGE_CACHE_SIZE = 50L * 1024 * 1024

    /**
     * The search application and key are not part of the decompiled source; with
     * [ApiUrlModule.SERVER_URL_PROPERTY] set, searches go to that server.
     */
    private const val SEARCH_APP_ID = "app"
    private const val SEARCH_API_KEY = "key"

    /** Response types of [MainApi] and [AuthApi] that are HAL resources. */
    private val HAL_TYPES: List<Class<out HalResource<*>>> = listOf(
        ApiAudiobook::class.java, ApiCategories::class.java, ApiContentLangs::class.java,
        ApiEntryPoint::class.java, ApiHome::class.java, ApiInboxPage::class.java, ApiPack::class.java,
        ApiPlaybackProgress::class.java, ApiPlaybackProgressesPage::class.java, ApiPlayer::class.java,
        ApiProduct::class.java, ApiProductReview::class.java, ApiProductReviewsPage::class.java,
        ApiProductsPage::class.java, ApiRatingsPage::class.java, ApiRecentlyPlayed::class.java,
        ApiRecommendedAfter::class.java, ApiScreen::class.java, ApiUser::class.java,
        ApiVndErrorResponse::class.java
    )

    /**
     * Default settings with no type adapters; it becomes the fallback body converter when passed
     * to provideRetrofit or provideApiRetrofit.
     */
    fun provideGson(): Gson = GsonBuilder().create()

    fun provideHttpCache(context: Context): Cache =
        Cache(File(context.cacheDir, HTTP_CACHE_DIR), HTTP_CACHE_SIZE)

    /**
     * Only creates the Cache; which client gets it is up to the caller, since every client factory
     * takes the cache as a parameter.
     */
    fun provideImageCache(context: Context): Cache =
        Cache(File(context.cacheDir, IMAGE_CACHE_DIR), IMAGE_CACHE_SIZE)

    /**
     * Application interceptors run in the order added, and baseClient adds the extra ones first,
     * so a request passes the extras, user agent, offline mode, cache, API error, then logging;
     * logging, being last, sees the request after every change and the response before the others.
     * Only the addInterceptor order matters, not the parameter order.
     */
    fun provideApiClient(
        apiErrorInterceptor: ApiErrorInterceptor,
        cacheInterceptor: CacheInterceptor,
        offlineModeInterceptor: OfflineModeInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        loggingInterceptor: LoggingInterceptor,
        cache: Cache,
        interceptorAndLevels: List<InterceptorAndLevel>
    ): OkHttpClient = baseClient(cache, interceptorAndLevels)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(offlineModeInterceptor)
        .addInterceptor(cacheInterceptor)
        .addInterceptor(apiErrorInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Authorization comes right after the user agent and before the offline and cache steps, so
     * every later step sees the authorized request. When a response is 401, OkHttp asks
     * tokenAuthenticator for a retry request; a null answer ends the call with that 401.
     */
    fun provideAuthenticatedClient(
        apiErrorInterceptor: ApiErrorInterceptor,
        cacheInterceptor: CacheInterceptor,
        offlineModeInterceptor: OfflineModeInterceptor,
        cache: Cache,
        userAgentInterceptor: UserAgentInterceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        commandCacheInterceptor: CommandCacheInterceptor,
        serviceUnavailableInterceptor: ServiceUnavailableInterceptor,
        loggingInterceptor: LoggingInterceptor,
        interceptorAndLevels: List<InterceptorAndLevel>
    ): OkHttpClient = baseClient(cache, interceptorAndLevels)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(authorizationInterceptor)
        .addInterceptor(offlineModeInterceptor)
        .addInterceptor(commandCacheInterceptor)
        .addInterceptor(cacheInterceptor)
        .addInterceptor(serviceUnavailableInterceptor)
        .addInterceptor(apiErrorInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * No cache or error interceptor here. The content length check is a network interceptor, so it
     * sees the headers of the real network response and does not run for answers served from the
     * cache.
     */
    fun provideImageClient(
        userAgentInterceptor: UserAgentInterceptor,
        requestBuilderInterceptor: RequestBuilderInterceptor,
        contentLengthInterceptor: ContentLengthInterceptor,
        cache: Cache,
        interceptorAndLevels: List<InterceptorAndLevel>
    ): OkHttpClient = baseClient(cache, interceptorAndLevels)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(requestBuilderInterceptor)
        .addNetworkInterceptor(contentLengthInterceptor)
        .build()

    /**
     * Timeouts and cache shared by all clients; the extra interceptors go in at the level each
     * one names (one without an interceptor is skipped).
     */
    private fun baseClient(cache: Cache, interceptorAndLevels: List<InterceptorAndLevel>): OkHttpClient.Builder {
        // A new builder per call gives each client its own connection pool and dispatcher; only
        // the Cache passed in can be shared.
        val builder = OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // Added in list order; an empty list adds nothing.
        for (item in interceptorAndLevels) {
            val interceptor = item.interceptor ?: continue
            when (item.level) {
                // Only NETWORK goes to network level; every other level becomes an application
                // interceptor ahead of those each provider adds. For example A at NETWORK and B at
                // any other level put A just before the socket and B first in the chain.
                ResponseSource.NETWORK -> builder.addNetworkInterceptor(interceptor)
                else -> builder.addInterceptor(interceptor)
            }
        }
        // Left unbuilt so the caller can append its own interceptors after these.
        return builder
    }

    /**
     * Same body as provideRetrofit; the two instances differ only in the client, base URL and Gson
     * their callers pass.
     */
    fun provideApiRetrofit(client: OkHttpClient, baseUrl: String, gson: Gson): Retrofit =
        buildRetrofit(client, baseUrl, gson)

    fun provideRetrofit(client: OkHttpClient, baseUrl: String, gson: Gson): Retrofit =
        buildRetrofit(client, baseUrl, gson)

    /**
     * HAL resources are read by one HalConverterFactory per type; every other body goes through
     * plain Gson.
     */
    private fun buildRetrofit(client: OkHttpClient, baseUrl: String, gson: Gson): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RetrofitExceptionCallAdapterFactory(RxJava2CallAdapterFactory.create()))
        // Retrofit uses the first factory that returns a converter, and GsonBodyConverterFactory
        // returns one for every type, so the HAL factories must come before it: 20 HAL types give
        // 20 factories, with Gson as the 21st.
        HAL_TYPES.forEach { builder.addConverterFactory(HalConverterFactory.create(it)) }
        builder.addConverterFactory(GsonBodyConverterFactory(gson))
        return builder.build()
    }

    /**
     * Each call creates a new proxy; whether it goes over the authenticated client depends on
     * which Retrofit is passed.
     */
    fun provideMainApi(retrofit: Retrofit): MainApi = retrofit.create(MainApi::class.java)

    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    fun provideSearchRepository(entityMapper: EntityMapper): SearchRepository {
        // Trailing slashes are cut and an empty result counts as unset, so a value of "//" falls
        // back to the client's default hosts while any other value becomes the only host.
        val serverUrl = System.getProperty(ApiUrlModule.SERVER_URL_PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }
        val client = if (serverUrl != null) Client(SEARCH_APP_ID, SEARCH_API_KEY, arrayOf(serverUrl))
        else Client(SEARCH_APP_ID, SEARCH_API_KEY)
        // Search hits are products in the API's HAL shape, read as HalResource
        val gson = GsonBuilder()
            .registerTypeAdapter(HalResource::class.java, HalDeserializer(ApiProduct::class.java))
            .setExclusionStrategies(HalExclusionStrategy())
            .create()
        // The repository gets its own Gson, separate from provideGson, so changing provideGson
        // leaves search parsing unaffected.
        return AlgoliaSearchRepository(client, gson, entityMapper)
    }

    /**
     * These return their argument itself, so holders of the implementation and of the interface
     * share one instance.
     */
    fun provideContentRepository(impl: MainApiContentRepository): ContentRepository = impl
    fun provideLicenseRequestErrorMapper(impl: LicenseRequestErrorMapperImpl): LicenseRequestErrorMapper = impl
    fun bindAccessDeniedErrorMapper(impl: AccessDeniedErrorMapperImpl): AccessDeniedErrorMapper = impl
    fun bindAudiobookDisabledErrorMapper(impl: AudiobookDisabledErrorMapperImpl): AudiobookDisabledErrorMapper = impl
    fun bindSessionRepository(impl: SessionRepositoryImpl): SessionRepository = impl
    fun bind(impl: ApiEntityMapper): EntityMapper = impl
    fun bind(impl: EntryPointLinkSource): TextFlowSource = impl
    fun bind(impl: AudiobookGeorestrictedErrorMapperImpl): AudiobookGeorestrictedErrorMapper = impl
    fun bind(impl: TrackNoLongerExistsErrorMapperImpl): TrackNoLongerExistsErrorMapper = impl

    /**
     * Hands every failure of a call to its subscriber as a RetrofitException (HTTP with the
     * response, network for an IOException, else unexpected), which the app's error mappers read.
     */
    private class RetrofitExceptionCallAdapterFactory(private val delegate: CallAdapter.Factory) : CallAdapter.Factory() {
        /**
         * Returns null when the RxJava2 factory has no adapter for the return type, which lets
         * Retrofit try the next call adapter factory.
         */
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            @Suppress("UNCHECKED_CAST")
            val adapter = delegate.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
            return object : CallAdapter<Any, Any> {
                /**
                 * The body type is the delegate's, so converters are chosen for the response body,
                 * not for the Rx wrapper.
                 */
                override fun responseType(): Type = adapter.responseType()

                override fun adapt(call: Call<Any>): Any {
                    // The URL is read only when an error arrives, from the request that failed.
                    val wrap = { e: Throwable -> toRetrofitException(e, call.request().url().toString(), retrofit) }
                    // Each Rx type gets an error of its own type, so the result still matches the
                    // declared return type; any other type is returned unchanged, without
                    // wrapping.
                    return when (val rx = adapter.adapt(call)) {
                        is Single<*> -> rx.onErrorResumeNext { e: Throwable -> Single.error(wrap(e)) }
                        is Completable -> rx.onErrorResumeNext { e -> Completable.error(wrap(e)) }
                        is Maybe<*> -> rx.onErrorResumeNext { e: Throwable -> Maybe.error(wrap(e)) }
                        is Observable<*> -> rx.onErrorResumeNext { e: Throwable -> Observable.error(wrap(e)) }
                        is Flowable<*> -> rx.onErrorResumeNext { e: Throwable -> Flowable.error(wrap(e)) }
                        else -> rx
                    }
                }
            }
        }

        /**
         * An existing RetrofitException passes through as it is, so an error never gets wrapped
         * twice. For example a 404 arrives as HttpException and becomes an HTTP error with URL and
         * response, while a timeout or an IOException thrown by an interceptor becomes a network
         * error.
         */
        private fun toRetrofitException(e: Throwable, url: String, retrofit: Retrofit): Throwable = when (e) {
            is RetrofitException -> e
            is HttpException -> RetrofitException.createHttpError(url, e.response()!!, retrofit)
            is IOException -> RetrofitException.createNetworkError(e)
            else -> RetrofitException.createUnexpectedError(e)
        }
    }

    /** Reads and writes bodies of any type with the given Gson. */
    private class GsonBodyConverterFactory(private val gson: Gson) : Converter.Factory() {
        /**
         * Accepts every type, so a body parameter never falls through to another request
         * converter.
         */
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody> = GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // The adapter is looked up once per converter, not once per response.
            val adapter = gson.getAdapter(TypeToken.get(type))
            // use closes the body even when reading throws, freeing the connection.
            return Converter<ResponseBody, Any> { body -> body.use { adapter.read(gson.newJsonReader(it.charStream())) } }
        }
    }
}
