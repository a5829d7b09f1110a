/*
 * Routes app widget work through one object that implements AppWidgetData by forwarding each
 * override to an implementation installed with registerStub, and adds lookup and scheduling logic
 * on top. The installed implementation turns a widget id into a label. That label is compared with
 * the implementation's own tag strings to pick a callbacks handler, and getProviderClassByTag maps
 * the same strings to one of three template provider classes. registerStub must run before any
 * member that reads the stub. It then starts the two component loaders and schedules an hourly
 * WorkManager refresh aligned to the next whole hour.
 */
package app.widget7

import android.app.Application
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.log.DeviceCheck
import app.log.LogUtils
import app.widget.beans.AppWidgetCountBean
import app.widget.beans.AppWidgetPetImageInfo
import app.widget.beans.AppWidgetTodoBean
import app.widget.beans.ReminderWidgetData
import app.widget.beans.TextBitmapItem
import app.widget.handler.AppWidgetBackgroundHandler
import app.widget.handler.AppWidgetCountdownCoupleHandler
import app.widget.handler.AppWidgetLargeMonthHandler
import app.widget.handler.AppWidgetMiddleCalendarListHandler
import app.widget.handler.AppWidgetMiddleMoodHandler
import app.widget.handler.AppWidgetMiddlePetImageHandler
import app.widget.handler.AppWidgetDefaultHandler
import app.widget.handler.AppWidgetPeriodHandler
import app.widget.handler.AppWidgetProgressDrinkHandler
import app.widget.handler.AppWidgetSimpleHandler
import app.widget.handler.AppWidgetSmallBluffHandler
import app.widget.handler.AppWidgetTodayHandler
import app.widget.handler.AppWidgetTopBarHandler
import app.widget.handler.AppWidgetWeatherDetailHandler
import app.widget.handler.AppWidgetWeatherHandler
import app.widget.handler.AppWidgetWeekCalendarHandler
import app.widget.handler.AppWidgetWeekHandler
import app.widget.handler.BonusTaskConfig
import app.widget.handler.CountdownProgressHandler
import app.widget.handler.CountdownTextHandler
import app.widget.handler.DailyTaskConfig
import app.widget.handler.DateHandler
import app.widget.handler.DurationHandler
import app.widget.handler.FinalTaskConfig
import app.widget.handler.FortuneHandler
import app.widget.handler.ImageHandler
import app.widget.handler.MonthProgressHandler
import app.widget.handler.MonthlyTaskConfig
import app.widget.handler.SmallCountHandler
import app.widget.handler.SmallDateHandler
import app.widget.handler.AppWidgetSmallMoodHandler
import app.widget.handler.AppWidgetSmallPetImageHandler
import app.widget.handler.AppWidgetSmallPinchingHandler
import app.widget.handler.SmallStatusHandler
import app.widget.handler.TagStubHandler
import app.widget.handler.WeeklyTaskConfig
import widget.mood.AppWidgetConfig
import todolist.appwidget.handler.AppWidgetCallbacks
import todolist.appwidget.handler.MonthTextHandler
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetLargeTemplateProvider
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetMiddleTemplateProvider
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetSmallTemplateProvider
import com.valmevik.todolist.appwidget.stub.runnables.AppWidgetRefreshWorker
import appwidget.updaters.AppWidgetLegacyUpdater
import appwidget.updaters.AppWidgetUnstableUpdater
import appwidget.updaters.ComponentLoader
import java.util.Calendar
import java.util.concurrent.TimeUnit

object AppWidgetStub : AppWidgetData {

    /**
     * Used for the registration and work-status logs; the error path in schedulePeriodicRefresh
     * and the log in createHandlerById use other tags.
     */
    private const val LOG_TAG = "_TL_AWG_"

    /**
     * Both notify methods visit the loaders in array order, so the legacy updater runs before the
     * unstable one for the same event.
     */
    private val handlers = arrayOf<ComponentLoader>(
        AppWidgetLegacyUpdater(),
        AppWidgetUnstableUpdater()
    )

