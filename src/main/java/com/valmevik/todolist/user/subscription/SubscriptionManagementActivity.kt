package com.valmevik.todolist.user.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import app.subscription.SubscriptionManagementRoute
import app.subscription.SubscriptionManagementViewModel
import com.valmevik.todolist.activity.BaseComposeActivity
import kotlinx.coroutines.Dispatchers

/**
 * Subscription (auto-renew) management, reached from the paywall's SubscriptionManageClickListener.
 * The tree's screen is app.subscription.SubscriptionManagementRoute: its view model loads the
 * subscription from v1/vip/subscription.html, and the confirm dialog unsigns through
 * v1/vip/unsign.html. There is no generated Hilt base for this activity, so the view model is built
 * here with its one dependency (the IO dispatcher) instead of hiltViewModel().
 */
class SubscriptionManagementActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SubscriptionManagementRoute(
                viewModel = viewModel { SubscriptionManagementViewModel(Dispatchers.IO) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SubscriptionManagementActivity::class.java))
        }
    }
}
