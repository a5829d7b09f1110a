/*
 * Pins home-screen widgets, or reuses an existing widget id, and keeps a JSON list of
 * AppWidgetInstalledInfo records in the appwidgetDataStore preferences. init must run before
 * anything else, because ctx and appWidgetManager are lateinit. On the pin path, installAppWidget
 * sets requestActive. setupInstallingWidgetInfoId stores an info id only while that flag is set,
 * and notifyAppWidgetInstalled uses the stored id to attach the new widget id. That path ends in
 * finishInstall, which fires onResult and clears the callbacks and flags. All of these are plain
 * fields on the singleton, so a second install call replaces the callbacks of the first.
 */
package app.util3

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmevik.todolist.App
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledCallback
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.log.LogUtils
import app.task.pref.TaskPref
import app.widget7.AppWidgetStub
import app.prefs.WidgetResources

/**
 * 小部件安装管理：请求固定小部件，并保存小部件的安装信息。
 */
@SuppressLint("StaticFieldLeak")
object AppWidgetInstaller {

    /**
     * 小部件安装完成后，把新的小部件id绑定到正在安装的安装信息上。
     */
    internal fun notifyAppWidgetInstalled(
        appWidgetId: Int,
    ) {
        LogUtils.logInfoWithTag("InanInstall", "notifyAppWidgetInstalled: appWidgetId=$appWidgetId")
        // The work runs asynchronously in App.appScope, so the caller returns before the id is
        // stored.
        App.appScope.launch {
            // If no installing id was recorded, this returns early. That happens when
            // setupInstallingWidgetInfoId was never called, or was rejected because requestActive
            // was false. The widget id is then dropped and finishInstall is not called.
            val infoId = installingInfoId ?: return@launch
            setupAppWidgetIdToInstallingWidget(infoId, appWidgetId)
        }
    }

    /**
     * 小部件被删除时调用，仅记录日志。
     */
    internal fun notifyAppWidgetUninstalled(
        tag: String,
        appWidgetIds: IntArray,
    ) {
        // This only logs; the stored records are not changed here. Removal goes through
        // uninstallAppWidgetOnApplication or delInstalledInfo.
        LogUtils.logInfoWithTag("InanInstall", "notifyAppWidgetUninstalled: tag=$tag, appWidgets=${appWidgetIds.joinToString()}")
    }

    /**
     * 存储安装信息列表的键。
     * 存储列表时将其转换为JSON数组。
     */
    private val storageKey: String get() = "APPWIDGET_INSTALLED_INFO"

    /** Whether a widget install is running (loadInstallingStatus/setInstallFlag). */
    private val INSTALL_FLAG_KEY = booleanPreferencesKey("APPWIDGET_INSTALLING_FLAG")

    /**
     * [AppWidgetManager.requestPinAppWidget]的回调参数是广播[AppWidgetInstalledCallback]。
     * 通过此广播感知到小部件安装完成。
     */
    const val ACTION_INSTALL =
        "com.todolist.appwidget.ACTION_INSTALL_APP_WIDGET"

    /**
     * This extra carries info.id in the pin callback intent, so the receiving side can tell which
     * stored record is being installed.
     */
    const val EXTRA_INFO_ID_KEY = "EXTRA_INSTALLING_INFO_ID"

    /**
     * Set by init. Any read before init throws UninitializedPropertyAccessException.
     */
    private lateinit var ctx: Context

    private val gson = Gson()

    private lateinit var appWidgetManager: AppWidgetManager

    /**
     * 是否正在处理中。
     */
    private var isProcessing: Boolean = false

    /**
     * 是否激活了安装请求。
     */
    private var requestActive: Boolean = false

    /**
     * 安装后回调。
     */
    private var onResult: ((Boolean) -> Unit)? = null

    /**
     * 安装结束时回调。
     */
    private var onFinished: (() -> Unit)? = null

    /**
     * 正在安装的小部件信息唯一标识。
     * 用于关联成功安装回调。
     */
    private var installingInfoId: String? = null