    /**
     * Picks the callbacks for one widget instance by asking the installed implementation for the
     * label stored under appWidgetId, then comparing it with each tag getter in turn. The branch
     * conditions are function calls, not constants, so they are evaluated top to bottom and the
     * first equal string wins. If two getters return the same string, the later branch can never
     * be chosen. A null or unmatched label falls through to TagStubHandler built from sizeType.
     * Calls made before registerStub fail because the stub is unset.
     */
    fun createHandlerById(
        context: Context,
        sizeType: String,
        appWidgetId: Int
    ): AppWidgetCallbacks {
        LogUtils.logVerboseWithTag(
            "InanSignIn",
            "AppWidgetStub getAppWidgetHandlerById: $sizeType, $appWidgetId"
        )

        // Each comparison calls into the stub again, so a label that matches a late branch costs
        // one call to every getter above it.
        return when (getLabelAt(appWidgetId)) {
            getKey() -> AppWidgetTodayHandler()
            getImageUrl() -> MonthlyTaskConfig()
            getTag() -> SmallDateHandler()
            getSubtitle() -> BonusTaskConfig()
            getPackageLabel() -> AppWidgetMiddleCalendarListHandler()
            getDateLabel() -> AppWidgetWeekCalendarHandler()
            getHint() -> CountdownTextHandler()
            getFooterText() -> AppWidgetCountdownCoupleHandler()
            getIconName() -> AppWidgetLargeMonthHandler()
            getLocale() -> DailyTaskConfig()
            getTimeText() -> DurationHandler()
            getThemeName() -> DateHandler()
            getSubject() -> CountdownProgressHandler()
            getDescription() -> ImageHandler()
            getTertiaryText() -> AppWidgetTopBarHandler()
            getBody() -> MonthProgressHandler()
            getSuffix() -> AppWidgetProgressDrinkHandler()
            getNote() -> AppWidgetDefaultHandler()
            getSummary() -> AppWidgetSimpleHandler()
            getCategory() -> AppWidgetWeekHandler()
            getRepeatText() -> AppWidgetSmallMoodHandler()
            getTitleText() -> AppWidgetMiddleMoodHandler()
            getContent() -> SmallCountHandler()
            getHeader() -> FinalTaskConfig()
            getNickname() -> WeeklyTaskConfig()
            getUrl() -> SmallStatusHandler()
            // This is the only branch whose handler is given the context.
            getColorName() -> FortuneHandler(context)
            getPrimaryText() -> AppWidgetSmallBluffHandler()
            getSecondaryText() -> AppWidgetSmallPinchingHandler()
            getLabel() -> AppWidgetWeatherHandler()
            getAction() -> AppWidgetWeatherDetailHandler()
            getEmptyText() -> AppWidgetBackgroundHandler()
            getFooter() -> AppWidgetSmallPetImageHandler()
            getWeekText() -> AppWidgetMiddlePetImageHandler()
            getStatus() -> AppWidgetPeriodHandler()
            getMonthText() -> MonthTextHandler()
            else -> TagStubHandler(
                sizeType
            )
        }
    }

    /**
     * Resolves the provider class that hosts a widget with the given tag string, grouping the same
     * getter values used in createHandlerById into large, small and middle template providers.
     * Matching is by string equality in source order, so if two getters return equal strings the
     * first group listed wins. An unrecognized tag throws IllegalArgumentException, so callers
     * must pass a tag known to the installed implementation.
     */
    fun getProviderClassByTag(legacyTagBefore: String): Class<out AppWidgetProvider> {
        return when (legacyTagBefore) {
            getKey(),
            getImageUrl(),
            getIconName(),
            getNickname(),
            getEmptyText() -> AppWidgetLargeTemplateProvider::class.java

            getSecondaryText(),
            getColorName(),
            getUrl(),
            getHint(),
            getTag(),
            getSubtitle(),
            getTimeText(),
            getSubject(),
            getTertiaryText(),
            getBody(),
            getSuffix(),
            getSummary(),
            getContent(),
            getPrimaryText(),
            getRepeatText(),
            getFooter() -> AppWidgetSmallTemplateProvider::class.java

            getPackageLabel(),
            getDateLabel(),
            getFooterText(),
            getLocale(),
            getThemeName(),
            getDescription(),
            getCategory(),
            getHeader(),
            getTitleText(),
            getLabel(),
            getAction(),
            getWeekText(),
            getStatus() -> AppWidgetMiddleTemplateProvider::class.java

            // Listed apart from the other small tags but resolves to the same small provider
            // class; it is checked last, so it only takes effect when its string differs from
            // every tag above.
            getMonthText() -> AppWidgetSmallTemplateProvider::class.java

            else -> throw IllegalArgumentException(
                "can not find appWidgetProvider by $legacyTagBefore"
            )
        }
    }

