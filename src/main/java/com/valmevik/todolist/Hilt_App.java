package com.valmevik.todolist;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.ui.ApplicationInjector;
import app.ui.DaggerHiltComponents_SingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for App. It holds the singleton component of app/ui/HiltComponents, built by Dagger on
 * first use, so that the Hilt_* activities and fragments find their components through the
 * application. Injects App once, in onCreate.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHiltComponents_SingletonComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
