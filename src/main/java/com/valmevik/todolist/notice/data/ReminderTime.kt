/*
 * A Gson-mapped, Parcelable reminder entry made of a type, an index and a time of day in
 * milliseconds, with helpers that derive hours, minutes and a week-scaled index. Equality and
 * hashing both go through the week index and the time, so two entries whose type and index differ
 * can still compare equal.
 */
package com.valmevik.todolist.notice.data

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import com.google.gson.annotations.SerializedName

/**
 * @ Desc : 循环提醒类型和时间
 */
data class ReminderTime(
    @SerializedName("type") val type: Int,          //提醒类型
    @SerializedName("index") val index: Int,        //序号
    @SerializedName("time") val time: Long          //时间（毫秒）
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderTime> = ReminderTimeCreator()
    }

    /** The time of day in milliseconds (same value as [time]). */
    val offsetMillis: Long get() = time

    /**
     * Type 0 returns the index unchanged, and any other type multiplies it by 7; for example, type
     * 1 with index 2 gives 14, which is the same value as type 0 with index 14.
     */
    fun getWeekIndex(): Int {
        return if (type == 0) index else index * 7
    }

    fun getHours(): Int {
        // Whole hours, truncated; 5,400,000 ms gives 1.
        return TimeUnit.MILLISECONDS.toHours(time).toInt()
    }

    fun getMinutes(): Int {
        // The minutes within the hour; 5,400,000 ms is 90 minutes, and 90 % 60 gives 30.
        return TimeUnit.MILLISECONDS.toMinutes(time).toInt() % 60
    }

    override fun describeContents(): Int = 0

    /**
     * The write order of type, index and time must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(index)
        dest.writeLong(time)
    }

    class ReminderTimeCreator : Parcelable.Creator<ReminderTime> {
        override fun createFromParcel(parcel: Parcel): ReminderTime {
            return ReminderTime(parcel.readInt(), parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<ReminderTime?> {
            return arrayOfNulls(size)
        }
    }

    //重写equel方法，根据每周和时间判断是否相等
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ReminderTime
        //根据每周和时间判断是否相等
        if (getWeekIndex() == other.getWeekIndex() && time == other.time) {
            return true
        }
        if (type != other.type) {
            return false
        }
        if (index != other.index) {
            return false
        }
        if (time != other.time) {
            return false
        }
        return true
    }

    /**
     * Built from the day index and time.
     */
    override fun hashCode(): Int {
        // Hashing uses the same two inputs as equals, so entries that are equal by week index
        // always hash alike.
        var result = getWeekIndex()
        result = 31 * result + time.hashCode()
        return result
    }


}
