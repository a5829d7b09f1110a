/*
 * Describes a focus session as a FocusPoint plus an ordered list of phases, each carrying a
 * duration, serialized by both Gson and Parcel. The point and each phase are written with
 * writeParcelable, so each one carries its class name and is rebuilt through that concrete class's
 * CREATOR. The phase count is written before the phases and drives the read loop. Focus and Rest
 * write only their duration. Forward writes a marker int and always reads back its shared
 * instance.
 */
package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit

data class Pomodoro(
    @SerializedName("point") var point: FocusPoint,
    @SerializedName("phases") val phases: List<Phase>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pomodoro> = object : Parcelable.Creator<Pomodoro> {
            // readParcelable uses Pomodoro's class loader to resolve the concrete FocusPoint and
            // Phase classes. The !! turns a null read into an exception.
            override fun createFromParcel(parcel: Parcel) = Pomodoro(
                parcel.readParcelable(Pomodoro::class.java.classLoader)!!,
                List(parcel.readInt()) {
                    parcel.readParcelable<Phase>(Pomodoro::class.java.classLoader)!!
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Pomodoro>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(point, flags)
        // Written before the phases so the reader's List(parcel.readInt()) knows how many phases
        // to read.
        parcel.writeInt(phases.size)
        for (e in phases) {
            parcel.writeParcelable(e, flags)
        }
    }

    /**
     * Being sealed limits the subclasses to this file. Each subclass needs its own CREATOR,
     * because readParcelable looks it up on the concrete class.
     */
    sealed class Phase(
        @SerializedName("duration") open val duration: Int,
    ) : Parcelable

    /**
     * Redeclares duration under its own JSON name and passes it to Phase.
     */
    data class Focus(
        @SerializedName("override_duration") override val duration: Int
    ) : Phase(duration) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Focus> = object : Parcelable.Creator<Focus> {
                override fun createFromParcel(parcel: Parcel) = Focus(
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<Focus>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(duration)
        }
    }

    data class Rest(
        @SerializedName("override_duration") override val duration: Int
    ) : Phase(duration) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rest> = object : Parcelable.Creator<Rest> {
                override fun createFromParcel(parcel: Parcel) = Rest(
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<Rest>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(duration)
        }
    }

    /**
     * The private constructor leaves instance as the only value. Its duration is fixed at three
     * hours in seconds: 3 × 3600 = 10800.
     */
    @Suppress("unused")
    class Forward private constructor() : Phase(TimeUnit.HOURS.toSeconds(3).toInt()) {
        companion object {
            @JvmField
            val instance = Forward()
            @JvmField
            val CREATOR: Parcelable.Creator<Forward> = object : Parcelable.Creator<Forward> {
                override fun createFromParcel(parcel: Parcel): Forward {
                    // The marker value is discarded, but it must still be read so the parcel
                    // position moves past what writeToParcel wrote.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int) = arrayOfNulls<Forward>(size)
            }
        }

        override fun describeContents(): Int = 0

        // Singleton: only a marker value is written
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
