/*
 * Supplies the Boolean key-set flag for ZaldeTorRankingViewModel, read from
 * RepositoryViewModelModule.RepositoryViewModelKeyModule, which returns true. The provider is a
 * lazily created singleton held in RepositorySingletonHolder.
 */
package challenge.land;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RepositoryViewModelKeySetProvider implements Factory<Boolean> {
  /**
   * Because INSTANCE is set during this holder's class initialization, it is built once, on the
   * first getInstance call.
   */
  public static final class RepositorySingletonHolder {
    public static final RepositoryViewModelKeySetProvider INSTANCE =
        new RepositoryViewModelKeySetProvider();
  }

  public static RepositoryViewModelKeySetProvider getInstance() {
    return RepositorySingletonHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static boolean isKeySetEnabled() {
    return RepositoryViewModelModule.RepositoryViewModelKeyModule.isEnabled();
  }
}
