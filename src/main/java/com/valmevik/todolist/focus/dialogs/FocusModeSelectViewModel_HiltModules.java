/*
 * Registers FocusModeSelectViewModel with Hilt's view model support. Dagger consumes the two
 * nested modules while generating components, and the outer class is never created.
 */
package com.valmevik.todolist.focus.dialogs;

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
 * Hilt's two modules for the @HiltViewModel FocusModeSelectViewModel: the key set entry (ActivityRetainedComponent) and the
 * view model binding (ViewModelComponent), under the same lazy class key.
 */
@OriginatingElement(
    topLevelClass = FocusModeSelectViewModel.class
)
public final class FocusModeSelectViewModel_HiltModules {
  private FocusModeSelectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the FocusModeSelectViewModel class key to the view model, exposed as a plain ViewModel
     * and built from Dagger's own binding for the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FocusModeSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FocusModeSelectViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, separate from the view model map, so the set of keys
   * is known without building any view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed true; the class key is what records FocusModeSelectViewModel as a Hilt view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FocusModeSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
