/*
 * Rewrites each outgoing call and reshapes each reply it receives, so callers always parse one
 * JSON envelope. On the way out, intercept points the URL at the configured base, stamps app
 * headers and the stored token, AES-encrypts the body, and signs it with the same timestamp sent
 * as apptime. On the way back, HTTP 200 goes to checkCodeFlag, 401 and 403 go to handleHttpError,
 * and every other status goes to buildErrorResponse. Each of these returns HTTP 200 with a
 * code/message/data JSON body, so failures arrive as envelope codes rather than HTTP errors.
 */
package app.network2;

import android.os.Build;
import android.util.Log;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import okio.Buffer;
import okio.BufferedSource;

public final class AuthInterceptor implements Interceptor {

  public final AppConfig config;

  public AuthInterceptor(AppConfig config) {
    this.config = config;
  }

  @Override public final Response intercept(Interceptor.Chain chain)
      throws IOException {
    Request request = chain.request();
    // The same value goes into the apptime header and into the signature below; reading the clock
    // twice could make them differ.
    long time = System.currentTimeMillis();
    // Only the encoded path of the original URL is kept and appended to config.baseUrl. getToken
    // reads preferences that NetworkConfig.init assigns, so init must run before the first
    // request.
    Request.Builder builder = request.newBuilder()
                             .url(config.baseUrl + request.url().encodedPath())
                             .header("Content-Type", "application/json; charset=UTF-8")
                             .header("appid", config.appId)
                             .header("apptime", String.valueOf(time))
                             .header("versioncode", String.valueOf(config.versionCode))
                             .header("channelcode", config.channelCode)
                             .header("accesstoken", TokenStore.getInstance().getToken())
                             .header("Referer",
                                config.channelCode
                                    + "/"
                                    + config.appName
                                    + "/"
                                    + Build.BRAND
                                    + "/"
                                    + Build.MODEL
                                    + "/"
                                    + Build.VERSION.RELEASE);

    Buffer reqBodyBuffer = new Buffer();
    RequestBody reqBody = request.body();
    MediaType contentType = null;

    // A bodiless request leaves the buffer empty and contentType null, so an empty string still
    // goes through encryption and signing below.
    if (reqBody != null) {
      reqBody.writeTo(reqBodyBuffer);
      contentType = reqBody.contentType();
    } else {
      if (NetworkConfig.debugEnabled) {
        Log.w(NetworkConfig.logTag, "Request body is null! Please check it out again!");
      }
    }

    String reqBodyJson = reqBodyBuffer.readString(StandardCharsets.UTF_8);

    if (NetworkConfig.debugEnabled) {
      Log.i(NetworkConfig.logTag, "Request body: " + reqBodyJson);
    }

    try {
      // 加密消息体
      String reqEncrypted = CryptoUtils.aesEncrypt(reqBodyJson, config.aesKey, config.aesIv);
      reqBodyJson = reqEncrypted;

      if (NetworkConfig.debugEnabled) {
        Log.i(NetworkConfig.logTag, "Encrypted request body: " + reqBodyJson);
      }
    } catch (Throwable tr) {
      if (NetworkConfig.debugEnabled) {
        Log.e(NetworkConfig.logTag, "Encrypt request body with exception!!", tr);
      }
    }

    // The signature covers whatever reqBodyJson now holds together with the timestamp from above;
    // if MD5 is unavailable, the signature header is left off.
    try {
      // 生成签名
      String sign = CryptoUtils.sign(reqBodyJson, config.signKey, time);

      if (NetworkConfig.debugEnabled) {
        Log.i(NetworkConfig.logTag, "General signature: " + sign);
      }

      builder.header("signature", sign);
    } catch (NoSuchAlgorithmException e) {
      if (NetworkConfig.debugEnabled) {
        Log.e(NetworkConfig.logTag, "General signature failed!!", e);
      }
    }

    // 添加新的消息体
    builder.method(request.method(), RequestBody.create(reqBodyJson, contentType));

    // 处理返回消息
    Response response = chain.proceed(builder.build());
    // proceed sends the rebuilt request, which carries the original method, the new body and the
    // original content type. The HTTP status then picks the handler.
    int code = response.code();

    // For example, 200 goes to checkCodeFlag and 403 to handleHttpError. A 502 becomes envelope
    // code 502 with the server-error text, and a 404 becomes CODE_UNKNOWN (666).
    if (code == StatusCode.CODE_OK) {
      return checkCodeFlag(response);
    } else {
      switch (code) {
        case StatusCode.CODE_UNAUTHORIZED:
        case StatusCode.CODE_FORBIDDEN:
          return handleHttpError(code, response);
        default:
          if (code >= StatusCode.CODE_SERVER_ERROR) {
            return buildErrorResponse(code, "服务器异常", response);
          } else {
            return buildErrorResponse(StatusCode.CODE_UNKNOWN, "未知错误", response);
          }
      }
    }
  }

