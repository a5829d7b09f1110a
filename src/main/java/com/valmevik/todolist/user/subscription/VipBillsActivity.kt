/*
 * Hosts the Compose bills screen and gives it two ways to leave: a plain finish, or a finish that
 * first publishes a close request on SubscriptionEventBus so any collector can react.
 */
package com.valmevik.todolist.user.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.ext.isPadLayout
import app.subscription.NewVipBillsRoute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipBillsActivity : Hilt_VipBillsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        isPadLayout()
        
        setContent {
            // The close event is published before finish(), so it goes out while this activity is
            // still running, and the publish result is not checked.
            NewVipBillsRoute(
                onClose = { finish() },
                onCloseWithEvent = {
                    SubscriptionEventBus.publish(SubscriptionEventBus.SubscriptionEvent.CloseRequested)
                    finish()
                }
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VipBillsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
