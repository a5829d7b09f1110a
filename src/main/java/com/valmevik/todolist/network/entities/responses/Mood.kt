/*
 * Holds one mood record that Gson fills from snake_case JSON keys, and copies it through an
 * Android Parcel by hand rather than with the imported Parcelize. writeToParcel and
 * CREATOR.createFromParcel must use the same field order and the same primitive types, or every
 * later field is misread. isSameContent compares only label, content and images.
 */
package com.valmevik.todolist.network.entities.responses

import kotlin.Deprecated
import kotlin.collections.minus
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Deprecated(message = "com.valmevik.todolist.network.entities.responses.mood.Experience AND com.valmevik.todolist.network.entities.responses.mood.Mood")
data class Mood(

    @field:SerializedName("id") val id: Long,
    @field:SerializedName("mood") val label: Int,
    @field:SerializedName("record_date") val date: String,
    @field:SerializedName("content") val content: String,
    @field:SerializedName("create_time") val timeCreate: Long,
    @field:SerializedName("mood_title") val title: String,
    @field:SerializedName("mood_color") val color: String,
    @field:SerializedName("member_id") val member: Long,
    @field:SerializedName("update_time") val timeUpdate: Long,
    @field:SerializedName("file_list") val images: List<String>?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Mood> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. The non-null string
         * asserts hold because those constructor fields are non-null when written.
         */
        override fun createFromParcel(`in`: Parcel) = Mood(
            `in`.readLong(), `in`.readInt(), `in`.readString()!!,
            `in`.readString()!!, `in`.readLong(), `in`.readString()!!,
            `in`.readString()!!, `in`.readLong(), `in`.readLong(),
            `in`.createStringArrayList()
        )

        override fun newArray(size: Int): Array<Mood?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(label)
        dest.writeString(date)
        dest.writeString(content)
        dest.writeLong(timeCreate)
        dest.writeString(title)
        dest.writeString(color)
        dest.writeLong(member)
        dest.writeLong(timeUpdate)
        // A null images list is written as a null marker, and createStringArrayList reads that
        // back as null, not as an empty list.
        dest.writeStringList(images)
    }

    /**
     * Ignores id, dates and colour. The image check is one-way: with this.images = [a, b] and
     * other [a], the result is false, while [a] against [a, b] is true. A null this.images makes
     * the result false, because null == true is false.
     */
    fun isSameContent(mood: Mood): Boolean {
        return this.label == mood.label && this.content == mood.content &&
                this.images?.minus(mood.images.orEmpty())?.isEmpty() == true
    }
}