  /**
   * Reads the whole body, parses it as JSON and switches on its business code. Code 1 means data
   * holds an encrypted JSON object, which is decrypted and re-embedded as plain JSON under code
   * 200 with no message. Any other code, including a missing one (601), becomes an error envelope.
   */
  private Response checkCodeFlag(Response response)
      throws IOException {
    ResponseBody respBody = response.body();

    if (respBody == null) {
      return buildErrorResponse(StatusCode.CODE_EMPTY_BODY, "服务器响应体为空", response);
    }

    BufferedSource source = respBody.source();
    // request(Long.MAX_VALUE) buffers the entire body, and reading from a clone leaves the
    // original source unread, so buildErrorResponse can still inspect and close it.
    source.request(Long.MAX_VALUE);

    Buffer respBodyBuffer = source.getBuffer().clone();
    String respBodyJson = respBodyBuffer.readString(StandardCharsets.UTF_8);

    if (NetworkConfig.debugEnabled) {
      Log.i(NetworkConfig.logTag, "Response body: " + respBodyJson);
    }

    JSONObject respBodyJo = null;

    try {
      respBodyJo = new JSONObject(respBodyJson);
    } catch (JSONException e) {
      if (NetworkConfig.debugEnabled) {
        Log.e(NetworkConfig.logTag, "Parse " + respBodyJson + " to JSON failed!!", e);
      }
    }

    if (respBodyJo == null) {
      return buildErrorResponse(StatusCode.CODE_JSON_PARSE_FAILED, "解析JSON失败", response);
    } else {
      // optInt also accepts numeric strings such as "1"; a missing or non-numeric code falls back
      // to CODE_MISSING_CODE.
      int statusCode = respBodyJo.optInt("code", StatusCode.CODE_MISSING_CODE);
      String statusMessage;

      switch (statusCode) {
        case StatusCode.CODE_FLAG:
          String data = respBodyJo.optString("data");
          // An absent data field makes optString return an empty string, which is reported as
          // CODE_JSON_DATA_ERROR (602) without attempting decryption.
          if (!data.isEmpty()) {
            try {
              String decryptedJson = CryptoUtils.aesDecrypt(data, config.aesKey, config.aesIv);
              data = decryptedJson;

              if (NetworkConfig.debugEnabled) {
                Log.i(NetworkConfig.logTag, "Decrypted data: " + data);
              }
            } catch (Throwable tr) {
              if (NetworkConfig.debugEnabled) {
                Log.e(NetworkConfig.logTag, "Decrypted data " + data + " failed!!");
              }
              return buildErrorResponse(StatusCode.CODE_DECRYPT_FAILED, "解析数据体失败", response);
            }
          } else {
            return buildErrorResponse(StatusCode.CODE_JSON_DATA_ERROR, "JSON数据错误", response);
          }

          try {
            respBodyJo.put("code", StatusCode.CODE_OK);
            // The decrypted text must be a JSON object; an array or a bare value throws here and
            // yields CODE_JSON_BUILD_FAILED (605).
            respBodyJo.put("data", new JSONObject(data));
            respBodyJo.put("message", null); // 如果请求成功,无须返回msg
          } catch (JSONException e) {
            if (NetworkConfig.debugEnabled) {
              Log.e(NetworkConfig.logTag, "Parse " + data + " to JSON failed!!", e);
            }
            return buildErrorResponse(StatusCode.CODE_JSON_BUILD_FAILED, "生成JSON失败", response);
          }

          MediaType contentType = contentTypeOf(response.body());

          return response.newBuilder()
                         .code(StatusCode.CODE_OK)
                         .body(ResponseBody.create(respBodyJo.toString(), contentType))
                         .build();
        // CODE_NONE and every unlisted code share this branch. It ends in an error envelope
        // carrying the server's message, or a fixed fallback text when that message is empty.
        case StatusCode.CODE_NONE:
        default:
          String encryptedData = respBodyJo.optString("data");
          if (!encryptedData.isEmpty()) {
            try {
              String decryptedData = CryptoUtils.aesDecrypt(encryptedData, config.aesKey, config.aesIv);

              if (NetworkConfig.debugEnabled) {
                Log.i(NetworkConfig.logTag, "Decrypted data: " + decryptedData);
              }
            } catch (Throwable ignored) {
            }
          }
          statusMessage = respBodyJo.optString("message");
          if (statusMessage.isEmpty()) {
            statusMessage = "内部状态码错误";
          }
          break;
      }

      return buildErrorResponse(statusCode, statusMessage, response);
    }
  }

