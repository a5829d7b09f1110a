/*
 * Holds the settings of one app widget and copies them into and out of an Android Parcel by hand,
 * with Gson annotations naming the JSON keys. writeToParcel writes every field in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two methods must always
 * change together. Nullable numbers and nullable list items get an int presence flag before the
 * value, and each list of ints is written as its size followed by its items.
 */
package com.valmevik.todolist.appwidget.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.FloatRange
import com.google.gson.annotations.SerializedName
import widget2.BinaryRetainedMarker
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable
import java.util.ArrayList

/**
 * With the defaults, only appWidgetTag must be given; moods then starts as the five values 0
 * through 4, and showFinished and enableSound start as true.
 */
@Immutable
data class WidgetConfiguration(
        @field:SerializedName("appWidgetTag")
        @BinaryRetainedMarker
        val appWidgetTag: String,
        @SerializedName("colorIndex")
        var colorIndex: Int = 0,
        @SerializedName("styleIndex")
        var styleIndex: Int = 0,
        @SerializedName("alpha")
        @FloatRange(from = 0.0, to = 1.0)
        var alpha: Float = 1f,
        @SerializedName("showDateless")
        var showDateless: Boolean = false,
        @SerializedName("showFinished")
        var showFinished: Boolean = true,
        @SerializedName("category")
        var category: String? = null,
        @SerializedName("date")
        var date: Long? = null,
        @SerializedName("planIds")
        var planIds: List<String> = emptyList(),
        @SerializedName("planTypes")
        var planTypes: List<Int?> = emptyList(),
        @SerializedName("begin")
        var begin: Long? = null,
        @SerializedName("updateTime")
        var updateTime: Long = 0,
        @SerializedName("textColorIndex")
        var textColorIndex: Int = 0,
        @SerializedName("moods")
        var moods: List<Int> = listOf(0, 1, 2, 3, 4),
        @SerializedName("enable_sound")
        var enableSound: Boolean = true,
        @SerializedName("voice_packet_position")
        var voicePacketPosition: Int = 0,
        @SerializedName("level")
        var level: List<Int> = emptyList(),
        @SerializedName("motto")
        var motto: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * run makes dest the receiver, so each bare write call goes to dest; the trailing Unit gives
     * the expression body its Unit return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(appWidgetTag)
        writeInt(colorIndex)
        writeInt(styleIndex)
        writeFloat(alpha)
        // Booleans travel as ints 1 or 0, and the reader treats any nonzero value as true.
        writeInt((if (showDateless) 1 else 0))
        writeInt((if (showFinished) 1 else 0))
        writeString(category)
        // Nullable values are prefixed with a presence flag
        date?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeStringList(planIds)
        // Writes the count first, then for each item a flag and the value only when it is present;
        // for example, [3, null] becomes 2, 1, 3, 0.
        with(planTypes) {
            writeInt(size)
            forEach {
                it?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
        }
        begin?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeLong(updateTime)
        writeInt(textColorIndex)

        // No per-item flags are needed because these items cannot be null; for example, [0, 1, 2]
        // becomes 3, 0, 1, 2.
        moods.let {
            writeInt(it.size)
            it.forEach { mood ->
                writeInt(mood)
            }
        }
        writeInt(if (enableSound) {
            1
        } else {
            0
        })
        writeInt(voicePacketPosition)

        level.let {
            writeInt(it.size)
            it.forEach { mood ->
                writeInt(mood)
            }
        }

        // writeString accepts null, so motto needs no presence flag; readString gives the null
        // back.
        writeString(motto)
        Unit
    }

    companion object {
        const val VERSION = 0

        @JvmField
        val CREATOR: Parcelable.Creator<WidgetConfiguration> = object : Parcelable.Creator<WidgetConfiguration> {

            override fun createFromParcel(parcel: Parcel): WidgetConfiguration {
                // readString may return null, and orEmpty turns that into an empty string so the
                // non-null tag always has a value.
                val appWidgetTag = parcel.readString().orEmpty()
                val colorIndex = parcel.readInt()
                val styleIndex = parcel.readInt()
                val alpha = parcel.readFloat()
                val showDateless = parcel.readInt() != 0
                val showFinished = parcel.readInt() != 0
                val category = parcel.readString()
                val date = if (parcel.readInt() != 0) parcel.readLong() else null
                val planIds = parcel.createStringArrayList().orEmpty()
                // Reads n, then n flag-and-value pairs; a zero flag adds null without reading a
                // value, which mirrors the writer exactly.
                val planTypes = parcel.readInt().let { n ->
                    ArrayList<Int?>(n).apply {
                        for (i in 0 until n) {
                            add(if (parcel.readInt() != 0) parcel.readInt() else null)
                        }
                    }
                }
                val begin = if (parcel.readInt() != 0) parcel.readLong() else null
                val updateTime = parcel.readLong()
                val textColorIndex = parcel.readInt()

                val moods = parcel.readInt().let { n ->
                    ArrayList<Int>(n).apply {
                        for (i in 0 until n) {
                            add(parcel.readInt())
                        }
                    }
                }
                val enableSound = parcel.readInt() != 0
                val voicePacketPosition = parcel.readInt()
                val level = parcel.readInt().let { n ->
                    ArrayList<Int>(n).apply {
                        for (i in 0 until n) {
                            add(parcel.readInt())
                        }
                    }
                }
                val motto = parcel.readString()

                // Arguments are passed by position in constructor order, so reordering the
                // properties would silently swap values.
                return WidgetConfiguration(appWidgetTag, colorIndex, styleIndex, alpha, showDateless, showFinished, category, date, planIds, planTypes, begin, updateTime, textColorIndex, moods, enableSound, voicePacketPosition,level,motto)
            }

            // The framework fills this null-initialised array when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<WidgetConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
