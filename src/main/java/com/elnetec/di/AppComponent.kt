/*
 * Declares the entry points of the application-wide object graph. Methods that return a value hand
 * out screen components and a few shared objects. Methods named inject take an object the caller
 * already holds, such as a dialog, a service, the widget provider, the Glide module or the App
 * itself. A graph is obtained by reading factory on the companion and calling create with the
 * Application. The playback service gets a separate component through playbackServiceFactory,
 * which links this graph to PlaybackComponent.
 */
package com.elnetec.di

import android.app.Application
import com.elnetec.App
import com.elnetec.domain.feature.pics.glide.MyAppGlideModule
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadService
import com.elnetec.domain.feature.push.MessagingService
import com.elnetec.domain.feature.widget.WidgetProvider
import com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerComponent
import com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressComponent
import com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressComponent
import com.elnetec.presentation.common.widget.ProductReviewView
import com.elnetec.presentation.screen.actions.downloadaction.DownloadActionComponent
import com.elnetec.presentation.screen.auth.common.CredentialsComponent
import com.elnetec.presentation.screen.container.ContainerComponent
import com.elnetec.presentation.screen.main.MainComponent
import com.elnetec.presentation.screen.main.binding.HomeComponent
import com.elnetec.presentation.screen.main.binding.home.block.BannerComponent
import com.elnetec.presentation.screen.main.binding.home.section.SliderComponent
import com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderComponent
import com.elnetec.presentation.screen.main.favourites.FavouritesComponent
import com.elnetec.presentation.screen.main.home.legacy.list.HomeListContract
import com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselComponent
import com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubToggleComponent
import com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderComponent
import com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroComponent
import com.elnetec.presentation.screen.main.home.screen.itemsets.ItemSetsComponent
import com.elnetec.presentation.screen.main.home.screen.onboardingintro.OnboardingIntroComponent
import com.elnetec.presentation.screen.main.home.screen.productgrid.ProductGridComponent
import com.elnetec.presentation.screen.main.home.screen.singlecategory.SingleCategoryComponent
import com.elnetec.presentation.screen.main.inbox.InboxComponent
import com.elnetec.presentation.screen.main.settings.SettingsComponent
import com.elnetec.presentation.screen.main.trackList.TrackListComponent
import com.elnetec.presentation.screen.onboard.OnboardActivityComponent
import com.elnetec.presentation.screen.player.PlayerActivityComponent
import com.elnetec.presentation.screen.player.attachment.AttachmentComponent
import com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsComponent
import com.elnetec.presentation.screen.player.controls.PlayerControlsComponent
import com.elnetec.presentation.screen.player.details.PlayerDetailsComponent
import com.elnetec.presentation.screen.player.playlist.PlaylistComponent
import com.elnetec.presentation.screen.productcard.details.DetailsView
import com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionComponent
import com.elnetec.presentation.screen.yours.headeritem.BrowseHeaderItemComponent
import com.elnetec.dialog.AddEmailDialog
import com.elnetec.dialog.AutoRewindDialog
import com.elnetec.dialog.AutoSnoozeDialog
import com.elnetec.dialog.ChangeCatalogDialog
import com.elnetec.dialog.ChooseSearchLangsDialog as ChangeSearchOptionsDialog
import com.elnetec.dialog.ChangeStorageDialog
import com.elnetec.dialog.ChooseSearchLangsDialog
import com.elnetec.dialog.CountdownDialog
import com.elnetec.dialog.DeleteMediaDialog
import com.elnetec.dialog.DisableOfflineDialog
import com.elnetec.dialog.JumpTimeDialog
import com.elnetec.dialog.LicenseRequestDeniedDialog
import com.elnetec.dialog.LogoutConfirmDialog
import com.elnetec.dialog.MailSentDialog
import com.elnetec.dialog.MessageDialog
import com.elnetec.dialog.NetworkDiagnosticDialog
import com.elnetec.dialog.NetworkDiagnosticDialog2
import com.elnetec.dialog.PlaybackSpeedDialog
import com.elnetec.dialog.PlaybackSpeedDialog2
import com.elnetec.dialog.RateAppDialog
import com.elnetec.dialog.RatingShareDialog
import com.elnetec.dialog.ResumePlaybackDialog
import com.elnetec.dialog.SendFeedbackDialog
import com.elnetec.dialog.SnoozeMenuDialog as SleepTimerDialog
import com.elnetec.dialog.SnoozeMenuDialog
import com.elnetec.dialog.StorageChangeSuccessDialog
import com.elnetec.dialog.StorageEjectedDialog
import com.elnetec.dialog.TermsAgreementDialog
import com.elnetec.dialog.ToggleDrmDialog
import com.elnetec.dialog.TracksOutdatedDialog
import com.elnetec.dialog.ValidationRequiredDialog
import com.elnetec.dialog.WifiStreamingDialog
import com.elnetec.i.b.actions.ActionsContract
import com.elnetec.activation.ActivateSubscriptionComponent
import com.elnetec.agreements.AgreementsComponent
import com.elnetec.ui.screen.attachments.AttachmentsComponent
import com.elnetec.login.LoginComponent
import com.elnetec.auth.preauth.PreAuthComponent
import com.elnetec.app.callbacks.ActionHandler
import com.elnetec.app.callbacks.StickyPlayerComponent
import com.elnetec.cards.CardsPresenterHolder
import com.elnetec.catalog.picker.CatalogPickerComponent
import com.elnetec.app.banner.ScreenCatalogComponent
import com.elnetec.catalog.selection.CatalogSelectionComponent
import com.elnetec.presentation.screen.main.categories.CategoriesComponent
import com.elnetec.category.view.CategoryComponent
import com.elnetec.changepassword.ChangePasswordComponent
import com.elnetec.clearDownloaded.ClearDownloadedComponent
import com.elnetec.content.languages.ContentLangsComponent
import com.elnetec.editreview.EditReviewComponent
import com.elnetec.i.b.forgotpass.ForgotPassComponent
import com.elnetec.nolicense.NoLicenseComponent
import com.elnetec.presentation.pack.PackComponent
import com.elnetec.productcard.navigation.ProductCardComponent
import com.elnetec.i.b.productlist.ProductListComponent
import com.elnetec.recommendafter.RecommendAfterComponent
import com.elnetec.ui.screen.register.RegisterComponent
import com.elnetec.app.review.ReviewsComponent
import com.elnetec.search.SearchComponent
import com.elnetec.app.config.ShelfComponent
import com.elnetec.downloads.DownloadsComponent
import com.elnetec.i.b.shelf.empty.EmptyShelfComponent
import com.elnetec.i.b.shelf.list.ShelfListComponent
import com.elnetec.ui.screen.shelf.cycles.ShelfCyclesComponent
import com.elnetec.ui.screen.signupintro.SignupIntroComponent
import com.elnetec.storagechoice.StorageChoiceComponent
import com.elnetec.webbrowser.WebBrowserComponent
import com.elnetec.yours.YoursComponent
import com.google.gson.Gson

