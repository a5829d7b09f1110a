/*
 * Keeps one Room row per uid in table vip_time_record, with Gson field names matching the column
 * names, and lets a record pass through a Parcel. writeToParcel writes uid and then FixTime, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.valmevik.todolist.database.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "vip_time_record")
data class VipTimeRecord(
    @ColumnInfo(name = "uid")
    @PrimaryKey
    @SerializedName("uid")
    var uid: Int,
    @ColumnInfo(name = "fix_time")
    @SerializedName("fix_time")
    val FixTime: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two records are equal only when both uid and FixTime match, the same two fields hashCode
     * mixes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipTimeRecord) return false

        if (uid != other.uid) return false

        if (this.FixTime != other.FixTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        // For uid 1 and FixTime 5 the result is 31 * 1 + 5 = 36.
        result = 31 * result + FixTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "VipTimeRecord(uid=$uid, FixTime=$FixTime)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeLong(FixTime)
    }

    companion object CREATOR : Parcelable.Creator<VipTimeRecord> {
        override fun createFromParcel(parcel: Parcel): VipTimeRecord {
            return VipTimeRecord(
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VipTimeRecord?> {
            return arrayOfNulls(size)
        }
    }
}
