/*
 * Carries one record of string and integer fields that Gson fills from snake_case JSON keys, and
 * writes it to and reads it from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * walk all twelve fields in declaration order. The five strings go through writeString and
 * readString directly, with no marker. Each of the seven Int fields gets a 0/1 presence marker
 * before its value.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MemberDoubleVipInfo(
    @SerializedName("code") var code: String? = null,
    @SerializedName("cover_img") var coverImg: String? = null,
    @SerializedName("create_time") var createTime: Int? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("member_id") var memberId: Int? = null,
    @SerializedName("order_id") var orderId: Int? = null,
    @SerializedName("product_id") var productId: Int? = null,
    @SerializedName("receive_member_id") var receiveMemberId: Int? = null,
    @SerializedName("receive_time") var receiveTime: Int? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("title") var title: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberDoubleVipInfo> {
        override fun createFromParcel(parcel: Parcel): MemberDoubleVipInfo {
            // Named arguments are evaluated in the order they are written, so these reads follow
            // field order and match writeToParcel. A present Int costs two reads, the marker and
            // then the value; a null Int costs only the marker. Example: createTime null and id 5
            // are stored as 0, 1, 5.
            return MemberDoubleVipInfo(
                code = parcel.readString(),
                coverImg = parcel.readString(),
                createTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                link = parcel.readString(),
                memberId = if (parcel.readInt() == 0) null else parcel.readInt(),
                orderId = if (parcel.readInt() == 0) null else parcel.readInt(),
                productId = if (parcel.readInt() == 0) null else parcel.readInt(),
                receiveMemberId = if (parcel.readInt() == 0) null else parcel.readInt(),
                receiveTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                subtitle = parcel.readString(),
                title = parcel.readString(),
            )
        }

        /**
         * The Parcelable framework gets an array of the requested size with every slot null.
         */
        override fun newArray(i: Int): Array<MemberDoubleVipInfo?> {
            return arrayOfNulls(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly. A new field has to go at the same
     * position in both methods, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.coverImg)
        // The local names count fields from createTime onward, with link taking index 2 without a
        // local. The Int fields are therefore part0, part1 and part3 to part7.
        val part0Value = this.createTime
        if (part0Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part0Value)
        }
        val part1Value = this.id
        if (part1Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part1Value)
        }
        // link sits between id and memberId in the stream, so its readString must stay between
        // those two reads.
        parcel.writeString(this.link)
        val part3Value = this.memberId
        if (part3Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part3Value)
        }
        val part4Value = this.orderId
        if (part4Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part4Value)
        }
        val part5Value = this.productId
        if (part5Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part5Value)
        }
        val part6Value = this.receiveMemberId
        if (part6Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part6Value)
        }
        val part7Value = this.receiveTime
        if (part7Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part7Value)
        }
        // subtitle and title close the record. MemberDoubleVipResponse reads its serverTime
        // straight after this record, so the record must consume exactly what it wrote.
        parcel.writeString(this.subtitle)
        parcel.writeString(this.title)
    }

}
