/*
 * Builds one Retrofit service proxy per subclass when the subclass is constructed. The proxy uses
 * an OkHttp client carrying AuthInterceptor (plus the body logger in debug mode), the shared Gson
 * converter, and any call adapter factories the caller supplies, added in list order.
 */
package app.network2;

import android.util.Log;

import okhttp3.OkHttpClient;

import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public abstract class ApiServiceBase<T> {
  public final T service;

  public ApiServiceBase(Class<T> serviceBuilder, List<CallAdapter.Factory> factories, AppConfig config) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(config));

    // The logger is added after AuthInterceptor, so it sees the encrypted, signed request and the
    // raw server reply before that reply is reshaped.
    if (NetworkConfig.debugEnabled) {
      builder.addInterceptor(NetworkConfig.logger);
    }

    Retrofit.Builder retrofitBuilder =
        new Retrofit.Builder().baseUrl("https://xxx.xxxxxx.xxx/")
                     .addConverterFactory(NetworkConfig.gsonConverter)
                     .client(builder.build());

    // A null or empty list leaves Retrofit with only its built-in call adapters.
    if (factories != null && !factories.isEmpty()) {
      for (CallAdapter.Factory factory : factories) {
        retrofitBuilder.addCallAdapterFactory(factory);
      }
    }

    service = retrofitBuilder.build().create(serviceBuilder);

    if (NetworkConfig.debugEnabled) {
      Log.d(NetworkConfig.logTag, "Init Retrofit with " + serviceBuilder.getSimpleName() + " " + "finished.");
    }
  }
}
