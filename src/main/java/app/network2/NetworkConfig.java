/*
 * Holds process-wide network settings: the flag that gates all logging, the shared body-level
 * logger, and one Gson converter whose boolean reads go through BooleanDeserializer. init must run
 * before the first request, because it gives TokenStore the preferences that the token is read
 * from.
 */
package app.network2;

import android.content.Context;
import android.util.Log;

public final class NetworkConfig {
  public static boolean debugEnabled;

  public static String logTag = "_MXM_NET_";

  public static final okhttp3.logging.HttpLoggingInterceptor logger = new okhttp3.logging.HttpLoggingInterceptor(msg -> {
    if (debugEnabled) {
      Log.i(logTag, "MXMNetwork: " + msg + ".");
    }
  });

  public static final retrofit2.converter.gson.GsonConverterFactory gsonConverter;

  static {
    com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
    BooleanDeserializer booleanDeserializer = new BooleanDeserializer();
    gsonConverter = retrofit2.converter.gson.GsonConverterFactory.create(gsonBuilder.registerTypeAdapter(boolean.class, booleanDeserializer).create());
    // BODY level passes headers and full bodies to the callback above, which prints only while
    // debugEnabled is set.
    logger.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
  }

  public static void init(Context context) {
    TokenStore tokenStore = TokenStore.getInstance();
    Context applicationContext = context.getApplicationContext();
    tokenStore.prefs = applicationContext.getSharedPreferences("MXMNetworkPreferences", Context.MODE_PRIVATE);
  }
}
