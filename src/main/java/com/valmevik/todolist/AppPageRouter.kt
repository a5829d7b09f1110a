/*
 * Turns app link URIs into screen openings, dialogs and in-app navigation, and also runs the flow
 * for claiming rewards from popup tasks. route is the entry point: any http or https link opens in
 * the in-app web view or an outside app, and every other URI is matched by its path alone, with
 * parameters read from the query string. Path handlers that need server data start a coroutine in
 * the hosting activity's lifecycleScope and do the network call on Dispatchers.IO. The popup path
 * goes through openPopupDialog, which hands the dialog to showPopupDialog; that dialog's reward
 * callback leads to onPopupTaskRewardReceive.
 */
package com.valmevik.todolist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import api.NetworkClient
import app.calendar.clearTime
import challenge.findFragmentActivity
import com.valmevik.todolist.activity.UserInfoActivity
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity
import com.valmevik.todolist.analysis.ui.AnalysisMainActivity
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.appwidget.ui.main.WidgetMainActivity
import com.valmevik.todolist.compose.NavRoute
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.bean.TodoTempBean
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.jobs.ui.message.MessageDetailDialog
import com.valmevik.todolist.jobs.ui.message.NoticeMainActivity
import com.valmevik.todolist.mood.list.MoodListActivity
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import com.valmevik.todolist.theme.MyThemeActivity
import com.valmevik.todolist.theme.details.DressThemeDetailActivity
import com.valmevik.todolist.user.device.DeviceManagementActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialogs.DialogQueueMachine
import app.theme3.SettingState
import todolist.viewmodel.AnalysisFragment
import app.ext.showDialogSafely
import app.helpers.AddTodoDialogHelper
import app.helpers.DateTimeUtil
import app.inspiration.navigateToInspirationItem
import jobs.JobHelper
import jobs.JobsPref
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import timber.log.Timber
import popup.PopupDialog
import app.response2.PopupTask
import app.prefs.WidgetConfigurationPref
import purchase.DressPurchaseDialog
import app.response.canUse
import app.jobs.ui.TaskRewardDialog
import ui.target.openTemplateList
import app.ui.AppState
import app.ui.SoundEffectManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * context is used both to start activities and, through casts or findFragmentActivity, to reach a
 * FragmentActivity for coroutines and fragment managers. When navController is set, the challenge,
 * template and proposal paths navigate inside that graph; when it is null, they open
 * NavigationActivity instead.
 */
class AppPageRouter(private val context: Context, private var navController: NavController? = null) {


