// Stand-in for the ShanYan one-key login SDK (com.chuanglan shanyan_sdk, shipped by hand, not served): the entry point. No carrier network is here:
// init, pre-fetch and login all report failure (code 1023) on the main thread, so sign-in does not
// happen.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

public class OneKeyLoginManager {
    private static final int FAILED = 1023;
    private static final String RESULT = "{\"innerCode\":-1,\"innerDesc\":\"one-key login is not available\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void init(Context context, String appId, final InitListener listener) {
        if (listener != null) {
            post(() -> listener.getInitStatus(FAILED, RESULT));
        }
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        if (listener != null) {
            post(() -> listener.getPhoneInfoStatus(FAILED, RESULT));
        }
    }

    public void loginAuth(final OneKeyLoginListener listener) {
        if (listener != null) {
            post(() -> listener.getOneKeyLoginStatus(FAILED, RESULT));
        }
    }
}
