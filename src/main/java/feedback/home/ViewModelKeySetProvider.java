/*
 * Exposes the FeedbackHomeViewModel key-set flag as a Boolean factory: get and isEnabled both
 * delegate to ViewModelModule.HiltBindingFlags.isEnabled, which returns true.
 */
package feedback.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  public static ViewModelKeySetProvider getInstance() {
    // The Holder class defers building the single instance until first use, and JVM class
    // initialization runs that creation once.
    return Holder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ViewModelModule.HiltBindingFlags.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static final class Holder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
