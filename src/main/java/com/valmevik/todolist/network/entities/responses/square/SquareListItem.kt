/*
 * A Gson-mapped list item that Android can pass between components as a Parcelable. writeToParcel
 * writes the fourteen fields in a fixed order, and ParcelCreator reads them back in that same
 * order, so any field added, removed or reordered must change both together. isSameContent lets
 * callers check whether two items hold identical data.
 */
package com.valmevik.todolist.network.entities.responses.square

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SquareListItem(
    @SerializedName("id") val id: Int,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("member_id") val memberId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("keywords") val keywords: String,
    @SerializedName("author") val author: String,
    @SerializedName("cover_img") val coverImg: String,
    @SerializedName("ishot") val isHot: Boolean,
    @SerializedName("isnew") val isNew: Boolean,
    @SerializedName("view_num") val viewNum: Int,
    @SerializedName("use_num") val useNum: Int,
    @SerializedName("create_time") val createTime: Long,
    @SerializedName("category_title") val categoryTitle: String
) : Parcelable {

    /**
     * Compares every field of this item with the given [item].
     */
    fun isSameContent(item: SquareListItem): Boolean {
        // Stops at the first field that differs, checking cheap integer ids before the longer
        // strings.
        if (id != item.id) {
            return false
        }

        if (categoryId != item.categoryId) {
            return false
        }

        if (memberId != item.memberId) {
            return false
        }

        if (title != item.title) {
            return false
        }

        if (subtitle != item.subtitle) {
            return false
        }

        if (keywords != item.keywords) {
            return false
        }

        if (author != item.author) {
            return false
        }

        if (coverImg != item.coverImg) {
            return false
        }

        if (isHot != item.isHot) {
            return false
        }

        if (isNew != item.isNew) {
            return false
        }

        if (viewNum != item.viewNum) {
            return false
        }

        if (useNum != item.useNum) {
            return false
        }

        if (createTime != item.createTime) {
            return false
        }

        if (categoryTitle != item.categoryTitle) {
            return false
        }
        // Reached only when all fourteen fields match, which gives the same answer as the data
        // class equality on these constructor properties.
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SquareListItem> = ParcelCreator()
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(categoryId)
        writeInt(memberId)
        writeString(title)
        writeString(subtitle)
        writeString(keywords)
        writeString(author)
        writeString(coverImg)
        // Booleans go out as 1 or 0, and createFromParcel reads any non-zero value as true, so
        // true gives 1 and comes back as true.
        writeInt(if (isHot) 1 else 0)
        writeInt(if (isNew) 1 else 0)
        writeInt(viewNum)
        writeInt(useNum)
        writeLong(createTime)
        writeString(categoryTitle)
    }


    class ParcelCreator : Parcelable.Creator<SquareListItem> {
        override fun createFromParcel(parcel: Parcel): SquareListItem = with(parcel) {
            // Named arguments follow the write order. Each readString()!! relies on writeToParcel
            // having written a non-null string, which holds because the String fields cannot be
            // null.
            SquareListItem(
                id = readInt(),
                categoryId = readInt(),
                memberId = readInt(),
                title = readString()!!,
                subtitle = readString()!!,
                keywords = readString()!!,
                author = readString()!!,
                coverImg = readString()!!,
                isHot = readInt() != 0,
                isNew = readInt() != 0,
                viewNum = readInt(),
                useNum = readInt(),
                createTime = readLong(),
                categoryTitle = readString()!!
            )
        }

        /**
         * Entries stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<SquareListItem?> {
            return arrayOfNulls(size)
        }

    }
}
