/*
 * Narrows repository and source implementations to the interfaces the rest of the app asks for.
 * Nothing is copied or wrapped, so the interface a caller receives is the same object as the
 * implementation and shares all its state. There is no state here and no required call order.
 */
package com.elnetec.di.factory

import com.elnetec.repository.ActivationMethodsSource
import com.elnetec.repository.ActivationMethodsSourceImpl
import com.elnetec.repository.AppConfigSource
import com.elnetec.repository.AppConfigSourceImpl
import com.elnetec.repository.AudiobookSource
import com.elnetec.repository.AudiobookSourceImpl
import com.elnetec.repository.CategoriesRepository
import com.elnetec.repository.CategoriesSource
import com.elnetec.repository.ContentLangsRepository
import com.elnetec.repository.ContentLangsSource
import com.elnetec.repository.EntryPointRepository
import com.elnetec.repository.EntryPointSource
import com.elnetec.repository.FavouritesRepository
import com.elnetec.repository.FavouritesSource
import com.elnetec.repository.HomeRepositoryImpl
import com.elnetec.repository.HomeSource
import com.elnetec.repository.InboxPageRepository
import com.elnetec.repository.InboxPageRepositoryImpl
import com.elnetec.repository.MediaSource2
import com.elnetec.repository.MediaSourceImpl
import com.elnetec.repository.PackSource
import com.elnetec.repository.PackSourceImpl
import com.elnetec.repository.ProductReviewsPageRepository
import com.elnetec.repository.ProductReviewsPageSource
import com.elnetec.repository.ProductSource
import com.elnetec.repository.ProductSourceImpl
import com.elnetec.repository.RecentlyPlayedRepositoryImpl
import com.elnetec.repository.RecentlyPlayedSource
import com.elnetec.repository.ScreenRepository
import com.elnetec.repository.ScreenRepositoryImpl
import com.elnetec.repository.ScreenSource
import com.elnetec.repository.ScreenSourceImpl
import com.elnetec.repository.UserSource
import com.elnetec.repository.UserSourceImpl

/**
 * Repository bindings called by the factories in this package. Each function returns its
 * implementation unchanged, typed as the source interface it satisfies. Written from the factories
 * that call it.
 */
object FeatureBindings {
    /**
     * The five overloads named bind differ only in parameter type, so Kotlin picks one from the
     * argument's static type; a new bind whose parameter is a super- or subtype of an existing
     * one, or an implementation that fits two parameters, can make a call switch overload or
     * become ambiguous.
     */
    fun bind(impl: FavouritesRepository): FavouritesSource = impl
    fun bind(impl: HomeRepositoryImpl): HomeSource = impl
    /**
     * Here the returned interface carries the Repository name and the implementation is the Impl
     * class, the reverse of the Source bindings around it.
     */
    fun bind(impl: InboxPageRepositoryImpl): InboxPageRepository = impl
    fun bind(impl: ScreenSourceImpl): ScreenSource = impl
    fun bind(impl: UserSourceImpl): UserSource = impl
    fun bindActivationMethodsSource(impl: ActivationMethodsSourceImpl): ActivationMethodsSource = impl
    fun bindAppConfigSource(impl: AppConfigSourceImpl): AppConfigSource = impl
    fun bindAudiobookSource(impl: AudiobookSourceImpl): AudiobookSource = impl
    /**
     * From here to bindEntryPointSource, a class named Repository is itself the implementation,
     * returned as its Source interface.
     */
    fun bindCategoriesSource(impl: CategoriesRepository): CategoriesSource = impl
    fun bindContentLangsSource(impl: ContentLangsRepository): ContentLangsSource = impl
    fun bindEntryPointSource(impl: EntryPointRepository): EntryPointSource = impl
    fun bindMediaSource(impl: MediaSourceImpl): MediaSource2 = impl
    fun bindPackSource(impl: PackSourceImpl): PackSource = impl
    fun bindRecentlyPlayedSource(impl: RecentlyPlayedRepositoryImpl): RecentlyPlayedSource = impl
    fun bindScreenRepository(impl: ScreenRepositoryImpl): ScreenRepository = impl
    /**
     * Named provide rather than bind, yet it does the same plain upcast as the functions above.
     */
    fun provideProductReviewsPageSource(impl: ProductReviewsPageRepository): ProductReviewsPageSource = impl
    fun provideProductSource(impl: ProductSourceImpl): ProductSource = impl
}
