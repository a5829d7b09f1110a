/*
 * Sends one SlsEvent as JSON to the sls endpoint, and keeps events that cannot be sent in a JSON
 * array in shared preferences under NT_ANALYTICS_SLS_LOG. upload calls the callback with the
 * server result on success, or with the failure message after saving the event. saveLocal reads
 * the whole stored array, appends one event and writes the array back.
 */
package cn.nt.lib.analytics;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends SlsEvents to the analytics service (ApiConfig.slsUrl) and keeps those that could not be
 * sent in NT_ANALYTICS_SLS_LOG.
 */
public final class SlsUploader {

    public void upload(final SlsEvent event, final ResponseCallBack callBack) {
        // With no base URL configured, the event is only stored and callBack is never called.
        if (ApiConfig.slsUrl.isEmpty()) {
            saveLocal(event);
            return;
        }
        Request request = new Request.Builder().url(ApiConfig.slsUrl)
                .post(RequestBody.create(NetworkClient.JSON_MEDIA_TYPE, JsonUtil.toJson(event)))
                .headers(AnalyticsHelper.buildHeaders())
                .build();
        NetworkClient.enqueue(request, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (callBack != null) callBack.onSucess(response.getResult());
            }

            @Override
            public void onFailure(String message) {
                // The event is stored before the caller hears of the failure.
                saveLocal(event);
                if (callBack != null) callBack.onError(message);
            }
        });
    }

    public static void saveLocal(SlsEvent event) {
        PrefsManager prefsManager = PrefsManager.getInstance();
        SlsEvent[] saved = (SlsEvent[]) JsonUtil.fromJson(SlsEvent[].class, prefsManager.prefs.getString("NT_ANALYTICS_SLS_LOG", ""));
        // When fromJson gives null, a new list is started.
        ArrayList<SlsEvent> list = saved == null ? new ArrayList<SlsEvent>() : new ArrayList<>(Arrays.asList(saved));
        list.add(event);
        // commit writes synchronously, and the whole list is rewritten on each save; nothing here
        // removes entries, so the log grows by one per unsent event.
        prefsManager.editor.putString("NT_ANALYTICS_SLS_LOG", JsonUtil.toJson(list)).commit();
    }
}
