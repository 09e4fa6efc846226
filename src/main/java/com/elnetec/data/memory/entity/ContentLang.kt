/*
 * Parcelable pair of a language's native name and ISO code, written to and read from the parcel in
 * that same field order.
 */
package com.elnetec.data.memory.entity

import android.os.Parcel
import android.os.Parcelable

class ContentLang(
    var nativeName: String = "",
    var iso: String = ""
) : Parcelable {


    companion object {
        const val NATIVE_NAME = "nativeName"
        const val ISO = "iso"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentLang> {
            // Reads the two strings in the order writeToParcel writes them; the non-null
            // assertions throw if either was written as null.
            override fun createFromParcel(parcel: Parcel) = ContentLang(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ContentLang?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(nativeName)
        writeString(iso)
    }
}
