/*
 * Models a video list response decoded by Gson, holding the server time and a list of FocusVideo
 * entries, and makes both classes Parcelable. Each nullable number is parcelled as a 0 or 1 flag
 * int, followed by the value only when the flag is 1. Nullable strings go straight through
 * writeString and readString, which carry null themselves. Each creator reads the fields in the
 * exact order its writeToParcel wrote them, so reordering or adding a field means changing both
 * sides together.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class FocusVideoListResponse(
        /**
         * 服务器当前时间
         */
        @SerializedName("server_time") var serverTime: Long? = null,
        /**
         * 视频列表
         */
        @SerializedName("videos") var videos: List<FocusVideo>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null serverTime writes only the flag 0. A value of 42 writes the flag 1 and then the
        // long 42, so the reader must test the flag before reading a long.
        if (serverTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(serverTime!!)
        }
        // A null list (flag 0) stays distinct from an empty one (flag 1, size 0), so the reader
        // restores null or an empty list just as it was sent.
        if (videos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videos!!.size)
            videos!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class FocusVideoListResponseCreator: Parcelable.Creator<FocusVideoListResponse> {
        override fun createFromParcel(source: Parcel): FocusVideoListResponse {
            return FocusVideoListResponse(
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else mutableListOf<FocusVideo>().apply {
                        val size = source.readInt()
                        for (i in 0 until size) {
                            add(FocusVideo.CREATOR.createFromParcel(source))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<FocusVideoListResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class FocusVideo(
            /**
             * 检查时间
             */
            @SerializedName("check_time") var checkTime: Int? = null,
            /**
             * 封面
             */
            @SerializedName("cover_url") var coverUrl: String? = null,
            /**
             * 创建时间
             */
            @SerializedName("create_time") var createTime: Int? = null,
            /**
             * ID
             */
            @SerializedName("id") var id: Int? = null,
            /**
             * 创建者id
             */
            @SerializedName("member_id") var memberId: Int? = null,
            /**
             * 失败或者审核原因
             */
            @SerializedName("reason") var reason: String? = null,
            /**
             * 分享地址
             */
            @SerializedName("share_url") var shareUrl: String? = null,
            /**
             * 状态
             */
            @SerializedName("status") var status: Int? = null,
            /**
             * 唯一标识
             */
            @SerializedName("uuid") var uuid: String? = null,
            /**
             * 视频尺寸
             */
            @SerializedName("video_size") var videoSize: Int? = null,
            /**
             * 视频时长
             */
            @SerializedName("video_time") var videoTime: Int? = null,
            /**
             * 视频地址
             */
            @SerializedName("video_url") var videoUrl: String? = null
    ): Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields are written in constructor order, with flags only on the Int? fields. The
            // order is checkTime, coverUrl, createTime, id, memberId, reason, shareUrl, status,
            // uuid, videoSize, videoTime, videoUrl.
            if (checkTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(checkTime!!)
            }
            dest.writeString(coverUrl)
            if (createTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(createTime!!)
            }
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id!!)
            }
            if (memberId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(memberId!!)
            }
            dest.writeString(reason)
            dest.writeString(shareUrl)
            if (status == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(status!!)
            }
            dest.writeString(uuid)
            if (videoSize == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(videoSize!!)
            }
            if (videoTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(videoTime!!)
            }
            dest.writeString(videoUrl)

        }

        class FocusVideoCreator : Parcelable.Creator<FocusVideo> {
            override fun createFromParcel(source: Parcel): FocusVideo {
                // Each flag-and-value pair is read inline. A video with only id = 5 set reads flag
                // 0, a null string, flag 0, then 1 and 5 for id. After that come flag 0, two null
                // strings, flag 0, a null string, two 0 flags and a final null string.
                return FocusVideo(
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0)null else source.readInt(),
                        if (source.readInt() == 0)null else source.readInt(),
                        if (source.readInt() == 0)null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0)null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0)null else source.readInt(),
                        if (source.readInt() == 0)null else source.readInt(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<FocusVideo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Android unparcels a FocusVideo through this field, and FocusVideoListResponseCreator
         * also uses it for each list item.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FocusVideo> = FocusVideoCreator()
        }

    }

    /**
     * This CREATOR, exposed to Java as a static field by JvmField, is what the framework uses to
     * rebuild a FocusVideoListResponse from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusVideoListResponse> = FocusVideoListResponseCreator()
    }
}