    /**
     * Gives each loader its creation callback. runCatching isolates failures, so one loader
     * throwing does not stop the next, and the throwable goes to that same loader's handleError.
     * An exception thrown by handleError itself is not caught here.
     */
    fun notifyHandlersCreate(context: Context) {
        for (handler in handlers) {
            runCatching {
                handler.initComponent(context)
            }.onFailure {
                handler.handleError(it)
            }
        }
    }

    /**
     * Same per-loader isolation as notifyHandlersCreate, passing legacyTag through to each
     * loader's loadComponent.
     */
    fun notifyHandlersUpdate(context: Context, legacyTag: Int) {
        for (handler in handlers) {
            runCatching {
                handler.loadComponent(context, legacyTag)
            }.onFailure {
                handler.handleError(it)
            }
        }
    }

    /**
     * Enqueues the hourly refresh worker so that its first run lands on the next whole hour.
     */
    private fun schedulePeriodicRefresh(context: Context) {
        val current = Calendar.getInstance()
        val currentTime = current.timeInMillis

        // 计算下个整点时间（如 3:01 → 4:00）
        current.add(Calendar.HOUR_OF_DAY, 1)
        // Adding an hour and then zeroing the minutes, seconds and milliseconds gives the start of
        // the following hour. Example: at 3:01:30.250, adding one hour gives 4:01:30.250, and
        // zeroing gives 4:00:00.000, a delay of 3,509,750 ms. At exactly 3:00:00.000 the delay is
        // a full 3,600,000 ms, never zero. During the 23:00 hour, Calendar rolls over to midnight
        // of the next day.
        current.set(Calendar.MINUTE, 0)
        current.set(Calendar.SECOND, 0)
        current.set(Calendar.MILLISECOND, 0)
        val nextHourTime = current.timeInMillis

        val initialDelay = nextHourTime - currentTime
        LogUtils.logVerboseWithTag(
            LOG_TAG,
            "AppWidgetPeriodicRefreshWork will init after $initialDelay milliseconds"
        )

        // Repeats every hour after the initial delay; the empty Constraints builder adds no
        // network, charging or battery requirement.
        val request = PeriodicWorkRequestBuilder<AppWidgetRefreshWorker>(1, TimeUnit.HOURS)
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().build())
            .build()

        val workManager = WorkManager.getInstance(context)
        // Work is enqueued only when DeviceCheck allows the app on this device, but the status
        // observer below is registered either way.
        if (DeviceCheck.canUseAppOnDevice(context)) {
            // With KEEP, an existing unfinished work of this name is left as it is. Repeated
            // registration therefore does not reset the schedule, and the newly computed initial
            // delay is discarded.
            workManager.enqueueUniquePeriodicWork(
                "AppWidgetPeriodicRefreshWork",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        }
        // observeForever has no lifecycle owner and is never removed here, so each call adds
        // another observer that lasts for the process. LiveData rejects observeForever off the
        // main thread with an exception, which runCatching catches and logs so registration does
        // not fail.
        runCatching {
            workManager.getWorkInfosForUniqueWorkLiveData(
                "AppWidgetPeriodicRefreshWork"
            ).observeForever { workInfos ->
                logWorkSummary("AppWidgetPeriodicRefreshWork", workInfos)
            }
        }.onFailure {
            LogUtils.logErrorWithTag(
                "_TL_",
                "Ignore throwable: ",
                it
            )
        }
    }

    /**
     * Logs how many WorkInfo entries exist for the unique work name, then each entry; an empty
     * list logs a count of 0 and nothing more.
     */
    private fun logWorkSummary(workName: String, workInfos: List<WorkInfo>) {
        LogUtils.logVerboseWithTag(
            LOG_TAG,
            "$workName has ${workInfos.size} works"
        )
        workInfos.forEach {
            LogUtils.logVerboseWithTag(LOG_TAG, it)
        }
    }

