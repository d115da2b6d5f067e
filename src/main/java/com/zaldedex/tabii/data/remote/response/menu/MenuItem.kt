/*
 * Models one menu entry from the remote menu response and lets it pass between Android components
 * as a Parcelable. equals and hashCode are built from the same eight constructor properties, so
 * they agree. writeToParcel and the CREATOR companion share one field order: the nullable
 * category-id list first, then the strings and booleans. createFromParcel must read them in
 * exactly the order they were written, or every later field shifts.
 */
package com.zaldedex.tabii.data.remote.response.menu

import android.os.Parcel
import android.os.Parcelable
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

/**
 * Properties are var, so a MenuItem can change after being put in a hash-based collection, and its
 * hash changes with it.
 */
data class MenuItem(
    var targetCategoryIds: List<Int?>?,
    var targetContentTypes: List<String?>?,
    var targetId: String?,
    var default: Boolean,
    var title: String?,
    var universalUrl: String?,
    var viewType: String?,
    var shouldUpdateCW: Boolean = false

) : BaseImageModel(), Parcelable {

    /**
     * Only the constructor properties are compared; anything inherited from BaseImageModel plays
     * no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem) return false

        if (targetCategoryIds != other.targetCategoryIds) return false
        if (targetContentTypes != other.targetContentTypes) return false
        if (targetId != other.targetId) return false
        if (default != other.default) return false
        if (title != other.title) return false
        if (universalUrl != other.universalUrl) return false
        if (viewType != other.viewType) return false
        if (shouldUpdateCW != other.shouldUpdateCW) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property over the same set as equals; null
     * fields and false booleans add 0, and true adds 1.
     */
    override fun hashCode(): Int {
        var result = targetCategoryIds?.hashCode() ?: 0
        result = 31 * result + (targetContentTypes?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (if (default) 1 else 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (universalUrl?.hashCode() ?: 0)
        result = 31 * result + (viewType?.hashCode() ?: 0)
        result = 31 * result + (if (shouldUpdateCW) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MenuItem(targetCategoryIds=$targetCategoryIds, targetContentTypes=$targetContentTypes, targetId=$targetId, default=$default, title=$title, universalUrl=$universalUrl, viewType=$viewType, shouldUpdateCW=$shouldUpdateCW)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size, then a presence flag before each item
        targetCategoryIds?.let {
            // Example: targetCategoryIds [5, null] writes 1, 2, 1, 5, 0, while a null list writes
            // a single 0.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                if (item == null) {
                    parcel.writeInt(0) // Indicating a null value
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(item)
                }
            }
        } ?: parcel.writeInt(0) // Indicating a null value for targetCategoryIds

        // From here on the Parcel helpers handle null strings themselves, and booleans are written
        // as the ints 1 or 0.
        parcel.writeStringList(this.targetContentTypes)
        parcel.writeString(this.targetId)
        parcel.writeInt(if (this.default) 1 else 0)
        parcel.writeString(this.title)
        parcel.writeString(this.universalUrl)
        parcel.writeString(this.viewType)
        parcel.writeInt(if (this.shouldUpdateCW) 1 else 0)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: Parcel): MenuItem {
            // Read targetCategoryIds in the layout written by writeToParcel
            val targets = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Int?>(size)
                repeat(size) {
                    val isNotNull = parcel.readInt() != 0
                    if (isNotNull) {
                        val item = parcel.readInt()
                        list.add(item)
                    } else {
                        list.add(null)
                    }
                }
                list
            } else {
                null
            }

            // Arguments are read in the same order writeToParcel wrote them; the parceled value
            // replaces the false default of shouldUpdateCW.
            return MenuItem(targets,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }

}
