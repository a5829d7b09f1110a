/*
 * Describes a to-do template that Gson maps from JSON keys, and makes it Parcelable so it can
 * travel in Intents or Bundles. The fields are written in declaration order and read back in that
 * same order by the Parcel constructor.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TodoTemplate(
    @SerializedName("id") val id: Int,
    @SerializedName("category_id") val cid: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("title") val title: String, // 待办标题
    @SerializedName("content") val content: String, // 待办描述
    @SerializedName("repeat_rule") val repeatRule: String // 周期规则
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * This order must mirror the Parcel constructor: four ints, then three strings. Reordering
     * either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cid)
        parcel.writeInt(type)
        parcel.writeInt(level)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(repeatRule)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodoTemplate> {
        override fun createFromParcel(parcel: Parcel): TodoTemplate {
            return TodoTemplate(parcel)
        }

        override fun newArray(size: Int): Array<TodoTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
