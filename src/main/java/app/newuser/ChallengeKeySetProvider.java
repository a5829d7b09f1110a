/*
 * Exposes the ChallengeChosenViewModel key-set flag as a Boolean factory: get and isEnabled both
 * delegate to ChallengeModule.FeatureFlags.isEnabled, which returns true.
 */
package app.newuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ChallengeKeySetProvider implements Factory<Boolean> {
  public static ChallengeKeySetProvider getInstance() {
    // The Holder class defers building the single instance until first use, and JVM class
    // initialization runs that creation once.
    return Holder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ChallengeModule.FeatureFlags.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static final class Holder {
    public static final ChallengeKeySetProvider INSTANCE = new ChallengeKeySetProvider();
  }
}
