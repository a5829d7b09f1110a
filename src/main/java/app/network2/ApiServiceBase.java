package app.network2;

import android.util.Log;

import cu.B_2;

import java.util.List;

import yv.c_2;
import yv.z_2;

public abstract class ApiServiceBase<T> {
  public final T service;

  public ApiServiceBase(Class<T> serviceBuilder, List<c_2.a_2> factories, AppConfig config) {
    B_2.a_2 builder = new B_2.a_2().c(new AuthInterceptor(config));

    if (NetworkConfig.debugEnabled) {
      builder.c(NetworkConfig.logger);
    }

    z_2.b_2 retrofitBuilder =
        new z_2.b_2().d("https://xxx.xxxxxx.xxx/")
                     .b(NetworkConfig.gsonConverter)
                     .j(builder.f());

    if (factories != null && !factories.isEmpty()) {
      for (c_2.a_2 factory : factories) {
        retrofitBuilder.a(factory);
      }
    }

    service = retrofitBuilder.f().g(serviceBuilder);

    if (NetworkConfig.debugEnabled) {
      Log.d(NetworkConfig.logTag, "Init Retrofit with " + serviceBuilder.getSimpleName() + " " + "finished.");
    }
  }
}
