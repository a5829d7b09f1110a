package com.valmevik.todolist.appwidget.install

import android.os.Parcelable
import widget2.BinaryRetainedMarker
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.generateId
import app.crypto.Md5Hasher
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * App Widget 安装记得到的信息
 *
 * @property id String 唯一标识ID，用来确定与某个回调接收器关联
 * @property tag String AppWidget 对应的标签名
 * @property config WidgetConfiguration 小部件配置对象
 * @property appWidgetIds List<Int> 小部件ID列表
 */
@Parcelize
data class AppWidgetInstalledInfo(
    @field:SerializedName("tag") @BinaryRetainedMarker val tag: String,
    @field:SerializedName("config") var config: WidgetConfiguration,
    @field:SerializedName("appwidget_ids") var appWidgetIds: List<Int> = listOf(),
    @field:SerializedName("id") val id: String = Md5Hasher.generateId(),
) : Parcelable
