/*
 * Removes every entry from the preferences and writes the change synchronously with commit.
 */
package com.elnetec.bundle

import android.content.SharedPreferences

fun SharedPreferences.clear() {
    edit().run {
        clear()
        commit()
    }
}
