/*
 * Catalog id and label pair that can be passed through an Android Parcel, written and read as two
 * strings.
 */
package com.elnetec.data.memory.entity

import android.os.Parcel
import android.os.Parcelable

data class AvailableCatalog(
    val catalogId: String,
    val label: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields must be written in the order that createFromParcel reads them back: catalogId,
        // then label.
        parcel.writeString(catalogId)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableCatalog> {
        override fun createFromParcel(parcel: Parcel): AvailableCatalog {
            // The !! makes reading throw if either string comes back null.
            return AvailableCatalog(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AvailableCatalog?> {
            return arrayOfNulls(size)
        }
    }
}
