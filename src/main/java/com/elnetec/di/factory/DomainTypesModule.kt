package com.elnetec.di.factory

import com.elnetec.source.relay.CounterRelay
import com.elnetec.source.relay.DisabledFlagRelay
import com.elnetec.source.relay.EnabledFlagRelay
import com.elnetec.source.relay.PlaybackStateRelay
import com.elnetec.source.relay.ContentLangRelay
import com.elnetec.source.relay.DownloadStateRelay
import com.elnetec.source.relay.FavouriteProductsRelay
import com.elnetec.source.relay.IntegerRelay
import com.elnetec.source.relay.RefreshRelay
import com.elnetec.source.relay.ResetRelay
import com.elnetec.source.relay.SearchQueryRelay
import com.elnetec.source.relay.TokenRelay
import com.elnetec.source.relay.UnitRelay
import com.elnetec.source.relay.UrlRelay

/**
 * Most providers return an object without calling it, so every caller gets the same shared relay.
 */
object DomainTypesModule {
    fun provideFavouriteProductsRelay() = FavouriteProductsRelay
    fun provideEnabledFlagRelay() = EnabledFlagRelay
    fun provideUrlRelay() = UrlRelay
    fun provideDownloadStateRelay() = DownloadStateRelay
    fun provideCounterRelay() = CounterRelay
    fun provideUnitRelay() = UnitRelay
    fun provideIntegerRelay() = IntegerRelay
    /**
     * This one is constructed on each call, so separate callers hold separate relays that share no
     * state.
     */
    fun providePlaybackStateRelay() = PlaybackStateRelay()
    fun provideDisabledFlagRelay() = DisabledFlagRelay
    fun provideTokenRelay() = TokenRelay
    fun provideRefreshRelay() = RefreshRelay
    fun provideSearchQueryRelay() = SearchQueryRelay
    fun provideContentLangRelay() = ContentLangRelay
    fun provideResetRelay() = ResetRelay
}
