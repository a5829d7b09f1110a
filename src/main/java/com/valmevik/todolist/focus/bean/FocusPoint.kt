/*
 * Sealed base for the focus-point variants, holding their text and the two report strings they
 * serialize.
 */
package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcelable

sealed class FocusPoint(
    @field:SerializedName("text") open val text: String?,
    @field:SerializedName("rpt_key") val rptKey: String,
    @field:SerializedName("rpt_event") val rptEvent: String,
) : Parcelable
