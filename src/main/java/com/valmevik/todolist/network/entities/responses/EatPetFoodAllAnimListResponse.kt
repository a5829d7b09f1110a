/*
 * Holds a Gson-decoded server response whose fields are all nullable: numbers, two stage strings,
 * a list of PetBaseGoods and a server time. writeToParcel writes each field in a fixed order, and
 * CREATOR reads them back in that same order. For a nullable number or list, a marker Int comes
 * first to record whether a value follows.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * 响应吃食物所有动画列表数据
 *
 */
data class EatPetFoodAllAnimListResponse(
    @SerializedName("add_empiric")
    var addEmpiric: Float? = null,
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("need")
    var need: Float? = null,
    @SerializedName("next_stage")
    var nextStage: String? = null,
    @SerializedName("stage")
    var stage: String? = null,
    @SerializedName("use_foods")
    var foods: List<PetBaseGoods>? = null,
    @SerializedName("server_time")
    var serverTime: Long? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // 可空字段先写标记：0 表示 null，1 后跟具体值
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null for writeFloat, since
        // the property could change between the check and the use.
        val addEmpiric = addEmpiric
        if (addEmpiric == null) {
            // With the marker, level 5 writes 1 then 5, while null writes only 0, and the reader's
            // flag check consumes the same one or two slots.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(addEmpiric)
        }
        val level = level
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }
        val need = need
        if (need == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(need)
        }
        // writeString handles null itself, so these two strings need no marker.
        dest.writeString(nextStage)
        dest.writeString(stage)
        val foods = foods
        if (foods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many readParcelable calls
            // to make.
            dest.writeInt(foods.size)
            for (food in foods) {
                // writeParcelable records each element's class name together with its data, and
                // readParcelable uses that name to rebuild the element.
                dest.writeParcelable(food, flags)
            }
        }
        val serverTime = serverTime
        if (serverTime == null) {
            dest.writeInt(0)
            // serverTime is the last field, so returning here only skips the non-null branch.
            return
        }
        dest.writeInt(1)
        dest.writeLong(serverTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EatPetFoodAllAnimListResponse> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): EatPetFoodAllAnimListResponse {
                val addEmpiric = if (source.readInt() == 0) null else source.readFloat()
                val level = if (source.readInt() == 0) null else source.readInt()
                val need = if (source.readInt() == 0) null else source.readFloat()
                val nextStage = source.readString()
                val stage = source.readString()
                val foods: ArrayList<PetBaseGoods?>?
                if (source.readInt() == 0) {
                    foods = null
                } else {
                    val size = source.readInt()
                    foods = ArrayList(size)
                    for (i in 0 until size) {
                        // This class's class loader is passed so that the element class named in
                        // the parcel can be found.
                        foods.add(source.readParcelable(EatPetFoodAllAnimListResponse::class.java.classLoader))
                    }
                }
                // Same marker rule with the test inverted: non-zero means a Long follows.
                val serverTime = if (source.readInt() != 0) source.readLong() else null
                // readParcelable returns a nullable value, so the list is built as
                // ArrayList<PetBaseGoods?>. The cast to List<PetBaseGoods>? is unchecked and never
                // inspects the elements.
                return EatPetFoodAllAnimListResponse(
                    addEmpiric,
                    level,
                    need,
                    nextStage,
                    stage,
                    foods as List<PetBaseGoods>?,
                    serverTime
                )
            }

            override fun newArray(size: Int): Array<EatPetFoodAllAnimListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
