/*
 * Stores the given ImageLoader straight into the picsLoader field of a ClubBannerLayout.
 */
package com.elnetec.presentation.common.base.productlist.clubbanner;

import com.elnetec.h.g.image.ImageLoader;

public final class ClubBannerFieldSetter {
    public static void setBanner(ClubBannerLayout target, ImageLoader value) {
        target.picsLoader = value;
    }
}
