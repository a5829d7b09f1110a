package app.network2;

/**
 * Where and as whom the report client talks: base url, app id, version and channel for the
 * headers, and the keys AuthInterceptor encrypts and signs the bodies with.
 */
public final class AppConfig {

  public final String baseUrl;
  public final String appId;
  public final int versionCode;
  public final String appName;
  public final String channelCode;
  public final String aesKey;
  public final String aesIv;
  public final String signKey;

  public AppConfig(String baseUrl, String appId, int versionCode, String appName,
      String channelCode, String aesKey, String aesIv, String signKey) {
    this.baseUrl = baseUrl;
    this.appId = appId;
    this.versionCode = versionCode;
    this.appName = appName;
    this.channelCode = channelCode;
    this.aesKey = aesKey;
    this.aesIv = aesIv;
    this.signKey = signKey;
  }
}
