/*
 * An empty Parcelable that carries no data beyond its type.
 */
package com.elnetec.ui.args

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class FlagParcelable : Parcelable
