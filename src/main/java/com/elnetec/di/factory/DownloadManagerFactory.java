/*
 * Produces the ExoPlayer DownloadManager: on each get() it reads a DownloadManagerProvider from
 * its Provider and lets the stored PlaybackModule create the manager from it.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.DownloadManagerProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#createDownloadManager(DownloadManagerProvider)
 */
public final class DownloadManagerFactory implements Factory<DownloadManager> {
    /**
     * Held for the factory's lifetime and passed to every provideDownloadManager call.
     */
    private final PlaybackModule module;
    private final Provider<DownloadManagerProvider> downloadProvider;

    public DownloadManagerFactory(final PlaybackModule module, final Provider<DownloadManagerProvider> downloadProvider) {
        this.module = module;
        this.downloadProvider = downloadProvider;
    }

    @Override
    public DownloadManager get() {
        // Each get() calls createDownloadManager again; this class does not keep the manager it
        // gets back.
        return provideDownloadManager(module, downloadProvider.get());
    }

    public static DownloadManagerFactory create(final PlaybackModule module, final Provider<DownloadManagerProvider> downloadProvider) {
        return new DownloadManagerFactory(module, downloadProvider);
    }

    public static DownloadManager provideDownloadManager(final PlaybackModule instance, final DownloadManagerProvider downloadManagerProvider) {
        // Here the module's result, not the argument, is what gets returned; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createDownloadManager(downloadManagerProvider));
    }
}
