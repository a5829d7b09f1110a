/*
 * Dagger factory for PropsViewModel's HiltViewModelMap key-set entry. Both get() and isEnabled()
 * return SavedStateFlagModule.provideEnabled, which is true.
 */
package pet.props;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle" +
        ".HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PetViewModelKeySet implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }

    /**
     * Returns the lazily created single instance held by the nested Holder class.
     */
    public static PetViewModelKeySet instance() {
        return Holder.INSTANCE;
    }

    public static boolean isEnabled() {
        return ViewModelModule.SavedStateFlagModule.provideEnabled();
    }

    public static final class Holder {
        public static final PetViewModelKeySet INSTANCE = new PetViewModelKeySet();
    }
}
