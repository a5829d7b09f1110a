/*
 * Carries a focus session's running state, namely its Pomodoro, start time, phase index and pause
 * data, for Gson and for transfer in an Android Parcel. Every field except focusType is a var, so
 * the holder can be changed in place. The defaults describe a session at phase index 0 that is not
 * paused.
 */
package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class FocusServerRecovery(
    @field:SerializedName("focusType") val focusType: String,
    @field:SerializedName("pomodoro") var pomodoro: Pomodoro,
    @field:SerializedName("startTime") var startTime: Long,
    @field:SerializedName("autoStart") var autoStart: Boolean,
    @field:SerializedName("phaseIndex") var phaseIndex: Int = 0,
    @field:SerializedName("paused") var paused: Boolean = false,
    @field:SerializedName("pausedTime") var pausedTime: Long = 0L
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(focusType)
        // The Pomodoro is written inline, with no class name or null marker, so createFromParcel
        // must read it through Pomodoro.CREATOR at this same position.
        pomodoro.writeToParcel(dest, flags)
        dest.writeLong(startTime)
        dest.writeInt(if (autoStart) 1 else 0)
        dest.writeInt(phaseIndex)
        dest.writeInt(if (paused) 1 else 0)
        dest.writeLong(pausedTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusServerRecovery> = object : Parcelable.Creator<FocusServerRecovery> {
            override fun createFromParcel(parcel: Parcel): FocusServerRecovery = FocusServerRecovery(
                parcel.readString()!!,
                Pomodoro.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<FocusServerRecovery?> = arrayOfNulls(size)
        }
    }
}
