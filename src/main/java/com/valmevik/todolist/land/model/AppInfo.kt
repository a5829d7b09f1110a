/*
 * Holds one app entry that Gson fills from the JSON keys named in @SerializedName and that Android
 * can pass between components as a Parcel, written and read as three strings in one fixed order.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class AppInfo(
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("ard_link")
    val appLink: String,
    @SerializedName("app_icon")
    val appIcon: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(appLink)
        dest.writeString(appIcon)
    }

    companion object CREATOR : Parcelable.Creator<AppInfo> {
        /**
         * Reads the strings back in the order writeToParcel wrote them; a null among them throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): AppInfo {
            return AppInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }
}
