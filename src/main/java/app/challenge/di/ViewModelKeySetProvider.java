/*
 * Dagger factory for ChallengeDetailViewModel's key-set entry. get boxes the boolean returned by
 * the module's provide method. The factory holds no state, so one lazily created instance from
 * InstanceHolder is shared.
 */
package app.challenge.di;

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
    return InstanceHolder.instance;
  }

  public static boolean isEnabled() {
    return ChallengeDetailModule.ViewModelKeySetModule.provide();
  }

  /**
   * Holder-class idiom: the instance is created when getInstance first touches this class, so JVM
   * class initialization makes creation lazy and thread-safe.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider instance =
        new ViewModelKeySetProvider();
  }
}
