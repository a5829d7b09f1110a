package app.network2;

import android.os.Build;
import android.util.Log;

import cu.D_2;
import cu.E_2;
import cu.F_2;
import cu.G_2;
import cu.w_2;
import cu.x_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import tu.l_2;
import tu.n_2;

public final class AuthInterceptor implements w_2 {

  public final AppConfig config;

  public AuthInterceptor(AppConfig config) {
    this.config = config;
  }

  @Override public final F_2 intercept(w_2.a_2 chain)
      throws IOException {
    D_2 request = chain.V();
    long time = System.currentTimeMillis();
    D_2.a_2 builder = request.n()
                             .C(config.baseUrl + request.q().x())
                             .n("Content-Type", "application/json; charset=UTF-8")
                             .n("appid", config.appId)
                             .n("apptime", String.valueOf(time))
                             .n("versioncode", String.valueOf(config.versionCode))
                             .n("channelcode", config.channelCode)
                             .n("accesstoken", TokenStore.getInstance().getToken())
                             .n("Referer",
                                config.channelCode
                                    + "/"
                                    + config.appName
                                    + "/"
                                    + Build.BRAND
                                    + "/"
                                    + Build.MODEL
                                    + "/"
                                    + Build.VERSION.RELEASE);

    l_2 reqBodyBuffer = new l_2();
    E_2 reqBody = request.f();
    x_2 contentType = null;

    if (reqBody != null) {
      reqBody.F(reqBodyBuffer);
      contentType = reqBody.f();
    } else {
      if (NetworkConfig.debugEnabled) {
        Log.w(NetworkConfig.logTag, "Request body is null! Please check it out again!");
      }
    }

    String reqBodyJson = reqBodyBuffer.F1(StandardCharsets.UTF_8);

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

    try {
      // 生成签名
      String sign = CryptoUtils.sign(reqBodyJson, config.signKey, time);

      if (NetworkConfig.debugEnabled) {
        Log.i(NetworkConfig.logTag, "General signature: " + sign);
      }

      builder.n("signature", sign);
    } catch (NoSuchAlgorithmException e) {
      if (NetworkConfig.debugEnabled) {
        Log.e(NetworkConfig.logTag, "General signature failed!!", e);
      }
    }

    // 添加新的消息体
    builder.p(request.m(), E_2.t(reqBodyJson, contentType));

    // 处理返回消息
    F_2 response = chain.c(builder.b());
    int code = response.F();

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

  private F_2 checkCodeFlag(F_2 response)
      throws IOException {
    G_2 respBody = response.y();

    if (respBody == null) {
      return buildErrorResponse(StatusCode.CODE_EMPTY_BODY, "服务器响应体为空", response);
    }

    n_2 source = respBody.source();
    source.I0(Long.MAX_VALUE);

    l_2 respBodyBuffer = source.h().clone();
    String respBodyJson = respBodyBuffer.F1(StandardCharsets.UTF_8);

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
      int statusCode = respBodyJo.optInt("code", StatusCode.CODE_MISSING_CODE);
      String statusMessage;

      switch (statusCode) {
        case StatusCode.CODE_FLAG:
          String data = respBodyJo.optString("data");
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
            respBodyJo.put("data", new JSONObject(data));
            respBodyJo.put("message", null); // 如果请求成功,无须返回msg
          } catch (JSONException e) {
            if (NetworkConfig.debugEnabled) {
              Log.e(NetworkConfig.logTag, "Parse " + data + " to JSON failed!!", e);
            }
            return buildErrorResponse(StatusCode.CODE_JSON_BUILD_FAILED, "生成JSON失败", response);
          }

          x_2 contentType = contentTypeOf(response.y());

          return response.V()
                         .g(StatusCode.CODE_OK)
                         .b(G_2.create(respBodyJo.toString(), contentType))
                         .c();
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

  public final F_2 handleHttpError(int statusCode,
                                   F_2 response)
      throws IOException {
    G_2 respBody = response.y();

    if (respBody == null) {
      return buildErrorResponse(StatusCode.CODE_EMPTY_BODY, "服务器响应体为空", response);
    }

    n_2 source = respBody.source();
    source.I0(Long.MAX_VALUE);

    l_2 respBodyBuffer = source.h().clone();
    String respBodyJson = respBodyBuffer.F1(StandardCharsets.UTF_8);

    if (NetworkConfig.debugEnabled) {
      Log.i(NetworkConfig.logTag, "Response body: " + respBodyJson);
    }

    JSONObject respBodyJo = null;

    try {
      respBodyJo = new JSONObject(respBodyJson);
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

    x_2 contentType = contentTypeOf(response.y());

    return response.V()
                   .g(StatusCode.CODE_OK)
                   .b(G_2.create(respBodyJo.toString(), contentType))
                   .c();
  }

  public final F_2 buildErrorResponse(int code, String msg,
                                      F_2 response) {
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

    x_2 contentType = contentTypeOf(response.y());

    return response.V()
                   .g(StatusCode.CODE_OK)
                   .b(G_2.create(errorCodeJo.toString(), contentType))
                   .c();
  }

  public final x_2 contentTypeOf(G_2 responseBody) {
    return responseBody != null ? responseBody.contentType() :
        x_2.j("application/json; charset=UTF-8");
  }
}