/**
 * Members have two shapes. A no-argument method gives the caller an instance built from the
 * graph's bindings. A method named inject takes an existing target and returns nothing, so the
 * target must be built first and passed in before it reads anything the graph supplies. Nothing in
 * this interface says whether repeated calls return the same instance, so callers should not rely
 * on either behaviour.
 */
interface AppComponent {

    /**
     * Provision methods like this take no arguments, so everything the returned component needs
     * must come from bindings in the graph or from the Application given to create.
     */
    fun singleCategoryScreen(): SingleCategoryComponent

    fun emptyShelfScreen(): EmptyShelfComponent

    fun loginScreen(): LoginComponent

    fun categoryScreen(): CategoryComponent

    /**
     * This method and injectNetworkDiagnosticDialog2 take two distinct dialog types, so each
     * target must go to the method whose parameter type matches it.
     */
    fun injectNetworkDiagnosticDialog(target: NetworkDiagnosticDialog)

    fun injectNetworkDiagnosticDialog2(target: NetworkDiagnosticDialog2)

    fun containerScreen(): ContainerComponent

    fun inboxScreen(): InboxComponent

    fun attachmentDetailsScreen(): AttachmentDetailsComponent

    fun packScreen(): PackComponent

    fun injectMailSentDialog(target: MailSentDialog)

    /**
     * Takes the App object itself. The graph only exists after AppComponentFactory.create has
     * returned, so the App can be passed here only after that call.
     */
    fun injectApp(target: App)

    fun injectLicenseRequestDeniedDialog(target: LicenseRequestDeniedDialog)

    fun homeScreen(): HomeComponent

    /**
     * Returns the factory that builds a PlaybackComponent for one PlaybackService instance passed
     * to createPlaybackComponent. PlaybackComponentProvider exposes the same factory type as a
     * property, so both paths lead to the same kind of per-service component.
     */
    fun playbackServiceFactory(): PlaybackComponent.PlaybackComponentFactory