  /**
   * Used for 401 and 403. A JSON object body keeps its fields, has code overwritten with the HTTP
   * status and data removed, and comes back as HTTP 200. A null body yields 603, and an empty or
   * non-JSON body yields 600.
   */
  public final Response handleHttpError(int statusCode,
                                   Response response)
      throws IOException {
    ResponseBody respBody = response.body();

    if (respBody == null) {
      return buildErrorResponse(StatusCode.CODE_EMPTY_BODY, "服务器响应体为空", response);
    }

    BufferedSource source = respBody.source();
    source.request(Long.MAX_VALUE);

    Buffer respBodyBuffer = source.getBuffer().clone();
    String respBodyJson = respBodyBuffer.readString(StandardCharsets.UTF_8);

    if (NetworkConfig.debugEnabled) {
      Log.i(NetworkConfig.logTag, "Response body: " + respBodyJson);
    }

    JSONObject respBodyJo = null;

    try {
      respBodyJo = new JSONObject(respBodyJson);
      // Example: a 401 with body {"message":"expired"} becomes {"message":"expired","code":401} in
      // a 200 reply.
      respBodyJo.put("code", statusCode);
      respBodyJo.put("data", null);
    } catch (JSONException e) {
      if (NetworkConfig.debugEnabled) {
        Log.e(NetworkConfig.logTag, "Parse " + respBodyJson + " to JSON failed!!", e);
      }
    }

    if (respBodyJo == null) {
      return buildErrorResponse(StatusCode.CODE_JSON_PARSE_FAILED, "解析JSON失败", response);
    }


    if (NetworkConfig.debugEnabled) {
      try {
        String data = respBodyJo.optString("data");
        String decrypted = CryptoUtils.aesDecrypt(data, config.aesKey, config.aesIv);
        Log.i(NetworkConfig.logTag, "Decrypted data: " + decrypted);
      } catch (Throwable ignored) {
      }
    }

    MediaType contentType = contentTypeOf(response.body());

    return response.newBuilder()
                   .code(StatusCode.CODE_OK)
                   .body(ResponseBody.create(respBodyJo.toString(), contentType))
                   .build();
  }

  /**
   * Builds {code, message} and swaps it in as a 200 reply, so Retrofit hands it to the converter
   * instead of treating it as an HTTP failure. data is absent because putting null removes the
   * key. The content type is read before the old body is closed.
   */
  public final Response buildErrorResponse(int code, String msg,
                                      Response response) {
    JSONObject errorCodeJo = new JSONObject();
    
    try {
      errorCodeJo.put("code", code);
      errorCodeJo.put("message", msg);
      errorCodeJo.put("data", null);
    } catch (JSONException e) {
      if (NetworkConfig.debugEnabled) {
        Log.e(NetworkConfig.logTag, "General response error code Json failed!!", e);
      }
    }

    MediaType contentType = contentTypeOf(response.body());
    if (response.body() != null) {
      response.body().close();
    }

    return response.newBuilder()
                   .code(StatusCode.CODE_OK)
                   .body(ResponseBody.create(errorCodeJo.toString(), contentType))
                   .build();
  }

  /**
   * A missing body falls back to JSON in UTF-8; a body that has no content type still yields null.
   */
  public final MediaType contentTypeOf(ResponseBody responseBody) {
    return responseBody != null ? responseBody.contentType() :
        MediaType.get("application/json; charset=UTF-8");
  }
}
