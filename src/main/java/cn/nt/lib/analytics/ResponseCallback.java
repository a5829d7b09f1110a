/*
 * Adapts OkHttp's Callback to the SDK's ResultCallback. Network errors, non-success statuses,
 * missing bodies, parse failures and responses whose code is not 1 all become onFailure, and only
 * code 1 reaches onSuccess. Along the way, any ztid in the body is saved under nt_device_ztid,
 * which buildReportParams later sends as the special topic id. Both methods run on OkHttp's
 * dispatcher thread.
 */
package cn.nt.lib.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class ResponseCallback implements Callback {
    public final ResultCallback callback;
    public final Class responseClass;

    public ResponseCallback(ResultCallback callback, Class responseClass) {
        this.callback = callback;
        this.responseClass = responseClass;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        try {
            if (callback != null) {
                // An IOException message can be null, so implementations must accept a null
                // message.
                callback.onFailure(e.getMessage());
            }
        } catch (Exception tr) {
            tr.printStackTrace();
        }
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        boolean notified = false;
        try {
            // A non-success status or a missing body is reported through onFailure.
            if (response.body() != null && response.isSuccessful()) {
                // The body is read once into a string because an OkHttp body can be consumed only
                // once; the string is then parsed twice.
                String body = response.body().string();
                ApiResponse apiResponse = (ApiResponse) JsonUtil.fromJson(ApiResponse.class, body);
                if (apiResponse != null && apiResponse.getData() != null && !TextUtils.isEmpty(apiResponse.getData().getZtid())) {
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    String ztid = apiResponse.getData().getZtid();
                    prefsManager.editor.putString("nt_device_ztid", ztid);
                    prefsManager.editor.commit();
                }
                // The second parse uses the caller's type. Code 1 means success; otherwise the
                // server's message, or the generic failure text when it is empty, is passed on.
                BaseResponse result = (BaseResponse) JsonUtil.fromJson(responseClass, body);
                if (callback != null) {
                    // notified is set before calling back, so an exception thrown by the callback
                    // itself does not trigger a second onFailure in the catch block.
                    notified = true;
                    if (result != null && result.getCode() == 1) {
                        callback.onSuccess(result);
                    } else if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        callback.onFailure(result.getMessage());
                    } else {
                        callback.onFailure("请求失败");
                    }
                }
            } else if (callback != null) {
                notified = true;
                callback.onFailure("请求失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null && !notified) {
                try {
                    callback.onFailure("请求失败");
                } catch (Exception tr) {
                    tr.printStackTrace();
                }
            }
        } finally {
            // Closing in finally releases the connection on every path, including the failure
            // branch that never reads the body.
            response.close();
        }
    }
}
