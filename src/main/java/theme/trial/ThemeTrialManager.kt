/*
 * Tracks a per-user theme trial as a small state machine whose facts are persisted in DataStore
 * and whose current state is published through `state`. `updateState` reads the stored dress id
 * and purchase end time and chooses `UnlockedTrial`, `PrepareData`, `Trialing` or `WaitPay`,
 * calling `NetworkClient` for trial info or dress details when needed. `tryThemeOnTrial`,
 * `timeOver` and `finish` write stored values and then call `updateState` to republish. `init`
 * must run before any suspending call, because every read and write goes through `dataStore`.
 * Every key is suffixed with `LoginManager.getUserId()`, so each user id keeps separate values.
 */
package theme.trial

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import api.NetworkClient
import app.syvinex.SyviNexManager
import app.log.LogUtils
import com.valmevik.todolist.App
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.user.login.LoginManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.ui.anim.showToast

object ThemeTrialManager {
    /**
     * Assigned only by `init`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var dataStore: DataStore<Preferences>
    /**
     * `updateState` never assigns `ExpiredTrial`, so this initial value holds until the first
     * `refresh` or mutating call.
     */
    private val mutableState = MutableStateFlow<TrialState>(ExpiredTrial)
    val state = mutableState.asStateFlow()

    fun init(context: Context) {
        dataStore = context.themeTrialDataStoreAccessor()
    }

    suspend fun refresh() {
        updateState()
    }

    /**
     * 进入待支付状态，购买截止时间为 30 分钟后
     */
    suspend fun timeOver() {
        val oldState = state.value
        // Returning here keeps an existing payment deadline from being pushed another 30 minutes
        // later.
        if (oldState is WaitPay) {
            return
        }
        LogUtils.logVerboseWithTag("V_462", "timeOver ")
        SyviNexManager.setupTheme(null)
        val dt = System.currentTimeMillis() / 1000
        // Times are epoch seconds; for example, `dt` 1000 gives `tm` 2800.
        val tm = dt + TimeUnit.MINUTES.toSeconds(30)
        setPurchaseEndTime(tm)
        updateState()
    }

    /**
     * 只有在 PrepareData 状态下才能开始试用，成功后记录试用到期时间和试用主题
     */
    suspend fun tryThemeOnTrial(dressId: Int): Boolean {
        val trialState = state.value
        // Only `PrepareData` carries the trial `duration` used below, so no other state can start
        // a trial.
        if (trialState !is PrepareData) {
            return false
        }
        val rv = withContext(Dispatchers.IO) {
            NetworkClient.instance.tryThemeOnTrial(dressId)
        }
        LogUtils.logVerboseWithTag("V_462", "tryThemeOnTrial: dressId=$dressId, rv=$rv, duration=${trialState.duration}")
        val dressDetails = getSyvinexDetails(dressId)
        val info = rv?.data?.info
        // On any missing piece, the server message (or an empty string) is toasted and nothing is
        // stored, so the state is unchanged.
        if (rv == null || rv.code != 200 || info == null || dressDetails == null) {
            App.context.showToast(rv?.message ?: "")
            return false
        }
        // Expiry is the current epoch seconds plus `duration`; for example, 1000 plus 600 gives
        // 1600.
        val time = System.currentTimeMillis() / 1000 + trialState.duration
        val result = withContext(Dispatchers.IO) {
            NetworkClient.instance.setThemeOnTrialResult(
                tryId = dressDetails.tryId.orEmpty(),
                trialName = dressDetails.title,
                dressId = dressDetails.id,
                trialDressId = dressDetails.trialId.orEmpty(),
            )
        }
        // If reporting the trial fails, neither the expiry nor the dress id is written.
        if (!result) {
            return false
        }
        setExpireTime(time)
        // A non-zero dress id with no purchase end time is what `updateState` reads as `Trialing`.
        setDressId(dressId)
        updateState()
        return true
    }

    suspend fun finish() {
        val oldState = state.value
        // Once unlocked, no new deadline is written.
        if (oldState is UnlockedTrial) {
            return
        }
        LogUtils.logVerboseWithTag("V_462", "finish ")
        val tm = System.currentTimeMillis() / 1000
        // A deadline equal to now makes `updateState` take the `purchaseEndTime <= now` branch and
        // publish `UnlockedTrial`.
        setPurchaseEndTime(tm)
        updateState()
    }

