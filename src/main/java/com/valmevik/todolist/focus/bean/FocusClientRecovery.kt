/*
 * Carries a focus session's state for Gson JSON mapping and for transfer in an Android Parcel. The
 * Parcel form is positional, so writeToParcel and CREATOR.createFromParcel walk the fields in one
 * shared order, and any change to one must be mirrored in the other.
 */
package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class FocusClientRecovery(
    @field:SerializedName("focusType") val focusType: String,
    @field:SerializedName("point") val point: FocusPoint?,
    @field:SerializedName("phase") val phase: Pomodoro.Phase?,
    @field:SerializedName("isFinish") val isFinish: Boolean,
    @field:SerializedName("autoStart") val autoStart: Boolean,
    @field:SerializedName("paused") val paused: Boolean,
    @field:SerializedName("untilFinish") val untilFinish: Int,
    @field:SerializedName("totalTimeCost") val timeCost: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(focusType)
        // writeParcelable records the concrete class name before the contents, or a null marker,
        // so a null point or any FocusPoint subclass reads back as it was written.
        dest.writeParcelable(point, flags)
        dest.writeParcelable(phase, flags)
        dest.writeInt(if (isFinish) 1 else 0)
        dest.writeInt(if (autoStart) 1 else 0)
        dest.writeInt(if (paused) 1 else 0)
        dest.writeInt(untilFinish)
        dest.writeLong(timeCost)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusClientRecovery> = object : Parcelable.Creator<FocusClientRecovery> {
            // The class loader lets readParcelable find the concrete FocusPoint or Phase class
            // named in the parcel, and each boolean written as 1 or 0 reads back true for any
            // non-zero value.
            override fun createFromParcel(parcel: Parcel): FocusClientRecovery = FocusClientRecovery(
                parcel.readString()!!,
                parcel.readParcelable(FocusClientRecovery::class.java.classLoader),
                parcel.readParcelable(FocusClientRecovery::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<FocusClientRecovery?> = arrayOfNulls(size)
        }
    }
}
