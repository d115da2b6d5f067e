/*
 * Holds dubbing and subtitle language plus subtitle size and style indexes, and makes them
 * Parcelable so an instance can be written to and rebuilt from an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must agree on one layout: two strings, then each nullable int as a
 * flag followed by its value.
 */
package com.zaldedex.tabii.data.remote.response.profile

import android.os.Parcel
import android.os.Parcelable

data class Player(
    var dubbingLanguage: String?,
    var subtitleLanguage: String?,
    var subtitleSizeIndex: Int?,
    var subtitleStyleIndex: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here is the parcel layout, and createFromParcel reads back in exactly this
        // sequence, so reordering either side shifts every later field.
        parcel.writeString(dubbingLanguage)
        parcel.writeString(subtitleLanguage)
        // Nullable ints are written as a presence flag followed by the value
        val sizeIndex = subtitleSizeIndex
        if (sizeIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sizeIndex)
        }
        val styleIndex = subtitleStyleIndex
        if (styleIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(styleIndex)
        }
    }

    companion object CREATOR : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            // A flag of 0 gives null and reads no value; any other flag reads the following int,
            // so flag 1 then 3 gives 3.
            return Player(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }
    }
}