    /** 复用已有小部件时的规格类型。 */
    var sizeType: String? = null
    /** 复用模式下已有的小部件id。 */
    var appWidgetId: Int? = null

    /** 安装超时时间 */
    private const val TIMEOUT_MS = 10_000L

    /** 初始化上下文和[AppWidgetManager]。 */
    fun init(
        application: Application,
    ) {
        ctx = application.applicationContext
        appWidgetManager = AppWidgetManager.getInstance(application)
    }

    /**
     * 保存安装信息列表。
     */
    private suspend fun setAppWidgetInstalledList(list: List<AppWidgetInstalledInfo>) {
        LogUtils.logInfoWithTag("InanInstall", "setAppWidgetInstalledList: list=$list")
        val key = storageKey
        // Replaces the stored JSON with the whole list. Every mutator reads the list first,
        // changes it in memory, then writes all of it back here.
        ctx.appwidgetDataStore.edit { it[stringPreferencesKey(key)] = gson.toJson(list) }
    }

    /**
     * 安装完成后清理。
     */
    private fun finishInstall(success: Boolean) {
        // Flags are reset before the callback runs. onResult fires at most once per install.
        // onFinished is only cleared here, not invoked, because the bind paths invoke it
        // themselves before their delay.
        requestActive = false
        isProcessing = false
        onResult?.invoke(success)
        onResult = null
        onFinished = null
    }

