/*
 * Pairs an available catalog with a flag marking whether it is the user's current one. The pair is
 * Parcelable, so a list of them can be written to and restored from a Parcel.
 */
package com.elnetec.catalog.selection

import android.os.Parcel
import android.os.Parcelable
import com.elnetec.data.memory.entity.AvailableCatalog

data class AvailableCatalogAndSelectionState(val catalog: AvailableCatalog, val isSelected: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the catalog first and then the flag as 1 or 0. createFromParcel reads them in the
        // same order, so both methods must change together.
        catalog.writeToParcel(parcel, 0)
        parcel.writeInt((if (isSelected) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    class AvailableCatalogAndSelectionStateCreator : Parcelable.Creator<AvailableCatalogAndSelectionState> {
        override fun createFromParcel(parcel: Parcel): AvailableCatalogAndSelectionState {
            // Reads the catalog before the int, and any nonzero int becomes true.
            return AvailableCatalogAndSelectionState(
                AvailableCatalog.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AvailableCatalogAndSelectionState?> {
            return arrayOfNulls<AvailableCatalogAndSelectionState?>(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = AvailableCatalogAndSelectionStateCreator()
    }
}
