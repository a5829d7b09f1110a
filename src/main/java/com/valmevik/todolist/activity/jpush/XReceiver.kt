package com.valmevik.todolist.activity.jpush

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valmevik.todolist.AppPageRouter
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.valmevik.todolist.activity.todolist.TodolistActivity
import app.log.LogUtils
import event.Dispatcher
import org.json.JSONException
import org.json.JSONObject

/**

 * 极光推送接收器。

 */
class XReceiver : JPushMessageService() {
    override fun getNotification(
        context: Context?,
        message: NotificationMessage?
    ): Notification {
        LogUtils.logInfoWithTag("NorvaMessage", "XReceiver getNotification: p0=$context, p1=$message")
        // Returns the notification built by super unchanged; only logging is added.
        return super.getNotification(context, message)
    }

    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        super.onCommandResult(context, message)
        LogUtils.logInfoWithTag("NorvaMessage", "XReceiver onCommandResult: $message")
    }

    /**
     * 极光推送连接情况的回调。
     */
    override fun onConnected(context: Context?, isConnected: Boolean) {
        super.onConnected(context, isConnected)
        LogUtils.logInfoWithTag("NorvaMessage", "XReceiver onConnected: $isConnected")
    }

    @Throws(JSONException::class)
    override fun onMessage(context: Context?, message: CustomMessage?) {
        super.onMessage(context, message)
        LogUtils.logInfoWithTag("NorvaMessage", "XReceiver onMessage: $message")
        // A null message is logged and otherwise ignored.
        if (message != null) {
            // getString throws when target_link is absent or extra is not JSON. The link is opened
            // only when the key exists, and otherwise the message is only logged.
            val messageId = runCatching { JSONObject(message.extra).getString("target_link") }.getOrNull()
            messageId?.let {
                LogUtils.logInfoWithTag("NorvaMessage", "XReceiver onMessage: messageId=$it")
                // The context must be non-null here, or the !! throws before routing.
                AppPageRouter(context!!).route(Uri.parse(it))
            }
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        LogUtils.logInfoWithTag("NorvaMessage", "XReceiver onNotifyMessageArrived: $message")
        // Posts under code 0; a null message or title becomes an empty string.
        Dispatcher.post(0, message?.notificationTitle.orEmpty())
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        LogUtils.logInfoWithTag("NorvaMessage", "XReceiver onNotifyMessageOpened: $message")
        try {
            val intent = Intent(context, TodolistActivity::class.java)
            val bundle = Bundle().apply {
                // Title and content are stored under JPush's own extra key names.
                putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle)
                putString("cn.jpush.android.ALERT", message.notificationContent)
            }
            intent.action = "action_notice_open_message_detail"
            // getString throws JSONException when target_link is absent or the extras are not
            // JSON. The catch below then prints the trace, and no activity is started.
            JSONObject(message.notificationExtras).getString("target_link")?.let { link ->
                bundle.putString("extra_notice_message_link", link)
            } ?: return
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
        LogUtils.logInfoWithTag("NorvaMessage", "XReceiver onTagOperatorResult: $jPushMessage")
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        LogUtils.logInfoWithTag("NorvaMessage", "XReceiver onRegister: $registrationId")
    }


}
