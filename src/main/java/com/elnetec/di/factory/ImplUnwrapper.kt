/*
 * Binds concrete interactor classes to the interfaces the rest of the program asks for. Every
 * function takes one implementation and returns that same instance, statically typed as an
 * interface it implements. Nothing is created, wrapped or copied, so whoever receives the result
 * shares the one object with whoever supplied it. The object has no fields, so the functions need
 * no call order and give the same answer however often they run. Each return is an implicit
 * upcast, so the compiler checks every pairing, and three import aliases make some types appear
 * here under names other than their own.
 */
package com.elnetec.di.factory

import com.elnetec.interactor.ActionInteractor
import com.elnetec.interactor.ActivationMethodCompletableUseCase
import com.elnetec.interactor.ActivationMethodHandler
import com.elnetec.interactor.ActivationMethodsProvider
import com.elnetec.interactor.ActivationMethodsQuery
import com.elnetec.interactor.AppConfigLoader
import com.elnetec.interactor.AppStartupUseCase
import com.elnetec.interactor.AppUpdateChecker
import com.elnetec.interactor.ApiPasswordResetRequester
import com.elnetec.interactor.AttachmentsQuery
import com.elnetec.interactor.AudiobookByIdQuery
import com.elnetec.interactor.AudiobookEventCommand
import com.elnetec.interactor.AudiobookExpirationService
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.AudiobookLicenseHandler
import com.elnetec.interactor.AudiobookLicenseInfoGetter
import com.elnetec.interactor.AudiobookLicenseInfoInteractor
import com.elnetec.interactor.AudiobookMediaInfoInteractor
import com.elnetec.interactor.AudiobookPlaylistProvider
import com.elnetec.interactor.AuthRefresher
import com.elnetec.interactor.BatchActionUseCase
import com.elnetec.interactor.BatchQueryInteractor
import com.elnetec.interactor.CacheClearer
import com.elnetec.interactor.CatalogUseCase
import com.elnetec.interactor.CategoriesHandler
import com.elnetec.interactor.CategoriesInteractor
import com.elnetec.interactor.CategoryLookup
import com.elnetec.interactor.ChangeEmailAction
import com.elnetec.interactor.ChangeMarketingConsentInteractor
import com.elnetec.interactor.ChangePasswordUseCase
import com.elnetec.interactor.ChangePreferredLangs
import com.elnetec.interactor.ClearDownloadedCommand
import com.elnetec.interactor.ClubExposureVariantProvider
import com.elnetec.interactor.CompletableBatchCommand
import com.elnetec.interactor.CompletableInteractor
import com.elnetec.interactor.ContentLangsInteractor
import com.elnetec.interactor.ContentLangsInteractorImpl
import com.elnetec.interactor.ContentQueryInteractor
import com.elnetec.interactor.ContentUseCase
import com.elnetec.interactor.DashLicenseFetcher
import com.elnetec.interactor.DeleteGeorestrictedAudiobookInteractor
import com.elnetec.interactor.DeleteMediaCommand
import com.elnetec.interactor.DeleteRequestSource
import com.elnetec.interactor.DownloadInfosQuery
import com.elnetec.interactor.DownloadMediaInfoProvider
import com.elnetec.interactor.DownloadPauser
import com.elnetec.interactor.DownloadQueueTriggerCommand
import com.elnetec.interactor.DownloadQueueTriggerImpl
import com.elnetec.interactor.DownloadQueueUseCase
import com.elnetec.interactor.DownloadQueueUseCaseImpl
import com.elnetec.interactor.DownloadRemover
import com.elnetec.interactor.DownloadUpgradesUseCase
import com.elnetec.interactor.DownloadedAudiobooksRepository
import com.elnetec.interactor.DownloadedMediaCleaner
import com.elnetec.interactor.DownloadedProductsProvider
import com.elnetec.interactor.DownloadsCleanupInteractor
import com.elnetec.interactor.DrmLicenseLoader
import com.elnetec.interactor.DrmLicenseLoader2
import com.elnetec.interactor.DrmStateChanger
import com.elnetec.interactor.FavouriteToggler
import com.elnetec.interactor.FavouritesFetcher
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.FlagSource
import com.elnetec.interactor.GetPackInteractor
import com.elnetec.interactor.GetProductInteractor
import com.elnetec.interactor.GetScreenInteractor
import com.elnetec.interactor.HomeListQuery
import com.elnetec.interactor.HomeQueryImpl
import com.elnetec.interactor.HomeSectionsProvider
import com.elnetec.interactor.InboxPageLoader
import com.elnetec.interactor.InboxPageSource
import com.elnetec.interactor.ItemsUseCase
import com.elnetec.interactor.ToggleFavouriteUseCase as JcCompletableUseCase
import com.elnetec.interactor.ListCompletableCommand
import com.elnetec.interactor.ListRequestUseCase
import com.elnetec.interactor.LicenseActionInteractor
import com.elnetec.interactor.LicenseRefreshInteractor
import com.elnetec.interactor.LicenseRequestInteractor
import com.elnetec.interactor.LicenseRequester
import com.elnetec.interactor.LicenseUseCase
import com.elnetec.interactor.LoadableSource
import com.elnetec.interactor.LoginInteractor
import com.elnetec.interactor.MainScreenItemsQuery
import com.elnetec.interactor.MediaContainerCacheCleaner
import com.elnetec.interactor.MediaDownloadCommandHandler
import com.elnetec.interactor.MediaDownloadInfoProvider
import com.elnetec.interactor.MediaDownloadStatusProvider
import com.elnetec.interactor.MediaFileRemover
import com.elnetec.interactor.MediaInfoBatchQuery
import com.elnetec.interactor.MediaInteractor
import com.elnetec.interactor.MediaInteractorImpl
import com.elnetec.interactor.MediaRemover
import com.elnetec.interactor.MediaSource2
import com.elnetec.interactor.MediaStatusProvider
import com.elnetec.interactor.Navigator
import com.elnetec.interactor.NetworkDiagnosticAction
import com.elnetec.interactor.OfferSource
import com.elnetec.interactor.OfflineDownloadStarter
import com.elnetec.interactor.OfflinePlayRequestProvider
import com.elnetec.interactor.OptionalItemSource
import com.elnetec.interactor.PackFetcher
import com.elnetec.interactor.ParamsCompletableUseCase
import com.elnetec.interactor.ParamsListUseCase
import com.elnetec.interactor.ParamsLoader
import com.elnetec.interactor.ParamsUseCase
import com.elnetec.interactor.PasswordResetRequester
import com.elnetec.interactor.PlayProgressQuery
import com.elnetec.interactor.PlayProgressQuery2
import com.elnetec.interactor.PlayProgressSaver
import com.elnetec.interactor.PlayProgressSyncInteractor
import com.elnetec.interactor.MediaContainerRepository
import com.elnetec.interactor.GetUsedMediaContainerInteractor
import com.elnetec.interactor.PlayProgressUseCase
import com.elnetec.interactor.PlayedPlaylistAttachmentsSource
import com.elnetec.interactor.PlayerActionUseCase
import com.elnetec.interactor.PlayerEjector
import com.elnetec.interactor.PlayerStopQuery
import com.elnetec.interactor.PlaybackCommand
import com.elnetec.interactor.PlaybackConflictInteractor
import com.elnetec.interactor.PlaybackEventCommand
import com.elnetec.interactor.PlaybackInteractor
import com.elnetec.interactor.PlaybackLoader
import com.elnetec.interactor.PlaybackQuery
import com.elnetec.interactor.PlaybackQuery2
import com.elnetec.interactor.PlaybackSourceContract
import com.elnetec.interactor.PlaybackSyncService
import com.elnetec.interactor.PlaybackTimeSaver
import com.elnetec.interactor.PlaybackUseCase
import com.elnetec.interactor.PlaylistItemUseCaseImpl
import com.elnetec.interactor.ProductAction
import com.elnetec.interactor.ProductAvailabilityInteractor
import com.elnetec.interactor.ProductCommand
import com.elnetec.interactor.ProductFetchInteractor
import com.elnetec.interactor.ProductListCallback
import com.elnetec.interactor.ProductReviewFetcher
import com.elnetec.interactor.ProductReviewQuery
import com.elnetec.interactor.ProductReviewsPageHandler
import com.elnetec.interactor.ProductReviewsUseCase
import com.elnetec.interactor.ProductsPageInteractor
import com.elnetec.interactor.ProductsPageLoader
import com.elnetec.interactor.ProductsPageLoader2
import com.elnetec.interactor.ProductsPageQuery
import com.elnetec.interactor.ProductsPageQueryImpl
import com.elnetec.interactor.ProductsPageSource
import com.elnetec.interactor.ProductsPageUseCase
import com.elnetec.interactor.ProductsPageUseCaseImpl
import com.elnetec.interactor.QueueAllOfflineDownloadsInteractor
import com.elnetec.interactor.RateProductAction
import com.elnetec.interactor.RateProductHandler
import com.elnetec.interactor.RatingDialogInteractor
import com.elnetec.interactor.RatingsFetcher
import com.elnetec.interactor.RatingsFetcherImpl
import com.elnetec.interactor.RecentlyPlayedProvider
import com.elnetec.interactor.RecentlyPlayedQuery
import com.elnetec.interactor.RecommendedAfterListQuery
import com.elnetec.interactor.RecommendedAfterQuery
import com.elnetec.interactor.RefreshDownloadedLicensesInteractor
import com.elnetec.interactor.RegisterInteractor
import com.elnetec.interactor.RegisterInteractorImpl
import com.elnetec.interactor.ReviewClickedHandler
import com.elnetec.interactor.AudiobookEventCommand as ReviewDialogInteractor
import com.elnetec.interactor.RatingDialogInteractor as ReviewDialogInteractorImpl
import com.elnetec.interactor.ResetPassInteractor
import com.elnetec.interactor.ResumeAllDownloadsCompletable
import com.elnetec.interactor.RunNetworkDiagnosticInteractor
import com.elnetec.interactor.ScreenCatalogUseCase
import com.elnetec.interactor.ScreenHomeInteractor
import com.elnetec.interactor.ScreenListLoader
import com.elnetec.interactor.SavePlaybackTimeInteractor
import com.elnetec.interactor.SearchProductsHandler
import com.elnetec.interactor.SetPlaylistAudiobookIdHandler
import com.elnetec.interactor.ShelfAction
import com.elnetec.interactor.ShowAnonymousUserDialogInteractor
import com.elnetec.interactor.StartPlaybackUseCase
import com.elnetec.interactor.StartPlaybackUseCaseImpl
import com.elnetec.interactor.StorageChangeHandler
import com.elnetec.interactor.SupportDebugInfoUseCase
import com.elnetec.interactor.SupportDebugInfoUseCaseImpl
import com.elnetec.interactor.SyncPlayProgressInteractor
import com.elnetec.interactor.UserListSource
import com.elnetec.interactor.UserQueryInteractor
import com.elnetec.interactor.UserSessionClearer

