/*
 * Groups six optional FormItem entries parsed from JSON and moves them through an Android Parcel.
 * writeToParcel walks the fields in declaration order, FormLabelCreator reads them back in that
 * same order, and the companion exposes that creator as CREATOR. Any added, removed or reordered
 * field needs the same change in both places.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class FormLabel(
        @field:SerializedName("form_title") val formTitle: FormItem?,
        @field:SerializedName("photo") val photo: FormItem?,
        @field:SerializedName("content") val content: FormItem?,
        @field:SerializedName("content_placeholder") val contentPlaceholder: FormItem?,
        @field:SerializedName("open") val open: FormItem?,
        @field:SerializedName("button") val button: FormItem?)
    : Parcelable {

    override fun describeContents() = 0

    // Each optional item is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (formTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested item writes only its two strings, so the flag here is the sole marker of
            // whether they follow.
            formTitle.writeToParcel(dest, flags)
        }
        if (photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            photo.writeToParcel(dest, flags)
        }
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        if (contentPlaceholder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentPlaceholder.writeToParcel(dest, flags)
        }
        if (open == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            open.writeToParcel(dest, flags)
        }
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
    }

    class FormLabelCreator : Parcelable.Creator<FormLabel> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag is read just before its item;
         * for example, flags 0 then 1 give a null formTitle and a photo built from the next two
         * strings.
         */
        override fun createFromParcel(parcel: Parcel) = FormLabel(
                if (parcel.readInt() == 0) null else
                    FormItem.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else
                FormItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FormItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FormItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FormItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FormItem.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<FormLabel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormLabel> = FormLabelCreator()
    }
}
