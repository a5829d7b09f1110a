package com.valmevik.todolist.appwidget.ui.config;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base for AppWidgetTimeConfigurationActivity. It builds the component lazily and injects members once. The cast in
 * inject throws unless the concrete class is AppWidgetTimeConfigurationActivity.
 */
public abstract class Hilt_AppWidgetTimeConfigurationActivity<VB extends ViewBinding> extends
    BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager never sees a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder componentHelper;

  /**
   * Set before injecting, so repeat calls do nothing. A failed injection is not retried.
   */
  public boolean injected = false;

  public Hilt_AppWidgetTimeConfigurationActivity(Function1<? super LayoutInflater, ? extends VB> bind) {
    super(bind);
    // Registered in the constructor because the listener fires during the base onCreate. Fields
    // are injected before subclass code that follows super.onCreate.
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    // Injects as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AppWidgetTimeConfigurationActivity.this.inject();
      }
    });
  }

  private void attachLifecycle() {
    // Hands the view model creation extras to a saved-state holder that has none yet.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Kept for onDestroy. It stays null when the application is not a component holder.
      componentManager().initSavedStateHandleHolders();
    }
  }

  /**
   * Returns the component manager, creating it once on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  /**
   * Called at most once per instance, under componentLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity's members once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AppWidgetTimeConfigurationActivity_GeneratedInjector) generatedComponent()).injectAppWidgetTimeConfigurationActivity((AppWidgetTimeConfigurationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    attachLifecycle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
