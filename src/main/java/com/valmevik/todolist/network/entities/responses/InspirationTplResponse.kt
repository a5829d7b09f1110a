package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class InspirationTplResponse(
    @SerializedName("server_time") val serverTime: Long?,
    @SerializedName("list") val list: List<InspirationItem>?
) {

    data class InspirationItem(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("content") val content: String,
        @SerializedName("icon") val icon: String?,
        @SerializedName("cover_img") val coverImg: String?,
        @SerializedName("target_template_id") val targetTplId: Int,
        @SerializedName("todos") val todos: List<TodoTemplate>?,
    ) : Parcelable {

        override fun describeContents(): Int {
            return defaultFlag
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(icon)
            dest.writeString(coverImg)
            dest.writeInt(targetTplId)
            // A null list is written as a single 0 flag; otherwise 1, the size and the items
            if (todos == null) {
                dest.writeInt(defaultFlag)
            } else {
                dest.writeInt(1)
                // For example, two templates write 1, then 2, then each template's own fields. An
                // empty list writes 1 and 0, and it reads back as an empty list rather than null.
                dest.writeInt(todos.size)
                todos.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InspirationItem> = InspirationItemCreator()

            /**
             * The creator compares the flag against a literal 0, so this constant and that check
             * must stay equal.
             */
            const val defaultFlag = 0
        }

        class InspirationItemCreator : Parcelable.Creator<InspirationItem> {
            override fun createFromParcel(parcel: Parcel): InspirationItem {
                return InspirationItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val todoTplCount = parcel.readInt()
                        // The count presizes the ArrayList, and repeat reads exactly that many
                        // templates, each one consuming its own fields from the parcel in
                        // sequence.
                        val todoTplList = ArrayList<TodoTemplate>(todoTplCount)
                        repeat(todoTplCount) {
                            val todoTpl = TodoTemplate.CREATOR.createFromParcel(parcel)
                            todoTplList.add(todoTpl)
                        }
                        todoTplList
                    }
                )
            }

            override fun newArray(size: Int): Array<InspirationItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
