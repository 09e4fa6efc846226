/*
 * Serves the media-browser tree of audio products, such as Android Auto uses: a root menu,
 * favourites, shelf, downloaded items and the items of a pack. Each node's media id is a
 * BrowserMediaId that the converter encodes to JSON, so loadChildren decodes the parent id it
 * receives and dispatches on its type. The asynchronous loaders detach the result, run an Rx
 * single on the provided schedulers, map products to playable or browsable MediaItems and send the
 * list. If the single fails, they send an empty list instead.
 */
package com.elnetec.domain.feature.playback.browser

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import com.elnetec.AppFlavor
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.GetFavouritesParam
import com.elnetec.interactor.GetWholePackForAndroidAutoParam
import com.elnetec.interactor.ProductListCallback
import com.elnetec.interactor.ProductsPageQuery
import com.elnetec.interactor.ProductsPageSource
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.domain.feature.playback.browser.PlaybackExtraKey.AUDIOBOOK_ID
import com.elnetec.domain.feature.playback.browser.PlaybackExtraKey.DOWNLOADED
import com.elnetec.domain.feature.playback.browser.PlaybackExtraKey.FAVOURITES
import com.elnetec.domain.feature.playback.browser.PlaybackExtraKey.PACK_ITEMS
import com.elnetec.domain.feature.playback.browser.PlaybackExtraKey.ROOT
import com.elnetec.domain.feature.playback.browser.PlaybackExtraKey.SHELF
import com.elnetec.lite.R
import com.elnetec.app.provider.DisplayHelper.drawableUri
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import io.reactivex.disposables.Disposable
import timber.log.Timber
import com.elnetec.subscriptions.DisposablesMap

