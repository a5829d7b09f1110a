package com.valmevik.todolist.focus.bean

import Pe.c_2
import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults (phaseIndex 0, not paused, pausedTime 0) mean a new record needs only focusType,
 * pomodoro, startTime and autoStart.
 */
data class FocusServerRecovery(
    @field:c_2("focusType") val focusType: String,
    @field:c_2("pomodoro") var pomodoro: Pomodoro,
    @field:c_2("startTime") var startTime: Long,
    @field:c_2("autoStart") var autoStart: Boolean,
    @field:c_2("phaseIndex") var phaseIndex: Int = 0,
    @field:c_2("paused") var paused: Boolean = false,
    @field:c_2("pausedTime") var pausedTime: Long = 0L
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(focusType)
        // Pomodoro is written inline, with no class name or null marker. It is therefore read back
        // directly through Pomodoro.CREATOR, and it cannot be null.
        pomodoro.writeToParcel(dest, flags)
        dest.writeLong(startTime)
        // Booleans are stored as 1/0 ints and read back as nonzero.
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
