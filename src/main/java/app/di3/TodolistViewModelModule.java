package app.di3;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.LazyClassKey;

import com.valmevik.todolist.activity.todolist.TodolistViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = TodolistViewModel.class
)
public final class TodolistViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class TodolistViewModelBindings {
    @IntoMap
    @Binds
    @HiltViewModelMap
    @LazyClassKey(
        TodolistViewModel.class
    )
    public abstract ViewModel bindViewModel(TodolistViewModel viewModel);
  }

  /**
   * Contributes an entry for the same class key to the key set in ActivityRetainedComponent; the
   * keys of both modules must name the same class.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class TodolistViewModelKeys {
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        TodolistViewModel.class
    )
    @Provides
    public static boolean isEnabled() {
      // Always returns true.
      return true;
    }
  }
}
