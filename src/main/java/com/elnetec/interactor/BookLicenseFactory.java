/*
 * Produces PlayedPlaylistAttachmentsSource objects for Dagger by combining a PlaybackStateRelay
 * and an AudiobookListQuery taken from their Providers. Both are resolved when get is called, in
 * the order the constructor expects, and each call returns a new source.
 */
package com.elnetec.interactor;

import com.elnetec.source.relay.OptionalStateRelay;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookLicenseFactory implements Factory<PlayedPlaylistAttachmentsSource> {
    private final Provider<OptionalStateRelay.PlaybackStateRelay> chapterMapper;

    private final Provider<AudiobookListQuery> channelResolver;

    public BookLicenseFactory(Provider<OptionalStateRelay.PlaybackStateRelay> chapterMapper, Provider<AudiobookListQuery> channelResolver) {
        this.chapterMapper = chapterMapper;
        this.channelResolver = channelResolver;
    }

    public static BookLicenseFactory create(Provider<OptionalStateRelay.PlaybackStateRelay> chapterMapper, Provider<AudiobookListQuery> channelResolver) {
        return new BookLicenseFactory(chapterMapper, channelResolver);
    }

    /**
     * Construction path for callers that already hold both dependencies. get routes through it, so
     * both paths build the object the same way.
     */
    public static PlayedPlaylistAttachmentsSource newInstance(OptionalStateRelay.PlaybackStateRelay chapterMapper, AudiobookListQuery channelResolver) {
        return new PlayedPlaylistAttachmentsSource(chapterMapper, channelResolver);
    }

    @Override
    public PlayedPlaylistAttachmentsSource get() {
        return newInstance(chapterMapper.get(), channelResolver.get());
    }
}
