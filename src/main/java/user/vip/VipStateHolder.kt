/*
 * Process-wide holder of the VIP and lifetime-VIP flags as state flows, seeded from LoginManager
 * when the object is first accessed. Writers call setVipState. Readers either take the current
 * values through isVip and isLifetime or register a callback on the VIP flow with a scope or a
 * lifecycle owner. The lifetime flag is exposed only as a plain Flow, with no register method.
 */
package user.vip

import androidx.lifecycle.LifecycleOwner
import app.common.observe
import app.common.observeWithLifecycle
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * VIP 会员状态管理器。
 *
 * 统一管理VIP状态和终身会员状态，通过StateFlow提供响应式数据流。
 * 支持Flow观察和生命周期感知。
 */
object VipStateHolder{
    // ==================== StateFlow字段 ====================

    /** VIP会员标志状态流 */
    private val mutableVipFlag = MutableStateFlow(LoginManager.isVip())
    /** VIP会员标志状态流（只读） */
    val vipFlag: StateFlow<Boolean> = mutableVipFlag.asStateFlow()

    /** 终身会员标志状态流 */
    private val mutableLifetimeFlag = MutableStateFlow(LoginManager.isLifetimeVip())
    /** 终身会员标志状态流（只读） */
    val lifetimeFlag: Flow<Boolean> = mutableLifetimeFlag.asStateFlow()

    // ==================== 便捷获取方法 ====================

    /**
     * 获取终身会员标志当前值。
     *
     * @return true表示终身会员，false表示普通用户
     */
    val isLifetime: Boolean
        get() = mutableLifetimeFlag.value

    /**
     * 获取VIP会员标志当前值。
     *
     * @return true表示VIP会员，false表示普通用户
     */
    val isVip: Boolean
        get() = mutableVipFlag.value

    // ==================== 观察方法 ====================

    /**
     * 观察VIP状态流并应用到UI
     *
     * @param scope CoroutineScope，用于管理Flow收集的生命周期
     * @param callback 每次状态变化时调用的回调
     */
    fun registerVipState(
        scope: CoroutineScope,
        callback: (Boolean) -> Unit,
    ) {
        // vipFlag is a StateFlow, so a new collector gets the current value first, and an equal
        // value set again is not emitted.
        vipFlag.observe(scope, callback)
    }

    /**
     * 使用Lifecycle方式观察VIP状态流
     *
     * @param lifecycleOwner LifecycleOwner，用于管理Flow收集的生命周期
     * @param callback 每次状态变化时调用的回调
     */
    fun registerVipStateWithLifecycle(
        lifecycleOwner: LifecycleOwner,
        callback: (Boolean) -> Unit,
    ) {
        vipFlag.observeWithLifecycle(lifecycleOwner, callback)
    }

    // ==================== 状态变更方法 ====================

    /**
     * 设置VIP状态和终身会员状态。
     *
     * @param vip VIP会员状态
     * @param lifetimeVip 是否为终身会员
     */
    fun setVipState(vip: Boolean, lifetimeVip: Boolean) {
        // The two flags are written one after the other, not together, so a vipFlag collector can
        // run before lifetimeFlag holds its new value.
        mutableVipFlag.value = vip
        mutableLifetimeFlag.value = lifetimeVip
    }

}
