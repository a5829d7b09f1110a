/*
 * Dagger factory for the boolean key-set binding: get() and isKeySetEnabled() both return
 * ChallengeKeyModule.provideEnabled(), and a single shared instance comes from the nested holder
 * class.
 */
package app.challenge.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengeKeySetProvider implements Factory<Boolean> {
  public static ChallengeKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return ChallengeViewModelModule.ChallengeKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  /**
   * Holds the one instance, created when the holder class is first loaded, which getInstance
   * returns on every call.
   */
  public static final class InstanceHolder {
    public static final ChallengeKeySetProvider INSTANCE = new ChallengeKeySetProvider();
  }
}