/**
 * Exposes each implementation as the interface it is injected as.
 */
@Suppress("TooManyFunctions")
object ImplUnwrapper {
    /**
     * The parameter type alone decides which implementation backs ItemsUseCase. The function name
     * follows the return type. Both types are non-null, so the result is never null. Note that
     * MediaDownloadInfoProvider here is a different type from DownloadMediaInfoProvider, which is
     * bound further down to DownloadInfosQuery.
     */
    fun provideItemsUseCase(impl: MediaDownloadInfoProvider): ItemsUseCase = impl
    fun provideRateProductAction(impl: RateProductHandler): RateProductAction = impl
    /**
     * The expression body `= impl` compiles only while HomeQueryImpl is a subtype of
     * HomeListQuery. If HomeQueryImpl drops that supertype, this line becomes a type mismatch at
     * build time rather than a failure when the program runs.
     */
    fun provideHomeListQuery(impl: HomeQueryImpl): HomeListQuery = impl
    fun provideContentUseCase(impl: SavePlaybackTimeInteractor): ContentUseCase = impl
    fun provideInboxPageSource(impl: InboxPageLoader): InboxPageSource = impl
    fun provideCatalogUseCase(impl: SearchProductsHandler): CatalogUseCase = impl
    /**
     * No conversion happens at run time. For any argument x, provideMediaInteractor(x) === x
     * holds, so state held inside the MediaInteractorImpl is the state seen through
     * MediaInteractor.
     */
    fun provideMediaInteractor(impl: MediaInteractorImpl): MediaInteractor = impl
    fun provideMediaDownloadCommandHandler(impl: PlaybackSyncService): MediaDownloadCommandHandler = impl
    fun provideMediaInfoBatchQuery(impl: MediaStatusProvider): MediaInfoBatchQuery = impl
    fun providePlaybackInteractor(impl: ChangePreferredLangs): PlaybackInteractor = impl
    fun providePackFetcher(impl: GetPackInteractor): PackFetcher = impl
    /**
     * JcCompletableUseCase is an import alias of ToggleFavouriteUseCase. The declared return type
     * is therefore ToggleFavouriteUseCase, even though neither the function name nor the type
     * shown here contains that word.
     */
    fun provideJcCompletableUseCase(impl: FavouriteToggler): JcCompletableUseCase = impl
    /**
     * Here the type with the numeric suffix is the implementation, handed out as the unsuffixed
     * interface. Anything that asks for PlayProgressQuery receives the PlayProgressQuery2
     * instance, and only the members of PlayProgressQuery are reachable through it.
     */
    fun providePlayProgressQuery(impl: PlayProgressQuery2): PlayProgressQuery = impl
    fun provideShelfAction(impl: DrmStateChanger): ShelfAction = impl
    fun provideMediaSource2(impl: SyncPlayProgressInteractor): MediaSource2 = impl
    fun provideParamsLoader(impl: ChangeMarketingConsentInteractor): ParamsLoader = impl
    fun providePlaybackQuery(impl: OfflinePlayRequestProvider): PlaybackQuery = impl
    fun providePlaybackTimeSaver(impl: RefreshDownloadedLicensesInteractor): PlaybackTimeSaver = impl
    /**
     * ProductsPageUseCase is backed by ProductsPageLoader2. Two similarly named types are bound
     * separately: ProductsPageLoader goes to ProductsPageSource and ProductsPageUseCaseImpl goes
     * to ProductsPageInteractor. Swapping one of them means changing the matching function, not
     * this one.
     */
    fun provideProductsPageUseCase(impl: ProductsPageLoader2): ProductsPageUseCase = impl
    fun provideLicenseRefreshInteractor(impl: ResumeAllDownloadsCompletable): LicenseRefreshInteractor = impl
    fun provideGetProductInteractor(impl: ProductFetchInteractor): GetProductInteractor = impl
    fun providePlayProgressUseCase(impl: PlayProgressSaver): PlayProgressUseCase = impl
    fun provideProductReviewsUseCase(impl: ProductReviewsPageHandler): ProductReviewsUseCase = impl
    /**
     * Names give no guide to the pairing. Only the declared types matter, so
     * PlayProgressSyncInteractor must implement Navigator for this to compile. Note that
     * SyncPlayProgressInteractor, a different type, is bound to MediaSource2 above.
     */
    fun provideNavigator(impl: PlayProgressSyncInteractor): Navigator = impl
    fun provideRatingsFetcher(impl: RatingsFetcherImpl): RatingsFetcher = impl
    fun provideRecentlyPlayedQuery(impl: RecentlyPlayedProvider): RecentlyPlayedQuery = impl
    fun provideRecommendedAfterListQuery(impl: RecommendedAfterQuery): RecommendedAfterListQuery = impl
    fun provideScreenListLoader(impl: GetScreenInteractor): ScreenListLoader = impl
    /**
     * ScreenCatalogUseCase gets the ScreenHomeInteractor instance, while ScreenListLoader just
     * above gets GetScreenInteractor. The two screen interfaces are therefore served by separate
     * objects.
     */
    fun provideScreenCatalogUseCase(impl: ScreenHomeInteractor): ScreenCatalogUseCase = impl
    /**
     * These two types are imported from com.elnetec.domain.interactor, unlike the rest, which
     * come from com.elnetec.interactor. Moving either class means updating those imports.
     */
    fun provideReviewDialogInteractor(impl: ReviewDialogInteractorImpl): ReviewDialogInteractor = impl
    /**
     * UserListSource exposes only its own members. A caller that needs anything else from
     * UserQueryInteractor must depend on that type directly, because this function narrows the
     * static type and nothing more.
     */
    fun provideUserListSource(impl: UserQueryInteractor): UserListSource = impl
    fun provideProductReviewQuery(impl: ProductReviewFetcher): ProductReviewQuery = impl
    /**
     * The four product-page bindings in this area each use a different implementation.
     * ProductsPageQueryImpl serves ProductsPageQuery only.
     */
    fun provideProductsPageQuery(impl: ProductsPageQueryImpl): ProductsPageQuery = impl
    fun provideProductsPageSource(impl: ProductsPageLoader): ProductsPageSource = impl
    /**
     * StartPlaybackUseCaseImpl is returned unchanged as StartPlaybackUseCase. A subclass instance
     * passed here is returned as that subclass object, with only the static type widened.
     */
    fun provideStartPlaybackUseCase(impl: StartPlaybackUseCaseImpl): StartPlaybackUseCase = impl
    fun provideCompletableBatchCommand(impl: CacheClearer): CompletableBatchCommand = impl
    fun provideDeleteRequestSource(impl: DeleteGeorestrictedAudiobookInteractor): DeleteRequestSource = impl
    fun providePlayerStopQuery(impl: PlayerEjector): PlayerStopQuery = impl
    fun providePlaybackCommand(impl: ChangeEmailAction): PlaybackCommand = impl
    fun provideDownloadQueueTriggerCommand(impl: DownloadQueueTriggerImpl): DownloadQueueTriggerCommand = impl
    fun provideBatchQueryInteractor(impl: ChangePasswordUseCase): BatchQueryInteractor = impl
    /**
     * This is the same pattern as the PlayProgressQuery binding. The suffixed DrmLicenseLoader2 is
     * the implementation and is handed out under the DrmLicenseLoader interface.
     */
    fun provideDrmLicenseLoader(impl: DrmLicenseLoader2): DrmLicenseLoader = impl
    fun provideOfferSource(impl: StorageChangeHandler): OfferSource = impl
    fun provideFlagSource(impl: ProductAvailabilityInteractor): FlagSource = impl
    fun providePlaybackUseCase(impl: ShowAnonymousUserDialogInteractor): PlaybackUseCase = impl
    /**
     * LoginInteractor becomes ContentQueryInteractor. If LoginInteractor already implements
     * several interfaces, each one still needs its own function here to be handed out under that
     * type.
     */
    fun provideContentQueryInteractor(impl: LoginInteractor): ContentQueryInteractor = impl
    fun provideLicenseActionInteractor(impl: PlaybackConflictInteractor): LicenseActionInteractor = impl
    fun provideParamsUseCase(impl: UserSessionClearer): ParamsUseCase = impl
    fun providePlaybackQuery2(impl: AudiobookPlaylistProvider): PlaybackQuery2 = impl
    /**
     * ReviewDialogInteractorImpl and ReviewDialogInteractor are import aliases of
     * RatingDialogInteractor and AudiobookEventCommand. As a result, provideReviewDialogInteractor
     * above declares exactly this parameter and return type, and both functions return the
     * RatingDialogInteractor they receive as an AudiobookEventCommand.
     */
    fun provideAudiobookEventCommand(impl: RatingDialogInteractor): AudiobookEventCommand = impl
    fun providePlaybackLoader(impl: DownloadedMediaCleaner): PlaybackLoader = impl
    fun provideMainScreenItemsQuery(impl: HomeSectionsProvider): MainScreenItemsQuery = impl
    fun provideMediaRemover(impl: MediaFileRemover): MediaRemover = impl
    /**
     * DownloadPauser is exposed as ProductCommand. Since the same reference is returned, a pause
     * state kept in DownloadPauser is shared by every holder of this ProductCommand.
     */
    fun provideProductCommand(impl: DownloadPauser): ProductCommand = impl
    fun provideDeleteMediaCommand(impl: MediaContainerCacheCleaner): DeleteMediaCommand = impl
    fun provideLoadableSource(impl: RunNetworkDiagnosticInteractor): LoadableSource = impl
    fun provideProductAction(impl: DownloadUpgradesUseCase): ProductAction = impl
    /**
     * DownloadQueueUseCase is served by DownloadQueueUseCaseImpl. The related
     * DownloadQueueTriggerCommand is served by a separate object, DownloadQueueTriggerImpl, bound
     * above.
     */
    fun provideDownloadQueueUseCase(impl: DownloadQueueUseCaseImpl): DownloadQueueUseCase = impl
    fun provideCompletableInteractor(impl: PlaylistItemUseCaseImpl): CompletableInteractor = impl
    fun provideListCompletableCommand(impl: OfflineDownloadStarter): ListCompletableCommand = impl
    fun provideOptionalItemSource(impl: ClubExposureVariantProvider): OptionalItemSource = impl
    /**
     * QueueAllOfflineDownloadsInteractor becomes PlaybackSourceContract. Renaming either type
     * means updating its import at the top and this signature together, because the binding is
     * declared only through these two types.
     */
    fun providePlaybackSourceContract(impl: QueueAllOfflineDownloadsInteractor): PlaybackSourceContract = impl
    fun provideActivationMethodsQuery(impl: ActivationMethodsProvider): ActivationMethodsQuery = impl
    fun providePlaybackEventCommand(impl: DownloadsCleanupInteractor): PlaybackEventCommand = impl
    fun provideAppConfigLoader(impl: AppUpdateChecker): AppConfigLoader = impl
    fun provideParamsCompletableUseCase(impl: DashLicenseFetcher): ParamsCompletableUseCase = impl
    fun provideAttachmentsQuery(impl: PlayedPlaylistAttachmentsSource): AttachmentsQuery = impl
    fun provideListRequestUseCase(impl: AuthRefresher): ListRequestUseCase = impl
    /**
     * AudiobookByIdQuery is handed out as AudiobookListQuery. Code written against the result sees
     * the list-query contract only, and any extra members of the implementation stay hidden.
     */
    fun provideAudiobookListQuery(impl: AudiobookByIdQuery): AudiobookListQuery = impl
    fun provideNetworkDiagnosticAction(impl: AppStartupUseCase): NetworkDiagnosticAction = impl
    fun provideAudiobookLicenseInfoGetter(impl: AudiobookLicenseInfoInteractor): AudiobookLicenseInfoGetter = impl
    /**
     * RegisterInteractor is backed by RegisterInteractorImpl. Passing a different
     * RegisterInteractor would need a different parameter type here, because the upcast works in
     * one direction only.
     */
    fun provideRegisterInteractor(impl: RegisterInteractorImpl): RegisterInteractor = impl
    fun provideLicenseRequestInteractor(impl: AudiobookMediaInfoInteractor): LicenseRequestInteractor = impl
    fun provideLicenseUseCase(impl: LicenseRequester): LicenseUseCase = impl
    fun provideCategoriesInteractor(impl: CategoriesHandler): CategoriesInteractor = impl
    /**
     * ApiPasswordResetRequester is the implementation and PasswordResetRequester the interface it
     * is exposed as. ResetPassInteractor, further down, is bound to an unrelated type,
     * DownloadRemover.
     */
    fun providePasswordResetRequester(impl: ApiPasswordResetRequester): PasswordResetRequester = impl
    fun provideParamsListUseCase(impl: CategoryLookup): ParamsListUseCase = impl
    fun provideActivationMethodCompletableUseCase(impl: ActivationMethodHandler): ActivationMethodCompletableUseCase = impl
    fun provideClearDownloadedCommand(impl: DownloadedAudiobooksRepository): ClearDownloadedCommand = impl
    fun provideBatchActionUseCase(impl: AudiobookLicenseHandler): BatchActionUseCase = impl
    /**
     * ProductsPageInteractor is backed by ProductsPageUseCaseImpl, not by whatever backs
     * ProductsPageUseCase. The ProductsPageUseCase binding uses ProductsPageLoader2, so the Impl
     * suffix does not link this class to that interface here.
     */
    fun provideProductsPageInteractor(impl: ProductsPageUseCaseImpl): ProductsPageInteractor = impl
    fun provideSupportDebugInfoUseCase(impl: SupportDebugInfoUseCaseImpl): SupportDebugInfoUseCase = impl
    /**
     * ContentLangsInteractorImpl is passed straight through as ContentLangsInteractor. A null
     * cannot reach this function, because the parameter type is non-null.
     */
    fun provideContentLangsInteractor(impl: ContentLangsInteractorImpl): ContentLangsInteractor = impl
    fun providePlayerActionUseCase(impl: SetPlaylistAudiobookIdHandler): PlayerActionUseCase = impl
    fun provideProductListCallback(impl: DownloadedProductsProvider): ProductListCallback = impl
    /**
     * MediaDownloadStatusProvider is an interface here, backed by AudiobookExpirationService.
     * Callers that receive it get that service object under the status-provider type.
     */
    fun provideMediaDownloadStatusProvider(impl: AudiobookExpirationService): MediaDownloadStatusProvider = impl
    /**
     * DownloadMediaInfoProvider is a different type from MediaDownloadInfoProvider, which is bound
     * to ItemsUseCase at the top. Check the word order before editing either binding.
     */
    fun provideDownloadInfosQuery(impl: DownloadMediaInfoProvider): DownloadInfosQuery = impl
    fun provideResetPassInteractor(impl: DownloadRemover): ResetPassInteractor = impl
    fun provideFavouritesQuery(impl: FavouritesFetcher): FavouritesQuery = impl
    /**
     * This is the last public binding. Like the others, it returns the given ReviewClickedHandler
     * reference unchanged, typed as ActionInteractor.
     */
    fun provideActionInteractor(impl: ReviewClickedHandler): ActionInteractor = impl
    // internal like MediaContainerRepository; @JvmName keeps the unmangled name CheckedValueFactory calls.
    @JvmName("unwrapMediaContainerRepository")
    internal fun unwrapMediaContainerRepository(impl: MediaContainerRepository): GetUsedMediaContainerInteractor = impl
}