    /**
     * Claims the reward for one task of a popup, then updates the local balances and the cached
     * popup state. The click sound plays before the context check, so it plays even when nothing
     * else happens. A null response, a code other than 200 or a missing reward is dropped without
     * any message to the user.
     */
    private fun onPopupTaskRewardReceive(popupId: Int, task: Task, doneCallback: () -> Unit) {
        SoundEffectManager.playClick()
        val activity = context as? FragmentActivity ?: return
        // Tied to the activity's lifecycle, so the request is cancelled if the activity is
        // destroyed before the response arrives.
        activity.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                NetworkClient.fetchShareLink(task.id)
            }
            if (response != null) {
                Timber.tag("_TL_JOBS_").i("Received popup task reward success $task")
                val reward = response.data?.reward
                if (response.code == 200 && reward != null) {
                    // Marks the task claimed in the cached copy of the popup, so that reopening
                    // the same popup id from the cache shows it as already received; if the popup
                    // is no longer cached, this step is skipped.
                    UnifiedJobsManager.getPopup(popupId)?.tasks?.find { it.id == task.id }?.rewardStatus = 1
                    // reward type 0 adds points, type 2 adds diamonds
                    if (task.rewardType == 0) {
                        // The new balance is the stored value plus the reward, for example 120
                        // stored points plus rewardJiFen 30 gives 150. A rewardType other than 0
                        // or 2 still marks the task and shows the dialog, but changes neither
                        // balance.
                        LoginManager.updateJifen(LoginManager.getJifen() + reward.rewardJiFen)
                    } else if (task.rewardType == 2) {
                        LoginManager.updateDiamond(LoginManager.getDiamond() + reward.rewardDiamond)
                    }
                    // The caller's callback runs once the balances are updated, and before the
                    // dress is recorded and the reward dialog is shown.
                    doneCallback.invoke()
                    // A reward can carry a dress item; its id is stored under its category name
                    // through JobsPref, and the same item is passed to the reward dialog.
                    response.data?.syvinex?.let { dress ->
                        JobsPref.addNewDressId(dress.categoryName, dress.id)
                    }
                    TaskRewardDialog(
                        task,
                        reward,
                        response.data?.syvinex
                    ).show(activity.supportFragmentManager)
                }
            }
        }
    }

    /**
     * Shows the popup with the given id. The in-memory copy from UnifiedJobsManager is used first,
     * and the server is asked only when there is no cached copy. Task statuses are refreshed on
     * both paths before the dialog is built.
     */
    fun openPopupDialog(popupId: Int) {
        val activity = context as? FragmentActivity ?: return
        activity.lifecycleScope.launch {
            val popup1 = UnifiedJobsManager.getPopup(popupId)
            if (popup1 != null) {
                JobHelper.updateTaskStatuses(popup1)
                showPopupDialog(popup1)
                // Returning here keeps a cached popup from also being fetched and shown a second
                // time.
                return@launch
            }
            val response = withContext(Dispatchers.IO) {
                NetworkClient.fetchPetList(popupId)
            }
            Timber.tag("_TL_JOBS_").d("Get popup in notice by id $popupId : $response")
            val popup = response?.data?.info
            // A 401 response, a null response or a response without info shows nothing.
            if (response != null && popup != null && response.code != 401) {
                JobHelper.updateTaskStatuses(popup)
                showPopupDialog(popup)
            }
        }
    }

    /**
     * The dialog is enqueued rather than shown directly, so DialogQueueMachine decides when it
     * appears relative to other queued dialogs. The reward callback sends task claims back into
     * this router.
     */
    private fun showPopupDialog(popup: PopupTask) {
        val activity = context as? FragmentActivity ?: return
        val popupDialog = PopupDialog().apply {
            this.popup = popup
            rewardCallback = { popupId, task, callback ->
                onPopupTaskRewardReceive(popupId, task, callback)
            }
        }
        DialogQueueMachine.enqueue(DialogQueueMachine.DialogQueueModel(popupDialog, activity.supportFragmentManager))
    }

    /**
     * Dispatches one URI. An http or https link counts as web because the scheme is tested only
     * with startsWith. Any other URI is matched on uri.path only, so its scheme and host do not
     * matter; a path with no branch below does nothing.
     */
    fun route(uri: Uri) {
        LogUtils.logVerboseWithTag("INAN_SPLASH", "AppPageRouter router: uri=$uri")
        if (uri.scheme?.startsWith("http") == true) {
            // Web links open in WebViewActivity unless the query has target=other, in which case
            // the system opens them with ACTION_VIEW.
            if (uri.getQueryParameter("target") != "other") {
                WebViewActivity.openUrl(context.findFragmentActivity(), "$uri")
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // NEW_TASK is needed because context may not be an activity, and starting an
                    // activity from a non-activity context requires this flag.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } else {
            val page = uri.path
            when (page) {
                "/home/index.html" -> {
                    val intent = Intent(context, TodolistActivity::class.java).apply {
                        putExtra("extras_index_of_main_page", 0)
                    }
                    context.startActivity(intent)
                }
                "/view/index.html" -> {
                    val intent = Intent(context, TodolistActivity::class.java).apply {
                        putExtra("extras_index_of_main_page", 1)
                    }
                    context.startActivity(intent)
                }
                "/focus/index.html" -> {
                    val type = uri.getQueryParameter("type")?.toIntOrNull() ?: -1
                    val content = uri.getQueryParameter("content")
                    val duration = uri.getQueryParameter("duration")?.toIntOrNull() ?: -1
                    val intent = Intent(context, TodolistActivity::class.java)
                        .putExtra("extras_focus_type", type)
                        .putExtra("extras_focus_content", content)
                        .putExtra("extras_focus_duration", duration)
                    intent.action = "com.valmevik.todolist.TO_FOCUS_PAGE"
                    context.startActivity(intent)
                }
                "/user/index.html" -> {
                    context.startActivity(Intent(context, UserInfoActivity::class.java))
                }
                "/user/report.html" -> {
                    // A missing or non-numeric tab opens the first tab, index 0.
                    val tabIndex = uri.getQueryParameter("tab")?.toIntOrNull() ?: 0
                    AnalysisMainActivity.start(context, tabIndex)
                }
                "/user/login.html" -> {
                    TodolistLoginActivity.start(context)
                }
                "/user/educheck.html" -> {
                    // Runs only when a FragmentActivity can be found. A non-null education info
                    // from the repository leads to the payment route, and a null one leads to the
                    // apply route.
                    context.findFragmentActivity()?.lifecycleScope?.launch {
                        val info = App.appComponent().vipProductRepository().fetchEducationInfo()
                        if (info != null) {
                            NavigationActivity.openRoute(context, NavRoute.EducationRoutes.EducationPaymentRoute.route)
                        } else {
                            NavigationActivity.openRoute(context, NavRoute.EducationRoutes.EducationApplyRoute.route)
                        }
                    }
                }
                "/vip/index.html" -> {
                    VipProductsV2Activity.start(context, "功能_默认_未设定")
                }
                "/syvinex/index.html" -> {
                    // The cate parameter picks the starting tab of MyThemeActivity and defaults to
                    // 0.
                    val tabIndex = uri.getQueryParameter("cate")?.toIntOrNull() ?: 0
                    MyThemeActivity.start(context, tabIndex)
                }
                "/syvinex/view.html" -> {
                    // Nothing happens without a numeric id. If no FragmentActivity is found, the
                    // return leaves route completely.
                    uri.getQueryParameter("id")?.toIntOrNull()?.let { id ->
                        val activity = context.findFragmentActivity() ?: return
                        activity.lifecycleScope.launch {
                            val dress = withContext(Dispatchers.IO) {
                                NetworkClient.fetchUserPoints(id)?.data?.dress
                            }
                            if (dress != null) {
                                // Dresses in the theme category open their detail screen. Any
                                // other category opens the purchase dialog, where showUsingButton
                                // is the negation of dress.canUse().
                                if (dress.categoryName == "theme") {
                                    DressThemeDetailActivity.start(context, dress)
                                } else {
                                    DressPurchaseDialog(
                                        dress = dress,
                                        showUsingButton = !dress.canUse(),
                                        dialogHidenCallback = {
                                            checkPurchaseResult(it)
                                        }
                                    ).showDialogSafely(activity.supportFragmentManager)
                                }
                            }
                        }
                    }
                }
                "/widget/index.html" -> {
                    // The tab parameter picks the starting tab of WidgetMainActivity and defaults
                    // to 0.
                    val tabIndex = uri.getQueryParameter("tab")?.toIntOrNull() ?: 0
                    WidgetMainActivity.start(context, tabIndex)
                }
                "/pets/index.html" -> {
                    PetHomeActivity.start(context)
                }
                "/widget/view.html" -> {
                    // Maps a fixed widget title to a widget type tag and a style index. Only one
                    // title uses style 1, and every other title uses 0. An unknown title gives
                    // null, and the elvis return leaves the inner let, so no configuration screen
                    // opens.
                    uri.getQueryParameter("title")?.let { title ->
                        context.findFragmentActivity()?.let { activity ->
                            val (type, style) = when (title) {
                                "传统四象限" -> {
                                    "tag_large_plan_quadrant" to 0
                                }
                                "Good Fortune" -> {
                                    "tag_small_clock" to 1
                                }
                                "Good Luck" -> {
                                    "tag_small_clock" to 0
                                }
                                "有声夸夸鸭" -> {
                                    "tag_small_bluff" to 0
                                }
                                "本周专注统计" -> {
                                    "tag_middle_week_focus_bar_chart" to 0
                                }
                                "本周完成计划" -> {
                                    "tag_small_week_plan_line_chart" to 0
                                }
                                "计划监督员（新版）" -> {
                                    "tag_small_reminder" to 0
                                }
                                "坐标四象限" -> {
                                    "tag_large_plan_cross" to 0
                                }
                                "心情" -> {
                                    "tag_small_mood" to 0
                                }
                                "倒数日" -> {
                                    "tag_middle_countdown_one" to 0
                                }
                                "倒计时" -> {
                                    "tag_small_countdown" to 0
                                }
                                "单列表" -> {
                                    "tag_large_plan_list" to 0
                                }
                                "小财迷" -> {
                                    "tag_small_fortune" to 0
                                }
                                "敲木鱼" -> {
                                    "tag_small_nock" to 0
                                }
                                "今日专注" -> {
                                    "tag_small_today_focus" to 0
                                }
                                "今日计划" -> {
                                    "tag_small_dateless" to 0
                                }
                                "双倒数日" -> {
                                    "tag_middle_countdown_two" to 0
                                }
                                "月份进度" -> {
                                    "tag_small_month_countdown" to 0
                                }
                                "计划列表" -> {
                                    "tag_small_plan_list" to 0
                                }
                                "计划周历" -> {
                                    "tag_middle_plan_week_calendar" to 0
                                }
                                "计划月历" -> {
                                    "tag_middle_plan_month_calendar" to 0
                                }
                                "计划水杯" -> {
                                    "tag_small_progress_drink" to 0
                                }
                                else -> {
                                    null
                                }
                            } ?: return@let
                            // Starts from the default configuration for the tag and overrides only
                            // its style index before opening the configuration activity.
                            val configuration = WidgetConfigurationPref.defaultConfiguration(type).apply {
                                styleIndex = style
                            }
                            AppWidgetConfigActivity.start(activity, null, AppWidgetInstalledInfo(type, configuration), true)
                        }
                    }
                }
                "/experience/index.html" -> {
                    MoodListActivity.launchSelf(context)
                }
                "/experience/create.html" -> {
                    // Shows the AnalysisFragment on the activity's fragment manager; without a
                    // FragmentActivity nothing is shown.
                    context.findFragmentActivity()?.let { activity ->
                        AnalysisFragment.show(activity.supportFragmentManager)
                    }
                }
                "/message/index.html" -> {
                    // The message and notice paths open the same activity and differ only in the
                    // tab passed, 1 for messages and 0 for notices.
                    NoticeMainActivity.start(context, 1)
                }
                "/notice/index.html" -> {
                    NoticeMainActivity.start(context, 0)
                }
                "/message/views.html" -> {
                    // The message detail dialog needs a numeric id and a FragmentActivity; if
                    // either is missing nothing is shown.
                    uri.getQueryParameter("id")?.toIntOrNull()?.let { messageId ->
                        context.findFragmentActivity()?.let { activity ->
                            MessageDetailDialog.show(activity.supportFragmentManager, messageId)
                        }
                    }
                }
                "/scanlogin/index.html" -> {
                    DeviceManagementActivity.start(context)
                }
                "/activity/signin.html" -> {
                    TaskCenterMainActivity.launch(context)
                }
                "/activity/daily.html" -> {
                    UnifiedJobsManager.navigateToPendingTask(context)
                }
                "/todos/create.html" -> {
                    val type = uri.getQueryParameter("type")
                    val level = uri.getQueryParameter("level")?.toIntOrNull()?.minus(1) ?: 2
                    val title = uri.getQueryParameter("title")
                    val content = uri.getQueryParameter("content")
                    val rule = uri.getQueryParameter("rule")
                    // The date is parsed with a two-digit-year pattern, moved to local midnight
                    // with clearTime and turned into epoch seconds by dividing the millis by 1000.
                    // A parse failure or a null result falls back to the start of today, also in
                    // seconds.
                    val date = uri.getQueryParameter("date")?.let { txt ->
                        try {
                            val d = SimpleDateFormat("yy-MM-dd", Locale.getDefault()).parse(txt)
                            if (d != null) {
                                val cal = Calendar.getInstance()
                                cal.timeInMillis = d.time
                                cal.clearTime()
                                cal.timeInMillis / 1000
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", e)
                            null
                        }
                    } ?: DateTimeUtil.todayStartSeconds()
                    (context.findFragmentActivity() as? AppCompatActivity)?.let { activity ->
                        val root = activity.findViewById<ViewGroup>(android.R.id.content)
                        // The same date value is used as the dialog's date and as both begin
                        // fields of the prefilled bean.
                        val priority = Preference.todoPriority
                        AddTodoDialogHelper.show(
                            activity, root,
                            tab = 0,
                            dateMillis = date,
                            priority = priority,
                            tempBean = TodoTempBean(
                                beginForChild = date, beginForParent = date,
                                title = title,
                                description = content,
                                type = level,
                                rule = rule
                            )
                        )
                    }
                }
                "/target/index.html" -> {
                    context.findFragmentActivity()?.let { activity ->
                        activity.openTemplateList()
                    }
                }
                "/target/view.html" -> {
                    // The template is fetched only to check that it exists: the details screen
                    // opens only when the response code is 200, and the body is not used.
                    uri.getQueryParameter("id")?.toIntOrNull()?.let { targetId ->
                        context.findFragmentActivity()?.lifecycleScope?.launch {
                            val response = withContext(Dispatchers.IO) {
                                NetworkClient.fetchAimTemplateDetails(targetId)
                            }
                            if (response?.code == 200) {
                                AimDetailsV2Activity.start(context, targetId)
                            }
                        }
                    }
                }
                "/challenge/index.html" -> {
                    // Inside a nav host this navigates to the home route with a null argument;
                    // otherwise it opens the contribution home in NavigationActivity.
                    if (navController != null) {
                        navController!!.navigate(NavRoute.ZaldeTorRoutes.ZaldeTorHomeRoute.routeFor(null))
                    } else {
                        NavigationActivity.openContributionHome(context)
                    }
                }
                "/challenge/view.html" -> {
                    // A numeric id is required; it is passed with a null second argument both to
                    // the in-graph route and to NavigationActivity.openZaldeTor.
                    uri.getQueryParameter("id")?.toIntOrNull()?.let { id ->
                        if (navController != null) {
                            navController!!.navigate(NavRoute.ZaldeTorRoutes.ZaldeTorDetailsRoute.routeFor(id, null))
                        } else {
                            NavigationActivity.openZaldeTor(context, id, null)
                        }
                    }
                }
                "/template/category.html" -> {
                    if (navController != null) {
                        navController!!.navigate(NavRoute.InspirationRoutes.InspirationHomeRoute.route)
                    } else {
                        NavigationActivity.openInspirationHome(context)
                    }
                }
                "/template/view.html" -> {
                    // The whole inspiration template list is fetched and searched for the id on
                    // the IO thread. If the id is not in the list, or the fetch returns null,
                    // nothing opens.
                    uri.getQueryParameter("id")?.toIntOrNull()?.let { id ->
                        context.findFragmentActivity()?.let { activity ->
                            activity.lifecycleScope.launch {
                                val item = withContext(Dispatchers.IO) {
                                    NetworkClient.fetchInspirationTemplate()?.list?.find { it.id == id }
                                }
                                if (item != null) {
                                    if (navController != null) {
                                        navController!!.navigateToInspirationItem(item)
                                    } else {
                                        NavigationActivity.openInspirationDetails(context, item)
                                    }
                                }
                            }
                        }
                    }
                }
                "/newbie/proposal.html" -> {
                    // The subtitle is set before navigating, on both the in-graph path and the
                    // NavigationActivity path.
                    AppState.subtitleText = "站内信"
                    if (navController != null) {
                        navController!!.navigate(NavRoute.ResearchReporterRoute.route)
                    } else {
                        NavigationActivity.openRoute(context, NavRoute.ResearchReporterRoute.route)
                    }
                }
                "/ai/message.html" -> {
                    // Opens the main page at index 0, with the extra that asks it to open the AI
                    // plan editor.
                    val intent = Intent(context, TodolistActivity::class.java).apply {
                        putExtra("extras_index_of_main_page", 0)
                        putExtra("extras_open_ai_plan_editor", true)
                    }
                    context.startActivity(intent)
                }
                "/activity/popup.html" -> {
                    // A numeric id is required; the popup is then loaded and shown through
                    // openPopupDialog, from the cache or from the server.
                    uri.getQueryParameter("id")?.toIntOrNull()?.let { id ->
                        openPopupDialog(id)
                    }
                }
            }
        }
    }

    private fun checkPurchaseResult(it: SettingState) {
        when (it) {
            SettingState.Done,
            is SettingState.Setting,
            SettingState.Idle -> {
            }
        }
    }


    fun routeLocalAgent(pathAndParameters: String) = route(Uri.parse("planlink://localAgent$pathAndParameters"))

}
