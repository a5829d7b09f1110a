package app.network2;

import android.content.Context;
import android.util.Log;

public final class NetworkConfig {
  public static boolean debugEnabled;

  public static String logTag = "_MXM_NET_";

  public static final su.a_2 logger = new su.a_2(msg -> {
    if (debugEnabled) {
      Log.i(logTag, "MXMNetwork: " + msg + ".");
    }
  });

  public static final zv.a_2 gsonConverter;

  static {
    com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
    BooleanDeserializer booleanDeserializer = new BooleanDeserializer();
    gsonConverter = zv.a_2.g(gsonBuilder.m(boolean.class, booleanDeserializer).e());
    logger.g(su.a_2.a_3.BODY);
  }

  public static void init(Context context) {
    TokenStore tokenStore = TokenStore.getInstance();
    Context applicationContext = context.getApplicationContext();
    tokenStore.prefs = applicationContext.getSharedPreferences("MXMNetworkPreferences", Context.MODE_PRIVATE);
  }
}
