package app.plan.preload

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.log.LogUtils
import app.quadrant.TodoBeanItem
import com.google.gson.Gson
import com.valmevik.todolist.user.login.LoginManager
import com.google.gson.reflect.TypeToken

/**
 * 计划缓存
 */
@SuppressLint("StaticFieldLeak")
object PlanPref {

    const val prefFileName = "PLAN_PREF"

    private var context: Context? = null

    const val keyDate = "key_date"
    private var prefs: SharedPreferences? = null

    private val gson = Gson()

    fun init(application: Application) {
        context = application.applicationContext
        prefs = application.applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    }

    fun savePlans(date: Long, value: List<TodoBeanItem>?) {
        prefs?.edit()?.apply {
            val json = value?.run {
                gson.toJson(value)
            }
            // A null list stores null, which SharedPreferences treats as removing the key. For
            // example, user id 42 and date 1000 give the key "42:key_date:1000".
            putString(buildKey(date), json)
        }?.apply()
    }

    fun loadPlans(date: Long): List<TodoBeanItem> {
        try {
            prefs?.getString(buildKey(date), null)
                ?.also {
                    LogUtils.logVerboseWithTag(tag = "PlanPref", message = it)
                }
                ?.run {
                    // The anonymous TypeToken keeps the List element type for Gson. A null result,
                    // such as from empty text, becomes an empty list.
                    return gson.fromJson(
                        this,
                        object: TypeToken<List<TodoBeanItem>>() {}
                    ) ?: emptyList()
                }
        } catch (throwable: Throwable) {
            // Malformed JSON or any other failure is logged, then falls through to the empty list.
            LogUtils.logErrorWithTag(tag = "_TL_", message = "Ignore throwable and get: ", throwable = throwable)
        }
        return emptyList()
    }

    /**
     * Wipes every entry in the file, across all users and dates.
     */
    fun clearAll() {
        prefs?.edit()?.apply {
            clear()
        }?.apply()
    }

    // Plans are cached per user and per date
    fun buildKey(date: Long) =
        "${LoginManager.getUserId()}:$keyDate:$date"

}
