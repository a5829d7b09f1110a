/*
 * OkHttp interceptor for every non-GET call. It points the request at the configured host and adds
 * app, time, version, channel and token headers. It then AES-encrypts the JSON body into
 * substituted Base64 and signs the result with sorted MD5 digests. Replies to those calls are
 * rebuilt as a JSON envelope of code, message and data: some HTTP errors become status 200 with an
 * error code, and the data field is decrypted back into a JSON object. GET requests and their
 * responses pass through untouched.
 */
package com.valmevik.todolist.network;

import android.util.Base64;
import android.util.Log;

import app.crypto.Md5Hasher;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public final class TodolistServiceInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            /*
                准备待验证的请求
             */
            Request request = chain.request();
            // Non-GET requests are expected to carry a body, because the body is read below
            // without a null check.
            if (!"GET".equals(request.method())) {
                // The same millisecond value must feed both the apptime header and the signature.
                long timestamp = System.currentTimeMillis();
                Request.Builder builder = request.newBuilder();
                TodolistNetwork network = TodolistNetwork.INSTANCE;
                // Scheme, host and port are replaced by the configured host name; only the encoded
                // path survives, so any query string on the original URL is not carried over.
                builder.url(network.getConfig$Todolist_release().getHostName() + request.url().encodedPath());
                builder.addHeader("Content-Type", "application/json; charset=UTF-8");
                builder.addHeader("appid", network.getConfig$Todolist_release().getAppKey());
                builder.addHeader("apptime", String.valueOf(timestamp));
                builder.addHeader("versioncode", String.valueOf(network.getConfig$Todolist_release().getVersionCode()));
                builder.addHeader("channelcode", network.getConfig$Todolist_release().getChannelName());
                builder.addHeader("authtoken", TodolistNetworkPreference.INSTANCE.getToken());

                Buffer buffer = new Buffer();
                RequestBody originalBody = request.body();
                // The body is serialized into a buffer so its JSON text can be encrypted and
                // digested as a string.
                originalBody.writeTo(buffer);
                String body = buffer.readString(StandardCharsets.UTF_8);
                if (TodolistNetworkKt.getLOGOUT()) {
                    Log.i("_TL_NW_", "得到序列化后的请求体：" + body + "。");
                }
                try {
                    String password = network.getConfig$Todolist_release().getPasswordValue();
                    String iv = network.getConfig$Todolist_release().getIvValue();
                    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                    // The key is the UTF-8 bytes of the password, so it must be 16, 24 or 32 bytes
                    // long for AES, and an IV, when configured, must be 16 bytes.
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    if (iv == null) {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES"));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES"),
                                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
                    }
                    // NO_WRAP keeps the Base64 on one line with no line breaks; encryptReplace
                    // then swaps +, / and = for _, - and . before the text is signed and sent.
                    byte[] encoded = Base64.encode(cipher.doFinal(bytes), Base64.NO_WRAP);
                    body = TodolistServiceInterceptorKt.encryptReplace(new String(encoded, StandardCharsets.UTF_8));
                    if (TodolistNetworkKt.getLOGOUT()) {
                        Log.i("_TL_NW_", "加密请求体：" + body + "。");
                    }
                } catch (Throwable t) {
                    if (TodolistNetworkKt.getLOGOUT()) {
                        Log.e("_TL_NW_", "加密请求体出错！！", t);
                    }
                }

                // 签名：请求体摘要拼接密钥后按字符排序，再拼接时间戳取摘要
                char[] chars = (Md5Hasher.INSTANCE.md5Hex(body) + network.getConfig$Todolist_release().getSecretValue()).toCharArray();
                // Example: if the digest plus secret were "b1a", sorting gives "1ab", and with
                // timestamp 1000 the signature is the MD5 hex of "1ab1000".
                Arrays.sort(chars);
                String signature = Md5Hasher.INSTANCE.md5Hex(new String(chars) + timestamp);
                if (TodolistNetworkKt.getLOGOUT()) {
                    Log.i("_TL_NW_", "生成签名：" + signature + "。");
                }
                builder.addHeader("signature", signature);
                // The encrypted string replaces the body under the original media type, and the
                // HTTP method stays the same.
                builder.method(request.method(), RequestBody.create(body, request.body().contentType()));
                request = builder.build();
            }

            /*
                发起请求
             */
            Response response = chain.proceed(request);

            /*
                处理返回
             */
            if (!"GET".equals(response.request().method())) {
                // Decisions below use the status of the response that came back, and the method of
                // the request that produced it.
                int code = response.code();
                Response.Builder builder = response.newBuilder();
                // result holds an error envelope and json a complete successful reply. At the end
                // json is used if it was set; otherwise result is serialized.
                JSONObject result = null;
                String json = null;
                // 401, 403 and any 5xx become HTTP 200 with the status in the code field. Other
                // statuses keep their HTTP code but still get a rewritten body.
                if (code == 401) {
                    // 登录过期或未登录
                    builder.code(200);
                    result = new JSONObject();
                    result.put("code", 401);
                    result.put("message", "登录过期或未登录");
                } else if (code == 403) {
                    // 拒绝执行
                    builder.code(200);
                    result = new JSONObject();
                    result.put("code", 403);
                    result.put("message", "拒绝执行：API接口签名错误");
                } else if (code >= 500) {
                    // 服务器内部错误
                    builder.code(200);
                    result = new JSONObject();
                    result.put("code", code);
                    result.put("message", "服务器内部错误");
                } else {
                    String error = "获取服务器数据失败";
                    ResponseBody responseBody = response.body();
                    // Only a 200 with a body is parsed. A status such as 404 falls through to the
                    // generic failure envelope with code 0.
                    if (code == 200 && responseBody != null) {
                        BufferedSource source = responseBody.source();
                        // request(Long.MAX_VALUE) loads the whole body into the source's buffer,
                        // and a clone of that buffer is read, so the source itself is not
                        // consumed.
                        source.request(Long.MAX_VALUE);
                        String text = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
                        if (TodolistNetworkKt.getLOGOUT()) {
                            Log.i("_TL_NW_", "获取到序列化的响应体：" + text + "。");
                        }
                        JSONObject obj;
                        try {
                            // A body that is not JSON leaves obj null, which ends in the generic
                            // failure envelope.
                            obj = new JSONObject(text);
                        } catch (JSONException e) {
                            if (TodolistNetworkKt.getLOGOUT()) {
                                Log.e("_TL_NW_", "将响应体 JSON 化失败！！", e);
                            }
                            obj = null;
                        }
                        if (obj != null) {
                            // A body-level code other than 200, including a missing code read as
                            // 0, is passed on with the server's message and no data.
                            int resultCode = obj.optInt("code", 0);
                            if (resultCode != 200) {
                                result = new JSONObject();
                                result.put("code", resultCode);
                                result.put("message", obj.optString("message"));
                            } else {
                                // optString returns an empty string for a missing data field. In
                                // that case json stays null and the reply becomes code 0 with the
                                // generic error, even though the server reported 200.
                                String data = obj.optString("data");
                                if (!data.isEmpty()) {
                                    // Reverses the character swaps so the text is standard Base64
                                    // again before decoding.
                                    data = TodolistServiceInterceptorKt.decryptReplace(data);
                                    try {
                                        TodolistNetwork network = TodolistNetwork.INSTANCE;
                                        String password = network.getConfig$Todolist_release().getPasswordValue();
                                        String iv = network.getConfig$Todolist_release().getIvValue();
                                        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
                                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                                        if (iv == null) {
                                            cipher.init(Cipher.DECRYPT_MODE,
                                                    new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES"));
                                        } else {
                                            cipher.init(Cipher.DECRYPT_MODE,
                                                    new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES"),
                                                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
                                        }
                                        // If decryption fails, data keeps the Base64 text, and
                                        // that text then fails the JSON parse below.
                                        data = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
                                        if (TodolistNetworkKt.getLOGOUT()) {
                                            Log.i("_TL_NW_", "获取到解密后的响应体：" + data + "。");
                                        }
                                    } catch (Throwable t) {
                                        if (TodolistNetworkKt.getLOGOUT()) {
                                            Log.e("_TL_NW_", "解密响应体失败！！", t);
                                        }
                                    }
                                    try {
                                        // The decrypted data must be a JSON object. An array or
                                        // any other value throws here, which leaves json null and
                                        // produces the code 0 failure envelope.
                                        obj.put("data", new JSONObject(data));
                                        json = obj.toString();
                                    } catch (JSONException e) {
                                        if (TodolistNetworkKt.getLOGOUT()) {
                                            Log.e("_TL_NW_", "将解密后的响应体 JSON 化失败！！", e);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (TodolistNetworkKt.getLOGOUT()) {
                            Log.e("_TL_NW_", "无法获取到响应体！！");
                        }
                    }
                    // Reached when nothing usable came back: no body, an unparseable body, or data
                    // that could not be decoded.
                    if (result == null && json == null) {
                        result = new JSONObject();
                        result.put("code", 0);
                        result.put("message", error);
                    }
                }
                if (json == null) {
                    // In org.json, put with a null value removes the key, so error envelopes
                    // actually carry only code and message.
                    result.put("data", null);
                    json = result.toString();
                }
                // The new body uses the original body's media type. The original body is closed
                // only after that, because its content type is read first.
                builder.body(ResponseBody.create(json, response.body().contentType()));
                response.body().close();
                response = builder.build();
            }
            return response;
        } catch (JSONException e) {
            // intercept may throw only IOException, so the checked JSONException is rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked exception escapes without being
     * declared. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
     * compiler sees the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
