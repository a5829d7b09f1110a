/*
 * Dagger factory that supplies the Boolean key-set entry for InspirationDetailsViewModel in Hilt's
 * view model map. create returns one shared instance from a lazily loaded nested holder.
 * provideKeySet and get both forward to the module method, which returns true.
 */
package app.inspiration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TemplateKeySetProvider implements Factory<Boolean> {

    public static final class Holder {
        public static final TemplateKeySetProvider INSTANCE = new TemplateKeySetProvider();
    }

    public static TemplateKeySetProvider create() {
        return Holder.INSTANCE;
    }

    public static boolean provideKeySet() {
        return TemplateViewModelModule.ViewModelEnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return provideKeySet();
    }
}
