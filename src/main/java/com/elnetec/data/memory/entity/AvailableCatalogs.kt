/*
 * Parcelable wrapper around a list of AvailableCatalog, stored as a count followed by each
 * catalog's fields in sequence.
 */
package com.elnetec.data.memory.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AvailableCatalogs(
    val catalogs: List<AvailableCatalog>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so that createFromParcel knows how many catalogs to read; an empty
        // list writes just 0.
        parcel.writeInt(catalogs.size)
        // Each catalog is written inline, with no per-item marker, so the reader must take the
        // same sequence.
        catalogs.forEach { it.writeToParcel(parcel,0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableCatalogs> {
        override fun createFromParcel(parcel: Parcel): AvailableCatalogs {
            val size = parcel.readInt()
            val catalogs = ArrayList<AvailableCatalog>(size)
            repeat(size) {
                // Reuses AvailableCatalog's reader, which takes two strings per item; with size 3,
                // six strings are read in order.
                catalogs.add(AvailableCatalog.createFromParcel(parcel))
            }
            return AvailableCatalogs(catalogs)
        }

        override fun newArray(size: Int): Array<AvailableCatalogs?> {
            return arrayOfNulls(size)
        }
    }
}
