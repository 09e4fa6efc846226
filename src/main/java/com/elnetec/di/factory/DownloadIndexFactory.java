/*
 * Exposes an ExoPlayer WritableDownloadIndex as the DownloadIndex type: get() pulls the writable
 * index from its Provider, hands it to the PlaybackModule instance, and returns that same index.
 */
package com.elnetec.di.factory;

import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#bindDownloadIndex(WritableDownloadIndex)
 */
public final class DownloadIndexFactory implements Factory<DownloadIndex> {
    /**
     * PlaybackModule instance given at construction; bindDownloadIndex is called on it for every
     * provision.
     */
    private final PlaybackModule module;
    private final Provider<WritableDownloadIndex> indexProvider;

    public DownloadIndexFactory(final PlaybackModule module, final Provider<WritableDownloadIndex> indexProvider) {
        this.module = module;
        this.indexProvider = indexProvider;
    }

    @Override
    public DownloadIndex get() {
        return provideDownloadIndex(module, indexProvider.get());
    }

    public static DownloadIndexFactory create(final PlaybackModule module, final Provider<WritableDownloadIndex> indexProvider) {
        return new DownloadIndexFactory(module, indexProvider);
    }

    public static DownloadIndex provideDownloadIndex(final PlaybackModule instance, final WritableDownloadIndex t) {
        // The return value of bindDownloadIndex is ignored.
        instance.bindDownloadIndex(t);
        // The same index is returned, widened to DownloadIndex; a null index throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
