/*
 * Supplies the relay values used as domain-level event and state channels. Every function except
 * providePlaybackStateRelay returns the named relay itself without constructing anything, so each
 * call returns the same shared reference. providePlaybackStateRelay calls a constructor, so each
 * call yields a new PlaybackStateRelay, and two callers do not share it unless the caller scopes
 * it. Return types are inferred from the relay types.
 */
package com.elnetec.di.factory

import com.elnetec.source.relay.StateRelay.CounterRelay
import com.elnetec.source.relay.StateRelay.DisabledFlagRelay
import com.elnetec.source.relay.StateRelay.EnabledFlagRelay
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.source.relay.RelayBase.ContentLangRelay
import com.elnetec.source.relay.RelayBase.DownloadStateRelay
import com.elnetec.source.relay.RelayBase.FavouriteProductsRelay
import com.elnetec.source.relay.RelayBase.IntegerRelay
import com.elnetec.source.relay.RelayBase.RefreshRelay
import com.elnetec.source.relay.RelayBase.ResetRelay
import com.elnetec.source.relay.RelayBase.SearchQueryRelay
import com.elnetec.source.relay.RelayBase.TokenRelay
import com.elnetec.source.relay.RelayBase.UnitRelay
import com.elnetec.source.relay.RelayBase.UrlRelay

object DomainTypesModule {
    fun provideFavouriteProductsRelay() = FavouriteProductsRelay
    fun provideEnabledFlagRelay() = EnabledFlagRelay
    fun provideUrlRelay() = UrlRelay
    fun provideDownloadStateRelay() = DownloadStateRelay
    fun provideCounterRelay() = CounterRelay
    fun provideUnitRelay() = UnitRelay
    fun provideIntegerRelay() = IntegerRelay
    fun providePlaybackStateRelay() = PlaybackStateRelay()
    fun provideDisabledFlagRelay() = DisabledFlagRelay
    fun provideTokenRelay() = TokenRelay
    fun provideRefreshRelay() = RefreshRelay
    fun provideSearchQueryRelay() = SearchQueryRelay
    fun provideContentLangRelay() = ContentLangRelay
    fun provideResetRelay() = ResetRelay
}
