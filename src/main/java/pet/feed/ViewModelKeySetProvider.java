/*
 * Dagger factory for the Hilt view-model key-set entry. get() boxes the constant true from
 * HiltViewModelModule.ViewModelKeyModule.provideEnabled, which marks FeedViewModel's key as
 * present. Since it holds no state, one lazily created instance serves everyone.
 */
package pet.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module's provider method, so changing that method changes this result.
   */
  public static boolean isEnabled() {
    return HiltViewModelModule.ViewModelKeyModule.provideEnabled();
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