    fun preAuthScreen(): PreAuthComponent

    fun reviewsScreen(): ReviewsComponent

    fun forgotPassScreen(): ForgotPassComponent

    fun injectMessageDialog(target: MessageDialog)

    fun clubBannerScreen(): ClubBannerComponent

    fun shelfListScreen(): ShelfListComponent

    fun shelfCyclesScreen(): ShelfCyclesComponent

    /**
     * Returns com.elnetec.shelf.ShelfComponent. This is a different type from the ShelfComponent
     * imported from com.elnetec.app.config that shelfScreen returns, and the full name is needed
     * because the simple names clash.
     */
    fun shelfProductListScreen(): com.elnetec.shelf.ShelfComponent

    fun injectAutoSnoozeDialog(target: AutoSnoozeDialog)

    fun noLicenseScreen(): NoLicenseComponent

    fun injectWidgetProvider(target: WidgetProvider)

    fun homeHeaderScreen(): ScreenSectionHeaderComponent

    fun webBrowserScreen(): WebBrowserComponent

    /**
     * The fully qualified return type is the oauth webview WebBrowserComponent, which is distinct
     * from the imported WebBrowserComponent returned by webBrowserScreen.
     */
    fun oauthWebBrowserScreen(): com.elnetec.oauth.webview.WebBrowserComponent

    fun agreementsScreen(): AgreementsComponent

    fun injectTermsAgreementDialog(target: TermsAgreementDialog)

    fun recommendAfterScreen(): RecommendAfterComponent

    fun detailsDownloadAction(): DetailsDownloadActionComponent

    fun downloadProgressFactory(): DownloadProgressComponent

    fun editReviewScreen(): EditReviewComponent

    fun injectJumpTimeDialog(target: JumpTimeDialog)

    fun playProgressFactory(): PlayProgressComponent

    /**
     * Returns a DetailsView directly rather than a component. actionsContract, homeListContract,
     * cardsPresenterHolder, actionHandler and gsonProvider likewise return plain objects.
     */
    fun detailsView(): DetailsView

    fun actionsContract(): ActionsContract

    fun favouritesScreen(): FavouritesComponent

    /**
     * Returns the FavouritesComponent from the favourites2 package, a separate type from the one
     * favouritesScreen returns.
     */
    fun favouritesListScreen(): com.elnetec.presentation.screen.main.favourites2.FavouritesComponent

    fun yoursScreen(): YoursComponent

    fun injectChangeStorageDialog(target: ChangeStorageDialog)

    fun injectValidationRequiredDialog(target: ValidationRequiredDialog)

    fun injectRateAppDialog(target: RateAppDialog)

    fun authScreen(): CredentialsComponent

    fun injectPlaybackSpeedDialog(target: PlaybackSpeedDialog)

    fun injectPlaybackSpeedDialog2(target: PlaybackSpeedDialog2)

    fun injectChangeCatalogDialog(target: ChangeCatalogDialog)

    fun playerScreen(): PlayerActivityComponent

    fun injectLogoutConfirmDialog(target: LogoutConfirmDialog)

    fun injectCountdownDialog(target: CountdownDialog)

    fun screenCatalogScreen(): ScreenCatalogComponent

    fun signupIntroScreen(): SignupIntroComponent

    fun productCardScreen(): ProductCardComponent

    fun injectExoDownloadService(target: ExoDownloadService)

    fun injectRatingShareDialog(target: RatingShareDialog)

    /**
     * Takes the same class as injectChangeSearchOptionsDialog, because that method's parameter
     * type is only an import alias of ChooseSearchLangsDialog.
     */
    fun injectChooseSearchLangsDialog(target: ChooseSearchLangsDialog)

    fun playerControlsScreen(): PlayerControlsComponent

    fun mainScreen(): MainComponent

    fun catalogPickerScreen(): CatalogPickerComponent

    fun injectWifiStreamingDialog(target: WifiStreamingDialog)

    fun preferredLangsHeaderScreen(): PreferredLangsHeaderComponent

    fun injectSendFeedbackDialog(target: SendFeedbackDialog)

    fun productListScreen(): ProductListComponent

    fun injectAddEmailDialog(target: AddEmailDialog)

    fun injectDeleteMediaDialog(target: DeleteMediaDialog)

    fun yoursHeadersScreen(): BrowseHeaderItemComponent

    fun catalogSelectionScreen(): CatalogSelectionComponent

