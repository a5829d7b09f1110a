/*
 * Gson fills these classes from a holiday list reply, and absent keys leave both top-level fields
 * null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class GetHolidaysResponse(

    @SerializedName("server_time")
    val serverTime: Long?,

    @SerializedName("list")
    val list: List<Holiday>?
) {
    /**
     * A single dated entry, whose type code is compared against the DATE and WORK constants below.
     */
    data class Holiday(
        @SerializedName("date")
        val date: String,

        @SerializedName("type")
        val type: Int
    ) {
        companion object {
            /**
             * 日期类型
             * 0:普通日期
             * 1:工作日
             */
            const val DATE = 0
            const val WORK = 1
        }
    }

}
