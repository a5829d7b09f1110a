package com.valmevik.todolist.network.entities.responses.square

import serialization.FieldAlias
import annotations.Keep
import android.os.Parcel
import android.os.Parcelable

/**
 * 广场-清单详情数据类（用于获取网络数据）
 */
@Keep
data class SquareDetailsInfo(
	@FieldAlias("id") val id:Int,
	@FieldAlias("category_id") val categoryId:Int,
	@FieldAlias("member_id") val memberId:Int,
	@FieldAlias("title") val title:String,
	@FieldAlias("subtitle") val subtitle:String,
	@FieldAlias("keywords") val keywords:String,
	@FieldAlias("cover_img") val coverImg:String,
	@FieldAlias("banner_img") val bannerImg:String,
	@FieldAlias("description") val description:String,
	@FieldAlias("note") val note:String,//备注
	@FieldAlias("author") val author:String,//作者
	@FieldAlias("desc_img") val descImg:String,//描述部分图片
	@FieldAlias("ishot") val isHot:Boolean,//是否热门
	@FieldAlias("isnew") val isNew:Boolean,//是否新
	@FieldAlias("view_num") val viewNum:Int,//浏览量
	@FieldAlias("use_num") val useNum:Int,//使用量
	@FieldAlias("create_time") val createTime:Long,//创建时间 时间戳

	@FieldAlias("category_title") val categoryTitle:String//列表标签类型字段
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}
	/**
	 * This write order must match the constructor-argument order in SquareDetailsInfoCreator.
	 * Reordering same-typed fields, such as the String run, swaps their values with no error.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeInt(categoryId)
		dest.writeInt(memberId)
		dest.writeString(title)
		dest.writeString(subtitle)
		dest.writeString(keywords)
		dest.writeString(coverImg)
		dest.writeString(bannerImg)
		dest.writeString(description)
		dest.writeString(note)
		dest.writeString(author)
		dest.writeString(descImg)
		// Booleans are written as Ints, 1 for true and 0 for false. The reader maps any non-zero
		// value back to true.
		dest.writeInt(if(isHot) 1 else 0)
		dest.writeInt(if(isNew) 1 else 0)
		dest.writeInt(viewNum)
		dest.writeInt(useNum)
		dest.writeLong(createTime)
		dest.writeString(categoryTitle)
	}
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SquareDetailsInfo> = SquareDetailsInfoCreator()
	}
	class SquareDetailsInfoCreator:Parcelable.Creator<SquareDetailsInfo>{
		override fun createFromParcel(source: Parcel): SquareDetailsInfo {
			// Arguments are positional, so this list mirrors writeToParcel exactly. readString()!!
			// throws if a null string is read.
			return SquareDetailsInfo(
				source.readInt(),
				source.readInt(),
				source.readInt(),
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readInt() != 0,
				source.readInt() != 0,
				source.readInt(),
				source.readInt(),
				source.readLong(),
				source.readString()!!
				)
		}

		override fun newArray(size: Int): Array<SquareDetailsInfo?> {
			return arrayOfNulls<SquareDetailsInfo>(size)
		}
	}
}
