/*
 * Configures an empty list's title, summary and footer strings and an optional action listener.
 */
package com.elnetec.browse.items

import androidx.annotation.StringRes
import com.elnetec.lite.R

class EmptyListConfig(
    @StringRes
    val titleRes: Int? = R.string.empty_list,
    @StringRes
    val summaryRes: Int? = null,
    @StringRes
    val footerRes: Int? = null,
    val listener: EmptyListListener? = null
)
