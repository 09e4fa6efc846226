/*
 * Pairs a content language with whether it is checked, parcelable so it can travel in a Bundle.
 */
package com.elnetec.content.languages

import android.os.Parcelable
import com.elnetec.data.memory.entity.ContentLang
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentLangAndCheckState(
    val contentLang: ContentLang,
    val isChecked: Boolean
) : Parcelable
