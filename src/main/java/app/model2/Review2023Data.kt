package app.model2

import serialization.FieldAlias

/**
 * Each FieldAlias repeats its property name, so renaming a property must keep the alias string to
 * preserve the key. All properties are non-null and have no defaults. The generated data class
 * toString includes authtoken, so logging an instance prints it.
 */
data class Review2023Data(
    @FieldAlias("authtoken")
    val authtoken: String,
    @FieldAlias("concentrate_top_day")
    val concentrate_top_day: String,
    @FieldAlias("concentrate_top_day_hour")
    val concentrate_top_day_hour: Int,
    @FieldAlias("night_plan_title")
    val night_plan_title: String,
    @FieldAlias("night_finish_time")
    val night_finish_time: Int,
    @FieldAlias("diligent_plan_title")
    val diligent_plan_title: String,
    @FieldAlias("diligent_finish_time")
    val diligent_finish_time: Int,
    @FieldAlias("separate_days")
    val separate_days: Int,
    @FieldAlias("separate_start_time")
    val separate_start_time: Int,
    @FieldAlias("separate_end_time")
    val separate_end_time: Int,
    @FieldAlias("accompany_days")
    val accompany_days: Int,
    @FieldAlias("accompany_start_time")
    val accompany_start_time: Int,
    @FieldAlias("accompany_end_time")
    val accompany_end_time: Int,
    @FieldAlias("concentrate_total_duration")
    val concentrate_total_duration: Int,
    @FieldAlias("concentrate_total_sort")
    val concentrate_total_sort: Int,
    @FieldAlias("plan_add_num")
    val plan_add_num: Int,
    @FieldAlias("plan_add_sort")
    val plan_add_sort: Int,
    @FieldAlias("plan_finish_days")
    val plan_finish_days: Int,
    @FieldAlias("plan_finish_sort")
    val plan_finish_sort: Int,
    @FieldAlias("jifen_increase_num")
    val jifen_increase_num: Int,
    @FieldAlias("jifen_total_sort")
    val jifen_total_sort: Int,
    @FieldAlias("plan_finish_num")
    val plan_finish_num: Int,
    @FieldAlias("plan_night_finish_num")
    val plan_night_finish_num: Int,
    @FieldAlias("plan_restday_finish_num")
    val plan_restday_finish_num: Int,
    @FieldAlias("theme_pay_num")
    val theme_pay_num: Int,
    @FieldAlias("sticker_pay_num")
    val sticker_pay_num: Int,
    @FieldAlias("target_finish_num")
    val target_finish_num: Int,
    @FieldAlias("repeat_plan_finish_num")
    val repeat_plan_finish_num: Int,
    @FieldAlias("repeat_plan_finish_title")
    val repeat_plan_finish_title: String,
    @FieldAlias("perfect_plan_title")
    val perfect_plan_title: String,
    @FieldAlias("delay_plan_title")
    val delay_plan_title: String,
    @FieldAlias("delay_finish_days")
    val delay_finish_days: Int,
    @FieldAlias("regret_plan_title")
    val regret_plan_title: String,
    @FieldAlias("regret_plan_time")
    val regret_plan_time: Int,
)
