package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.valmevik.todolist.database.bean.TodoBean

data class FocusTodoPoint(
    @SerializedName("todo") val todo: TodoBean
) : FocusPoint(
    todo.title,
    "计划",
    if (todo.beginTime == 0L) "无日期计划" else "今日计划"
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusTodoPoint> = object : Parcelable.Creator<FocusTodoPoint> {
            override fun createFromParcel(parcel: Parcel) = FocusTodoPoint(
                kotlinx.parcelize.parcelableCreator<TodoBean>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<FocusTodoPoint>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        todo.writeToParcel(parcel, flags)
    }
}
