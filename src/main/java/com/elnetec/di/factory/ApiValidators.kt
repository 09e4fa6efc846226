/*
 * Holds sixteen one-line functions, each taking one concrete interactor and returning that same
 * reference widened to an interface type. The only body is the parameter, so each line compiles
 * only while the parameter type is a subtype of the return type. This makes the object a
 * compile-time check on those relationships. It holds no state and needs no call order.
 */
package com.elnetec.di.factory

import com.elnetec.interactor.AudiobookExpirationService
import com.elnetec.interactor.BatchQueryInteractor
import com.elnetec.interactor.CacheClearer
import com.elnetec.interactor.CatalogUseCase
import com.elnetec.interactor.ChangePasswordUseCase
import com.elnetec.interactor.CompletableBatchCommand
import com.elnetec.interactor.ContentUseCase
import com.elnetec.interactor.DeleteGeorestrictedAudiobookInteractor
import com.elnetec.interactor.DeleteRequestSource
import com.elnetec.interactor.DownloadInfosQuery
import com.elnetec.interactor.DownloadMediaInfoProvider
import com.elnetec.interactor.DownloadRemover
import com.elnetec.interactor.DownloadedProductsProvider
import com.elnetec.interactor.DrmLicenseLoader
import com.elnetec.interactor.DrmLicenseLoader2
import com.elnetec.interactor.FavouriteToggler
import com.elnetec.interactor.FlagSource
import com.elnetec.interactor.HomeListQuery
import com.elnetec.interactor.HomeQueryImpl
import com.elnetec.interactor.InboxPageLoader
import com.elnetec.interactor.InboxPageSource
import com.elnetec.interactor.MediaDownloadStatusProvider
import com.elnetec.interactor.OfferSource
import com.elnetec.interactor.PlayerActionUseCase
import com.elnetec.interactor.ProductAvailabilityInteractor
import com.elnetec.interactor.ProductListCallback
import com.elnetec.interactor.ResetPassInteractor
import com.elnetec.interactor.SavePlaybackTimeInteractor
import com.elnetec.interactor.SearchProductsHandler
import com.elnetec.interactor.SetPlaylistAudiobookIdHandler
import com.elnetec.interactor.StorageChangeHandler
import com.elnetec.interactor.ToggleFavouriteUseCase

/**
 * Interactor bindings called by the factories in this package. Each function returns its
 * implementation unchanged, typed as the interface it satisfies. Written from the factories that
 * call it.
 */
object ApiValidators {
    /**
     * ChangePasswordUseCase is handed out as a BatchQueryInteractor, so if it stops implementing
     * that interface, this line and its callers fail to compile rather than failing at runtime.
     */
    fun bindBatchQueryInteractor(impl: ChangePasswordUseCase): BatchQueryInteractor = impl
    fun bindCatalogUseCase(impl: SearchProductsHandler): CatalogUseCase = impl
    fun bindCompletableBatchCommand(impl: CacheClearer): CompletableBatchCommand = impl
    fun bindContentUseCase(impl: SavePlaybackTimeInteractor): ContentUseCase = impl
    fun bindDeleteRequestSource(impl: DeleteGeorestrictedAudiobookInteractor): DeleteRequestSource = impl
    fun bindDownloadInfosQuery(impl: DownloadMediaInfoProvider): DownloadInfosQuery = impl
    /**
     * The line compiles only while DrmLicenseLoader2 remains a subtype of DrmLicenseLoader.
     */
    fun bindDrmLicenseLoader(impl: DrmLicenseLoader2): DrmLicenseLoader = impl
    fun bindFlagSource(impl: ProductAvailabilityInteractor): FlagSource = impl
    fun bindHomeListQuery(impl: HomeQueryImpl): HomeListQuery = impl
    fun bindInboxPageSource(impl: InboxPageLoader): InboxPageSource = impl
    fun bindMediaDownloadStatusProvider(impl: AudiobookExpirationService): MediaDownloadStatusProvider = impl
    fun bindPlayerActionUseCase(impl: SetPlaylistAudiobookIdHandler): PlayerActionUseCase = impl
    fun bindProductListCallback(impl: DownloadedProductsProvider): ProductListCallback = impl
    /**
     * The result is the DownloadRemover object itself, so anything held by that object is shared
     * with callers that use it as a ResetPassInteractor.
     */
    fun bindResetPassInteractor(impl: DownloadRemover): ResetPassInteractor = impl
    /**
     * The name mentions a storage change listener, but the return type is OfferSource, so callers
     * get the StorageChangeHandler viewed as an OfferSource.
     */
    fun bindStorageChangeListener(impl: StorageChangeHandler): OfferSource = impl
    /**
     * It is named provide rather than bind, but it returns its argument unchanged just like the
     * others.
     */
    fun provideFavouriteToggleUseCase(impl: FavouriteToggler): ToggleFavouriteUseCase = impl
}
