/*
 * Assembles OfflinePlayRequestProvider instances for Dagger from seven Providers: downloaded-media
 * records, download allowance, DRM license cache, DASH data, the download index, download sources
 * and a DialogView. The fields are set once in the constructor and only read afterwards, and
 * nothing is resolved until get runs. On each get call every Provider is asked for its value in
 * declaration order. The results go straight into newInstance, which constructs a new
 * OfflinePlayRequestProvider.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.DashDao;
import com.elnetec.cache.store.DownloadedMediaDao;
import com.elnetec.cache.store.DrmLicenseCache;
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader;
import com.elnetec.domain.feature.playback.exo.download.DownloadSourceProvider;
import com.elnetec.download.connectivity.DownloadAllowance;
import com.elnetec.ui.dialog.DialogView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadQueueFactory implements Factory<OfflinePlayRequestProvider> {
    private final Provider<DownloadedMediaDao> shelfDao;

    private final Provider<DownloadAllowance> imageLoader;

    private final Provider<DrmLicenseCache> searchDao;

    private final Provider<DashDao> catalogDao;

    private final Provider<DownloadIndexReader> downloadCallback;

    private final Provider<DownloadSourceProvider> downloadScheduler;

    private final Provider<DialogView> playerState;

    /**
     * The seven Providers are kept as given, with no null check. A null Provider would only fail
     * with a NullPointerException when get dereferences it.
     */
    public DownloadQueueFactory(Provider<DownloadedMediaDao> shelfDao, Provider<DownloadAllowance> imageLoader, Provider<DrmLicenseCache> searchDao, Provider<DashDao> catalogDao, Provider<DownloadIndexReader> downloadCallback, Provider<DownloadSourceProvider> downloadScheduler, Provider<DialogView> playerState) {
        this.shelfDao = shelfDao;
        this.imageLoader = imageLoader;
        this.searchDao = searchDao;
        this.catalogDao = catalogDao;
        this.downloadCallback = downloadCallback;
        this.downloadScheduler = downloadScheduler;
        this.playerState = playerState;
    }

    public static DownloadQueueFactory create(Provider<DownloadedMediaDao> shelfDao, Provider<DownloadAllowance> imageLoader, Provider<DrmLicenseCache> searchDao, Provider<DashDao> catalogDao, Provider<DownloadIndexReader> downloadCallback, Provider<DownloadSourceProvider> downloadScheduler, Provider<DialogView> playerState) {
        return new DownloadQueueFactory(shelfDao, imageLoader, searchDao, catalogDao, downloadCallback, downloadScheduler, playerState);
    }

    /**
     * The seven arguments follow the order the OfflinePlayRequestProvider constructor takes, and
     * get passes its resolved values in that same order.
     */
    public static OfflinePlayRequestProvider newInstance(DownloadedMediaDao shelfDao, DownloadAllowance imageLoader, DrmLicenseCache searchDao, DashDao catalogDao, DownloadIndexReader downloadCallback, DownloadSourceProvider downloadScheduler, DialogView playerState) {
        return new OfflinePlayRequestProvider(shelfDao, imageLoader, searchDao, catalogDao, downloadCallback, downloadScheduler, playerState);
    }

    @Override
    public OfflinePlayRequestProvider get() {
        // All seven dependencies are resolved eagerly, left to right, before construction. If any
        // Provider throws, no OfflinePlayRequestProvider is built.
        return newInstance(shelfDao.get(), imageLoader.get(), searchDao.get(), catalogDao.get(), downloadCallback.get(), downloadScheduler.get(), playerState.get());
    }
}
