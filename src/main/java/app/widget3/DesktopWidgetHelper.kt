/*
 * Helps the app pin its home-screen widgets and react to widget keys. addToDesktop picks a path by
 * Android version and manufacturer, checking a Xiaomi app-op by reflection in getAppOpMode before
 * handing off to requestPinWidget, which asks AppWidgetManager to pin the given provider class.
 * addPlanByType turns a widget key and a Preference setting into a choice for clickRootView, which
 * fires a click on the plan or date view of the activity binding while SoundEffectManager is
 * muted. buildPlanPendingIntent and createRemoteViews build an AddPlanActivity PendingIntent and
 * an empty-layout RemoteViews.
 */
package app.widget3

import android.app.AppOpsManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.time.TimeUtils
import app.ui.SoundEffectManager
import app.ui.TodolistCalendar

import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.ui.AddPlanActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding

import java.util.Calendar

object DesktopWidgetHelper {
    /**
     * Keys matched in addPlanByType; each ADD_DIALOG key reads the same widget config as the
     * WIDGET_ALL_VIEW key of the same size.
     */
    const val ADD_DIALOG_SMALL_KEY = "ADD_DIALOG_SMALL"
    const val ADD_DIALOG_MIDDLE_KEY = "ADD_DIALOG_MIDDLE"
    const val ADD_DIALOG_BIG_KEY = "ADD_DIALOG_BIG"
    const val ADD_DIALOG_BIG_TWO_KEY = "ADD_DIALOG_BIG_TWO"

    const val WIDGET_ALL_VIEW_SMALL_KEY = "WIDGET_ALL_VIEW_SMALL"
    const val WIDGET_ALL_VIEW_MIDDLE_KEY = "WIDGET_ALL_VIEW_MIDDLE"
    const val WIDGET_ALL_VIEW_BIG_KEY = "WIDGET_ALL_VIEW_BIG"
    const val WIDGET_ALL_VIEW_BIG_TWO_KEY = "WIDGET_ALL_VIEW_BIG_TWO"

