/*
 * Makes ZaldeTorHistoryViewModel buildable by Hilt's view model factory. The factory first checks
 * the activity-retained key set for the class, then takes a provider from the view-model-scoped
 * map. @LazyClassKey keys both entries by class name.
 */
package com.valmevik.todolist.land;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt's two modules for the @HiltViewModel ZaldeTorHistoryViewModel: the key set entry (ActivityRetainedComponent) and the
 * view model binding (ViewModelComponent), under the same lazy class key.
 */
@OriginatingElement(
    topLevelClass = ZaldeTorHistoryViewModel.class
)
public final class ZaldeTorHistoryViewModel_HiltModules {
  private ZaldeTorHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZaldeTorHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZaldeTorHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZaldeTorHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true marks the class in the key set.
      return true;
    }
  }
}
