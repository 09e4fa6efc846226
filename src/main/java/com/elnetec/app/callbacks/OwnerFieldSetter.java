/*
 * Writes the given ImageLoader straight into the picsLoader field of a StickyPlayerFragment.
 */
package com.elnetec.app.callbacks;

import com.elnetec.h.g.image.ImageLoader;

public final class OwnerFieldSetter {
    public static void setOwner(StickyPlayerFragment target, ImageLoader value) {
        target.picsLoader = value;
    }
}
