// Stand-in for JPush / JCore (cn.jiguang.sdk:jpush, jcore; not served by the registry): the service that the app's XService extends.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
