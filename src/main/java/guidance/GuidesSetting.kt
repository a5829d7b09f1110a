package guidance

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.log.LogUtils
import com.google.gson.Gson
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.user.login.LoginManager

object GuidesSetting {
  private const val KEY_INDEX_OVER = "is_index_over"
  private const val KEY_TODO_LIST_OVER = "is_todo_list_over"
  private const val KEY_SCROLL_OVER = "is_scroll_over"
  private const val KEY_ADD_PLAN_OVER = "is_add_plan_over"
  private const val KEY_ADD_DATE_OVER = "is_add_date_over"
  private const val KEY_WIDGET_OVER = "is_widget_over"
  private const val KEY_TODAY_MIGRATE = "is_today_migrate"
  
  private const val KEY_CATEGORY_ICON_OVER = "is_category_icon_over"
  private const val KEY_ADD_PLAN_FUNCTIONAL_BOARD_OVER =
    "is_add_plan_functional_board_over"
  private const val KEY_LISTING_OPTION_OVER = "is_listing_option_over"
  private const val KEY_EDIT_REPEAT_OVER = "is_edit_repeat_over"
  private const val KEY_NOT_TODAY_OVER = "is_not_today_over"
  private const val KEY_CATEGORY_OVER = "is_category_over"
  private const val KEY_TASK_CENTER_OVER = "is_task_center_over"
  private const val KEY_TEMP_TODO_BEAN = "guide_temp_todo_bean"

  private const val KEY_AIM_DETAIL_OVER = "is_aim_detail_over"
  private const val KEY_AIM_DETAIL_MILEPOST_OVER = "is_aim_detail_milepost_over"
  private const val KEY_CHALLENGE_INDEX_OVER = "is_challenge_index_over"
  private const val KEY_CHALLENGE_ENTRANCE_OVER = "is_challenge_entrance_over"
  
  /**
   * Assigned only by initPreferences.
   */
  private lateinit var pref: SharedPreferences
  /**
   * edit().apply() and the KTX edit block, whose commit flag defaults to false, both write
   * asynchronously, so the two styles in this object behave alike.
   */
  fun setCategoryIconOver(over: Boolean) {
    pref.edit().putBoolean(KEY_CATEGORY_ICON_OVER, over).apply()
  }
  
  fun setCategoryOver(over: Boolean) {
    pref.edit { putBoolean(KEY_CATEGORY_OVER, over) }
  }

  fun setChallengeEntranceOver(over: Boolean) {
    pref.edit { putBoolean(KEY_CHALLENGE_ENTRANCE_OVER, over) }
  }

  fun setChallengeIndexOver(over: Boolean) {
    pref.edit { putBoolean(KEY_CHALLENGE_INDEX_OVER, over) }
  }

  fun setZaldeTorGuideOver(over: Boolean) {
    // This literal key is repeated in isZaldeTorGuideOver, and both must match.
    pref.edit { putBoolean("is_challenge_land_guide_over", over) }
  }
  
  fun setEditRepeatOver(over: Boolean) {
    pref.edit { putBoolean(KEY_EDIT_REPEAT_OVER, over) }
  }
  
  fun setAddPlanFunctionalBoardOver(over: Boolean) {
    pref.edit { putBoolean(KEY_ADD_PLAN_FUNCTIONAL_BOARD_OVER, over) }
  }
  
  /**
   * If serialization throws, an empty string is stored in place of the JSON, so a failed write
   * still replaces any bean saved earlier.
   */
  fun setTempTodoBean(todo: TodoBean?) {
    val json = try {
      Gson().toJson(todo)
    } catch (_: Throwable) {
      ""
    }
    pref.edit { putString(KEY_TEMP_TODO_BEAN, json) }
  }

  fun setIndexOver(over: Boolean) {
    LogUtils.logInfoWithTag("TodolistActivityWindowManager", "GuideSetting: set isIndexOver true")
    // The key is the constant plus a colon and the user id, so a user id of 42 gives
    // is_index_over:42. Each account on the device therefore has its own flag, and a user who has
    // not finished the guide sees it as unfinished.
    pref.edit { putBoolean(KEY_INDEX_OVER + ":${LoginManager.getUserId()}", over) }
  }
  
  fun setListingOptionOver(over: Boolean) {
    pref.edit { putBoolean(KEY_LISTING_OPTION_OVER, over) }
  }

  fun setNotTodayOver(over: Boolean) {
    pref.edit { putBoolean(KEY_NOT_TODAY_OVER, over) }
  }

  fun setPetHomeGuideOver(over: Boolean) {
    // This key is per user like the index flag but joined with an underscore, so a user id of 42
    // gives is_pet_home_guide_over_42.
    pref.edit { putBoolean("is_pet_home_guide_over_${LoginManager.getUserId()}", over) }
  }

