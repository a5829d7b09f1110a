package com.valmevik.todolist.user.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserRepository
import ui.SubscriptionManagementScreen
import ui.SubscriptionUiState
import util.ActivityInitializer

class SubscriptionManagementActivity : BaseActivity() {
    /**
     * Held on the activity so coroutines can write it; reading value inside setContent makes each
     * write recompose.
     */
    private val subscriptionState = mutableStateOf(SubscriptionUiState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.init(this)

        setContent {
            val state = subscriptionState.value
            SubscriptionManagementScreen(state,
                onBackPress = remember(this@SubscriptionManagementActivity) { { finish() } },
                onCancel = remember(this@SubscriptionManagementActivity) { { showCancelDialog() } }
            )
        }

        lifecycleScope.launch {
            val userInfo = withContext(Dispatchers.IO){
                val res = UserRepository.fetchUserInfo()
                res?.data?.subscription
            }?: return@launch
            subscriptionState.value = subscriptionState.value.copy(userInfo)
        }
    }

    fun showCancelDialog() {
        // No dialog opens before the fetch below stores a subscription, or after one is cancelled.
        val info = subscriptionState.value.subscription?:return
        // Once the user confirms in the dialog, cancel the subscription and clear it from the state
        CancelSubscriptionDialog.show(supportFragmentManager, info) {
            lifecycleScope.launch {
                val res = withContext(Dispatchers.IO) {
                    UserRepository.cancelSubscription()
                }
                // A null response and any code other than 200 both count as failure; the
                // subscription stays in the state, so the cancel can be retried.
                if (res == null || res.code != 200) {
                    ToastUtils.showShort(res?.message.toString())
                } else {
                    ToastUtils.showShort(res.message)
                    subscriptionState.value = subscriptionState.value.copy(null)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SubscriptionManagementActivity::class.java))
        }
    }
}
