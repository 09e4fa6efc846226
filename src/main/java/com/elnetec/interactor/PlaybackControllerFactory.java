/*
 * Creates MediaFileRemover instances for Dagger from an ExoDownloadController, a StorageManager,
 * the downloaded-media DAO and a download-state relay. The four Providers are stored at
 * construction and resolved together only inside get, which builds a new MediaFileRemover on each
 * call. The static create and newInstance mirror the factory constructor and the MediaFileRemover
 * constructor, with parameters in the same order.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.DownloadedMediaDao;
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController;
import com.elnetec.source.relay.RelayBase;
import com.elnetec.storage.StorageManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackControllerFactory implements Factory<MediaFileRemover> {
    private final Provider<ExoDownloadController> downloadTask;

    private final Provider<StorageManager> localeProvider;

    private final Provider<DownloadedMediaDao> shelfDao;

    private final Provider<RelayBase.DownloadStateRelay> progressTracker;

    public PlaybackControllerFactory(Provider<ExoDownloadController> downloadTask, Provider<StorageManager> localeProvider, Provider<DownloadedMediaDao> shelfDao, Provider<RelayBase.DownloadStateRelay> progressTracker) {
        this.downloadTask = downloadTask;
        this.localeProvider = localeProvider;
        this.shelfDao = shelfDao;
        this.progressTracker = progressTracker;
    }

    public static PlaybackControllerFactory create(Provider<ExoDownloadController> downloadTask, Provider<StorageManager> localeProvider, Provider<DownloadedMediaDao> shelfDao, Provider<RelayBase.DownloadStateRelay> progressTracker) {
        return new PlaybackControllerFactory(downloadTask, localeProvider, shelfDao, progressTracker);
    }

    /**
     * Usable without Dagger when all four dependencies are already available.
     */
    public static MediaFileRemover newInstance(ExoDownloadController downloadTask, StorageManager localeProvider, DownloadedMediaDao shelfDao, RelayBase.DownloadStateRelay progressTracker) {
        return new MediaFileRemover(downloadTask, localeProvider, shelfDao, progressTracker);
    }

    @Override
    public MediaFileRemover get() {
        // Values are requested in declaration order: controller, storage manager, DAO, then relay.
        return newInstance(downloadTask.get(), localeProvider.get(), shelfDao.get(), progressTracker.get());
    }
}
