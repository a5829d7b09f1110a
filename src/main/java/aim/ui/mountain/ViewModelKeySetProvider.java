/*
 * Dagger factory whose get answers with ViewModelModule.ViewModelFlags.provideFlag, which always
 * returns true. One shared instance lives in the nested Holder class and is created when Holder is
 * first loaded.
 */
package aim.ui.mountain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKeySet();
    }

    public static ViewModelKeySetProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static boolean provideKeySet() {
        return ViewModelModule.ViewModelFlags.provideFlag();
    }

    public static final class Holder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