    // Implementation supplied by the app; every override below delegates to it.
    private lateinit var stub: AppWidgetData

    /**
     * Installs the implementation that the overrides forward to, then runs the loaders' creation
     * callbacks and schedules the periodic refresh, both with the application context. The stub is
     * assigned first, so any call back into this object from those steps finds it set. Calling
     * again replaces the stub and repeats both steps: KEEP leaves the enqueued work alone, but
     * another status observer is added.
     */
    fun registerStub(application: Application, stub: AppWidgetData) {
        this.stub = stub
        LogUtils.logVerboseWithTag(
            LOG_TAG,
            "Register AppWidget Stub $stub"
        )
        notifyHandlersCreate(
            application
        )
        schedulePeriodicRefresh(
            application
        )
    }

    override fun renderPetPreview(
        context: Context,
        scale: Float
    ): Bitmap = stub.renderPetPreview(context, scale)

    override fun getTodoCountToday(): Int = stub.getTodoCountToday()

    @Throws(InterruptedException::class)
    override fun queryCountByTime(
        time: Long,
        timeType: String?
    ): AppWidgetCountBean = stub.queryCountByTime(time, timeType)

    override fun refreshWidgets() {
        stub.refreshWidgets();
    }

    override fun loadImage(sizeType: String): Bitmap = stub.loadImage(
        sizeType
    )

    /**
     * Tag getters like this one supply the strings compared in createHandlerById and
     * getProviderClassByTag. Changing a returned value changes which handler and provider a stored
     * label resolves to.
     */
    override fun getSubtitle(): String = stub.getSubtitle()

    override fun getTodoIds(appWidgetId: Int): List<Int> = stub.getTodoIds(appWidgetId)

    override fun getThemeName(): String = stub.getThemeName()

    override fun createLaunchIntent(context: Context): Intent = stub.createLaunchIntent(
        context
    )

    override fun getDateText(): String = stub.getDateText()

    override fun getWeekText(): String = stub.getWeekText()

    override fun getMonthText(): String = stub.getMonthText()

    @Throws(InterruptedException::class)
    override fun getTodoById(textId: Int): ReminderWidgetData = stub.getTodoById(
        textId
    )

    @Throws(InterruptedException::class)
    override fun buildIcon(
        context: Context,
        tag: String,
        appWidgetId: Int
    ): Bitmap = stub.buildIcon(context, tag, appWidgetId)

    override fun getSizePair(context: Context, type: Int): Pair<Int, Int> =
        stub.getSizePair(context, type)

    override fun getHeader(): String = stub.getHeader()

    override fun getFooter(): String = stub.getFooter()

    override fun getEmptyText(): String = stub.getEmptyText()

    override fun getLabel(): String = stub.getLabel()

    override fun getHint(): String = stub.getHint()

    @Throws(InterruptedException::class)
    override fun createTagIntent(context: Context, tag: String, appWidgetId: Int): Intent = stub.createTagIntent(
        context,
        tag,
        appWidgetId
    )

    override fun getSummary(): String = stub.getSummary()

    override fun getCompletedCount(): Int = stub.getCompletedCount()

    override fun onError(throwable: Throwable) {
        stub.onError(throwable);
    }

    override fun getPrimaryText(): String = stub.getPrimaryText()

    override fun getSecondaryText(): String = stub.getSecondaryText()

    override fun getTertiaryText(): String = stub.getTertiaryText()

    override fun setProgress(percent: Int) {
        stub.setProgress(percent);
    }

    override fun getSchedule(todoId: Int): AppWidgetConfig = stub.getSchedule(todoId)

    override fun getName(): String = stub.getName()

    override fun clearCache() {
        stub.clearCache();
    }

    override fun isEnabled(): Boolean = stub.isEnabled()

    override fun getIconName(): String = stub.getIconName()

    override fun getTodoBeans(
        listType: Int,
        isDone: Boolean,
        showAll: Boolean,
        time: Long,
        maxCount: Int
    ): MutableList<AppWidgetTodoBean> = stub.getTodoBeans(
        listType,
        isDone,
        showAll,
        time,
        maxCount
    )

    override fun getColorName(): String = stub.getColorName()

