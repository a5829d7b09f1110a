/*
 * Models one JSON payload as an immutable Gson data class: the authtoken plus review values, where
 * the titles are Strings and the day, hour, time, duration, num and sort figures are Ints. Nothing
 * here computes or checks these values; the class only carries what the JSON holds.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class Review2023Data(
    @SerializedName("authtoken")
    val authtoken: String,
    @SerializedName("concentrate_top_day")
    val concentrate_top_day: String,
    @SerializedName("concentrate_top_day_hour")
    val concentrate_top_day_hour: Int,
    @SerializedName("night_plan_title")
    val night_plan_title: String,
    @SerializedName("night_finish_time")
    val night_finish_time: Int,
    @SerializedName("diligent_plan_title")
    val diligent_plan_title: String,
    @SerializedName("diligent_finish_time")
    val diligent_finish_time: Int,
    @SerializedName("separate_days")
    val separate_days: Int,
    @SerializedName("separate_start_time")
    val separate_start_time: Int,
    @SerializedName("separate_end_time")
    val separate_end_time: Int,
    @SerializedName("accompany_days")
    val accompany_days: Int,
    @SerializedName("accompany_start_time")
    val accompany_start_time: Int,
    @SerializedName("accompany_end_time")
    val accompany_end_time: Int,
    @SerializedName("concentrate_total_duration")
    val concentrate_total_duration: Int,
    @SerializedName("concentrate_total_sort")
    val concentrate_total_sort: Int,
    @SerializedName("plan_add_num")
    val plan_add_num: Int,
    @SerializedName("plan_add_sort")
    val plan_add_sort: Int,
    @SerializedName("plan_finish_days")
    val plan_finish_days: Int,
    @SerializedName("plan_finish_sort")
    val plan_finish_sort: Int,
    @SerializedName("jifen_increase_num")
    val jifen_increase_num: Int,
    @SerializedName("jifen_total_sort")
    val jifen_total_sort: Int,
    @SerializedName("plan_finish_num")
    val plan_finish_num: Int,
    @SerializedName("plan_night_finish_num")
    val plan_night_finish_num: Int,
    @SerializedName("plan_restday_finish_num")
    val plan_restday_finish_num: Int,
    @SerializedName("theme_pay_num")
    val theme_pay_num: Int,
    @SerializedName("sticker_pay_num")
    val sticker_pay_num: Int,
    @SerializedName("target_finish_num")
    val target_finish_num: Int,
    @SerializedName("repeat_plan_finish_num")
    val repeat_plan_finish_num: Int,
    @SerializedName("repeat_plan_finish_title")
    val repeat_plan_finish_title: String,
    @SerializedName("perfect_plan_title")
    val perfect_plan_title: String,
    @SerializedName("delay_plan_title")
    val delay_plan_title: String,
    @SerializedName("delay_finish_days")
    val delay_finish_days: Int,
    @SerializedName("regret_plan_title")
    val regret_plan_title: String,
    @SerializedName("regret_plan_time")
    val regret_plan_time: Int,
)
