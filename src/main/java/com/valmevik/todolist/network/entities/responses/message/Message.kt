/*
 * Holds one message with its text, link, three timestamps, flags for viewed, task, reward and
 * auto-open, and an optional list of attached tasks. Gson fills it from JSON, and it is parcelled
 * by hand. writeToParcel writes the scalar fields first. It then writes the task list as a
 * presence marker, a count and each task's own data, and writes isAutoOpen last. The Parcel
 * constructor reads the values back in the same sequence and hands the list section to
 * readTaskList. A null list and an empty list are encoded differently, so each comes back as it
 * was written.
 */
package com.valmevik.todolist.network.entities.responses.message

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** 消息模型 */
data class Message(
        /** 基础信息 */
        @field:SerializedName("id")
        val id: Int,
        @field:SerializedName("title")
        val title: String,
        @field:SerializedName("cover_img")
        val coverImg: String,
        @field:SerializedName("content")
        val content: String,
        @field:SerializedName("linkurl")
        val linkUrl: String,
        /// 时间
        @field:SerializedName("push_time")
        val pushTime: Long,
        @field:SerializedName("start_time")
        val startTime: Long,
        @field:SerializedName("end_time")
        val endTime: Long,
        /// 附加数据
        /** 阅读标记 */
        @field:SerializedName("is_view")
        val isView: Int,
        /** 任务标记 */
        @field:SerializedName("is_task")
        val isTask: Int,
        /** 奖励标记 */
        @field:SerializedName("is_reward")
        val isReward: Int,
        /** 附加的任务信息 */
        @field:SerializedName("task_list")
        val taskList: List<MessageTask>?,
        /// 是否是自动打开的消息
        @field:SerializedName("is_auto_open")
        val isAutoOpen: Int
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
                        override fun createFromParcel(source: Parcel): Message = Message(source)
                        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
                }

                /** 读取任务列表：先读非空标记，再读数量和各项 */
                private fun readTaskList(source: Parcel): List<MessageTask>? {
                        // A 0 marker means the writer had a null list. Any other value means a
                        // count and that many tasks follow.
                        if (source.readInt() == 0) {
                                return null
                        }
                        // A count of 0 gives an empty, non-null list.
                        val size = source.readInt()
                        val list = ArrayList<MessageTask>(size)
                        var i = 0
                        // With a count of 2, the loop runs twice and rebuilds two tasks back to
                        // back.
                        while (i != size) {
                                // The creator comes from parcelableCreator for MessageTask. It
                                // must consume exactly the data that task.writeToParcel produced,
                                // or the later isAutoOpen read picks up the wrong bytes.
                                list.add(parcelableCreator<MessageTask>().createFromParcel(source))
                                i++
                        }
                        return list
                }
        }

        /**
         * readTaskList appears between isReward and isAutoOpen because writeToParcel places the
         * list there. Kotlin evaluates constructor arguments from left to right, which keeps the
         * reads in that order.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                readTaskList(source),
                source.readInt()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(id)
                writeString(title)
                writeString(coverImg)
                writeString(content)
                writeString(linkUrl)
                writeLong(pushTime)
                writeLong(startTime)
                writeLong(endTime)
                writeInt(isView)
                writeInt(isTask)
                writeInt(isReward)
                val list = taskList
                // A list of three tasks writes 1, then 3, then each task's data. A null list
                // writes only 0.
                if (list == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(list.size)
                        for (task in list) {
                                task.writeToParcel(this, flags)
                        }
                }
                // This is written after the variable-length task data, so it must be the last
                // value the constructor reads.
                writeInt(isAutoOpen)
        }
}