    override fun getContent(): String = stub.getContent()

    @Throws(InterruptedException::class)
    override fun getSortOrder(): Int = stub.getSortOrder()

    @Throws(InterruptedException::class)
    override fun getCurrentTodo(): AppWidgetPetImageInfo? = stub.getCurrentTodo()

    override fun findTodo(
        todoId: String
    ): TextBitmapItem? = stub.findTodo(
        todoId
    )

    override fun getTag(): String = stub.getTag()

    override fun getKey(): String = stub.getKey()

    override fun getLocale(): String = stub.getLocale()

    override fun getDescription(): String = stub.getDescription()

    override fun createSettingsIntent(context: Context): Intent = stub.createSettingsIntent(context)

    override fun getUrl(): String = stub.getUrl()

    override fun createEditIntent(context: Context): Intent = stub.createEditIntent(
        context
    )

    /**
     * The result is nullable, and a null label matches no branch in createHandlerById, which then
     * yields TagStubHandler.
     */
    override fun getLabelAt(appWidgetId: Int): String? = stub.getLabelAt(
        appWidgetId
    )

    override fun getNote(): String = stub.getNote()

    @Throws(InterruptedException::class)
    override fun createOpenIntent(context: Context, tag: String, appWidgetId: Int): Intent = stub.createOpenIntent(
        context,
        tag,
        appWidgetId
    )

    override fun getAction(): String = stub.getAction()

    override fun getTimeText(): String = stub.getTimeText()

    override fun getDateLabel(): String = stub.getDateLabel()

    override fun getRepeatText(): String = stub.getRepeatText()

    override fun getPackageLabel(): String = stub.getPackageLabel()

    override fun getCategory(): String = stub.getCategory()

    /**
     * Like getDateText and getName, this string is not compared in createHandlerById or
     * getProviderClassByTag, so its value does not affect handler or provider selection.
     */
    override fun getPriority(): String = stub.getPriority()

    override fun containsKey(id: String): Boolean = stub.containsKey(id)

    override fun getStatus(): String = stub.getStatus()

    override fun createShareIntent(
        context: Context,
        sizeType: String,
        appWidgetId: Int
    ): Intent = stub.createShareIntent(
        context, sizeType, appWidgetId
    )

    override fun getTitleText(): String = stub.getTitleText()

    override fun getBody(): String = stub.getBody()

    override fun createWidgetIntent(context: Context): Intent = stub.createWidgetIntent(context)

    override fun getFooterText(): String = stub.getFooterText()

    override fun getSubject(): String = stub.getSubject()

    override fun renderPetThumbnail(
        context: Context,
        value: Float
    ): Bitmap = stub.renderPetThumbnail(
        context, value
    )

    override fun getSuffix(): String = stub.getSuffix()

    override fun setTheme(id: String) {
        stub.setTheme(id);
    }

    override fun createPendingIntent(context: Context, operation: Int): Intent = stub.createPendingIntent(
        context, operation
    )

    override fun getColor(): Int = stub.getColor()

    @Throws(InterruptedException::class)
    override fun loadThumbnail(context: Context, tag: String, id: Int): Bitmap = stub.loadThumbnail(
        context, tag, id
    )

    override fun applyIds(legacyTagBefore: String, appWidgetIds: IntArray) {
        stub.applyIds(legacyTagBefore, appWidgetIds)
    }

    override fun getImageUrl(): String = stub.getImageUrl()

    override fun createReminderIntent(
        context: Context,
        tag: String
    ): Intent = stub.createReminderIntent(
        context, tag
    )

    override fun getNickname(): String = stub.getNickname()

    override fun reload() {
        stub.reload();
    }

    override fun setTodoIds(appWidgetId: Int, list: List<Int>) {
        stub.setTodoIds(appWidgetId, list);
    }

    override fun getMaxCount(): Int = stub.getMaxCount()

    override fun getMinCount(): Int = stub.getMinCount()

    /**
     * This is the only Intent factory here with a nullable result, so callers must handle null.
     */
    override fun createDeepLinkIntent(
        context: Context,
        id: String
    ): Intent? = stub.createDeepLinkIntent(
        context, id
    )

    override fun getAlpha(): Int = stub.getAlpha()
}
