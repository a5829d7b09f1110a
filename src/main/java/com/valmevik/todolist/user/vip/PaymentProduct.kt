/*
 * Carries a product id and an optional list of coupon ids across Android parcels. writeToParcel
 * writes the id, then a 0 or 1 flag for whether the list exists, then the list size and each id.
 * ParcelCreator reads the same fields back in the same order, so the two sides must change
 * together.
 */
package com.valmevik.todolist.user.vip

import android.os.Parcel
import android.os.Parcelable

data class PaymentProduct(
    val id: Long,
    val couponIds: List<Long>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        val ids = couponIds
        if (ids == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ids.size)
            ids.forEach {
                dest.writeLong(it)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<PaymentProduct> {
        override fun createFromParcel(parcel: Parcel): PaymentProduct {
            val productId = parcel.readLong()
            // A zero flag restores null rather than an empty list, so null and empty lists stay
            // distinct after a round trip.
            val couponIds = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                buildList<Long>(size) {
                    repeat(size) {
                        add(parcel.readLong())
                    }
                }
            }
            return PaymentProduct(productId, couponIds)
        }

        override fun newArray(size: Int): Array<PaymentProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProduct> = ParcelCreator()
    }
}
