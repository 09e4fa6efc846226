/*
 * Assigns the given AppFlavor directly to the appFlavor field of a ShelfFragment.
 */
package com.elnetec.app.config;

import com.elnetec.AppFlavor;

public final class ConfigFieldSetter {
    public static void setOwner(ShelfFragment target, AppFlavor value) {
        target.appFlavor = value;
    }
}
