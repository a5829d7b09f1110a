/*
 * Carries the experience counts together with the server timestamp; Gson sets the private fields
 * from the annotated keys, and the getters expose them unchanged.
 */
package app.mood3

import com.google.gson.annotations.SerializedName

/**
 * 体验树数量
 */
data class ExperienceCountResponse(
        // 服务器当前时间戳
        @field:SerializedName("server_time") private val serverTime: Long?,
        // 体验总数
        @field:SerializedName("total") private val total: Int?,
        @field:SerializedName("today") private val today: Int?
) {

        val serverTimeValue: Long?
            get() = serverTime

        /**
         * This is null when the response has no today key.
         */
        val todayValue: Int?
            get() = today

        val totalValue: Int?
            get() = total

}
