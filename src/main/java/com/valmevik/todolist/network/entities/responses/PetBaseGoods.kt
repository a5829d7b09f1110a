package com.valmevik.todolist.network.entities.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.geometry.Offset
import com.google.gson.annotations.SerializedName

/**
 * One goods entry of the pet shop, bag and food lists (food, props, sport and gift goods).
 * The server fills the fields; isNew, isActive, isAdded, checked and coverPosition are UI state.
 */
open class PetBaseGoods(
    @field:SerializedName("id") var id: Int? = null,
    @field:SerializedName("goods_id") var goodsId: Int? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("title") var title: String? = null,
    @field:SerializedName("code") var code: String? = null,
    @field:SerializedName("type") var type: Int? = null,
    @field:SerializedName("cover") var cover: String? = null,
    @field:SerializedName("icon") var icon: String? = null,
    @field:SerializedName("animation") var animation: String? = null,
    @field:SerializedName("food") var food: Int? = null,
    @field:SerializedName("count") var count: Int? = null,
    @field:SerializedName("num") var num: Int? = null,
    @field:SerializedName("amount") var amount: Int? = null,
    @field:SerializedName("quantity") var quantity: Int? = null,
    @field:SerializedName("status") var status: Int? = null,
    @field:SerializedName("sort") var sort: Int? = null,
    @field:SerializedName("diamond") var diamond: Int? = null,
    @field:SerializedName("vip_diamond") var vipDiamond: Int? = null,
    @field:SerializedName("restrict") var restrict: Int? = null,
    @field:SerializedName("gained_count") var gainedCount: Int? = null,
    @field:SerializedName("gain_limit") var gainLimit: Int? = null,
    @field:SerializedName("is_used") var isUsed: Boolean? = null,
    @field:SerializedName("is_new") var isNew: Boolean = false,
) : Parcelable {
    @field:SerializedName("add_value") var addValue: Int? = null
    @field:SerializedName("action_name") var actionName: String? = null
    @field:SerializedName("time") var time: Int? = null
    var isSelected: Boolean = false
    var isActive: Boolean = false
    var isAdded: Boolean = false
    var checked: Boolean = false

    @Transient
    var coverPosition: Offset? = null

    fun getTypeValue(): Int? = type

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id); dest.writeValue(goodsId); dest.writeString(name); dest.writeString(title)
        dest.writeString(code); dest.writeValue(type); dest.writeString(cover); dest.writeString(icon)
        dest.writeString(animation); dest.writeValue(food); dest.writeValue(count); dest.writeValue(num)
        dest.writeValue(amount); dest.writeValue(quantity); dest.writeValue(status); dest.writeValue(sort)
        dest.writeValue(diamond); dest.writeValue(vipDiamond); dest.writeValue(restrict)
        dest.writeValue(gainedCount); dest.writeValue(gainLimit); dest.writeValue(isUsed); dest.writeInt(if (isNew) 1 else 0)
        dest.writeValue(addValue); dest.writeString(actionName); dest.writeValue(time)
    }

    companion object CREATOR : Parcelable.Creator<PetBaseGoods> {
        private val loader = PetBaseGoods::class.java.classLoader

        override fun createFromParcel(`in`: Parcel) = PetBaseGoods(
            `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?, `in`.readString(), `in`.readString(),
            `in`.readString(), `in`.readValue(loader) as Int?, `in`.readString(), `in`.readString(),
            `in`.readString(), `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?,
            `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?,
            `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?,
            `in`.readValue(loader) as Int?, `in`.readValue(loader) as Int?, `in`.readValue(loader) as Boolean?, `in`.readInt() == 1
        ).apply {
            addValue = `in`.readValue(loader) as Int?
            actionName = `in`.readString()
            time = `in`.readValue(loader) as Int?
        }

        override fun newArray(size: Int) = arrayOfNulls<PetBaseGoods>(size)
    }
}