    /**
     * Below Android 8.0 nothing is pinned and only a toast is shown. On 8.0 and up, Huawei and
     * every manufacturer other than Xiaomi go straight to requestPinWidget, while Xiaomi goes
     * there only when getAppOpMode returns 0.
     */
    fun addToDesktop(context: Context, clazzWidget: Class<*>) {
        val manufacturer = android.os.Build.MANUFACTURER;
        Log.e("addDesktop", manufacturer)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {//8.0以上
            if (isHuaweiDevice()) {
                requestPinWidget(context, clazzWidget)
            } else if (isXiaomiDevice()) {
                if (getAppOpMode(context) == 0) {
                    requestPinWidget(context, clazzWidget)
                } else {
                    //没有权限就跳转到设置页
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // NEW_TASK lets startActivity work when context is not an Activity. The intent
                    // opens this app's details page through a package: URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.fromParts("package", context.getPackageName(), null)
                    context.startActivity(intent)
                    Toast.makeText(context, "没有快捷方式权限", Toast.LENGTH_SHORT).show()
                }
            } else {
                requestPinWidget(context, clazzWidget)
            }
        } else {//8.0以下
            Log.e("addDesktop", "不支持内部添加组件")
            Toast.makeText(context, "不支持内部添加组件", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 小米手机添加桌面是否有权限
     */
    fun getAppOpMode(context: Context): Int {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val method = "checkOpNoThrow"
        val op = 10017
        val uid = context.applicationInfo.uid
        val packageName = context.applicationContext.packageName
        // Stays 0 if the reflective call fails, and addToDesktop reads 0 as permission granted.
        var result = 0
        try {
            val clazz: Class<*> = Class.forName(AppOpsManager::class.java.name)
            val parameters = arrayOf<Class<*>>(Int::class.javaPrimitiveType ?: Int::class.java, Int::class.javaPrimitiveType ?: Int::class.java, String::class.java)
            // checkOpNoThrow(int, int, String) is found by reflection, so a missing method or a
            // non-Int result ends in the catch block.
            val declaredMethod = clazz.getDeclaredMethod(method, *parameters)
            result = declaredMethod.invoke(ops, op, uid, packageName) as Int
            Log.e("addDesktop", result.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Middle keys always open the plan view. The other keys open it only when the stored widget
     * bean's showPlanDate2 is 1, and open the date view otherwise. A null bean throws because of
     * the non-null assertion. A null or unknown key does nothing.
     */
    fun addPlanByType(key: String?, activity: AppCompatActivity, binding: ActivityTodolistBinding) {
        Log.e("addPlan", "addPlan==$key")
        // BIG_TWO keys read getBigTwoWidgetConfig, BIG keys getBigWidgetConfig and SMALL keys
        // getSmallWidgetConfig; a showPlanDate of 1 opens the plan view and any other value the
        // date view.
        when (key) {
            WIDGET_ALL_VIEW_BIG_TWO_KEY -> //大组件2
                    //大小组件增加清单
                clickRootView(Preference.getBigTwoWidgetConfig().showPlanDate == 1, binding)

            ADD_DIALOG_SMALL_KEY -> {
                //小组件添加清单
                clickRootView(Preference.getSmallWidgetConfig().showPlanDate == 1, binding)
            }

            WIDGET_ALL_VIEW_MIDDLE_KEY, ADD_DIALOG_MIDDLE_KEY -> {
                clickRootView(true, binding)
            }

            ADD_DIALOG_BIG_KEY -> {
                //大小组件增加清单
                clickRootView(Preference.getBigWidgetConfig().showPlanDate == 1, binding)
            }

            WIDGET_ALL_VIEW_BIG_KEY -> {//大组件
                //大小组件增加清单
                clickRootView(Preference.getBigWidgetConfig().showPlanDate == 1, binding)

            }

            ADD_DIALOG_BIG_TWO_KEY -> {
                //大组件2
                clickRootView(Preference.getBigTwoWidgetConfig().showPlanDate == 1, binding)
            }

            WIDGET_ALL_VIEW_SMALL_KEY -> {
                //小组件
                clickRootView(Preference.getSmallWidgetConfig().showPlanDate == 1, binding)
            }
        }
    }

    /**
     * Shows a toast instead of pinning when below 8.0 or when the launcher cannot take pin
     * requests. No callback is passed, so the confirmation toast appears whatever the user picks;
     * the Boolean from requestPinAppWidget is only logged.
     */
    fun requestPinWidget(context: Context, clazzWidget: Class<*>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val appWidgetManager = context.getSystemService(AppWidgetManager::class.java)
                val myProvider = ComponentName(context, clazzWidget)
                val requestPinAppWidget = appWidgetManager.requestPinAppWidget(myProvider, null, null)
                Log.e("addWidget=", requestPinAppWidget.toString())
                Toast.makeText(context, "请在桌面确认是否添加成功，若未成功请按视频引导方法操作添加", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "不支持内部添加", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "不支持内部添加", Toast.LENGTH_SHORT).show()
        }
    }

    //判断是否为华为
    fun isHuaweiDevice(): Boolean {
        // Exact, case-sensitive match on Build.MANUFACTURER; an empty value gives false.
        val manufacturer: String = Build.MANUFACTURER
        try {
            if (!TextUtils.isEmpty(manufacturer)) {
                if (manufacturer == "HUAWEI") {
                    return true
                }
            }
        } catch (e: NumberFormatException) {
            return false
        }
        return false
    }

    //判断是否为小米
    fun isXiaomiDevice(): Boolean {
        // Same exact, case-sensitive check as isHuaweiDevice, against "Xiaomi", logging the
        // manufacturer first.
        val manufacturer: String = Build.MANUFACTURER
        Log.e("addDesktop", manufacturer)
        try {
            if (!TextUtils.isEmpty(manufacturer)) {
                if (manufacturer == "Xiaomi") {
                    return true
                }
            }
        } catch (e: NumberFormatException) {
            return false
        }
        return false
    }

    /**
     * The request code is always 0, so calls with the same uriString yield one PendingIntent that
     * FLAG_UPDATE_CURRENT refreshes, while different URIs give separate ones because the data
     * takes part in intent matching.
     */
    fun buildPlanPendingIntent(context: Context, uriString: String): PendingIntent {
        val intent = Intent(context, AddPlanActivity::class.java)
        // CLEAR_TASK with NEW_TASK clears any existing task of the activity first, and
        // TASK_ON_HOME returns to the home screen when that task is left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        intent.data = Uri.parse(uriString)
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_MUTABLE is added
        // there.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(context, 0, intent, flags)
    }

    fun createRemoteViews(context: Context?): RemoteViews =
            RemoteViews(context?.packageName, R.layout.layout_app_widget_empty)

    /**
     * Clicks happen between mute and unmute. After the plan click the calendar is moved to the
     * start of the current day, in seconds.
     */
    fun clickRootView(openPlan: Boolean, binding: ActivityTodolistBinding) {

        SoundEffectManager.setMuted(true)
        if (openPlan) {
            binding.rootPlan.callOnClick()
            TodolistCalendar.setTimeSecondsAndNotify(TimeUtils.dayStartSeconds(Calendar.getInstance()), false)
        } else {
            Log.e("rootDate", "callOnClick");
            binding.rootDate.callOnClick()
        }
        SoundEffectManager.setMuted(false)
    }
}
