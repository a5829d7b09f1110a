/*
 * Holds one VIP product as Gson reads it from the JSON keys in the annotations, and passes it
 * between Android components as a hand-written Parcelable. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in exactly that order, so any
 * field added, removed or reordered must change in both places. The nullable coupon list is framed
 * by a presence flag and a count. productKind maps the numeric is_hot code to a ProductKind.
 */
package com.valmevik.todolist.network.entities.responses

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.response.ProductKind
import com.google.gson.annotations.SerializedName

data class VipProduct(
    @SerializedName("id") val id: Int,
    @SerializedName("group_id") val groupId: Int,
    @SerializedName("apple_pid") val applePid: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("market_price") val marketPrice: Int,
    @SerializedName("sale_price") val salePrice: Int,
    //days
    @SerializedName("vip_days") val vipDays: Int,
    //标签内容
    @SerializedName("tag_text") val tagText: String,
    //标签背景
    @SerializedName("tag_img") val tagImg: String,
    @SerializedName("subtag_img") val subTagImg: String,
    @SerializedName("is_agreement") val isAgreement: Boolean,
    @SerializedName("agreement_amount") val agreementAmount: Int,
    @SerializedName("agreement_days") val agreementDays: Int,
    //权重
    @SerializedName("sort") val sort: Int,
    @SerializedName("is_hot") val isHot: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("is_pay") val isPay: Int,
    @SerializedName("item_tpl") val itemTpl: Int,
    @SerializedName("create_time") val createTime: Long,
    @SerializedName("create_user") val createUser: String,
    @SerializedName("update_time") val updateTime: Long,
    @SerializedName("update_user") val updateUser: String,
    @SerializedName("coupon") val coupon: List<Coupon>?,
    @SerializedName("type") val type: Int,
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels a VipProduct.
     */
    companion object CREATOR : Parcelable.Creator<VipProduct> {
        override fun createFromParcel(parcel: Parcel): VipProduct {
            // Each read must match the type and position of the write in writeToParcel. A null
            // string in the parcel makes the !! throw a NullPointerException.
            return VipProduct(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,

                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // The flag 1 is followed by the count and then each coupon. For example, two
                    // coupons read as 1, 2, couponA, couponB. A count of 0 makes 1..0 empty, so
                    // the result is an empty list rather than null.
                    val size = parcel.readInt()
                    (1..size)
                        .mapTo(ArrayList(size)) { parcelableCreator<Coupon>().createFromParcel(parcel) }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipProduct?> {
            return arrayOfNulls(size)
        }

    }

    // Maps the is_hot code to the kind of product.
    val productKind: ProductKind get() {
        // Codes 6, 7 and 8 all give REPURCHASE. Code 5, negative codes and any code above 10 fall
        // to COMMON. For example, isHot 7 gives REPURCHASE and isHot 5 gives COMMON.
        return when (isHot) {
            0 -> ProductKind.COMMON
            1 -> ProductKind.MAIN
            2 -> ProductKind.ON_SALE
            3 -> ProductKind.DISCOUNT_ON_DISCOUNT
            4 -> ProductKind.TRIAL
            6 -> ProductKind.REPURCHASE
            7 -> ProductKind.REPURCHASE
            8 -> ProductKind.REPURCHASE
            9 -> ProductKind.SCHOOL
            10 -> ProductKind.EDUCATION
            else -> ProductKind.COMMON
        }
    }

    /**
     * Returning 0 declares no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(groupId)
        dest.writeString(applePid)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(marketPrice)
        dest.writeInt(salePrice)
        dest.writeInt(vipDays)
        dest.writeString(tagText)
        dest.writeString(tagImg)
        dest.writeString(subTagImg)
        // The boolean is stored as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        dest.writeInt(if (isAgreement) 1 else 0)
        dest.writeInt(agreementAmount)
        dest.writeInt(agreementDays)
        dest.writeInt(sort)
        dest.writeInt(isHot)
        dest.writeInt(status)
        dest.writeInt(isPay)
        dest.writeInt(itemTpl)
        dest.writeLong(createTime)
        dest.writeString(createUser)
        dest.writeLong(updateTime)
        dest.writeString(updateUser)
        // A null list writes only the 0 flag, so null and an empty list stay distinct across the
        // parcel. An empty list writes 1 and then 0.
        coupon?.let {
            dest.writeInt(1)
            it.size.let { size ->
                dest.writeInt(size)
                it.forEach { coupon ->
                    coupon.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)
        // type is written last, after the coupon block, and createFromParcel reads it last as
        // well.
        dest.writeInt(type)
    }
}
