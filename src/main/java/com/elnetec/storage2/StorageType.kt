/*
 * Lists internal and external storage, each holding the Android string resource id of its label.
 */
package com.elnetec.storage2

import com.elnetec.lite.R

enum class StorageType(val stringRes: Int) {
    INTERNAL(R.string.pref_download_choose_storage_internal_storage),
    EXTERNAL(R.string.pref_download_choose_storage_external_storage)
}