class AndroidAutoBrowser(
    private val context: Context,
    private val appFlavor: AppFlavor,
    private val schedulersProvider: NotificationEvents,
    private val getFavouritesInteractor: FavouritesQuery,
    private val getWholeShelfForAndroidAutoInteractor: ProductsPageSource,
    private val getWholePackForAndroidAutoInteractor: ProductsPageQuery,
    private val getDownloadedProductsInteractor: ProductListCallback,
    private val browserMediaIdConverter: BrowserMediaIdConverter
) : DisposableBinder {

    /**
     * Map that DisposableBinder requires, from string keys to Rx disposables.
     */
    override val disposablesMap: DisposablesMap<String, Disposable> = DisposablesMap()

    /**
     * The root id is the encoded ROOT id, e.g. {"type":"ROOT"}, because Gson by default leaves out
     * the null itemId; the root is created with null extras.
     */
    fun getRoot(): MediaBrowserServiceCompat.BrowserRoot {
        // Checks for planted Timber trees, so the log message is only built when something will
        // receive it.
        if (Timber.forest().isNotEmpty()) {
            Timber.d("onGetRoot")
        }
        return MediaBrowserServiceCompat.BrowserRoot(
            browserMediaIdConverter.encode(BrowserMediaId(ROOT)),
            null
        )
    }

    fun loadChildren(
        json: String, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        if (Timber.forest().isNotEmpty()) {
            Timber.d("onLoadChildren $json, $result")
        }

        // The json is a media id made by getRoot or buildMediaItem, so it decodes back to the
        // BrowserMediaId that was encoded.
        val browserMediaId = browserMediaIdConverter.decode(json)

        // Only container types are handled here; AUDIOBOOK_ID ids belong to playable items, so
        // they fall into the else branch, which throws.
        when (browserMediaId.type) {
            ROOT -> loadRootItems(result)
            FAVOURITES -> loadFavouriteItems(result)
            SHELF -> loadShelfItems(result)
            DOWNLOADED -> loadDownloadedItems(result)
            // Pack ids are built with a product id in loadFavouriteItems, e.g.
            // {"type":"PACK_ITEMS","itemId":"42"} loads pack 42; a PACK_ITEMS id without an itemId
            // throws a NullPointerException here.
            PACK_ITEMS -> loadPackItems(result, browserMediaId.itemId!!)
            else -> throw IllegalArgumentException("Unrecognizable (as browsable) type: ${browserMediaId.type}")
        }
    }

    private fun loadDownloadedItems(
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("asyncLoadDownloadedMediaItems")
        }
        // Detaching lets the result be sent later from the async callback rather than before
        // loadChildren returns.
        result.detach()
        // The product list is mapped to MediaItems; on success it is sent, and on error an empty
        // list is sent so the client still gets a reply for this node.
        getDownloadedProductsInteractor.provide()
            .map {
                it.map {
                    // Downloaded products are leaf nodes: their ids carry AUDIOBOOK_ID, so a
                    // client plays them and never browses them.
                    val browserMediaId = BrowserMediaId(AUDIOBOOK_ID, it.id)
                    mediaItemFromUrl(browserMediaId, it.name, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE, it.imageUrl)
                }
            }
            .applySchedulersSingle(schedulersProvider)
            .bindSingle(
                { result.sendResult(it) },
                { result.sendResult(emptyList()) },
                "LOAD_SHELF_SUB_ID")
    }

    private fun loadFavouriteItems(
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("asyncLoadFavouritesMediaItems")
        }
        result.detach()
        getFavouritesInteractor.execute(GetFavouritesParam(false, true))
            .map {
                it.products
                    .map {
                        // Product type decides the node kind: audiobooks become playable
                        // AUDIOBOOK_ID items, while podcasts and cycles become browsable
                        // PACK_ITEMS items whose product id loadPackItems later uses to list their
                        // products.
                        when (it.type) {
                            ProductType.AUDIOBOOK -> {
                                val browserMediaId = BrowserMediaId(AUDIOBOOK_ID, it.id)
                                mediaItemFromUrl(
                                    browserMediaId,
                                    it.name,
                                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE,
                                    it.imageUrl
                                )
                            }
                            ProductType.PODCAST, ProductType.CYCLE -> {
                                val browserMediaId = BrowserMediaId(PACK_ITEMS, it.id)
                                mediaItemFromUrl(
                                    browserMediaId,
                                    it.name,
                                    MediaBrowserCompat.MediaItem.FLAG_BROWSABLE,
                                    it.imageUrl
                                )
                            }
                        }
                    }
            }
            .applySchedulersSingle(schedulersProvider)
            .bindSingle(
                { result.sendResult(it) },
                { result.sendResult(emptyList()) },
                "LOAD_FAVOURITES_SUB_ID")
    }

    private fun loadPackItems(
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
        packProductId: String
    ) {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("asyncLoadPackItems")
        }
        result.detach()
        // packProductId is the itemId of a PACK_ITEMS id, and every product on the returned page
        // is mapped to a playable audiobook item.
        getWholePackForAndroidAutoInteractor.execute(GetWholePackForAndroidAutoParam(packProductId))
            .map {
                it.products
                    .map {
                        val browserMediaId = BrowserMediaId(AUDIOBOOK_ID, it.id)
                        mediaItemFromUrl(browserMediaId, it.name, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE, it.imageUrl)
                    }
            }
            .applySchedulersSingle(schedulersProvider)
            .bindSingle(
                { result.sendResult(it) },
                { result.sendResult(emptyList()) },
                "LOAD_PACK_ITEMS_SUB_ID")
    }

    private fun loadRootItems(
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("asyncLoadRootMediaItems")
        }
        // The root list is built synchronously, so this detach is followed at once by sendResult
        // in the same call.
        result.detach()
        val favouritesBrowserMediaId = BrowserMediaId(FAVOURITES)
        val favouritesItem = buildResourceItem(
            favouritesBrowserMediaId,
            context.getString(R.string.menu_favourites),
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE,
            R.drawable.vic_favorite
        )
        val shelfBrowserMediaId = BrowserMediaId(SHELF)
        val shelfItem = buildResourceItem(
            shelfBrowserMediaId,
            context.getString(R.string.label_shelf),
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE,
            R.drawable.vic_custom_shelf
        )
        val downloadedBrowserMediaId = BrowserMediaId(DOWNLOADED)
        val downloadedItem = buildResourceItem(
            downloadedBrowserMediaId,
            context.getString(R.string.label_downloaded),
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE,
            R.drawable.vic_custom_status_downloaded
        )
        // The shelf entry is only offered in flavors that have a shelf
        val rootItems = mutableListOf(favouritesItem).apply {
            // The resulting order is favourites, shelf, downloaded; without a shelf it is
            // favourites, then downloaded.
            if (appFlavor.isShelfEnabled) {
                add(shelfItem)
            }
            add(downloadedItem)
        }
        result.sendResult(rootItems)
    }

    private fun loadShelfItems(
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("asyncLoadShelfMediaItems")
        }
        result.detach()
        // All shelf products become playable audiobook items; if the single fails, an empty list
        // is sent.
        getWholeShelfForAndroidAutoInteractor.provide()
            .map {
                it.products
                    .map {
                        val browserMediaId = BrowserMediaId(AUDIOBOOK_ID, it.id)
                        mediaItemFromUrl(browserMediaId, it.name, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE, it.imageUrl)
                    }
            }
            .applySchedulersSingle(schedulersProvider)
            .bindSingle(
                { result.sendResult(it) },
                { result.sendResult(emptyList()) },
                "LOAD_SHELF_SUB_ID")
    }

    private fun buildResourceItem(
        browserMediaId: BrowserMediaId, title: String, flag: Int, resourceId: Int
    ): MediaBrowserCompat.MediaItem {
        // Local drawables are turned into a URI by drawableUri, so they feed the same icon path as
        // remote image URLs.
        return buildMediaItem(browserMediaId, title, flag, drawableUri(context, resourceId))
    }

    private fun buildMediaItem(
        browserMediaId: BrowserMediaId, title: String, flag: Int, iconUri: Uri?
    ): MediaBrowserCompat.MediaItem {
        val mediaDescription = MediaDescriptionCompat.Builder().apply {
            setTitle(title)
            // The media id is the JSON of browserMediaId; when a client browses this item,
            // loadChildren receives this string and decodes it.
            setMediaId(browserMediaIdConverter.encode(browserMediaId))
            // A null URI leaves the description without an icon.
            if (iconUri != null) {
                setIconUri(iconUri)
            }
        }.build()
        return MediaBrowserCompat.MediaItem(mediaDescription, flag)
    }

    private fun mediaItemFromUrl(
        browserMediaId: BrowserMediaId, title: String, flag: Int, imageUrl: String
    ): MediaBrowserCompat.MediaItem {
        // Uri.parse does not validate the string, so a malformed imageUrl still yields a Uri
        // rather than failing here.
        return buildMediaItem(browserMediaId, title, flag, Uri.parse(imageUrl))
    }
}
