/*
 * Registers AimTemplateListV2ViewModel in the same two ways: a true key-set entry in the
 * activity-retained component, and a view model map binding in the view-model component. Both are
 * keyed by that class, so the two entries match.
 */
package aim.template;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import com.valmevik.todolist.aim.ui.v2.AimTemplateListV2ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

/**
 * Registers AimTemplateListV2ViewModel in the Hilt view model key set and view model map.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AimTemplateListV2ViewModel.class
)
public final class AimTemplateListModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ListProvideEnabledModule {
    @dagger.Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AimTemplateListV2ViewModel.class)
    public static boolean provide() {
      // The entry's value is this constant true, and its key is the class named in @LazyClassKey.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ListBindViewModelModule {
    @dagger.Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AimTemplateListV2ViewModel.class)
    public abstract ViewModel bind(AimTemplateListV2ViewModel vm);
  }
}
