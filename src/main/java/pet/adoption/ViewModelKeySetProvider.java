/*
 * Stateless Dagger factory for a Boolean key-set entry. get() delegates to
 * KeyProvidesModule.isEnabled(), which always returns true. One shared instance comes from the
 * nested Holder class, which is initialized only on first access.
 */
package pet.adoption;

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
        return Holder.INSTANCE;
    }

    public static boolean isEnabled() {
        return ViewModelModule.KeyProvidesModule.isEnabled();
    }

    public static final class Holder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