    /**
     * 请求系统固定小部件，结果通过广播[AppWidgetInstalledCallback]返回。
     */
    private suspend fun installAppWidget(
        info: AppWidgetInstalledInfo,
    ): Boolean {
        // A pin is requested only on API 26 or later, when the launcher supports pinning and
        // DeviceChecker.isHuawei() is true. Otherwise this returns false without setting
        // requestActive or calling onResult.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            appWidgetManager.isRequestPinAppWidgetSupported &&
            DeviceChecker.isHuawei()
        ) {
            val clazz = getProviderClass(info.tag)
            val componentName = ComponentName(ctx, clazz)
            val callbackIntent = Intent(ctx, AppWidgetInstalledCallback::class.java).apply {
                action = ACTION_INSTALL
                putExtra(EXTRA_INFO_ID_KEY, info.id)
            }

            // The request code comes from the info id's hash, so different records usually get
            // separate PendingIntents. FLAG_UPDATE_CURRENT replaces the extras when the same code
            // is reused.
            val id = info.id.hashCode()
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
            val callback = PendingIntent.getBroadcast(ctx, id, callbackIntent, flags)
            // Set before the request so that setupInstallingWidgetInfoId will accept the info id
            // when the callback arrives.
            requestActive = true

            // A true result only means the launcher accepted the request. The widget's actual
            // placement is reported later through the callback broadcast.
            val success = appWidgetManager.requestPinAppWidget(componentName, null, callback)

            val support = appWidgetManager.isRequestPinAppWidgetSupported
            LogUtils.logInfoWithTag("InanInstall", "installAppWidget: success=$success, info=$info, support=$support")

            success
        } else {
            false
        }

    }

    /** 根据唯一标识查询小部件。 */
    suspend fun getInstalledInfoById(
        id: String,
    ): AppWidgetInstalledInfo? {
        // Each lookup re-reads and re-parses the whole stored list.
        return getAppWidgetInstalledList().firstOrNull { it.id == id }
    }

    /**
     * 查询包含指定小部件id的安装信息。
     */
    suspend fun getInstalledInfoByAppWidgetId(
        appWidgetId: Int,
    ): AppWidgetInstalledInfo? {
        return getAppWidgetInstalledList().firstOrNull { it.appWidgetIds.contains(appWidgetId) }
    }

    suspend fun getInstalledInfoByTag(
        tag: String,
    ): List<AppWidgetInstalledInfo> {
        return getAppWidgetInstalledList().filter { it.tag == tag }
    }

    /**
     * 监听指定规格类型的小部件信息变化。
     */
    @Suppress("PropertyName")
    fun observeAppWidgetInstalledList(
        sizeType: String,
    ): Flow<List<AppWidgetInstalledInfo>> {
        // Each DataStore emission is parsed again. Records are kept only when
        // WidgetResources.findByTag(tag).sizeType equals the requested sizeType. A missing key
        // makes Gson return null, which gives an empty list.
        val _key = stringPreferencesKey(storageKey)
        return ctx.appwidgetDataStore.data.map { preferences ->
            val list: List<AppWidgetInstalledInfo>? = gson.fromJson(
                preferences[_key],
                object : TypeToken<List<AppWidgetInstalledInfo>>() {}.type,
            )
            list.orEmpty().filter { WidgetResources.findByTag(it.tag).sizeType == sizeType }
        }
    }

    suspend fun getAppWidgetInstalledList(): List<AppWidgetInstalledInfo> {
        val key = storageKey
        // Takes the current snapshot of the store. A missing key yields null JSON, which parses to
        // null and so returns an empty list.
        val json = ctx.appwidgetDataStore.data.map { it[stringPreferencesKey(key)] }.firstOrNull()
        // 解析失败时记录日志并返回空列表
        val list: List<AppWidgetInstalledInfo>? = try {
            gson.fromJson(json, object : TypeToken<List<AppWidgetInstalledInfo>>() {}.type)
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", e)
            null
        }
        return list ?: emptyList()
    }

    /**
     * 获取小部件的实体类。
     *
     * @param tag 小部件标签。
     * @return 小部件的实体类。
     */
    fun getProviderClass(tag: String): Class<out AppWidgetProvider> =
        AppWidgetStub.getProviderClassByTag(tag)

    /**
     * 删除指定的安装信息。
     */
    suspend fun delInstalledInfo(
        installedInfo: AppWidgetInstalledInfo,
    ) {
        LogUtils.logInfoWithTag("InanInstall", "delInstalledInfo: info=$installedInfo")

        val list = getAppWidgetInstalledList().toMutableList()
        // Removes only the first record with a matching id. When nothing matches, the unchanged
        // list is still written back.
        val index = list.indexOfFirst { it.id == installedInfo.id }
        if (index != -1) list.removeAt(index)

        setAppWidgetInstalledList(list)
    }

    /**
     * 设置（发起安装）正在安装的小部件唯一标识。
     */
    fun setupInstallingWidgetInfoId(
        infoId: String,
    ) {
        LogUtils.logInfoWithTag("InanInstall", "setupInstallingWidgetInfoId: infoId=$infoId")
        // The id is accepted only between installAppWidget setting requestActive and finishInstall
        // clearing it.
        if (requestActive) {
            installingInfoId = infoId
        } else {
            LogUtils.logInfoWithTag("InanInstall", "setupInstallingWidgetInfoId: failed, request is cancel")
        }
    }

    /**
     * 将安装信息添加到列表开头。
     */
    suspend fun addInstalledInfo(
        installedInfo: AppWidgetInstalledInfo,
    ) {
        LogUtils.logInfoWithTag("InanInstall", "addInstalledInfo: info=$installedInfo")

        val list = getAppWidgetInstalledList().toMutableList()
        // New records go to index 0, so the list is newest first. Ids are not checked for
        // duplicates.
        list.add(0, installedInfo)

        setAppWidgetInstalledList(list)
    }

    /**
     * 更新指定的安装信息实体。
     */
    suspend fun updateInstalledInfo(infoId: String, installedInfo: AppWidgetInstalledInfo) {
        val list = getAppWidgetInstalledList().toMutableList()
        val index = list.indexOfFirst { it.id == infoId }
        // When the id is unknown, nothing is replaced, but the list is still rewritten.
        if (index != -1) {
            list[index] = installedInfo
        }
        setAppWidgetInstalledList(list)
    }

    suspend fun installAppWidgetOnApplication(
        info: AppWidgetInstalledInfo,
        onFinished: (() -> Unit)? = null,
        onResult: ((success: Boolean) -> Unit)? = null,
    ): Boolean {
        // The callbacks are stored before branching, so both the bind and pin paths can reach them
        // in finishInstall.
        this.onFinished = onFinished
        this.onResult = onResult
        LogUtils.logInfoWithTag("InanInstall", "installAppWidgetOnApplication: sizeType=$sizeType, appWidgetId=$appWidgetId")
        // The reuse path needs both fields set and the info's tag to map to the same sizeType. For
        // example, if the fields are set but the tag maps to a different size type, a pin request
        // is made and both fields stay set.
        return if (sizeType != null && appWidgetId != null) {
            val sizeType = WidgetResources.findByTag(info.tag).sizeType
            if (sizeType == this@AppWidgetInstaller.sizeType) {
                bindAppWidget(info, appWidgetId!!)
            } else {
                installAppWidget(info)
            }
        } else {
            installAppWidget(info)
        }
    }

    /**
     * 复用已有小部件时，把小部件id绑定到安装信息上，并结束安装。
     */
    private suspend fun bindAppWidget(
        installedInfo: AppWidgetInstalledInfo,
        appWidgetId: Int,
    ): Boolean {
        // onFinished fires first, before storage is updated and before the 500 ms delay. Only
        // after that does finishInstall fire onResult(true).
        onFinished?.invoke()

        val oldList = installedInfo.appWidgetIds.toMutableList()
        oldList.add(appWidgetId)
        // The passed object is mutated and then stored by its id. If no stored record has that id,
        // the new widget id is not saved, yet the install still reports success.
        installedInfo.appWidgetIds = oldList
        updateInstalledInfo(installedInfo.id, installedInfo)
        // Clearing the reuse fields makes later installs take the pin path unless a caller sets
        // them again.
        this@AppWidgetInstaller.appWidgetId = null
        this@AppWidgetInstaller.sizeType = null

        delay(500)
        finishInstall(true)
        // Raises the stored widget count by exactly one for each completed install.
        TaskPref.addWidget(TaskPref.getScopedAddWidgetCount() + 1)
        LogUtils.logInfoWithTag("InanInstall", "bindAppWidget: info=$installedInfo")
        return true
    }

    /**
     * 当前是否有正在安装中的小部件。
     */
    private suspend fun loadInstallingStatus(): Boolean =
        ctx.appwidgetDataStore.data.map { it[INSTALL_FLAG_KEY] ?: false }.first()

    /**
     * 将新的小部件id添加到正在安装的安装信息中，并结束安装。
     */
    private suspend fun setupAppWidgetIdToInstallingWidget(
        id: String,
        appWidgetId: Int,
    ) {
        LogUtils.logInfoWithTag("InanInstall", "setupAppWidgetIdToInstallingWidget: appWidgetId=$appWidgetId, info=$id")

        val list = getAppWidgetInstalledList()
        // If no record matches, the list is written back unchanged, but the install is still
        // finished as a success.
        list.find { it.id == id }?.apply {
            val oldList = appWidgetIds.toMutableList()
            oldList.add(appWidgetId)
            appWidgetIds = oldList
        }

        LogUtils.logInfoWithTag("InanInstall", "setupAppWidgetIdToInstallingWidget, $list")
        setAppWidgetInstalledList(list)
        // Cleared so that a later callback is not attached to this record.
        installingInfoId = null
        onFinished?.invoke()

        delay(500)
        finishInstall(true)
        TaskPref.addWidget(TaskPref.getScopedAddWidgetCount() + 1)
    }

    /**
     * 存储小部件安装状态。
     */
    private suspend fun setInstallFlag(value: Boolean) {
        // Writes the installing flag, which loadInstallingStatus reads back with false as the
        // default.
        ctx.appwidgetDataStore.edit { it[INSTALL_FLAG_KEY] = value }
    }

    /**
     * 删除已卸载小部件的安装信息。
     */
    suspend fun uninstallAppWidgetOnApplication(
        info: AppWidgetInstalledInfo,
    ) {
        LogUtils.logInfoWithTag("InanInstall", "uninstallAppWidgetOnApplication: info=$info")
        // Deletion matches on info.id alone, through delInstalledInfo.
        delInstalledInfo(info)
    }
}
