/*
 * Wraps a single FocusPoint as a Parcelable. The point is written with writeParcelable, so its
 * class name travels with it, and readParcelable uses Positive's class loader to rebuild the
 * concrete type. A null read fails at !!.
 */
package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

@Deprecated("统一使用Pomodoro")
data class Positive(
    @SerializedName("point")
    val point: FocusPoint,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Positive> = object : Parcelable.Creator<Positive> {
            override fun createFromParcel(parcel: Parcel) = Positive(
                parcel.readParcelable(Positive::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Positive>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(point, flags)
    }
}
