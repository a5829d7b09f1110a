/*
 * Carries the full detail record of one square list, as parsed by Gson from the SerializedName
 * keys, and makes it Parcelable so it can travel between Android components. writeToParcel and the
 * nested creator are a pair: the eighteen values are written and read back in one fixed order,
 * with the two flags stored as ints. Adding, removing or reordering a field needs the same change
 * in both methods.
 */
package com.valmevik.todolist.network.entities.responses.square

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

/**
 * 广场-清单详情数据类（用于获取网络数据）
 */
@Keep
data class SquareDetailsInfo(
	@SerializedName("id") val id:Int,
	@SerializedName("category_id") val categoryId:Int,
	@SerializedName("member_id") val memberId:Int,
	@SerializedName("title") val title:String,
	@SerializedName("subtitle") val subtitle:String,
	@SerializedName("keywords") val keywords:String,
	@SerializedName("cover_img") val coverImg:String,
	@SerializedName("banner_img") val bannerImg:String,
	@SerializedName("description") val description:String,
	@SerializedName("note") val note:String,//备注
	@SerializedName("author") val author:String,//作者
	@SerializedName("desc_img") val descImg:String,//描述部分图片
	@SerializedName("ishot") val isHot:Boolean,//是否热门
	@SerializedName("isnew") val isNew:Boolean,//是否新
	@SerializedName("view_num") val viewNum:Int,//浏览量
	@SerializedName("use_num") val useNum:Int,//使用量
	@SerializedName("create_time") val createTime:Long,//创建时间 时间戳

	@SerializedName("category_title") val categoryTitle:String//列表标签类型字段
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}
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
		// Booleans are stored as ints, 1 for true and 0 for false, and createFromParcel turns them
		// back with != 0, so any non-zero int reads as true.
		dest.writeInt(if(isHot) 1 else 0)
		dest.writeInt(if(isNew) 1 else 0)
		dest.writeInt(viewNum)
		dest.writeInt(useNum)
		// createTime must be written with writeLong and read with readLong; reading it with
		// readInt would misalign every later read, including categoryTitle.
		dest.writeLong(createTime)
		dest.writeString(categoryTitle)
	}
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SquareDetailsInfo> = SquareDetailsInfoCreator()
	}
	class SquareDetailsInfoCreator:Parcelable.Creator<SquareDetailsInfo>{
		/**
		 * Arguments are positional in constructor order and must follow writeToParcel exactly;
		 * every String is asserted non-null, so a null string in the parcel throws here.
		 */
		override fun createFromParcel(source: Parcel): SquareDetailsInfo {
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

		/**
		 * Returns an array of the requested size filled with nulls, which the caller then fills
		 * with SquareDetailsInfo objects.
		 */
		override fun newArray(size: Int): Array<SquareDetailsInfo?> {
			return arrayOfNulls<SquareDetailsInfo>(size)
		}
	}
}
