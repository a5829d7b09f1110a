package app.widget.stub

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import app.analytics3.AnalyticsHub
import app.calendar.clearTime
import com.valmevik.todolist.database.TodolistDatabase
import app.di.AppWidgetEntryPoint
import app.di.plan.PlanDataGenerator
import app.ext.parseColorCompat
import app.helper.ActivityStack
import app.log.LogUtils
import app.prefs.WidgetConfigurationPref
import app.prefs.WidgetResources
import app.res.AppWidgetConstants
import app.res.withAlpha
import app.task.pref.TaskPref
import app.ui.SoundEffectManager
import app.util3.AppWidgetInstaller
import app.widget.beans.AppWidgetCountBean
import app.widget.beans.AppWidgetPetImageInfo
import app.widget.beans.AppWidgetTodoBean
import app.widget.beans.ReminderWidgetData
import app.widget.beans.TextBitmapItem
import widget.bitmap.DrinkDuckBitmap
import widget.bitmap.ProgressPieBitmap
import app.widget5.ReminderWidgetProvider
import app.widget5.AppWidgetViewBinder
import app.widget5.WidgetMusicSelector
import app.widget7.AppWidgetData
import app.widget7.AppWidgetStub
import com.valmevik.todolist.App
import com.valmevik.todolist.AppWidgetConfigActivity
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.activity.LauncherActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.appwidget.ui.AddPlanActivity
import com.valmevik.todolist.appwidget.ui.main.MineWidgetActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isDateless
import com.valmevik.todolist.database.bean.isCompleted as isFinishedTodo
import com.valmevik.todolist.database.bean.isAbandoned
import com.valmevik.todolist.database.bean.isOverdue
import com.valmevik.todolist.database.bean.statusCode
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import widget.mood.AppWidgetBluffConfig
import widget.mood.AppWidgetCategoryConfig
import widget.mood.AppWidgetConfig
import widget.mood.AppWidgetConfigTodolist
import widget.mood.AppWidgetDateConfig
import widget.mood.AppWidgetMottoConfig
import widget.mood.AppWidgetSoundConfig
import widget.mood.AppWidgetStyleConfig
import widget.mood.MoodConfig
import dagger.hilt.EntryPoints
import widget.ext.StringUtils
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Holds the Application, which serves as the context for Hilt entry-point lookups and for badge
 * rendering.
 */
