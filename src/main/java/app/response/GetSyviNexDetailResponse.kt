package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.network.entities.responses.ThemeEggInfo

/**
 * <p>description：装扮详情返回</p><br>
 */

data class GetSyviNexDetailResponse(
    /**
     * 服装
     */
    @SerializedName("info")
    val dress: Dress?,
    /**
     * 额外场景
     */
    @SerializedName("extra_scene")
    val extraScene: List<ThemeEggInfo>? = null,
    /**
     * 服务器时间
     */
    @SerializedName("server_time")
    val timestamp: Long,
) : BaseResponse()
