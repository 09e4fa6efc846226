/*
 * Stores a MediaOutdateHandler in a TracksOutdatedDialog's mediaUpdateManager field, with no
 * checks.
 */
package com.elnetec.dialog;

import com.elnetec.di.media.MediaOutdateHandler;

public final class CardBinder {

    public static void setCardListener(TracksOutdatedDialog view, MediaOutdateHandler cardListener) {
        view.mediaUpdateManager = cardListener;
    }
}
