/*
 * Describes a theme tab by its title string resource and the request name ThemeListFragment keys
 * its delegate and events on, parcelable for fragment arguments.
 */
package com.valmevik.todolist.theme

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ThemeTabEntity(
    @StringRes val title: Int,
    val dressRequestName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeString(dressRequestName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeTabEntity> {
        override fun createFromParcel(parcel: Parcel): ThemeTabEntity {
            // Fields are read in the order writeToParcel writes them.
            return ThemeTabEntity(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ThemeTabEntity?> {
            return arrayOfNulls(size)
        }
    }
}
