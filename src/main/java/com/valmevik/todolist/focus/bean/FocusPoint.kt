package com.valmevik.todolist.focus.bean

import Pe.c_2
import android.os.Parcelable

/**
 * Sealed base class. Each subclass fixes rptKey and rptEvent, and only text varies per instance.
 */
sealed class FocusPoint(
    @field:c_2("text") open val text: String?,
    @field:c_2("rpt_key") val rptKey: String,
    @field:c_2("rpt_event") val rptEvent: String,
) : Parcelable