  fun setScrollOver(over: Boolean) {
    pref.edit { putBoolean(KEY_SCROLL_OVER, over) }
  }
  
  fun setTaskCenterOver(over: Boolean) {
    pref.edit { putBoolean(KEY_TASK_CENTER_OVER, over) }
  }

  /**
   * migrateMillis is appended with no separator, so 123 gives is_today_migrate123. isTodayMigrate
   * must be called with the same value to read it back.
   */
  fun setTodayMigrate(migrateMillis: Long, isMigrated: Boolean) {
    pref.edit { putBoolean(KEY_TODAY_MIGRATE + migrateMillis, isMigrated) }
  }

  fun setTodoListOver(over: Boolean) {
    pref.edit { putBoolean(KEY_TODO_LIST_OVER, over) }
  }

  fun setWidgetOver(over: Boolean) {
    pref.edit { putBoolean(KEY_WIDGET_OVER, over) }
  }
  
  /**
   * Reads what setTempTodoBean stored; malformed or incompatible JSON yields null instead of
   * throwing.
   */
  fun getTempTodoBean(): TodoBean? {
    val json = pref.getString(KEY_TEMP_TODO_BEAN, "")
    return try {
      Gson().fromJson(json, TodoBean::class.java)
    } catch (_: Throwable) {
      null
    }
  }

  /**
   * MODE_PRIVATE keeps the file readable only by this app. This call must come before any getter
   * or setter.
   */
  fun initPreferences(context: Context) {
    pref = context.getSharedPreferences("guide", Context.MODE_PRIVATE)
  }

  fun isAddDateOver() = pref.getBoolean(KEY_ADD_DATE_OVER, false)
  fun isAddPlanOver() = pref.getBoolean(KEY_ADD_PLAN_OVER, false)
  fun isAimDetailMilepostOver() = pref.getBoolean(KEY_AIM_DETAIL_MILEPOST_OVER, false)
  fun isAimDetailOver() = pref.getBoolean(KEY_AIM_DETAIL_OVER, false)
  fun isCategoryIconOver() = pref.getBoolean(KEY_CATEGORY_ICON_OVER, false)
  fun isCategoryOver() = pref.getBoolean(KEY_CATEGORY_OVER, false)
  fun isChallengeEntranceOver() = pref.getBoolean(KEY_CHALLENGE_ENTRANCE_OVER, false)
  fun isChallengeIndexOver() = pref.getBoolean(KEY_CHALLENGE_INDEX_OVER, false)
  fun isZaldeTorGuideOver() = pref.getBoolean("is_challenge_land_guide_over", false)
  fun isEditRepeatOver() = pref.getBoolean(KEY_EDIT_REPEAT_OVER, false)
  fun isAddPlanFunctionalBoardOver() =
    pref.getBoolean(KEY_ADD_PLAN_FUNCTIONAL_BOARD_OVER, false)
  /**
   * The user id is read at call time, so the result can change after a login or logout with no
   * write in between.
   */
  fun isIndexOver() = pref.getBoolean(KEY_INDEX_OVER + ":${LoginManager.getUserId()}", false)
  fun isListingOptionOver() = pref.getBoolean(KEY_LISTING_OPTION_OVER, false)
  fun isNotTodayOver() = pref.getBoolean(KEY_NOT_TODAY_OVER, false)
  fun isPetHomeGuideOver() =
    pref.getBoolean("is_pet_home_guide_over_${LoginManager.getUserId()}", false)
  fun isScrollOver() = pref.getBoolean(KEY_SCROLL_OVER, false)
  fun isTaskCenterOver() = pref.getBoolean(KEY_TASK_CENTER_OVER, false)
  /**
   * day must equal the migrateMillis given to setTodayMigrate, since both are concatenated onto
   * the same prefix.
   */
  fun isTodayMigrate(day: Long) = pref.getBoolean(KEY_TODAY_MIGRATE + day, false)
  fun isTodoListOver() = pref.getBoolean(KEY_TODO_LIST_OVER, false)
  fun isWidgetOver() = pref.getBoolean(KEY_WIDGET_OVER, false)

  /**
   * Written asynchronously, the same as the edit blocks above.
   */
  fun setAddDateOver(over: Boolean) {
    pref.edit().putBoolean(KEY_ADD_DATE_OVER, over).apply()
  }

  fun setAddPlanOver(over: Boolean) {
    pref.edit().putBoolean(KEY_ADD_PLAN_OVER, over).apply()
  }

  fun setAimDetailMilepostOver(over: Boolean) {
    pref.edit { putBoolean(KEY_AIM_DETAIL_MILEPOST_OVER, over) }
  }

  fun setAimDetailOver(over: Boolean) {
    pref.edit { putBoolean(KEY_AIM_DETAIL_OVER, over) }
  }
}
