/*
 * Carries an optional list of gift goods and an optional server time through a Parcel. Presence
 * flags mark each field, and a per-item flag marks each list entry. Items are written inline
 * through PetGiftGoods.writeToParcel with no class name, so every entry is read back as a
 * PetGiftGoods.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable


data class PetGiftGoodsResponse(
    @field:SerializedName("gifts") var gifts: List<PetGiftGoods?>? = null,
    @field:SerializedName("server_time") var serverTime: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PetGiftGoodsResponse> {
        override fun createFromParcel(`in`: Parcel) = PetGiftGoodsResponse(
            if (`in`.readInt() == 0) null else ArrayList<PetGiftGoods?>().apply {
                val len = `in`.readInt()
                for (i in 0 until len) {
                    // PetGiftGoods.createFromParcel resolves to the companion CREATOR. It must
                    // consume exactly what PetGiftGoods.writeToParcel wrote, or serverTime is read
                    // from the wrong position.
                    add(if (`in`.readInt() == 0) null else PetGiftGoods.createFromParcel(`in`))
                }
            },
            if (`in`.readInt() == 0) null else `in`.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<PetGiftGoodsResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (gifts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gifts!!.size)
            for (bean in gifts!!) {
                if (bean == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // For example, gifts = [g, null] with serverTime 5 is written as 1, 2, 1, g's
                    // data, 0, then 1, 5.
                    bean.writeToParcel(dest, flags)
                }
            }
        }
        // serverTime comes after the whole list, so the reader can only reach it once every item
        // has been read.
        if (serverTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(serverTime!!)
        }
    }
}
