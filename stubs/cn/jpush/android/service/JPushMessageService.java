// Stand-in for JPush / JCore (cn.jiguang.sdk:jpush, jcore; not served by the registry): the receiver whose callbacks the app's
// XReceiver overrides. No push connection exists here, so nothing calls them but the system.
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
