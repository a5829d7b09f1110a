/*
 * Carries a focus summary for sharing across Android components through a hand-written Parcelable:
 * the user's photo and name, totals, a date, a from/to range, optional text and tid, the current
 * session's figures and a list of Focus records. Parcel data is read by position, so writeToParcel
 * and createFromParcel must keep the same field order and types.
 */
package com.valmevik.todolist.focus.bean

import android.os.Parcel
import android.os.Parcelable
import com.valmevik.todolist.database.bean.Focus

data class FocusShareModel(
    val photo: String?,
    val username: String,
    val totalFocusDuration: Long,
    val totalFocusTimes: Int,
    val date: Long,
    val focusFrom: Long,
    val focusTo: Long,
    val text: String?,
    val tid: String?,
    val currentFocusDuration: Long,
    val currentFocusTimes: Int,
    val focuses: List<Focus>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusShareModel> = object :
            Parcelable.Creator<FocusShareModel> {
            // The cast makes a null username read throw. The list is rebuilt from the count
            // written first, calling Focus.CREATOR once per entry; a count of 0 gives an empty
            // list.
            override fun createFromParcel(parcel: Parcel) = FocusShareModel(
                parcel.readString(),
                parcel.readString() as String,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                List(parcel.readInt()) { Focus.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<FocusShareModel>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photo)
        parcel.writeString(username)
        parcel.writeLong(totalFocusDuration)
        parcel.writeInt(totalFocusTimes)
        parcel.writeLong(date)
        parcel.writeLong(focusFrom)
        parcel.writeLong(focusTo)
        parcel.writeString(text)
        parcel.writeString(tid)
        parcel.writeLong(currentFocusDuration)
        parcel.writeInt(currentFocusTimes)
        // Size first, then each entry written in place
        parcel.writeInt(focuses.size)
        for (focus in focuses) {
            // Entries are written directly rather than with writeParcelable, so no class name
            // comes before them. For that reason the reader calls Focus.CREATOR itself instead of
            // using readParcelable.
            focus.writeToParcel(parcel, flags)
        }

    }
}
