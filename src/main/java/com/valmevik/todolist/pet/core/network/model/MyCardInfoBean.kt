/*
 * Holds one check-in record that Gson fills from the JSON keys named in each @SerializedName, and
 * carries it between Android components as a Parcelable. A parcel stores no field names, so
 * writeToParcel and the Parcel constructor must visit the eight fields in the same order. The
 * CREATOR companion routes unparcelling to that constructor. Nullable Ints travel as a 0/1
 * presence flag followed by the value, while strings and the tag list use Parcel's own null
 * handling.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class MyCardInfoBean (
    /**
     * 打卡背景图
     */
    @SerializedName("card_image")
    var cardImage: String? = null,

    /**
     * 打卡文案
     */
    @SerializedName("card_text")
    var cardText: String? = null,

    /**
     * 打卡分类id
     */
    @SerializedName("cate_id")
    var cateId: Int? = null,

    /**
     * 封面图片
     */
    @SerializedName("cover_img")
    var coverImg: String? = null,

    /**
     * id
     */
    @SerializedName("id")
    var id: Int? = null,

    /**
     * 推荐图片
     */
    @SerializedName("proposal_img")
    var proposalImg: String? = null,

    /**
     * 标签
     */
    @SerializedName("tag_list")
    var tagList: List<String>? = null,

    /**
     * 标题
     */
    @SerializedName("title")
    var title: String? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. For cateId and id, a flag of 0
     * yields null and any other flag makes the next int the value, so the ints 1,7 give 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardImage)
        parcel.writeString(cardText)
        if (cateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cateId!!)
        }
        parcel.writeString(coverImg)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(proposalImg)
        parcel.writeStringList(tagList)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<MyCardInfoBean> {
        override fun createFromParcel(parcel: Parcel): MyCardInfoBean {
            return MyCardInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<MyCardInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
