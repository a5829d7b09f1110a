/*
 * Gson response that carries the returning package's display state, its optional details and the
 * server time; toPackageDomain converts it.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class GetReturningPackageResponse(
    @field:SerializedName("info")
    val info: ReturningPackageInfoNetwork?,
    @field:SerializedName("server_time")
    val serverTime: Long,
    // 返回礼包显示状态: 0 不展示 1 展示
    @field:SerializedName("state")
    val state: Int,
)
