/*
 * Sends analytics events to a reporting server through ReportsService, as an AnalyticsBackend
 * implementation. The constructor sets up network config. initialize() then takes channel and
 * version values from the conf, or from the installed app when the conf lacks them, and creates
 * the service. Only after that do logEvent and addAndSendEvent send anything. logEvent posts one
 * event on the serial scope without storing it. addAndSendEvent stores each event in SQLite and
 * reports every stored row, deleting rows only once the server accepts the batch.
 */
package analytics.mxm

import analytics.db.AnalyticsOpenHelper
import analytics.db.EventSql
import android.app.Activity
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.analytics3.AnalyticsBackend
import app.analytics3.AppInfo
import app.debug.DebugFlags
import app.network2.AppConfig
import app.network2.NetworkConfig
import app.telemetry.Request
import kotlinx.coroutines.launch
import logging.debug
import logging.error
import logging.warn
import org.json.JSONObject

class MXMAnalytic @JvmOverloads constructor(context: Application, private val conf: MXMAnalyticConf,
                  private val debug: Boolean = false) : AnalyticsBackend {

    private val dbHelper = AnalyticsOpenHelper(context)
    /**
     * Each access goes through dbHelper.writableDatabase, so the close() at the end of
     * addAndSendEvent leaves no stale reference held in this class.
     */
    private val db: SQLiteDatabase
        get() = dbHelper.writableDatabase

    /**
     * These lazy values are read only when initialize() finds the matching conf value missing,
     * because the fallbacks there touch them just in that case.
     */
    private val channel: String by lazy { AppInfo.getDeviceInfo(context) }
    private val versionCode: Int by lazy { AppInfo.getVersionCode(context) }
    private val versionName: String by lazy { AppInfo.getVersionName(context) }

    private var reportsService: ReportsService? = null

    init {
        // initialize helper
        NetworkConfig.init(context)
        DebugFlags.setDebugMode()
    }

    override fun initialize() {
        //set network debug
        NetworkConfig.debugEnabled = this.debug

        val appChannel = conf.channel ?: channel
        // A conf versioncode of 0 means unset, so 0 takes the installed app's version code, while
        // 12 would be used as given.
        val appVersionCode = if (conf.versioncode == 0) versionCode else conf.versioncode
        val appVersionName = conf.versionname ?: versionName

        // initialize service
        val config = AppConfig(
                conf.url,
                conf.appId,
                appVersionCode,
                appVersionName,
                appChannel,
                conf.password,
                conf.iv,
                conf.secure
        )

        // Until this runs, reportsService is null, and every reportsService?. call elsewhere sends
        // nothing.
        reportsService = ReportsService(ReportsApi::class.java, config)
    }

    override fun logEvent(event: String, params: Map<String, Any?>?, label: String?) {
        // The work runs off the caller's thread on the single-thread scope, so events are handled
        // in launch order, and failures are logged rather than thrown back.
        SerialDispatchScope.launch {
            try {
                // Null params become an empty string; otherwise a map of ok to true and n to 3 is
                // sent as JSON text holding ok 1 and n 3.
                val params2 = params?.let { params ->
                    JSONObject().also { json ->
                        params.forEach { json.put(it.key, it.value.toJsonValue()) }
                    }.toString()
                } ?: ""
                // The event is sent at once as a one-event list with value 0 and is never written
                // to the database, so a failed send is not retried.
                reportsService?.onEvent(listOf(Request.Event(event, 0, params2)))
            } catch (e: Throwable) {
                error("Exception occurred when onEvent", e, "_MXM_RPT_")
            }
        }
    }

    override fun logTimedEvent(event: String, value: Long, params: Map<String, Any?>?,
                               label: String?) {
    }

    override fun onSessionEvent(event: Int, values: String?) {
    }

    /**
     * Stores evt first, then reads back every stored row, including rows left from earlier failed
     * sends, and reports them together as one batch.
     */
    suspend fun addAndSendEvent(evt: Request.Event) {
        db.execSQL(EventSql.buildInsertSql(evt))
        debug("Inserted event: $evt", "_MXM_RPT_")

        val cursor = db.rawQuery(EventSql.buildSelectAllSql(), null)
        val reportEvts = if (cursor != null) {
            val evts = if (cursor.moveToFirst()) {
                arrayListOf<Request.Event>().apply {
                    do {
                        add(EventSql.readEvent(cursor))
                    } while (cursor.moveToNext())
                }
            } else {
                warn("Can't move to first row", tag = "_MXM_RPT_")
                null
            }
            cursor.close()
            evts
        } else {
            warn("There is no event in database", tag = "_MXM_RPT_")
            null
        }

        // The warning below runs whenever nothing was deleted: no rows, no service yet, or onEvent
        // returning false, since each of these makes this chain null.
        reportEvts?.let { evts ->
            reportsService?.onEvent(evts)?.let { res ->
                // stored events are only removed once the report was accepted
                if (res) {
                    // Deleting inside one transaction means a throw partway through rolls back
                    // every delete, so all sent rows get reported again.
                    db.beginTransaction()
                    try {
                        evts.forEach { evt ->
                            db.execSQL(EventSql.buildDeleteSql(evt))
                            debug("Deleted event: $evt after sending", "_MXM_RPT_")
                        }
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } else null
            }
        } ?: run {
            warn("There is no event to report", tag = "_MXM_RPT_")
        }
        // Reached on every path that doesn't throw; an exception from SQL or onEvent propagates
        // before this close.
        db.close()
    }

    /**
     * Encodes params the same way as logEvent but goes through the database, so the event outlives
     * a failed send.
     */
    private suspend fun addEventWithParams(event: String, label: String?, params: Map<String, Any?>?) {
        val params2 = params?.let { params ->
            JSONObject().also { json ->
                params.forEach { json.put(it.key, it.value.toJsonValue()) }
            }.toString()
        } ?: ""
        addAndSendEvent(Request.Event(event, 0, params2))
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun setUserProperties(properties: Map<String, String?>?) {
    }

    override fun setScreenName(name: String) {
    }

    override fun setUserName(name: String) {
    }

    override fun logException(throwable: Throwable) {
    }

    override fun setAccountId(account: String, country: String?) {
    }

    override fun logEventWithValue(event: String, value: String?) {
    }

    override fun logEventWithParams(event: String, params: Map<String, Any?>?, label: String?) {
    }

    override fun flush() {
    }

    override fun onActivityResumed(act: Activity) {
    }

    override fun onActivityPaused(act: Activity) {
    }

    // booleans are sent as 1 / 0
    private fun Any?.toJsonValue(): Any? {
        return when (this) {
            is Boolean -> if (this) 1 else 0
            else -> this
        }
    }
}
