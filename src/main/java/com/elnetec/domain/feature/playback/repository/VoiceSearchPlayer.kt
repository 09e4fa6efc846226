/*
 * Resolves a voice search to a single audiobook and passes its id and the autoPlay flag to the
 * playlist interactor. handleVoiceSearch picks a search term and a matcher from the media focus.
 * searchAndPlay cancels any earlier search and then runs the lookup chain. That chain tries local
 * products first, then a filtered network search, then an unfiltered one, and stops at the first
 * product found. Only one search chain is kept at a time, in searchSubscription.
 */
package com.elnetec.domain.feature.playback.repository

import android.provider.MediaStore
import com.elnetec.interactor.CatalogUseCase
import com.elnetec.interactor.MediaDownloadCommandHandler
import com.elnetec.interactor.SearchParam
import com.elnetec.interactor.setPlaylistAudiobookId
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.cache.store.ProductDao
import com.elnetec.network.api.impl.SearchResultPage
import com.elnetec.util.Optional
import com.elnetec.util.ofNullable
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.bundle.subscribeWithLogs as subscribeCompletableWithLogs
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber

class VoiceSearchPlayer constructor(private val schedulersProvider: NotificationEvents,
                                    private val productStore: ProductDao,
                                    private val searchInteractor: CatalogUseCase,
                                    private val setPlaylistAudiobookIdInteractor: MediaDownloadCommandHandler) {
    /**
     * Holds the current search chain; searchAndPlay replaces it and disposes the previous one.
     */
    private var searchSubscription: Disposable? = null

    private fun searchAndPlay(query: String, autoPlay: Boolean, selector: (Product) -> Boolean) {
        // Disposing first keeps an earlier, slower search from setting a different audiobook after
        // this one.
        searchSubscription?.dispose()
        searchSubscription = search(query, selector)
                .flatMapCompletable {
                    setPlaylistAudiobookIdInteractor.setPlaylistAudiobookId(it.id, autoPlay)
                }
                .applySchedulersCompletable(schedulersProvider)
                .subscribeCompletableWithLogs(
                        {
                            if (Timber.forest().size > 0) {
                                Timber.d("findAndPlayFirstMatch success")
                            }
                        },
                        {
                            // Reached when every source comes back empty, because firstOrError
                            // then signals NoSuchElementException, or when a source fails.
                            if (Timber.forest().size > 0) {
                                Timber.d("findAndPlayFirstMatch error, product not found or unreachable")
                            }
                        })
    }

    private fun playArtist(voiceSearch: VoiceSearch, autoPlay: Boolean) {
        if (Timber.forest().size > 0) {
            Timber.d("playArtist [voiceSearch: $voiceSearch]")
        }
        // When artist is null, no search runs and any earlier search is not cancelled.
        voiceSearch.artist?.let { artistArg ->
            val matches: (Product) -> Boolean = {
                it.description?.contains(artistArg, true) ?: false
            }
            // The artist name is also the network query. The matcher checks the description
            // case-insensitively and treats a null description as no match.
            searchAndPlay(artistArg, autoPlay, matches)
        }
    }

    private fun playAlbum(voiceSearch: VoiceSearch, autoPlay: Boolean) {
        if (Timber.forest().size > 0) {
            Timber.d("playAlbum [voiceSearch: $voiceSearch]")
        }
        voiceSearch.album?.let { albumArg ->
            val matches: (Product) -> Boolean = {
                it.name.contains(albumArg, true)
            }
            // The album text is both the query and the case-insensitive name matcher.
            searchAndPlay(albumArg, autoPlay, matches)
        }
    }

    private fun playQuery(voiceSearch: VoiceSearch, autoPlay: Boolean) {
        if (Timber.forest().size > 0) {
            Timber.d("playQuery [voiceSearch: $voiceSearch]")
        }
        // When query is null, nothing happens, so a search with no focus and no query is ignored.
        voiceSearch.query?.let { queryArg ->
            val matches: (Product) -> Boolean = {
                it.name.contains(queryArg, true)
            }
            searchAndPlay(queryArg, autoPlay, matches)
        }
    }

    /**
     * Single.concat subscribes to each source only after the previous one succeeds, so the network
     * is queried only when earlier sources gave an empty Optional. Empties are filtered out, and
     * firstOrError takes the first present product. Example: no local match and no filtered
     * network match, so the first audiobook of the unfiltered results is played.
     */
    private fun search(query: String, selector: (Product) -> Boolean) = Single.concat(
            searchLocal(selector),
            searchNetwork(query, selector),
            searchNetwork(query)
    )
            .unwrapOptionalFlowable()
            .firstOrError()
            .doOnSuccess(SearchResultLogger)

    /**
     * Scans all stored products; only audiobooks pass, in stored order.
     */
    private fun searchLocal(selector: (Product) -> Boolean) = productStore.rxGetAll()
            .map(AudiobookSelector(selector))
            .doOnSuccess(LocalSearchResultLogger)

    /**
     * A null selector makes this the unfiltered fallback: it takes the first audiobook on the page
     * whether it matches or not.
     */
    private fun searchNetwork(query: String, selector: ((Product) -> Boolean)? = null) = searchInteractor.execute(SearchParam(query))
            .map(SearchResultSelector(selector))
            .doOnSuccess(NetworkSearchResultLogger)

    fun handleVoiceSearch(voiceSearch: VoiceSearch, autoPlay: Boolean) {
        if (Timber.forest().size > 0) {
            Timber.d("handle [voiceSearch: $voiceSearch]")
        }
        // Playlist (by its name), album and media focus all match on product name through
        // playAlbum, and artist focus matches on description. Any other focus, including null,
        // uses the free-text query.
        when (voiceSearch.mediaFocus) {
            // A playlist focus copies the playlist name into album, so the playlist name becomes
            // both the query and the name matcher.
            MediaStore.Audio.Playlists.ENTRY_CONTENT_TYPE -> playAlbum(voiceSearch.copy(album = voiceSearch.playList), autoPlay)
            MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE -> playAlbum(voiceSearch, autoPlay)
            // A media focus uses album as its term too, not query, so the search runs only when
            // album is set.
            MediaStore.Audio.Media.ENTRY_CONTENT_TYPE -> playAlbum(voiceSearch, autoPlay)
            MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE -> {
                playArtist(voiceSearch, autoPlay)
            }
            else -> playQuery(voiceSearch, autoPlay)
        }
    }

    private object SearchResultLogger : Consumer<Product> {
        override fun accept(result: Product) {
            if (Timber.forest().size > 0) {
                Timber.d("search [result: $result]")
            }
        }
    }

    private object LocalSearchResultLogger : Consumer<Optional<Product>> {
        override fun accept(result: Optional<Product>) {
            if (Timber.forest().size > 0) {
                Timber.d("searchLocal [result: $result]")
            }
        }
    }

    private object NetworkSearchResultLogger : Consumer<Optional<Product>> {
        override fun accept(result: Optional<Product>) {
            if (Timber.forest().size > 0) {
                Timber.d("searchNetwork [result: $result]")
            }
        }
    }

    private class AudiobookSelector constructor(private val selector: (Product) -> Boolean) : Function<List<Product>, Optional<Product>> {
        override fun apply(products: List<Product>): Optional<Product> {
            // The first matching audiobook in list order wins. No match gives an empty Optional,
            // which lets concat move on to the network.
            return products
                    .filter { it.type == ProductType.AUDIOBOOK }
                    .firstOrNull(selector)
                    .ofNullable()
        }
    }

    private class SearchResultSelector constructor(private val selector: ((Product) -> Boolean)?) : Function<SearchResultPage, Optional<Product>> {
        override fun apply(searchResultPage: SearchResultPage): Optional<Product> {
            val audiobooks = searchResultPage.products
                    .filter { it.type == ProductType.AUDIOBOOK }
            // The selector is null only for the fallback call in search.
            val product = if (selector != null)
                audiobooks.firstOrNull(selector)
            else
                audiobooks.firstOrNull()
            return product.ofNullable()
        }
    }
}
