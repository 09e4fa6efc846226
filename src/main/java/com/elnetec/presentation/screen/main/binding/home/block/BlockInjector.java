/*
 * Gives a BannerSectionLayout its two dependencies: the PlayerViewBinder goes to
 * exoVideoPlayerWrapper and the ImageLoader goes to picsLoader. Each method writes only its own
 * field, so they can run in either order.
 */
package com.elnetec.presentation.screen.main.binding.home.block;

import com.elnetec.h.g.image.ImageLoader;
import com.elnetec.domain.feature.playback.exoplayer.PlayerViewBinder;

public final class BlockInjector {
    public static void injectItem(BannerSectionLayout bannerSectionLayout, PlayerViewBinder playerViewBinder) {
        bannerSectionLayout.exoVideoPlayerWrapper = playerViewBinder;
    }

    public static void injectViewModel(BannerSectionLayout bannerSectionLayout, ImageLoader imageLoader) {
        bannerSectionLayout.picsLoader = imageLoader;
    }
}