    fun injectResumePlaybackDialog(target: ResumePlaybackDialog)

    /**
     * Takes the same class as injectSleepTimerDialog, whose parameter type is an import alias of
     * SnoozeMenuDialog.
     */
    fun injectSnoozeMenuDialog(target: SnoozeMenuDialog)

    fun storageChoiceScreen(): StorageChoiceComponent

    fun injectStorageEjectedDialog(target: StorageEjectedDialog)

    /**
     * Returns the ShelfComponent imported from com.elnetec.app.config, not the com.elnetec.shelf
     * one that shelfProductListScreen returns.
     */
    fun shelfScreen(): ShelfComponent

    fun injectStorageChangeSuccessDialog(target: StorageChangeSuccessDialog)

    fun injectGlideModule(target: MyAppGlideModule)

    fun changePasswordScreen(): ChangePasswordComponent

    fun onboardingIntroScreen(): OnboardingIntroComponent

    fun injectToggleDrmDialog(target: ToggleDrmDialog)

    fun clearDownloadedScreen(): ClearDownloadedComponent

    fun injectDisableOfflineDialog(target: DisableOfflineDialog)

    fun clubToggleScreen(): ClubToggleComponent

    fun activateSubscriptionScreen(): ActivateSubscriptionComponent

    fun injectTracksOutdatedDialog(target: TracksOutdatedDialog)

    fun cardsPresenterHolder(): CardsPresenterHolder

    fun categoriesScreen(): CategoriesComponent

    fun trackListScreen(): TrackListComponent

    fun onboardScreen(): OnboardActivityComponent

    fun injectReviewView(target: ProductReviewView)

    fun settingsScreen(): SettingsComponent

    fun actionHandler(): ActionHandler

    fun actionsScreen(): DownloadActionComponent

    fun bannerCarouselScreen(): ScreenSectionBannerCarouselComponent

    /**
     * The fully qualified name is the same AttachmentsComponent type imported for
     * attachmentsScreen, so both methods return one type. attachmentScreen returns the separate
     * player AttachmentComponent.
     */
    fun playerAttachmentsScreen(): com.elnetec.ui.screen.attachments.AttachmentsComponent

    fun itemSetsScreen(): ItemSetsComponent

    fun downloadsScreen(): DownloadsComponent

    fun homeListContract(): HomeListContract

    fun injectAutoRewindDialog(target: AutoRewindDialog)

    fun bannerScreen(): BannerComponent

    /**
     * ChangeSearchOptionsDialog is an import alias of ChooseSearchLangsDialog. This method
     * therefore accepts exactly the same type as injectChooseSearchLangsDialog, and both are entry
     * points for one dialog class.
     */
    fun injectChangeSearchOptionsDialog(target: ChangeSearchOptionsDialog)

    fun heroCardScreen(): ScreenSectionHeroComponent

    fun attachmentScreen(): AttachmentComponent

    fun productGridScreen(): ProductGridComponent

    /**
     * SleepTimerDialog is an import alias of SnoozeMenuDialog, so this overload-free twin of
     * injectSnoozeMenuDialog accepts the same dialog class under another name.
     */
    fun injectSleepTimerDialog(target: SleepTimerDialog)

    fun attachmentsScreen(): AttachmentsComponent

    /**
     * Hands out the graph's Gson, so callers parse with the configuration bound in the graph
     * rather than building their own instance.
     */
    fun gsonProvider(): Gson

    fun sliderScreen(): SliderComponent

    fun injectMessagingService(target: MessagingService)

    fun playlistScreen(): PlaylistComponent

    fun playerDetailsComponent(): PlayerDetailsComponent

    fun stickyPlayerComponent(): StickyPlayerComponent

    fun searchScreen(): SearchComponent

    fun registerScreen(): RegisterComponent

    fun contentLangsScreen(): ContentLangsComponent

    /**
     * create takes only the Application, so it is the single instance supplied from outside when
     * the graph is built. Everything else the graph hands out must come from its own bindings.
     */
    interface AppComponentFactory {
        fun create(application: Application): AppComponent
    }

    /**
     * Lets callers write AppComponent.factory without naming the generated class directly.
     */
    companion object AppComponentComapnion {
        /**
         * This is a getter, not a stored property. Each read calls DaggerAppComponent.factory()
         * again, so keeping the factory or the AppComponent it builds is left to the caller.
         */
        val factory: AppComponentFactory
            get() = DaggerAppComponent.factory()
    }
}
