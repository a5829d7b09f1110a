/*
 * Holds one square category as parsed by Gson from the SerializedName keys, and makes it
 * Parcelable so it can pass between Android components; writeToParcel and the nested creator must
 * list the seven fields in the same order.
 */
package com.valmevik.todolist.network.entities.responses.square

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

/**
 * 广场分类信息
 * @param id 分类表id
 * @param pid （父级分类id）
 * @param title 分类名
 * @param icon 分类图标
 * @param pageNum 数量计数
 * @param sort 分类显示顺序
 * @param custom 自定义字段
 */
@Keep
data class SquareCategory(
	@SerializedName("id") val id: Int,
	@SerializedName("pid") val pid: Int,
	@SerializedName("title") val title: String,
	@SerializedName("icon") val icon: String,
	@SerializedName("page_num") val pageNum: Int,
	@SerializedName("sort") val sort: Int,
	@SerializedName("custom") val custom: String,
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A Parcel carries no field names, so swapping two ints here without the same swap in
	 * createFromParcel would silently put values into the wrong properties.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeInt(pid)
		dest.writeString(title)
		dest.writeString(icon)
		dest.writeInt(pageNum)
		dest.writeInt(sort)
		dest.writeString(custom)
	}
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SquareCategory> = SquareCategoryCreator()
	}
	class SquareCategoryCreator: Parcelable.Creator<SquareCategory> {
		/**
		 * Each readString is asserted non-null because every String property is non-nullable, so a
		 * null string in the parcel throws NullPointerException here.
		 */
		override fun createFromParcel(source: Parcel): SquareCategory {
			return SquareCategory(
				source.readInt(),
				source.readInt(),
				source.readString()!!,
				source.readString()!!,
				source.readInt(),
				source.readInt(),
				source.readString()!!,
			)
		}

		override fun newArray(size: Int): Array<SquareCategory?> {
			return arrayOfNulls<SquareCategory>(size)
		}
	}
}
