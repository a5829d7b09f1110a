/*
 * Represents one dress-up item from the server, filled by Gson via the @SerializedName keys and
 * made Parcelable for passing between Android components. writeToParcel writes three ints, five
 * strings and an unlock flag in declaration order, and createFromParcel reads that exact sequence
 * back. Adding or reordering a field therefore means changing both methods in step.
 */
package com.valmevik.todolist.network.entities.responses.jobs

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
Title: Syvinex<br></br>
Description:
装扮相关<br></br>
 **/
data class Syvinex(
    @SerializedName("id")
    val id: Int,

    /**
     * 类型
     */
    @SerializedName("type")
    val type: Int,

    /**
     * 分类ID
     */
    @SerializedName("category_id")
    val categoryId: Int,

    /**
     * 标题
     */
    @SerializedName("title")
    val title: String,

    /**
     * 子标题
     */
    @SerializedName("subtitle")
    val subtitle: String,

    /**
     * 封面
     */
    @SerializedName("cover_img")
    val coverImg: String,

    /**
     * 种类名称
     */
    @SerializedName("type_name")
    val typeName: String,

    /**
     * 分类名称
     */
    @SerializedName("category_name")
    val categoryName: String,

    /**
     * 是否解锁
     */
    @SerializedName("is_unlock")
    val isUnlock: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Syvinex> = object : Parcelable.Creator<Syvinex> {
            // All five strings are read with !!, so each must have been written non-null, and the
            // reads must follow writeToParcel's order.
            override fun createFromParcel(source: Parcel): Syvinex {
                return Syvinex(
                    id = source.readInt(),
                    type = source.readInt(),
                    categoryId = source.readInt(),
                    title = source.readString()!!,
                    subtitle = source.readString()!!,
                    coverImg = source.readString()!!,
                    typeName = source.readString()!!,
                    categoryName = source.readString()!!,
                    isUnlock = source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Syvinex?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(type)
        dest.writeInt(categoryId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(coverImg)
        dest.writeString(typeName)
        dest.writeString(categoryName)
        // The Boolean is stored as an int: true writes 1 and false writes 0, and createFromParcel
        // turns any nonzero int back into true.
        dest.writeInt(if (isUnlock) 1 else 0)
    }
}
