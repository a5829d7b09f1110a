/*
 * Describes one item in a package reward, built by Gson from the JSON keys in each @SerializedName
 * and passed between Android components as a Parcelable. writeToParcel emits three strings and two
 * ints in declaration order, and createFromParcel reads them back in the same order, so both
 * methods must be edited together.
 */
package com.valmevik.todolist.network.entities.responses.jobs

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
Title: PackageReward<br></br>
Description:
套装奖励相关<br></br>
 **/
data class PackageReward(
    /**
     * id
     */
    @SerializedName("id")
    val id: String,

    /**
     * 标题
     */
    @SerializedName("title")
    val title: String,

    /**
     * 商品类型
     */
    @SerializedName("product_type")
    val productType: Int,

    /**
     * 商品值
     */
    @SerializedName("product_val")
    val productVal: Int,

    /**
     * 封面
     */
    @SerializedName("cover_img")
    val coverImg: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageReward> = object : Parcelable.Creator<PackageReward> {
            // Here id is a String rather than a number, so it is read with readString. Like title
            // and coverImg, its !! throws if a null string was written.
            override fun createFromParcel(source: Parcel): PackageReward {
                return PackageReward(
                    id = source.readString()!!,
                    title = source.readString()!!,
                    productType = source.readInt(),
                    productVal = source.readInt(),
                    coverImg = source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<PackageReward?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(productType)
        dest.writeInt(productVal)
        dest.writeString(coverImg)
    }
}