class AppWidgetStubImpl(
    private val application: Application
) : AppWidgetData {

    private val todosById = LinkedHashMap<String, TodoBean>()

    /** The app's context, for the loads of the widget's pictures. */
    val context: Context get() = application
    /**
     * Draws with the context passed in rather than the stored application.
     */
    override fun renderPetPreview(context: Context, size: Float): Bitmap {
        return DrinkDuckBitmap(context).render(size)
    }
    override fun getTodoCountToday(): Int {
        return "#C7C7C7".parseColorCompat()
    }

    override fun queryCountByTime(date: Long, cid: String?): AppWidgetCountBean {
        return runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            val allTodos = getTodosByTime(-1, true, true, date)
            val categoryFilter = cid
            val filteredTodos = if (categoryFilter != null) {
                allTodos.filter {
                    it.cid == if (categoryFilter.isEmpty()) null else categoryFilter
                }
            } else {
                allTodos
            }
            val total = filteredTodos.size
            val completed = filteredTodos.filter { todo -> todo.isFinishedTodo() }.size
            val typeIds = filteredTodos.groupBy { todo ->
                todo.type
            }.keys.toList().distinct()
            AppWidgetCountBean(total, completed, typeIds)
        }
    }

    /**
     * Only plays the pinching sound effect; nothing here asks the widgets to redraw.
     */
    override fun refreshWidgets() {
        SoundEffectManager.playWidgetPinching()
    }

    /**
     * Picks the badge size by comparing sizeType with getName() ("small") and getDateText()
     * ("middle"). Small gives 148×148 dp and middle gives 321×148 dp. Any other value, such as
     * getPriority()'s "large", gives 321×321 dp. Every branch passes the same 12 dp float.
     * Example: "middle" renders a badge intDpToPx(321) wide and intDpToPx(148) high.
     */
    override fun loadImage(sizeType: String): Bitmap {
        return when {
            sizeType == this.getName() -> AppWidgetViewBinder.renderBadge(
                application, intDpToPx(148), intDpToPx(148),
                floatDpToPx(12.0F)
            )

            sizeType == this.getDateText() -> AppWidgetViewBinder.renderBadge(
                application, intDpToPx(321), intDpToPx(148),
                floatDpToPx(12.0F)
            )

            else -> AppWidgetViewBinder.renderBadge(
                application, intDpToPx(321), intDpToPx(321),
                floatDpToPx(12.0F)
            )
        }
    }



    /**
     * These one-line getters return fixed tag strings. getSchedule matches a widget's stored tag
     * against them, so editing a value changes which installed widgets match which config type.
     */
    override fun getSubtitle(): String = "tag_small_dateless"

    /**
     * Blocks the calling thread until WidgetIdsLoader finishes on the pool dispatcher.
     */
    override fun getTodoIds(appWidgetId: Int): List<Int> {
        return runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            WidgetIdsLoader(appWidgetId).load()
        }
    }

    override fun getThemeName(): String = "tag_middle_plan_list_two_day"

    /**
     * Adds no flags, unlike createSettingsIntent.
     */
    override fun createLaunchIntent(context: Context): Intent =
        Intent(context, TaskCenterMainActivity::class.java)

    /**
     * "middle" doubles as the size key that loadImage compares against.
     */
    override fun getDateText(): String = "middle"
    override fun getWeekText(): String = "tag_middle_pet_image"
    override fun getMonthText(): String = "tag_test"

    override fun getTodoById(todoId: Int): ReminderWidgetData {
        val widgetState = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            FinishedCountTask().count()
        }
        if (!Preference.shouldRefreshAppWidgetReminder(todoId, widgetState)) {
            throw IllegalStateException("can not refresh reminder widget on the same state more than once in 3 seconds")
        }

        val widgetResource = ReminderWidgetProvider.INSTANCE.getReminderResource(widgetState)
        return ReminderWidgetData(
            widgetState,
            widgetResource.imageResId,
            widgetResource.textResId,
            widgetResource.colorResId
        )
    }

    /**
     * Blocks until lineChartBitmapBuilder returns the bitmap for this widget and tag.
     */
    override fun buildIcon(context: Context, tag: String, appWidgetId: Int): Bitmap {
        return runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            lineChartBitmapBuilder(appWidgetId, tag, context)
        }
    }

    override fun getSizePair(context: Context, appWidgetId: Int) =
        WidgetMusicSelector.pickTrack(context, appWidgetId)

    override fun getLabel(): String = "tag_middle_nock"

    override fun getFooter(): String = "tag_small_pet_image"

    override fun getEmptyText(): String = "tag_large_scratch_ticket"

    override fun getHeader(): String = "weekend_chaser"
    override fun getHint(): String = "tag_small_countdown"

    /**
     * Tests state against AppWidgetStub's getMaxCount, getColor, getCompletedCount and getMinCount
     * in that order, and the first match wins. A state that matches none falls back to the same
     * drawable as the first branch.
     */
    fun getPlanIconResForState(state: Int): Int {
        return when {
            AppWidgetStub.getMaxCount() == state -> R.drawable.ic_my_widget_yellow_chufa
            AppWidgetStub.getColor() == state -> R.drawable.ic_my_widget_yellow_chengxin
            AppWidgetStub.getCompletedCount() == state -> R.drawable.ic_my_widget_yellow_chiqi
            AppWidgetStub.getMinCount() == state -> R.drawable.ic_my_widget_yellow_wuzhi
            else -> R.drawable.ic_my_widget_yellow_chufa
        }
    }

    /**
     * A null URL returns null without any fetch. Otherwise the fetch runs under plain runBlocking
     * on the current thread. Any Throwable, errors included, is logged as critical and turned into
     * null, so a failed icon shows as no icon instead of failing the whole row.
     */
    fun loadCategoryIcon(imageUrl: String?): Bitmap? {
        if (imageUrl == null) {
            return null
        }
        return try {
            runBlocking {
                categoryBitmapFetch(this@AppWidgetStubImpl, imageUrl)
            }
        } catch (t: Throwable) {
            LogUtils.logCriticalWithTag(
                "_TL_AWG_",
                "Load category icon from $imageUrl failed",
                t
            )
            null
        }
    }


    /**
     * Uses the same match order and fallback as getPlanIconResForState, but picks from the
     * countdown drawables.
     */
    fun getCountdownIconResForState(state: Int): Int {
        return when {
            AppWidgetStub.getMaxCount() == state -> R.drawable.ic_my_widget_shouchaojishi_chufa
            AppWidgetStub.getColor() == state -> R.drawable.ic_my_widget_shouchaojishi_chengxin
            AppWidgetStub.getCompletedCount() == state -> R.drawable.ic_my_widget_shouchaojishi_chiqi
            AppWidgetStub.getMinCount() == state -> R.drawable.ic_my_widget_shouchaojishi_wuzhi
            else -> R.drawable.ic_my_widget_shouchaojishi_chufa
        }
    }

    /**
     * Delegates to createOpenIntent, so tapping a tag opens the configuration screen for this
     * widget.
     */
    override fun createTagIntent(context: Context, tag: String, appWidgetId: Int): Intent {
        return createOpenIntent(context, tag, appWidgetId)
    }

    /**
     * Returns 100 when the fetched stats report isPass. Otherwise it returns elapsed days over
     * planned days, both counted inclusively from begin. Example: if today is begin + 4 days and
     * dateTime is begin + 9 days, the days are 5 and 10, giving 50. The result is not clamped:
     * past dateTime it exceeds 100, and before begin it drops to 0 or below. The !! throws
     * NullPointerException when the fetch returns null.
     */
    fun calculateProgressPercent(typeId: Int, planId: String, begin: Long): Int {
        val progressStats = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            completionRateFetch(typeId, planId)
        }

        // Today's timestamp after app.calendar's clearTime marks the current end of the elapsed
        // span.
        val todayTimestamp = Calendar.getInstance().run {
            clearTime()
            timeInMillis
        }

        val progressMax = progressStats!!.dateTime

        if (progressStats.isPass) {
            return 100
        }

        return try {
            // toDays truncates toward zero, and the +1 counts the begin day itself, so on the
            // begin day currentDays is 1.
            val currentDays = TimeUnit.MILLISECONDS.toDays(todayTimestamp - begin) + 1
            val totalDays = TimeUnit.MILLISECONDS.toDays(progressMax - begin) + 1
            // The division is done in floating point, so a totalDays of 0 produces infinity or NaN
            // instead of an exception. toInt then maps NaN to 0 and positive infinity to
            // Int.MAX_VALUE.
            val ratio = currentDays * 1f / totalDays
            (ratio * 100).toInt()
        } catch (e: Exception) {
            (1f * 100).toInt()
        }
    }

    override fun getSummary(): String = "tag_small_clock"

    /**
     * Same match order and fallback as getPlanIconResForState, applied to the clock drawables.
     */
    fun getClockIconResForState(state: Int): Int {
        return when {
            AppWidgetStub.getMaxCount() == state -> R.drawable.ic_my_widget_shijianjishi_chufa
            AppWidgetStub.getColor() == state -> R.drawable.ic_my_widget_shijianjishi_chengxin
            AppWidgetStub.getCompletedCount() == state -> R.drawable.ic_my_widget_shijianjishi_chiqi
            AppWidgetStub.getMinCount() == state -> R.drawable.ic_my_widget_shijianjishi_wuzhi
            else -> R.drawable.ic_my_widget_shijianjishi_chufa
        }
    }

    override fun getCompletedCount(): Int = 2

    /**
     * Same match order and fallback as getPlanIconResForState, applied to the yigua drawables.
     */
    fun getFortuneIconResForState(state: Int): Int {
        return when {
            AppWidgetStub.getMaxCount() == state -> R.drawable.ic_my_widget_yigua_chufa
            AppWidgetStub.getColor() == state -> R.drawable.ic_my_widget_yigua_chengxin
            AppWidgetStub.getCompletedCount() == state -> R.drawable.ic_my_widget_yigua_chiqi
            AppWidgetStub.getMinCount() == state -> R.drawable.ic_my_widget_yigua_wuzhi
            else -> R.drawable.ic_my_widget_yigua_chufa
        }
    }

    /**
     * Forwards widget errors to AnalyticsHub.
     */
    override fun onError(throwable: Throwable) {
        AnalyticsHub.onError(throwable)
    }

    /**
     * Same match order and fallback as getPlanIconResForState, applied to the zhuangbapi
     * drawables.
     */
    fun getBluffIconResForState(state: Int): Int {
        return when {
            AppWidgetStub.getMaxCount() == state -> R.drawable.ic_my_widget_zhuangbapi_chufa
            AppWidgetStub.getColor() == state -> R.drawable.ic_my_widget_zhuangbapi_chengxin
            AppWidgetStub.getCompletedCount() == state -> R.drawable.ic_my_widget_zhuangbapi_chiqi
            AppWidgetStub.getMinCount() == state -> R.drawable.ic_my_widget_zhuangbapi_wuzhi
            else -> R.drawable.ic_my_widget_zhuangbapi_chufa
        }
    }

    override fun getPrimaryText(): String = "tag_small_bluff"

    private suspend fun getTodosByTime(type: Int, isLoadDated: Boolean, isShowFinished: Boolean, timeInMillis: Long):
            List<TodoBean> {
        val ep = EntryPoints.get(application, AppWidgetEntryPoint::class.java)
        val dataPlanGenerator: PlanDataGenerator = ep.dataPlanGenerator()
        val todos = if (isLoadDated) {
            dataPlanGenerator.loadDatePlan(timeInMillis, type, isShowFinished)
        } else {
            dataPlanGenerator.loadDatelessPlan(isShowFinished, type)
        }
        LogUtils.logInfoWithTag(
            "_TL_AWG_", "Get todos with " +
                    "params [$type], [$isLoadDated], [$isShowFinished]: $todos"
        )
        return todos
    }

    override fun getSecondaryText(): String = "tag_small_pinching"

    /**
     * Same match order and fallback as getPlanIconResForState, applied to the yuedu drawables.
     */
    fun getPinchingIconResForState(state: Int): Int {
        return when {
            AppWidgetStub.getMaxCount() == state -> R.drawable.ic_my_widget_yuedu_chufa
            AppWidgetStub.getColor() == state -> R.drawable.ic_my_widget_yuedu_chengxin
            AppWidgetStub.getCompletedCount() == state -> R.drawable.ic_my_widget_yuedu_chiqi
            AppWidgetStub.getMinCount() == state -> R.drawable.ic_my_widget_yuedu_wuzhi
            else -> R.drawable.ic_my_widget_yuedu_chufa
        }
    }

    override fun getTertiaryText(): String = "tag_small_week_plan_line_chart"

    /**
     * Only reports the widget id to AppWidgetInstaller as installed.
     */
    override fun setProgress(appWidgetId: Int) {
        AppWidgetInstaller.notifyAppWidgetInstalled(appWidgetId)
    }



    /**
     * Resolves the widget's tag and throws IllegalArgumentException when getLabelAt has none. The
     * stored install config is used, or the default config for the tag if nothing is stored. Every
     * branch maps colorIndex to index, alpha to scale, styleIndex to padding and the parsed text
     * colour to margin, and adds fields for its own kind. A tag that matches no getter also
     * throws.
     */
    override fun getSchedule(appWidgetId: Int): AppWidgetConfig {
        return runBlocking {
            val tag = getLabelAt(appWidgetId) ?: throw IllegalArgumentException(
                "Unknown appwidgetId $appWidgetId"
            )
            LogUtils.logVerboseWithTag("TobrenSignIn", "AppWidgetStubImpl getConfigurationById: $tag")
            val installedInfo = AppWidgetInstaller.getInstalledInfoByAppWidgetId(appWidgetId)
            val configuration = installedInfo?.config ?: WidgetConfigurationPref.defaultConfiguration(tag)
            // A textColorIndex outside hexColors falls back to the same dark hex that getAlpha
            // parses. Color.parseColor throws IllegalArgumentException if a stored hex is
            // malformed.
            val textColor = Color.parseColor(
                WidgetResources.hexColors.getOrNull(configuration.textColorIndex) ?: "#28292f"
            )
            when (tag) {
                getEmptyText(), getColorName(), getUrl(), getDateLabel(),
                getTimeText(), getSuffix(), getSummary(), getCategory(),
                getBody(), getTertiaryText(), getDescription(), getHeader(),
                getAction(), getFooter(), getWeekText() -> AppWidgetConfig(
                    index = configuration.colorIndex,
                    scale = configuration.alpha,
                    padding = configuration.styleIndex,
                    margin = textColor
                )

                // Adds the stored category id for the category widget.
                getIconName() -> AppWidgetCategoryConfig(
                    index = configuration.colorIndex,
                    scale = configuration.alpha,
                    padding = configuration.styleIndex,
                    margin = textColor,
                    cid = configuration.category
                )

                getKey(), getTag(), getSubtitle(), getPackageLabel(),
                getThemeName(), getImageUrl(), getNickname() -> AppWidgetConfigTodolist(
                    index = configuration.colorIndex,
                    scale = configuration.alpha,
                    padding = configuration.styleIndex,
                    margin = textColor,
                    hasDateTodo = !configuration.showDateless,
                    showFinished = configuration.showFinished
                )

                // Only the first plan slot is used. planType falls back to 1 when planTypes is
                // empty or its first entry is null. Progress is computed only for a nonzero type
                // with a plan id and is 100 otherwise. Example: planTypes [0] with planIds ["p"]
                // gives 100 without any fetch.
                getHint(), getSubject(), getLocale() -> {
                    val planType = (configuration.planTypes.getOrElse(0) { 1 } ?: 1)
                    val planId = configuration.planIds.getOrNull(0)
                    // Zeroing the time fields gives local midnight today, used when no begin is
                    // stored.
                    val beginTime = configuration.begin ?: Calendar.getInstance().run {
                        this[Calendar.MILLISECOND] = 0
                        this[Calendar.SECOND] = 0
                        this[Calendar.MINUTE] = 0
                        this[Calendar.HOUR_OF_DAY] = 0
                        this
                    }.timeInMillis
                    val percent = if (planType != 0 && planId != null) {
                        calculateProgressPercent(planType, planId, beginTime)
                    } else {
                        100
                    }
                    AppWidgetStyleConfig(
                        index = configuration.colorIndex,
                        scale = configuration.alpha,
                        padding = configuration.styleIndex,
                        margin = textColor,
                        timestamp = beginTime,
                        label = planId,
                        iconSize = planType,
                        iconColor = percent
                    )
                }

                // Fills two plan slots with the same fallbacks as the single-plan branch. Example:
                // planIds ["a"] with empty planTypes gives pid1 "a", type1 1, pid2 null, type2 1.
                getFooterText() -> AppWidgetDateConfig(
                    index = configuration.colorIndex,
                    scale = configuration.alpha,
                    padding = configuration.styleIndex,
                    margin = textColor,
                    begin = configuration.begin ?: Calendar.getInstance().run {
                        this[Calendar.MILLISECOND] = 0
                        this[Calendar.SECOND] = 0
                        this[Calendar.MINUTE] = 0
                        this[Calendar.HOUR_OF_DAY] = 0
                        this
                    }.timeInMillis,
                    pid1 = configuration.planIds.getOrNull(0),
                    type1 = (configuration.planTypes.getOrElse(0) { 1 } ?: 1),
                    pid2 = configuration.planIds.getOrNull(1),
                    type2 = (configuration.planTypes.getOrElse(1) { 1 } ?: 1)
                )

                // Carries the stored mood selection for both mood tags.
                getRepeatText(), getTitleText() -> MoodConfig(
                    index = configuration.colorIndex,
                    scale = configuration.alpha,
                    padding = configuration.styleIndex,
                    margin = textColor,
                    indexOfMood = configuration.moods
                )

                // Carries the stored sound switch for the three sound tags.
                getSecondaryText(), getContent(), getLabel() -> AppWidgetSoundConfig(
                    index = configuration.colorIndex,
                    scale = configuration.alpha,
                    padding = configuration.styleIndex,
                    margin = textColor,
                    enableSound = configuration.enableSound
                )

                // The arguments are positional, so their order must match AppWidgetBluffConfig's
                // constructor.
                getPrimaryText() -> AppWidgetBluffConfig(
                    configuration.colorIndex,
                    configuration.alpha,
                    configuration.styleIndex,
                    textColor,
                    configuration.colorIndex
                )

                // A null or empty stored motto both fall back to the default middle motto from
                // Preference.
                getStatus() -> AppWidgetMottoConfig(
                    index = configuration.colorIndex,
                    scale = configuration.alpha,
                    padding = configuration.styleIndex,
                    margin = textColor,
                    motto = configuration.motto?.takeIf { StringUtils.isNotEmpty(it) }
                        ?: Preference.getDefaultMiddleMotto(App.instance)
                )

                // Plain config with only the shared fields, like the first branch.
                getMonthText() -> AppWidgetConfig(
                    index = configuration.colorIndex,
                    scale = configuration.alpha,
                    padding = configuration.styleIndex,
                    margin = textColor
                )

                else -> throw IllegalArgumentException("Unknown appwidget config tag $tag")
            }
        }
    }

    /**
     * "small" also serves as the size key in loadImage.
     */
    override fun getName(): String = "small"

    override fun clearCache() {
        SoundEffectManager.playWidgetNock()
    }

    /**
     * Widgets are enabled only for VIP users, as reported by LoginManager.
     */
    override fun isEnabled() = LoginManager.isVip()

    override fun getIconName(): String = "tag_large_month_calendar"

    override fun getTodoBeans(
        cid: Int,
        needFilter: Boolean,
        notFinished: Boolean,
        time: Long,
        color: Int
    ): List<AppWidgetTodoBean> {
        return runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            val todos = getTodosByTime(cid, needFilter, notFinished, time)
            todos.map { todo ->
                todosById[todo.id] = todo
                val alpha = if (todo.finished) 127 else 255
                val backColor = withAlpha(color, alpha)
                val subPlans = TodolistDatabase.queryTodos(todo)
                val uid = todo.id
                val tid = todo.type
                val iconId = if (todo.isOverdue) {
                    getPlanIconResForState(todo.type)
                } else if (todo.isDateless && subPlans.isNotEmpty()) {
                    getBluffIconResForState(todo.type)
                } else if (todo.isFinishedTodo()) {
                    getCountdownIconResForState(todo.type)
                } else if (todo.isAbandoned) {
                    getFortuneIconResForState(todo.type)
                } else {
                    getPinchingIconResForState(todo.type)
                }

                AppWidgetTodoBean(
                    idOfRealTodo = uid,
                    type = tid,
                    icon = iconId,
                    title = if (todo.finished) {
                        // The title is HTML-encoded before it is wrapped in <s>, so characters
                        // such as < or & in it show literally instead of being parsed. Legacy mode
                        // turns the <s> tag into a strikethrough span.
                        HtmlCompat.fromHtml("<s>" + TextUtils.htmlEncode(todo.title.toString()) + "</s>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        todo.title
                    },
                    color = backColor,
                    category = loadCategoryIcon(todo.cid),
                    status = todo.statusCode
                )
            }
        }
    }

    override fun getColorName(): String = "tag_small_fortune"

    override fun getContent(): String = "tag_small_nock"

    override fun getSortOrder(): Int {
        return runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            todoCountFetch()
        }
    }

    /**
     * Blocks until petImageInfoFetch returns; a null result passes straight through.
     */
    override fun getCurrentTodo(): AppWidgetPetImageInfo? {
        return runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            petImageInfoFetch()
        }
    }

    override fun findTodo(todoId: String): TextBitmapItem? {
        val todo = TodolistDatabase.mDatabase.todoBeanDao.findTodoByIdSync(todoId)
        return if (todo != null) {
            TextBitmapItem(
                todo.title,
                loadCategoryIcon(todo.cid),
                todo.beginTime
            )
        } else null
    }

    override fun getTag(): String = "tag_small_plan_list"
    override fun getKey(): String = "tag_large_plan_quadrant"
    override fun getLocale(): String = "tag_middle_countdown_one"
    override fun getDescription(): String = "tag_middle_week_focus_bar_chart"

    override fun createSettingsIntent(context: Context): Intent {
        val intent = if (ActivityStack.getTopActivity() != null) {
            Intent(context, TodolistActivity::class.java)
        } else {
            Intent(context, LauncherActivity::class.java)
        }
        // Authorized users never reach the fallback. Signed-in users go to the products screen and
        // everyone else goes to login.
        if (Preference.isAuthorized()) {
            if (LoginManager.isLoggedIn()) {
                return Intent(context, VipProductsV2Activity::class.java).putExtra(
                    "router",
                    "功能_功能解锁_小组件"
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            return Intent(context, TodolistLoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        return intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun getUrl(): String = "tag_small_reminder"

    /**
     * Adds no flags; createWidgetIntent builds on this Intent.
     */
    override fun createEditIntent(context: Context) =
        Intent(context, TodolistActivity::class.java).apply {
            putExtra("from", "小组件")
        }

    /**
     * A null result means no tag is stored for the id, which getSchedule treats as an unknown
     * widget.
     */
    override fun getLabelAt(appWidgetId: Int): String? {
        return runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            legacyTagFetch(appWidgetId)
        }
    }

    override fun getNote(): String = "tag_middle_category"

    /**
     * When install info exists, it is attached with addMode false so the screen edits that widget.
     * Otherwise the Intent carries neither extra.
     */
    override fun createOpenIntent(context: Context, tag: String, appWidgetId: Int): Intent {
        val intent = Intent(context, AppWidgetConfigActivity::class.java)
        val installedInfo = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            installedInfoFetch(appWidgetId)
        }
        if (installedInfo != null) {
            intent.putExtra("installedInfo", installedInfo)
            intent.putExtra("addMode", false)
        }
        return intent
    }

    override fun getAction(): String = "weekend_dreamer"

    override fun getTimeText(): String = "tag_small_today_focus"

    override fun getDateLabel(): String = "tag_middle_plan_week_calendar"

    override fun getRepeatText(): String = "tag_small_mood"

    override fun getPackageLabel(): String = "tag_middle_plan_month_calendar"

    override fun getCategory(): String = "tag_middle_clock"

    /**
     * "large" matches neither size key in loadImage, so it takes the 321×321 dp default.
     */
    override fun getPriority(): String = "large"

    override fun containsKey(id: String): Boolean {
        if (!todosById.containsKey(id)) {
            return false
        }
        val todo = todosById[id] ?: return false
        return runBlocking { TodolistDatabase.queryTodos(todo) }.isNotEmpty()
    }

    override fun getStatus(): String = "tag_middle_motto"

    /**
     * Passes the size type and widget id as extras to MineWidgetActivity.
     */
    override fun createShareIntent(context: Context, sizeType: String, appWidgetId: Int): Intent {
        val intent = Intent(context, MineWidgetActivity::class.java)
        intent.putExtra("sizeType", sizeType)
        intent.putExtra("appWidgetId", appWidgetId)
        return intent
    }

    /**
     * Reports the given ids as uninstalled under the tag they had before.
     */
    override fun applyIds(legacyTagBefore: String, appWidgetIds: IntArray) {
        AppWidgetInstaller.notifyAppWidgetUninstalled(legacyTagBefore, appWidgetIds)
    }

    /**
     * The same dark hex that getSchedule uses as its fallback text colour.
     */
    override fun getAlpha(): Int = "#28292F".parseColorCompat()

    override fun getImageUrl(): String = "tag_large_plan_cross"

    /**
     * Passes the widget tag to AddPlanActivity under "extras_widget_tag".
     */
    override fun createReminderIntent(context: Context, tag: String): Intent {
        return Intent(context, AddPlanActivity::class.java).putExtra(
            "extras_widget_tag",
            tag
        )
    }

    override fun getNickname(): String = "tag_large_plan_list"

    /**
     * Increments by reading the current scoped count and writing back count + 1.
     */
    override fun reload() {
        TaskPref.addWidget(TaskPref.getScopedAddWidgetCount() + 1)
    }

    override fun setTodoIds(appWidgetId: Int, list: List<Int>) {
        runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            todoIdsUpdater(appWidgetId, list)
        }
    }

    /**
     * getMaxCount, getColor, getCompletedCount and getMinCount return the four fixed ints 0, 1, 2
     * and 3.
     */
    override fun getMaxCount(): Int = 0

    override fun getMinCount(): Int = 3

    override fun createDeepLinkIntent(context: Context, id: String): Intent? {
        val todo = this.todosById[id] ?: return null
        val viewTodoIntent = Intent(context, EditTodoActivity::class.java).putExtra("extra_todo", todo)
        LogUtils.logInfoWithTag(
            "_TL_AWG_",
            "General edit plan activity intent: $viewTodoIntent"
        )
        return viewTodoIntent
    }

    override fun getSubject(): String = "tag_small_milk_countdown"

    /**
     * Renders a ProgressPieBitmap at the requested size.
     */
    override fun renderPetThumbnail(context: Context, size: Float): Bitmap {
        return ProgressPieBitmap().render(size)
    }

    override fun getSuffix(): String = "tag_small_progress_drink"

    override fun setTheme(id: String) {
        val todo = this.todosById[id]
        LogUtils.logVerboseWithTag("_TL_AWG_", "Get todo $todo by $id")
        if (todo != null) {
            runBlocking { TodolistDatabase.updateTodoFinishStatus(todo, !todo.finished) }
            LogUtils.logNoticeWithTag(
                "_TL_AWG_",
                "Updated todo $todo's status to ${!todo.isFinishedTodo()}"
            )
            TodoCallback.notifyChange()
        }
    }

    /**
     * Builds an Intent to PetHomeActivity with the destination under "extra_key_destination"; no
     * flags are added.
     */
    override fun createPendingIntent(context: Context, note: Int): Intent {
        // Values 0..5 pass through; anything else is forwarded unchanged as well
        val sourceType = when (note) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> note
        }
        return Intent(context, PetHomeActivity::class.java).putExtra("extra_key_destination",
            sourceType)
    }
    override fun getTitleText(): String = "tag_middle_mood"

    override fun getColor(): Int = 1

    /**
     * Creates the bar-chart task and invokes it with the runBlocking scope as its argument.
     */
    override fun loadThumbnail(context: Context, tag: String, appWidgetId: Int): Bitmap {
        return runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
            BarChartBitmapTask(appWidgetId, tag, context)(this)
        }
    }

    override fun getBody(): String = "tag_small_month_countdown"

    /**
     * Re-putting "from" replaces the value createEditIntent already set with the same string. The
     * action and main-page index 2 are added on top of that Intent.
     */
    override fun createWidgetIntent(context: Context): Intent {
        val intent = createEditIntent(context)
        intent.putExtra("from", "小组件")
        intent.setAction("app_widget.action.TO_MAIN_PAGE")
        intent.putExtra("extras_index_of_main_page", 2)
        return intent
    }

    /**
     * This tag selects the two-plan date branch in getSchedule.
     */
    override fun getFooterText(): String = "tag_middle_countdown_two"

}