    private suspend fun updateState() {
        val trialDressId = getDressId()
        val purchaseEndTime = getPurchaseEndTime()
        // Both values at their default 0 mean no trial has been recorded for this user.
        if (purchaseEndTime == 0L && trialDressId == 0) {
            // A stored show-before flag unlocks without any network request.
            if (getShowBefore()) {
                LogUtils.logVerboseWithTag("V_462", "ThemeTrialManager updateState: case3")
                mutableState.value = UnlockedTrial
                return
            }
            LogUtils.logVerboseWithTag("V_462", "ThemeTrialManager updateState: case4")
            val trialInfo = fetchTrialInfo()
            // A failed fetch or an empty list also unlocks rather than offering a trial.
            if (trialInfo == null || trialInfo.list.isNullOrEmpty()) {
                mutableState.value = UnlockedTrial
                return
            }
            mutableState.value = PrepareData(
                list = trialInfo.list,
                duration = trialInfo.trialDuration
            )
            return
        }
        if (purchaseEndTime == 0L) {
            LogUtils.logVerboseWithTag("V_462", "ThemeTrialManager updateState: case2")
            // 还没有购买截止时间但已记录试用主题，说明正在试用（见 tryThemeOnTrial）
            val dress = getSyvinexDetails(trialDressId)
            val expireTime = getExpireTime()
            mutableState.value = Trialing(expireTime, dress)
            return
        }
        LogUtils.logVerboseWithTag("V_462", "ThemeTrialManager updateState: case1")
        val now = System.currentTimeMillis() / 1000
        // The stored end time is never cleared here, so every later call keeps reaching this
        // branch and stays unlocked.
        if (purchaseEndTime <= now) {
            mutableState.value = UnlockedTrial
            return
        }
        val dress = getSyvinexDetails(trialDressId)
        mutableState.value = WaitPay(purchaseEndTime, dress)
    }

    /**
     * Returns null when the response or its `data` is null.
     */
    private suspend fun getSyvinexDetails(dressId: Int): Dress? {
        return withContext(Dispatchers.IO) {
            val rv = NetworkClient.instance.fetchUserPoints(dressId)
            rv?.data?.dress
        }
    }

    private suspend fun fetchTrialInfo() = withContext(Dispatchers.IO) {
        NetworkClient.instance.fetchThemeTrialInfo()?.data
    }

    private suspend fun getPurchaseEndTime(): Long {
        // Keys combine a fixed prefix with the user id, so switching users reads a different
        // value.
        val key = longPreferencesKey("purchase_end_time:" + LoginManager.getUserId())
        return withContext(Dispatchers.IO) {
            // A missing key yields 0, which `updateState` treats as unset.
            dataStore.data.first()[key] ?: 0L
        }
    }

    private suspend fun setPurchaseEndTime(time: Long) {
        val key = longPreferencesKey("purchase_end_time:" + LoginManager.getUserId())
        withContext(Dispatchers.IO) {
            dataStore.edit { it[key] = time }
        }
    }

    suspend fun getDressId(): Int {
        val key = intPreferencesKey("dress_id:" + LoginManager.getUserId())
        return withContext(Dispatchers.IO) {
            dataStore.data.first()[key] ?: 0
        }
    }

    private suspend fun setDressId(dressId: Int) {
        val key = intPreferencesKey("dress_id:" + LoginManager.getUserId())
        withContext(Dispatchers.IO) {
            dataStore.edit { it[key] = dressId }
        }
    }

    private suspend fun getExpireTime(): Long {
        val key = longPreferencesKey("expire_time:" + LoginManager.getUserId())
        return withContext(Dispatchers.IO) {
            dataStore.data.first()[key] ?: 0L
        }
    }

    private suspend fun setExpireTime(time: Long) {
        val key = longPreferencesKey("expire_time:" + LoginManager.getUserId())
        withContext(Dispatchers.IO) {
            dataStore.edit { it[key] = time }
        }
    }

    suspend fun getShowBefore(): Boolean {
        val key = booleanPreferencesKey("show_before:" + LoginManager.getUserId())
        return withContext(Dispatchers.IO) {
            // Defaults to false when the user has no stored flag.
            dataStore.data.first()[key] ?: false
        }
    }

    suspend fun setShowBefore(show: Boolean) {
        val key = booleanPreferencesKey("show_before:" + LoginManager.getUserId())
        withContext(Dispatchers.IO) {
            dataStore.edit { it[key] = show }
        }
    }
}
