/*
 * Builds OkHttp POST requests for analytics uploads and sends them on one lazily created shared
 * client. Callers build a Request with a buildRequest overload (JSON body) or buildParamRequest
 * (form body), then pass it to enqueue, which wraps their ResultCallback in a ResponseCallback.
 * Every builder returns null for a null or empty URL, and enqueue silently drops a null request,
 * so a missing URL means no call and no callback.
 */
package cn.nt.lib.analytics;

import android.os.Handler;
import android.os.Looper;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class NetworkClient {

    /**
     * 所有请求共用的 OkHttpClient 实例，首次发送请求时创建
     */
    public static volatile OkHttpClient client;

    /**
     * 请求体的 JSON 类型
     */
    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    static {
        new Handler(Looper.getMainLooper());
    }

    /**
     * 创建请求
     */
    public static Request buildRequest(EntityLogList params) {
        // Targets ApiConfig.BASE_URL with freshly signed headers, so each request carries its own
        // timestamp and token.
        return buildRequest(ApiConfig.BASE_URL, params, AnalyticsHelper.buildHeaders());
    }

    /**
     * 创建请求
     */
    public static Request buildRequest(String url, EntityLogList params, Headers headers) {
        if (url == null || "".equals(url)) return null;
        // A null list is replaced by an empty EntityLogList, so the body is still serialized from
        // an object.
        String json = JsonUtil.toJson(params == null ? new EntityLogList() : params);
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request.Builder builder = new Request.Builder().url(url).post(body);
        // headers() replaces every header on the builder with the given set rather than adding to
        // it.
        if (headers != null) builder.headers(headers);
        Request request = builder.build();
        Logger.log(request.toString() + '\n' + json);
        return request;
    }

    /**
     * 创建请求，参数为单条日志
     */
    public static Request buildRequest(String url, EntityLog params, Headers headers) {
        if (url == null || "".equals(url)) return null;
        String json = JsonUtil.toJson(params == null ? new EntityLog() : params);
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (headers != null) builder.headers(headers);
        Request request = builder.build();
        Logger.log(request.toString() + '\n' + json);
        return request;
    }
    /**
     * 创建请求 map
     */
    public static Request buildRequest(String url, HashMap params, Headers headers) {
        if (url == null || "".equals(url)) return null;
        // Unlike the other overloads, a null map is passed straight to toJson.
        String json = JsonUtil.toJson(params);
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (headers != null) builder.headers(headers);
        Request request = builder.build();
        Logger.log(request.toString() + '\n' + json);
        return request;
    }

    /**
     * 创建请求，参数以表单提交
     */
    public static Request buildParamRequest(String url, Map<String, String> params, Headers headers) {
        if (url == null || "".equals(url)) return null;
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are sent as empty fields, so no key is dropped from the form.
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(url).post(form.build());
        if (headers != null) builder.headers(headers);
        Request request = builder.build();
        Logger.log(request.toString() + '\n' + params);
        return request;
    }

    /**
     * 异步发送请求
     */
    public static <T extends BaseResponse> void enqueue(Request request, Class<T> clazz, ResultCallback<T> callback) {
        if (request == null) return;
        if (client == null) {
            synchronized (NetworkClient.class) {
                if (client == null) {
                    // These 10-second connect, read and write timeouts apply to every request sent
                    // through the shared client.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        // OkHttp runs the callback on its dispatcher thread, not the main thread, so
        // ResultCallback code must switch threads itself before touching UI.
        client.newCall(request).enqueue(new ResponseCallback(callback, clazz));
    }

}
